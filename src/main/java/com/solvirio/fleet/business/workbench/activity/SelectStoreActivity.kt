/*
 * Lets the user pick a repair store near their current position and carries an in-progress repair
 * order on to the chosen store's details screen. Location permission and the GPS switch are
 * checked first. The first location fix sends the coordinates and the repair type to the view
 * model, and its nearby-store result fills the list adapter. Order data arrives as intent extras
 * in initData, is held in fields and is copied unchanged into the bundle for StoreDetailsActivity.
 * That screen and the GPS prompt share one result launcher, so the returned result code decides
 * whether this screen finishes or re-checks location.
 */
package com.solvirio.fleet.business.workbench.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.hjq.permissions.XXPermissions
import com.solvirio.fleet.R
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.adapter.StoreListAdapter
import com.solvirio.fleet.business.workbench.viewmodel.SelectStoreViewModel
import com.solvirio.fleet.data.bean.ProjectSelectBean
import com.solvirio.fleet.databinding.ActivitySelectStoreBinding
import com.solvirio.lib_common.extra.call
import com.solvirio.lib_common.extra.get
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.selectMapsGuide
import com.solvirio.lib_common.utils.GpsUtil
import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.utils.PermissionHelper
import com.solvirio.lib_common.utils.TencentLocationHelper
import com.solvirio.lib_common.utils.ToasterUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.map.geolocation.TencentLocation

class SelectStoreActivity : BaseActivity<SelectStoreViewModel, ActivitySelectStoreBinding>() {

