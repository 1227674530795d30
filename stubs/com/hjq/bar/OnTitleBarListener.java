// Stand-in for com.hjq.bar.OnTitleBarListener (TitleBar library): clicks on the title bar's left and right areas.
package com.hjq.bar;

public interface OnTitleBarListener {

    /**
     * This stub has no onTitleClick, whereas TitleBar's listener also reports clicks on the title.
     */
    default void onLeftClick(TitleBar titleBar) {
    }

    default void onRightClick(TitleBar titleBar) {
    }
}
