/*
 * Shows the user's feedback records as a list paged 20 at a time, with pull-to-refresh and
 * load-more, and opens a details screen when an item is tapped. initData sends the first request
 * and wires the refresh and load-more listeners. Each request sets listState before calling
 * feedbackList, and the single observer on feedbackListData reads it to decide whether to replace
 * or append. mPage advances only after a page with items has been shown.
 */
package com.solvirio.fleet.business.workbench.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.adapter.FeedbackRecordAdapter
import com.solvirio.fleet.business.workbench.viewmodel.FeedbackViewModel
import com.solvirio.fleet.data.bean.FeedBackListBean
import com.solvirio.fleet.databinding.ActivityFeedbackRecordBinding
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.getEmptyView
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager

class FeedbackRecordActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackRecordBinding>() {

    private val mAdapter: FeedbackRecordAdapter by lazy { FeedbackRecordAdapter() }
    /**
     * 1 means a first load or refresh that replaces the list, and 2 means a load-more that
     * appends. The observer branches on this value, so it must be set before each request.
     */
    private var listState = 1//刷新状态
    /**
     * Next page to request, starting at 1. After a first load with items it becomes 2, so the next
     * load-more asks for page 2.
     */
    private var mPage = 1

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.titleBarBase.run {
            setTitle("反馈记录")
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        showLoadingDialog()
        // listState still holds its initial 1 here, so this response takes the replace branch.
        mViewModel.feedbackList(mPage, 20)
        mViewBind.refreshLayout.run {
            setOnRefreshListener {
                //刷新
                mPage = 1
                listState = 1
                mViewModel.feedbackList(mPage, 20)
            }

            setOnLoadMoreListener {
                // mPage is not reset, so the request continues from the last page that arrived.
                listState = 2
                mViewModel.feedbackList(mPage, 20)
            }

        }
        mViewBind.recyclerView.run {
            layoutManager = LPLinearLayoutManager(this@FeedbackRecordActivity)
            adapter = mAdapter
        }
        // The tapped record goes to the details screen as its id in string form, a type flag and
        // the parcelled bean.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val feedbackId = (mAdapter.data[position] as FeedBackListBean).id
            val feedbackBean = mAdapter.data[position] as FeedBackListBean
            val bundle = Bundle()
            bundle.putString("feedbackId", feedbackId.toString())
            // "1": the user may handle or hand over their own feedback while it is accepted.
            bundle.putString("feedbackType", "1")
            bundle.putParcelable("feedbackData", feedbackBean)
            launch(this@FeedbackRecordActivity, FeedbackDetailsActivity::class.java, bundle)
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.run {

            feedbackListData.observe(this@FeedbackRecordActivity, Observer {
                // Runs for both success and error, so the loading dialog closes either way.
                dismissProgressDialog()
                parseState(this@FeedbackRecordActivity, it, { data ->
                    when (listState) {
                        1 -> {
                            // An empty first page clears any old rows, shows the empty view and
                            // ends load-more as unsuccessful.
                            if (data.data.isEmpty()) {
                                mAdapter.setList(data.data)
                                mAdapter.setEmptyView(mViewBind.recyclerView.getEmptyView())
                                mViewBind.refreshLayout.finishLoadMore(false)
                            } else {
                                mViewBind.refreshLayout.finishLoadMore(true)
                                mAdapter.removeEmptyView()
                                mAdapter.setList(data.data)
                                mPage++
                            }
                            mViewBind.refreshLayout.finishRefresh()
                        }

                        2 -> {
                            // An empty extra page leaves mPage unchanged, so a later load-more
                            // asks for the same page again.
                            if (data.data.isEmpty()) {
                                mViewBind.refreshLayout.finishLoadMore()
                                return@parseState
                            }
                            // A short page marks the end of the data. For example, 7 items are
                            // appended, the footer switches to no more data and mPage stays put.
                            if (data.data.size < 20) {
                                mAdapter.addData(data.data)
                                mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                mAdapter.addData(data.data)
                                mPage++
                                mViewBind.refreshLayout.finishLoadMore()
                            }
                            mViewBind.refreshLayout.finishLoadMore()
                        }
                    }

                }, { error ->
                    if (listState == 1) {
                        // listState shows which gesture is pending, so only that one is ended as
                        // failed before the error text is shown.
                        mViewBind.refreshLayout.finishRefresh(false)
                    } else {
                        mViewBind.refreshLayout.finishLoadMore(false)
                    }
                    ToasterUtil.showToast(error.errorMsg)
                })
            })

        }
    }

}
