/*
 * Wires the header and pager views of an Activity. Back and action buttons get
 * NavigationClickListener handlers, and back icons and pager backgrounds follow the night-mode
 * setting from KeepParamTools. Pagers get an adapter plus an ActivityFinishListener. As an RxJava
 * Function it also opens a SiteEventDialog for each SiteEvent it receives and returns whether it
 * did. The pager setups and apply do nothing when the stored activity is null.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.SiteEvent;

import com.valnolio.android.forum.activities.dialog.SiteEventDialog;
import io.reactivex.rxjava3.functions.Function;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public final class ActivityViewBinder implements Function {

    public final Activity activity;

    public ActivityViewBinder(Activity activity) {
        this.activity = activity;
    }

    /**
     * The action button gets listener code 1 and the back button code 0, so both share one
     * listener class and are told apart by that code.
     */
    public void setupBackButton(ImageView backButton, ImageView actionButton, TextView titleView) {

        titleView.setVisibility(View.GONE);
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setOnClickListener(new NavigationClickListener(this, 1));

        if (KeepParamTools.isNight(this.activity)) {
            backButton.setImageResource(R.drawable.icon_return_black_color);
        } else {
            backButton.setImageResource(R.drawable.icon_return_light_color);
        }

        backButton.setOnClickListener(new NavigationClickListener(this, 0));
    }

    @Override
    public Object apply(Object obj) {
        // getClass() throws NullPointerException on a null input, so null fails here before the
        // checks below.
        obj.getClass();
        Activity activity = this.activity;
        if (activity == null) {
            return Boolean.FALSE;
        }
        SiteEvent siteEvent = null;
        // Any value that is not a SiteEvent yields FALSE instead of a cast failure.
        if (obj instanceof SiteEvent) {
            siteEvent = (SiteEvent) obj;
        }
        if (siteEvent == null) {
            return Boolean.FALSE;
        }
        SiteEventDialog siteEventDialog = new SiteEventDialog();
        Bundle bundle = new Bundle();
        // The event travels in the fragment arguments under the key "event".
        bundle.putParcelable("event", siteEvent);
        siteEventDialog.setArguments(bundle);
        Mobile01UiTools.showDialogFragment(activity, siteEventDialog, "SiteEventDialog");
        return Boolean.TRUE;
    }

    public void setupTitle(ImageView backButton, TextView titleView, String title) {
        // A null or empty title falls back to the app name string.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        } else {
            titleView.setText(R.string.app_name);
        }

        if (KeepParamTools.isNight(this.activity)) {
            backButton.setImageResource(R.drawable.icon_return_black_color);
        } else {
            backButton.setImageResource(R.drawable.icon_return_light_color);
        }

        backButton.setOnClickListener(new NavigationClickListener(this, 0));
    }

    public void setupTabs(ViewPager pager, TabPagerAdapter adapter, TabLayout tabLayout) {
        Activity activity = this.activity;
        if (activity == null || pager == null || adapter == null) {
            return;
        }

        pager.setOffscreenPageLimit(0);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ActivityFinishListener(activity, 1));

        if (KeepParamTools.isNight(activity)) {
            pager.setBackgroundResource(R.color.mockup_black_background1);
        } else {
            pager.setBackgroundResource(R.color.mockup_light_background1);
        }

        // This runs after setupWithViewPager, which creates the tab views from the adapter's
        // pages. The tab strip is the TabLayout's first child, and hiding its first child hides
        // the first tab while its page stays in the adapter.
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(pager);
            if (tabLayout.getChildCount() > 0) {
                ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
                if (tabStrip != null && tabStrip.getChildCount() > 0) {
                    tabStrip.getChildAt(0).setVisibility(View.GONE);
                }
            }
        }
    }

    public void setupPager(ViewPager pager, PagePagerAdapter adapter) {
        Activity activity = this.activity;
        if (activity != null && pager != null) {
            pager.setOffscreenPageLimit(1);
            pager.setAdapter(adapter);
            // The adapter must be non-null here. It is told the current page right after it is
            // attached, so it starts in step with the pager before any page change.
            adapter.updateSelection(pager.getCurrentItem());
            pager.addOnPageChangeListener(new ActivityFinishListener(activity, 1));

            if (KeepParamTools.isNight(activity)) {
                pager.setBackgroundResource(R.color.mockup_black_background1);
            } else {
                pager.setBackgroundResource(R.color.mockup_light_background1);
            }
        }
    }
}
