/*
 * Shows a rescue request form, collects up to five pictures and submits the request as an order
 * through RescueViewModel. Arguments from createInstance are read in initView, and lazyLoadData
 * then sets up the form for the MANAGER or DRIVER role, builds the picture grid and creates the
 * uploader. Picked media come back through onActivityResult to analyticalSelectResults, which
 * replaces the grid content and sends every path to mImageUpLoad on short-lived threads. The
 * submit button runs check(), then runTask, which builds the order map and calls submitOrder.
 * createObserver receives the result and shows a confirm dialog whose confirm button resets the
 * pictures and description.
 */
package com.solvirio.fleet.business.workbench.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.solvirio.fleet.R
import com.solvirio.fleet.app.appViewModel
import com.solvirio.fleet.base.BaseFragment
import com.solvirio.fleet.business.workbench.activity.CarListActivity
import com.solvirio.fleet.business.workbench.viewmodel.RescueViewModel
import com.solvirio.fleet.data.bean.ProjectSelectBean
import com.solvirio.fleet.databinding.FragmentRescueTrailerBinding
import com.solvirio.lib_common.extra.get
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.showBottomSheetList
import com.solvirio.lib_common.extra.view.clickNoRepeat
import com.solvirio.lib_common.extra.view.gone
import com.solvirio.lib_common.extra.view.isTrimEmpty
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.extra.view.visible
import com.solvirio.lib_common.utils.DateUtil
import com.solvirio.lib_common.utils.ImageUpLoadUtil
import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.utils.TencentUploadUtil
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.selector.FullyGridLayoutManager
import com.solvirio.lib_common.widget.selector.GlideEngine
import com.solvirio.lib_common.widget.selector.GridImageAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.thread.PictureThreadUtils
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

class RescueTrailerFragment : BaseFragment<RescueViewModel, FragmentRescueTrailerBinding>() {

    //拾取图片
    private val maxSelectNum = 5
    /**
     * Created on first use with the fragment's context. The grid's data list is read by check()
     * and by the preview, add and delete handlers, so all of them see the same items.
     */
    private val mGridImageAdapter by lazy {
        GridImageAdapter(context)
    }

    //维保类型
    private var mRescueType: String? = null

    /**
     * Stays 0 until the car list returns a driver, and is sent as a String only on the MANAGER
     * path.
     */
    private var mDriverId = 0
    /**
     * Set from the car list result as the decimal text of the returned car id.
     */
    private var mCarId: String? = null
    private var mLocationAddress: String? = null
    /**
     * Holds the text of a Double from the arguments, such as "0.0" when the key is absent, and is
     * blanked to "" for managers in lazyLoadData.
     */
    private var mLongitude: String? = null
    private var mLatitude: String? = null

    //已选择的项目列表
    private val selectList = ArrayList<ProjectSelectBean>()
    /**
     * Filled in initView and used only by the car row click.
     */
    private var launcherResult: ActivityResultLauncher<Intent>? = null

