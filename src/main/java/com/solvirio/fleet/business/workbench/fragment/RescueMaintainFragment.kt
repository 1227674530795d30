/*
 * Lets a manager or driver file a rescue or maintenance request with a description and up to five
 * pictures. createInstance supplies the rescue type and the driver's location as arguments.
 * lazyLoadData then shapes the form by role: a manager picks a car through CarListActivity, while
 * a driver's name, phone and position are locked to the profile. Picked pictures go into the grid
 * adapter and are handed one by one to an ImageUpLoadUtil, whose collected urls check() compares
 * with the grid before runTask builds the request for RescueViewModel.submitOrder. On success the
 * observer shows a confirm dialog that clears the pictures and the description.
 */
package com.solvirio.fleet.business.workbench.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solvirio.fleet.R
import com.solvirio.fleet.app.appViewModel
import com.solvirio.fleet.base.BaseFragment
import com.solvirio.fleet.business.workbench.activity.CarListActivity
import com.solvirio.fleet.business.workbench.viewmodel.RescueViewModel
import com.solvirio.fleet.data.bean.ProjectSelectBean
import com.solvirio.fleet.databinding.FragmentRescueMaintainBinding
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

class RescueMaintainFragment : BaseFragment<RescueViewModel, FragmentRescueMaintainBinding>() {

    /**
     * Set from the arguments in initView and sent as the request type; runTask throws if it is
     * still null.
     */
    private var mRescueType: String? = null
    /**
     * Holds the driver's address from the arguments; lazyLoadData blanks it for a manager, and the
     * driver submit path requires it to be non-null.
     */
    private var mLocationAddress: String? = null
    /**
     * Coordinates are kept as text; a manager's request carries empty strings here because
     * lazyLoadData clears them.
     */
    private var mLongitude: String? = null
    private var mLatitude: String? = null

    /**
     * Filled from the car list result and stays 0 until a car is picked.
     */
    private var mDriverId = 0
    /**
     * Car id as text, set from the car list result, where a missing extra becomes "0".
     */
    private var mCarId: String? = null

    /**
     * The same limit is given to the grid adapter and to the picker sheet.
     */
    private val maxSelectNum: Int = 5
    private val mGridImageAdapter: GridImageAdapter by lazy { GridImageAdapter(context) }
    private val selectList: List<ProjectSelectBean> = ArrayList()

    /**
     * Receives picture paths and collects their uploaded urls; it is replaced with a fresh
     * instance after each pick and after a successful submit, so earlier urls are dropped.
     */
    var mImageUpLoad: ImageUpLoadUtil? = null

