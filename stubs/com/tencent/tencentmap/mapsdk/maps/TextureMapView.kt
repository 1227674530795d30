// Stand-in for com.tencent.tencentmap.mapsdk.maps.TextureMapView (Tencent map SDK): a plain map view with no
// map tiles. It draws the markers of its TencentMap around the camera centre, shows the open info window
// above its marker and reports taps on markers.
package com.tencent.tencentmap.mapsdk.maps

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.tencent.tencentmap.mapsdk.maps.model.Marker

class TextureMapView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val map = TencentMap(this)
    private var opaque = true
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF3277D7.toInt() }
    private var infoView: View? = null
    private var infoMarker: Marker? = null
    private var infoAdapter: TencentMap.InfoWindowAdapter? = null

    init {
        setWillNotDraw(false)
    }

    fun setOpaque(opaque: Boolean) {
        this.opaque = opaque
        invalidate()
    }

    // Nothing renders between draws, so the lifecycle calls have nothing to start or stop.
    fun onRestart() {
    }

    fun onResume() {
    }

    fun onPause() {
    }

    fun onStop() {
    }

    fun onDestroy() {
    }

    /** Redraws on the main thread after the map changed (callers may be on any thread). */
    internal fun refresh() {
        post {
            syncInfoWindow()
            requestLayout()
            invalidate()
        }
    }

    private fun syncInfoWindow() {
        val marker = map.shownMarker
        val adapter = map.infoWindowAdapter
        if (marker === infoMarker && adapter === infoAdapter) return
        infoView?.let { removeView(it) }
        infoMarker = marker
        infoAdapter = adapter
        infoView = if (marker == null || adapter == null) null
        else (adapter.getInfoWindow(marker) ?: adapter.getInfoContents(marker))?.also {
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    private fun bounds(marker: Marker): Rect {
        val point = map.project(marker.position)
        val centre = map.project(map.target)
        val x = width / 2f + point.x - centre.x
        val y = height / 2f + point.y - centre.y
        val icon = marker.icon?.drawable(context)
        val fallback = (16 * resources.displayMetrics.density).toInt()
        val w = icon?.intrinsicWidth?.takeIf { it > 0 } ?: fallback
        val h = icon?.intrinsicHeight?.takeIf { it > 0 } ?: fallback
        val left = (x - marker.anchorU * w).toInt()
        val top = (y - marker.anchorV * h).toInt()
        return Rect(left, top, left + w, top + h)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val view = infoView ?: return
        val box = bounds(infoMarker ?: return)
        val x = box.centerX() - view.measuredWidth / 2
        view.layout(x, box.top - view.measuredHeight, x + view.measuredWidth, box.top)
    }

    override fun onDraw(canvas: Canvas) {
        if (opaque) canvas.drawColor(0xFFE9EEF2.toInt())
        for (marker in map.markers) {
            val box = bounds(marker)
            val icon = marker.icon?.drawable(context)
            if (icon == null) {
                canvas.drawOval(RectF(box), paint)
            } else {
                icon.bounds = box
                icon.draw(canvas)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            map.markers.lastOrNull { it.isClickable && bounds(it).contains(event.x.toInt(), event.y.toInt()) }
                ?.let { map.click(it) }
        }
        return true
    }
}