    /**
     * Replaced by a fresh instance in lazyLoadData, after each pick in analyticalSelectResults and
     * on dialog confirm. Its imgUrl and imgUrlList are what check() compares against the grid.
     */
    internal var mImageUpLoad: ImageUpLoadUtil? = null

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            // Falls back to the current value, null, when the key is missing. runTask later needs
            // this to be non-null.
            mRescueType = it.get("rescueType", mRescueType)
            mLocationAddress = it.get<String>("locationAddress", mLocationAddress)
            // Bundle.getDouble returns 0.0 for a missing key, so the coordinates are never null
            // after this step.
            mLongitude = it.getDouble("longitude").toString()
            mLatitude = it.getDouble("latitude").toString()
            val mTime = it.get("time", "")
            MyLog.i("维保救援传参司机经纬度", "latitude:$mLatitude" + "=====longitude:$mLongitude")
        }
        // Registered on the setup path so the launcher already exists before the car row can be
        // clicked.
        launcherResult = createActivityResultLauncher()
        mViewBind.llSelectCar.setOnClickListener {
            val intent = Intent(context, CarListActivity::class.java)
            intent.putExtra("fromPage", "RescueMaintainFragment")
            // The result is handled by the callback in createActivityResultLauncher.
            launcherResult!!.launch(intent)
        }
        mViewBind.btnActionHelp.clickNoRepeat {
            //维保信息
            if (check()) {
                // Reads the role from userInfo, while check() reads it from loginInfo. If the user
                // is null or has any other role, nothing is submitted and no loading dialog is
                // shown.
                appViewModel.userInfo.value?.let { userInfoBean ->
                    when (userInfoBean.authUser.role) {
                        "MANAGER" -> {
                            showLoadingDialog()
                            // A manager sends the chosen driver and car ids, and the phone,
                            // position, name and plate as typed or filled in from the car list.
                            runTask("MANAGER",
                                mDriverId.toString(),
                                mCarId.toString(),
                                mViewBind.etPhone.textStringTrim(),
                                mViewBind.etCurrentPosition.textStringTrim(),
                                mViewBind.etName.textStringTrim(),
                                mViewBind.tvPlateNum.textStringTrim())
                        }
                        "DRIVER"   -> {
                            showLoadingDialog()
                            // A driver sends empty ids, phone and name from the profile, and the
                            // address from the arguments, which must not be null here.
                            runTask("DRIVER",
                                "",
                                "",
                                userInfoBean.authUser.mobile,
                                mLocationAddress!!,
                                userInfoBean.authUser.nickname,
                                userInfoBean.plateNum.orEmpty())
                        }
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        //初始化腾讯云对象
        TencentUploadUtil.getInstance().initCosService(context)
        mImageUpLoad = ImageUpLoadUtil(context)
        appViewModel.userInfo.value?.let { userInfoBean ->
            when (userInfoBean.authUser.role) {
                "MANAGER" -> {
                    mViewBind.llSelectCar.visible()
                    // A manager types the rescue position, so the address and coordinates from the
                    // arguments are cleared. The coordinates are then sent as empty strings.
                    mViewBind.tvCurrentPosition.text = "救援位置"
                    mLocationAddress = ""
                    mLatitude = ""
                    mLongitude = ""
                }
                "DRIVER"  -> {
                    // For a driver, the car picker is hidden, and name, phone and position are
                    // locked to the profile values and the argument address.
                    mViewBind.llSelectCar.gone()
                    mViewBind.etName.isEnabled = false
                    mViewBind.etPhone.isEnabled = false
                    mViewBind.etCurrentPosition.isEnabled = false
                    mViewBind.etName.setText(userInfoBean.authUser.nickname)
                    mViewBind.etPhone.setText(userInfoBean.authUser.mobile)
                    mViewBind.etCurrentPosition.setText(mLocationAddress)
                }
            }
        }

        //photo
        val recyclerView = mViewBind.recyclerView
        // The grid has three columns and runs vertically.
        val manager = FullyGridLayoutManager(recyclerView.context, 3, GridLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = manager
        recyclerView.adapter = mGridImageAdapter
        mGridImageAdapter.setSelectMax(maxSelectNum)
        mGridImageAdapter.setOnItemClickListener { position, v ->
            PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                    override fun onPreviewDelete(position: Int) {
                        // Removing the entry from the uploader at the same position keeps its list
                        // the same length as the grid, which check() relies on.
                        mGridImageAdapter.remove(position)
                        mGridImageAdapter.notifyItemRemoved(position)
                        mImageUpLoad?.removeImgUrl(position)
                    }

                    override fun onLongPressDownload(context: Context?, media: LocalMedia?): Boolean {
                        return false
                    }
                })
                .startActivityPreview(position, true, mGridImageAdapter.data)
        }
        mGridImageAdapter.setOnAddPicClickListener {
            // The last two numbers are the request codes that onActivityResult accepts, so both
            // places must change together.
            showBottomSheetList(context,
                lifecycle,
                5,
                2,
                mGridImageAdapter.data,
                333,
                444)
        }
        // Deletes from the grid and the uploader at the same index, for the same reason as the
        // preview delete.
        mGridImageAdapter.setOnDelPicClickListener { position, v ->
            mGridImageAdapter.delete(position)
            mImageUpLoad?.removeImgUrl(position)
        }
    }

    /**
     * Builds the order map from the arguments and form state. mImageUpLoad, mRescueType,
     * mLongitude and mLatitude are read with !!, so they must be set before this runs.
     */
    private fun runTask(point: String,
                        driverId: String,
                        carId: String,
                        driverPhone: String?,
                        address: String,
                        driverName: String?,
                        carNumber: String) {
        //维保订单信息
        val orderInfo = HashMap<String, Any>()
        //1.point: 救援类型，MANAGER-车队管理端，DRIVER-司机端
        orderInfo["point"] = point
        //2.describePics: 描述图片
        orderInfo["describePics"] = mImageUpLoad!!.imgUrl
        //3.orderContactPhone: 救援联系人电话
        if (driverPhone != null) orderInfo["orderContactPhone"] = driverPhone
        //4.driverName : 司机名称
        if (driverName != null) orderInfo["driverName"] = driverName
        //5.carNumber: 车辆牌照号
        orderInfo["carNumber"] = carNumber
        //6.type: 订单类型
        orderInfo["type"] = mRescueType!!
        //7.orderUserLongitude : 救援地址经度
        orderInfo["orderUserLongitude"] = mLongitude!!
        //8.orderUserLatitude	String : 救援地址纬度
        orderInfo["orderUserLatitude"] = mLatitude!!
        //9.projectList: 项目列表
        orderInfo["projectList"] = selectList
        //10.driverId: 司机ID
        orderInfo["driverId"] = driverId
        //11.appointmentAddress: 预约地址
        orderInfo["appointmentAddress"] = address
        //12.carId: 车辆ID
        orderInfo["carId"] = carId
        //13.救援时间
        orderInfo["appointmentTime"] = DateUtil.getNowDayString("yyyy-MM-dd HH:mm:ss")
        //14.备注
        orderInfo["remarks"] = mViewBind.etIssueDesc.textStringTrim()
        // No result is returned here. The outcome arrives through submitOrderData in
        // createObserver.
        mViewModel.submitOrder(orderInfo)
    }

    override fun createObserver() {
        super.createObserver()
        // Observed with the fragment as lifecycle owner. The progress dialog opened by the submit
        // click is closed for both success and error.
        mViewModel.submitOrderData.observe(this, Observer { resultState ->
            dismissProgressDialog()
            // On success the confirm dialog opens; on error the server's errorMsg is shown as a
            // toast.
            parseState(resultState, {
                showSimpleTipDialog()
            }, {
                ToasterUtil.showToast(it.errorMsg)
            })
        })
    }

    /**
     * 选择车辆返回
     */
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        // A cancelled result, or one without data, leaves the form as it was.
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null) {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val plateNum = data!!.getStringExtra("plateNum")
                    // A missing extra gives 0, so mCarId becomes "0" rather than null.
                    mDriverId = data.getIntExtra("driverId", 0)
                    mCarId = data.getIntExtra("carId", 0).toString()
                    val driverName = data.getStringExtra("driverName")
                    val driverPhone = data.getStringExtra("phone")
                    // Filling tvPlateNum is what lets a manager pass the plate check in check().
                    mViewBind.tvPlateNum.text = plateNum
                    mViewBind.etName.setText(driverName)
                    mViewBind.etPhone.setText(driverPhone)
                }
            }
        }
    }

    /**
     * 处理选择的图片
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only accepted picks with the two request codes passed to showBottomSheetList are
        // handled.
        if (resultCode == Activity.RESULT_OK
            && (requestCode == 333 || requestCode == 444)
        ) {
            val selectList = PictureSelector.obtainSelectorList(data)
            analyticalSelectResults(selectList)
        }
    }

    /**
     * Receives the whole current selection, not just the newly added items. For an image or video
     * with no size, the width and height are read from the file; then the grid is replaced and
     * every picture is uploaded again.
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        for (media in result) {
            // Other mime types keep a size of zero.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageSize = MediaUtils.getImageSize(media.path)
                    media.width = imageSize.width
                    media.height = imageSize.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoSize = MediaUtils.getVideoSize(context, media.path)
                    media.width = videoSize.width
                    media.height = videoSize.height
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
            // The block runs once for each picked item. Every run clears the grid and refills it
            // with the full result, so the grid ends up holding exactly the result list.
            PictureThreadUtils.runOnUiThread {
                // This is 1 only when the picked list fills the grid. For example, with selectMax
                // 5, five picked items and four shown, 4 + 1 = 5 rows are removed before the new
                // list is inserted; a grid already full has no extra row.
                val mediaSelectSize = if (result.size == mGridImageAdapter.selectMax) 1 else 0
                val startCompressSize = mGridImageAdapter.data.size
                mGridImageAdapter.notifyItemRangeRemoved(0,
                    if (mediaSelectSize == 1 && startCompressSize < mGridImageAdapter.selectMax) startCompressSize + 1 else startCompressSize)
                // The adapter's own data list is mutated in place, so the preview and check() see
                // the new items at once.
                mGridImageAdapter.data.clear()
                mGridImageAdapter.data.addAll(result)
                mGridImageAdapter.notifyItemRangeInserted(0, result.size)
            }
        }
        // The dialog is closed again at the end of this method, just after the threads start, so
        // it does not cover the uploads. check() is what holds submission until they finish.
        showLoadingDialog()
        // The picker hands back the whole selection and every picture in it is sent again, so
        // the uploader starts empty and keeps no url of a picture taken out of the selection.
        mImageUpLoad = ImageUpLoadUtil(context)
        // One thread is started per item. With three pictures, three messages arrive with what 0,
        // 1 and 2, each about a second later.
        for (i in result.indices) {
            object : Thread() {
                override fun run() {
                    try {
                        // An interruption is only printed; the message is still sent.
                        sleep(1000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }

                    // 利用obtain()获取消息
                    val message = Message.obtain()
                    message.what = i
                    // Uses the compressed file when there is one and the real path otherwise.
                    message.obj = if (result[i].compressPath == null) result[i].realPath else result[i].compressPath
                    // The field is read when the thread runs. If another pick or a dialog confirm
                    // replaces the uploader within that second, the new instance gets the message.
                    mImageUpLoad?.sendMessage(message)
                }
            }.start()
        }
        dismissProgressDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending messages of the current uploader only; instances that were replaced
        // earlier are not touched.
        mImageUpLoad?.removeCallbacksAndMessages(null)
        //清除异步任务
    }

    /**
     * 基本使用对话框
     */
    fun showSimpleTipDialog() {
        // The dialog cannot be closed with back or an outside touch, so the user must press one of
        // the two buttons.
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true)
            .autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("提示",
                "已通知门店,将尽快与您联系",
                "取消",
                "确定",
                {
                    // Clears only the pictures, the uploader and the description. Name, phone,
                    // position and plate stay for the next request.
                    mGridImageAdapter.data.clear()
                    mGridImageAdapter.notifyDataSetChanged()
                    mImageUpLoad = ImageUpLoadUtil(context)
                    mViewBind.etIssueDesc.setText("")
                },
                null,
                true,
                R.layout.view_alert_single_dialog)
            .show()
    }

    /**
     * Blocks submission while the uploads are behind. For example, with three pictures shown and
     * two urls in imgUrlList, the sizes differ and a wait toast appears. Managers must also have a
     * plate and a position, and every user needs a description.
     */
    fun check(): Boolean {
        if (mGridImageAdapter.data.size > 0) {
            if (mImageUpLoad?.imgUrl!!.isEmpty()) {
                ToasterUtil.showToast("图片上传中,请稍后")
                return false
            }
            if (mImageUpLoad?.imgUrlList == null || mImageUpLoad?.imgUrlList!!.size != mGridImageAdapter.data.size) {
                ToasterUtil.showToast("图片上传中,请稍后")
                return false
            }
        }
        //管理员验证
        appViewModel.loginInfo.value?.let { loginBean ->
            if (loginBean.role == "MANAGER") {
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

        if (mViewBind.etIssueDesc.isTrimEmpty()) {
            ToasterUtil.showToast("反馈内容不能为空，请填写完整")
            return false
        }
        return true
    }


    companion object {
        /**
         * Longitude and latitude are stored as doubles, and initView reads them back with getDouble
         * and turns them into Strings.
         */
        fun createInstance(rescueType: String?, locationAddress: String?, longitude: Double, latitude: Double, time: String?): RescueTrailerFragment {
            // Null rescueType or locationAddress values are stored as null. runTask later needs
            // rescueType, and the DRIVER path needs locationAddress.
            val args = Bundle()
            args.putString("rescueType", rescueType)
            args.putString("locationAddress", locationAddress)
            args.putDouble("longitude", longitude)
            args.putDouble("latitude", latitude)
            args.putString("time", time)
            val fragment = RescueTrailerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
