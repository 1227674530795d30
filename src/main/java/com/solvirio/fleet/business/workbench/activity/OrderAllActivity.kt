/*
 * Shows a paged list of service orders that can be narrowed by a keyword search and by filters
 * chosen in a bottom popup, and opens an order's details when a row is tapped. Every trigger
 * (first display, filter confirm, search key, pull-to-refresh, load-more) first sets mPage and
 * listState and then calls runTask. runTask packs the current filter fields into a request map for
 * the view model. The observer in createObserver reads listState when the reply arrives to decide
 * whether to replace or append the adapter data, and it moves mPage forward only after a page
 * arrives.
 */
package com.solvirio.fleet.business.workbench.activity

import android.os.Bundle
import android.view.Gravity
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.R
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.adapter.OrderAllAdapter
import com.solvirio.fleet.business.workbench.popup.BottomScreeningPopup
import com.solvirio.fleet.business.workbench.viewmodel.OrderAllViewModel
import com.solvirio.fleet.data.bean.ScreeningBean
import com.solvirio.fleet.databinding.ActivityOrderAllBinding
import com.solvirio.lib_common.extra.getColorCompatible
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.getEmptyView
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.widget.LPLinearLayoutManager
import com.lxj.xpopup.XPopup

import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.utils.ToasterUtil

/**
 * 类描述：全部服务单--条件筛选
 */
class OrderAllActivity : BaseActivity<OrderAllViewModel, ActivityOrderAllBinding>() {

    /**
     * Holds the last filter choices and is handed back to each new popup, so the popup can start
     * from them.
     */
    var mScreeningBean: ScreeningBean? = null
    /**
     * Each trigger sets this before runTask. The observer reads it when the reply arrives, not
     * when the request was sent.
     */
    private var listState = 1//1代表刷新；2代表加载更多
    /**
     * Next page to request. It starts at PAGE_NUM (1) and is raised only by a successful non-empty
     * reply.
     */
    private var mPage = PAGE_NUM
    private val mAdapter: OrderAllAdapter by lazy { OrderAllAdapter() }
    /**
     * These filter fields start as empty strings, and runTask applies !! to each of them, so they
     * must be non-null whenever a request is built.
     */
    var mOrderStatus: String? = "" //订单状态
    var mStartTime: String? = "" //开始日期
    var mEndTime: String? = "" //结束日期
    var mMonth: String? = "" //月
    var mOrderType: String? = "" //订单类型
    private var mSearchContent: String = ""//搜索内容

