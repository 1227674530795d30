/*
 * Shows a paged list of service orders for confirmation, and lets each row be opened in detail,
 * confirmed or rejected. initData sends the first request for page 1 and wires the refresh,
 * load-more and click listeners. createObserver handles the list results, replacing or appending
 * rows according to listState, and advances mPage only when a page returns data. A confirm or
 * reject goes through examineOrderState; when it succeeds, the clicked row is removed and the list
 * reloads from page 1.
 */
package com.solvirio.fleet.business.workbench.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.R
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.adapter.OrderConfirmAdapter
import com.solvirio.fleet.business.workbench.viewmodel.OrderAuditViewModel
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.fleet.databinding.ActivityOrderConfirmBinding
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.getEmptyView
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.EditDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

/**
 * @Description : 服务单确认类
 */
class OrderConfirmActivity : BaseActivity<OrderAuditViewModel, ActivityOrderConfirmBinding>() {

    /**
     * Tells the list observer whether the next result replaces the rows (REFRESH) or is appended
     * to them (LOAD_MORE); it starts as REFRESH, so the first load in initData replaces the rows.
     */
    private var listState = REFRESH

    /**
     * Holds the number of the next page to request, not the last page loaded: it moves forward
     * only after a page returns data.
     */
    private var mPage = PAGE_NUM

    /**
     * 订单列表数据适配器
     */
    private val mAdapter by lazy { OrderConfirmAdapter() }

    /**
     * 点击行
     */
    private var adapterPosition: Int = -1

    companion object {
        fun createInstance(): OrderConfirmActivity = OrderConfirmActivity()
        const val PAGE_NUM = 1  //页码
        const val PAGE_SIZE = 20 //页大小
        const val REFRESH = 1   //刷新
        const val LOAD_MORE = 2 //加载下一页
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // The title bar's left button closes the screen.
        mViewBind.titleBar.titleBarBase.apply {
            title = "服务单确认"
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }
    }

