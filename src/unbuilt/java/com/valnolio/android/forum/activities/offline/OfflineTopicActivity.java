/*
 * Shows a saved topic offline as a swipeable ViewPager with one page per topic page. onCreate
 * reads intent extras into fields, clamps the page values and restores the last read page from
 * SharedPreferences. It then builds the list of page numbers from 1 to totalPages and hands it to
 * an adapter that calls back into createFragment for each page. createFragment copies the fields
 * into the fragment's arguments, so onCreate must fill those fields before the adapter asks for
 * pages. dispatchTouchEvent watches raw touches for a left-edge swipe that closes the screen.
 */
package com.valnolio.android.forum.activities.offline;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.content.Context;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import kotlin.text.StringsKt;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.ActivityFinishListener;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.PageFragmentFactory;
import com.valnolio.android.forum.tools.PagePagerAdapter;

import app.category.CategoryPickListener;

import app.categorycache.ScreenTracker;

import java.util.ArrayList;

import app.base3.BaseActivity;

import offline.OfflineTopicFragment;

import kotlin.ranges.RangesKt;

public final class OfflineTopicActivity extends BaseActivity implements PageFragmentFactory {

    public boolean allPages;
    public long onlyShowUserId;
    public long topicId;
    public ViewPager viewPager;
    public String forumId = "";
    public int totalPages = 1;
    public int currentPage = 1;
    public String title = "";
    public String author = "";
    public String categoryName = "";
    public float touchStartX;
    public float touchStartY;
    public boolean swipeFromEdge;
    public boolean swipeDismissed;

    @Override
    public Fragment createFragment(Integer num) {
        Integer valueOf = num;
        if (valueOf == null || valueOf <= 0) {
            return null;
        }
        Fragment fragment = new OfflineTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("offline_tid", this.topicId);
        bundle.putString("offline_fid", this.forumId);
        bundle.putInt("offline_page", valueOf);
        bundle.putInt("offline_total_page", this.totalPages);
        bundle.putBoolean("offline_all", this.allPages);
        bundle.putLong("offline_only_show_user", this.onlyShowUserId);
        bundle.putString("offline_title", this.title);
        bundle.putString("offline_author", this.author);
        bundle.putString("offline_category_name", this.categoryName);
        fragment.setArguments(bundle);
        return fragment;
    }