    override fun initView(savedInstanceState: Bundle?) {
        // Creates a fresh bean so that the first popup opened has an object to fill.
        mScreeningBean = ScreeningBean()
        val titleBarBase: TitleBar = mViewBind.titleBar.titleBarBase
        titleBarBase.setTitle("所有服务单")
        titleBarBase.setRightIcon(ContextCompat.getDrawable(this, R.drawable.icon_order_all_filter))
        titleBarBase.setRightIconGravity(Gravity.START)
        titleBarBase.setRightTitleColor(this.getColorCompatible(R.color.color_11183f))
        titleBarBase.setRightTitleSize(16f)
        titleBarBase.setRightTitle("筛选")
        titleBarBase.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar) {
                // A new popup is built on every filter click and given the current bean.
                val mBottomScreeningPopup = BottomScreeningPopup(this@OrderAllActivity, mScreeningBean)
                XPopup.Builder(this@OrderAllActivity).isRequestFocus(false).hasShadowBg(true)
                    .isViewMode(true).asCustom(mBottomScreeningPopup).show()
                mBottomScreeningPopup.apply {
                    setOnItemOnClickListener(object : BottomScreeningPopup.OnItemOnClickListener {
                        override fun itemOnclick(screeningBean: ScreeningBean?) {
                            mScreeningBean = screeningBean
                            // Copies each filter out of the returned bean so that later requests,
                            // including load-more, send it.
                            mOrderStatus = screeningBean?.orderStatus//订单状态
                            mStartTime = screeningBean?.startTime//开始日期
                            mEndTime = screeningBean?.endTime//结束日期
                            mMonth = screeningBean?.month//月
                            mOrderType = screeningBean?.orderType//订单类型
                            MyLog.i(
                                "pop传值",
                                "订单状态：$mOrderStatus=======开始时间：${mStartTime}=======结束时间${mEndTime}======月份：${mMonth}========订单类型：${mOrderType}"
                            )
                            // A new filter starts again at page 1 in refresh mode, so its results
                            // replace the list instead of being appended.
                            mPage = PAGE_NUM
                            listState = REFRESH
                            showLoadingDialog()
                            runTask()
                        }
                    })
                }
            }
        })
        // Initial load, with the loading dialog, using the empty default filters.
        showLoadingDialog()
        runTask()
    }

    override fun initData() {
        super.initData()
        mViewBind.etSearchKey.apply {
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text is stored as keyWord and is sent with every later request,
                    // including paging.
                    mSearchContent = mViewBind.etSearchKey.textStringTrim()
                    mPage = PAGE_NUM
                    listState = REFRESH
                    showLoadingDialog()
                    runTask()
                }
                // Returning false leaves the event unconsumed, so the editor's default action
                // handling still runs.
                false
            }
        }
        mViewBind.refreshLayout.apply {
            setOnRefreshListener {
                // Pull-to-refresh resets to page 1 but does not show the loading dialog.
                mPage = PAGE_NUM
                listState = REFRESH
                runTask()
            }
            setOnLoadMoreListener {
                // mPage is left as it is because it already points past the last page that was
                // received.
                listState = LOAD_MORE
                runTask()
            }
        }
        mViewBind.recyclerView.apply {
            layoutManager = LPLinearLayoutManager(this@OrderAllActivity)
            adapter = mAdapter
        }

        mAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                val bean = mAdapter.data[position]
                val orderId = bean.id
                val bundle = Bundle()
                bundle.putString("orderId", orderId.toString())
                launch(this@OrderAllActivity, OrderDetailsActivity::class.java, bundle)
            }
        }
    }

    fun runTask() {
        val params = HashMap<String, Any>()
        params["pageNum"] = mPage
        params["pageSize"] = PAGE_SIZE
        params["orderStates"] = mOrderStatus!!
        params["keyWord"] = mSearchContent
        params["startTime"] = mStartTime!!
        params["endTime"] = mEndTime!!
        params["month"] = mMonth!!
        params["type"] = mOrderType!!
        mViewModel.orderList(params)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.orderListData.observe(this, Observer { state ->
            dismissProgressDialog()
            parseState(state, {
                when (listState) {
                    REFRESH -> {
                        // An empty refresh clears the list, shows the empty view and ends
                        // load-more as failed. mPage stays at 1.
                        if (it.data.isEmpty()) {
                            mAdapter.setList(it.data)
                            mAdapter.setEmptyView(mViewBind.recyclerView.getEmptyView())
                            mViewBind.refreshLayout.finishLoadMore(false)
                        } else {
                            mViewBind.refreshLayout.finishLoadMore(true)
                            mAdapter.removeEmptyView()
                            mAdapter.setList(it.data)
                            // For example, when page 1 arrives with rows, mPage becomes 2, so the
                            // next load-more asks for page 2.
                            mPage++
                        }
                        mViewBind.refreshLayout.finishRefresh()
                    }

                    LOAD_MORE -> {
                        // An empty load-more reply adds nothing and leaves mPage unchanged.
                        if (!it.data.isEmpty()) {
                            // A short page marks the end. For example, 13 rows (fewer than 20) are
                            // appended, no-more-data is set and mPage is not advanced, while a
                            // full 20 rows advances it.
                            if (it.data.size < PAGE_SIZE) {
                                mAdapter.addData(it.data)
                                mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                mAdapter.addData(it.data)
                                mPage++
                            }
                        }
                        mViewBind.refreshLayout.finishLoadMore()
                    }
                }

            }, {
                // On error both refresh and load-more end as failed and mPage is unchanged, so the
                // next attempt asks for the same page again.
                ToasterUtil.showToast(it.errorMsg)
                mViewBind.refreshLayout.finishRefresh(false)
                mViewBind.refreshLayout.finishLoadMore(false)
            })
        })
    }


    companion object {
        fun createInstance() = OrderAllActivity()
        /**
         * Pages are 1-based and hold 20 rows. REFRESH and LOAD_MORE are the two values that
         * listState takes.
         */
        const val PAGE_NUM = 1//第几页
        const val PAGE_SIZE = 20//每页展示条数
        const val REFRESH = 1
        const val LOAD_MORE = 2
    }
}
