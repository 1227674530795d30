/*
 * Collects the details for a repair order before a store is chosen: a vehicle picked from
 * CarListActivity, mileage, an issue description, a service mode, an optional voice note and up to
 * five pictures. The voice note and pictures are uploaded as soon as they are captured, and their
 * urls are held in mAudioUrl and mImageUpLoad until the next page opens. Pressing next runs
 * check(). For MAINTAIN_PACKAGE orders it then runs a server check whose answer arrives in
 * createObserver. isShowDialog then either shows a consent dialog or goes straight to
 * SelectStoreActivity through nextPage. The incoming extras (repairType, changeOrderNo,
 * selectList, totalEt) are read in initData and passed on to that page.
 */
package com.solvirio.fleet.business.workbench.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.R
import com.solvirio.fleet.app.appViewModel
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.viewmodel.FillInfoViewModel
import com.solvirio.fleet.data.bean.CheckMaintainPackageBean
import com.solvirio.fleet.data.bean.ProjectSelectBean
import com.solvirio.fleet.databinding.ActivityFillInfoBinding
import com.solvirio.lib_common.extra.get
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.showBottomSheetList
import com.solvirio.lib_common.extra.view.gone
import com.solvirio.lib_common.extra.view.isTrimEmpty
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.extra.view.visible
import com.solvirio.lib_common.utils.ImageUpLoadUtil
import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.utils.TencentUploadUtil
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.audio.AudioPlaybackManager
import com.solvirio.lib_common.widget.audio.AudioRecordJumpUtil
import com.solvirio.lib_common.widget.audio.entity.AudioEntity
import com.solvirio.lib_common.widget.audio.eventbus.MainThreadEvent
import com.solvirio.lib_common.widget.audio.util.PaoPaoTips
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
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

class FillInfoActivity : BaseActivity<FillInfoViewModel, ActivityFillInfoBinding>() {

    /**
     * Driver, car, plate, phone and name are set only from a RESULT_OK answer of the car picker in
     * createActivityResultLauncher; until then the ids stay 0 and the strings null.
     */
    private var mDriverId: Int = 0
    private var mCarId: Int = 0
    private var mPlateNum: String? = null
    private var mPhone: String? = null
    private var mDriverName: String? = null

    /**
     * Used for both the car picker and SelectStoreActivity, so its callback handles results from
     * both screens.
     */
    private var launcherResult: ActivityResultLauncher<Intent>? = null
    private var launcherImgResult: ActivityResultLauncher<Intent>? = null

    private var mRepairType: String? = null //维修类型
    private var mChangeOrderNo: String? = null //变更单号
    private var mSelectList: List<ProjectSelectBean>? = null //已选分组明细
    private var mTotalEt: Long? = 0L //预计完成时间

    /**
     * Caps the grid, and analyticalSelectResults compares the size of a returned selection against
     * it.
     */
    private val maxSelectNum = 5
    internal val mGridImageAdapter by lazy { GridImageAdapter(this@FillInfoActivity) }//图片相关参数

    /**
     * Starts as "visit", so if the radio group never reports a change, isShowDialog still treats
     * the order as a home visit.
     */
    private var mServeType = "visit" //服务方式 "visit-上门服务 store-到店服务"
    private var mAudioUrl: String? = null  //音频url
    /**
     * Replaced with a fresh instance on every picture selection; check() reads its imgUrl and
     * imgUrlList to decide whether uploads have caught up, and onDestroy clears its pending
     * messages.
     */
    internal var mImageUpLoad: ImageUpLoadUtil? = null //腾讯云图片上传

    //当保养包时
    internal var mileageNotEnoughMsg: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化titleBar部分配置

