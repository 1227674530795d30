/*
 * Shows a paged list of messages of one type, taken from the launching intent, and opens a
 * message's details when it is tapped. Pull-to-refresh and load-more both ask the view model for
 * page mPage with a size of 20, setting listState first so the shared list observer knows whether
 * to replace or append. Each page that returns data advances mPage. A tap stores the row index in
 * readPosition and requests details, and the detail observer uses that index to mark the row read
 * before opening the detail screen.
 */
package com.solvirio.fleet.business.message.activity

import android.os.Bundle
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.home.viewmodel.MessageViewModel
import com.solvirio.fleet.business.message.adapter.MessageTypeAdapter
import com.solvirio.fleet.databinding.ActivityMessageTypeBinding
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.getEmptyView
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager

class MessageTypeActivity : BaseActivity<MessageViewModel, ActivityMessageTypeBinding>() {
    companion object {
        const val LOAD_MORE = 2
        const val PAGE_NUM = 1
        const val PAGE_SIZE = 20
        const val REFRESH = 1
    }

    /**
     * Read from the "msgType" extra; it picks the title and is sent with every list request.
     */
    private var msgType = 0
    var readPosition = 0
    var mPage = 1
    /**
     * 1 means the next list result replaces the adapter contents, 2 means it is appended; the
     * first load relies on the default of 1.
     */
    private var listState = 1
    private val mAdapter by lazy { MessageTypeAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        // extras is asserted non-null, so starting this screen without extras throws; a missing
        // key gives 0, which leaves the title unchanged.
        msgType = intent.extras!!.getInt("msgType", 0)
        when (msgType) {
            1 -> {
                mViewBind.titleBar.titleBarBase.title = "审核通知"
            }
            2 -> {
                mViewBind.titleBar.titleBarBase.title = "公司通知"
            }
        }
        mViewBind.titleBar.titleBarBase.onTitleBarListener =
            object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            }
        //下拉加载
        mViewBind.refreshLayout.setOnRefreshListener {
            // Going back to page 1 makes this result the first page; the observer then moves mPage
            // to 2 if it has data.
            mPage = 1
            listState = 1
            mViewModel.messageList(mPage,20,msgType)
        }
        //上拉加载
        mViewBind.refreshLayout.setOnLoadMoreListener {
            listState = 2
            // mPage already points at the next page because each earlier page with data
            // incremented it.
            mViewModel.messageList(mPage,20,msgType)
        }
        //recycleview初始化
        mViewBind.recyclerView.run {
            layoutManager = LPLinearLayoutManager(context)
            adapter = mAdapter
        }
        //item 监听
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data[position]
            // Kept so the detail observer can update this row once the detail response arrives.
            readPosition = position
            mViewModel.getMessageDetail(data)
        }

    }

    override fun initData() {
        super.initData()
        showLoadingDialog()
        // listState still holds its default of 1, so this first page is handled as a refresh.
        mViewModel.messageList(mPage,20,msgType)
    }
    override fun createObserver() {
        super.createObserver()
        // 消息列表
        mViewModel.messageListData.observe(this){
            dismissProgressDialog()
            parseState(it ,{ data ->
                if (listState == 1){
                    if (data.data.isEmpty()) {
                        //没数据了
                        mAdapter.setList(data.data)
                        mAdapter.setEmptyView(mViewBind.recyclerView.getEmptyView())
                        // An empty first page ends load-more as failed and shows the empty view
                        // instead of rows.
                        mViewBind.refreshLayout.finishLoadMore(false)
                    } else {
                        //有新数据请求到
                        mViewBind.refreshLayout.finishLoadMore(true)
                        mAdapter.removeEmptyView()
                        mAdapter.setList(data.data)
                        mPage += 1
                    }
                    mViewBind.refreshLayout.finishRefresh()

                }else if (listState == 2){
                    if (data.data.isNotEmpty()) {
                        // A short page, for example 15 items when 20 were asked for, means there
                        // is nothing more, so paging stops and mPage is not advanced.
                        if (data.data.size < 20) {
                            //没更多数据了
                            mAdapter.addData(data.data)
                            mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                        } else {
                            //有新数据请求到
                            mAdapter.addData(data.data)
                            mPage += 1
                        }
                    }
                   // An empty appended page only ends the load-more spinner without marking the
                   // end of data.
                   mViewBind.refreshLayout.finishLoadMore()
                }

            },{
                ToasterUtil.showToast(it.errorMsg)
                // Both indicators are stopped because the failed request may have come from either
                // gesture.
                mViewBind.refreshLayout.finishRefresh()
                mViewBind.refreshLayout.finishLoadMore(false)
            })
        }
        //查看消息
        mViewModel.getMessageDetailData.observe(this){
            parseState(it,
                { data ->
                    mAdapter.data[readPosition].isRead = 1
                    mAdapter.notifyItemChanged(readPosition)
                    val bundle = Bundle()
                    bundle.putString("msgTitle",data.title)
                    bundle.putString("msgSendTime",data.releaseTime)
                    bundle.putString("msgContent",data.body)
                    // The title, release time and body go to the detail screen as string extras.
                    launch(MessageDetailsActivity::class.java,bundle)

                }, {
                    ToasterUtil.showToast(it.errorMsg)
                },)
        }

    }
}
