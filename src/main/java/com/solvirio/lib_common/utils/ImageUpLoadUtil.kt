/*
 * Uploads up to five pictures on the main looper and keeps each returned URL in the slot named by
 * the message's what value, so slot order follows the picture list. Callers post a message with
 * what 0 to 4 and the picture in obj. Removing a picture shifts later slots forward. getImgUrl
 * joins the filled slots into one comma-separated string and rebuilds the list that getImgUrlList
 * returns.
 */
package com.solvirio.lib_common.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

/**
 *    desc   : 图片上传工具类
 *    msg.what 0~4 对应保存上传结果的位置，msg.obj 为要上传的图片
 */
class ImageUpLoadUtil(private val context: Context?) : Handler(Looper.getMainLooper()) {
    private var imgUrl0 = ""
    private var imgUrl1 = ""
    private var imgUrl2 = ""
    private var imgUrl3 = ""
    private var imgUrl4 = ""

    //图片url请保存在该集合
    private var mImgUrlList: MutableList<String>? = null
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        // Any what outside 0 to 4 is ignored. A slot is filled only when the upload callback runs,
        // so reading it before then still gives the old value.
        when (msg.what) {
            0 -> {
                TencentUploadUtil.getInstance().upload(context, msg.obj.toString()
                ) { url ->
                    MyLog.i("上传图片返回url:", url)
                    imgUrl0 = url
                }
            }
            1 -> {
                TencentUploadUtil.getInstance().upload(context, msg.obj.toString()
                ) { url ->
                    MyLog.i("上传图片返回url:", url)
                    imgUrl1 = url
                }
            }
            2 -> {
                TencentUploadUtil.getInstance().upload(context, msg.obj.toString()
                ) { url ->
                    MyLog.i("上传图片返回url:", url)
                    imgUrl2 = url
                }
            }
            3 -> {

                TencentUploadUtil.getInstance().upload(context, msg.obj.toString()
                ) { url ->
                    MyLog.i("上传图片返回url:", url)
                    imgUrl3 = url
                }
            }
            4 -> {
                TencentUploadUtil.getInstance().upload(context, msg.obj.toString()
                ) { url ->
                    MyLog.i("上传图片返回url:", url)
                    imgUrl4 = url
                }
            }
        }
    }

    /**
     * 删除第position张图片的url，后面的依次前移，与删除后的图片列表保持一致
     */
    fun removeImgUrl(position: Int) {
        val urls = mutableListOf(imgUrl0, imgUrl1, imgUrl2, imgUrl3, imgUrl4)
        // Out-of-range positions, including negatives, leave every slot unchanged.
        if (position !in urls.indices) return
        urls.removeAt(position)
        // Appending an empty string keeps five entries; for example, slots a,b,c,"","" with
        // position 1 become a,c,"","","".
        urls.add("")
        imgUrl0 = urls[0]; imgUrl1 = urls[1]; imgUrl2 = urls[2]; imgUrl3 = urls[3]; imgUrl4 = urls[4]
    }

    /**
     * 把已上传图片的url用逗号拼接起来
     */
    fun getImgUrl():String{
        mImgUrlList = ArrayList()
        val builder=StringBuilder()
        if(!TextUtils.isEmpty(imgUrl0)){
            mImgUrlList?.add(imgUrl0)
        }
        if(!TextUtils.isEmpty(imgUrl1)){
            mImgUrlList?.add(imgUrl1)
        }
        if(!TextUtils.isEmpty(imgUrl2)){
            mImgUrlList?.add(imgUrl2)
        }
        if(!TextUtils.isEmpty(imgUrl3)){
            mImgUrlList?.add(imgUrl3)
        }
        if(!TextUtils.isEmpty(imgUrl4)){
            mImgUrlList?.add(imgUrl4)
        }
        // For slots a,"",c,"","" the list is [a,c] and the result is "a,c". With no filled slot
        // the result is an empty string.
        if(mImgUrlList!!.isNotEmpty()){
            val size=mImgUrlList!!.size
            for(i in 0 until size){
                if(i<mImgUrlList!!.size-1){
                    builder.append(mImgUrlList!![i])
                    builder.append(",")
                }else{
                    builder.append(mImgUrlList!![i])
                }
            }
        }
        return builder.toString()
    }

    /**
     * This is null until getImgUrl has run once. After that it reflects the slots as of the latest
     * getImgUrl call, not later uploads or removals.
     */
    fun getImgUrlList(): List<String>? {
        return mImgUrlList
    }

    val imgUrl: String @JvmName("imgUrlJoined") get() = getImgUrl()

    val imgUrlList: List<String>? @JvmName("imgUrlListValue") get() = getImgUrlList()
}
