// Stand-in for com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer (Tencent map SDK): records the
// user's privacy consent for the map.
package com.tencent.tencentmap.mapsdk.maps

object TencentMapInitializer {
    @Volatile
    var agreePrivacy = false
        private set

    @JvmStatic
    fun setAgreePrivacy(agree: Boolean) {
        agreePrivacy = agree
    }
}
