// Stand-in for com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem (Tencent map utilities):
// an item a ClusterManager groups by position.
package com.tencent.tencentmap.mapsdk.vector.utils.clustering

import com.tencent.tencentmap.mapsdk.maps.model.LatLng

interface ClusterItem {
    fun getPosition(): LatLng
}