    /**
     * Fine and coarse location are checked as one set: checkPermissionLocation starts locating
     * only when the whole set is granted, otherwise it asks through PermissionHelper.
     */
    private val permissionLocation = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )
    private val permissionArray = arrayOf(
        Manifest.permission.CALL_PHONE
    )

    // 工时类型
    private var mRepairType: String? = null
    /**
     * Parcelable list that this screen only logs and forwards as is to StoreDetailsActivity with
     * putParcelableArrayList.
     */
    private var mSelectList: ArrayList<ProjectSelectBean>? = null

    // 整个修理订单的总工时
    private var mTotalEt: Long? = 0
    private var mDriverId: Int? = 0
    /**
     * Starts from mDriverId's value at construction, 0, and does not follow later changes to
     * mDriverId; both are unwrapped with !! when the details bundle is built, so they must stay
     * non-null.
     */
    private var mCarId: Int? = mDriverId
    private var mPlateNum: String? = null
    private var mPhone: String? = null
    private var mDriverName: String? = null
    private var mServeType: String? = null
    private var mChangeOrderNo: String? = null
    private var mMileage: String? = null
    private var mIssue: String? = null
    private var mAudioUrl: String? = null
    private var mUpLoadImg: String? = null
    private var mMileageNotEnoughMsg: String? = null

    /**
     * Coordinates of the last row whose phone or navigation button was tapped, kept as strings
     * from the store data and converted to Double only for navigation.
     */
    private var lng: String? = null
    private var lat: String? = null
    /**
     * Read by showCallUpDialog after a permission request that may finish later, so it holds the
     * phone number of the row tapped most recently.
     */
    private var mStorePhone: String? = null
    private var launcherResult: ActivityResultLauncher<Intent>? = null
    private lateinit var locationHelper: TencentLocationHelper

    /**
     * onlyLocation is set to true on the first location callback and is never reset, so the
     * nearby-store request is sent at most once for this activity. locationStarted and
     * locationPaused let onPause and onResume restart updates only while that first callback is
     * still pending.
     */
    private var onlyLocation = false
    private var locationStarted = false
    private var locationPaused = false
    private var tLocation : TencentLocation?=null
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.titleBarBase.run {

            setTitle("选择门店")
            setOnTitleBarListener(object :OnTitleBarListener{
                override fun onLeftClick(titleBar: TitleBar?) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }
        mViewBind.recyclerView.run {
            layoutManager = LinearLayoutManager(this@SelectStoreActivity)
            adapter = mAdapter
        }
        // The launcher is registered during initView; the Activity Result API requires
        // registration before the activity is started.
        launcherResult = createActivityResultLauncher()
        locationHelper = TencentLocationHelper(this)
        checkPermissionLocation()
    }

    override fun initData() {
        super.initData()
        // Everything below, including the adapter click listeners, runs only when the intent
        // carries extras; without extras the rows get no click handlers.
        intent.extras?.run {
            mRepairType = get("repairType", mRepairType)
            mSelectList = get("selectList", mSelectList)
            mTotalEt = get("totalEt", mTotalEt)
            mDriverId = get("driverId", mDriverId)
            mCarId = get("carId", mCarId)
            mPlateNum = get("plateNum", mPlateNum)
            mPhone = get("phone", mPhone)
            mDriverName = get("driverName", mDriverName)
            mServeType = get("serveType", mServeType)
            mChangeOrderNo = get("changeOrderNo", mChangeOrderNo)
            mMileage = get("mileage", mMileage)
            mIssue = get("issue", mIssue)
            mAudioUrl = get("audioUrl", mAudioUrl)
            mUpLoadImg = get("upLoadImg", mUpLoadImg)
            mMileageNotEnoughMsg = get("mileageNotEnoughMsg", mMileageNotEnoughMsg)
            // repairType, serveType, mileage and issue are unwrapped with !! in these logs, so
            // whatever starts this screen must supply them.
            MyLog.i("页面跳转携带数据=========", mRepairType!!)
            MyLog.i("页面跳转携带数据=========", mSelectList.toString())
            MyLog.i("页面跳转携带数据=========", mTotalEt.toString())
            MyLog.i("页面跳转携带数据=========", mServeType!!)
            MyLog.i("页面跳转携带数据=========", mMileage!!)
            MyLog.i("页面跳转携带数据=========", mIssue!!)
            MyLog.i("页面跳转携带数据=========", mAudioUrl.toString())
            MyLog.i("页面跳转携带数据=========", mUpLoadImg.toString())

            mViewBind.tvEstimatedTime.text = mTotalEt.toString()

            //门店详情点击
            mAdapter.run {
                // Tapping a row copies that store's fields, plus every order field read above,
                // into a bundle under the same keys this screen reads. StoreDetailsActivity is
                // then launched through launcherResult, so its result code comes back to
                // createActivityResultLauncher.
                setOnItemClickListener { adapter, view, postion ->
                    var storesName = mAdapter.data[postion].name
                    var terSource = mAdapter.data[postion].terSource
                    var terCode = mAdapter.data[postion].code
                    var serviceTimeStart = mAdapter.data[postion].serviceTimeStart
                    var serviceTimeEnd = mAdapter.data[postion].serviceTimeEnd
                    var storeAddress = mAdapter.data[postion].address
                    var storeLng = mAdapter.data[postion].lng
                    var storeLat = mAdapter.data[postion].lat
                    var storeTel = mAdapter.data[postion].phone
                    var storeImg = mAdapter.data[postion].photo1
                    var intent = Intent(this@SelectStoreActivity, StoreDetailsActivity::class.java)
                    var bundle = Bundle()
                    bundle.putString("storesName", storesName)
                    bundle.putString("terSource", terSource)
                    bundle.putString("terCode", terCode)
                    bundle.putString("serviceTimeStart", serviceTimeStart)
                    bundle.putString("serviceTimeEnd", serviceTimeEnd)
                    bundle.putString("storeAddress", storeAddress)
                    bundle.putString("storeLng", storeLng)
                    bundle.putString("storeLat", storeLat)
                    bundle.putString("storeTel", storeTel)
                    bundle.putString("storeImg", storeImg)
                    bundle.putString("repairType", mRepairType)
                    bundle.putString("changeOrderNo", mChangeOrderNo)
                    bundle.putParcelableArrayList("selectList", mSelectList)
                    bundle.putLong("totalEt", mTotalEt!!)
                    bundle.putInt("driverId", mDriverId!!)
                    bundle.putInt("carId", mCarId!!)
                    bundle.putString("plateNum", mPlateNum)
                    bundle.putString("phone", mPhone)
                    bundle.putString("driverName", mDriverName)
                    bundle.putString("serveType", mServeType)
                    bundle.putString("mileage", mMileage)
                    bundle.putString("issue", mIssue)
                    bundle.putString("audioUrl", mAudioUrl)
                    bundle.putString("upLoadImg", mUpLoadImg)
                    bundle.putString("mileageNotEnoughMsg", mMileageNotEnoughMsg)
                    intent.putExtras(bundle)
                    launcherResult?.launch(intent)
                }
                // Child clicks fire only for the views registered here; both handlers first record
                // the row's coordinates and phone number in fields.
                addChildClickViewIds(R.id.tv_store_tel, R.id.tv_navigation_go)
                setOnItemChildClickListener { adapter, view, postion ->
                    lng = mAdapter.data[postion].lng
                    lat = mAdapter.data[postion].lat
                    var storetAdress = mAdapter.data[postion].address
                    mStorePhone = mAdapter.data[postion].phone
                    when (view.id) {
                        R.id.tv_store_tel -> {
                            // Calling goes through the CALL_PHONE check, which always ends in
                            // showCallUpDialog reading mStorePhone.
                            checkPermission()
                        }

                        R.id.tv_navigation_go -> {
                            // The row's string coordinates are parsed here; for example "121.47"
                            // becomes 121.47 before the map chooser opens.
                            this@SelectStoreActivity.selectMapsGuide(
                                lng!!.toDouble(),
                                lat!!.toDouble(),
                                storetAdress!!,
                                lifecycle
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * 创建跳转结果处理类
     * */
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                // If the details screen returns 444, this screen reports 333 to its own caller and
                // closes, so both screens close together.
                444 -> {
                    setResult(333)
                    finish()
                }
                // 0 is Activity.RESULT_CANCELED, which a screen returns on back press by default.
                // The GPS prompt also launches through this launcher, so a 0 from either screen
                // re-runs the permission and GPS check. Because onlyLocation stays true, a fix
                // that arrives later does not send a second store request.
                0 -> {
                    checkPermissionLocation()
                }

            }
        }
    }

    // 初始定位
    private fun initLocation() {
        // Set before updates start so that onPause can tell updates were requested.
        locationStarted = true
        locationHelper.startLocationUpdates(object : TencentLocationHelper.LocationListener {
            override fun onLocationReceived(tencentLocation: TencentLocation?) {
                // A null location still sets the flag, so no store list is requested in that case.
                if (!onlyLocation) {
                    onlyLocation = true
                    tLocation = tencentLocation
                    tencentLocation?.apply {
                        val lng = this.longitude
                        val lat = this.latitude
                        val address = this.address
                        showLoadingDialog()
                        // mRepairType comes from initData; while it is null the request is
                        // skipped.
                        mRepairType?.let {
                            mViewModel.listNearbyTers(it, lng.toString(), lat.toString())
                        }

                    }
                }

            }

            override fun onLocationError(errorCode: Int, reason: String?) {
                MyLog.e("定位错误代码：${errorCode}&&定位失败原因：${reason}")
            }
        })
    }

    override fun createObserver() {
        super.createObserver()
        // dismissProgressDialog runs on every result state, success or error.
        mViewModel.listNearbyTersData.observe(this, Observer {resultState ->
            dismissProgressDialog()
            // On success the adapter's whole list is replaced by terList; on failure the error
            // message is shown as a toast.
            parseState(resultState,{
                mAdapter.setList(it.terList)
            },{
                ToasterUtil.showToast(it.errorMsg)
            })
        })
    }

    override fun onPause() {
        super.onPause()
        // Updates stop on pause and again on destroy; onResume starts them again while no fix
        // has arrived.
        locationPaused = locationStarted && !onlyLocation
        locationHelper.stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // Example: while a fix is still pending, pausing sets locationPaused to true and stops
        // updates; resuming clears the flag and calls initLocation, which starts updates again.
        // Once a fix has arrived, onlyLocation keeps locationPaused false and nothing restarts.
        if (locationPaused) {
            locationPaused = false
            initLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        locationHelper.stopLocationUpdates()
    }

    private val callbackLocation: PermissionHelper.Callback =
        object : PermissionHelper.Callback {
            override fun onResult(havePermission: Boolean) {
                // Runs the GPS check whatever havePermission is: initLocation runs when GPS is on,
                // otherwise the enable-location prompt appears.
                if (GpsUtil.isOPen(this@SelectStoreActivity)) initLocation() else showDialog()
            }

        }


    private fun checkPermissionLocation() {
        if (XXPermissions.isGranted(this, permissionLocation)) {
            if (GpsUtil.isOPen(this)) initLocation() else showDialog()
        } else {
            PermissionHelper.request(this, permissionLocation, true, callbackLocation)
        }
    }

    //开启定位提示
    private fun showDialog() {
        // The prompt cannot be closed with back or an outside touch. Confirming opens the GPS
        // settings through launcherResult, so coming back lands in the result callback; declining
        // finishes the screen.
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).hasBlurBg(true)
            .autoDismiss(true).popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("提示",
                "未开启位置服务，部分功能无法使用", "算了吧",
                "去开启?", {
                    GpsUtil.openGPS(launcherResult)
                }, {
                    finish()
                }, false, R.layout.view_alert_dialog)
            .show()
    }


    private val callback: PermissionHelper.Callback =
        object : PermissionHelper.Callback {
            override fun onResult(havePermission: Boolean) {
                // Shows the call confirmation whatever havePermission is.
                showCallUpDialog()
            }

        }
    //拨打电话提示
    private fun showCallUpDialog() {
        XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).hasBlurBg(true)
            .autoDismiss(true).popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("提示",
                "您确定要拨打电话?", "取消",
                "确定", {
                    // Dials mStorePhone; with autoDismiss on and no cancel listener, cancel only
                    // closes the dialog.
                    call(mStorePhone!!)
                }, null, false, R.layout.view_alert_dialog)
            .show()
    }

    /**
     * If CALL_PHONE is already granted the dialog shows at once; otherwise the request's callback
     * shows it.
     */
    private fun checkPermission() {
        if (XXPermissions.isGranted(this, permissionArray)) {
            showCallUpDialog()
        } else {
            PermissionHelper.request(this, permissionArray, true, callback)
        }
    }

    /**
     * Created lazily; initView, the click listeners and the observer all share this one instance.
     */
    internal val mAdapter: StoreListAdapter by lazy { StoreListAdapter() }
}
