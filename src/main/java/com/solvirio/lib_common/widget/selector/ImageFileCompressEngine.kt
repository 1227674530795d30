/*
 * Compresses images chosen in the picture selector with Luban and reports each result through the
 * selector's key-value callback. Output files get a timestamped name plus a random code and keep
 * the source extension.
 */
package com.solvirio.lib_common.widget.selector

import android.content.Context
import android.net.Uri
import com.solvirio.lib_common.extra.randomCode
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File

class ImageFileCompressEngine : CompressFileEngine {
    override fun onStartCompress(
        context: Context?,
        source: ArrayList<Uri>?,
        call: OnKeyValueResultCallbackListener?
    ) {
        // ignoreBy(100) leaves files below 100 KB uncompressed. In the filter, && binds before ||,
        // so a path is kept when it is a non-HTTP image or when it is not a GIF.
        Luban.with(context).load(source).ignoreBy(100).setRenameListener { filePath ->
            val indexOf =
                filePath!!.lastIndexOf(".")
            // For "photo.png" the suffix is ".png", and a path with no dot gets ".jpg".
            val postfix =
                if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
            DateUtils.getCreateFileName("CMP_") + randomCode(10) + postfix
        }.filter { path ->
            (PictureMimeType.isUrlHasImage(path)
                    && !PictureMimeType.isHasHttp(path)
                    || !PictureMimeType.isUrlHasGif(path))
        }.setCompressListener(object : OnNewCompressListener {
            override fun onStart() {

            }

            override fun onSuccess(source: String?, compressFile: File?) {
                // On success, the source key is paired with the compressed file's absolute path.
                call?.onCallback(source, compressFile!!.absolutePath)
            }

            override fun onError(source: String?, e: Throwable?) {
                // On failure, the callback still fires for that source, but with a null path.
                call?.onCallback(source, null)
            }

        }).launch()
    }
}
