package com.solvirio.lib_common.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException
import java.net.URLConnection
import java.util.UUID

/**
 * Uploads local files (images, audio) to the object store: an HTTP PUT of the file bytes to
 * baseUrl + a unique name that keeps the file's extension. On a 2xx reply the callback gets that
 * URL on the main thread; failures are only logged, so the callback never fires for them.
 */
class TencentUploadUtil private constructor() {

    /**
     * Base address of the object store, ending with "/".
     */
    var baseUrl: String = ""

    private var client: OkHttpClient? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Prepares the upload client; upload also does this on first use.
     */
    fun initCosService(context: Context?) {
        if (client == null) {
            client = OkHttpClient()
        }
    }

    fun upload(context: Context?, filePath: String, callback: (url: String) -> Unit) {
        initCosService(context)
        val file = File(filePath)
        val extension = file.name.substringAfterLast('.', "")
        val name = UUID.randomUUID().toString().replace("-", "") +
                if (extension.isEmpty()) "" else ".$extension"
        val url = baseUrl + name
        val mediaType = (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream")
            .toMediaTypeOrNull()
        val request = Request.Builder().url(url).put(file.asRequestBody(mediaType)).build()
        client!!.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                MyLog.e("upload", "$filePath: ${e.message}")
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (it.isSuccessful) {
                        mainHandler.post { callback(url) }
                    } else {
                        MyLog.e("upload", "$filePath: HTTP ${it.code}")
                    }
                }
            }
        })
    }

    companion object {
        private val uploadUtil by lazy { TencentUploadUtil() }

        @JvmStatic
        fun getInstance(): TencentUploadUtil = uploadUtil
    }
}
