// Stand-in for com.tencent.tencentmap.mapsdk.maps.UiSettings (Tencent map SDK): the map's gesture and
// control switches. The stand-in map has no gestures or controls, so these change nothing.
package com.tencent.tencentmap.mapsdk.maps

class UiSettings internal constructor() {
    var isMyLocationButtonEnabled = true

    fun setRotateGesturesEnabled(enabled: Boolean) {
    }
}
