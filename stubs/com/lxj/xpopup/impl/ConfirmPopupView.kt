// Stand-in for the XPopup library: the confirm dialog built by XPopup.Builder.asConfirm.
package com.lxj.xpopup.impl

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class ConfirmPopupView(
    context: Context,
    private val bindLayoutId: Int,
    private val title: CharSequence?,
    private val content: CharSequence?,
    private val cancelText: CharSequence?,
    private val confirmText: CharSequence?,
    private val confirmListener: OnConfirmListener?,
    private val cancelListener: OnCancelListener?,
    private val isHideCancel: Boolean
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = bindLayoutId

    override fun onCreate() {
        super.onCreate()
        // Null or empty texts are set as given in this stub; the XPopup library instead hides an
        // empty title or content and keeps the layout's own button texts when none is given.
        textView("tv_title")?.text = title
        textView("tv_content")?.text = content
        textView("tv_cancel")?.apply {
            text = cancelText
            visibility = if (isHideCancel) View.GONE else View.VISIBLE
            setOnClickListener {
                cancelListener?.onCancel()
                if (popupInfo.autoDismiss) dismiss()
            }
        }
        textView("tv_confirm")?.apply {
            text = confirmText
            setOnClickListener {
                confirmListener?.onConfirm()
                if (popupInfo.autoDismiss) dismiss()
            }
        }
    }

    // The bound layout belongs to the app, so its ids are looked up by name.
    @SuppressLint("DiscouragedApi")
    private fun textView(name: String): TextView? =
        findViewById(resources.getIdentifier(name, "id", context.packageName))
}
