/*
 * Shows a paged list of orders awaiting review by the logged-in user, and lets that user approve
 * or reject each order. The role in appViewModel.loginInfo decides which order state runTask
 * requests and which new state an approve or reject sends. Pull-to-refresh, load-more and onResume
 * set mPage and listState before calling runTask. The orderListData observer reads listState to
 * decide whether to replace or extend the list. A successful review removes the tapped row and
 * reloads from page 1.
 */
package com.solvirio.fleet.business.workbench.fragment

import android.os.Bundle
import com.solvirio.fleet.R
import com.solvirio.fleet.app.appViewModel
import com.solvirio.fleet.base.BaseFragment
import com.solvirio.fleet.business.workbench.activity.OrderDetailsActivity
import com.solvirio.fleet.business.workbench.adapter.OrderAuditAdapterM
import com.solvirio.fleet.business.workbench.viewmodel.OrderAuditViewModel
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.fleet.databinding.FragmentOrderAuditMBinding
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.getEmptyView
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.EditDialog
import com.solvirio.lib_common.widget.LPLinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

class OrderAuditFragmentM : BaseFragment<OrderAuditViewModel, FragmentOrderAuditMBinding>() {
    companion object {
        fun createInstance(): OrderAuditFragmentM {
            return OrderAuditFragmentM()
        }

        /**
         * REFRESH and LOAD_MORE are the only values listState takes, and the orderListData
         * observer branches on them.
         */
        const val REFRESH = 0x01
        const val LOAD_MORE = 0x02

        const val PAGE_SIZE = 20
        /**
         * Pages are counted from 1.
         */
        const val PAGE_NUM = 1
    }

    /**
     * This must be set before every runTask call, because the response handler reads it later to
     * choose between replacing and appending.
     */
    private var listState = REFRESH
    /**
     * This is the next page to request: it becomes 2 after a non-empty first page, and each full
     * later page adds one.
     */
    private var mPage = PAGE_NUM
    private val mAdapter: OrderAuditAdapterM by lazy { OrderAuditAdapterM() }
    /**
     * Holds -1 until an agree or disagree button on a row is tapped.
     */
    private var adapterPosition: Int = -1

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        showLoadingDialog()

        // This first load runs with the initial REFRESH state and page 1, before the listeners
        // below exist.
        runTask()

        mViewBind.refreshLayout.run {
            setOnRefreshListener {
                mPage = PAGE_NUM
                listState = REFRESH
                runTask()
            }
            // Load-more does not change mPage, so it asks for the page the last response advanced
            // it to.
            setOnLoadMoreListener {
                listState = LOAD_MORE
                runTask()
            }
        }


