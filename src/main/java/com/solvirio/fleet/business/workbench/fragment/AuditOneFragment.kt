/*
 * Shows a paged list of orders requested with status "0" and lets the user open an order's details
 * or approve or reject it. lazyLoadData sends the first request and wires up pull-to-refresh,
 * load-more and item clicks. createObserver handles list responses according to listState, and
 * handles audit results by removing the row and reloading from page one. listState and mPage are
 * shared: each listener sets listState before calling orderList, and only the observer advances
 * mPage after a successful page. adapterPosition carries the clicked row from the click handler to
 * the audit-result observer.
 */
package com.solvirio.fleet.business.workbench.fragment

import android.os.Bundle
import com.solvirio.fleet.R
import com.solvirio.fleet.base.BaseFragment
import com.solvirio.fleet.business.workbench.activity.OrderDetailsActivity
import com.solvirio.fleet.business.workbench.adapter.AuditOneAdapter
import com.solvirio.fleet.business.workbench.viewmodel.OrderAuditViewModel
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.fleet.databinding.FragmentAuditOneBinding
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.getEmptyView
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.EditDialog
import com.solvirio.lib_common.widget.LPLinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

class AuditOneFragment :
    BaseFragment<OrderAuditViewModel, FragmentAuditOneBinding>() {

    companion object {
        /**起始页码*/
        const val PAGE_NUM = 1
        const val PAGE_SIZE = 20

        /**
         * Tells the list observer whether a response replaces the adapter contents (REFRESH) or
         * appends to them (LOAD_MORE).
         */
        const val REFRESH = 1
        const val LOAD_MORE = 2

        fun createInstance(): AuditOneFragment {
            val fragment = AuditOneFragment()
            return fragment
        }
    }

    // 默认是刷新
    private var listState = REFRESH
    /**
     * Next page to request. Only the list observer advances it, after a successful page, so a
     * failed load-more asks for the same page again.
     */
    private var mPage = PAGE_NUM
    private val mAdapter: AuditOneAdapter by lazy {
        AuditOneAdapter()
    }

    //点击对应的item修改其状态的item角标
    var adapterPosition = -1

    override fun lazyLoadData() {
        super.lazyLoadData()
        showLoadingDialog()
        // No listener has run yet, so listState is still its default REFRESH and this first
        // response replaces the list.
        mViewModel.orderList(mPage, PAGE_SIZE, "0")

        mViewBind.refreshLayout.run {
            setOnRefreshListener {
                mPage = PAGE_NUM
                listState = REFRESH
                mViewModel.orderList(mPage, PAGE_SIZE, "0")
            }
            // mPage is left alone here because the observer already advanced it to the next
            // unrequested page.
            setOnLoadMoreListener {
                listState = LOAD_MORE
                mViewModel.orderList(mPage, PAGE_SIZE, "0")
            }
        }

        mViewBind.recyclerView.run {
            layoutManager = LPLinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter.run {
            setOnItemClickListener { adapter, view, position ->
                val orderId = (data[position] as OrderListBean).id
                val bundle = Bundle().apply {
                    putString("orderId", orderId.toString())
                }
                launch(
                    context,
                    OrderDetailsActivity::class.java, bundle
                )
            }
            addChildClickViewIds(
                R.id.tv_order_agree,
                R.id.tv_order_disagree
            )
            // The position is stored before any dialog opens, so the examineOrderStateData
            // observer knows which row to remove once the request succeeds.
            setOnItemChildClickListener { adapter, view, position ->
                adapterPosition = position
                val orderData = (data[position] as OrderListBean)
                val mileage = orderData.mileageNotEnoughMsg
                // Wraps the mileage message in parentheses, so "X" becomes "(X)". It is appended
                // to the agree text only when the message is non-null and non-empty. Otherwise an
                // empty string is passed.
                val movement = "(${mileage})"
                when (view.id) {
                    R.id.tv_order_agree -> {
                        if (orderData.mileageNotEnoughMsg == null) {
                            showAgreeDialog(orderData, "")
                        } else {
                            if (orderData.mileageNotEnoughMsg!!.isNotEmpty())
                                showAgreeDialog(orderData, movement)
                            else
                                showAgreeDialog(orderData, "")
                        }
                    }
                    R.id.tv_order_disagree -> {
                        showRejectDialog(orderData)
                    }
                }
            }
        }

    }

    override fun createObserver() {
        // 创建或者监听LiveData
        super.createObserver()
        mViewModel.orderListData.observe(this) {
            dismissProgressDialog()
            parseState(it, {
                when (listState) {
                    REFRESH -> {
                        // An empty first page clears the list and shows the empty view. A
                        // non-empty page replaces the list and moves mPage from 1 to 2, so the
                        // next load-more asks for page 2.
                        if (it.data.isEmpty()) {
                            mAdapter.setList(it.data)
                            mAdapter.setEmptyView(mViewBind.recyclerView.getEmptyView())
                            mViewBind.refreshLayout.finishLoadMore(true)
                        } else {
                            mViewBind.refreshLayout.finishLoadMore(false)
                            mAdapter.removeEmptyView()
                            mAdapter.setList(it.data)
                            mPage++
                        }
                        mViewBind.refreshLayout.finishRefresh()
                    }
                    LOAD_MORE -> {
                        if (it.data.isNotEmpty()) {
                            // A short page, for example 12 rows against PAGE_SIZE 20, is treated
                            // as the last one: it is appended, load-more is closed with no more
                            // data, and mPage stays put. A full page of 20 advances mPage. An
                            // empty page only ends the load indicator.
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
                ToasterUtil.showToast(it.errorMsg)
                // On failure, listState decides which indicator to close as unsuccessful. Neither
                // the list nor mPage is changed.
                if (listState == REFRESH) {
                    mViewBind.refreshLayout.finishRefresh(false)
                } else {
                    mViewBind.refreshLayout.finishLoadMore(false)
                }
            })
        }

        mViewModel.examineOrderStateData.observe(this) { it ->
            dismissProgressDialog()
            parseState(it, {
                //刷新界面
                mAdapter.removeAt(adapterPosition)
                mPage = PAGE_NUM
                listState = REFRESH
                mViewModel.orderList(mPage, PAGE_SIZE, "0")
            }, {
                ToasterUtil.showToast(it.errorMsg)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    private fun showAgreeDialog(orderData: OrderListBean, movement: String) {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true)
            .autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("提示", "同意后车辆将进入服务流程${movement}",
                "取消", "确定",
                {
                    //确定按钮
                    showLoadingDialog()
                    // The agree path sends "1" with an empty reason. The reject dialog sends "2"
                    // with the typed reason.
                    mViewModel.examineOrderState(orderData.orderNo!!, "1", "")
                }, null, false, R.layout.view_alert_dialog
            ).show()

    }

    private fun showRejectDialog(orderData: OrderListBean) {
        val dialog: EditDialog = EditDialog(context).builder()
        dialog.setTitle("提示")
        dialog.setSubTitle("拒绝该司机的车辆服务申请?")
        dialog.setHint("填写拒绝理由")
        dialog.setCancelable(false)
        dialog.setNegativeButton("取消") { v -> }
        dialog.setPositiveButton(
            "确定"
        ) { v ->
            val msg = dialog.msg
            // A reason is required. If the field is empty, a toast is shown and no request is
            // sent.
            if (msg.isEmpty()) {
                ToasterUtil.showToast("请填写拒绝理由")
            } else {
                showLoadingDialog()
                mViewModel.examineOrderState(orderData.orderNo!!, "2", msg)
            }
        }
        dialog.show()
    }

}
