// Stand-in for com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory and CameraUpdate (Tencent map SDK):
// camera moves for TencentMap.moveCamera.
package com.tencent.tencentmap.mapsdk.maps

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

class CameraUpdate internal constructor(internal val target: LatLng)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLng(latLng: LatLng) = CameraUpdate(latLng)
}
