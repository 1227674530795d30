/*
 * Shows a store passed in through intent extras, lets the user pick a day and then a time slot,
 * and submits a service appointment. initData copies the extras into fields and fills the header,
 * then initDateData builds the date strip and requests slots for the first day. The
 * stationListData observer hands each response to initStation, whose grid clicks set or clear
 * appointmentStartTime and appointmentEndTime. The submit button needs a chosen start time;
 * runTask sends the collected fields, and a successful submission opens the success screen through
 * launcherResult. Calling the store goes through a permission check and then a confirm dialog.
 */
package com.solvirio.fleet.business.workbench.activity

import android.Manifest.permission.CALL_PHONE
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.XXPermissions
import com.solvirio.fleet.R
import com.solvirio.fleet.app.appViewModel
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.adapter.RvDateListAdapter
import com.solvirio.fleet.business.workbench.adapter.RvStationListAdapter
import com.solvirio.fleet.business.workbench.viewmodel.StoreDetailsViewModel
import com.solvirio.fleet.data.bean.DateEntity
import com.solvirio.fleet.data.bean.ProjectSelectBean
import com.solvirio.fleet.data.bean.StationListBean
import com.solvirio.fleet.databinding.ActivityStoreDetailsBinding
import com.solvirio.fleet.util.DateUtils
import com.solvirio.lib_common.extra.call
import com.solvirio.lib_common.extra.get
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.selectMapsGuide
import com.solvirio.lib_common.extra.view.clickNoRepeat
import com.solvirio.lib_common.extra.view.loadRadius
import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.utils.PermissionHelper
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

//门店详情页
class StoreDetailsActivity : BaseActivity<StoreDetailsViewModel, ActivityStoreDetailsBinding>() {
    /**
     * Assigned in initView and used with !! in the submitOrderData observer, so it must be set
     * before any submission can succeed.
     */
    var launcherResult: ActivityResultLauncher<Intent>? = null

    private var storeLng: String? = null //门店经纬度
    private var storeLat: String? = null //门店经纬度
    private var storeTel: String? = null //门店电话
    /**
     * terCode and repairType are sent with every slot request, and together with terSource they
     * are put into the submitted order.
     */
    private var terCode: String? = null
    private var repairType: String? = null
    private var terSource: String? = null
    /**
     * Holds the date entries built in initDateData; positions clicked in the date adapter index
     * straight into this list.
     */
    private var selectDate: List<DateEntity>? = null
    private var mDateAllName: String? = null //服务时间
    private var selectList: List<ProjectSelectBean>? = null //故障项目集合
    private var serveType: String? = null //服务类型
    private var mileage: String? = null//预估里程
    private var issue: String? = null//异常说明
    private var mAudioUrl: String? = null// 语音
    private var mUpLoadImg: String? = null//图片
    private var mDriverId: String? = null
    private var mCarId: String? = null
    private var mOrderNo: String? = null
    /**
     * Built as "<dateAllName> <startTime>:00", so a slot startTime of "09:00" gives the chosen
     * day's dateAllName followed by " 09:00:00"; null means no slot is chosen.
     */
    private var appointmentStartTime: String? = null //预约开始时间
    private var appointmentEndTime: String? = null //预约结束时间

    //车辆信息
    private var mPlateNum: String? = null //车牌号
    private var mPhone: String? = null// 手机号
    private var mDriverName: String? = null //司机名字
    /**
     * The same array is used both to test for the call permission and to request it.
     */
    private val permissionArray = arrayOf(CALL_PHONE) //拨打电话权限
    override fun initView(savedInstanceState: Bundle?) {
        val titleBarBase = mViewBind.titleBar.titleBarBase
        titleBarBase.setTitle("门店详情")
        titleBarBase.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // registerForActivityResult has to be called before the activity is started, so the
        // launcher is created here during setup rather than at submit time.
        launcherResult = createActivityResultLauncher()
        mViewBind.btnActionSubmit.clickNoRepeat {
            // MANAGER and DRIVER are passed on as the point, any other role sends an empty point,
            // and if loginInfo has no value nothing is submitted and no message is shown.
            if (check()) {
                appViewModel.loginInfo.value?.let {
                    when (it.role) {
                        "MANAGER" -> runTask("MANAGER")
                        "DRIVER" -> runTask("DRIVER")
                        else -> runTask("")
                    }
                }

            }
            // Logs the chosen times on every click, whether or not check() passed.
            MyLog.i("选择的起始时间-结束时间","$appointmentStartTime====$appointmentEndTime")
        }
    }

