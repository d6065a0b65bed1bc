/*
 * Shows a headlines list as the second page of a two-page ViewPager whose first page is an empty
 * placeholder, so swiping back to that first page closes the activity. onCreate picks a themed
 * layout, reads an optional "category" extra, sets up the toolbar, installs the adapter and jumps
 * to page 1. The inner Adapter builds each page's fragment only when it is first needed, choosing
 * the fragment type by comparing the page title with string resources. getItem reads the category
 * field, so that field has to be set before the adapter creates any pages.
 */
package com.valnolio.android.forum.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.EmptyFragment;
import com.valnolio.android.forum.activities.home.HeadlinesFragment;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.Mobile01ScrollChangeInterface;

import java.util.ArrayList;

public class HeadlinesActivity extends Mobile01Activity implements Mobile01ScrollChangeInterface {

    /**
     * Sent to BasicTools.initGaScreenNames in onResume with "?" appended, giving
     * "/home/headlines?".
     */
    private final String thisScreenName = "/home/headlines";
    /**
     * Stays null when the intent has no "category" extra; Adapter.getItem then creates a
     * HeadlinesFragment without a category.
     */
    private String category = null;
    private Activity ac;
    private Adapter adapter;
    private Toolbar toolbar;
    private ViewPager pager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 依據目前的主題而使用不同的layout
        if (BasicTools.isThemeBlack(this)) {
            setMainLayout(R.layout.black_history_activity_layout);
        } else {
            setMainLayout(R.layout.light_history_activity_layout);
        }

        // 初始化變數值
        ac = this;

        Intent intent = getIntent();
        category = intent.getStringExtra("category");

        // 不滑動toolbar
        if (KeepParamTools.getFullScreen(ac) != 0) {
            if (findViewById(R.id.toolbar_box) instanceof FrameLayout) {
                FrameLayout toolbarBox = (FrameLayout) findViewById(R.id.toolbar_box);
                AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) toolbarBox.getLayoutParams();
                params.setScrollFlags(0);
            }
        }

        // 設定toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.label_headlines_section);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 依據目前的主題設定toolbar的返回鍵ICON
        if (!BasicTools.isThemeBlack(ac)) {
            // In the black theme the toolbar keeps its default navigation icon.
            toolbar.setNavigationIcon(R.drawable.mockup2_light_back);
        }

        pager = (ViewPager) findViewById(R.id.pager);
        // ViewPager raises limits below 1 to 1, so the neighbouring placeholder page is still
        // created.
        pager.setOffscreenPageLimit(0);
        // 初始化各文章類別區塊
        pager.setAdapter(adapter = new Adapter(getSupportFragmentManager()));
        // 設定當頁面切換時的事件
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the empty "back" page, so swiping right from the headlines page works
                // as a back gesture.
                if (position == 0) {
                    finish();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 預設顯示第二個區塊
        if (pager != null && adapter != null) {
            // A ViewPager opens on page 0 without calling onPageSelected, so this call is what
            // brings the headlines page into view; it selects page 1, which does not finish the
            // activity. Both fields were assigned just above, so the null check always passes.
            pager.setCurrentItem(1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (ac != null) {
            BasicTools.initGaScreenNames(ac, thisScreenName + "?", 1);
        }
    }

    private class Adapter extends FragmentStatePagerAdapter {

        /**
         * Cache of built fragments keyed by position; destroyItem removes an entry so the next
         * getItem builds a new one.
         */
        private SparseArray<Fragment> fragments = new SparseArray<Fragment>();
        /**
         * The order here fixes the positions: index 0 is the back page and index 1 is the
         * headlines page. getCount returns this list's size, which is 2.
         */
        private ArrayList<String> menus = new ArrayList<String>();

        public Adapter(FragmentManager fm) {
            super(fm);

            // 依序為1.「返回」鈕，2.新訊快報
            menus.add(getString(R.string.topics_menu_back));
            menus.add(getString(R.string.label_headlines_section));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);

            if (fragments != null) {
                fragments.remove(position);
            }
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragments.get(position);

            if (fragment == null) {
                String title = null;
                // 取得該區塊的標題
                if (getPageTitle(position) != null) {
                    title = getPageTitle(position).toString();
                }

                // 新訊快報請求處理
                if (getString(R.string.label_headlines_section).equals(title)) {
                    // A null or empty category uses the no-argument factory; any other value is
                    // passed to the fragment.
                    if (!TextUtils.isEmpty(category)) {
                        HeadlinesFragment headlinesFragment_bbsEvent = HeadlinesFragment.newInstance(category);
                        // The activity receives this fragment's scroll callbacks, but its
                        // scrollChange is empty.
                        headlinesFragment_bbsEvent.setMobile01ScrollChangeInterface(HeadlinesActivity.this);
                        fragment = headlinesFragment_bbsEvent;
                    } else {
                        HeadlinesFragment headlinesFragment_newsEvent = HeadlinesFragment.newInstance();
                        headlinesFragment_newsEvent.setMobile01ScrollChangeInterface(HeadlinesActivity.this);
                        fragment = headlinesFragment_newsEvent;
                    }
                }
                // 空的區塊，提供返回鈕
                else {
                    fragment = EmptyFragment.newInstance(title);
                }

                fragments.put(position, fragment);
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Out-of-range positions return null, and getItem then builds an EmptyFragment with a
            // null title.
            if (menus != null && menus.size() > position) {
                return menus.get(position);
            }
            return null;
        }

        @Override
        public int getCount() {
            if (menus != null) {
                return menus.size();
            } else {
                return 0;
            }
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            // Any exception thrown while the pager commits its fragment transaction is printed
            // rather than thrown onward.
            try {
                super.finishUpdate(container);
            } catch (Exception nullPointerException) {
                nullPointerException.printStackTrace();
            }
        }
    }

    @Override
    public void scrollChange(int yScrolled) {

    }

    @Override
    public void talkFragmentWithActivity(Object object) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow closes the activity; the item is still passed to super afterwards.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
