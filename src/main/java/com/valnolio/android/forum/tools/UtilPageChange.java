/*
 * Implements all three ViewPager.OnPageChangeListener callbacks with empty bodies, so subclasses
 * can override only those they need.
 */
package com.valnolio.android.forum.tools;

import androidx.viewpager.widget.ViewPager;

public class UtilPageChange implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
