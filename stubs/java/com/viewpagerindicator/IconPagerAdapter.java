// Stand-in for ViewPagerIndicator's com.viewpagerindicator.IconPagerAdapter (served only as an apklib built
// against the support library). A pager adapter that gives IconPageIndicator one icon per page.
package com.viewpagerindicator;

public interface IconPagerAdapter {
    /** Drawable resource shown for the page; its selected state marks the current page. */
    int getIconResId(int index);

    int getCount();
}