    /**
     * The loading dialog shown here is dismissed by the list observer whether the request succeeds
     * or fails.
     */
    override fun initData() {
        super.initData()
        showLoadingDialog()
        mViewModel.orderList(mPage, PAGE_SIZE, "6")
       //刷新事件
        mViewBind.refreshLayout.setOnRefreshListener {
            mPage = PAGE_NUM
            listState = REFRESH
            mViewModel.orderList(mPage, PAGE_SIZE, "6")
        }
        //加载下一页
        mViewBind.refreshLayout.setOnLoadMoreListener {
            listState = LOAD_MORE
            // There is no increment here, because mPage already points past the last page that
            // loaded; for example, after a 20-row first page it is 2.
            mViewModel.orderList(mPage, PAGE_SIZE, "6")
        }
        //列表适配器
        mViewBind.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@OrderConfirmActivity)
            adapter = mAdapter
        }
        //单击事件
        mAdapter.setOnItemClickListener { _, _, position ->
            val id = (mAdapter.data[position] as OrderListBean).id
            val bundle = Bundle().apply {
                // The id is passed as a string under the key "orderId".
                putString("orderId", id.toString()) //服务订单ID
            }
            launch(
                this,
                OrderDetailsActivity::class.java,
                bundle,
            )
        }
        //点击事件
        mAdapter.addChildClickViewIds(
            R.id.tv_order_agree,            //确认
            R.id.tv_order_disagree,         //驳回
        )
        //点击事件监听
        mAdapter.setOnItemChildClickListener { _, view, position ->
            adapterPosition = position
            // Stores the row position first, so that the audit observer can later remove this row.
            val data = (mAdapter.data[position] as OrderListBean)
            when (view.id) {
                R.id.tv_order_agree -> {   //8网点确认
                    showAgreeDialog(data)
                }

                R.id.tv_order_disagree -> {  //7网点驳回
                    showRejectDialog(data)
                }

            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        //服务单列表
        mViewModel.orderListData.observe(this, Observer { resultState ->
                dismissProgressDialog()
                // parseState gets a success lambda that reads result.data and an error lambda that
                // reads errorMsg.
                parseState(
                    resultState,
                    { result ->
                        when (listState) {
                            //刷新处理
                            REFRESH -> {
                                // An empty refresh clears the list, shows the empty view and ends
                                // load-more with a false result.
                                if (result.data.isEmpty()) {
                                    mAdapter.setList(result.data)
                                    mAdapter.setEmptyView(mViewBind.recyclerView.getEmptyView())
                                    //已加载完成
                                    mViewBind.refreshLayout.finishLoadMore(false)
                                } else {
                                    //未加载完成
                                    mViewBind.refreshLayout.finishLoadMore(true)
                                    mAdapter.removeEmptyView()
                                    mAdapter.setList(result.data)
                                    // After a non-empty refresh, mPage moves from 1 to 2, so the
                                    // next load-more asks for page 2.
                                    mPage++
                                }
                                mViewBind.refreshLayout.finishRefresh()
                            }
                            //加载下一页处理
                            LOAD_MORE -> {
                                if (result.data.isNotEmpty()) {
                                    // A short page ends paging. For example, 7 rows against
                                    // PAGE_SIZE 20 are appended and loading is marked as having no
                                    // more data; mPage is not advanced.
                                    if (result.data.size < PAGE_SIZE) {
                                        mAdapter.addData(result.data)
                                        mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                                    } else {
                                        //未加载完成
                                        mAdapter.addData(result.data)
                                        mPage++
                                    }
                                }
                                // Also runs when the page is empty, so the footer stops spinning
                                // without any rows being added.
                                mViewBind.refreshLayout.finishLoadMore()
                            }
                        }
                    },
                    {
                        // mPage is not changed on error, so the next pull or load-more asks for
                        // the same page again.
                        ToasterUtil.showToast(it.errorMsg)
                        mViewBind.refreshLayout.finishRefresh()
                        mViewBind.refreshLayout.finishLoadMore(false)
                    })
            })
        //订单审核结果
        mViewModel.examineOrderStateData.observe(this, Observer { resultState ->
                dismissProgressDialog()
                // The row is removed locally first, then page 1 is requested again in REFRESH
                // mode, so the reloaded list replaces the local rows.
                parseState(
                    resultState,
                    { _ ->
                        //移除当前项，并从第一页重新请求
                        mAdapter.removeAt(adapterPosition)
                        mPage = PAGE_NUM
                        listState = REFRESH
                        mViewModel.orderList(mPage, PAGE_SIZE, "6")
                    },
                    {
                        ToasterUtil.showToast(it.errorMsg)
                    })
            })
    }


    /**
     * 操作确认对话框
     */
    private fun showAgreeDialog(data: OrderListBean) {
        // Neither the back key nor a tap outside closes this dialog, so it closes only through its
        // buttons.
        XPopup.Builder(this@OrderConfirmActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true)
            .autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(
                "操作确认",
                "是否已完成所有服务项目?",
                "取消", "确定", {
                    // Only the confirm button sends the request; "8" is the status code and the
                    // reason is an empty string.
                    mViewModel.examineOrderState(data.orderNo!!, "8", "")
                },
                null,
                false,
                R.layout.view_alert_dialog
            ).show()
    }

    /**
     * 驳回理由对话框
     */
    private fun showRejectDialog(data: OrderListBean) {
        // Collects the reject reason; the request is sent only from the positive button.
        val dialog = EditDialog(this).builder()
        dialog.setTitle("提示")
        dialog.setSubTitle("建议驳回前与网点沟通协商")
        dialog.setHint("填写驳回理由")
        dialog.setCancelable(false)
        dialog.setNegativeButton("取消") { }
        dialog.setPositiveButton("确定") {
            val reason = dialog.getMsg()
            // An empty reason shows a toast and returns before any request is sent.
            if (reason.isEmpty()) {
                ToasterUtil.showToast("请填写驳回理由")
                return@setPositiveButton
            }
            // The reject request carries status "7" together with the typed reason.
            mViewModel.examineOrderState(data.orderNo!!, "7", reason)
        }
        dialog.show()
    }


}
