/*
 * Shows progress on an AppCompatSeekBar fixed at max 100, with its own progress and thumb
 * drawables. The thumb's frame animation runs only while the view is attached to a window, and
 * every touch is refused, so the user cannot move it.
 */
package com.solvirio.lib_common.widget.webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.solvirio.lib_common.R

/**
 * Page-load progress bar (0..100) whose thumb is a crawling snail; it only shows progress and
 * ignores touches.
 */
class SnailBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    init {
        max = 100
        progressDrawable = ContextCompat.getDrawable(context, R.drawable.rectangle_snail_bar)
        thumb = ContextCompat.getDrawable(context, R.drawable.animation_snail_bar)
        // Clearing the background drops the default seek bar background.
        background = null
    }

    /**
     * The cast uses as?, so a thumb that is not an AnimationDrawable is left alone.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (thumb as? AnimationDrawable)?.start()
    }

    /**
     * Stopping before super ends the frame animation before the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        (thumb as? AnimationDrawable)?.stop()
        super.onDetachedFromWindow()
    }

    /**
     * Returning false refuses every gesture, so the user cannot drag the progress and the touch
     * goes to the parents.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = false
}
