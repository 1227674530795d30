/*
 * The position is built once from the constructor's coordinates, and getPosition returns that same
 * LatLng every time.
 */
package com.solvirio.lib_common.widget

import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem

/**
 * A map point for the cluster manager.
 */
class MapMarker(latitude: Double, longitude: Double) : ClusterItem {

    private val latLng = LatLng(latitude, longitude)

    override fun getPosition(): LatLng = latLng
}
