/*
 * Shows a paged list of orders requested with status "10", and opens the order details screen when
 * an item is tapped. Every request goes through the view model's orderList, and its result arrives
 * on orderListData. Each trigger sets listState before it requests, and the observer uses
 * listState to decide whether to replace the list or append to it. Pull-to-refresh and onResume go
 * back to the first page, while load-more reuses mPage, which the observer advances only after a
 * non-empty refresh or a full page.
 */
package com.solvirio.fleet.business.workbench.fragment

import android.os.Bundle
import com.solvirio.fleet.base.BaseFragment
import com.solvirio.fleet.business.workbench.activity.OrderDetailsActivity
import com.solvirio.fleet.business.workbench.adapter.AuditTwoAdapter
import com.solvirio.fleet.business.workbench.viewmodel.OrderAuditViewModel
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.fleet.databinding.FragmentAuditTwoBinding
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.getEmptyView
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager

class AuditTwoFragment : BaseFragment<OrderAuditViewModel, FragmentAuditTwoBinding>() {

    /**
     * REFRESH and LOAD_MORE are the two values listState takes; PAGE_SIZE is both the request
     * limit and the size that counts as a full page.
     */
    companion object {
        const val REFRESH = 1
        const val LOAD_MORE = 2
        const val PAGE_NUM = 1
        const val PAGE_SIZE = 20

        fun createInstance(): AuditTwoFragment {
            return AuditTwoFragment()
        }
    }

    /**
     * 默认动作-REFRESH 刷新
     */
    private var listState = REFRESH

    /**
     * 用户当前页
     */
    private var mPage = PAGE_NUM

    private val mAdapter by lazy {
        AuditTwoAdapter()
    }

    /**
     * The first request here does not set listState, so the observer treats it as a refresh only
     * because REFRESH is the default.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        showLoadingDialog()
        mViewModel.orderList(pages = mPage, limit = PAGE_SIZE, status = "10")
        mViewBind.refreshLayout.setOnRefreshListener {
            mPage = PAGE_NUM
            listState = REFRESH
            mViewModel.orderList(pages = mPage, limit = PAGE_SIZE, status = "10")
        }
        // mPage already names the next page to load, because a successful refresh sets it to 2 and
        // each full page adds one.
        mViewBind.refreshLayout.setOnLoadMoreListener {
            listState = LOAD_MORE
            mViewModel.orderList(pages = mPage, limit = PAGE_SIZE, status = "10")
        }

        //数据列表布局
        mViewBind.recyclerView.layoutManager = LPLinearLayoutManager(mViewBind.recyclerView.context)
        mViewBind.recyclerView.adapter = mAdapter.apply {
            setOnItemClickListener { adapter, view, position ->
                val bean = mAdapter.data[position] as OrderListBean
                val orderId = bean.id
                val mExtras = Bundle()
                mExtras.putString("orderId",orderId.toString())
                this.context.launch(OrderDetailsActivity::class.java,mExtras)
            }
        }

    }

    /**
     * Each return to the fragment reloads page 1 and replaces the list instead of appending to it.
     */
    override fun onResume() {
        super.onResume()
        mPage = PAGE_NUM
        listState = REFRESH
        mViewModel.orderList(pages = mPage, limit = PAGE_SIZE, status = "10")
    }



    override fun createObserver() {
        super.createObserver()
        mViewModel.orderListData.observe(this) { resultState ->
            dismissProgressDialog()
            parseState(resultState, {
                when (listState) {
                    REFRESH -> {
                        // A null or empty first page clears the list and shows the empty view.
                        if (it.data.isNullOrEmpty()) {
                            mAdapter.setList(it.data)
                            mAdapter.setEmptyView(getEmptyView(mViewBind.recyclerView))
                            mViewBind.refreshLayout.finishLoadMore(true)
                        } else {
                            mViewBind.refreshLayout.finishLoadMore(false)
                            mAdapter.removeEmptyView()
                            mAdapter.setList(it.data)
                            // After a non-empty first page, the next load-more asks for page 2.
                            mPage = PAGE_NUM + 1
                        }
                        mViewBind.refreshLayout.finishRefresh()
                    }
                    LOAD_MORE -> {
                        //返回结果不足一页时标记没有更多数据，满一页时页码加一
                        if (!it.data.isNullOrEmpty()) {
                            if (it.data!!.size < PAGE_SIZE) {
                                mAdapter.addData(it.data!!)
                                mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                mAdapter.addData(it.data!!)
                                mPage++
                            }
                        }
                        mViewBind.refreshLayout.finishLoadMore()
                    }
                }
            }, {
                // On failure the list and page number stay as they were; the error message is
                // shown and the refresh or load-more is finished.
                ToasterUtil.showToast(it.errorMsg)
                mViewBind.refreshLayout.finishRefresh()
                mViewBind.refreshLayout.finishLoadMore(false)
            })
        }
    }



    override fun initView(savedInstanceState: Bundle?) {
    }
}
