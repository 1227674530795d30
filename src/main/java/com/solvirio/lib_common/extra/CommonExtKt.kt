/*
 * Shared Kotlin helpers for activities and fragments: intent shortcuts, back-press callbacks bound
 * to the owner's lifecycle, compat resource lookups, conversion of JSON objects, maps and lists
 * into JSON OkHttp request bodies, XPopup bottom sheets that hand off to map navigation or
 * PictureSelector, and a random string generator. The functions are independent and share no
 * state. Several take a plain Context argument and also have a Context-receiver twin that
 * delegates to them, renamed with @JvmName.
 */
package com.solvirio.lib_common.extra

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.google.gson.Gson
import com.solvirio.lib_common.utils.MapsGuideHelper
import com.solvirio.lib_common.utils.SmsCodeTimer
import com.solvirio.lib_common.widget.selector.GlideEngine
import com.solvirio.lib_common.widget.selector.ImageFileCompressEngine
import com.solvirio.lib_common.widget.selector.MeSandboxFileEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import java.security.InvalidParameterException
import java.util.HashMap
import kotlin.random.Random
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * 常用的快捷跳转
 */
fun Context.launch(cls: Class<out AppCompatActivity>) {
    startActivity(Intent(this, cls))
}

/**
 * 可直接添加bundle
 */
fun Context.launch(cls: Class<out AppCompatActivity>, bundle: Bundle) {
    // putExtras copies the bundle's entries into the intent, so the target reads them from its own
    // intent extras.
    val intent = Intent(this, cls)
    intent.putExtras(bundle)
    startActivity(intent)
}

/**
 * 带请求码的跳转
 */
fun Activity.launch(cls: Class<out AppCompatActivity>, code: Int) {
    // The target's result comes back to this activity's onActivityResult tagged with code.
    startActivityForResult(Intent(this, cls), code)
}


/**
 * 快捷拔打电话
 */
fun Context.call(phoneNum: String) {
    // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
    // needed; phoneNum goes into the tel: URI as given.
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:${phoneNum}")
    startActivity(intent)
}

/**
 * The callback is added with this activity as lifecycle owner, so it is active only while started
 * and removed on destroy. With enabled false it is registered switched off, and since the callback
 * object is not returned it cannot be switched on from here. While enabled, it replaces the
 * default back handling, so callback must finish the activity itself if it should close.
 */
fun AppCompatActivity.onBackPressed(enabled: Boolean, callback: () -> Unit) {
    this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            callback()
        }
    })
}


/**
 * Same as the version above, but always enabled, and usable on any FragmentActivity.
 */
fun FragmentActivity.onBackPressed(callback: () -> Unit) {
    this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            callback()
        }
    })
}

/**
 * 拓展颜色获取
 */
fun Context.getColorCompatible(@ColorRes rid: Int): Int {
    return ContextCompat.getColor(this, rid)
}

@JvmName("getColorCompatibleOf")
fun getColorCompatible(context: Context, @ColorRes rid: Int): Int = context.getColorCompatible(rid)

/**
 * 拓展Drawable获取
 */
fun Context.getDrawableCompatible(@DrawableRes rid: Int): Drawable? {
    return ContextCompat.getDrawable(this, rid)
}


/**
 * TextView扩展启动验证码倒计时功能
 */
fun TextView.startSmsCodeTimer(totalTime: Long, interval: Long, onFinishListener: () -> Unit): SmsCodeTimer {
    // The timer is started before it is returned, so the caller receives a running instance.
    val timer = SmsCodeTimer(this@startSmsCodeTimer, totalTime, interval, onFinishListener)
    timer.start()
    return timer
}

/**
 * 为jsonObject添加RequestBody转换
 */
fun JSONObject.getRequestBodyForJson(): RequestBody {
    // The whole object is serialized with toString and sent as UTF-8 JSON.
    return this.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
}

@JvmName("requestBodyForJson")
fun getRequestBodyForJson(json: JSONObject): RequestBody = json.getRequestBodyForJson()

/**
 * 为HashMap添加RequestBody转换
 */
fun HashMap<String, Any>.getRequestBodyConvert(): RequestBody {

    // An empty map is rejected rather than sent as an empty JSON object.
    if (this.isEmpty()) throw InvalidParameterException("Invalid [params] of Parameter.")

    // Gson writes each value by its runtime type, so a map holding id 5 and name "a" becomes a
    // JSON object with a number and a string field.
    val jsonString = Gson().toJson(this)

    // toMediaTypeOrNull returns null only for an unparsable string; this literal parses, giving
    // the same type as toMediaType.
    return jsonString.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
}

@JvmName("requestBodyConvert")
fun getRequestBodyConvert(map: HashMap<String, Any>): RequestBody = map.getRequestBodyConvert()

/**
 * 集合类型的请求参数转换
 */
fun <T> List<T>.getListRequestBodyConvert(): RequestBody {

    // An empty list is rejected; otherwise Gson writes it as a JSON array.
    if (this.isEmpty()) throw InvalidParameterException("Invalid [params] of Parameter.")

    val gs = Gson().toJson(this)

    return gs.toRequestBody("application/json;charset=utf-8".toMediaType())
}


/**
 * 选择地图跳转到导航
 */
