/*
 * Shows a searchable, paged list of drivers. The search box, pull-to-refresh and load-more each
 * call the view model's driverList with the current keyword, page and page size 20. A single
 * observer renders the result of whichever request was made last. listState tells the observer
 * whether to replace or append rows, and mPage moves forward only when a page with data arrives.
 */
package com.solvirio.fleet.business.workbench.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.adapter.DriverListAdapter
import com.solvirio.fleet.business.workbench.viewmodel.DriverListViewModel
import com.solvirio.fleet.databinding.ActivityDriverListBinding
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.getEmptyView
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager

/**
 * description: 司机列表
 */
class DriverListActivity : BaseActivity<DriverListViewModel, ActivityDriverListBinding>() {
    /**
     * The observer reads this to choose replace or append, so each trigger sets it before calling
     * driverList.
     */
    private var listState = 1//列表状态 1 全部 2加载更多
    private val mAdapter by lazy { DriverListAdapter() }//适配器
    /**
     * Page to request next. It is reset to 1 on search or refresh and raised only after a full
     * page arrives, so after an empty or failed load-more the same page is requested again.
     */
    private var mPage = 1//页码
    /**
     * Holds the last submitted keyword, so refresh and load-more repeat that search rather than
     * the box's current text.
     */
    private var mSearchContent = ""

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.titleBarBase.apply {
            this.setTitle("司机列表")
            setOnTitleBarListener(object : OnTitleBarListener {

                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }
        mViewBind.etSearchKey.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                mSearchContent = mViewBind.etSearchKey.textStringTrim()
                mPage = 1
                listState = 1
                showLoadingDialog()
                mViewModel.driverList(mSearchContent, mPage, 20)
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return@setOnEditorActionListener false
        }
    }

    override fun initData() {
        super.initData()
        mViewBind.recyclerView.apply {
            layoutManager = LPLinearLayoutManager(this@DriverListActivity)
            adapter = mAdapter
        }
        showLoadingDialog()
        mViewModel.driverList(mSearchContent, mPage, 20)
        mViewBind.refreshLayout.apply {
            setOnRefreshListener {
                mPage = 1
                listState = 1
                mViewModel.driverList(mSearchContent, mPage, 20)
            }
            setOnLoadMoreListener {
                // mPage is not changed here, because the observer already advanced it to the next
                // page.
                listState = 2
                mViewModel.driverList(mSearchContent, mPage, 20)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.driverListData.observe(this) {
            dismissProgressDialog()
            parseState(it, {
                when (listState) {
                    1 -> {
                        // An empty first page clears the list, shows the empty view and finishes
                        // load-more as failed.
                        if (it.data.isEmpty()) {
                            mAdapter.setList(it.data)
                            mAdapter.setEmptyView(mViewBind.recyclerView.getEmptyView())
                            mViewBind.refreshLayout.finishLoadMore(false)
                        } else {
                            mViewBind.refreshLayout.finishLoadMore(true)
                            mAdapter.removeEmptyView()
                            mAdapter.setList(it.data)
                            // For example, once page 1 loads, mPage becomes 2, so the next
                            // load-more fetches page 2.
                            mPage++
                        }
                        mViewBind.refreshLayout.finishRefresh()
                    }
                    2 -> {
                        if (it.data.isNotEmpty()) {
                            // Fewer than 20 rows marks the last page: with 7 rows they are
                            // appended and load-more is disabled without advancing mPage.
                            if (it.data.size < 20) {
                                mAdapter.addData(it.data)
                                mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                mAdapter.addData(it.data)
                                mPage++
                                mViewBind.refreshLayout.finishLoadMore()
                            }
                        }
                        // Also ends load-more when the page comes back empty, so the footer does
                        // not keep spinning.
                        mViewBind.refreshLayout.finishLoadMore()
                    }
                }
            }, {
                ToasterUtil.showToast(it.errorMsg)
                // Both are ended because the failed request may have come from either refresh or
                // load-more.
                mViewBind.refreshLayout.finishRefresh(false)
                mViewBind.refreshLayout.finishLoadMore(false)
            })
        }
    }
}
