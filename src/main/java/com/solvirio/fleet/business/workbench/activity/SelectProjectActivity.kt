/*
 * Lets the user pick repair service items from two linked lists, with categories on the left and
 * grouped items on the right, and collects them in a shopping cart. initData reads the repair type
 * and order number from the extras, creates an empty cart and lists, and requests the project
 * list. The observer then builds both adapters and the floating group header. Scrolling the right
 * list moves that header and the left selection, and tapping a category scrolls the right list.
 * Cart changes arrive through ShopCartImp callbacks or EventBus events and refresh the badge and
 * per-category counts. The fill button turns the cart into a selection list and launches
 * FillInfoActivity.
 */
package com.solvirio.fleet.business.workbench.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.R
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.adapter.LeftItemsTypeAdapter
import com.solvirio.fleet.business.workbench.adapter.RightItemsAdapter
import com.solvirio.fleet.business.workbench.imp.ShopCartImp
import com.solvirio.fleet.business.workbench.popup.BottomShoppingCartPopup
import com.solvirio.fleet.business.workbench.viewmodel.SelectProjectViewModel
import com.solvirio.fleet.data.bean.EventBusShoppingBean
import com.solvirio.fleet.data.bean.ProjectItem
import com.solvirio.fleet.data.bean.ProjectListBean
import com.solvirio.fleet.data.bean.ProjectSelectBean
import com.solvirio.fleet.data.bean.ShopCart
import com.solvirio.fleet.databinding.ActivitySelectProjectBinding
import com.solvirio.lib_common.extra.get
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.clickNoRepeat
import com.solvirio.lib_common.extra.view.invisible
import com.solvirio.lib_common.extra.view.visible
import com.solvirio.lib_common.utils.DensityHelper
import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the left adapter's selection listener and ShopCartImp, so both adapters and the cart
 * popup can call back into this screen.
 */
class SelectProjectActivity : BaseActivity<SelectProjectViewModel, ActivitySelectProjectBinding>(), LeftItemsTypeAdapter.OnItemSelectedListener,ShopCartImp {

    private var mRepairType: String? = null
    /**
     * Read from the "currentOrderNo" extra but forwarded under the key "changeOrderNo".
     */
    private var mChangeOrderNo: String? = null
    private var mSelectList: MutableList<ProjectSelectBean>? = null
    private var rightAdapter: RightItemsAdapter? = null
    private var leftAdapter: LeftItemsTypeAdapter? = null
    private var headerLayout: LinearLayout? = null
    private var headerView: TextView? = null
    private var launcherResult:ActivityResultLauncher<Intent>? = null
    /**
     * Group shown in the floating header; scroll code compares it by name and the left list by
     * identity.
     */
    private var headMenu: ProjectListBean? = null
    /**
     * Set after a left-menu jump so the next scroll callback always re-syncs the header and left
     * selection; reset once it has done so.
     */
    private var leftClickType = false
    /**
     * Scratch total reused by updateLeftCount for one category.
     */
    private var number = 0
    private var shopCart: ShopCart? = null
    private var allTime: Long = 0

    var mProjectLeftList:List<ProjectListBean>? = null

