/*
 * Shows a paged list of orders that can be searched and filtered, and opens an order's details
 * when one is tapped. The search box, pull-to-refresh, load-more and the screening popup each set
 * the paging state (mPage, listState) and then call runTask. runTask sends the current filters,
 * keyword and page to the view model. The observer set up in createObserver gets the result and
 * uses listState to choose between replacing the adapter data and adding to it. mPage moves
 * forward only after a successful, non-empty page.
 */
package com.solvirio.fleet.business.workbench.fragment

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.solvirio.fleet.base.BaseFragment
import com.solvirio.fleet.business.workbench.activity.OrderDetailsActivity
import com.solvirio.fleet.business.workbench.adapter.OrderAllAdapterT
import com.solvirio.fleet.business.workbench.popup.BottomScreeningPopup
import com.solvirio.fleet.business.workbench.viewmodel.OrderAllViewModel
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.fleet.data.bean.ScreeningBean
import com.solvirio.fleet.databinding.FragmentOrderAllTBinding
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.getEmptyView
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager
import com.lxj.xpopup.XPopup
import java.util.HashMap

/*
全部订单
 */
class OrderAllFragmentT : BaseFragment<OrderAllViewModel, FragmentOrderAllTBinding>() {

    companion object {
        const val LOAD_MORE = 2
        const val PAGE_NUM = 1
        /**
         * Besides the request size, this is the end-of-list test: a load-more page with fewer than
         * 20 items stops further loading.
         */
        const val PAGE_SIZE = 20
        const val REFRESH = 1

        fun createInstance(): OrderAllFragmentT {
            return OrderAllFragmentT()
        }
    }

    /**
     * Keeps the popup's last selection, so the popup opens again with that selection; lazyLoadData
     * replaces it with a fresh ScreeningBean.
     */
    var mScreeningBean: ScreeningBean? = null

    //    订单刷新的状态
    var listState = REFRESH

//    分页第几页

    var mPage = PAGE_NUM

    private val mAdapter: OrderAllAdapterT by lazy { OrderAllAdapterT() }

    //    订单状态
    var mOrderStatus: String? = ""

    //    开始时间
    var mStartTime: String? = ""

    //    结束时间
    var mEndTime: String? = ""

    //月份
    var mMonth: String? = ""

    //    订单类型
    var mOrderType: String? = ""

    //    搜索内容
    private var mSearchContent: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        getMViewBind().etSearchKey.setOnEditorActionListener { v, actionId, event ->
            //false 软件盘收起
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The trimmed keyword stays in use for later refresh and load-more requests until
                // the next search changes it.
                mSearchContent = getMViewBind().etSearchKey.textStringTrim()
                // A new search starts again at page 1 in REFRESH mode, so the result replaces the
                // list instead of being added to it.
                mPage = PAGE_NUM
                listState = REFRESH
                showLoadingDialog()
                runTask()
            }
            false
        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // 初始化
        mScreeningBean = ScreeningBean()

        //第一次进入页面开始刷新
        showLoadingDialog()
        // This first request uses the default REFRESH state and page 1. It is sent before the
        // refresh listeners below are attached.
        runTask()

        getMViewBind().refreshLayout.run {
            setOnRefreshListener {
                mPage = PAGE_NUM
                listState = REFRESH
                runTask()
            }
            // mPage is not reset here: it already holds the next page, because the observer
            // increments it after each successful page.
            setOnLoadMoreListener {
                listState = LOAD_MORE
                runTask()
            }
        }

        getMViewBind().recyclerView.run {
            layoutManager = LPLinearLayoutManager(context)
            adapter = mAdapter
        }

        // The tapped order's id is passed to OrderDetailsActivity as a string under the "orderId"
        // key.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val id = (mAdapter.data[position] as OrderListBean).id
            var bundle = Bundle()
            bundle.putString("orderId", id.toString())
            context?.let {
                launch(it, OrderDetailsActivity::class.java, bundle)

            }
        }

//       点击筛选按钮
        getMViewBind().tvOrderFilter.setOnClickListener {
            // The popup receives the current selection, so earlier choices appear in it.
            val popup = BottomScreeningPopup(context, mScreeningBean)

            XPopup.Builder(context)
                .isRequestFocus(false)
                .hasShadowBg(true)
                .isViewMode(true)
                .asCustom(popup)
                .show()

            popup.setOnItemOnClickListener(object : BottomScreeningPopup.OnItemOnClickListener {
                override fun itemOnclick(screeningBean: ScreeningBean?) {
                    // Each filter field is copied from the popup's selection, and the list then
                    // reloads from page 1.
                    mScreeningBean = screeningBean
                    mOrderStatus = screeningBean?.orderStatus
                    mStartTime = screeningBean?.startTime
                    mEndTime = screeningBean?.endTime
                    mMonth = screeningBean?.month
                    mOrderType = screeningBean?.orderType

                    MyLog.i("pop传值", "订单状态：$mOrderStatus=======开始时间：$mStartTime=======结束时间$mEndTime======月份：$mMonth========订单类型：$mOrderType")
                    mPage = PAGE_NUM
                    listState = REFRESH
                    showLoadingDialog()
                    runTask()
                }
            })
        }
    }

    /**
     * 加载订单列表
     */
    fun runTask() {
        // Every request sends all parameters, and the empty-string defaults stand for unset
        // filters.
        val map = HashMap<String, Any>()
        map["pageNum"] = mPage
        map["pageSize"] = PAGE_SIZE
        map["orderStates"] = mOrderStatus!!
        map["keyWord"] = mSearchContent
        map["startTime"] = mStartTime!!
        map["endTime"] = mEndTime!!
        map["month"] = mMonth!!
        map["type"] = mOrderType!!
        // Nothing is returned here; the response arrives through orderListData, which is handled
        // in createObserver.
        getMViewModel().orderList(map)
    }

    override fun createObserver() {
        super.createObserver()
        getMViewModel().orderListData.observe(this, Observer { resultState ->
            dismissProgressDialog()

            // The first lambda handles success and the second handles failure.
            parseState(this, resultState, { data ->

                when (listState) {

                    REFRESH -> {
                        // An empty first page shows the empty view and closes load-more with
                        // false.
                        if (data.data.isEmpty()) {
                            mAdapter.setList(data.data)
                            mAdapter.setEmptyView(getMViewBind().recyclerView.getEmptyView())
                            getMViewBind().refreshLayout.finishLoadMore(false)
                        } else {
                            getMViewBind().refreshLayout.finishLoadMore(true)
                            mAdapter.removeEmptyView()
                            mAdapter.setList(data.data)
                            // After page 1 loads, mPage becomes 2, so the next load-more asks for
                            // page 2.
                            mPage++
                        }
                        getMViewBind().refreshLayout.finishRefresh()
                    }

                    LOAD_MORE -> {
                        if (data.data.isNotEmpty()) {
                            // Example: a page of 7 items is added and marks no more data, and
                            // mPage stays the same; a full page of 20 advances mPage.
                            if (data.data.size < PAGE_SIZE) {
                                mAdapter.addData(data.data)
                                getMViewBind().refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                mAdapter.addData(data.data)
                                mPage++
                            }
                        }
                        // An empty load-more page adds nothing and does not mark the end of the
                        // list.
                        getMViewBind().refreshLayout.finishLoadMore()
                    }
                }

            }, {
                // On failure both refresh and load-more are closed, and the page number stays the
                // same so the same page can be retried.
                ToasterUtil.showToast(it.errorMsg)
                getMViewBind().refreshLayout.finishRefresh()
                getMViewBind().refreshLayout.finishLoadMore(false)
            })
        })
    }

}
