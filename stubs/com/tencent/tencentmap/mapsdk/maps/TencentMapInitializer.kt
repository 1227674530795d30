// Stand-in for com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer (Tencent map SDK): takes the
// user's privacy consent for the map; the stand-in map needs none.
package com.tencent.tencentmap.mapsdk.maps

object TencentMapInitializer {
    @JvmStatic
    fun setAgreePrivacy(agree: Boolean) {
    }
}