        mViewBind.titleBar.titleBarBase.apply {
            setTitle("填信息")
            setOnTitleBarListener(object : OnTitleBarListener{
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }

        //启动页面,同时拿取数据回来
        launcherResult = createActivityResultLauncher()
        launcherImgResult = createImgResultLauncher()

        // The upload client is set up here, before any recording can reach uploadAudio.
        TencentUploadUtil.getInstance().initCosService(this@FillInfoActivity)
        mImageUpLoad = ImageUpLoadUtil(this)

        //配置图片Rv
        val recyclerView: RecyclerView = mViewBind.recyclerView

        //配置图片Rv
        recyclerView.layoutManager =
            FullyGridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        recyclerView.adapter = mGridImageAdapter

        mGridImageAdapter.selectMax = maxSelectNum
        mGridImageAdapter.setOnItemClickListener { position, _ ->
            // 预览图片
            PictureSelector.create(this@FillInfoActivity)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                    // Removes the picture and the url at the same position, so the grid and the
                    // uploader's list keep matching indices for the size comparison in check().
                    override fun onPreviewDelete(position: Int) {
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
            showBottomSheetList(this@FillInfoActivity, lifecycle, maxSelectNum, 2, mGridImageAdapter.data, launcherImgResult)
        }

        // The same paired removal as the preview delete: grid item and uploaded url at one index.
        mGridImageAdapter.setOnDelPicClickListener { position, view ->
            mGridImageAdapter.delete(position)
            mImageUpLoad?.removeImgUrl(position)
        }
    }

    override fun initData() {
        super.initData()
        val bundle = intent.extras
        //接收下单信息
        bundle?.let {
            // With no extras at all, the field defaults stay: null repair type, change order and
            // selection, and a totalEt of 0.
            mRepairType = it.get("repairType", mRepairType)
            mChangeOrderNo = it.get("changeOrderNo", mChangeOrderNo)
            mSelectList = it.get("selectList", mSelectList)
            mTotalEt = it.get("totalEt", mTotalEt)
        }

        MyLog.i("下单类型", "" + mRepairType)
        MyLog.i("预计完成时间", "" + mTotalEt)
        //选择车牌
        mViewBind.rlSelectCar.setOnClickListener {
            val intent = Intent(this@FillInfoActivity, CarListActivity::class.java)
            intent.putExtra ("fromPage", "FillInfoActivity")

            // The rangeType extra is "mine" only for the DRIVER role and an empty string for any
            // other role; with no login info the extra is left out.
            val login = appViewModel.loginInfo.value
            if (login != null) {
                if (login.role == "DRIVER") {
                    intent.putExtra("rangeType", "mine")
                } else {
                    intent.putExtra("rangeType", "")
                }
            }

            // The answer comes back through createActivityResultLauncher, which fills the driver
            // and car fields.
            launcherResult!!.launch(intent)
        }

        //选择服务方式
        mViewBind.rgServeType.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.tv_visit) {
                mServeType = "visit"
            } else if (checkedId == R.id.tv_store) {
                mServeType = "store"
            }
        }

        //语音录制
        mViewBind.tvAudioRecord.setOnClickListener { AudioRecordJumpUtil.startRecordAudio(this@FillInfoActivity) }

        //删除语音
        mViewBind.ppIvAbandonSound.setOnClickListener {
            abandonSound()
        }

        //下一步
        mViewBind.btnActionNext.setOnClickListener {
            if (check()) {
                // Maintenance-package orders first ask the server about mileage; the reply is
                // handled in createObserver, which either continues to isShowDialog or shows
                // showMileageDialog first.
                if (mRepairType == "MAINTAIN_PACKAGE") {
                    showLoadingDialog()

                    val hashMap: HashMap<String, Any> = HashMap()
                    hashMap["driverId"] = mDriverId
                    hashMap["carId"] = mCarId
                    // mPlateNum!! and mSelectList!! throw if no car was returned or no selectList
                    // came in the launching extras; check() tests only the plate text view, not
                    // these fields.
                    hashMap["carNumber"] = mPlateNum!!
                    hashMap["orderDriverMileage"] = mViewBind.etMileage.textStringTrim()
                    hashMap["projectList"] = mSelectList!!
                    mViewModel.checkMaintainPackage(hashMap)

                } else {
                    isShowDialog()
                }
            }
        }
    }

    /**
     * 创建观察者
     */
    override fun createObserver() {
        super.createObserver()

        //保养包检查
        mViewModel.checkMaintainPackageData.observe(this){
            // The loading dialog shown before checkMaintainPackage is closed on any reply, success
            // or error.
            dismissProgressDialog()
            parseState(it, { data: CheckMaintainPackageBean ->
                mileageNotEnoughMsg = data.result
                // A null or empty result means no mileage warning; any other text is kept for
                // nextPage and shown before the order can continue.
                if (mileageNotEnoughMsg.isNullOrEmpty()){
                    isShowDialog()
                }else{
                    showMileageDialog(mileageNotEnoughMsg!!)
                }

            }, {
                ToasterUtil.showToast(it.errorMsg)
            })
        }

    }

    /**
     * 舍弃语音重建
     */
    private fun abandonSound() {
        // Clearing mAudioUrl means nextPage sends no audio even if the earlier upload has already
        // finished; the record button shows again so a new note can be made.
        mAudioUrl = null
        mViewBind.ppSoundItemView.clearData()
        mViewBind.ppSoundItemView.gone()
        mViewBind.ppIvAbandonSound.gone()
        mViewBind.tvAudioRecord.visible()
    }

