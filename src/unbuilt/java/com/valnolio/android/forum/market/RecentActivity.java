/*
 * Displays the recent list as a single ViewPager page below a toolbar that uses the same title.
 * onCreate inflates whichever of the night or day layouts applies, keeps its views in fields and
 * loads the title string, then calls init. init passes the adapter a list holding just that title,
 * and the adapter turns it into a RecentFragment via newFragment. Because there is only one page,
 * the tab strip and floating button are hidden.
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
import com.valnolio.android.forum.market.recent.RecentFragment;
import com.valnolio.android.forum.tools.ForumPagerAdapter;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01UiTools;

import java.util.ArrayList;

public class RecentActivity extends MarketBasicActivity implements ForumPagerAdapter.PagerAdapterInterface{

    /**
     * Points at this activity and is set after setMainLayout, before M01UiTools is built with it.
     */
    private Activity ac;
    //    toolbar components
    private ImageView toolbarBackButton;
    private TextView toolbarTitle;
    //    ui components
    private TabLayout tab;
    private ViewPager pager;
    private FloatingActionButton fab;
    //    tools
    private M01UiTools uiTools;
    private ForumPagerAdapter adapter;

    //    componets of view binding
    private BlackCommodityLayoutBinding blackBinding = null;
    private LightCommodityLayoutBinding lightBinding = null;
    /**
     * The recent-menu string, shared by the toolbar, the adapter's title list and the check in
     * newFragment.
     */
    private String title = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The night and day layouts expose identically named views, so either branch leaves every
        // view field set.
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
        // Set before init, or the title list would hold null and newFragment could never match it.
        title = ac.getString(R.string.home_menu_recent);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen again each time the activity returns to the foreground.
        MarketGA.SendScreenName(ac, null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only one of these was ever set; both are cleared so the destroyed layout is not
        // reachable through them.
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    public Fragment newFragment(String pageTitle) {
        Fragment f = null;
        // Returns null for a null or empty title, because isEmpty checks both.
        if (!TextUtils.isEmpty(pageTitle)) {
            // The only accepted title is the one init registered; each match creates a new
            // RecentFragment.
            if (pageTitle.equals(title)) {
                f = RecentFragment.newInstance();
            }

        }
        return f;
    }

    private void init() {
        ArrayList<String> pTitle = new ArrayList<String>();
        pTitle.add(title);
        // Passing the activity lets the adapter call back into newFragment, as the activity
        // implements PagerAdapterInterface.
        adapter = new ForumPagerAdapter(this, this,getSupportFragmentManager(), pTitle);
        uiTools.initViewPager(pager, adapter, tab);
        uiTools.initToolbar(toolbarBackButton, toolbarTitle, title);
        fab.hide();
        // One page means index 0 is the only valid item, and ViewPager clamps 1 down to it.
        pager.setCurrentItem(1);
        tab.setVisibility(View.GONE);
    }
}
