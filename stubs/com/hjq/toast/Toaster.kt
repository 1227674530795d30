// Stand-in for the Toaster library: shows an android.widget.Toast with the set layout and gravity.
package com.hjq.toast

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

object Toaster {

    private var appContext: Context? = null
    private var layoutId = 0
    private var gravity: Int? = null
    private var xOffset = 0
    private var yOffset = 0
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun init(application: Application) {
        appContext = application
    }

    /** Layout for the following toasts; its TextView (the root, android:id/message or the first one) gets the text. */
    @JvmStatic
    fun setView(id: Int) {
        layoutId = id
    }

    @JvmStatic
    fun setGravity(gravity: Int) {
        setGravity(gravity, 0, 0)
    }

    @JvmStatic
    fun setGravity(gravity: Int, xOffset: Int, yOffset: Int) {
        this.gravity = gravity
        this.xOffset = xOffset
        this.yOffset = yOffset
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        // A null or empty text still shows an empty toast in this stub, whereas the Toaster
        // library ignores it.
        val context = checkNotNull(appContext) { "Toaster.init(application) has not been called" }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { show(text) }
            return
        }
        val toast: Toast
        if (layoutId != 0) {
            toast = Toast(context)
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            messageView(view)?.text = text
            @Suppress("DEPRECATION")
            toast.view = view
            // Toasts last LENGTH_SHORT in both branches here, whereas the Toaster library shows
            // longer texts for LENGTH_LONG.
            toast.duration = Toast.LENGTH_SHORT
        } else {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        }
        gravity?.let { toast.setGravity(it, xOffset, yOffset) }
        toast.show()
    }

    private fun messageView(view: View): TextView? {
        if (view is TextView) return view
        view.findViewById<TextView>(android.R.id.message)?.let { return it }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                messageView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