    /**
     * Every item that has been added or removed at least once, without duplicates; its entries are
     * summed per pid to get category counts.
     */
    private var mProjectRightList:MutableList<ProjectItem>? = null
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.titleBarBase.let {  titleBar->
            titleBar.title = "新建报修"
            titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }
        // Registered during initView because result launchers must be registered before the
        // activity is started.
        launcherResult = createActivityResultLauncher()
        mViewBind.rlBottomShoppingCart.setOnClickListener {
            val height: Int = DensityHelper.getScreenHeight(this)
            MyLog.e("getWindowHeight", "---------height:${height}")
            // The popup opens only when the cart holds at least one unit.
            if(shopCart!=null){
                if(shopCart!!.shoppingAccount>0){
                    XPopup.Builder(this).atView(it).isRequestFocus(false).asCustom(
                        BottomShoppingCartPopup(this,shopCart!!)
                    ).show()
                }
            }
        }
        mViewBind.tvActionFill.clickNoRepeat {
            if(check()){
                checkServe()
                val intent:Intent = Intent(this,FillInfoActivity::class.java)
                val bundle = Bundle()
                bundle.putString("repairType",mRepairType)
                bundle.putString("changeOrderNo",mChangeOrderNo)
                // mSelectList is created as an ArrayList in initData, so this cast holds.
                bundle.putParcelableArrayList("selectList",mSelectList as java.util.ArrayList<out Parcelable>)
                // Carries the summed estimated time that checkServe has just written, so
                // checkServe must run before this line.
                bundle.putLong("totalEt",shopCart!!.shoppingTotalPrice)
                intent.putExtras(bundle)
                launcherResult!!.launch(intent)
            }
        }
    }

    override fun initData() {
        super.initData()
        if(intent.extras!=null){
            mRepairType = intent.extras!!.get("repairType", mRepairType)
            mChangeOrderNo = intent.extras!!.get("currentOrderNo",mChangeOrderNo)
        }
        shopCart = ShopCart()
        mProjectLeftList = ArrayList()
        mProjectRightList = ArrayList()
        mSelectList = ArrayList()
        showLoadingDialog()
        // The loading dialog opened here is dismissed by the projectListData observer on both
        // success and error.
        mViewModel.projectList(mRepairType!!)
    }

    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Result code 222 from the launched screen closes this one as well.
            if (it.resultCode == 222) {
                finish()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.projectListData.observe(this, Observer { resultState ->
            dismissProgressDialog()
            // On success the list is kept for index lookups and both panes are built; on error
            // only a toast is shown.
            parseState(resultState, {
                this.mProjectLeftList = it
                initListData(it)
            },{
                ToasterUtil.showToast(it.errorMsg)
            })
        })
    }

    fun initListData(data: List<ProjectListBean>?) {
        leftAdapter = LeftItemsTypeAdapter(data?.toMutableList())
        rightAdapter = RightItemsAdapter(this, data, shopCart)
        mViewBind.leftMenu.layoutManager = LPLinearLayoutManager(this)
        mViewBind.leftMenu.adapter = leftAdapter
        mViewBind.rightMenu.layoutManager = LPLinearLayoutManager(this)
        mViewBind.rightMenu.adapter = rightAdapter
        // Keeps the floating group header and the left menu selection in step with the right list
        mViewBind.rightMenu.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // At the bottom edge the probing below cannot find the next group, so showHeadView
                // takes over.
                if (!recyclerView.canScrollVertically(1)) {
                    showHeadView()
                    return
                }
                // Scrolling forward probes just under the header's bottom edge, scrolling back
                // probes the top; row contentDescription holds the adapter position as text.
                val view = if (dy > 0) {
                    mViewBind.rightMenu.findChildViewUnder(
                        headerLayout!!.x,
                        (headerLayout!!.measuredHeight + 1).toFloat()
                    )
                } else {
                    mViewBind.rightMenu.findChildViewUnder(headerLayout!!.x, 0f)
                }
                if (null != view && view.contentDescription != null) {
                    val position = Integer.parseInt(view.contentDescription.toString())
                    val tag = rightAdapter!!.getMenuOfMenuByPosition(position)
                    // Same group and no pending left jump means the header needs no change.
                    if (!leftClickType && tag?.name == headMenu!!.name) {
                        return
                    }
                    if (dy > 0) {
                        // Push effect: while the header sits between 1px and minus four fifths of
                        // its height, it follows the incoming row. With a 50px header and a row
                        // top at 30, translationY becomes -20.
                        if (headerLayout!!.translationY <= 1f && headerLayout!!.translationY >= -1 * headerLayout!!.measuredHeight * 4 / 5 && !leftClickType) {
                            headerLayout!!.translationY = (view.top - headerLayout!!.measuredHeight).toFloat()
                            return
                        }
                    }
                    if (dy < 0) {
                        // Scrolling back shows the previous group's name and slides the header
                        // with that row's bottom.
                        if (headerLayout!!.translationY <= 0 && !leftClickType) {
                            headerView!!.text = tag?.name
                            headerLayout!!.translationY = (view.bottom - headerLayout!!.measuredHeight).toFloat()
                            return
                        }
                    }
                    // Otherwise the header snaps back, adopts the new group and selects its left
                    // index, found by identity.
                    headerLayout!!.translationY = 0f
                    headMenu = tag
                    headerView!!.text = headMenu!!.name
                    for (i in data!!.indices) {
                        if (data[i] === headMenu) {
                            leftAdapter!!.setSelectedNum(i)
                            break
                        }
                    }
                    if (leftClickType) {
                        leftClickType = false
                    }
                }
            }
        })
        // Replaces the constructor data with a fresh copy of the same list.
        leftAdapter!!.setNewInstance(data?.toMutableList())
        leftAdapter!!.addItemSelectedListener(this)
        leftAdapter!!.setOnItemClickListener { adapter, view, position ->
            leftAdapter!!.setSelectedNum(position)
            leftAdapter!!.notifyItemSelected(position)
        }
        rightAdapter!!.shopCartImp = this
        // Must run after the adapters exist because it reads rightAdapter.
        initHeadView()
    }

    private fun initHeadView() {
        // The header views live in the activity layout above the right list, and they start on the
        // first group.
        headMenu = rightAdapter!!.getMenuOfMenuByPosition(0)
        headerLayout = findViewById(R.id.right_menu_item)
        headerView = findViewById(R.id.right_menu_tv)
        headerLayout!!.contentDescription = "0"
        headerView!!.text = headMenu!!.name
    }

    private fun showHeadView() {
        headerLayout!!.translationY = 0f
        val view = mViewBind.rightMenu.findChildViewUnder(headerLayout!!.x, 0f)
        if (null != view && view.contentDescription != null) {
            val position = Integer.parseInt(view.contentDescription.toString())
            // At the bottom the header shows the group after the row under the top edge.
            headMenu = rightAdapter!!.getMenuOfMenuByPosition(position + 1)
            headerView!!.text = headMenu!!.name
            for (i in  mProjectLeftList!!.indices) {
                if (mProjectLeftList!![i] === headMenu)
                {
                    leftAdapter!!.setSelectedNum(i)
                    break
                }
            }
        }
    }

    /**
     * Each earlier group takes its items plus one header row. With groups of 3 and 2 items,
     * position 2 gives (3+1)+(2+1)=7.
     */
    override fun onLeftItemSelected(position: Int, menu: ProjectListBean) {
        var rightPosition = 0
        for (i in 0 until position) {
            rightPosition += mProjectLeftList?.get(i)?.itemList?.size!! + 1
        }
        val layoutManager = mViewBind.rightMenu.layoutManager as LinearLayoutManager?
        mViewBind.rightMenu.scrollToPosition(position)
        layoutManager?.scrollToPositionWithOffset(rightPosition, 0)
        leftClickType = true
    }

    override fun add(position: Int, entity: ProjectItem, page: String) {
        showTotalSelect(entity, position, page)
        // Changes coming from the cart popup also need the right list redrawn, because its rows
        // show the counts.
        if (TextUtils.equals(page, "cart")) {
            rightAdapter!!.notifyDataSetChanged()
        }
    }

    override fun remove(position: Int, entity: ProjectItem, page: String) {
        showTotalSelect(entity, position, page)
        if (TextUtils.equals(page, "cart")) {
            rightAdapter!!.notifyDataSetChanged()
        }
    }

    private fun showTotalSelect(entity: ProjectItem?, position: Int, page: String) {
        var totalNum = 0
        // The badge counts units, not distinct items: the sum of number over all cart keys.
        shopCart!!.shoppingSingle.keys.forEach {
            totalNum += it.number
        }
        if (totalNum > 0) {
            mViewBind.tvShoppingCartCount.visible()
            mViewBind.tvShoppingCartCount.text = totalNum.toString()
        } else {
            mViewBind.tvShoppingCartCount.invisible()
        }
        mViewBind.tvShoppingCartNum.text = "已选：$totalNum"
        updateLeftCount(entity, page)
    }

    /**
     * Sums the number of every tracked item that shares entity's pid and pushes the total to that
     * category. Items with pid 5 and numbers 2 and 1 give 3.
     */
    private fun updateLeftCount(entity: ProjectItem?, page: String) {
        if (shopCart != null) {
            number = 0
            if (entity != null) {
                if (!mProjectRightList!!.contains(entity)) {
                    mProjectRightList!!.add(entity)
                }
                for (i in mProjectRightList!!.indices) {
                    if (mProjectRightList!![i].pid == entity.pid) {
                        number += mProjectRightList!![i].number
                    }
                }
                leftAdapter!!.setUpdateMenuCount(entity.pid.toString(), number)
            }
            leftAdapter!!.notifyDataSetChanged()
            if (rightAdapter != null && TextUtils.equals(page, "cart")) {
                rightAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Empties the cart and parent counts, then refreshes the badge with a null entity so no
     * category is recounted, and finally zeroes the left counts.
     */
    private fun clearCartDataAndListData() {
        shopCart!!.clear()
        shopCart!!.parentCountMap.clear()
        showTotalSelect(null, 0, "cart")
        leftAdapter!!.setClearCount()
    }

    /**
     * Cart popup events are handled on the main thread because they update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusShoppingBean) {
        when (entity.key) {
            "clearAll" -> clearCartDataAndListData()
            "add", "reduce" -> showTotalSelect(entity.entity, 0, "cart")
        }
    }

    /**
     * Rebuilds mSelectList from the cart, pairing each map value with the item id, and sums number
     * times estimatedTime.
     */
    private fun checkServe() {
        if(mSelectList!!.isNotEmpty()){
            mSelectList!!.clear()
        }
        allTime = 0
        shopCart!!.shoppingSingle.forEach {(key,value) ->
            val estimatedTime:Int = key.number*key.estimatedTime
            allTime += estimatedTime
            // Written on every pass, so after the loop it holds the full total. Two units at 30
            // and one at 45 give 105.
            shopCart!!.shoppingTotalPrice = allTime
            MyLog.i("点击获取已选服务数量及id",value.toString()+"===="+key.pid+"====="+shopCart!!.shoppingTotalPrice)
            mSelectList!!.add(ProjectSelectBean(value.toString(),key.id.toString()))
        }

    }

    /**
     * Blocks navigation with a toast when the cart has no items.
     */
    private fun check():Boolean{
        if(shopCart!!.shoppingSingle.isEmpty()){
            ToasterUtil.showToast("请选择服务项目")
            return false
        }
        return true
    }
}
