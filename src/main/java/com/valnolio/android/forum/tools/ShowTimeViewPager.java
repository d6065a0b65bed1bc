/*
 * A ViewPager with no behaviour of its own: both constructors pass straight to the superclass, one
 * for building in code, one for layout inflation.
 */
package com.valnolio.android.forum.tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of the image viewer (ShowTimeNewActivity). */
public class ShowTimeViewPager extends ViewPager {
    public ShowTimeViewPager(Context context) {
        super(context);
    }

    public ShowTimeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
