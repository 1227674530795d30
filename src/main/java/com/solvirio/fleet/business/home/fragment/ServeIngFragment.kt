/*
 * Shows a paged list of orders for one order status, with pull-to-refresh, load-more and a tap
 * that opens the order's details. The status comes from the fragment arguments in initView, and
 * every request to the view model uses it, so it must be non-null before any load. Each request
 * first sets listState and mPage. The orderListData observer then reads them to decide whether the
 * page replaces or extends the list, and to advance the page counter.
 */
package com.solvirio.fleet.business.home.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.solvirio.fleet.base.BaseFragment
import com.solvirio.fleet.business.home.adapter.ServeIngAdapter
import com.solvirio.fleet.business.home.viewmodel.HomeViewModel
import com.solvirio.fleet.business.workbench.activity.OrderDetailsActivity
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.fleet.databinding.FragmentServeIngBinding
import com.solvirio.lib_common.extra.get
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.getEmptyView
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager

class ServeIngFragment :BaseFragment<HomeViewModel, FragmentServeIngBinding>() {

    /**
     * Filled from the "orderStatus" argument; createInstance must receive a non-null value because
     * every request asserts it.
     */
    private var mOrderState : String? = null
    val mAdapter: ServeIngAdapter by lazy { ServeIngAdapter() }
    /**
     * Read by the observer: REFRESH replaces the adapter data, LOAD_MORE appends to it.
     */
    var listState = REFRESH
    /**
     * The page number the next load-more will request; only the observer advances it after a
     * successful page.
     */
    var mPage = PAGE_NUM

    companion object {
        const val REFRESH = 1
        const val LOAD_MORE = 2
        const val PAGE_SIZE = 20
        const val PAGE_NUM = 1

        fun createInstance(orderStatus: String?): ServeIngFragment {
            return ServeIngFragment().apply {
                arguments = Bundle().apply { putString("orderStatus", orderStatus) }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            mOrderState = it.get("orderStatus", mOrderState)
        }
    }

    override fun initData() {
        super.initData()
        mViewBind.apply {
            // 刷新
            refreshLayout.setOnRefreshListener {
                listState = REFRESH
                mPage = PAGE_NUM
                // Refresh always restarts from page 1.
                mViewModel.orderList(mPage, PAGE_SIZE, mOrderState!!)
            }
            // 加载更多
            refreshLayout.setOnLoadMoreListener {
                listState = LOAD_MORE
                // No page increment here, so a failed load-more retries the same page.
                mViewModel.orderList(mPage, PAGE_SIZE, mOrderState!!)
            }

            recyclerView.layoutManager =
                LPLinearLayoutManager(recyclerView.context)
            recyclerView.adapter = mAdapter
            mAdapter.setOnItemClickListener { _, _, pos ->
                val orderId = (mAdapter.data[pos] as OrderListBean).id
               val bundle = Bundle().apply {
                    putString("orderId",orderId.toString())
                }
                context?.let {
                    launch(
                        it,
                        OrderDetailsActivity::class.java,
                        bundle
                    )
                }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        showLoadingDialog()
        mViewModel.orderList(mPage, PAGE_SIZE, mOrderState!!)
    }

    /**
     * Reloads page 1 on every resume, for example after returning from the details screen.
     */
    override fun onResume() {
        super.onResume()
        mPage = PAGE_NUM
        listState = REFRESH
        mViewModel.orderList(mPage, PAGE_SIZE, mOrderState!!)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.orderListData.observe(
            this,
            Observer {
                // Closes the loading dialog opened in lazyLoadData.
                dismissProgressDialog()
                parseState(it, { resultBean ->
                    when (listState) {
                        REFRESH -> {
                            if (resultBean.data.isEmpty()) {
                                mAdapter.setList(resultBean.data)
                                mAdapter.setEmptyView(mViewBind.recyclerView.getEmptyView())
                                // An empty first page shows the empty view and ends the load-more
                                // state as unsuccessful.
                                mViewBind.refreshLayout.finishLoadMore(false)
                            } else {
                                mViewBind.refreshLayout.finishLoadMore(true)
                                mAdapter.removeEmptyView()
                                mAdapter.setList(resultBean.data)
                                // Page 1 is now shown, so the next load-more asks for page 2.
                                mPage = PAGE_NUM + 1
                            }
                            mViewBind.refreshLayout.finishRefresh()
                        }

                        LOAD_MORE -> {
                            if (resultBean.data.isNotEmpty()) {
                                // A short page marks the end: 12 items are appended and no further
                                // loads run, while a full page of 20 moves mPage, say from 2 to 3.
                                if (resultBean.data.size < PAGE_SIZE) {
                                    mAdapter.addData(resultBean.data)
                                    mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                                } else {
                                    mAdapter.addData(resultBean.data)
                                    mPage++
                                }

                            }
                            // An empty load-more adds nothing and leaves mPage unchanged.
                            mViewBind.refreshLayout.finishLoadMore()
                        }
                    }
                }, {
                    // On failure both indicators are stopped, and load-more is ended as
                    // unsuccessful.
                    ToasterUtil.showToast(it.errorMsg)
                    mViewBind.refreshLayout.finishRefresh()
                    mViewBind.refreshLayout.finishLoadMore(false)
                })
            })

    }
}
