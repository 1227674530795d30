/*
 * Shows a paged order list that can be searched by keyword, narrowed through a bottom filter
 * popup, pulled to refresh and scrolled to load more. Every trigger first sets the shared `mPage`
 * and `listState`, then calls `runTask`, which sends the current page, keyword and filter values
 * to the view model's `orderList`. The observer in `createObserver` reads `listState` when the
 * reply arrives to choose between replacing and appending rows, and moves `mPage` forward only
 * after a successful page. The refresh, load-more, item-click and filter listeners are attached in
 * `lazyLoadData`, so they only work after that first lazy load.
 */
package com.solvirio.fleet.business.workbench.fragment

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.solvirio.fleet.base.BaseFragment
import com.solvirio.fleet.business.workbench.activity.OrderDetailsActivity
import com.solvirio.fleet.business.workbench.adapter.OrderAllAdapterM
import com.solvirio.fleet.business.workbench.popup.BottomScreeningPopup
import com.solvirio.fleet.business.workbench.viewmodel.OrderAllViewModel
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.fleet.data.bean.ScreeningBean
import com.solvirio.fleet.databinding.FragmentOrderAllMBinding
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.getEmptyView
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager
import com.lxj.xpopup.XPopup

class OrderAllFragmentM : BaseFragment<OrderAllViewModel, FragmentOrderAllMBinding>() {

    /**
     * Passed into the filter popup so it reopens with the last choices, then replaced by whatever
     * the popup hands back.
     */
    var mScreeningBean: ScreeningBean? = null
    /**
     * Must be set before each `runTask`, because the observer reads it only when the reply comes
     * back.
     */
    private var listState = REFRESH
    /**
     * The next page to request. A refresh returning 20 rows sets it to 2, and a full load-more
     * then sets it to 3. A 7-row page leaves it at 3.
     */
    private var mPage = PAGE_NUM
    private val mAdapter by lazy { OrderAllAdapterM() }
    /**
     * These start as empty strings because `runTask` force-unwraps each one into the request.
     */
    var mOrderStatus: String? = ""          //订单状态
    var mStartTime: String? = ""            //开始时间
    var mEndTime: String? = ""              //结束时间
    var mMonth: String? = ""                //月份
    var mOrderType: String? = ""            //订单类型
    private var mSearchContent = ""         //搜索内容

    override fun initView(savedInstanceState: Bundle?) {
        //搜索监听
        mViewBind.etSearchKey.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_NULL) {
                // The Enter key (`IME_NULL`) and the keyboard search action both restart the list
                // at page 1 with the trimmed text.
                mSearchContent = mViewBind.etSearchKey.textStringTrim()
                mPage = PAGE_NUM
                listState = REFRESH
                showLoadingDialog()
                runTask()
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mSearchContent = mViewBind.etSearchKey.textStringTrim()
                mPage = PAGE_NUM
                listState = REFRESH
                showLoadingDialog()
                runTask()
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs.
            false
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Gives the filter popup a fresh, empty selection before the first load.
        mScreeningBean = ScreeningBean()
        showLoadingDialog()
        runTask()

        // 刷新
        mViewBind.refreshLayout.setOnRefreshListener {
            mPage = PAGE_NUM
            listState = REFRESH
            runTask()
        }
        //加载更多
        mViewBind.refreshLayout.setOnLoadMoreListener {
            // `mPage` is not changed here because it already points past the last page that
            // loaded.
            listState = LOAD_MORE
            runTask()
        }

        mViewBind.recyclerView.run {
            layoutManager = LPLinearLayoutManager(context)
            adapter = mAdapter
        }

        //列表条目点击监听事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val id = (mAdapter.data[position] as OrderListBean).id
            val bundle = Bundle()
            bundle.putString("orderId", id.toString())
            context?.launch(OrderDetailsActivity::class.java, bundle = bundle)
        }

