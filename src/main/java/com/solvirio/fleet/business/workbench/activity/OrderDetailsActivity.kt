/*
 * Shows one service order's full details and lets a manager or regional reviewer approve or reject
 * it, collect an on-site signature and phone the store. initView reads orderId from the extras and
 * asks the view model for the detail. The orderDetailData observer in createObserver then calls
 * setOrderData and only afterwards stores the bean in mData. setOrderData decides which sections
 * show from the order state, the order type and the logged-in role. The review buttons go through
 * runOrderReview to examineOrderState, and that observer uses reviewBtn to pick the closing
 * dialog, whose confirm button finishes the activity.
 */
package com.solvirio.fleet.business.workbench.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.XXPermissions
import com.solvirio.fleet.R
import com.solvirio.fleet.app.appViewModel
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.home.adapter.ImageAdapter
import com.solvirio.fleet.business.home.adapter.OrderProcessAdapter
import com.solvirio.fleet.business.workbench.adapter.OrderItemsAdapter
import com.solvirio.fleet.business.workbench.adapter.StoreMaintainImgAdapter
import com.solvirio.fleet.business.workbench.adapter.TyreFrameAdapter
import com.solvirio.fleet.business.workbench.viewmodel.OrderDetailsViewModel
import com.solvirio.fleet.data.bean.OrderDetailBean
import com.solvirio.fleet.data.bean.OrderProject
import com.solvirio.fleet.data.bean.TyreInfo
import com.solvirio.fleet.databinding.ActivityOrderDetailsBinding
import com.solvirio.lib_common.extra.call
import com.solvirio.lib_common.extra.get
import com.solvirio.lib_common.extra.getColorCompatible
import com.solvirio.lib_common.extra.getDrawableCompatible
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.gone
import com.solvirio.lib_common.extra.view.loadRadius
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.extra.view.visible
import com.solvirio.lib_common.utils.LogUtil
import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.utils.PermissionHelper
import com.solvirio.lib_common.utils.TencentUploadUtil
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.utils.startBigImage
import com.solvirio.lib_common.widget.LPLinearLayoutManager
import com.solvirio.lib_common.widget.audio.AudioPlaybackManager
import com.solvirio.lib_common.widget.audio.entity.AudioEntity
import com.solvirio.lib_common.widget.audio.util.PaoPaoTips
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import java.io.File

/**
 * 工单详情
 */
