/*
 * Lets a user file a problem report: it loads feedback categories into a tab strip with a
 * horizontal list of subtypes, collects up to five pictures in a three-column grid, and submits
 * the chosen type codes, uploaded picture urls and trimmed text. Picked media comes back through
 * an activity-result launcher registered in initView, replaces the grid contents, and is handed,
 * one background thread per item, to ImageUpLoadUtil as messages keyed by position. check gates
 * submission on text, a non-empty grid and one collected url per grid item. createObserver turns
 * the type list into the tab UI and a successful submit into a confirm dialog.
 */
package com.solvirio.fleet.business.workbench.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.R
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.adapter.FeedBackTypeAdapter
import com.solvirio.fleet.business.workbench.viewmodel.FeedbackViewModel
import com.solvirio.fleet.data.bean.FeedbackTypeBean
import com.solvirio.fleet.databinding.ActivityFeedbackBinding
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.getColorCompatible
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.showBottomSheetList
import com.solvirio.lib_common.extra.view.isTrimEmpty
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.utils.ImageUpLoadUtil
import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.utils.TencentUploadUtil
import com.solvirio.lib_common.utils.ToasterUtil
import com.solvirio.lib_common.widget.LPLinearLayoutManager
import com.solvirio.lib_common.widget.indicator.adapter.TabNavigatorAdapter1
import com.solvirio.lib_common.widget.selector.FullyGridLayoutManager
import com.solvirio.lib_common.widget.selector.GlideEngine
import com.solvirio.lib_common.widget.selector.GridImageAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.MediaExtraInfo
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * mTypeCode and mSubTypeCode stay 0 until the type list arrives; setTypeName and the tab and
 * subtype click handlers then write them, and only runTask reads them when it builds the request.
 */
class FeedbackActivity : BaseActivity<FeedbackViewModel, ActivityFeedbackBinding>() {

    /**
     * Created on first use and bound in initData; its data list holds the selected media that
     * preview, delete, the picker, the upload loop and check all read.
     */
    private val mGridImageAdapter: GridImageAdapter by lazy {
        GridImageAdapter(this)
    }
    /**
     * Stays null until setTypeName runs, so the safe calls on it do nothing before the type list
     * has loaded.
     */
    private var mAdapter: FeedBackTypeAdapter? = null
    /**
     * Caps the grid through selectMax; the picker call in initData passes its own literal 5.
     */
    private val maxSelectNum = 5

    //问题类型
    private var mTypeCode = 0

    //问题子类型
    private var mSubTypeCode = 0

