/*
 * Collects and submits a tyre rescue order. Terminal and rescue details arrive as intent extras,
 * and the user fills in the rest of the form. The login role decides how the form works: a manager
 * picks the car and types the position, while a driver's address comes from a one-shot Tencent
 * location fix. Selected pictures are handed to ImageUpLoadUtil one message per picture, and
 * check() holds back submission until that uploader has as many urls as the grid has pictures.
 * runTask builds the request map for RescueViewModel.submitOrder, and the observer on
 * submitOrderData reports the outcome.
 */
package com.solvirio.fleet.business.workbench.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.provider.Settings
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
import com.solvirio.fleet.business.workbench.viewmodel.RescueViewModel
import com.solvirio.fleet.data.bean.ProjectSelectBean
import com.solvirio.fleet.databinding.ActivityRescueTyreFillBinding
import com.solvirio.lib_common.extra.get
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.showBottomSheetList
import com.solvirio.lib_common.extra.view.clickNoRepeat
import com.solvirio.lib_common.extra.view.gone
import com.solvirio.lib_common.extra.view.isTrimEmpty
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.extra.view.visible
import com.solvirio.lib_common.utils.DateUtil
import com.solvirio.lib_common.utils.GpsUtil
import com.solvirio.lib_common.utils.ImageUpLoadUtil
import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.utils.PermissionHelper
import com.solvirio.lib_common.utils.TencentLocationHelper
import com.solvirio.lib_common.utils.TencentUploadUtil
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.selector.FullyGridLayoutManager
import com.solvirio.lib_common.widget.selector.GlideEngine
import com.solvirio.lib_common.widget.selector.GridImageAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.tencent.map.geolocation.TencentLocation

/**
 * Activity behind the form; initView wires the views and launchers, initData reads extras and
 * applies the role, and createObserver handles the submit result.
 */
class RescueTyreFillActivity : BaseActivity<RescueViewModel, ActivityRescueTyreFillBinding>() {

    /**
     * These three are read from the intent extras in initData and go into the request unchanged;
     * runTask dereferences each with !!, so they must be present by the time of submission.
     */
    private var mTerCode: String? = null
    private var mTerSource: String? = null
    private var mRescueType: String? = null

    /**
     * Set only by the car picker result; stays 0, and mCarId stays null, until a car is chosen.
     */
    private var mDriverId = 0
    private var mCarId: String? = null

    /**
     * Both launchers are registered in initView, which runs during creation as
     * registerForActivityResult requires.
     */
    private lateinit var launcherResult: ActivityResultLauncher<Intent>
    private lateinit var launcherImgResult: ActivityResultLauncher<Intent>

    /**
     * The last fix accepted by initLocation; onlyLocation turns true on the first callback so
     * later fixes are ignored.
     */
    private var tLocation: TencentLocation? = null
    private var onlyLocation = false
    /**
     * locationStarted records that updates were requested; locationPaused marks a pause that came
     * before any fix, so onResume knows to start again.
     */
    private var locationStarted = false
    private var locationPaused = false

    private lateinit var locationHelper: TencentLocationHelper
    /**
     * The driver's address from the location fix; the driver submit path passes it with !!, so it
     * must have arrived before submission.
     */
    private var mAddress: String? = null
    private var mLongitude: String? = null
    private var mLatitude: String? = null

    private val permissionLocation = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Caps both the grid adapter and the picker sheet at five pictures.
     */
    private val maxSelectNum = 5

    /**
     * Receives upload messages and collects the resulting urls; analyticalSelectResults replaces
     * it for each new selection, so other code must read it through the field rather than keep a
     * reference.
     */
    var mImageUpLoad: ImageUpLoadUtil? = null
    private val mGridImageAdapter: GridImageAdapter by lazy {
        GridImageAdapter(this)
    }

    private val selectList: MutableList<ProjectSelectBean> = ArrayList()