    /**
     * 语音录制后获取信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(mainThreadEvent: MainThreadEvent) {
        // RECORD_AUDIO_FINISH is the event code posted after recording finishes; obj carries the
        // recorded file path.
        if (mainThreadEvent.what == MainThreadEvent.RECORD_AUDIO_FINISH) {
            val o = mainThreadEvent.obj
            // Only a String payload is used; any other payload is ignored.
            if (o != null && o is String) {
                val soundPath = "" + o
                // Upload starts only after the duration check accepts the recording.
                val file = AudioEntity()
                file.url = soundPath
                val duration = AudioPlaybackManager.getDuration(soundPath)
                // A duration of 0 or less counts as a failed recording: a tip is shown, the file
                // is removed, and nothing is uploaded or displayed.
                if (duration <= 0) {
                    MyLog.d("duration <= 0")
                    PaoPaoTips.showDefault(this, "无权限")
                    //无权限错误删除语音文件
                    val file = File(soundPath)
                    if (file.exists()) {
                        file.delete()
                    }
                } else {
                    file.duration = duration / 1000
                    // The upload runs asynchronously; mAudioUrl keeps its old value until the
                    // callback in uploadAudio runs, and nextPage passes whatever it holds at that
                    // moment.
                    uploadAudio(soundPath)
                    mViewBind.ppSoundItemView.setSoundData(file)
                    mViewBind.ppSoundItemView.visible()
                    mViewBind.ppIvAbandonSound.visible()
                    mViewBind.tvAudioRecord.gone()
                    MyLog.d("soundPath:$soundPath")
                }
            }
        }
    }

    /**
     * 腾讯云上传音频文件
     */
    private fun uploadAudio(soundPath: String) {
        TencentUploadUtil.getInstance().upload(this, soundPath
        ) { url ->
            MyLog.i("音频返回URL=====", url)
            mAudioUrl = url
        }
    }

    /**
     * 根据服务方式是否为上门服务进行展示
     */
    internal fun isShowDialog() {
        // A home visit first needs consent to a service fee in showSimpleDialog before nextPage;
        // store service goes straight on.
        if (TextUtils.equals(mServeType, "visit")) {
            //是上门服务，需要弹出自定义弹框
            showSimpleDialog()
        } else {
            //是到店服务, 直接下一步
            nextPage()
        }
    }

    /**
     * 下一页并传递信息
     */
    private fun nextPage() {
        val intent = Intent(this@FillInfoActivity, SelectStoreActivity::class.java)
        val bundle = Bundle()
        bundle.putString("repairType", mRepairType)
        bundle.putString("changeOrderNo", mChangeOrderNo)
        // The cast throws if the list instance held in mSelectList is not Serializable.
        bundle.putSerializable("selectList", mSelectList as Serializable?)
        bundle.putLong("totalEt", mTotalEt!!)
        bundle.putInt("driverId", mDriverId)
        bundle.putInt("carId", mCarId)
        bundle.putString("plateNum", mPlateNum)
        bundle.putString("phone", mPhone)
        bundle.putString("driverName", mDriverName)
        bundle.putString("serveType", mServeType)
        bundle.putString("mileage", mViewBind.etMileage.textStringTrim())
        bundle.putString("issue", mViewBind.etIssueDesc.textStringTrim())
        bundle.putString("audioUrl", mAudioUrl)
        // Picture urls are passed as the uploader's single imgUrl string, not as imgUrlList.
        bundle.putString("upLoadImg", mImageUpLoad?.imgUrl)
        // The mileage warning is forwarded only for maintenance-package orders, and it may be null
        // when the server gave no warning.
        if (TextUtils.equals(mRepairType, "MAINTAIN_PACKAGE")){
            bundle.putString("mileageNotEnoughMsg", mileageNotEnoughMsg)
        }
        intent.putExtras(bundle)
        launcherResult!!.launch(intent)
    }