fun selectMapsGuide(context: Context?, lng: Double, lat: Double, address: String, lifecycle: Lifecycle) {

    // The popup is bound to the given lifecycle and kept rather than destroyed on dismiss; the 15
    // dp corner radius is converted to pixels for this context.
    XPopup.Builder(context)
        .isDarkTheme(false)
        .hasShadowBg(false)
        .customHostLifecycle(lifecycle)
        .moveUpToKeyboard(false)
        .isDestroyOnDismiss(false)
        .borderRadius(XPopupUtils.dp2px(context, 15F))
        .asBottomList("地图导航", arrayOf("腾讯地图", "百度地图", "高德地图")
        ) { position, _ ->
            when (position) {
                // Positions follow the label array order, and each calls the matching
                // MapsGuideHelper method with the address and coordinates.
                0 -> {
                    MapsGuideHelper.goToTencentMap(context, address, lng, lat)
                }

                1 -> {
                    MapsGuideHelper.goToBaiduActivity(context, address, lng, lat)
                }

                2 -> {
                    // This helper takes coordinates as strings, so each Double is formatted with
                    // its default toString, e.g. 116.4 becomes "116.4".
                    MapsGuideHelper.goToGaoDeMap(context, address, "$lng", "$lat")
                }
            }
        }
        .show()
}

@JvmName("selectMapsGuideExt")
fun Context.selectMapsGuide(lng: Double, lat: Double, address: String, lifecycle: Lifecycle) =
    selectMapsGuide(this, lng, lat, address, lifecycle)


/**
 * 自定义的底部弹出上传选择器
 */
fun showBottomSheetList(
    context: Context?,
    lifecycle: Lifecycle?,
    maxSelectNum: Int,
    selectionMode: Int,
    selectList: List<LocalMedia>?,
    launcherResult: ActivityResultLauncher<Intent>?,
) {

    XPopup.Builder(context)
        .isDarkTheme(false)
        .hasShadowBg(false)
        .customHostLifecycle(lifecycle)
        .moveUpToKeyboard(false)
        .isDestroyOnDismiss(false)
        .borderRadius(XPopupUtils.dp2px(context, 15F))
        .asBottomList("请选择一项", arrayOf("拍照", "相册")
        ) { position, _ ->
            when (position) {
                // Camera capture hands its result to launcherResult through forResultActivity;
                // maxSelectNum and selectionMode are not applied on this path.
                0 -> {
                    PictureSelector.create(context)
                        .openCamera(SelectMimeType.ofImage())
                        .setSandboxFileEngine(MeSandboxFileEngine())
                        .setCompressEngine(ImageFileCompressEngine())
                        .setSelectedData(selectList)
                        .forResultActivity(launcherResult)
                }

                // Gallery selection requires at least one and at most maxSelectNum images, starts
                // with selectList marked as selected, and hides the camera tile, leaving capture
                // to position 0.
                1 -> {
                    PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(maxSelectNum)
                        .setMinSelectNum(1)
                        .setSelectionMode(selectionMode)
                        .setSelectedData(selectList)
                        .setSandboxFileEngine(MeSandboxFileEngine())
                        .setCompressEngine(ImageFileCompressEngine())
                        .isPreviewImage(true)
                        .isDisplayCamera(false)
                        .forResult(launcherResult)
                }
            }
        }
        .show()
}

/**
 * The third and fourth arguments are forwarded by position, as maxSelectNum and selectionMode.
 */
@JvmName("showBottomSheetListExt")
fun Context.showBottomSheetList(
    lifecycle: Lifecycle?,
    maxNum: Int,
    minFile: Int,
    selectList: List<LocalMedia>?,
    resultLauncher: ActivityResultLauncher<Intent>?,
) = showBottomSheetList(this, lifecycle, maxNum, minFile, selectList, resultLauncher)


/**
 * 自定义的底部弹出上传选择器
 */
fun showBottomSheetList(
    context: Context?,
    lifecycle: Lifecycle?,
    maxSelectNum: Int,
    selectionMode: Int,
    selectList: List<LocalMedia>?,
    cameraRequestCode: Int,
    chooseRequestCode: Int,
) {

    // Same sheet as the launcher version, except that results are delivered by request code:
    // cameraRequestCode for capture and chooseRequestCode for the gallery.
    XPopup.Builder(context)
        .isDarkTheme(false)
        .hasShadowBg(false)
        .customHostLifecycle(lifecycle)
        .moveUpToKeyboard(false)
        .isDestroyOnDismiss(false)
        .borderRadius(XPopupUtils.dp2px(context, 15F))
        .asBottomList("请选择一项", arrayOf("拍照", "相册")
        ) { position, _ ->
            when (position) {
                0 -> {
                    PictureSelector.create(context)
                        .openCamera(SelectMimeType.ofImage())
                        .setSandboxFileEngine(MeSandboxFileEngine())
                        .setCompressEngine(ImageFileCompressEngine())
                        .setSelectedData(selectList)
                        .forResultActivity(cameraRequestCode)
                }

                1 -> {
                    PictureSelector.create(context)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(maxSelectNum)
                        .setMinSelectNum(1)
                        .setSelectionMode(selectionMode)
                        .setSelectedData(selectList)
                        .setSandboxFileEngine(MeSandboxFileEngine())
                        .setCompressEngine(ImageFileCompressEngine())
                        .isPreviewImage(true)
                        .isDisplayCamera(false)
                        .forResult(chooseRequestCode)
                }
            }
        }
        .show()
}

/**
 * 生成指定长度的随机字符串
 */
fun randomCode(length: Int): String {
    // Sixty-two symbols: digits, then upper-case, then lower-case letters.
    val characterSet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
    val code = StringBuilder(length)
    // Each character is drawn independently and uniformly, so length 6 has 62^6 = 56,800,235,584
    // possible results; length 0 returns an empty string, and a negative length fails when the
    // builder is created.
    for (i in 0 until length) {
        code.append(characterSet[Random.nextInt(characterSet.length)])
    }
    return code.toString()
}