    // A horizontal swipe that starts at the left edge closes the activity.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Action codes are the MotionEvent constants: 0 is DOWN, 1 UP, 2 MOVE and 3 CANCEL.
        int actionMasked = ev.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    // Moves are only judged while the gesture began inside the edge zone and has
                    // not already closed the screen.
                    if (this.swipeFromEdge && !this.swipeDismissed) {
                        float deltaX = ev.getX() - this.touchStartX;
                        float deltaY = Math.abs(ev.getY() - this.touchStartY);
                        // Any leftward drift relative to the start cancels tracking for the rest
                        // of this gesture.
                        if (deltaX < 0.0f) {
                            this.touchStartX = 0.0f;
                            this.touchStartY = 0.0f;
                            this.swipeFromEdge = false;
                            this.swipeDismissed = false;
                        } else if (deltaX > getResources().getDisplayMetrics().density * 120.0f && deltaX > deltaY * 1.2f) {
                            this.swipeDismissed = true;
                            this.finish();
                            // The move is consumed here, so super never sees the event that
                            // triggered finish.
                            return true;
                        }
                    }
                    return super.dispatchTouchEvent(ev);
                } else if (actionMasked != 3) {
                    return super.dispatchTouchEvent(ev);
                }
            }
            // Reached on UP or CANCEL, which end the gesture and clear the state.
            this.touchStartX = 0.0f;
            this.touchStartY = 0.0f;
            this.swipeFromEdge = false;
            this.swipeDismissed = false;
            return super.dispatchTouchEvent(ev);
        }
        this.touchStartX = ev.getX();
        this.touchStartY = ev.getY();
        // The edge zone is 16dp wide, so at density 2 a touch counts only if x is 32px or less.
        this.swipeFromEdge = ev.getX() <= getResources().getDisplayMetrics().density * 16.0f;
        this.swipeDismissed = false;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        this.topicId = getIntent().getLongExtra("offline_tid", 0L);
        String stringExtra = getIntent().getStringExtra("offline_fid");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.forumId = stringExtra;
        this.allPages = getIntent().getBooleanExtra("offline_all", false);
        this.onlyShowUserId = getIntent().getLongExtra("offline_only_show_user", 0L);
        int intExtra = getIntent().getIntExtra("offline_page", 1);
        // A page below 1 becomes 1. The total defaults to that page and is raised to at least it,
        // so page 5 with a total of 3 gives a total of 5.
        if (intExtra < 1) {
            intExtra = 1;
        }
        this.currentPage = intExtra;
        int intExtra2 = getIntent().getIntExtra("offline_total_page", intExtra);
        if (intExtra2 < this.currentPage) {
            intExtra2 = this.currentPage;
        }
        this.totalPages = intExtra2;
        String stringExtra2 = getIntent().getStringExtra("offline_title");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        int page = 1;
        // A missing or blank title falls back to a localized string.
        if (StringsKt.isBlank(stringExtra2)) {
            stringExtra2 = this.getString(R.string.offline_saved_title);
        }
        this.title = stringExtra2;
        String stringExtra3 = getIntent().getStringExtra("offline_author");
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        this.author = stringExtra3;
        String stringExtra4 = getIntent().getStringExtra("offline_category_name");
        this.categoryName = stringExtra4 != null ? stringExtra4 : "";
        // Last read page is remembered per topic, page mode and user filter.
        String offlineReadKey = this.topicId + "_" + (this.allPages ? 1 : 0) + "_" + this.onlyShowUserId;
        SharedPreferences sharedPreferences = this.getSharedPreferences(
                "OFFLINE_READ_HISTORY", Context.MODE_PRIVATE
        );
        // -1 marks no saved history. A stored value is clamped into 1..totalPages, so a stored 9
        // with 5 pages restores page 5.
        int histroyValue = sharedPreferences.getInt(offlineReadKey, -1);
        if (histroyValue != -1) {
            this.currentPage = RangesKt.coerceIn(histroyValue, 1, this.totalPages);
        }
        ViewPager viewPager = new ViewPager(this);
        // The pager is built in code rather than inflated, so it gets a generated id here.
        viewPager.setId(View.generateViewId());
        viewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.viewPager = viewPager;
        this.setMainLayout(viewPager);
        FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        ArrayList pages = new ArrayList<>();
        int total = this.totalPages;
        // The page list always has at least one entry; a total of 3 yields [1, 2, 3].
        int lastPage = total >= 1 ? total : 1;
        if (page <= lastPage) {
            while (true) {
                pages.add(page);
                if (page == lastPage) {
                    break;
                }
                page++;
            }
        }

        // This activity is passed as the PageFragmentFactory, which is how createFragment gets
        // called.
        PagePagerAdapter pagePagerAdapter = new PagePagerAdapter(this, this, supportFragmentManager, pages);

        ViewPager configuredPager = this.viewPager;
        if (configuredPager != null) {
            // Keeps one page on each side of the visible one alive.
            configuredPager.setOffscreenPageLimit(1);
            configuredPager.setAdapter(pagePagerAdapter);
            // Runs before setCurrentItem below, so it receives the pager's initial item.
            pagePagerAdapter.updateSelection(configuredPager.getCurrentItem());
            ActivityFinishListener onPageChangeListener = new ActivityFinishListener(
                    this, 1
            );
            configuredPager.addOnPageChangeListener(onPageChangeListener);
            if (AppConfig.isThemeBlack(this)) {
                configuredPager.setBackgroundResource(R.color.mockup_black_background1);
            } else {
                configuredPager.setBackgroundResource(R.color.mockup_light_background1);
            }
        }

        ViewPager startPager = this.viewPager;
        if (startPager != null) {
            // The history listener is added only after this jump, so the jump itself is not
            // delivered to it.
            startPager.setCurrentItem(this.currentPage);
        }
        ViewPager historyPager = this.viewPager;
        if (historyPager != null) {
            // Given the same preferences file and key that the restore step above read.
            historyPager.addOnPageChangeListener(new CategoryPickListener(1, sharedPreferences, offlineReadKey));
        }
        this.initMenu(1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference matches the null checks that guard every use of viewPager.
        this.viewPager = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, not only on first creation.
        ScreenTracker.trackScreen(this, 2, "/offline/topic", null);
    }
}
