// Stand-in for com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions (Tencent map SDK): the description of
// a marker passed to TencentMap.addMarker.
package com.tencent.tencentmap.mapsdk.maps.model

class MarkerOptions(internal var latLng: LatLng) {
    internal var iconDescriptor: BitmapDescriptor? = null
    internal var tagValue: Any? = null
    internal var infoWindowEnabled = true
    internal var anchorU = 0.5f
    internal var anchorV = 1f

    fun icon(icon: BitmapDescriptor?) = apply { iconDescriptor = icon }

    // The stand-in map never tilts or rotates, so flat and upright markers draw the same.
    fun flat(flat: Boolean) = this

    fun tag(tag: Any?) = apply { tagValue = tag }

    fun position(latLng: LatLng) = apply { this.latLng = latLng }

    fun infoWindowEnable(enable: Boolean) = apply { infoWindowEnabled = enable }

    /** Point of the icon placed on the position, as fractions of its width and height. */
    fun anchor(u: Float, v: Float) = apply {
        anchorU = u
        anchorV = v
    }
}
