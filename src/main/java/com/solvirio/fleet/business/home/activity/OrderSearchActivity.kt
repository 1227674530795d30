/*
 * Searches orders by keyword and shows the results in a paged list with pull-to-refresh and
 * load-more. The first load, a keyboard search and a pull to refresh all request page 1 in REFRESH
 * mode, while load-more requests the current page in LOAD_MORE mode. Every request goes through
 * the view model's orderList. Its results arrive on orderListData, where one observer reads
 * listState to decide whether to replace or append rows. Tapping a row opens the order details
 * screen for that row's id.
 */
package com.solvirio.fleet.business.home.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.home.adapter.OrderSearchAdapter
import com.solvirio.fleet.business.home.viewmodel.OrderSearchViewModel
import com.solvirio.fleet.business.workbench.activity.OrderDetailsActivity
import com.solvirio.fleet.databinding.ActivityOrderSearchBinding
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.getEmptyView
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager

class OrderSearchActivity : BaseActivity<OrderSearchViewModel, ActivityOrderSearchBinding>() {

    companion object {
        // 第一页
        const val PAGE_NUM = 1
        const val PAGE_SIZE = 20
        const val REFRESH = 1
        const val LOAD_MORE = 2
    }

    /**
     * Set before each request so the shared observer knows whether to replace or append the next
     * response.
     */
    private var listState = REFRESH
    /**
     * Holds the next page to request. Only the observer increments it, after a successful
     * response.
     */
    private var mPage = PAGE_NUM
    private val mAdapter by lazy { OrderSearchAdapter() }
    /**
     * Refresh and load-more reuse the last submitted keyword, not whatever is currently typed. The
     * first load sends this initial empty value.
     */
    private var mSearchContent: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.titleBarBase.apply {
            setTitle("订单查询")
            setLineVisible(true)
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }

        mViewBind.etSearchKey.setOnEditorActionListener { v, actionId, event ->
            // 判断actionId是否是搜索键或者是回车键
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A new search starts over from page 1 in REFRESH mode.
                mSearchContent = mViewBind.etSearchKey.textStringTrim()
                mPage = PAGE_NUM
                listState = REFRESH
                showLoadingDialog()
                mViewModel.orderList(mPage, PAGE_SIZE, mSearchContent)
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs.
            false
        }
    }

    override fun initData() {
        super.initData()

        showLoadingDialog()
        mViewModel.orderList(mPage, PAGE_SIZE, mSearchContent)

        mViewBind.refreshLayout.apply {
            setOnRefreshListener {
                mPage = PAGE_NUM
                listState = REFRESH
                mViewModel.orderList(mPage, PAGE_SIZE, mSearchContent)
            }
            setOnLoadMoreListener {
                listState = LOAD_MORE
                // The page is not reset here, because the observer already advanced it after the
                // previous successful page.
                mViewModel.orderList(mPage, PAGE_SIZE, mSearchContent)
            }
        }

        mViewBind.recyclerView.apply {
            layoutManager = LPLinearLayoutManager(this@OrderSearchActivity)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mAdapter.data[position]
            val orderId = item.id
            val bundle = Bundle()
            // The id is passed as a string under the key "orderId".
            bundle.putString("orderId", orderId.toString())
            this@OrderSearchActivity.launch(OrderDetailsActivity::class.java, bundle)
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.orderListData.observe(this) {
            dismissProgressDialog()
            parseState(it, { orderListBean ->
                when (listState) {
                    REFRESH -> {
                        // An empty result clears the list, shows the empty view and ends load-more
                        // as failed, leaving mPage at 1.
                        if (orderListBean.data.isEmpty()) {
                            mAdapter.setList(orderListBean.data)
                            mAdapter.setEmptyView(mViewBind.recyclerView.getEmptyView())
                            mViewBind.refreshLayout.finishLoadMore(false)
                        } else {
                            mViewBind.refreshLayout.finishLoadMore(true)
                            mAdapter.removeEmptyView()
                            mAdapter.setList(orderListBean.data)
                            // After page 1 returns rows, mPage becomes 2, so the next load-more
                            // asks for page 2.
                            mPage++
                        }
                        mViewBind.refreshLayout.finishRefresh()
                    }
                    LOAD_MORE -> {
                        if (orderListBean.data.isEmpty().not()) {
                            // For example, if 7 rows come back when PAGE_SIZE is 20, they are
                            // appended, loading stops with no more data, and mPage stays put.
                            if (orderListBean.data.size < PAGE_SIZE) {
                                //如果不够一页,显示没有更多数据布局
                                mAdapter.addData(orderListBean.data)
                                mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                mAdapter.addData(orderListBean.data)
                                mPage++
                            }
                        }
                        // An empty load-more page adds nothing and leaves mPage unchanged.
                        mViewBind.refreshLayout.finishLoadMore()
                    }
                }
            }, {
                //请求失败
                ToasterUtil.showToast(it.errorMsg)
                // Both indicators are closed as failed. mPage is unchanged, so a retry requests
                // the same page.
                mViewBind.refreshLayout.finishRefresh(false)
                mViewBind.refreshLayout.finishLoadMore(false)
            })
        }
    }
}