    /**
     * Sets up the title bar, result launchers, upload services and the three-column picture grid
     * with its preview, add and delete handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {

        val titleBar = mViewBind.titleBar.titleBarBase
        titleBar.setTitle("车辆问题补充")
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })

        launcherResult = createActivityResultLauncher()
        launcherImgResult = createImgResultLauncher()

        // The COS service is initialised here, before any picture can be selected and uploaded.
        TencentUploadUtil.getInstance().initCosService(this)
        locationHelper = TencentLocationHelper(this)

        mImageUpLoad = ImageUpLoadUtil(this)
        val recyclerView: RecyclerView = mViewBind.recyclerView
        // Three columns per row, laid out vertically and not reversed.
        recyclerView.layoutManager = FullyGridLayoutManager(
            this,
            3,
            GridLayoutManager.VERTICAL,
            false
        )
        recyclerView.adapter = mGridImageAdapter
        mGridImageAdapter.setSelectMax(maxSelectNum)
        // Tapping a picture opens a full-screen preview over the adapter's current list, starting
        // at the tapped position.
        mGridImageAdapter.setOnItemClickListener { position, v ->
            PictureSelector.create(this@RescueTyreFillActivity)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                    // A delete in preview removes the item from the grid and the url at the same
                    // index, which keeps grid positions and url positions aligned for check().
                    override fun onPreviewDelete(position: Int) {
                        mGridImageAdapter.remove(position)
                        mGridImageAdapter.notifyItemRemoved(position)
                        mImageUpLoad?.removeImgUrl(position)
                    }

                    // Returning false leaves the preview's long-press download behaviour to the
                    // library.
                    override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
                        return false
                    }
                })
                .startActivityPreview(position, true, mGridImageAdapter.data)
        }

        // The bottom sheet receives the current grid data as the existing selection, and its
        // result comes back through launcherImgResult.
        mGridImageAdapter.setOnAddPicClickListener {
            this.showBottomSheetList(
                lifecycle,
                maxNum = maxSelectNum,
                minFile = 2,
                selectList = mGridImageAdapter.data,
                resultLauncher = launcherImgResult
            )
        }

        // Same index-aligned removal as the preview delete: the grid item and the url at that
        // position go together.
        mGridImageAdapter.setOnDelPicClickListener { position, view ->
            mGridImageAdapter.delete(position)
            mImageUpLoad?.removeImgUrl(position)
        }

    }

    /**
     * Reads extras, then shapes the form by role. Example: a MANAGER gets the driver section and
     * empty coordinates, while a DRIVER gets a locked position field filled from location.
     */
    override fun initData() {
        super.initData()

        val bundle = intent.extras
        if (bundle != null) {
            // Each read passes the field's current value as the second argument of the lib_common
            // get helper.
            mTerCode = bundle.get("terCode", mTerCode)
            mTerSource = bundle.get("terSource", mTerSource)
            mRescueType = bundle.get("rescueType", mRescueType)

            mLongitude = bundle.get("longitude", mLongitude)
            mLatitude = bundle.get("latitude", mLatitude)
        }

        MyLog.i("轮胎救援传参司机经纬度", "latitude:$mLatitude==========longitude:$mLongitude")
        // The role here comes from loginInfo, while the submit button reads it from
        // userInfo.authUser; the two must agree for the form and the request to match.
        appViewModel.loginInfo.value?.let {
            when (it.role) {
                "MANAGER" -> {
                    mViewBind.llDriverInfo.visible()
                    mViewBind.tvCurrentPosition.setText("救援位置:")
                    // Blanking these to empty strings means runTask's !! on the coordinates cannot
                    // fail on the manager path, and the typed position is sent instead of
                    // mAddress.
                    mAddress = ""
                    mLongitude = ""
                    mLatitude = ""
                }
                "DRIVER" -> {
                    mViewBind.llDriverInfo.gone()
                    mViewBind.etCurrentPosition.isEnabled = false

                    // The driver's position field is disabled above, so its text can only come
                    // from the location callback.
                    checkPermissionLocation()
                }
            }
        }

        // The car list is told which page opened it through the fromPage extra, and its answer is
        // handled by createActivityResultLauncher.
        mViewBind.llSelectCar.setOnClickListener {
            val intent = Intent(this@RescueTyreFillActivity, CarListActivity::class.java)
            intent.putExtra("fromPage", "RescueTyreFillActivity")
            launcherResult.launch(intent)
        }

        // clickNoRepeat guards against repeated taps; nothing is sent unless check() passes.
        mViewBind.btnActionHelp.clickNoRepeat {
            if (check()) {

                // A manager sends the chosen driver and car ids plus the form fields. A driver
                // sends empty ids and their own mobile, nickname and plate, with the located
                // address.
                appViewModel.userInfo.value?.let {
                    when (it.authUser.role) {
                        "MANAGER" -> {
                            showLoadingDialog()
                            runTask(
                                "MANAGER",
                                mDriverId.toString(), mCarId.toString(),
                                mViewBind.etPhone.textStringTrim(),
                                mViewBind.etCurrentPosition.textStringTrim(),
                                mViewBind.etName.textStringTrim(),
                                mViewBind.tvPlateNum.textStringTrim()
                            )
                        }
                        "DRIVER" -> {
                            showLoadingDialog()
                            runTask(
                                "DRIVER",
                                "",
                                "",
                                driverPhone = it.authUser.mobile,
                                mAddress!!,
                                driverName = it.authUser.nickname,
                                carNumber = it.plateNum.orEmpty()
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * Builds the order map and hands it to the view model; optional phone and name are added only
     * when non-null, and every other key is always written.
     */
    private fun runTask(
        point: String,
        driverId: String,
        carId: String,
        driverPhone: String?,
        address: String,
        driverName: String?,
        carNumber: String
    ) {
        val params = HashMap<String, Any>()

        // The !! dereferences here and below throw a NullPointerException if the extra or field
        // was never set.
        params["terCode"] = mTerCode!!
        params["point"] = point
        // Takes the url string from the current uploader; check() has already confirmed it is
        // non-empty whenever pictures exist.
        params["describePics"] = mImageUpLoad!!.imgUrl

        driverPhone?.let {
            params["orderContactPhone"] = it
        }

        driverName?.let {
            params["driverName"] = it
        }

        params["carNumber"] = carNumber
        params["type"] = mRescueType!!

        // On the driver path these are the intent extras, and on the manager path they are the
        // empty strings set in initData.
        params["orderUserLongitude"] = mLongitude!!//轮胎救援，传司机经度,
        params["orderUserLatitude"] = mLatitude!!//轮胎救援，传司机纬度,

        params["projectList"] = selectList
        // On the manager path these are "0" and "null" when no car result has arrived; check()
        // requires a plate before submitting, and the plate is only filled by that same result.
        params["driverId"] = driverId
        params["appointmentAddress"] = address
        params["carId"] = carId
        // The appointment time is the moment of submission, formatted to the second.
        params["appointmentTime"] = DateUtil.getNowDayString("yyyy-MM-dd HH:mm:ss")
        params["terSource"] = mTerSource!!
        params["remarks"] = mViewBind.etIssueDesc.textStringTrim()

        mViewModel.submitOrder(params)
    }

    /**
     * The loading dialog opened before runTask is dismissed here whatever the result.
     */
    override fun createObserver() {
        super.createObserver()

        mViewModel.submitOrderData.observe(this) {
            dismissProgressDialog()
            // On success a tip dialog appears whose confirm button closes the activity; on failure
            // the error message is shown as a toast and the form stays open.
            parseState(it, {
                showSimpleTipDialog()
            }, {
                ToasterUtil.showToast(it.errorMsg)
            })
        }

    }

    // 车辆选择
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        // A cancelled pick, or one with no data, leaves the earlier choice and the form as they
        // were.
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val resultCode: Int = result!!.resultCode
            if (result.data == null || resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            val plateNum = result.data!!.getStringExtra("plateNum")
            mDriverId = result.data!!.getIntExtra("driverId", 0)
            // The car id arrives as an Int and is stored as text, so a missing extra becomes "0".
            mCarId = result.data!!.getIntExtra("carId", 0).toString()

            val driverName = result.data!!.getStringExtra("driverName")
            val phone = result.data!!.getStringExtra("phone")

            mViewBind.tvPlateNum.setText(plateNum)

            mViewBind.etName.setText(driverName)
            mViewBind.etPhone.setText(phone)

        }
    }

    /**
     * Only RESULT_OK is handled; the picker's full selection is passed on to
     * analyticalSelectResults.
     */
    private fun createImgResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val selectList = PictureSelector.obtainSelectorList(result.data)
                analyticalSelectResults(selectList)
            }
        }
    }

    /**
     * Fills in missing sizes, logs details, shows the selection in the grid, then starts a fresh
     * upload of every picture.
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        for (media in result) {
            // Width and height are read from the file only when the picker left either as 0, with
            // images and videos measured differently.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo = MediaUtils.getVideoSize(this, media.path)
                    media.width = videoExtraInfo.width
                    media.height = videoExtraInfo.height
                }
            }
            MyLog.i("文件名: " + media.fileName)
            MyLog.i("是否压缩:" + media.isCompressed)
            MyLog.i("压缩:" + media.compressPath)
            MyLog.i("初始路径:" + media.path)
            MyLog.i("绝对路径:" + media.realPath)
            MyLog.i("是否裁剪:" + media.isCut)
            MyLog.i("裁剪路径:" + media.cutPath)
            MyLog.i("是否开启原图:" + media.isOriginal)
            MyLog.i("原图路径:" + media.originalPath)
            MyLog.i("沙盒路径:" + media.sandboxPath)
            MyLog.i("水印路径:" + media.watermarkPath)
            MyLog.i("视频缩略图:" + media.videoThumbnailPath)
            MyLog.i("原始宽高: " + media.width + "x" + media.height)
            MyLog.i("裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight)
            MyLog.i("文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.size))
            MyLog.i("文件时长: " + media.duration)
            // This is posted once for each item in the loop, and each run replaces the grid with
            // the whole result list.
            runOnUiThread {

                val isMaxSize = (result.size == mGridImageAdapter.selectMax)
                val del_size = mGridImageAdapter.data.size
                // When the returned selection is exactly the maximum and the grid is not already
                // full, one more row than the current data is reported removed, covering the extra
                // cell the grid adapter shows besides the images. Otherwise only the existing image
                // rows are reported removed.
                mGridImageAdapter.notifyItemRangeRemoved(
                    0,
                    if (isMaxSize && del_size < mGridImageAdapter.selectMax) del_size + 1 else del_size
                )

                // The grid now mirrors the picker's list, so grid index i matches upload message i
                // below.
                mGridImageAdapter.data.clear()
                mGridImageAdapter.data.addAll(result)
                mGridImageAdapter.notifyItemRangeInserted(0, result.size)
            }
        }

        // The new uploader starts empty, so a url from an earlier selection cannot be counted for
        // the current one.
        showLoadingDialog()
        // The picker hands back the whole selection and every picture in it is sent again, so
        // the uploader starts empty and keeps no url of a picture taken out of the selection.
        mImageUpLoad = ImageUpLoadUtil(this)
        // One thread per picture; each waits about a second, then sends a message whose what is
        // the picture's index.
        for (i in result.indices) {
            object : Thread() {
                override fun run() {
                    try {
                        sleep(1000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    val message = Message.obtain()
                    message.what = i
                    // The compressed file is preferred when the picker produced one; otherwise the
                    // real path is sent.
                    if (result[i].compressPath != null) {
                        message.obj = result[i].compressPath
                    } else {
                        message.obj = result[i].realPath
                    }
                    mImageUpLoad?.sendMessage(message)
                }
            }.start()
        }
        // The dialog closes as soon as the threads start, before any upload ends; check() is what
        // keeps submission waiting for urls.
        dismissProgressDialog()
    }

    /**
     * After a permission request, the outcome flag is not read; the GPS state alone decides
     * between starting location and the settings prompt.
     */
    private val callbackLocation: PermissionHelper.Callback = object :
        PermissionHelper.Callback {

        override fun onResult(havePermission: Boolean) {
            //定位
            if (GpsUtil.isOPen(this@RescueTyreFillActivity)) {
                initLocation()
            } else {
                showDialog()
            }
        }
    }

    /**
     * 只获取某位置一次
     */
    private fun initLocation() {
        // Marks updates as requested so onPause can tell whether a fix is still pending.
        locationStarted = true
        locationHelper.startLocationUpdates(object : TencentLocationHelper.LocationListener {
            override fun onLocationReceived(tencentLocation: TencentLocation?) {
                // Example: three callbacks arrive; only the first sets tLocation and the address,
                // and the other two are ignored.
                if (!onlyLocation) {
                    onlyLocation = true
                    tLocation = tencentLocation
                    if (tencentLocation != null) {
                        val longitude = tencentLocation.longitude
                        val latitude = tencentLocation.latitude
                        val address = tencentLocation.address
                        val locationTime: Long = tencentLocation.time
                        mAddress = address
                        mViewBind.etCurrentPosition.setText(address)
                    }
                }
            }

            override fun onLocationError(errorCode: Int, reason: String?) {
                MyLog.e("定位错误代码：$errorCode&&定位失败原因：$reason")
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // True only when updates were started and no fix came yet. Example: paused before the
        // first callback gives true, and onResume calls initLocation again.
        locationPaused = locationStarted && !onlyLocation
        locationHelper.stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before restarting, so one pause leads to one restart.
        if (locationPaused) {
            locationPaused = false
            initLocation()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 1026 is the settings screen opened from showDialog; location starts only if GPS is
        // on after returning.
        if (requestCode == 1026 && GpsUtil.isOPen(this@RescueTyreFillActivity)) {
            initLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        locationHelper.stopLocationUpdates()
        // Pending upload messages for the current uploader are dropped when the screen goes away.
        mImageUpLoad?.removeCallbacksAndMessages(null)
    }

    /**
     * With permission already granted, this goes straight to the GPS check; otherwise it asks
     * through PermissionHelper and continues in callbackLocation.
     */
    private fun checkPermissionLocation() {
        if (XXPermissions.isGranted(this, permissionLocation)) {
            if (GpsUtil.isOPen(this@RescueTyreFillActivity)) {
                initLocation()
            } else {
                showDialog()
            }
        } else {
            PermissionHelper.request(this, permissionLocation, true, callbackLocation)
        }
    }

    /**
     * Returns false at the first failed rule, after a toast naming it; the picture rule comes
     * first, then manager fields, then the description.
     */
    private fun check(): Boolean {

        // An empty grid skips the upload wait entirely.
        if (mGridImageAdapter.data.size > 0) {
            if (mImageUpLoad!!.imgUrl.isEmpty()) {
                ToasterUtil.showToast("图片上传中,请稍后")
                return false
            }
            // Example: three pictures in the grid but two urls so far gives 2 != 3, so submission
            // waits.
            if (mImageUpLoad!!.imgUrlList!!.size != mGridImageAdapter.data.size) {
                ToasterUtil.showToast("图片上传中,请稍后")
                return false
            }
        }

        // Plate and position are required only for a manager; a driver's position comes from
        // location instead.
        appViewModel.loginInfo.value?.let {
            if (it.role == "MANAGER") {
                if (mViewBind.tvPlateNum.isTrimEmpty()) {
                    ToasterUtil.showToast("请选择被救援车辆")
                    return false
                }
                if (mViewBind.etCurrentPosition.isTrimEmpty()) {
                    ToasterUtil.showToast("请填写救援位置")
                    return false
                }
            }
        }

        // The issue description is required for every role.
        if (mViewBind.etIssueDesc.isTrimEmpty()) {
            ToasterUtil.showToast("反馈内容不能为空，请填写完整")
            return false
        }

        return true
    }

    /**
     * Shown when location services are off; the confirm button opens system location settings, and
     * cancelling closes the activity.
     */
    private fun showDialog() {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true)
            .autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(
                "提示", "未开启位置服务，部分功能无法使用",
                "算了吧", "去开启?",
                {
                    // This opens the system location settings. The request code is handled in
                    // onActivityResult.
                    startActivityForResult(
                        Intent(
                            Settings.ACTION_LOCATION_SOURCE_SETTINGS
                        ), 1026
                    )
                },
                {
                    // Declining to turn on location ends the screen.
                    finish()
                }, false, R.layout.view_alert_dialog
            )
            .show()
    }

    /**
     * Shown after a successful submit; it cannot be dismissed by back press or outside touch, so
     * the user must press confirm.
     */
    fun showSimpleTipDialog() {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true)
            .autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(
                "提示", "已通知门店,将尽快与您联系",
                "取消", "确定",
                {
                    // Confirming closes the activity once the order has been sent.
                    finish()
                },
                null,
                true, R.layout.view_alert_single_dialog
            )
            .show()
    }

}
