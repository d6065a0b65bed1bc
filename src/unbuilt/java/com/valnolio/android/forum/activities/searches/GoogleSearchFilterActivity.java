/*
 * Shows the search filter as the second page of a two-page pager whose first page is a back page.
 * It opens on the filter, and swiping to the first page finishes the activity. The keyword and
 * filter values from the launching intent are only kept so that the menu switch can forward them
 * to Mobile01SearchResultActivity. The pager adapter caches fragments by position and drops each
 * one when its page is destroyed.
 */
package com.valnolio.android.forum.activities.searches;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topics.BackFragment;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;

import java.util.ArrayList;

public class GoogleSearchFilterActivity extends Mobile01Activity {

    private String keyword;
    private Activity ac;
    private ViewPager pager;
    private TabLayout tab;
    /**
     * Reported in onResume with a trailing "?" as this screen's name.
     */
    private final String thisScreenName = "/search/category";
    private Toolbar toolbar;
    private int filterTime;
    private String filterSort;
    private ArrayList<Category> filterCate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (BasicTools.isThemeBlack(this)) {
            setMainLayout(R.layout.black_default_ttv_layout);
        } else {
            setMainLayout(R.layout.light_default_ttv_layout);
        }
        ac = this;
        keyword = getIntent().getStringExtra("keyword");
        // Defaults to 0 when the launching intent has no filter time.
        filterTime = getIntent().getIntExtra("filter_time", 0);
        filterSort = getIntent().getStringExtra("filter_sort");
        filterCate = getIntent().getParcelableArrayListExtra("filter_cate");
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.label_search_filter);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (!KeepParamTools.isNite(ac)) {
            toolbar.setNavigationIcon(R.drawable.mockup2_light_back);
        } else {
            toolbar.setNavigationIcon(R.drawable.back_while);
        }

        pager = (ViewPager) findViewById(R.id.pager);
        tab = (TabLayout) findViewById(R.id.tab);

        // ViewPager raises limits below 1 to 1, so the neighbouring back page is still built.
        pager.setOffscreenPageLimit(0);
        pager.setAdapter(new Adapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Reaching the back page counts as going back.
                if (position == 0) {
                    finish();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the filter page. The listener is already attached, so this call selects
        // position 1 and does not finish the activity.
        pager.setCurrentItem(1);
        tab.setupWithViewPager(pager);
        // The tabs are linked to the pager but hidden, so only swiping moves between the pages.
        tab.setVisibility(View.GONE);
        if (BasicTools.isThemeBlack(ac)) {
            pager.setBackgroundResource(R.color.mockup_black_background1);
        } else {
            pager.setBackgroundResource(R.color.mockup_light_background1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        BasicTools.initGaScreenNames(ac, thisScreenName + "?");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.google_search_filter_switch_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        } else if (id == R.id.switch_search) {
            if (getIntent() != null) {
                Intent intent = new Intent(ac, Mobile01SearchResultActivity.class);
                // If a Mobile01SearchResultActivity is already in the task, the activities above
                // it are cleared before it receives this intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("keyword", keyword);
                intent.putExtra("filter_time", filterTime);
                intent.putExtra("filter_sort", filterSort);
                intent.putExtra("filter_cate", filterCate);
                startActivity(intent);
                finish();
            }
        }

        // Home and switch are handled above and still fall through to the superclass, whose result
        // is returned for every item.
        return super.onOptionsItemSelected(item);
    }

    private class Adapter extends FragmentStatePagerAdapter  {

        private SparseArray<Fragment> fragments = new SparseArray<>();
        private ArrayList<String> menus = new ArrayList<>();

        /**
         * The order of menus defines the pages: index 0 is the back page and index 1 is the search
         * filter.
         */
        public Adapter(FragmentManager fm) {
            super(fm);
            menus.add(getString(R.string.topics_menu_back));
            menus.add(getString(R.string.label_search));
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragments.get(position);
            if (fragment == null) {
                String title = null;
                if (getPageTitle(position) != null) {
                    title = getPageTitle(position).toString();
                }
                // The fragment type is chosen by comparing the page title with the search label.
                // Any other title, or a null title, gives a BackFragment.
                if (getString(R.string.label_search).equals(title)) {
                    fragment = GoogleSearchFilterFragment.newInstance();
                } else {
                    fragment = BackFragment.newInstance(title);
                }
                // Cached so that repeated getItem calls for a live page return the same fragment.
                fragments.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Returns null past the end of menus instead of throwing.
            return menus != null && menus.size() > position ? menus.get(position) : null;
        }

        @Override
        public int getCount() {
            return menus != null ? menus.size() : 0;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
            if (fragments != null) {
                // Removing the entry makes getItem build a fresh fragment when the page is
                // recreated.
                fragments.remove(position);
            }
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            // Any exception while committing page changes is printed instead of propagated.
            try {
                super.finishUpdate(container);
            } catch (Exception e ) {
                e.printStackTrace();
            }
        }
    }

}
