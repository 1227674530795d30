package com.solvirio.fleet.data.http

import com.google.gson.Gson
import com.solvirio.fleet.business.login.activity.LoginActivity
import com.solvirio.fleet.data.local.UserManager
import com.solvirio.lib_common.app.BaseApplication
import com.solvirio.lib_common.network.ApiResponse
import com.solvirio.lib_common.utils.ToasterUtil
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

class HttpResponseInterceptor : Interceptor {

    val gson: Gson by lazy { Gson() }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Every response, from any endpoint, passes through here.
        var response = chain.proceed(request)
        val body = response.body
        if (body != null) {
            // Without a content type the body passes through untouched and is not checked for 401.
            val mediaType = body.contentType()
            if (mediaType != null) {
                // The body can only be read once, so it is rebuilt from the read text
                val resp = body.string()
                // The rebuilt body shadows the original. From this point only the rebuilt one may
                // go downstream.
                val body = resp.toResponseBody(
                    mediaType
                )
                // The body is parsed as ApiResponse whatever the endpoint. Text that is not JSON,
                // such as a gateway's error page, or an empty body gives no wrapper and passes on
                // unchanged, for the caller's converter to report.
                val wrapper = runCatching { gson.fromJson(resp, ApiResponse::class.java) }.getOrNull()
                // Session expired: log out and go back to the login screen
                if (wrapper?.respCode == 401) {
                    UserManager.logout()
                    LoginActivity.launch(BaseApplication.appContext)
                    ToasterUtil.showToast(wrapper.respMsg)
                }
                // The response is still returned after a 401, so the caller also receives the
                // failed reply.
                response = response.newBuilder().body(body)
                    .build()
            }
        }
        return response
    }
}
