package com.solvirio.fleet.data.http

import com.solvirio.fleet.data.local.UserManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.LazyThreadSafetyMode

/**
 * Built once, on first use, with locking so concurrent first calls share a single instance.
 */
val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ApiService::class.java, ApiService.BASE_URL)
}

/**
 * Builds the Retrofit services. Every request carries the saved token in the "token" header, and
 * every response passes HttpResponseInterceptor, which handles an expired session.
 */
class NetworkApi {

    companion object {
        val INSTANCE: NetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi() }
    }

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("token", UserManager.getToken()).build())
            }
            .addInterceptor(HttpResponseInterceptor())
            .build()
    }

    /**
     * baseUrl must end in "/", since the service paths are relative.
     */
    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(serviceClass)
    }
}
