// Stand-in for com.tencent.tencentmap.mapsdk.maps.model.Marker (Tencent map SDK): a marker on a TencentMap,
// with its info window state.
package com.tencent.tencentmap.mapsdk.maps.model

import com.tencent.tencentmap.mapsdk.maps.TencentMap

class Marker internal constructor(private val map: TencentMap, options: MarkerOptions) {
    val position = options.latLng
    val tag = options.tagValue
    internal val icon = options.iconDescriptor
    internal val anchorU = options.anchorU
    internal val anchorV = options.anchorV
    @Volatile var isClickable = true
    @Volatile var isInfoWindowEnable = options.infoWindowEnabled
    val isInfoWindowShown get() = map.shownMarker === this

    fun showInfoWindow() {
        if (isInfoWindowEnable) map.showInfoWindow(this)
    }

    fun hideInfoWindow() {
        if (isInfoWindowShown) map.showInfoWindow(null)
    }
}
