/*
 * A ViewPager subclass that adds no behaviour; its two constructors let it be built in code or
 * inflated from XML.
 */
package com.valnolio.android.forum.market.tools;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of the market's photo viewer dialogs. */
public class PhotoViewPager extends ViewPager {
    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