class OrderDetailsActivity :
    BaseActivity<OrderDetailsViewModel, ActivityOrderDetailsBinding>() {

    /**
     * Created in setOrderData only when the project list is non-empty, so it stays null for orders
     * without projects.
     */
    private var mAdapter: OrderItemsAdapter? = null
    /**
     * Assigned by the detail observer after setOrderData returns. The signature button,
     * runOrderReview and the call dialog read it, so they need a successful load first.
     */
    var mData: OrderDetailBean? = null   //服务单详情
    /**
     * Created only for TIRE_REPIRE orders in states 5–9 or 19 that have a fleetOrderTyreList. In
     * every other case it stays null, and the tyreMapList branch's safe call then fills nothing.
     */
    private var tyreFrameAdapter: TyreFrameAdapter? = null

    /**
     * Checked before the dial dialog opens; when it is not yet granted, it is requested through
     * PermissionHelper.
     */
    private val permissionArray = arrayOf("android.permission.CALL_PHONE")

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.titleBarBase.setTitle("服务单详情")
        mViewBind.titleBar.titleBarBase.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // Without extras no request is sent, so the screen stays in its layout defaults.
        intent.extras?.let {
            // A missing orderId becomes an empty string, and that empty string is still sent to
            // the view model.
            val orderId = it["orderId", ""] ?: ""
            // This loading dialog is closed by the orderDetailData observer, on success and on
            // error alike.
            showLoadingDialog()
            mViewModel.orderDetail(orderId)
        }
        // AndroidX requires registerForActivityResult before the activity reaches STARTED, so the
        // launcher is registered here rather than inside the click handler.
        launcherResult = createActivityResultLauncher()
    }

    override fun initData() {
        super.initData()
        // Captured once when the listeners are set up, so the role checks in the review buttons
        // use this snapshot rather than any later login value.
        val loginInfo = appViewModel.loginInfo.value
        mViewBind.layOrderInitInfo.tvStoreTel.setOnClickListener {
            checkPermission()
        }

        // Toggles the review-process list. The current visibility of rcvProcess decides the next
        // state, and the label and arrow icon are swapped to match.
        mViewBind.layOrderReviewProcess.apply { //点击展开收起流程审核
            tvUpDown.setOnClickListener {
                if (rcvProcess.isVisible) {
                    rcvProcess.gone()
                    val drawableCompatible = getDrawableCompatible(R.drawable.icon_down)
                    // setCompoundDrawables draws using the drawable's own bounds, so without
                    // setting them from the intrinsic minimum size the arrow would not appear.
                    drawableCompatible?.setBounds(
                        0,
                        0,
                        drawableCompatible.minimumWidth,
                        drawableCompatible.minimumHeight
                    )
                    tvUpDown.text = "展开"
                    tvUpDown.setCompoundDrawables(null, null, drawableCompatible, null)
                } else {
                    rcvProcess.visible()
                    tvUpDown.text = "收起"
                    val drawableCompatible = getDrawableCompatible(R.drawable.icon_up)
                    drawableCompatible?.setBounds(
                        0,
                        0,
                        drawableCompatible.minimumWidth,
                        drawableCompatible.minimumHeight
                    )
                    tvUpDown.setCompoundDrawables(null, null, drawableCompatible, null)
                }
            }
        }

        // Rejecting requires a real reason. reviewBtn is set to "1" before validation, so even a
        // refused attempt marks the pending action as a rejection.
        mViewBind.tvApprovalDisagree.setOnClickListener {  //驳回services工单
            reviewBtn = "1"
            val issueDesc = mViewBind.etIssueDesc.textStringTrim()
            // The default agreement text counts as no reason, the same as a blank field. For
            // example, "经检查，同意以上项目。" triggers the toast instead of a request.
            if (TextUtils.equals(issueDesc, "经检查，同意以上项目。") || issueDesc.isBlank()) {
                ToasterUtil.showToast("请输入拒绝意见")
            } else {
                // The role alone picks the state code: MANAGER sends "11" and every other role
                // sends "14".
                if (loginInfo?.role == "MANAGER") {
                    runOrderReview("11", issueDesc)
                } else {
                    runOrderReview("14", issueDesc)
                }
            }
        }
        // Approving needs no reason. reviewBtn "2" makes the result observer show the approval
        // message.
        mViewBind.tvApprovalAgree.setOnClickListener {   //同意services工单
            reviewBtn = "2"
            val issueDesc = mViewBind.etIssueDesc.textStringTrim()
            if (issueDesc.isEmpty()) {
                // An empty field gets the default agreement text written into it. The state code
                // depends only on the role: MANAGER sends "12" and others send "15".
                mViewBind.etIssueDesc.setText("经检查，同意以上项目。")
                if (loginInfo?.role == "MANAGER") {
                    runOrderReview("12", issueDesc)
                } else {
                    runOrderReview("15", issueDesc)
                }
            } else {
                if (loginInfo?.role == "MANAGER") {
                    runOrderReview("12", issueDesc)
                } else {
                    runOrderReview("15", issueDesc)
                }
            }
        }

        // Opens SignatureActivity with the order number. Its result comes back through
        // launcherResult, so this needs mData loaded and initView already run.
        mViewBind.tvSignatureBtn.setOnClickListener {  //签字
            val intent = Intent(this, SignatureActivity::class.java)
            intent.putExtra("orderNum", mData!!.orderNo)
            launcherResult!!.launch(intent)
        }
    }

    private var launcherResult: ActivityResultLauncher<Intent>? = null

    /**
     * Handles the signature screen's result. Only RESULT_OK with a data intent is used: the
     * "bitmap" byte-array extra is decoded and shown in place of the sign button, and the tip text
     * is greyed.
     */
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val resultCode = result.resultCode
            val values = result.data
            if (result.data != null && resultCode == Activity.RESULT_OK) {
                val byteArray = values!!.getByteArrayExtra("bitmap")!!
                val bitmap = BitmapFactory.decodeByteArray(
                    byteArray,
                    0,
                    byteArray.size
                )
                mViewBind.tvSignatureTips.text = "确认门店已服务签字："
                mViewBind.tvSignatureTips.setTextColor(Color.parseColor("#838383"))
                mViewBind.tvSignatureBtn.gone()
                mViewBind.ivSignatureNameResident.visible()
                mViewBind.ivSignatureNameResident.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Fills every section from one detail bean. It first sets the common header and vehicle
     * fields. For states above 3 it then sets the maintenance, tyre, review and signature parts,
     * and finally the type label, service mode, refusal reason, audio and issue photos. Later
     * steps can override earlier ones; for example, the rescue block hides the maintenance section
     * even after it was shown.
     */
    fun setOrderData(data: OrderDetailBean) { //设置工单详情
        val loginInfo = appViewModel.loginInfo.value
        val role = loginInfo?.role
        val orderState = data.orderState
        val type = data.type
        // Passed to the project adapter; also, only when it equals 1 does a MINISTER get the
        // review buttons.
        val isNeedMinist = data.isNeedMinisterAuditProject

        //各项目详情
        val orderProjectList = data.orderProjectList

        //轮胎详情
        val fleetOrderTyreList = data.fleetOrderTyreList
        // When null, tyre count, specification and numbers are shown as plain text. Otherwise each
        // key becomes one row of the tyre frame list.
        val tyreMapList = data.tyreMapList

        //里程不足提示
        if (data.mileageNotEnoughMsg != null && data.mileageNotEnoughMsg.isNotEmpty()) {
            // This block only shows the warning; when no message is present the view keeps its
            // layout default.
            mViewBind.llMileageNotEnough.visible()
        }

        //初始信息
        mViewBind.layOrderInitInfo.tvOrderNum.text = data.orderNo   //服务单号
        mViewBind.layOrderInitInfo.tvStoresName.text = data.terName
        mViewBind.layOrderInitInfo.tvStoresAddress.text = data.terAddress
        mViewBind.layOrderInitInfo.tvTotalAmount.text = data.totalPrice

        //车辆信息
        mViewBind.layOrderVehicleInfo.tvDriverName.text = data.nickname
        mViewBind.layOrderVehicleInfo.tvPlateNumber.text = data.plateNum
        mViewBind.layOrderVehicleInfo.tvLatestMileage.text = data.latestMileage   //车辆最近里程
        mViewBind.layOrderVehicleInfo.tvCurrentMileage.text = data.orderDriverMileage //当前里程
        mViewBind.layOrderVehicleInfo.tvStoreMileage.text = data.dcMileage //站点结算里程
        mViewBind.layOrderVehicleInfo.tvProblemDesc.text = data.remarks        //问题描述

        // A null store name shows the empty-store placeholder instead of the store block and
        // photo.
        if (data.terName != null) {
            mViewBind.layOrderInitInfo.llStoresInfo.visible()
            mViewBind.layOrderInitInfo.ivStoreImg.loadRadius(
                data.terPhoto,
                R.drawable.icon_default_store,
                R.drawable.icon_default_store
            )   //门店图
        } else {
            mViewBind.layOrderInitInfo.tvEmptyStores.visible()
        }

        // The project list must be non-null here; when empty, only the empty-order text is shown.
        if (orderProjectList!!.size <= 0) {
            mViewBind.layOrderInitInfo.tvEmptyOrder.visible()
        } else {
            mViewBind.layOrderInitInfo.rlOrderItem.visible()
            val recyclerView = mViewBind.layOrderInitInfo.recyclerView
            recyclerView.layoutManager = LPLinearLayoutManager(this)
            // Role, state, type and the minister flag must all be non-null, because the adapter
            // takes them as non-null values.
            mAdapter = OrderItemsAdapter(role!!, orderState!!, type!!, isNeedMinist!!)
            recyclerView.adapter = mAdapter
            mAdapter!!.setNewInstance(data.orderProjectList?.toMutableList())
            // Clicking a project's checkbox toggles its isCancel: "0" becomes "1", and any other
            // value, including "1" or null, becomes "0". That project is kept in itemData and sent
            // with the next review request.
            mAdapter!!.addChildClickViewIds(R.id.cb_items_isNewAdd)
            mAdapter!!.setOnItemChildClickListener { _, _, position ->
                itemData = mAdapter!!.data[position]
                if (itemData != null) {
                    itemData!!.isCancel = if (itemData!!.isCancel == "0") "1" else "0"
                }
            }
        }

        //流程审核
        val rcvProcess = mViewBind.layOrderReviewProcess.rcvProcess
        rcvProcess.layoutManager = LPLinearLayoutManager(this)
        // The same lazily created adapter is reused on every call, so reloading replaces its list
        // instead of creating a new adapter.
        rcvProcess.adapter = mProcessAdapter
        if (data.orderStateLogEntityList == null) {
            mViewBind.layOrderReviewProcess.rcvProcess.gone()
        } else {
            mViewBind.layOrderReviewProcess.rcvProcess.visible()
            mProcessAdapter.setList(data.orderStateLogEntityList!!)
        }

        // States up to 3 only retitle the project list. Every maintenance, tyre, review and
        // signature section below needs a state above 3.
        if (orderState!! <= 3) {
            mViewBind.layOrderInitInfo.tvItemsTitle.text = "已选服务项目"
        } else {
            mViewBind.layOrderInitInfo.tvItemsTitle.text = "门店服务项目"
            if (type == "MAINTAIN_PACKAGE" || type == "MAINTAIN_REPIRE") {
                mViewBind.layOrderInitInfo.tvHourNum.visible()
            }

            // The maintenance section shows only for states 5 through 9 or 19. Types not matched
            // by the when leave its inner views at their defaults.
            if (orderState in 5..9 || orderState == 19) {
                mViewBind.layOrderMaintainInfo.llOrderMaintainInfo.visible()
                when (type) {   //更换信息父布局
                    "MAINTAIN_PACKAGE" -> {   //保养包
                        mViewBind.layOrderMaintainInfo.llTyreLegend.gone()
                        mViewBind.layOrderMaintainInfo.tvMaintainInfoTitle.text = "维修厂上传项目照片"
                        mViewBind.layOrderMaintainInfo.llInfoMaintain.visible()
                        mViewBind.layOrderMaintainInfo.tvMaintain1.text = "保养产品"
                        mViewBind.layOrderMaintainInfo.tvMaintain2.text = "保养过程"
                        setMaintainByImg(data)   //保养包照片
                    }

                    "TIRE_REPIRE" -> {   //轮胎报修&更换轮胎
                        mViewBind.layOrderMaintainInfo.tvMaintainInfoTitle.text = "更换轮胎信息"
                        // When fleetOrderTyreList is null, the plain tyre text block is shown.
                        // Otherwise an empty frame adapter is created here; its rows come from
                        // tyreMapList further down.
                        if (fleetOrderTyreList == null) {
                            mViewBind.layOrderMaintainInfo.llInfoTyre.visible()
                        } else {
                            mViewBind.layOrderMaintainInfo.llTyreLegend.visible()
                            mViewBind.layOrderMaintainInfo.rcvTyreFrame.visible()
                            val rcvTyreFrame = mViewBind.layOrderMaintainInfo.rcvTyreFrame
                            rcvTyreFrame.layoutManager =
                                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                            tyreFrameAdapter = TyreFrameAdapter()
                            rcvTyreFrame.adapter = tyreFrameAdapter
                        }
                    }

                    "MAINTAIN_REPIRE" -> {   //车辆维修
                        mViewBind.layOrderMaintainInfo.llTyreLegend.gone()
                        mViewBind.layOrderMaintainInfo.tvMaintainInfoTitle.text = "维修厂上传项目照片"
                        mViewBind.layOrderMaintainInfo.llInfoMaintain.visible()
                        mViewBind.layOrderMaintainInfo.tvMaintain1.text = "新件"
                        mViewBind.layOrderMaintainInfo.tvMaintain2.text = "废件"
                        setMaintainWxImg(data)   //车辆维修照片
                    }
                }
            }

            if (tyreMapList == null) {
                mViewBind.layOrderMaintainInfo.tvTyreNum.text = data.tyreNum
                mViewBind.layOrderMaintainInfo.tvTyreSpecification.text =
                    data.tyreSpecification   //规格
                if (data.tyreNos == null || data.tyreNos!!.isEmpty()) {
                    MyLog.i("未上传轮胎编号")
                } else {
                    // Splits on commas and drops trailing empty pieces, then prints one number per
                    // line. For example, "A,B," becomes "A\nB\n".
                    val tyreNosArray = data.tyreNos!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    if (tyreNosArray.isNotEmpty()) {
                        var tyreNos = ""
                        for (it in tyreNosArray) {
                            tyreNos = "$tyreNos$it\n"
                        }
                        mViewBind.layOrderMaintainInfo.tvTyreNos.text = tyreNos
                    }
                }
            } else {
                // Each key is wrapped in its own single-entry map, so the adapter receives one row
                // per key in the map's iteration order. For example, keys k1 and k2 give [{k1:…},
                // {k2:…}].
                val list = ArrayList<Map<String, List<TyreInfo>>>()
                for (s in tyreMapList.keys) {
                    val map = LinkedHashMap<String, List<TyreInfo>>()
                    // Every key must map to a non-null list.
                    val tyres = tyreMapList[s]!!
                    map[s] = tyres
                    list.add(map)
                }
                tyreFrameAdapter?.setList(list)
            }

            // Only these four roles get the total amount, the state-19 signature area and the
            // review check. Other roles skip the whole block.
            if (listOf(
                    "MANAGER",
                    "MINISTER",
                    "MINISTERHIGH",
                    "TERSITEADMIN"
                ).contains(role)
            ) {
                // Inside this branch the state is at least 4, so only state 4 keeps the total
                // amount hidden.
                if (orderState > 4) mViewBind.layOrderInitInfo.llTotalAmount.visible()
                if (data.orderState != null && data.orderState == 19) mViewBind.laySignatureVerifyResident.visible()

                //审核按钮
                var isReview = false
                // Only two cases show the review controls: a MANAGER with state 10, and a MINISTER
                // with state 13 whose order has isNeedMinisterAuditProject equal to 1.
                // MINISTERHIGH and TERSITEADMIN always get them hidden.
                if (role == "MANAGER" && data.orderState == 10) { //门店主管审核
                    isReview = true
                } else if (role == "MINISTER") {  //大区审核
                    isReview =
                        data.orderState == 13 && data.isNeedMinisterAuditProject == 1

                }

                if (isReview) {
                    mViewBind.llOrderApproval.visible()
                    mViewBind.llApprovalBtn.visible()
                } else {
                    mViewBind.llOrderApproval.gone()
                    mViewBind.llApprovalBtn.gone()
                }
            }

            // States 6 to 8 show the driver's signature image loaded from signUrl.
            if (orderState in 6..8) {    //司机签字
                mViewBind.laySignatureVerifyDriver.visible()
                mViewBind.ivSignatureNameDriver.loadRadius(
                    data.signUrl,
                    R.drawable.icon_default_items_img,
                    R.drawable.icon_default_items_img
                )
            }

            // A stored on-site signature replaces the sign button with the image. Because this
            // runs after the state-19 block, it wins over the button shown there.
            if (data.onSiteSignUrl != null) {   //门店服务签字
                mViewBind.laySignatureVerifyResident.visible()
                mViewBind.tvSignatureTips.setTextColor(this.getColorCompatible(R.color.color_838383))
                mViewBind.tvSignatureTips.text = "驻场管理员签名："
                mViewBind.tvSignatureBtn.gone()
                mViewBind.ivSignatureNameResident.visible()
                mViewBind.ivSignatureNameResident.loadRadius(
                    data.onSiteSignUrl,
                    R.drawable.icon_default_items_img,
                    R.drawable.icon_default_items_img
                )
            }
        }

        // Rescue types hide the mileage rows and the maintenance section. Since this runs after
        // the state-based block, it also undoes the visibility set for states 5–9 or 19.
        if (type == "MAINTAIN_RESCUE" || type == "TRAILER_RESCUE" || type == "TIRE_RESCUE") {
            mViewBind.layOrderVehicleInfo.layLatestMileage.gone()
            mViewBind.layOrderVehicleInfo.layCurrentMileage.gone()
            mViewBind.layOrderVehicleInfo.layStoreMileage.gone()
            mViewBind.layOrderMaintainInfo.llOrderMaintainInfo.gone()
        }

        // Maps the type code to a label and icon. Unknown types show "--" and keep the layout's
        // default icon.
        when (type) {    //设置类型名称
            "MAINTAIN_PACKAGE" -> {
                mViewBind.layOrderVehicleInfo.tvServiceType.text = "车辆保养"  //服务类型
                mViewBind.layOrderInitInfo.ivOrderImg.setImageResource(R.drawable.icon_order_img_maintain)
            }

            "TIRE_REPIRE" -> {
                mViewBind.layOrderVehicleInfo.tvServiceType.text = "轮胎报修"
                mViewBind.layOrderInitInfo.ivOrderImg.setImageResource(R.drawable.icon_order_img_tyre)
            }

            "MAINTAIN_REPIRE" -> {
                mViewBind.layOrderVehicleInfo.tvServiceType.text = "车辆维修"
                mViewBind.layOrderInitInfo.ivOrderImg.setImageResource(R.drawable.icon_order_img_maintain)
            }

            "MAINTAIN_RESCUE" -> {
                mViewBind.layOrderVehicleInfo.tvServiceType.text = "维修救援"
                mViewBind.layOrderInitInfo.ivOrderImg.setImageResource(R.drawable.icon_order_img_maintain)
            }

            "TRAILER_RESCUE" -> {
                mViewBind.layOrderVehicleInfo.tvServiceType.text = "拖车服务"
                mViewBind.layOrderInitInfo.ivOrderImg.setImageResource(R.drawable.icon_order_img_maintain)
            }

            "TIRE_RESCUE" -> {
                mViewBind.layOrderVehicleInfo.tvServiceType.text = "轮胎救援"
                mViewBind.layOrderInitInfo.ivOrderImg.setImageResource(R.drawable.icon_order_img_tyre)
            }

            else -> mViewBind.layOrderVehicleInfo.tvServiceType.text = "--"
        }

        // Only "store" and "visit" have their own labels; any other value, including null, shows
        // the on-site label.
        when (data.serveType) {
            "store" -> mViewBind.layOrderVehicleInfo.tvServiceMode.text = "到店服务"
            "visit" -> mViewBind.layOrderVehicleInfo.tvServiceMode.text = "上门服务"
            else -> mViewBind.layOrderVehicleInfo.tvServiceMode.text = "现场实施"
        }
        // The value "--" falls back to appointmentStartTime; any other value is shown as is.
        if (!TextUtils.equals(data.appointmentTime, "--")) {
            mViewBind.layOrderVehicleInfo.tvAppointmentTime.text = data.appointmentTime
        } else {
            mViewBind.layOrderVehicleInfo.tvAppointmentTime.text =
                data.appointmentStartTime
        }
        // 驳回、拒绝原因
        when (orderState) {
            // State 7 shows unconfirmReason under the rejection label, while states 2 and 11 show
            // refuseReason under the refusal label. Every other state leaves the row hidden.
            7 -> {
                mViewBind.layOrderVehicleInfo.layRefused.visible()
                mViewBind.layOrderVehicleInfo.tvRefusedLabel.text = "驳回原因："
                mViewBind.layOrderVehicleInfo.tvRefused.text = data.unconfirmReason
            }

            2, 11 -> {
                mViewBind.layOrderVehicleInfo.layRefused.visible()
                mViewBind.layOrderVehicleInfo.tvRefusedLabel.text = "拒绝原因："
                mViewBind.layOrderVehicleInfo.tvRefused.text = data.refuseReason
            }
        }
        // voiceUrl must be non-null. Audio is only set up when it contains the upload service's
        // base URL; otherwise an error is logged and the player stays hidden.
        if (data.voiceUrl!!.isNotEmpty() && data.voiceUrl!!.contains(mTencentUrl)) {  //播放音频
            playAudio(data)
        } else {
            LogUtil.loge("音频文件链接异常")
        }
        // describePics must be non-null. An empty value shows the no-picture text; otherwise the
        // comma-separated URLs fill a horizontal list, and tapping one opens the viewer at that
        // position.
        if (data.describePics!!.isEmpty()) {    //问题描述照片
            LogUtil.loge("图片链接异常")
            mViewBind.layOrderVehicleInfo.tvIssuesPic.visible()
        } else {
            mViewBind.layOrderVehicleInfo.recyclerIssue.visible()
            val describePics = data.describePics!!.split(",").toTypedArray()
            val list = mutableListOf(*describePics)
            if (list.isNotEmpty()) {
                val recyclerIssue = mViewBind.layOrderVehicleInfo.recyclerIssue
                recyclerIssue.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                val adapter = ImageAdapter()
                recyclerIssue.adapter = adapter
                adapter.setNewInstance(list)
                adapter.setOnItemClickListener { _, _, position ->
                    this@OrderDetailsActivity.startBigImage(list, position)
                }
            }
        }
    }

    /**
     * Created on first access in setOrderData and kept for the activity's lifetime.
     */
    private val mProcessAdapter by lazy { OrderProcessAdapter() } //流程审核适配器

    /**
     * Read once when the activity is constructed. It is only used as the substring that voiceUrl
     * must contain.
     */
    private var mTencentUrl = TencentUploadUtil.getInstance().baseUrl
    /**
     * Splits carImgs, productImgs and processImgs on commas into three horizontal lists: car
     * condition, maintenance product and process. Each tap opens the viewer over that list only.
     * All three fields must be non-null, and an empty field yields one empty entry.
     */
    private fun setMaintainByImg(data: OrderDetailBean) {  //保养包
        val carMileageImgs = data.carImgs!!.split(",").toTypedArray()  //车况图片
        val carMileageList = mutableListOf(*carMileageImgs)  //车况照片list

        val maintain1Imgs = data.productImgs!!.split(",").toTypedArray()  //保养产品
        val maintain1List = mutableListOf(*maintain1Imgs)   //保养产品照片list

        val maintain2Imgs = data.processImgs!!.split(",").toTypedArray()  //过程
        val maintain2List = mutableListOf(*maintain2Imgs)  //过程照片list

        //车况照片
        mViewBind.layOrderMaintainInfo.recyclerCar.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val adapterCar = StoreMaintainImgAdapter(carMileageList)
        mViewBind.layOrderMaintainInfo.recyclerCar.adapter = adapterCar
        adapterCar.setOnItemClickListener { _, _, position ->
            this@OrderDetailsActivity.startBigImage(carMileageList, position)
        }

        //保养产品
        mViewBind.layOrderMaintainInfo.recycler1.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val adapter1 = StoreMaintainImgAdapter(maintain1List)
        mViewBind.layOrderMaintainInfo.recycler1.adapter = adapter1
        adapter1.setOnItemClickListener { _, _, position ->
            this@OrderDetailsActivity.startBigImage(maintain1List, position)
        }

        //保养过程
        mViewBind.layOrderMaintainInfo.recycler2.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val adapterMaintain2 = StoreMaintainImgAdapter(maintain2List)
        mViewBind.layOrderMaintainInfo.recycler2.adapter = adapterMaintain2
        adapterMaintain2.setOnItemClickListener { _, _, position ->
            this@OrderDetailsActivity.startBigImage(maintain2List, position)
        }
    }

    /**
     * Same three-list layout as setMaintainByImg, but the second and third lists come from
     * newAccessoryImgs and oldAccessoryImgs. The same non-null requirement and empty-field result
     * apply.
     */
    private fun setMaintainWxImg(data: OrderDetailBean) {  //车辆维修
        val carMileageImgs = data.carImgs!!.split(",").toTypedArray()  //车况图片
        val carMileageList = mutableListOf(*carMileageImgs)  //车况照片list

        val maintain1Imgs = data.newAccessoryImgs!!.split(",").toTypedArray()  //新件
        val maintain1List = mutableListOf(*maintain1Imgs)   //新件照片list

        val maintain2Imgs = data.oldAccessoryImgs!!.split(",").toTypedArray()  //废件
        val maintain2List = mutableListOf(*maintain2Imgs)  //废件照片list

        //车况照片
        mViewBind.layOrderMaintainInfo.recyclerCar.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val adapterCar = StoreMaintainImgAdapter(carMileageList)
        mViewBind.layOrderMaintainInfo.recyclerCar.adapter = adapterCar
        adapterCar.setOnItemClickListener { _, _, position ->
            this@OrderDetailsActivity.startBigImage(carMileageList, position)
        }

        //维修厂上传-新件
        mViewBind.layOrderMaintainInfo.recycler1.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val adapter1 = StoreMaintainImgAdapter(maintain1List)
        mViewBind.layOrderMaintainInfo.recycler1.adapter = adapter1
        adapter1.setOnItemClickListener { _, _, position ->
            this@OrderDetailsActivity.startBigImage(maintain1List, position)
        }

        //维修厂上传-废件
        mViewBind.layOrderMaintainInfo.recycler2.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        val adapter2 = StoreMaintainImgAdapter(maintain2List)
        mViewBind.layOrderMaintainInfo.recycler2.adapter = adapter2
        adapter2.setOnItemClickListener { _, _, position ->
            this@OrderDetailsActivity.startBigImage(maintain2List, position)
        }
    }

    /**
     * Shows the voice player only when the manager reports a positive duration. That duration is
     * divided by 1000 before it is stored, so 12000 becomes 12.
     */
    private fun playAudio(data: OrderDetailBean) { //设置播放音频
        val audioEntity = AudioEntity()
        audioEntity.url = data.voiceUrl
        val duration = AudioPlaybackManager.getDuration(data.voiceUrl)
        // A non-positive duration shows a tip and returns without showing the player. The URL
        // string is used as a file path, and a file is deleted only if one exists at that exact
        // path.
        if (duration <= 0) {
            MyLog.d("duration <= 0")
            val file = File(data.voiceUrl.toString())
            PaoPaoTips.showDefault(this, "无权限")
            if (file.exists()) {
                file.delete()
            }
            return
        } else audioEntity.duration = duration / 1000
        mViewBind.layOrderVehicleInfo.paSoundItemView.setSoundData(audioEntity)
        mViewBind.layOrderVehicleInfo.paSoundItemView.visible()
    }

    /**
     * "1" after a reject click and "2" after an approve click. The initial empty value makes a
     * review result fall into the error toast.
     */
    private var reviewBtn = ""
    /**
     * The project whose checkbox was clicked last, or null if none was. runOrderReview sends it to
     * examineOrderState.
     */
    private var itemData: OrderProject? = null
    /**
     * Two observers: one fills the screen from the loaded detail, and the other reports the review
     * result and then closes the screen.
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.orderDetailData.observe(this) {  //服务单详情
            dismissProgressDialog()
            parseState(it, {
                // setOrderData runs before mData is assigned, so during that call mData still
                // holds the previous bean, which is null on the first load.
                setOrderData(it)
                this@OrderDetailsActivity.mData = it
            }, {
                ToasterUtil.showToast(it.errorMsg)
            })
        }

        mViewModel.examineOrderStateData.observe(this) {  //审核服务单
            dismissProgressDialog()
            parseState(it, {
                // Success only picks the message; the choice depends on which button last set
                // reviewBtn, not on the response.
                when (reviewBtn) {
                    "1" -> {
                        showSimpleTipDialog("您已拒绝此工单")
                    }

                    "2" -> {
                        showSimpleTipDialog("您已通过门店填报项目")
                    }

                    else -> {
                        ToasterUtil.showToast("服务单审核异常")
                    }
                }
            }, {
                ToasterUtil.showToast(it.errorMsg)
            })
        }
    }

    /**
     * 审核同意/拒绝
     */
    private fun runOrderReview(orderStates: String, reason: String) {
        // The examineOrderStateData observer closes this dialog. mData may be null if the detail
        // never loaded.
        showLoadingDialog()
        mViewModel.examineOrderState(itemData, orderStates, reason, mData)
    }

    /**
     * Back press and outside taps cannot close it. The true argument hides the cancel button, so
     * the only way out is confirming, which finishes the activity.
     */
    fun showSimpleTipDialog(msg: String) { //简单提示窗口
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true)
            .autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("提示", msg,
                "取消", "确定",
                {
                    finish()
                },
                null, true, R.layout.view_alert_single_dialog
            )
            .show()
    }

    /**
     * Opens the dial dialog whatever havePermission reports.
     */
    private val callback = object : PermissionHelper.Callback {
        override fun onResult(havePermission: Boolean) {
            showCallUpDialog()
        }
    }

    /**
     * Asks for confirmation before dialing. Here both buttons stay visible, and cancel just closes
     * the dialog.
     */
    private fun showCallUpDialog() {   //拨打电话
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true)
            .autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(
                "提示",
                "您确定要拨打电话?",
                "取消",
                "确定",
                {
                    // Dials the store phone from the loaded detail; both mData and terPhone must
                    // be non-null.
                    call(mData?.terPhone!!)
                },
                null,
                false,
                R.layout.view_alert_dialog
            )
            .show()
    }

    /**
     * When CALL_PHONE is already granted, the dialog opens directly. Otherwise PermissionHelper
     * requests it, and its callback opens the same dialog.
     */
    private fun checkPermission() {
        if (XXPermissions.isGranted(this, permissionArray)) {
            showCallUpDialog()
        } else {
            PermissionHelper.request(
                this@OrderDetailsActivity,
                permissionArray,
                true, callback
            )
        }
    }
}