    //图片上传工具
    private var mImageUpLoad: ImageUpLoadUtil? = null
    /**
     * The result launcher is registered here, during creation, because registerForActivityResult
     * has to be called before the activity is started. The upload tool created here is replaced on
     * every picker result.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.titleBarBase.run {
            title = "问题反馈"
            setRightTitleColor(getColorCompatible(R.color.color_11183f))
            rightTitle ="反馈记录"
            setLineVisible(true)
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    finish()
                }

                override fun onRightClick(titleBar: TitleBar) {
                    super.onRightClick(titleBar)
                    launch(FeedbackRecordActivity::class.java)
                }

            })
        }
        //图片选择结果的回调
        launcherResult = createActivityResultLauncher()
        //初始化腾讯云
        TencentUploadUtil.getInstance().initCosService(this)
        //初始化图片上传工具
        mImageUpLoad = ImageUpLoadUtil(this)
    }

    /**
     * The loading dialog shown before the type request is closed by the feedbackTypeListData
     * observer, on success or error.
     */
    override fun initData() {
        super.initData()
        showLoadingDialog()
        mViewModel.feedbackTypeList()
        mViewBind.recycler.run {
            layoutManager = FullyGridLayoutManager(
                this@FeedbackActivity,
                3, RecyclerView.VERTICAL, false
            )
            this.adapter = mGridImageAdapter
            mGridImageAdapter.run {
                selectMax = maxSelectNum
                // 预览图片
                setOnItemClickListener { position, _ ->
                    PictureSelector.create(this@FeedbackActivity)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                            // Removes the item from the grid and passes the same position to
                            // removeImgUrl, so the grid and the uploader are changed at the same
                            // index.
                            override fun onPreviewDelete(position: Int) {
                                this@FeedbackActivity.mGridImageAdapter.remove(position)
                                this@FeedbackActivity.mGridImageAdapter.notifyItemRemoved(position)
                                this@FeedbackActivity.mImageUpLoad?.removeImgUrl(position)
                            }

                            override fun onLongPressDownload(
                                context: Context?,
                                media: LocalMedia?
                            ): Boolean {
                                return false
                            }
                        })
                        .startActivityPreview(
                            position,
                            true,
                            this@FeedbackActivity.mGridImageAdapter.data
                        )
                }
                // 添加图片
                setOnAddPicClickListener {
                    // Hands the current grid data and the launcher to the sheet; the picked media
                    // arrives in the callback built by createActivityResultLauncher.
                    showBottomSheetList(
                        this@FeedbackActivity,
                        this@FeedbackActivity.lifecycle,
                        maxSelectNum = 5,
                        selectionMode = 2,
                        selectList = mGridImageAdapter.data,
                        launcherResult = launcherResult
                    )
                }
                // Item删除监听
                setOnDelPicClickListener { position, _ ->
                    this@FeedbackActivity.mGridImageAdapter.delete(position)
                    // Mirrors the preview delete: the grid item and the uploader entry at the same
                    // position go together.
                    this@FeedbackActivity.mImageUpLoad?.removeImgUrl(position)
                }
            }
        }
        //确认按钮
        mViewBind.btnActionSubmit.setOnClickListener {
            // Only a passing check starts the request; its loading dialog is closed by the
            // addFeedbackData observer.
            if (check()) {
                showLoadingDialog()
                runTask()
            }
        }

    }

    /**
     * 提交反馈
     */

    private fun runTask() {
        // backImg carries the uploader's imgUrl value as it is, and content is the trimmed text;
        // the server reply comes back through addFeedbackData.
        val hashMap: HashMap<String, Any> = hashMapOf()
        hashMap["typeCode"] = mTypeCode
        hashMap["subtypeCode"] = mSubTypeCode
        hashMap["backImg"] = mImageUpLoad!!.imgUrl
        hashMap["content"] = mViewBind.etIssueContent.textStringTrim()
        mViewModel.addFeedback(hashMap)
    }

    override fun createObserver() {
        super.createObserver()
        // Both observers close the dialog before parseState, so it is dismissed whether the state
        // is a success or an error.
        mViewModel.feedbackTypeListData.observe(this) {
            dismissProgressDialog()
            parseState(it, { data ->
                setTypeName(data)
            }, { errorMsg ->
                ToasterUtil.showToast(errorMsg.errorMsg)
            })
        }
        mViewModel.addFeedbackData.observe(this) {
            dismissProgressDialog()
            parseState(it, {
                showDialog()
            }, { errorMsg ->
                ToasterUtil.showToast(errorMsg.errorMsg)
            })
        }
    }

    /**
     * Expects at least one type, and a first type with at least one subtype, because data[0] and
     * itemList[0] are read directly. Example: types A(code 1, items 11, 12) and B(code 2, no
     * items) start as 1/11; tapping B gives 2/0 through firstOrNull.
     */
    private fun setTypeName(data: List<FeedbackTypeBean>) {
        val instNameList: MutableList<String> = ArrayList()
        for (bean in data) {
            instNameList.add(bean.typeName)
        }
        this.mTypeCode = data[0].typeCode
        this.mSubTypeCode = data[0].itemList[0].typeCode
        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        val adapter = TabNavigatorAdapter1(instNameList)
        // The indicator is not bound to a pager here, so a tab click moves its highlight by
        // calling onPageSelected and onPageScrolled with zero offset itself.
        adapter.setOnTabClickListener { _, index ->
            mViewBind.magicIndicator.onPageSelected(index)
            mViewBind.magicIndicator.onPageScrolled(index, 0f, 0)
            // Switching tabs updates mTypeCode and resets mSubTypeCode to the new tab's first
            // subtype, which stays until a subtype item is tapped.
            mTypeCode = data[index].typeCode
            mSubTypeCode = data[index].itemList.firstOrNull()?.typeCode ?: 0
            mAdapter?.setNewInstance(data[index].itemList)
            // Every tab gets its first subtype highlighted again when it is selected.
            mAdapter?.setCheckItem(0)
        }
        commonNavigator.adapter = adapter
        mViewBind.magicIndicator.navigator = commonNavigator
        mViewBind.rcvSubName.run {
            layoutManager = LPLinearLayoutManager(this@FeedbackActivity, LinearLayoutManager.HORIZONTAL, false)
            // The subtype list starts with the first type's items, matching the codes set above.
            mAdapter = FeedBackTypeAdapter(data[0].itemList)
            this.adapter = mAdapter
        }
        mAdapter?.run {
            setCheckItem(0)
            setOnItemClickListener { _, _, position ->
                mAdapter?.setCheckItem(position)
                // Reads from the adapter's current data, which setNewInstance replaces on each tab
                // switch, so the position maps to the visible tab's subtypes.
                mSubTypeCode = mAdapter!!.data[position].typeCode
            }

        }
    }

    /**
     * 图片 或者 视频选择 需要跳转第三方的 注册下回调
     */
    private var launcherResult: ActivityResultLauncher<Intent>? = null
    /**
     * Only RESULT_OK results are handled; a cancelled picker leaves the grid and the uploader
     * untouched.
     */
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val selectList = PictureSelector.obtainSelectorList(result.data)
                analyticalSelectResults(selectList)
            }
        }
    }

    /**
     * 处理选择后的结果
     *
     * @param result 选择后需要处理的数据
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>) {
        // Width or height of 0 is filled by probing the file as an image or a video; media of any
        // other type keeps the zero values.
        for (media in result) {
            if (media.width == 0 || media.height == 0) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    val imageExtraInfo: MediaExtraInfo = MediaUtils.getImageSize(media.path)
                    media.width = imageExtraInfo.width
                    media.height = imageExtraInfo.height
                } else if (PictureMimeType.isHasVideo(media.mimeType)) {
                    val videoExtraInfo: MediaExtraInfo = MediaUtils.getVideoSize(this, media.path)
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
            // Posted once per media item, and each post replaces the grid with the full result, so
            // the last one run leaves the grid equal to the selection.
            runOnUiThread {
                // When the new selection fills all selectMax slots and the grid is not yet full, it
                // currently shows one more row than its data, the add-picture cell, so that extra
                // row is included in the removal range.
                val isMaxSize = result.size == mGridImageAdapter.selectMax
                val size = mGridImageAdapter.data.size
                mGridImageAdapter.notifyItemRangeRemoved(0, if (isMaxSize && size < mGridImageAdapter.selectMax) size + 1 else size)
                mGridImageAdapter.data.clear()
                mGridImageAdapter.data.addAll(result)
                mGridImageAdapter.notifyItemRangeInserted(0, result.size)
            }
        }
        //点击完成后在去上传
        showLoadingDialog()
        // The picker hands back the whole selection and every picture in it is sent again, so
        // the uploader starts empty and keeps no url of a picture taken out of the selection.
        mImageUpLoad = ImageUpLoadUtil(this)
        // One thread per picture waits 1000 ms, then posts a message whose what is the picture's
        // index and whose obj is the compressed path when present, otherwise the real path.
        // Example: three pictures give three threads posting what 0, 1 and 2. Each thread reads
        // mImageUpLoad when it runs, after the replacement above.
        result.forEachIndexed { index, _ ->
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

        // Runs right after the threads are started, not when the uploads finish; check holds back
        // submission until the url count matches the grid.
        dismissProgressDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears queued messages only on the uploader currently held, so no picture still queued
        // there is handled after the activity is destroyed.
        mImageUpLoad?.removeCallbacksAndMessages(null)
    }

    /**
     * 反馈提交成功提示，点击确认关闭页面
     */
    private fun showDialog() {
        // Back press and outside taps cannot close it; with XPopup's asConfirm argument order, the
        // "查看" button opens the record list and the "确认" button closes this page.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true)
            .autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm("提示", "问题反馈提交成功",
                "确认", "查看", {
                    launch(FeedbackRecordActivity::class.java)
                }, {
                    finish()
                }, false, R.layout.view_alert_dialog)
            .show()
    }


    //检查数据合法性
    private fun check(): Boolean {
        // Checks run in order and stop at the first failure, each showing its own toast.
        if (mViewBind.etIssueContent.isTrimEmpty()) {
            ToasterUtil.showToast("反馈内容不能为空，请填写完整！")
            return false
        }
        if (mGridImageAdapter.data.size <= 0 ) {
            ToasterUtil.showToast("请上传问题图片")
            return false
        }
        // An empty imgUrl means no upload has produced a url yet.
        if (mImageUpLoad?.imgUrl!!.isEmpty()) {
            ToasterUtil.showToast("图片上传中,请稍后")
            return false
        }
        // Every grid item needs its url; for example, three pictures with two collected urls are
        // still treated as uploading.
        if (mImageUpLoad?.imgUrlList!!.size != mGridImageAdapter.data.size) {
            ToasterUtil.showToast("图片上传中,请稍后")
            return false
        }
        return true
    }
}
