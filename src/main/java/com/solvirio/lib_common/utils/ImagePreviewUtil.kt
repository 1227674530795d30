package com.solvirio.lib_common.utils

import android.content.Context
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo

/**
 * @param context 调用的上下文,
 * @param images 图片链接
 * @param position 当前在哪一位
 */
fun startBigImage(context: Context, images: List<String>, position: Int) {
    // Options are set on the shared ImagePreview instance, so every call must set all of them
    // again or it keeps the previous call's values.
    ImagePreview.instance.apply {
        setContext(context) // 必填          ----- [通用配置]
        // The index points into the images list and should lie within it.
        setIndex(position)  //需要跳转到哪一张    ----- [通用配置]

        //图片链接需要包装到ImageInfo里
        setImageInfoList(createImageInfo(images))         // 数据源     ----- [通用配置]
        setLoadStrategy(ImagePreview.LoadStrategy.NetworkAuto)                                    //图片加载策略     ----- [只针对可缩放大图生效]
        // The download button is turned off on purpose, so previewed images can't be saved.
        setShowDownButton(false)                           //显示保存按钮     ----- [通用配置]
        setShowCloseButton(true)                            //显示关闭按钮     ----- [通用配置]
        setEnableDragClose(true)                               //是否启用下滑关闭   ----- [通用配置]
        setEnableClickClose(true)                               //是否启用点击关闭   ----- [通用配置]
        start()                                                      //开启预览
    }
}

@JvmName("startBigImageExt")
fun Context.startBigImage(images: List<String>, position: Int) = startBigImage(this, images, position)

/**
 * imageInfo.originUrl 为原图地址
 * imageInfo.thumbnailUrl 为缩略图片地址
 */
private fun createImageInfo(images: List<String>): MutableList<ImageInfo> {
    // Each URL serves as both the original and the thumbnail, so no smaller preview image is
    // loaded first.
    val imageInfoList: MutableList<ImageInfo> = ArrayList()
    for (d in images) {
        val imageInfo = ImageInfo()
        imageInfo.originUrl = d
        imageInfo.thumbnailUrl = d
        imageInfoList.add(imageInfo)
    }
    return imageInfoList
}