    /**
     * 创建ActivityResultLauncher
     */
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            val resultCode = result.resultCode
            // A RESULT_OK answer with data updates the car fields and the plate text; answers from
            // SelectStoreActivity also pass through this callback.
            if (result.data != null && resultCode == Activity.RESULT_OK) {
                mPlateNum = result.data!!.getStringExtra("plateNum")
                mDriverId = result.data!!.getIntExtra("driverId", 0)
                mCarId = result.data!!.getIntExtra("carId", 0)
                mPhone = result.data!!.getStringExtra("phone")
                mDriverName = result.data!!.getStringExtra("driverName")

                mViewBind.tvPlateNum.text = mPlateNum
            }
            // A result code of 333 from a launched screen makes this screen return 222 to its own
            // caller and close.
            if (resultCode == 333) {
                setResult(222)
                finish()
            }
        }
    }

    /**
     * 图片选择器
     */
    private fun createImgResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK selections are handled; a cancelled picker leaves the grid and
                // uploads unchanged.
                val selectList: ArrayList<LocalMedia> = PictureSelector.obtainSelectorList(result.data)
                analyticalSelectResults(selectList)
            }
        }
    }

    /**
     * 图片选择器的相关配置
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        for (media in result) {
            // A missing width or height is read from the file, as image or video size according to
            // the MIME type; media of neither kind keeps the zero.
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageSize = MediaUtils.getImageSize(media.path)
                    media.width = imageSize.width
                    media.height = imageSize.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoSize = MediaUtils.getVideoSize(this, media.path)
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
        }

        runOnUiThread {
            // 选满时列表不再显示添加按钮，需多移除一项
            val isMaxSize = result.size == mGridImageAdapter.selectMax
            val addSize = mGridImageAdapter.data.size
            mGridImageAdapter.notifyItemRangeRemoved(
                0,
                if (isMaxSize) addSize + 1 else addSize
            )
            mGridImageAdapter.data.clear()
            mGridImageAdapter.data.addAll(result)
            mGridImageAdapter.notifyItemRangeInserted(0, result.size)
        }
        showLoadingDialog()
        // The picker hands back the whole selection and every picture in it is sent again, so
        // the uploader starts empty and keeps no url of a picture taken out of the selection.
        mImageUpLoad = ImageUpLoadUtil(this)
        // One thread per picture waits a second, then sends a Message whose what is the picture's
        // index and whose obj is the compressed path when one exists, else the real path. Each
        // thread reads mImageUpLoad only when it runs, so a newer selection made within that
        // second receives the older messages.
        for ((index, media) in result.withIndex()) {
            object : Thread() {
                override fun run() {
                    try {
                        sleep(1000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    val message = Message.obtain()
                    message.what = index
                    if (result[index].compressPath != null) {
                        message.obj = result[index].compressPath
                    } else {
                        message.obj = result[index].realPath
                    }
                    mImageUpLoad?.sendMessage(message)
                }
            }.start()
        }
        // The loading dialog closes as soon as the threads are started, not when uploads finish;
        // check() holds back the next step until every picture has an uploaded url.
        dismissProgressDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops messages still queued in the current uploader when the screen is destroyed.
        mImageUpLoad?.removeCallbacksAndMessages(null)
    }

    /**
     * 自定义弹框
     */
    private fun showSimpleDialog() {
        // Only the confirm button ("同意") continues to nextPage; the cancel button has no listener
        // and just closes the dialog, and back presses and outside touches are ignored.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true)
            .autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("温馨提示", "选择上门服务会产生服务费，服务费由星河/远航门店计算，服务单结算时一并支付。",
                "不同意", "同意",
                {
                    nextPage()
                }, null,
                false,
                R.layout.view_alert_dialog
            ).show()
    }

    /**
     * 保养包里程不足时提示
     */
    internal fun showMileageDialog(notEnoughMsg: String) {
        // The cancel button is hidden (isHideCancel is true and its label is empty), so the only
        // way out is to confirm, which runs isShowDialog and may lead on to the service-fee
        // dialog.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true)
            .autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("提示", notEnoughMsg,
                "", "我知道了",
                {
                    isShowDialog()
                }, null,
                true,
                R.layout.view_alert_dialog
            ).show()
    }

    /**
     * 检查下一步必要的填写信息
     */
    private fun check(): Boolean {
        // Checks run in order and stop at the first failure, so only one toast is shown.
        if (mViewBind.tvPlateNum.isTrimEmpty) {
            ToasterUtil.showToast("请选择车辆")
            return false
        }

        if (mViewBind.etMileage.isTrimEmpty) {
            ToasterUtil.showToast("请填写车辆行驶里程")
            return false
        }

        if (mViewBind.etIssueDesc.isTrimEmpty) {
            ToasterUtil.showToast("请填写问题描述")
            return false
        }
        val data = mGridImageAdapter.data
        // With pictures present, the combined url string must be non-empty and the url count must
        // equal the picture count; for example, 3 pictures with 2 uploaded urls shows the waiting
        // toast and returns false. With no pictures, both checks are skipped.
        if (data.isNotEmpty()){
           if (mImageUpLoad?.imgUrl!!.isEmpty()){
                ToasterUtil.showToast("图片上传中,请稍后")
                return false
            }
            if (mImageUpLoad?.imgUrlList!!.size != mGridImageAdapter.data.size){
                ToasterUtil.showToast("图片上传中,请稍后")
                return false
            }
        }
        return true
    }

}