    override fun initData() {
        super.initData()
        //接收上一个界面传过来的数据
        intent.extras?.let {
            val storesName = it.get("storesName", "")

            // For fields, the fallback passed to get is the field's own current value; local
            // values fall back to an empty string or 0.
            terSource = it.get("terSource", terSource)
            terCode = it.get("terCode", terCode)
            val startTimeOfBusiness = it.get("serviceTimeStart", "")
            val endTimeOfBusiness = it.get("serviceTimeEnd", "")
            val storeAddress = it.get("storeAddress", "")
            storeLng = it.get("storeLng", storeLng)
            storeLat = it.get("storeLat", storeLat)
            storeTel = it.get("storeTel", storeTel)
            val storeImg = it.get("storeImg", "")
            repairType = it.get("repairType", repairType)
            val changeOrderNo = it.get("changeOrderNo", "")
            selectList = it.get("selectList", selectList)
            val totalEt = it.get("totalEt", 0L) //整单工时
            serveType = it.get("serveType", serveType)
            mileage = it.get("mileage", mileage)
            issue = it.get("issue", issue)
            val audioUrl = it.get("audioUrl", "")
            val upLoadImg = it.get("upLoadImg", "")
            val mileageNotEnoughMsg = it.get("mileageNotEnoughMsg", "")
            // driverId and carId are read as numbers with 0 as the fallback and are turned into
            // strings for the order map.
            val driverId = it.get("driverId", 0)
            val carId = it.get("carId", 0)
            mPlateNum = it.get("plateNum", mPlateNum)
            mPhone = it.get("phone", mPhone)
            mDriverName = it.get("driverName", mDriverName)
            // Audio, image and order number are reduced to an empty string when absent, so
            // runTask's !! on them never fails.
            mAudioUrl = if (audioUrl.isNullOrEmpty()) "" else audioUrl //语音
            mUpLoadImg = if (upLoadImg.isNullOrEmpty()) "" else upLoadImg //上传图片
            mDriverId = driverId.toString()
            mCarId = carId.toString()
            mOrderNo = if (changeOrderNo.isNullOrEmpty()) "" else changeOrderNo
            if (!storeImg.isNullOrEmpty()) {
                mViewBind.layStoreDetails.ivStoreImg.loadRadius(
                    storeImg,
                    R.drawable.img_default_store_detail,
                    R.drawable.img_default_store_detail
                )
            } else {
                mViewBind.layStoreDetails.ivStoreImg.setImageResource(R.drawable.img_default_store_detail)
            }

            mViewBind.layStoreDetails.tvStoreName.text = storesName
            mViewBind.layStoreDetails.tvBusinessHours.text =
                "$startTimeOfBusiness-$endTimeOfBusiness"
            mViewBind.layStoreDetails.tvStoreAddress.text = storeAddress
            // Navigation needs storeLng and storeLat to be present and numeric, and the address to
            // be non-null, at the moment of the click.
            mViewBind.layStoreDetails.tvStoreNavigation.setOnClickListener {
                selectMapsGuide(
                    this,
                    storeLng!!.toDouble(), storeLat!!.toDouble(),
                    storeAddress!!, lifecycle
                )
            }
            //拨打电话
            mViewBind.layStoreDetails.tvStoreTel.setOnClickListener {
                // The call button never dials directly; it goes through the permission check and
                // then the confirm dialog.
                checkPermission()
            }
            // The date list and the first slot request are only set up when the intent carries
            // extras.
            initDateData()
        }
    }

    /**
     * 时间list
     */
    private fun initDateData() {
        val orderTimeAdapter: RvDateListAdapter // 时间
        mViewBind.recyclerTime.layoutManager = LPLinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Produces one entry per day for the next 30 days, used as the horizontal date strip.
        selectDate = DateUtils.getDateAndWeekByNum(this, 30)//预约未来30天的时间
        orderTimeAdapter = RvDateListAdapter(selectDate)
        mViewBind.recyclerTime.adapter = orderTimeAdapter //列表滑动时间
        //time adapter
        orderTimeAdapter.setOnItemClickListener { _, _, position ->
            orderTimeAdapter.setCheckItem(position)
            // The loading dialog is dismissed by the stationListData observer when the response
            // arrives.
            showLoadingDialog()
            // mDateAllName is updated right after the request starts and before its response is
            // delivered, so initStation labels the slots with the newly clicked day.
            mViewModel.stationList(terCode, repairType, selectDate!![position].dateAllName)
            //记录选中的日期
            mDateAllName = selectDate!![position].dateAllName
        }
        //第一次进来初始化默认的是选择时间的第一个日期 设置默认
        val date = selectDate?.get(0)?.dateAllName
        // The first day is the default; this first request shows no loading dialog, although the
        // observer still dismisses one.
        MyLog.i("每次进来第一个日期", date!!)
        mDateAllName = selectDate?.get(0)?.dateAllName
        //网络获取工位区间列表
        mViewModel.stationList(terCode, repairType, selectDate?.get(0)?.dateAllName)
    }

