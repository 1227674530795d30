/*
 * Shows the user's paged message list and opens a message's details on tap. Each request records
 * its kind in listState, and the messageListData observer reads it to choose between replacing the
 * list and appending to it. mPage advances only when a page comes back with data, so a load-more
 * call fetches the next page. A tap stores readPosition before asking for details, and the detail
 * observer uses it to mark that row read before opening MessageDetailsActivity.
 */
package com.solvirio.fleet.business.home.fragment

import android.os.Bundle
import com.solvirio.fleet.base.BaseFragment
import com.solvirio.fleet.business.home.adapter.MessageAllAdapter
import com.solvirio.fleet.business.home.viewmodel.MessageViewModel
import com.solvirio.fleet.business.message.activity.MessageDetailsActivity
import com.solvirio.fleet.business.message.activity.MessageTypeActivity
import com.solvirio.fleet.data.bean.MessageListBean
import com.solvirio.fleet.databinding.FragmentMessageBinding
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.getEmptyView
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager

class MessageFragment : BaseFragment<MessageViewModel, FragmentMessageBinding>() {

    companion object {
        /**
         * The REFRESH and LOAD_MORE values are stored in listState and choose the branch in the
         * list observer; PAGE_NUM is the first page number and PAGE_SIZE the page length.
         */
        const val REFRESH = 1
        const val LOAD_MORE = 2
        const val PAGE_NUM = 1
        const val PAGE_SIZE = 20
    }

    private val mAdapter: MessageAllAdapter by lazy { MessageAllAdapter() }

    /**
     * Row index of the last tapped message; the detail observer reads it to mark that row read.
     */
    private var readPosition = 0
    private var listState = REFRESH
    /**
     * Next page to request; starts at 1, is reset on pull-to-refresh and grows only after a page
     * returns data.
     */
    private var mPage = PAGE_NUM

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.titleBarBase.apply {
            setLeftTitle("消息")
            setLineVisible(true)
        }

        // One Bundle is shared by both click listeners; putInt overwrites "msgType", so each
        // launch carries the type of the row just tapped.
        val bundle = Bundle()

        mViewBind.tvMsgAudit.setOnClickListener {
            bundle.putInt("msgType", 1)
            context?.launch<MessageTypeActivity>(bundle)
        }
        mViewBind.tvMsgCompany.setOnClickListener {
            bundle.putInt("msgType", 2)
            context?.launch<MessageTypeActivity>(bundle)
        }
        mViewBind.tvMsgWarning.setOnClickListener {
            ToasterUtil.showToast("该功能暂未开放，敬请期待")
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()

        showLoadingDialog()
        // The first load runs with listState still REFRESH, so its result replaces the list.
        mViewModel.messageList(mPage, PAGE_SIZE)

        //刷新
        mViewBind.refreshLayout.setOnRefreshListener {
            // A refresh restarts from page 1 and marks the request so the observer replaces the
            // list rather than appending.
            mPage = PAGE_NUM
            listState = REFRESH

            mViewModel.messageList(mPage, PAGE_SIZE)
        }

        //加载
        mViewBind.refreshLayout.setOnLoadMoreListener {
            // mPage is not changed here because the observer has already advanced it past the last
            // page that was loaded.
            listState = LOAD_MORE
            mViewModel.messageList(mPage, PAGE_SIZE)
        }

        mViewBind.recyclerView.layoutManager = LPLinearLayoutManager(mViewBind.recyclerView.context)
        mViewBind.recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val msg = mAdapter.data[position]

            // The detail response does not say which row it belongs to, so the position is kept
            // for the observer.
            readPosition = position

            mViewModel.getMessageDetail(msg)
        }
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.messageListData.observe(this) {
            dismissProgressDialog()

            parseState(it, { data ->
                when (listState) {
//                    初始化或者刷新
                    REFRESH -> {
                        // An empty first page shows the empty view and ends load-more with a
                        // failed state.
                        if (data.data.isEmpty()) {
                            mAdapter.setList(data.data)
                            mAdapter.setEmptyView(mViewBind.recyclerView.getEmptyView())
                            mViewBind.refreshLayout.finishLoadMore(false)
                        } else {
                            mViewBind.refreshLayout.finishLoadMore(true)
                            mAdapter.removeEmptyView()
                            mAdapter.setList(data.data)
                            // After page 1 loads, mPage becomes 2, so the next load-more asks for
                            // page 2.
                            mPage++
                        }

                        mViewBind.refreshLayout.finishRefresh()
                    }

//                    底部加载更多
                    LOAD_MORE -> {
                        if (data.data.isNotEmpty()) {
                            // A short page ends the list, for example 12 items when 20 were asked
                            // for: the rows are appended, the footer shows no more data and mPage
                            // stays put.
                            if (data.data.size < PAGE_SIZE) {
                                mAdapter.addData(data.data)
                                mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                mAdapter.addData(data.data)
                                // A full page of 20 means more may follow, so the next load-more
                                // requests the following page.
                                mPage++
                            }
                        }

                        // An empty page appends nothing and leaves mPage unchanged, so the next
                        // load-more asks for the same page again.
                        mViewBind.refreshLayout.finishLoadMore()
                    }
                }
            }, {
                // On failure both the refresh and load-more indicators are stopped, since the
                // request could have come from either one.
                mViewBind.refreshLayout.finishRefresh()
                mViewBind.refreshLayout.finishLoadMore(false)
                ToasterUtil.showToast(it.errorMsg)
            })
        }

        mViewModel.getMessageDetailData.observe(this) {
            parseState(it, { data ->
                val item1 = mAdapter.data[readPosition] as MessageListBean
                // Marks the tapped row read and redraws only that row, before the details screen
                // opens.
                item1.isRead = 1
                mAdapter.notifyItemChanged(readPosition)

                val bundle = Bundle()
                // Only the title, release time and body of the detail response are passed to the
                // details screen.
                bundle.putString("msgTitle", data.title)
                bundle.putString("msgSendTime", data.releaseTime)
                bundle.putString("msgContent", data.body)

                context?.launch<MessageDetailsActivity>(bundle)
            }, {
                ToasterUtil.showToast(it.errorMsg)
            })
        }
    }
}
