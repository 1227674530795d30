// Stand-in for com.tencent.tencentmap.mapsdk.maps.UiSettings (Tencent map SDK): the map's gesture and
// control switches. The stand-in map has no gestures or controls, so these are only kept.
package com.tencent.tencentmap.mapsdk.maps

class UiSettings internal constructor() {
    private var rotateGesturesEnabled = true
    var isMyLocationButtonEnabled = true

    fun setRotateGesturesEnabled(enabled: Boolean) {
        rotateGesturesEnabled = enabled
    }
}