        mViewBind.recyclerView.run {
            layoutManager = LPLinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.run {
            // The order id is passed to OrderDetailsActivity as a string under "orderId".
            setOnItemClickListener { adapter, view, position ->
                val id = (adapter.data[position] as OrderListBean).id

                launch(context, OrderDetailsActivity::class.java, Bundle().apply {
                    putString("orderId", id.toString())
                })
            }
            addChildClickViewIds(R.id.tv_order_agree, R.id.tv_order_disagree)
            setOnItemChildClickListener { adapter, view, position ->
                adapterPosition = position
                val dataEntity = adapter.data[position] as OrderListBean

                when (view.id) {
                    R.id.tv_order_agree -> {
                        // If the role is not one of the three listed, or there is no login, the
                        // tap does nothing. For MARKET, orderState 6 is approved to "8" and 20 to
                        // "22"; any other state does nothing.
                        when (appViewModel.loginInfo.value?.role) {
                            "MARKET" -> {
                                when (dataEntity.orderState) {
                                    6 -> showSimpleTipDialog(dataEntity, "8")
                                    20 -> showSimpleTipDialog(dataEntity, "22")
                                }
                            }
                            "MINISTER" -> showSimpleTipDialog(dataEntity, "15")
                            "MINISTERHIGH" -> showSimpleTipDialog(dataEntity, "18")
                        }
                    }
                    R.id.tv_order_disagree -> {
                        // Each rejection uses the state one below the matching approval state, so
                        // MARKET with orderState 6 sends "7" instead of "8".
                        when (appViewModel.loginInfo.value?.role) {
                            "MARKET" -> {
                                when (dataEntity.orderState) {
                                    6 -> showInputDialog(dataEntity, "7")
                                    20 -> showInputDialog(dataEntity, "21")
                                }
                            }
                            "MINISTER" -> showInputDialog(dataEntity, "14")
                            "MINISTERHIGH" -> showInputDialog(dataEntity, "17")
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resetting here reloads page 1 each time the fragment resumes, for example when returning
        // from the details screen.
        mPage = PAGE_NUM
        listState = REFRESH
        runTask()
    }

    /**
     * 任务分发
     */
    private fun runTask() {
        // Each role lists orders in its own state string. For any other role no request is sent,
        // so the observer gets no new result.
        when (appViewModel.loginInfo.value?.role) {
            "MARKET" -> mViewModel.orderList(mPage, PAGE_SIZE, "20")
            "MINISTER" -> mViewModel.orderList(mPage, PAGE_SIZE, "13")
            "MINISTERHIGH" -> mViewModel.orderList(mPage, PAGE_SIZE, "16")
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.orderListData.observe(this, { state ->
            dismissProgressDialog()
            parseState(state, {
                when (listState) {
                    REFRESH -> {
                        // An empty first page clears the rows and shows the empty view. A
                        // non-empty first page sets mPage to 2, so the next load-more asks for
                        // page 2.
                        if (it.data.isEmpty()) {
                            // 请求成功，第一页数据为空
                            mAdapter.setList(it.data)
                            mAdapter.setEmptyView(mViewBind.recyclerView.getEmptyView())
                            mViewBind.refreshLayout.finishLoadMore(true)
                        } else {
                            mViewBind.refreshLayout.finishLoadMore(false)
                            mAdapter.removeEmptyView()
                            mAdapter.setList(it.data)
                            mPage = PAGE_NUM + 1
                        }
                        mViewBind.refreshLayout.finishRefresh()
                    }

                    LOAD_MORE -> {
                        if (it.data.isNotEmpty()) {
                            // With PAGE_SIZE 20, a page of 13 items is appended and the layout is
                            // marked as having no more data. A page of exactly 20 is appended and
                            // mPage goes up by one. An empty page adds nothing and leaves mPage
                            // unchanged.
                            if (it.data.size < PAGE_SIZE) {
                                //已加载完毕
                                mAdapter.addData(it.data)
                                mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                            } else {
                                //获取到数据
                                mAdapter.addData(it.data)
                                mPage++
                            }
                        }
                        mViewBind.refreshLayout.finishLoadMore()
                    }
                }
            }, {
                // On failure both refresh and load-more are ended, whichever one was running.
                ToasterUtil.showToast(it.errorMsg)
                mViewBind.refreshLayout.finishRefresh()
                mViewBind.refreshLayout.finishLoadMore(false)
            })
        })


        mViewModel.examineOrderStateData.observe(this, { state ->
            dismissProgressDialog()
            parseState(state, {
                // adapterPosition is the row last tapped for agree or disagree, so a second tap
                // before the result arrives changes which row is removed here. The list is then
                // asked for again from page 1, as the server's pages have moved up by one.
                mAdapter.removeAt(adapterPosition)
                mPage = PAGE_NUM
                listState = REFRESH
                runTask()
            }, {
                ToasterUtil.showToast(it.errorMsg)
            })
        })
    }

    private fun showSimpleTipDialog(dataEntity: OrderListBean, orderStates: String) {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true)
            .autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("提示", "同意后车辆将进入服务流程", "取消", "确定",
                {
                    showLoadingDialog()
                    // Approvals send an empty reason, and orderNo must be non-null here.
                    mViewModel.examineOrderState(dataEntity.orderNo!!, orderStates, "")
                },
                null, false,
                R.layout.view_alert_dialog
            )
            .show()
    }

    private fun showInputDialog(dataEntity: OrderListBean, orderStates: String) {
        EditDialog(context).builder().apply {
            setTitle("操作确认")
            setSubTitle("驳回该司机的车辆服务申请?")
            setCancelable(false)
            setNegativeButton("取消") {
            }
            setPositiveButton("确定") {
                val msg = this.getMsg()
                // An empty reason shows a toast and sends nothing, but the dialog is still
                // dismissed below, so the user has to tap reject again.
                if (msg.isEmpty()) {
                    ToasterUtil.showToast("请填写拒绝理由")
                } else {

                    mViewModel.examineOrderState(
                        dataEntity.orderNo!!,
                        orderStates,
                        msg
                    )
                }
                dismiss()
            }
        }.show()
    }
}