    /**
     * Rebuilds the adapter for every response in a two-column grid. The selection flags live in
     * RvStationListAdapter.isSelected, indexed by position, so each click reads and writes that
     * shared array.
     */
    fun initStation(data: StationListBean?) {
        //工位
        val stationAdapter: RvStationListAdapter
        mViewBind.recyclerStation.layoutManager = GridLayoutManager(this, 2)
        // Requires both the response and its stationList to be non-null.
        val stationListLIst = data?.stationList!!
        stationAdapter = RvStationListAdapter(stationListLIst, mDateAllName!!)
        stationAdapter.setNewInstance(data.stationList.toMutableList()) //station adapter
        mViewBind.recyclerStation.adapter = stationAdapter
        stationAdapter.setOnItemClickListener { _, _, position ->
            //点击事件
            if (data.stationList[position].isSelFlag) {//时间段是否有站位空余
                //计算startTime和endTime
                if (false ==RvStationListAdapter.isSelected!![position]) {
                    // Clears every flag first, so at most one slot is selected at a time before
                    // this one is marked.
                    RvStationListAdapter.cancelSelect() //更新数据，并清空上一次的点击
                    RvStationListAdapter.isSelected!![position] = true
                    val startTime =  data.stationList[position].startTime
                    val endTime =  data.stationList[position].endTime
                    appointmentStartTime = "$mDateAllName $startTime:00"
                    appointmentEndTime = "$mDateAllName $endTime:00"
                    MyLog.i("选择的起始时间-结束时间","$appointmentStartTime===$appointmentEndTime")
                    stationAdapter.notifyDataSetChanged()
                } else {
                    RvStationListAdapter.cancelSelect()
                    // Clicking the selected slot again deselects it and clears both times, so
                    // check() will block submission until another slot is picked.
                    appointmentStartTime  = null
                    appointmentEndTime = null
                    stationAdapter?.notifyDataSetChanged()
                }
            } else {
                // Slots whose isSelFlag is false cannot be selected.
                ToasterUtil.showToast("当前时间段暂无工位，请重新选择")
            }
        }
    }

    /**
     * 提交预约
     */
    private fun runTask(point :String) {
        // Most values use !!, so an order is only sent when the extras supplied every required
        // field; phone and driver name are added only when they are non-null.
        val data: MutableMap<String, Any> = HashMap()
        data["orderNo"] = mOrderNo!! //传入的订单号
        data["terCode"] = terCode!!
        data["point"] = point
        data["serveType"] = serveType!!
        data["describePics"] = mUpLoadImg!!
        data["voiceUrl"] = mAudioUrl!!
        data["type"] = repairType!!
        data["projectList"] = selectList!!
        data["driverId"] = mDriverId!!
        data["carId"] = mCarId!!
        mPhone?.let { data["orderContactPhone"] = it }
        mDriverName?.let { data["driverName"] = it }
        data["carNumber"] = mPlateNum!!
        data["terSource"] = terSource!!
        data["remarks"] = issue!!
        data["orderDriverMileage"] = mileage!!
        // The start time is known to be non-empty because check() ran first, and the end time is
        // always set or cleared together with it in initStation.
        data["appointmentStartTime"] = appointmentStartTime!!
        data["appointmentEndTime"] = appointmentEndTime!!

        mViewModel.submitOrder(data)
    }

    override fun createObserver() {
        super.createObserver()
        // Both observers dismiss the progress dialog first and then let parseState route the
        // result to the success or the error branch.
        mViewModel.stationListData.observe(this) { resultState ->
            dismissProgressDialog()
            parseState(
                resultState, {
                    //解析stationListData 数据
                    initStation(it);

                }, {
                    //请求失败
                    ToasterUtil.showToast(it.errorMsg)
                })
        }
        mViewModel.submitOrderData.observe(this) { resultState ->
            dismissProgressDialog()
            parseState(
                resultState, {
                    //解析 提交预约列表数据
                    launcherResult!!.launch(
                        Intent(this, SubmitOrderSuccessActivity::class.java)
                    )
                }, {
                    //请求失败
                    ToasterUtil.showToast(it.errorMsg)
                })
        }
    }

    /**
     * 注册提交成功页的返回结果
     */
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == 555) {
                setResult(444)
                finish()
            }
        }
    }
    /**
     * 展示拨打电话
     */
    private fun showCallUpDialog() {
        // The dialog cannot be dismissed with back or by tapping outside; only its buttons close
        // it, and confirm dials storeTel.
        XPopup.Builder(this).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true) // 是否开启毛玻璃效果
            .autoDismiss(true)//每个子条目点击后是否自动消失
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(
                "提示", "您确定要拨打电话?",
                "取消", "确定", {
                    call(storeTel!!)
                }, null, false, R.layout.view_alert_dialog
            )
            .show()
    }

    /**
     * 检查或申请权限
     */
    private fun checkPermission() {
        // If the permission is already granted the dialog opens at once; otherwise
        // PermissionHelper asks for it and reports back through callback.
        if (XXPermissions.isGranted(this, permissionArray)) {
            showCallUpDialog()
        } else {
            PermissionHelper.request(this, permissionArray, true, callback = callback)
        }
    }

    /**
     * 权限申请结果回调
     */
    private val callback: PermissionHelper.Callback = object : PermissionHelper.Callback {
        override fun onResult(havePermission: Boolean) {
            // The dialog is shown whatever havePermission is.
            showCallUpDialog()
        }
    }
    /**
     * 参数校验
     */
    private fun check(): Boolean {
        // Only the start time is checked; it is the value set and cleared by slot clicks.
        if (appointmentStartTime.isNullOrEmpty()) {
            ToasterUtil.showToast("请选择预约时间")
            return false
        }
        return true
    }
 }