    companion object {
        /**
         * Packs the arguments that initView reads back; the coordinates go in as Double and are
         * turned into strings there.
         */
        fun createInstance(
            rescueType: String?,
            locationAddress: String?,
            longitude: Double,
            latitude: Double,
            time: String?
        ): RescueMaintainFragment {
            val fragment = RescueMaintainFragment()
            val bundle = Bundle().apply {
                putString("rescueType", rescueType)
                putString("locationAddress", locationAddress)
                putDouble("longitude", longitude)
                putDouble("latitude", latitude)
                putString("time", time)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments every field keeps its null default.
        arguments?.let { bundle ->
            mRescueType = bundle.get("rescueType", mRescueType)
            mLocationAddress = bundle.get("locationAddress", mLocationAddress)
            mLongitude = "${bundle.get("longitude", mLongitude)}"
            mLatitude = "${bundle.get("latitude", mLatitude)}"
            val time = bundle.get("time", "")
            MyLog.i("维保救援传参司机经纬度", "latitude:$mLatitude=====longitude:$mLongitude")
        }

        // registerForActivityResult has to be called before the fragment is started, so the
        // launcher is made here once rather than inside the click listener, which relies on it
        // being set.
        launcherResult = createActivityResultLauncher()
        mViewBind.llSelectCar.setOnClickListener {
            val intent = Intent(context, CarListActivity::class.java)
            // Tells the car list which screen opened it; the result callback reads plateNum,
            // driverId, carId, driverName and phone.
            intent.putExtra("fromPage", "RescueMaintainFragment")
            launcherResult!!.launch(intent)
        }
        mViewBind.btnActionHelp.clickNoRepeat {
            // Nothing is sent when check() fails, when user info is absent, or when the role is
            // neither MANAGER nor DRIVER.
            if (check()) {
                appViewModel.userInfo.value?.let { user ->
                    when (user.authUser.role) {
                        "MANAGER" -> {//经理角色
                            // A manager's request uses the picked driver and car together with the
                            // edited form fields.
                            showLoadingDialog()
                            runTask(
                                "MANAGER", mDriverId.toString(), "${mCarId}",
                                mViewBind.etPhone.textStringTrim(),
                                mViewBind.etCurrentPosition.textStringTrim(),
                                mViewBind.etName.textStringTrim(),
                                mViewBind.tvPlateNum.textStringTrim()
                            )
                        }
                        "DRIVER" -> {//司机角色
                            showLoadingDialog()
                            // A driver's request sends empty driver and car ids and takes its
                            // contact data from the profile; mLocationAddress must be non-null
                            // here or this throws.
                            runTask(
                                "DRIVER", "", "", user.authUser.mobile,
                                mLocationAddress!!, user.authUser.nickname,
                                user.plateNum
                            )
                        }
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // Prepares the upload service and the first uploader; check() dereferences the uploader,
        // so it must exist before any submit.
        TencentUploadUtil.getInstance().initCosService(context)
        mImageUpLoad =  ImageUpLoadUtil(context)
        appViewModel.userInfo.value?.let { user ->
            when (user.authUser.role) {
                "MANAGER" -> {//经理角色
                    // A manager picks the car and types the rescue position, so the driver's
                    // passed location and coordinates are cleared.
                    mViewBind.llSelectCar.visible()
                    mViewBind.tvCurrentPosition.text = "救援位置"
                    mLocationAddress = ""
                    mLatitude = ""
                    mLongitude = ""
                }
                "DRIVER" -> {//司机角色
                    // A driver cannot pick a car or edit contact data, so these fields are filled
                    // from the profile and the passed address.
                    mViewBind.llSelectCar.gone()
                    mViewBind.etName.isEnabled = false
                    mViewBind.etPhone.isEnabled = false
                    mViewBind.etCurrentPosition.isEnabled = false
                    mViewBind.etName.setText(user.authUser.nickname)
                    mViewBind.etPhone.setText(user.authUser.mobile)
                    mViewBind.etCurrentPosition.setText(mLocationAddress)
                }
            }
        }
        val recyclerView: RecyclerView = mViewBind.recyclerView
        // Three-column vertical grid.
        recyclerView.layoutManager = FullyGridLayoutManager(
            recyclerView.context, 3,
            GridLayoutManager.VERTICAL, false
        )
        recyclerView.adapter = mGridImageAdapter
        mGridImageAdapter.run {
            setSelectMax(maxSelectNum)
            setOnItemClickListener { position, _ ->
                // 预览图片
                PictureSelector.create(context)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        override fun onPreviewDelete(position: Int) {
                            // Removing the item from the grid and from the uploader at the same
                            // position keeps check()'s count comparison in step.
                            mGridImageAdapter.remove(position)
                            mGridImageAdapter.notifyItemRemoved(position)
                            mImageUpLoad?.removeImgUrl(position)
                        }

                        override fun onLongPressDownload(
                            context: Context?,
                            media: LocalMedia?
                        ): Boolean {
                            return false
                        }
                    }).startActivityPreview(position, true, mGridImageAdapter.data)
            }
            setOnAddPicClickListener {
                // Results come back through onActivityResult under request code 111 or 222, and
                // the current grid data is passed in as the existing selection.
                showBottomSheetList(context, lifecycle, maxSelectNum, 2, mGridImageAdapter.data,
                    111, 222)
            }
            mGridImageAdapter.setOnDelPicClickListener { position, _ ->
                mGridImageAdapter.delete(position)
                // Same index-based removal as in the preview delete.
                mImageUpLoad?.removeImgUrl(position)
            }
        }
    }

    /*执行网络请求*/
    private fun runTask(
        point: String?, driverId: String?, carId: String?, mobile: String?,
        address: String?, nickname: String?, plateNum: String?
    ) {
        // Every value marked with !! must be non-null, or building the map throws before anything
        // is sent; mobile and nickname are simply left out when null.
        val params = HashMap<String, Any>().apply {
            put("point", point!!)//经理（MANAGER）/司机（DRIVER）
            // Holds the urls the uploader has collected so far; check() only lets this run when
            // the url count matches the grid count.
            put("describePics", mImageUpLoad!!.getImgUrl())
            mobile?.let { put("orderContactPhone", it) }//司机手机号
            nickname?.let { put("driverName", it) }//司机名字
            put("carNumber", plateNum!!)//车牌号码
            put("type", mRescueType!!)
            put("orderUserLongitude", mLongitude!!)
            put("orderUserLatitude", mLatitude!!)
            put("projectList", selectList)
            put("driverId", driverId!!)//司机ID
            put("appointmentAddress", address!!)
            put("carId", carId!!)
            // The appointment time is the moment of submission, not the time argument.
            put("appointmentTime", DateUtil.getNowDayString("yyyy-MM-dd HH:mm:ss"))
            put("remarks", mViewBind.etIssueDesc.textStringTrim())// 反馈内容和备注一样
        }
        mViewModel.submitOrder(params)
    }

    override fun createObserver() {
        super.createObserver()
        // Runs for every result posted by submitOrder, and the progress dialog is closed before
        // either outcome is handled.
        mViewModel.submitOrderData.observe(this) { resultState ->
            dismissProgressDialog()
            parseState(resultState, {
                // On success, opens the confirm dialog that resets the pictures and description.
                showSimpleTipDialog()
            }, {
                // On failure, only the error message is shown; the form keeps its content so the
                // user can send it again.
                ToasterUtil.showToast(it.errorMsg)
            })
        }
    }

    /**
     * Set in initView; the car selector click uses it with !!.
     */
    private var launcherResult: ActivityResultLauncher<Intent>? = null

    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val resultCode = result.resultCode
            val data = result.data

            // A cancelled pick, or one with no data, leaves the earlier car and driver in place.
            if (data != null && resultCode == Activity.RESULT_OK) {
                val plateNum = result.data!!.getStringExtra("plateNum")
                mDriverId = result.data!!.getIntExtra("driverId", 0)
                // A missing carId extra gives 0, which is stored as "0".
                mCarId = result.data!!.getIntExtra("carId", 0).toString()
                val driverName = result.data!!.getStringExtra("driverName")
                val phone = result.data!!.getStringExtra("phone")
                mViewBind.tvPlateNum.text = plateNum
                mViewBind.etName.setText(driverName)
                mViewBind.etPhone.setText(phone)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the two picker request codes used in lazyLoadData are handled.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                222, 111 -> {
                    // 图片选择结果回调
                    val selectList = PictureSelector.obtainSelectorList(data)
                    analyticalSelectResults(selectList)
                }
            }

        }
    }

    /*图片选择结果解析*/
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        // Fills a missing width or height from the file itself, according to whether it is an
        // image or a video, before logging.
        for (media in result) {
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo = MediaUtils.getImageSize(media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) { //视频宽高获取
                    val videoExtraInfo = MediaUtils.getVideoSize(context, media.path)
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
            MyLog.i(
                "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.size)
            )
            MyLog.i("文件时长: " + media.duration)
            PictureThreadUtils.runOnUiThread {
                // The removed range is one item larger when the picked count equals selectMax and
                // the grid was not yet full. For example, with 3 old items and a full pick, items
                // 0 to 3 are reported removed.
                val isMaxSelected = result.size == mGridImageAdapter.selectMax
                val oldSize = this@RescueMaintainFragment.mGridImageAdapter.data.size
                this@RescueMaintainFragment.mGridImageAdapter.notifyItemRangeRemoved(
                    0,
                    if (isMaxSelected && oldSize < mGridImageAdapter.selectMax) oldSize + 1 else oldSize
                )
                // The grid content is swapped for the returned list and reported as inserted from
                // index 0.
                this@RescueMaintainFragment.mGridImageAdapter.data.clear()
                this@RescueMaintainFragment.mGridImageAdapter.data.addAll(result)
                this@RescueMaintainFragment.mGridImageAdapter.notifyItemRangeInserted(
                    0,
                    result.size
                )
            }
        }

        // The dialog is closed again right after the threads start, so it does not wait for any
        // upload; check() guards the submission instead.
        showLoadingDialog()
        // The picker hands back the whole selection and every picture in it is sent again, so
        // the uploader starts empty and keeps no url of a picture taken out of the selection.
        mImageUpLoad = ImageUpLoadUtil(context)
        // One thread per picture waits one second and then posts a Message whose what is the
        // picture's index and whose obj is its path.
        for ((i, _) in result.withIndex()) {
            object : Thread() {
                override fun run() {

                    try {
                        sleep(1000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    val message: Message = Message.obtain()
                    message.what = i
                    // The compressed path is preferred, and realPath is used when there is no
                    // compressed file.
                    if (result[i].compressPath != null) message.obj =
                        result[i].compressPath else message.obj = result[i].realPath
                    // The uploader is read only after the delay, so a newer instance set in the
                    // meantime receives the message.
                    mImageUpLoad?.sendMessage(message)
                }
            }.start()
        }
        dismissProgressDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the messages still queued on the uploader when the fragment goes away.
        mImageUpLoad?.removeCallbacksAndMessages(null)
    }

    fun showSimpleTipDialog() {
        // Back presses and outside touches are ignored, and the confirm callback is the only one
        // given.
        XPopup.Builder(context).dismissOnBackPressed(false)
            .dismissOnTouchOutside(false).hasBlurBg(true)
            .autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(
                "提示", "已通知门店,将尽快与您联系",
                "取消", "确定",
                {
                    // Clears the pictures, the url state and the description, but leaves name,
                    // phone, position and plate as they were.
                    mGridImageAdapter.data.clear()
                    mGridImageAdapter.notifyDataSetChanged()
                    mImageUpLoad = ImageUpLoadUtil(context)
                    mViewBind.etIssueDesc.setText("")
                }, null, true, R.layout.view_alert_single_dialog
            ).show()
    }

    fun check(): Boolean {
        // The upload checks apply only when the grid holds pictures. Example: three pictures with
        // two collected urls fail with the upload-in-progress message.
        if (mGridImageAdapter.data.size > 0) {
            // imgUrl!! throws if the uploader was never created.
            val imgUrl = mImageUpLoad?.imgUrl
            if (imgUrl!!.isEmpty()) {
                ToasterUtil.showToast("图片上传中,请稍后")
                return false
            }
            val isAllImageUp = mImageUpLoad?.imgUrlList?.size == mGridImageAdapter.data.size
            if (!isAllImageUp) {
                ToasterUtil.showToast("图片上传中,请稍后")
                return false
            }
        }
        // These manager checks read the role from loginInfo, while the submit button reads it from
        // userInfo; when there is no login info, the checks are skipped.
        appViewModel.loginInfo.value?.let { loginInfo ->
            if (loginInfo.role == "MANAGER") {
                if(mViewBind.tvPlateNum.isTrimEmpty()){
                    ToasterUtil.showToast("请选择被救援车辆")
                    return false
                }
                if(mViewBind.etCurrentPosition.isTrimEmpty()){
                    ToasterUtil.showToast("请填写救援位置")
                    return false
                }
            }
        }
        // A description is required for every role.
        if(mViewBind.etIssueDesc.isTrimEmpty()){
            ToasterUtil.showToast("反馈内容不能为空，请填写完整")
            return false
        }
        return true
    }
}
