/*
 * Shows service orders of one status in a pull-to-refresh list with swipe menus, and lets the user
 * edit or recall an order. The status string comes in through the arguments set by createInstance.
 * Each list request passes it to HomeViewModel.orderList together with mPage and PAGE_SIZE. The
 * orderListData observer reads listState to decide whether to replace or append rows, and it moves
 * mPage forward. A recall goes through a confirm dialog to examineOrderState, and that observer
 * removes the row saved in mAdapterPosition and then reloads the first page.
 */
package com.solvirio.fleet.business.home.fragment

import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.solvirio.fleet.R
import com.solvirio.fleet.base.BaseFragment
import com.solvirio.fleet.business.home.adapter.ServeWaitAdapter
import com.solvirio.fleet.business.home.viewmodel.HomeViewModel
import com.solvirio.fleet.business.workbench.activity.OrderDetailsActivity
import com.solvirio.fleet.business.workbench.activity.SelectProjectActivity
import com.solvirio.fleet.databinding.FragmentServeWaitBinding
import com.solvirio.lib_common.extra.get
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.gone
import com.solvirio.lib_common.extra.view.visible
import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class ServeWaitFragment : BaseFragment<HomeViewModel, FragmentServeWaitBinding>() {

    /**
     * Order status sent with every orderList call. Those calls unwrap it with !!, so it must be
     * set from the arguments in initView before any load.
     */
    private var mOrderState: String? = null
    /**
     * Tells the shared orderListData observer whether the response should replace the list
     * (REFRESH) or be appended (LOAD_MORE). Each caller sets it before it requests.
     */
    private var listState = REFRESH
    /**
     * The next page to request. It starts at PAGE_NUM, and the observer moves it forward only
     * after a page comes back full.
     */
    private var mPage = PAGE_NUM
    private val mAdapter: ServeWaitAdapter by lazy { ServeWaitAdapter() }
    /**
     * Row picked from the swipe menu. The recall observer uses it to remove that row after the
     * server confirms, so it has to be saved before the dialog opens.
     */
    private var mAdapterPosition = -1


    companion object {
        const val PAGE_SIZE = 20
        const val PAGE_NUM = 1
        const val REFRESH = 1
        const val LOAD_MORE = 2
        /**
         * Builds the fragment and stores the status under the "orderStatus" key, which initView
         * reads back.
         */
        fun createInstance(orderStatus:String):ServeWaitFragment{
            val serveFragment = ServeWaitFragment()
            val bundle = Bundle()
            bundle.putString("orderStatus", orderStatus)
            serveFragment.arguments = bundle
            return serveFragment
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // Reads back the status that createInstance stored.
            mOrderState = it.get("orderStatus", mOrderState)
        }
        mViewBind.recyclerView.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            mAdapterPosition = adapterPosition
            val direction: Int = menuBridge.direction
            val menuPosition: Int = menuBridge.position
            // This local name hides the field. It holds the numeric state of the swiped item, not
            // the list filter string.
            val mOrderState = mAdapter.data[adapterPosition].orderState
            val mOrderNo = mAdapter.data[adapterPosition].orderNo
            val mOrderType = mAdapter.data[adapterPosition].type
            // Only items whose state is exactly 0 can be edited or recalled. A null or any other
            // state shows a toast and stops here.
            if (mOrderState == null || mOrderState != 0) {
                ToasterUtil.showToast("当前服务单状态，无法操作")
                return@setOnItemMenuClickListener
            }
            //右侧按钮
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                MyLog.i("list第$adapterPosition; 右侧菜单第$menuPosition")
                val bundle = Bundle()
                // The menu positions follow the order in which the swipe menu creator adds items:
                // 0 is the edit item and 1 is the recall item.
                when(menuPosition){
                    0->{//维修项目修改
                        // Each of the three repair types opens the project picker with the same
                        // type string and the order number. Any other type is refused.
                        when (mOrderType) {
                            "TIRE_REPIRE" -> {//胎修
                                bundle.putString("repairType", "TIRE_REPIRE")
                                bundle.putString("currentOrderNo", mOrderNo)
                                mViewBind.recyclerView.context?.launch(SelectProjectActivity::class.java, bundle)
                            }
                            "MAINTAIN_REPIRE" -> {//机修
                                bundle.putString("repairType", "MAINTAIN_REPIRE")
                                bundle.putString("currentOrderNo", mOrderNo)
                                mViewBind.recyclerView.context?.launch(SelectProjectActivity::class.java, bundle)
                            }
                            "MAINTAIN_PACKAGE" -> {//保养
                                bundle.putString("repairType", "MAINTAIN_PACKAGE")
                                bundle.putString("currentOrderNo", mOrderNo)
                                mViewBind.recyclerView.context?.launch(SelectProjectActivity::class.java, bundle)
                            }
                            else -> {//其余类型不可修改
                                ToasterUtil.showToast("救援单无法修改")
                                return@setOnItemMenuClickListener
                            }
                        }
                    }
                    1->{//服务单撤回
                        // Opens a confirmation first. The actual recall request is sent only when
                        // the user confirms.
                        showDialog(mOrderNo.toString())
                    }
                }
            }
        }
        val recyclerView = mViewBind.recyclerView
        // Adds the right-side items in a fixed order (edit, then recall), and the click listener
        // relies on that order to tell them apart.
        recyclerView.setSwipeMenuCreator { leftMenu, rightMenu, _ ->
            val width: Int = recyclerView.resources.getDimensionPixelSize(R.dimen.dp_70)
            val editItem = SwipeMenuItem(recyclerView.context).setBackground(R.color.color_58be6b)
                .setImage(R.drawable.icon_order_modify).setText("修改").setTextColor(Color.WHITE)
                .setWidth(width).setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(editItem)
            val revokedItem =
                SwipeMenuItem(recyclerView.context).setBackground(R.color.color_fb6169)
                    .setImage(R.drawable.icon_order_revoke).setText("撤回").setTextColor(Color.WHITE)
                    .setWidth(width).setHeight(ConstraintLayout.LayoutParams.MATCH_PARENT)
            rightMenu.addMenuItem(revokedItem)
        }
    }

    override fun initData() {
        super.initData()
        with(mViewBind.refreshLayout){
            //刷新监听
            setOnRefreshListener {
                // A pull to refresh always starts again from the first page.
                mPage = PAGE_NUM
                listState = REFRESH
                mViewModel.orderList(mPage, PAGE_SIZE, mOrderState!!)
            }
            //加载监听
            setOnLoadMoreListener {
                // Load-more keeps the current mPage, which the observer has already moved past the
                // last page it received.
                listState = LOAD_MORE
                mViewModel.orderList(mPage, PAGE_SIZE, mOrderState!!)
            }
        }
        with(mViewBind.recyclerView){
            layoutManager = LPLinearLayoutManager(this.context)
            adapter = mAdapter
        }
        // A row tap opens the order details, passing the item's id as a string.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val orderId = mAdapter.data[position].id
            val bundle = Bundle()
            bundle.putString("orderId", orderId.toString())
            context?.launch(OrderDetailsActivity::class.java, bundle)
        }
    }


    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        showLoadingDialog()
        // The first load shows a loading dialog, and the list observer dismisses it when any
        // result arrives.
        mViewModel.orderList(mPage, PAGE_SIZE, mOrderState!!)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the first page, so changes made in the edit or details screens show
        // up when the user comes back.
        mPage = PAGE_NUM
        listState = REFRESH
        mViewModel.orderList( mPage, PAGE_SIZE,mOrderState!!)
    }

    /**
     * 创建LiveData观察者
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.orderListData.observe(this, Observer { resultState ->
            dismissProgressDialog()
            parseState(
                resultState,
                {
                    // A single observer handles responses for refresh, load-more, resume and
                    // post-recall reloads. It goes by whichever listState the most recent request
                    // set.
                    when (listState) {
                        //刷新
                        REFRESH -> {
                            if (it.data.isEmpty()) {
                                mAdapter.setList(it.data)
                                mViewBind.tvEmptyView.visible()
                                // An empty first page shows the empty view and ends any pending
                                // load-more as unsuccessful.
                                mViewBind.refreshLayout.finishLoadMore(false)
                            } else {
                                mViewBind.refreshLayout.finishLoadMore(true)
                                mViewBind.tvEmptyView.gone()
                                mAdapter.setList(it.data)
                                // After page 1 loads, the next load-more asks for page 2.
                                mPage = PAGE_NUM + 1
                            }
                            mViewBind.refreshLayout.finishRefresh()
                        }
                        //加载更多
                        LOAD_MORE -> {
                            if (it.data.isNotEmpty()) {
                                // A short page ends paging. For example, 12 rows is fewer than 20,
                                // so they are appended and no more loads are offered. A full page
                                // of 20 appends the rows and moves mPage forward.
                                if (it.data.size < PAGE_SIZE) {
                                    mAdapter.addData(it.data)
                                    mViewBind.refreshLayout.finishLoadMoreWithNoMoreData()
                                } else {
                                    mAdapter.addData(it.data)
                                    ++mPage
                                }
                            }
                            // This is also reached when an empty page comes back, in which case
                            // nothing is appended and mPage stays the same.
                            mViewBind.refreshLayout.finishLoadMore()
                        }
                    }
                }, {
                    // On failure, any refresh or load-more spinner is stopped so the list does not
                    // stay stuck in a loading state.
                    ToasterUtil.showToast(it.errorMsg)
                    mViewBind.refreshLayout.finishRefresh()
                    mViewBind.refreshLayout.finishLoadMore(false)
                })
        })
        mViewModel.examineOrderStateData.observe(this, Observer { resultState ->
            dismissProgressDialog()
            parseState(
                resultState,
                {
                    // Removes the recalled row right away, then reloads the first page so the list
                    // matches the server.
                    mAdapter.removeAt(mAdapterPosition)
                    mPage = PAGE_NUM
                    listState = REFRESH
                    mViewModel.orderList(mPage, PAGE_SIZE, mOrderState!!)
                },
                {
                    ToasterUtil.showToast(it.errorMsg)
                })
        })
    }


    //服务单撤回
    private fun showDialog(num: String) {
        // Back press and outside taps cannot close the dialog, so it ends only through one of its
        // two buttons. Confirming calls examineOrderState with the order number, and cancelling
        // does nothing.
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true)
            .autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(
                "提示",
                "订单撤回只有一次机会，请谨慎操作，确定要撤回订单?",
                "取消", "确定",
                { mViewModel.examineOrderState(num) }, null, false, R.layout.view_alert_dialog
            ).show()
    }
}
