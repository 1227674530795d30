/*
 * Builds a horizontal row of numStars star cells, each an empty image under a filled image wrapped
 * in a horizontal ClipDrawable, and shows the rating by setting each filled image's level.
 * Attributes are read once in init, addStars builds the cells, and setRating then applies the
 * initial value. Touches turn an x position into a rating through ratingAt, which rounds up to the
 * next stepSize. setRating clamps the value, redraws every star and calls the listener only when
 * the value actually changed.
 */
package com.solvirio.lib_common.widget.ratingbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.solvirio.lib_common.R
import kotlin.math.ceil

/**
 * Row of star images set by tapping or dragging across it, in steps of stepSize. Attributes are
 * those of BaseRatingBar (srb_*); a filled star partly covers an empty one for fractional values.
 */
class RatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: RatingBar?, rating: Float)
    }

    private var numStars: Int
    private var stepSize: Float
    private var starWidth: Int
    private var starHeight: Int
    private var starPadding: Int
    private var emptyDrawable: Drawable?
    private var filledDrawable: Drawable?
    private var isIndicator: Boolean
    private var isScrollable: Boolean
    private var isClickableStars: Boolean
    private var clearRatingEnabled: Boolean
    private var listener: OnRatingChangeListener? = null
    private val filledViews = ArrayList<ImageView>()
    /**
     * The rating as it was at ACTION_DOWN, before any drag changed it, so ACTION_UP can tell
     * whether the tap landed on the value that was already set.
     */
    private var downRating = 0f

    /**
     * Kept within 0..numStars because setRating clamps every value before storing it.
     */
    var rating: Float = 0f
        private set

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar)
        numStars = a.getInt(R.styleable.BaseRatingBar_srb_numStars, 5)
        stepSize = a.getFloat(R.styleable.BaseRatingBar_srb_stepSize, 1f)
        starWidth = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starWidth, LayoutParams.WRAP_CONTENT)
        starHeight = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starHeight, LayoutParams.WRAP_CONTENT)
        starPadding = a.getDimensionPixelSize(R.styleable.BaseRatingBar_srb_starPadding, 0)
        emptyDrawable = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableEmpty)
            ?: ContextCompat.getDrawable(context, R.drawable.icon_star_dark)
        filledDrawable = a.getDrawable(R.styleable.BaseRatingBar_srb_drawableFilled)
            ?: ContextCompat.getDrawable(context, R.drawable.icon_star_shine)
        isIndicator = a.getBoolean(R.styleable.BaseRatingBar_srb_isIndicator, false)
        isScrollable = a.getBoolean(R.styleable.BaseRatingBar_srb_scrollable, true)
        isClickableStars = a.getBoolean(R.styleable.BaseRatingBar_srb_clickable, true)
        clearRatingEnabled = a.getBoolean(R.styleable.BaseRatingBar_srb_clearRatingEnabled, true)
        val initRating = a.getFloat(R.styleable.BaseRatingBar_srb_rating, 0f)
        a.recycle()
        addStars()
        // Must follow addStars, because setRating sets levels on filledViews, which is empty
        // before the stars exist; an initial rating of 0 equals the starting value and fires
        // nothing.
        setRating(initRating)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    fun setRating(value: Float) {
        // Example: with 5 stars, 7 becomes 5 and -1 becomes 0.
        val newRating = value.coerceIn(0f, numStars.toFloat())
        val changed = newRating != rating
        rating = newRating
        filledViews.forEachIndexed { i, view ->
            val part = (rating - i).coerceIn(0f, 1f)
            view.setImageLevel((part * 10000).toInt())
        }
        if (changed) listener?.onRatingChange(this, rating)
    }

    private fun addStars() {
        removeAllViews()
        filledViews.clear()
        for (i in 0 until numStars) {
            val star = FrameLayout(context)
            val params = LayoutParams(starWidth, starHeight)
            params.setMargins(starPadding, starPadding, starPadding, starPadding)
            star.layoutParams = params
            val empty = ImageView(context)
            // Each cell gets its own drawable instance from the shared constant state, and mutate
            // stops those instances from sharing state.
            empty.setImageDrawable(emptyDrawable?.constantState?.newDrawable()?.mutate())
            val filled = ImageView(context)
            filledDrawable?.constantState?.newDrawable()?.mutate()?.let {
                // If filledDrawable is null or has no constant state, the filled image stays empty
                // and only the empty star shows.
                filled.setImageDrawable(ClipDrawable(it, Gravity.START, ClipDrawable.HORIZONTAL))
            }
            star.addView(empty, FrameLayout.LayoutParams(starWidth, starHeight))
            star.addView(filled, FrameLayout.LayoutParams(starWidth, starHeight))
            addView(star)
            filledViews.add(filled)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false in indicator mode leaves the gesture to the parents; the rating can then
        // change only through setRating.
        if (isIndicator) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRating = rating
                // With scrolling off, down and move leave the rating alone, and only the release
                // sets it, if stars are clickable.
                if (isScrollable) setRating(ratingAt(event.x))
            }
            MotionEvent.ACTION_MOVE -> {
                if (isScrollable) setRating(ratingAt(event.x))
            }
            MotionEvent.ACTION_UP -> {
                if (isClickableStars) {
                    // Example: rating 3, and the finger is released in the third star, so tapped 3
                    // equals downRating 3 and the rating is cleared to 0.
                    val tapped = ratingAt(event.x)
                    // Tapping the current rating again clears it when allowed.
                    setRating(if (clearRatingEnabled && tapped == downRating) 0f else tapped)
                }
            }
        }
        // Returning true for every action keeps this view receiving the rest of the gesture.
        return true
    }

    /**
     * Rating for a touch at x, rounded up to the next step.
     */
    private fun ratingAt(x: Float): Float {
        for (i in 0 until childCount) {
            val star = getChildAt(i)
            if (x < star.right) {
                // Children are checked left to right, and the first star whose right edge lies
                // past x is used; x in the padding before a star clamps to fraction 0. Example:
                // stepSize 0.5, star index 2 of width 100, x 30 px into it: fraction 0.3,
                // ceil(0.6) is 1 step, so 0.5 and a rating of 2.5.
                val fraction = ((x - star.left) / star.width).coerceIn(0f, 1f)
                val steps = ceil(fraction / stepSize) * stepSize
                return (i + steps.coerceAtLeast(stepSize)).coerceAtMost(numStars.toFloat())
            }
        }
        // A touch to the right of the last star gives the full rating.
        return numStars.toFloat()
    }
}
