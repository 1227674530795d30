// Stand-in for the MagicIndicator library: supplies the tab titles and the indicator of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    /** A View implementing IPagerTitleView for tab index. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** A View implementing IPagerIndicator drawn over the titles, or null. */
    public abstract IPagerIndicator getIndicator(Context context);
}
