// Stand-in for the XPopup library: base of all popups, a view shown as the content of its own Dialog.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.enums.PopupAnimation

/** Options set through XPopup.Builder. */
class PopupInfo {
    var hasShadowBg = true
    var hostLifecycle: Lifecycle? = null
    var borderRadius = 0f
    var dismissOnBackPressed = true
    var dismissOnTouchOutside = true
    var autoDismiss = true
    var animation: PopupAnimation? = null
}

abstract class BasePopupView(context: Context) : FrameLayout(context) {

    var popupInfo = PopupInfo()
    private var dialog: Dialog? = null
    private var created = false

    /** The layout inflated into the popup before onCreate; 0 for none. */
    protected open fun getImplLayoutId(): Int = 0

    /** Upper bound of the popup's height in px; 0 for none. */
    protected open fun getMaxHeight(): Int = 0

    /** Called once, after the layout is inflated and before the popup first shows. */
    protected open fun onCreate() {}

    /** Where the dialog window sits (Gravity) and its width. */
    protected abstract fun windowGravity(): Int
    protected abstract fun windowWidth(): Int

    fun show(): BasePopupView {
        if (dialog?.isShowing == true) return this
        if (!created) {
            created = true
            if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
            onCreate()
        }
        (parent as? ViewGroup)?.removeView(this)
        val info = popupInfo
        val d = Dialog(context)
        d.requestWindowFeature(Window.FEATURE_NO_TITLE)
        d.setContentView(this)
        d.setCancelable(info.dismissOnBackPressed)
        d.setCanceledOnTouchOutside(info.dismissOnTouchOutside)
        d.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(windowGravity())
            setLayout(windowWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            if (info.hasShadowBg) addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            else clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            if (info.animation == PopupAnimation.NoAnimation) setWindowAnimations(0)
        }
        // The popup closes when its host is destroyed.
        val host = info.hostLifecycle ?: (context as? LifecycleOwner)?.lifecycle
        val hostObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && dialog === d) dismiss()
        }
        d.setOnDismissListener {
            host?.removeObserver(hostObserver)
            if (dialog === d) dialog = null
        }
        host?.addObserver(hostObserver)
        dialog = d
        d.show()
        return this
    }

    fun dismiss() {
        val d = dialog ?: return
        dialog = null
        d.dismiss()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val max = getMaxHeight()
        val size = MeasureSpec.getSize(heightMeasureSpec)
        val capped = max > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > max)
        super.onMeasure(widthMeasureSpec, if (capped) MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST) else heightMeasureSpec)
    }
}
