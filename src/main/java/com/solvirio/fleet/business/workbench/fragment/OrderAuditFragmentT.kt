/*
 * Shows a paged order list, always requested with the filter value "19", and opens order details
 * when a row is tapped. The first page loads on lazy load and again on every resume, while
 * pull-to-refresh and load-more share one request path. The listeners and onResume set listState
 * and mPage before each orderList call. The observer reads them to choose between replacing and
 * appending, and advances mPage.
 */
package com.solvirio.fleet.business.workbench.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.solvirio.fleet.base.BaseFragment
import com.solvirio.fleet.business.workbench.activity.OrderDetailsActivity
import com.solvirio.fleet.business.workbench.adapter.OrderAuditAdapterT
import com.solvirio.fleet.business.workbench.viewmodel.OrderAuditViewModel
import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.fleet.databinding.FragmentOrderAuditTBinding
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.getEmptyView
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager

class OrderAuditFragmentT :
    BaseFragment<OrderAuditViewModel, FragmentOrderAuditTBinding>() {

    /**
     * Tells the observer whether the next result replaces the list or is appended, so it must be
     * set before each orderList call.
     */
    internal var listState = REFRESH
    /**
     * Holds the next page number to request; the observer moves it forward only after a page
     * arrives.
     */
    private var mPage = PAGE_NUM
    private val mAdapter: OrderAuditAdapterT by lazy { OrderAuditAdapterT() }

    companion object {
        const val PAGE_NUM = 1
        const val PAGE_SIZE = 20
        const val REFRESH = 1
        const val LOAD_MORE = 2
        fun createInstance(): OrderAuditFragmentT {
            return OrderAuditFragmentT()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The observer dismisses the progress dialog on both success and failure.
        showLoadingDialog()
        mViewModel.orderList(mPage, PAGE_SIZE, "19")
        //刷新
        var refreshLayout = mViewBind.refreshLayout
        refreshLayout.setOnRefreshListener {
            mPage = PAGE_NUM
            listState = REFRESH
            mViewModel.orderList(mPage, PAGE_SIZE, "19")
        }
        //加载更多
        refreshLayout.setOnLoadMoreListener {
            // mPage stays as it is here; it already points at the next unloaded page.
            listState = LOAD_MORE
            mViewModel.orderList(mPage, PAGE_SIZE, "19")
        }

        var now = mViewBind.recyclerView
        now.layoutManager = LPLinearLayoutManager(now.context)
        now.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            var id = (mAdapter.data[position] as OrderListBean).id
            var bd = Bundle()
            bd.putString("orderId", id.toString())
            context?.let { launch(it, OrderDetailsActivity::class.java, bd) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting here means returning from the details screen reloads page 1 and replaces the
        // list.
        mPage = PAGE_NUM
        listState = REFRESH
        mViewModel.orderList(mPage, PAGE_SIZE, "19")
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.orderListData.observe(this, Observer {
            dismissProgressDialog()
            this@OrderAuditFragmentT.parseState(
                it,
                {
                    when (listState) {
                        REFRESH -> {
                            // An empty first page clears the list and shows the shared empty view.
                            if (it.data.isEmpty()) {
                                mAdapter.setList(it.data)
                                //设置自定义空布局
                                mAdapter.setEmptyView(mViewBind.recyclerView.getEmptyView())
                                mViewBind.refreshLayout.finishLoadMore(true)
                            } else {
                                mViewBind.refreshLayout.finishLoadMore(false)
                                mAdapter.removeEmptyView()
                                mAdapter.setList(it.data)
                                // Page 1 was just loaded, so the next load-more asks for page 2.
                                mPage = PAGE_NUM + 1
                            }
                            mViewBind.refreshLayout.finishRefresh()
                        }
                        LOAD_MORE -> {
                            // An empty load-more result leaves the list and mPage unchanged.
                            if (!it.data.isEmpty()) {
                                // A short page marks the end: for example, 15 items against
                                // PAGE_SIZE 20 are appended and the footer switches to no more
                                // data.
                                if (it.data.size < PAGE_SIZE) {
                                    mAdapter.addData(it.data)
                                    mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                                } else {
                                    mAdapter.addData(it.data)
                                    // A full page of 20 suggests more may follow, so the page
                                    // number advances.
                                    mPage++
                                }
                            }
                            mViewBind.refreshLayout.finishLoadMore()
                        }
                    }
                },
                {
                    // On failure a toast is shown and the refresh and load-more indicators are
                    // finished; mPage is unchanged.
                    ToasterUtil.showToast(it.errorMsg)
                    mViewBind.refreshLayout.finishRefresh()
                    mViewBind.refreshLayout.finishLoadMore(false)
                }
            )
        })
    }
}
