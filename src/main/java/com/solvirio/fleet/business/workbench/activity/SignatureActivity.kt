/*
 * Collects a handwritten signature and attaches it to an order. The pad's bitmap is encoded as PNG
 * and written to a cache file, the file is uploaded through TencentUploadUtil, and the returned
 * URL is sent with the order number through examineOrderState. The observer on
 * examineOrderStateData then either returns RESULT_OK with the PNG bytes or shows the server's
 * error message. The upload service is set up in initData, before any save can start.
 */
package com.solvirio.fleet.business.workbench.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.viewmodel.SignatureViewModel
import com.solvirio.fleet.databinding.ActivitySignatureBinding
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.utils.TencentUploadUtil
import com.solvirio.lib_common.utils.ToasterUtil
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * 驻场签字: the signature is uploaded, attached to the order, and its image handed back to the
 * order details screen as the "bitmap" byte array.
 */
class SignatureActivity : BaseActivity<SignatureViewModel, ActivitySignatureBinding>() {

    /**
     * Read from the "orderNum" extra; sent as "" when the extra is missing.
     */
    private var mOrderNum: String? = null
    /**
     * Kept from saveSignature until the server answers, so the result carries the same image that
     * was uploaded.
     */
    private var mSignatureBytes: ByteArray? = null

    override fun initView(savedInstanceState: Bundle?) {
        mOrderNum = intent.getStringExtra("orderNum")
        mViewBind.titleBar.titleBarBase.apply {
            setTitle("签字确认")
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }
        mViewBind.clearButton.setOnClickListener {
            mViewBind.signaturePad.clear()
        }
        mViewBind.switchScreen.setOnClickListener {
            // Turning the screen recreates the activity, so the pad starts empty again.
            requestedOrientation =
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
        }
        mViewBind.saveButton.setOnClickListener {
            // An untouched or cleared pad is not uploaded.
            if (mViewBind.signaturePad.isEmpty) {
                ToasterUtil.showToast("请先签字")
                return@setOnClickListener
            }
            saveSignature()
        }
    }

    override fun initData() {
        super.initData()
        //初始化腾讯云对象
        TencentUploadUtil.getInstance().initCosService(this)
    }

    /**
     * The PNG goes to a cache file for the upload; its URL is then sent with the order number.
     */
    private fun saveSignature() {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 does not change the output.
        mViewBind.signaturePad.signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val bytes = stream.toByteArray()
        mSignatureBytes = bytes
        // The timestamp gives each save its own cache file.
        val file = File(cacheDir, "signature_${System.currentTimeMillis()}.png")
        file.writeBytes(bytes)
        showLoadingDialog()
        TencentUploadUtil.getInstance().upload(this, file.absolutePath) { url ->
            mViewModel.examineOrderState(mOrderNum.orEmpty(), url)
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.examineOrderStateData.observe(this) { resultState ->
            dismissProgressDialog()
            // The loading dialog opened in saveSignature is closed on success and failure alike.
            parseState(resultState, {
                // The caller reads the signature from the "bitmap" extra as a PNG byte array.
                setResult(RESULT_OK, Intent().putExtra("bitmap", mSignatureBytes))
                finish()
            }, {
                ToasterUtil.showToast(it.errorMsg)
            })
        }
    }
}
