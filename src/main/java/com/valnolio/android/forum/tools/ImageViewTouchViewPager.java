package com.valnolio.android.forum.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * The pager of the older image viewers (ShowTimeActivity, ShowTimeOldActivity). A zoomed-in page
 * scrolls its own image first; the pager turns the page only when the image cannot move further.
 */
public class ImageViewTouchViewPager extends ViewPager {
    public ImageViewTouchViewPager(Context context) {
        super(context);
    }

    public ImageViewTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // ViewPager asks canScroll before taking a horizontal drag. An ImageViewTouch answers for
        // itself whether its zoomed image can still move by dx, so the page turns only at the
        // image's edge.
        if (v instanceof ImageViewTouch) {
            return ((ImageViewTouch) v).canScroll(dx);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
