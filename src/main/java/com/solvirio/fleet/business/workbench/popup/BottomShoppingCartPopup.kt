package com.solvirio.fleet.business.workbench.popup

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvirio.fleet.R
import com.solvirio.fleet.business.workbench.adapter.ShoppingCartAdapter
import com.solvirio.fleet.business.workbench.imp.ShopCartImp
import com.solvirio.fleet.data.bean.EventBusShoppingBean
import com.solvirio.fleet.data.bean.ProjectItem
import com.solvirio.fleet.data.bean.ShopCart
import com.solvirio.lib_common.widget.LPLinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import org.greenrobot.eventbus.EventBus

/**
 * 已选服务购物车: every change is posted as an EventBusShoppingBean so the project screen
 * updates its counts ("add", "reduce") or empties its cart ("clearAll").
 */
class BottomShoppingCartPopup(context: Context, private val shopCart: ShopCart) :
    BottomPopupView(context), ShopCartImp {

    private var mTopValue: TextView? = null

    override fun getImplLayoutId(): Int = R.layout.popup_bottom_shopping_cart_layout

    override fun onCreate() {
        super.onCreate()
        val rvPopList = findViewById<RecyclerView>(R.id.rv_pop_list)
        val tvClearAll = findViewById<TextView>(R.id.tv_shopping_cart_clear_all)
        findViewById<TextView>(R.id.tv_shopping_cart_top_key).text = "已选服务"
        mTopValue = findViewById(R.id.tv_shopping_cart_top_value)
        showTotal()

        rvPopList.layoutManager = LPLinearLayoutManager(context)
        // Setting the popup as shopCartImp sends the adapter's item changes to add and remove.
        rvPopList.adapter = ShoppingCartAdapter(context, shopCart).also { it.shopCartImp = this }
        tvClearAll.setOnClickListener {
            // The popup does not empty shopCart itself. The receiver of "clearAll" does that.
            EventBus.getDefault().post(EventBusShoppingBean("clearAll", null))
            dismiss()
        }
    }

    override fun add(position: Int, entity: ProjectItem, page: String) {
        showTotal()
        EventBus.getDefault().post(EventBusShoppingBean("add", entity))
    }

    override fun remove(position: Int, entity: ProjectItem, page: String) {
        showTotal()
        EventBus.getDefault().post(EventBusShoppingBean("reduce", entity))
        // The popup has nothing left to show once the last item is taken out.
        if (shopCart.shoppingAccount == 0) dismiss()
    }

    /**
     * Sum of the selected numbers, the same count as the badge on the cart button.
     */
    private fun showTotal() {
        // Example: selected numbers 2 and 3 show "共5项".
        mTopValue?.text = "共${shopCart.shoppingSingle.values.sum()}项"
    }

    override fun getMaxHeight(): Int {
        // Six tenths of the screen; a screen 2400 px high gives 1440.
        return (XPopupUtils.getScreenHeight(context) * 0.6f).toInt()
    }
}
