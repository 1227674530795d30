// Stand-in for the XPopup library: show/hide animation of a popup.
package com.lxj.xpopup.enums

/**
 * Only NoAnimation here; XPopup defines many more.
 */
enum class PopupAnimation {
    NoAnimation
}
