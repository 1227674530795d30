// Stand-in for com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor and BitmapDescriptorFactory
// (Tencent map SDK): a marker icon from a drawable resource or a bitmap, loaded when first drawn.
package com.tencent.tencentmap.mapsdk.maps.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

class BitmapDescriptor internal constructor(private val resId: Int, private val bitmap: Bitmap?) {
    private var drawable: Drawable? = null

    internal fun drawable(context: Context): Drawable? {
        if (drawable == null) {
            drawable = if (bitmap != null) BitmapDrawable(context.resources, bitmap)
            else ContextCompat.getDrawable(context, resId)
        }
        return drawable
    }
}

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(resId: Int) = BitmapDescriptor(resId, null)

    internal fun fromBitmap(bitmap: Bitmap) = BitmapDescriptor(0, bitmap)
}
