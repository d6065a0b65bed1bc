/*
 * Hosts a single WishListFragment page in a ViewPager, using a night or light layout chosen when
 * the activity is created. onCreate binds the chosen theme's views into shared fields, reads the
 * page title from a string resource and always calls init; there is no sign-in check before it.
 * init builds a ForumPagerAdapter from that one title, and the adapter gets its page from
 * newFragment, which matches the title against this.title. The tab strip and floating button are
 * hidden, and onResume reports the screen through MarketGA.
 */
package com.valnolio.android.forum.market;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.databinding.BlackCommodityLayoutBinding;
import com.valnolio.android.forum.databinding.LightCommodityLayoutBinding;
import com.valnolio.android.forum.market.wishlist.WishListFragment;
import com.valnolio.android.forum.tools.ForumPagerAdapter;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01UiTools;

import java.util.ArrayList;

public class WishListActivity extends MarketBasicActivity implements ForumPagerAdapter.PagerAdapterInterface {

    private Activity ac;

    private BlackCommodityLayoutBinding blackBinding = null;
    private LightCommodityLayoutBinding lightBinding = null;

    private ForumPagerAdapter adapter;
    private ViewPager pager;
    private TabLayout tab;

    private ImageView toolbarBackButton;
    private TextView toolbarTitle;
    private FloatingActionButton fab;

    private M01UiTools uiTools;

    private String title = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Both binding classes expose the same toolbar, tab, pager and actionButton members, so
        // after this branch the rest of the class uses the shared fields whichever theme was
        // inflated.
        if (KeepParamTools.isNight(this)) {
            blackBinding = BlackCommodityLayoutBinding.inflate(getLayoutInflater());
            toolbarBackButton = blackBinding.toolbar.toolbarBackButton;
            toolbarTitle = blackBinding.toolbar.toolbarTitle;
            tab = blackBinding.tab;
            pager = blackBinding.pager;
            fab = blackBinding.actionButton;
            setMainLayout(blackBinding.getRoot());
        } else {
            lightBinding = LightCommodityLayoutBinding.inflate(getLayoutInflater());
            toolbarBackButton = lightBinding.toolbar.toolbarBackButton;
            toolbarTitle = lightBinding.toolbar.toolbarTitle;
            tab = lightBinding.tab;
            pager = lightBinding.pager;
            fab = lightBinding.actionButton;
            setMainLayout(lightBinding.getRoot());
        }

        ac = this;
        uiTools = new M01UiTools(ac);

        // init and newFragment both depend on this value, so it must be set before init runs.
        title = ac.getString(R.string.market_menu_market_wish);

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();

        MarketGA.SendScreenName(ac, null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only one binding was inflated; clearing both drops the reference whichever theme was
        // used.
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    public Fragment newFragment(String title) {

        // Only an exact match to the title registered in init returns a new WishListFragment; a
        // null, empty or different title gives null.
        if (TextUtils.isEmpty(title) == false) {

            if (title.equals(this.title)) return WishListFragment.newInstance();
        }

        return null;
    }

    private void init() {

        ArrayList<String> tabTitles = new ArrayList<>();

        tabTitles.add(title);

        // The title list has one entry, so the adapter is built around a single page, supplied by
        // this activity's newFragment.
        adapter = new ForumPagerAdapter(this, this, getSupportFragmentManager(), tabTitles);

        uiTools.initViewPager(pager, adapter, tab);
        uiTools.initToolbar(toolbarBackButton, toolbarTitle, title);

        fab.hide();

        pager.setCurrentItem(1);
        tab.setVisibility(View.GONE);
    }

}
