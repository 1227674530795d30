/*
 * Wraps the Tencent location SDK so a caller receives periodic position fixes or error codes
 * through the small LocationListener interface. The manager is fetched once at construction.
 * startLocationUpdates builds an SDK listener that forwards results to the caller, stores it in a
 * field and registers it with a request. stopLocationUpdates removes only the listener saved by
 * the most recent start.
 */
package com.solvirio.lib_common.utils

import android.content.Context
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

/**
 * delay becomes the request interval; the default, 5 * 60 * 1000, works out to 300000, i.e. five
 * minutes in milliseconds.
 */
class TencentLocationHelper(
    private val context: Context,
    private val delay: Long = 5 * 60 * 1000
) {

    interface LocationListener {

        fun onLocationReceived(tencentLocation: TencentLocation?)

        fun onLocationError(errorCode: Int, reason: String?)

    }

    private var locationManager: TencentLocationManager? = null
    private var locationListener: TencentLocationListener? = null

    init {
        locationManager = TencentLocationManager.getInstance(context)
    }

    fun startLocationUpdates(listener: LocationListener) {
        locationListener = object : TencentLocationListener {
            override fun onLocationChanged(
                tencentLocation: TencentLocation?,
                error: Int,
                reason: String?
            ) {
                // A fix reaches the caller only when the code is ERROR_OK and the location is
                // non-null; an OK result with a null location triggers no callback at all.
                if (error == TencentLocation.ERROR_OK) {
                    tencentLocation?.let {
                        // 定位成功
                        val latitude = it.latitude
                        val longitude = it.longitude
                        val address = it.address
                        listener.onLocationReceived(tencentLocation)
                    }
                } else {
                    // 定位失败
                    listener.onLocationError(error, reason)
                }
            }

            override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
            }

        }

        // 用户隐私声明
        TencentLocationManager.setUserAgreePrivacy(true)

        // 定位参数
        val request = TencentLocationRequest.create().apply {
            this.isAllowGPS = true // 允许使用GPS
            this.isAllowDirection = false // 不需要方向
            this.interval = delay  // 每次定位间隔时间
            this.requestLevel = 3 // 定位结果的详细级别
            this.isIndoorLocationMode = true // 开启室内定位
        }

        // 坐标系类型
        locationManager?.coordinateType = 1
        // The listener is registered from the field, so stopLocationUpdates can later remove this
        // same object.
        locationManager?.requestLocationUpdates(request, locationListener)
    }

    fun stopLocationUpdates() {
        // Unregisters the listener from the latest start, then drops the reference so the caller's
        // listener is no longer held.
        locationManager?.removeUpdates(locationListener)
        locationListener = null
    }
}
