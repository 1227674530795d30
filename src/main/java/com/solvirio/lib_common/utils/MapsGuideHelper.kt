/*
 * Each public method checks that its target app is installed, showing a toast and returning if
 * not. Otherwise it builds that app's route URI and starts it through a view intent.
 */
package com.solvirio.lib_common.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Hands a destination to an installed navigation app by its URI scheme. Coordinates come in
 * GCJ-02 (the Tencent system used across the app); Baidu needs them converted to BD-09.
 */
object MapsGuideHelper {

    /**
     * These package names serve only the install check; the launch itself goes by URI scheme.
     */
    private const val TENCENT_PACKAGE = "com.tencent.map"
    private const val BAIDU_PACKAGE = "com.baidu.BaiduMap"
    private const val GAODE_PACKAGE = "com.autonavi.minimap"

    fun goToTencentMap(context: Context?, address: String, lng: Double, lat: Double) {
        // A null context ends the call silently, with no toast.
        context ?: return
        if (!isInstalled(context, TENCENT_PACKAGE)) {
            ToasterUtil.showToast("请先安装腾讯地图")
            return
        }
        // tocoord is written lat first, though the method takes lng first; the address is
        // URI-encoded so characters such as & cannot break the query.
        open(
            context,
            "qqmap://map/routeplan?type=drive&to=${Uri.encode(address)}&tocoord=$lat,$lng&referer=${context.packageName}"
        )
    }

    fun goToBaiduActivity(context: Context?, address: String, lng: Double, lat: Double) {
        context ?: return
        if (!isInstalled(context, BAIDU_PACKAGE)) {
            ToasterUtil.showToast("请先安装百度地图")
            return
        }
        // gcj02ToBd09 takes lat before lng and returns them in the same order.
        val (bdLat, bdLng) = gcj02ToBd09(lat, lng)
        open(
            context,
            "baidumap://map/direction?destination=latlng:$bdLat,$bdLng|name:${Uri.encode(address)}" +
                    "&coord_type=bd09ll&mode=driving&src=${context.packageName}"
        )
    }

    /**
     * Here lng and lat are strings and go into the URI as given, with no conversion.
     */
    fun goToGaoDeMap(context: Context?, address: String, lng: String, lat: String) {
        context ?: return
        if (!isInstalled(context, GAODE_PACKAGE)) {
            ToasterUtil.showToast("请先安装高德地图")
            return
        }
        open(
            context,
            "androidamap://route?sourceApplication=${context.packageName}&dlat=$lat&dlon=$lng" +
                    "&dname=${Uri.encode(address)}&dev=0&t=0"
        )
    }

    private fun open(context: Context, uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        // The flag lets callers pass a non-activity context, which cannot otherwise start an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            // A missing package throws NameNotFoundException, which is reported as not installed.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * GCJ-02 to BD-09, returned as (lat, lng).
     */
    private fun gcj02ToBd09(lat: Double, lng: Double): Pair<Double, Double> {
        val xPi = Math.PI * 3000.0 / 180.0
        val z = sqrt(lng * lng + lat * lat) + 0.00002 * sin(lat * xPi)
        val theta = atan2(lat, lng) + 0.000003 * cos(lng * xPi)
        return Pair(z * sin(theta) + 0.006, z * cos(theta) + 0.0065)
    }
}
