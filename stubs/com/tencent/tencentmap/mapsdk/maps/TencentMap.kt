// Stand-in for com.tencent.tencentmap.mapsdk.maps.TencentMap (Tencent map SDK): the map controller of a
// TextureMapView. It keeps the markers, the camera (centre and zoom), the open info window and the
// listeners; the view draws from it. Safe to call off the main thread.
package com.tencent.tencentmap.mapsdk.maps

import android.graphics.PointF
import android.view.View
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin

class TencentMap internal constructor(private val view: TextureMapView) {
    val uiSettings = UiSettings()
    internal val markers = CopyOnWriteArrayList<Marker>()
    @Volatile internal var target = LatLng(0.0, 0.0)
    @Volatile internal var zoom = 11f
    @Volatile internal var shownMarker: Marker? = null
    @Volatile internal var infoWindowAdapter: InfoWindowAdapter? = null
    @Volatile private var markerClickListener: OnMarkerClickListener? = null

    fun addMarker(options: MarkerOptions): Marker {
        val marker = Marker(this, options)
        markers.add(marker)
        view.refresh()
        return marker
    }

    internal fun removeMarker(marker: Marker) {
        markers.remove(marker)
        if (shownMarker === marker) shownMarker = null
        view.refresh()
    }

    fun clearAllOverlays() {
        markers.clear()
        shownMarker = null
        view.refresh()
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    fun setInfoWindowAdapter(adapter: InfoWindowAdapter?) {
        infoWindowAdapter = adapter
        view.refresh()
    }

    fun moveCamera(update: CameraUpdate) {
        target = update.target
        view.refresh()
    }

    internal fun showInfoWindow(marker: Marker?) {
        shownMarker = marker
        view.refresh()
    }

    /** A tap on a marker: the listener first; unless it consumes the tap, the info window opens or closes. */
    internal fun click(marker: Marker) {
        if (markerClickListener?.onMarkerClick(marker) == true || !marker.isInfoWindowEnable) return
        showInfoWindow(if (shownMarker === marker) null else marker)
    }

    /** Web Mercator pixel of [latLng] in the whole world at the current zoom (256 dp tiles). */
    internal fun project(latLng: LatLng): PointF {
        val size = 256 * view.resources.displayMetrics.density * 2.0.pow(zoom.toDouble())
        val s = sin(latLng.latitude * PI / 180)
        return PointF(
            ((latLng.longitude + 180) / 360 * size).toFloat(),
            ((0.5 - ln((1 + s) / (1 - s)) / (4 * PI)) * size).toFloat()
        )
    }

    interface InfoWindowAdapter {
        fun getInfoWindow(marker: Marker): View?

        fun getInfoContents(marker: Marker): View?
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }
}
