// Stand-in for the XPopup library: the builder that configures and creates popups shown in a Dialog.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnSelectListener

class XPopup {

    /**
     * Options of one popup. isDarkTheme, hasBlurBg, moveUpToKeyboard, isDestroyOnDismiss, isRequestFocus,
     * isViewMode and atView are display details that this stand-in accepts without effect.
     */
    class Builder(private val context: Context?) {

        private val info = PopupInfo()

        fun isDarkTheme(isDarkTheme: Boolean): Builder = this
        fun hasBlurBg(hasBlurBg: Boolean): Builder = this
        fun moveUpToKeyboard(moveUp: Boolean): Builder = this
        fun isDestroyOnDismiss(destroy: Boolean): Builder = this
        fun isRequestFocus(requestFocus: Boolean): Builder = this
        fun isViewMode(viewMode: Boolean): Builder = this
        fun atView(view: View?): Builder = this

        fun hasShadowBg(hasShadowBg: Boolean): Builder = apply { info.hasShadowBg = hasShadowBg }
        fun customHostLifecycle(lifecycle: Lifecycle?): Builder = apply { info.hostLifecycle = lifecycle }
        fun borderRadius(radius: Float): Builder = apply { info.borderRadius = radius }
        fun dismissOnBackPressed(dismiss: Boolean): Builder = apply { info.dismissOnBackPressed = dismiss }
        fun dismissOnTouchOutside(dismiss: Boolean): Builder = apply { info.dismissOnTouchOutside = dismiss }
        fun autoDismiss(autoDismiss: Boolean): Builder = apply { info.autoDismiss = autoDismiss }
        fun popupAnimation(animation: PopupAnimation?): Builder = apply { info.animation = animation }

        /** A centred dialog from bindLayoutId, whose tv_title, tv_content, tv_cancel and tv_confirm get the texts. */
        fun asConfirm(
            title: String?, content: String?, cancelText: String?, confirmText: String?,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?,
            isHideCancel: Boolean, bindLayoutId: Int
        ): BasePopupView = ConfirmPopupView(
            context!!, bindLayoutId, title, content, cancelText, confirmText,
            confirmListener, cancelListener, isHideCancel
        ).also { it.popupInfo = info }

        /** A bottom sheet listing data; a tap calls selectListener with the item's position and text. */
        fun asBottomList(title: String?, data: Array<String>, selectListener: OnSelectListener?): BasePopupView =
            BottomListPopupView(context!!, title, data, selectListener).also { it.popupInfo = info }

        fun asCustom(popupView: BasePopupView?): BasePopupView = popupView!!.also { it.popupInfo = info }
    }
}
