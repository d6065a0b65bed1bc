/*
 * Helper bound to one activity that wires up ViewPagers and toolbars: it sets adapters, a
 * page-change listener and night or light backgrounds and icons. Its click handlers finish the
 * activity, open search or home, or open the slide menu of whichever base activity type the
 * activity is. Each method reads the night setting through KeepParamTools.isNight when called, so
 * results reflect the theme at that moment. The methods are independent of one another and expect
 * the views passed in to already exist.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.search.SearchActivity;
import com.valnolio.android.forum.market.MarketBasicActivity;
import com.valnolio.android.forum.market.tools.PagerAdapter;
import com.valnolio.android.forum.util.UtilActivity;

public class M01UiTools {

    /**
     * Every theme lookup and click handler in this class uses this one activity.
     */
    private final Activity activity;

    /**
     * constructor
     */
    public M01UiTools(Activity activity) {
        this.activity = activity;
    }

    /**
     * 初始化 ViewPager
     */
    public void initViewPager(ViewPager viewPager, PagerAdapter pagerAdapter, TabLayout tabLayout){

        // All four overloads follow the same steps and differ in adapter type; a null activity,
        // ViewPager or adapter leaves the pager untouched, while a null TabLayout only skips the
        // tab setup.
        if(activity == null){
            return;
        }

        if (viewPager == null || pagerAdapter == null) {
            return;
        }

        // ViewPager raises limits below 1 to 1, so this keeps one page on each side of the current
        // one built.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(pagerAdapter);

        /**
         * 滑動監聽
         */
        viewPager.addOnPageChangeListener(new ForumPagerAdapter.BackPageClose(activity));

        // The background is chosen from the night setting at call time; a later theme switch does
        // not change it here.
        if (KeepParamTools.isNight(activity)) {
            viewPager.setBackgroundResource(R.color.mockup_black_background1);
        } else {
            viewPager.setBackgroundResource(R.color.mockup_light_background1);
        }

        if (tabLayout != null) {
            // removeBackTab is called after setupWithViewPager, which rebuilds the tabs from the
            // adapter's pages, so it works on the final tab set.
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.removeBackTab(tabLayout);
        }
    }

    /**
     * 初始化 ViewPager
     */
    public void initViewPager(ViewPager viewPager, ForumPagerAdapter pagerAdapter, TabLayout tabLayout){

        if(activity == null){
            return;
        }

        if (viewPager == null || pagerAdapter == null) {
            return;
        }

        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(pagerAdapter);

        /**
         * 滑動監聽
         */
        viewPager.addOnPageChangeListener(new ForumPagerAdapter.BackPageClose(activity));

        if (KeepParamTools.isNight(activity)) {
            viewPager.setBackgroundResource(R.color.mockup_black_background1);
        } else {
            viewPager.setBackgroundResource(R.color.mockup_light_background1);
        }

        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.removeBackTab(tabLayout);
        }
    }

    /**
     * 初始化 ViewPager
     */
    public void initViewPager(ViewPager viewPager, PagePagerAdapter pagerAdapter, TabLayout tabLayout){

        if(activity == null){
            return;
        }

        if (viewPager == null || pagerAdapter == null) {
            return;
        }

        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(pagerAdapter);

        /**
         * 滑動監聽
         */
        viewPager.addOnPageChangeListener(new ForumPagerAdapter.BackPageClose(activity));

        if (KeepParamTools.isNight(activity)) {
            viewPager.setBackgroundResource(R.color.mockup_black_background1);
        } else {
            viewPager.setBackgroundResource(R.color.mockup_light_background1);
        }

        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.removeBackTab(tabLayout);
        }
    }

    /**
     * 初始化 ViewPager
     */
    public void initViewPager(ViewPager viewPager, CategoriesPagerAdapter pagerAdapter, TabLayout tabLayout){

        if(activity == null){
            return;
        }

        if (viewPager == null || pagerAdapter == null) {
            return;
        }

        viewPager.setOffscreenPageLimit(0);
        // Unlike the other three overloads, this one attaches CategoriesPagerAdapter's own
        // BackPageClose as the page-change listener.
        viewPager.setAdapter(pagerAdapter);

        /**
         * 滑動監聽
         */
        viewPager.addOnPageChangeListener(new CategoriesPagerAdapter.BackPageClose(activity));

        if (KeepParamTools.isNight(activity)) {
            viewPager.setBackgroundResource(R.color.mockup_black_background1);
        } else {
            viewPager.setBackgroundResource(R.color.mockup_light_background1);
        }

        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
            pagerAdapter.removeBackTab(tabLayout);
        }
    }

    /**
     * toolbar
     */
    public void initToolbarAttr(ImageView buttonBack, TextView textTitle, String title) {
        // A null or empty title falls back to the app name; unlike initToolbar, the back button
        // only gets a finish handler and keeps whatever icon the layout set.
        if (!TextUtils.isEmpty(title)) {
            textTitle.setText(title);
        } else {
            textTitle.setText(R.string.app_name);
        }

        initBackAttr(buttonBack);
    }

    /**
     * toolbar
     */
    public void initToolbar(ImageView buttonBack, TextView textTitle, String title) {
        // Uses the same title fallback as initToolbarAttr, but initBack also sets the back icon
        // for the current theme.
        if (!TextUtils.isEmpty(title)) {
            textTitle.setText(title);
        } else {
            textTitle.setText(R.string.app_name);
        }

        initBack(buttonBack);
    }

    /**
     * toolbar
     */
    public void initToolbar(ImageView buttonBack, ImageView menuButton, TextView textTitle) {
        // The title is hidden and the menu button shown in its place; tapping it starts
        // HomeActivity with no flags, so it is added on top of the current stack.
        textTitle.setVisibility(View.GONE);
        menuButton.setVisibility(View.VISIBLE);

        menuButton.setOnClickListener(view -> {

            if(activity == null){
                return;
            }

            Intent intent = new Intent(activity, HomeActivity.class);
            activity.startActivity(intent);
        });

        initBack(buttonBack);
    }

    /**
     * toolbar
     */
    public void initMenuToolbar(ImageView buttonMenu, TextView textTitle, String title) {
        // Uses the same title fallback as initToolbar; the menu icon opens the hosting activity's
        // drawer through initMenu.
        if (!TextUtils.isEmpty(title)) {
            textTitle.setText(title);
        } else {
            textTitle.setText(R.string.app_name);
        }

        initMenu(buttonMenu);
    }

    /**
     * toolbar
     */
    public void initSearchToolbar(ImageView buttonBack, EditText editTextSearch, String searchTips) {
        // Null or empty tips fall back to the search-keyword hint resource.
        if (!TextUtils.isEmpty(searchTips)) {
            editTextSearch.setHint(searchTips);
        } else {
            editTextSearch.setHint(R.string.search_keyword_hint);
        }

        initBack(buttonBack);
    }

    /**
     * toolbar
     */
    public void initSearchToolbar(ImageView buttonBack, EditText editTextSearch, ImageView buttonSearch, String searchTips) {
        // Here the fallback hint is the app name, not the search-keyword hint of the
        // three-argument overload; the search button is also shown and wired.
        if (!TextUtils.isEmpty(searchTips)) {
            editTextSearch.setHint(searchTips);
        } else {
            editTextSearch.setHint(R.string.app_name);
        }

        initSearchButton(buttonSearch);
        initBack(buttonBack);
    }

    /**
     * 介面細節
     */
    private void initSearchButton(ImageView buttonSearch) {
        // The button is made visible here, and its icon follows the night setting.
        buttonSearch.setVisibility(View.VISIBLE);
        if (KeepParamTools.isNight(activity)) {
            buttonSearch.setImageResource(R.drawable.mockup2_black_search);
        } else {
            buttonSearch.setImageResource(R.drawable.mockup2_light_search);
        }

        /**
         * button click
         */
        buttonSearch.setOnClickListener(v -> {

            if(activity == null){
                return;
            }

            final Intent intent = new Intent(activity, SearchActivity.class);
            // If a SearchActivity is already in the task, CLEAR_TOP closes the activities above it
            // rather than stacking a second copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);

            // The transition is overridden right after startActivity so that the fade applies to
            // this launch.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });
    }

    /**
     * 介面細節
     */
    private void initBackAttr(ImageView buttonBack) {
        buttonBack.setOnClickListener(view -> {

            if(activity == null){
                return;
            }

            activity.finish();
        });
    }

    /**
     * 介面細節
     */
    private void initBack(ImageView buttonBack) {
        // The icon follows the night setting read at call time.
        if (KeepParamTools.isNight(activity)) {
            buttonBack.setImageResource(R.drawable.icon_return_black_color);
        } else {
            buttonBack.setImageResource(R.drawable.icon_return_light_color);
        }

        /**
         * button click
         */
        buttonBack.setOnClickListener(view -> {

            if(activity == null){
                return;
            }

            activity.finish();
        });
    }

    /**
     * 介面細節
     */
    private void initMenu(ImageView buttonMenu) {
        if (KeepParamTools.isNight(activity)) {
            buttonMenu.setImageResource(R.drawable.icon_menu_black_color);
        } else {
            buttonMenu.setImageResource(R.drawable.icon_menu_light_color);
        }

        /**
         * button click
         */
        buttonMenu.setOnClickListener(view -> {

            if(activity == null){
                return;
            }

            // The menu button works through each base class's own openSlideMenu; for an activity
            // of none of the three types, the click does nothing.
            if(activity instanceof Mobile01Activity){
                ((Mobile01Activity)activity).openSlideMenu();
                return;
            }

            if(activity instanceof MarketBasicActivity){
                ((MarketBasicActivity)activity).openSlideMenu();
                return;
            }

            if(activity instanceof UtilActivity){
                ((UtilActivity)activity).openSlideMenu();
                return;
            }
        });
    }
}
