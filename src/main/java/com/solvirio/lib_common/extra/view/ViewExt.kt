package com.solvirio.lib_common.extra.view

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvirio.lib_common.databinding.LayoutEmptyBinding
import com.solvirio.lib_common.utils.DensityHelper

/**
 * Calls afterTextChanged with the new text after every edit.
 */
fun EditText.afterTextChange(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null s would arrive as the text "null".
            afterTextChanged(s.toString())
        }
    })
}

/**
 * Stops the bottom bar items with the given ids from popping up their title on long press.
 */
fun BottomNavigationView.clearLongClickToast(ids: List<Int>) {
    // Item views are looked up inside the first child, which is cast here to a ViewGroup.
    val menuView = getChildAt(0) as ViewGroup
    for (id in ids) {
        // Returning true consumes the long press, so the title popup never shows; ids that aren't
        // found are skipped.
        menuView.findViewById<View>(id)?.setOnLongClickListener { true }
    }
}

/**
 * A single timestamp shared by every view using clickNoRepeat, so a click on one view also blocks
 * clicks on others within the interval.
 */
private var lastClickTime = 0L

/**
 * Click listener that ignores clicks coming within interval ms of the last accepted one.
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // With interval 500 and an accepted click at 1000 ms, a click at 1300 is ignored and one
        // at 1500 passes.
        if (lastClickTime != 0L && currentTime - lastClickTime < interval) {
            return@setOnClickListener
        }
        // Only accepted clicks move the window; ignored clicks don't extend it.
        lastClickTime = currentTime
        action(it)
    }
}

/**
 * The "no data" view (layout_empty) sized for this list, for adapter.setEmptyView.
 */
fun RecyclerView.getEmptyView(): View {
    // Passing this as parent gives the root layout params from the RecyclerView without attaching
    // it.
    return LayoutEmptyBinding.inflate(LayoutInflater.from(context), this, false).root
}

/**
 * The extension above compiles to a static getEmptyView(RecyclerView) as well, so this one needs
 * its own JVM name.
 */
@JvmName("emptyViewOf")
fun getEmptyView(recyclerView: RecyclerView): View = recyclerView.getEmptyView()

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * True when the text is empty or only blanks.
 */
fun TextView.isTrimEmpty(): Boolean = text.toString().trim().isEmpty()

/**
 * The getter would otherwise compile to isTrimEmpty(TextView) and clash with the function above.
 */
val TextView.isTrimEmpty: Boolean @JvmName("isTrimEmptyValue") get() = isTrimEmpty()

fun TextView.textString(): String = text.toString()

fun TextView.textStringTrim(): String = text.toString().trim()

/**
 * Loads url into this view with Glide; placeholder shows while loading, error when it fails or
 * the url is null.
 */
fun ImageView.load(url: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int) {
    Glide.with(this).load(url).placeholder(placeholder).error(error).into(this)
}

/**
 * Separate JVM name, because the extension load compiles to the same static signature.
 */
@JvmName("loadInto")
fun load(view: ImageView, url: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int) {
    view.load(url, placeholder, error)
}

/**
 * Same as load, cropped to a circle.
 */
fun loadCircle(view: ImageView, url: String?, @DrawableRes placeholder: Int, @DrawableRes error: Int) {
    Glide.with(view).load(url).placeholder(placeholder).error(error).circleCrop().into(view)
}

/**
 * Same as load, center-cropped with rounded corners of radius px (6dp by default).
 */
fun ImageView.loadRadius(
    url: String?,
    @DrawableRes placeholder: Int,
    @DrawableRes error: Int,
    radius: Int = DensityHelper.dp2px(6f).toInt()
) {
    // CenterCrop runs before RoundedCorners so the corners are cut on the cropped bitmap and are
    // not cropped away.
    Glide.with(this).load(url).placeholder(placeholder).error(error)
        .transform(CenterCrop(), RoundedCorners(radius)).into(this)
}
