/*
 * Reports whether location is on, counting the satellite or the network provider, and opens the
 * system location settings screen through a caller-supplied result launcher so the caller can
 * check again on return.
 */
package com.solvirio.lib_common.utils

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.activity.result.ActivityResultLauncher

object GpsUtil {
    /**
     * 判断GPS是否开启，GPS或者AGPS开启一个就认为是开启的
     * @param context
     * @return true 表示开启
     */
    @JvmStatic
    fun isOPen(context: Context): Boolean {
        val locationManager = context
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 通过GPS卫星定位
        val gps: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // 通过WLAN或移动网络确定的位置（也称作AGPS，辅助GPS定位）
        val network: Boolean = locationManager
            .isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // This is true when at least one provider is on, so a device with only network location
        // enabled counts as open.
        return if (gps || network) {
            true
        } else false
    }

    /**
     * 打开系统定位设置页面
     * @param activityResultLauncher
     */
    @JvmStatic
    fun openGPS(activityResultLauncher: ActivityResultLauncher<Intent>?) {
        val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
        activityResultLauncher?.launch(intent)
    }


}
