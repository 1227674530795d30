/*
 * Shows a paged list of orders for the order status passed in the arguments, and opens order
 * details when an item is tapped. The first lazy load, pull-to-refresh and load-more all call the
 * view model's orderList with mPage and PAGE_SIZE. The shared listState tells the single observer
 * whether to replace or append the result. mPage only moves forward after a non-empty refresh or a
 * full load-more page, so an empty or failed request asks for the same page again next time.
 */
package com.solvirio.fleet.business.home.fragment

import android.os.Bundle
import com.solvirio.fleet.base.BaseFragment
import com.solvirio.fleet.business.home.adapter.ServeFinishAdapter
import com.solvirio.fleet.business.home.viewmodel.HomeViewModel
import com.solvirio.fleet.business.workbench.activity.OrderDetailsActivity
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.fleet.databinding.FragmentServeFinishBinding
import com.solvirio.lib_common.extra.get
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.getEmptyView
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager

/**
 * description :服务完成
 */
class ServeFinishFragment : BaseFragment<HomeViewModel, FragmentServeFinishBinding>() {

    private val mAdapter by lazy { ServeFinishAdapter() }
    /**
     * Next page to request. It starts at 1 and is raised after each non-empty refresh or full
     * load-more page.
     */
    var mPage = 1
    private var mOrderState: String? = null
    /**
     * Set before each request and read by the observer to choose between replacing (REFRESH) and
     * appending (LOAD_MORE).
     */
    var listState = REFRESH

    companion object {
        const val REFRESH = 1
        const val LOAD_MORE = 2
        const val PAGE_NUM = 1
        const val PAGE_SIZE = 20
        /**
         * The status is stored under "orderStatus", which initView reads back. The orderList calls
         * use mOrderState!!, so a null status throws there.
         */
        fun createInstance(orderStatus: String?): ServeFinishFragment {
            val fragment = ServeFinishFragment()
            val bundle = Bundle()
            bundle.putString("orderStatus", orderStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.apply {
            mOrderState = get("orderStatus", mOrderState)
        }
    }

    override fun initData() {
        super.initData()
        with(mViewBind.refreshLayout) {
            setOnRefreshListener {
                // Refresh starts over. For example, after two pages mPage is 3; refresh requests
                // page 1, and a non-empty answer leaves mPage at 2.
                mPage = PAGE_NUM
                listState = REFRESH
                mViewModel.orderList(mPage, PAGE_SIZE,mOrderState!!)
            }
            setOnLoadMoreListener {
                listState = LOAD_MORE
                // Requests mPage unchanged. The observer raises it only when a full page arrives.
                mViewModel.orderList(mPage, PAGE_SIZE,mOrderState!!)
            }
        }

        with(mViewBind.recyclerView) {
            layoutManager = (LPLinearLayoutManager(context))
            adapter = mAdapter
        }
        // The position indexes the adapter's data, and the item's id is passed as a string under
        // "orderId".
        mAdapter.setOnItemClickListener { _, _, position ->
            (mAdapter.data[position] as OrderListBean).let {
                val mBundle = Bundle()
                mBundle.putString("orderId", it.id.toString())
                context?.launch(OrderDetailsActivity::class.java, mBundle)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        showLoadingDialog()
        // On the first load mPage is 1 and listState is still REFRESH, so the result replaces the
        // list.
        mViewModel.orderList(mPage, PAGE_SIZE,mOrderState!!)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.orderListData.observe(this) {
            // Closes the dialog opened in lazyLoadData for every result, whether success or error.
            dismissProgressDialog()
            parseState(it, { data ->
                when (listState) {
                    REFRESH -> {
                        // An empty refresh clears the list, shows the empty view and leaves mPage
                        // unchanged.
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
                    LOAD_MORE -> {
                        if (data.data.isNotEmpty()) {
                            // A page shorter than PAGE_SIZE, such as 7 of 20 items, is treated as
                            // the last one. It is appended, further loading is stopped, and mPage
                            // is not raised.
                            if (data.data.size < PAGE_SIZE) {
                                mAdapter.addData(data.data)
                                mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                mAdapter.addData(data.data)
                                mPage++
                            }
                        }
                        // An empty load-more page appends nothing and keeps mPage. Every load-more
                        // path ends the loading indicator here.
                        mViewBind.refreshLayout.finishLoadMore()
                    }
                    else -> {
                    }
                }
            }, { error ->
                ToasterUtil.showToast(error.errorMsg)
                // The error path does not check listState, so it ends both indicators.
                mViewBind.refreshLayout.finishRefresh()
                mViewBind.refreshLayout.finishLoadMore()
            })
        }
    }
}
