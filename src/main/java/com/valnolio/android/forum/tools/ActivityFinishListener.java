package com.valnolio.android.forum.tools;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

/**
 * Gap written from its callers (ActivityViewBinder, OfflineTopicActivity, OrderDetailActivity and the
 * market checkout screens): the page listener of pagers whose page 0 is an empty page left of the
 * content. Swiping onto it closes the activity, as ForumMenuActivity's own pager listener does.
 * R8 merged the listeners into one class, so the int picks the caller's case: 1 for the topic pagers,
 * 2 for the market pagers; both close on page 0.
 */
public final class ActivityFinishListener implements ViewPager.OnPageChangeListener {
    private final Activity activity;
    private final int kind;

    /**
     * The activity may be null; page 0 then closes nothing.
     */
    public ActivityFinishListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 1:
            case 2:
                // This fires for any selection of page 0, whether a swipe or setCurrentItem(0)
                // called from code.
                if (position == 0 && activity != null) {
                    activity.finish();
                }
                break;
            // Any other kind never finishes the activity.
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