        mViewBind.tvOrderFilter.setOnClickListener {
            // A new popup is built on every tap. The listener is attached after `show`, and it
            // fires only when the user confirms a selection.
            val popupView = BottomScreeningPopup(context, mScreeningBean)
            XPopup.Builder(context)
                    .isRequestFocus(false)
                    .hasShadowBg(true)
                    .isViewMode(true)
                    .asCustom(popupView)
                    .show()
            popupView.setOnItemOnClickListener(object : BottomScreeningPopup.OnItemOnClickListener {
                override fun itemOnclick(screeningBean: ScreeningBean?) {
                    mScreeningBean = screeningBean           //数据给pop传递进去，重置
                    mOrderStatus = screeningBean?.orderStatus
                    mStartTime = screeningBean?.startTime
                    mEndTime = screeningBean?.endTime
                    mMonth = screeningBean?.month
                    mOrderType = screeningBean?.orderType
                    MyLog.i("pop传值", "订单状态：$mOrderStatus=======开始时间：$mStartTime=======结束时间${mEndTime}======月份：$mMonth========订单类型：$mOrderType")
                    // Any change to the filter restarts paging from the first page.
                    mPage = PAGE_NUM
                    listState = REFRESH
                    showLoadingDialog()
                    runTask()
                }
            })
        }
    }

    private fun runTask() {
        // `keyWord` carries the trimmed search text, and `orderStates` carries the popup's status
        // value.
        val map = HashMap<String, Any>().apply {
            this["pageNum"] = mPage
            this["pageSize"] = PAGE_SIZE
            this["orderStates"] = mOrderStatus!!
            this["keyWord"] = mSearchContent
            this["startTime"] = mStartTime!!
            this["endTime"] = mEndTime!!
            this["month"] = mMonth!!
            this["type"] = mOrderType!!
        }
        mViewModel.orderList(map)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.orderListData.observe(this) { data ->
            dismissProgressDialog()
            parseState(data, {
                when (listState) {
                    REFRESH -> {
                        // An empty refresh clears the list, shows the empty view and stops the
                        // load-more indicator with failure.
                        if (it.data.isNullOrEmpty()) {
                            mAdapter.setList(it.data)
                            mAdapter.setEmptyView(mViewBind.recyclerView.getEmptyView())
                            mViewBind.refreshLayout.finishLoadMore(false)
                        } else {
                            mViewBind.refreshLayout.finishLoadMore(true)
                            mAdapter.removeEmptyView()
                            mAdapter.setList(it.data)
                            // After a filled first page, the next load-more requests page 2.
                            mPage++
                        }
                        mViewBind.refreshLayout.finishRefresh()
                    }
                    LOAD_MORE -> {
                        if (!it.data.isNullOrEmpty()) {
                            //已经加载全部的时候，提示没有更多数据
                            if (it.data.size < PAGE_SIZE) {
                                mAdapter.addData(it.data)
                                mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                mAdapter.addData(it.data)
                                mPage++
                            }
                        }
                        // An empty load-more result adds nothing and leaves `mPage` unchanged.
                        mViewBind.refreshLayout.finishLoadMore()
                    }
                }
            }, {
                // On error both indicators stop and `mPage` stays put, so a retry asks for the
                // same page again.
                ToasterUtil.showToast(it.errorMsg)
                mViewBind.refreshLayout.finishRefresh()
                mViewBind.refreshLayout.finishLoadMore(false)
            })
        }
    }

    companion object {

        /**
         * `REFRESH` and `LOAD_MORE` only need to be distinct values for the `when` in the
         * observer.
         */
        const val REFRESH = 0x0001   //下拉刷新

        const val LOAD_MORE = 0x0002   //加载更多

        const val PAGE_NUM = 1   //当前默认分页页数

        const val PAGE_SIZE = 20   //每页条数

        /**
         * Returns a fragment with no arguments; all state starts from the field defaults.
         */
        fun createInstance(): OrderAllFragmentM {
            return OrderAllFragmentM()
        }
    }
}
