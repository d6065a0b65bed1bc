/*
 * Shows a StoreListFragment for one market wish inside a one-tab pager. onCreate inflates the dark
 * or light market layout, depending on AppConfig.isThemeBlack, and copies the same five views from
 * the chosen binding into fields. It then reads the wish id from the intent and builds the title.
 * A TabPagerAdapter receives this activity as its FragmentFactory and a single tab named by that
 * title, so createFragment supplies the fragment with the wish id. ActivityViewBinder wires the
 * pager, tab strip, back button and title, and onResume reports the screen to ScreenTracker.
 */
package com.valnolio.android.forum.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import com.valnolio.android.forum.databinding.BlackMarketLayoutBinding;
import com.valnolio.android.forum.databinding.LightMarketLayoutBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.FragmentFactory;
import com.valnolio.android.forum.tools.TabPagerAdapter;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.ActivityViewBinder;

import app.categorycache.ScreenTracker;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import market.storelist.StoreListFragment;

import com.valnolio.android.forum.databinding.BlackForumToolbarBinding;

public final class WishPairActivity extends MarketBasicActivity implements FragmentFactory {

    public TextView titleView;
    public ImageView banner;
    public TabLayout tabLayout;
    public ViewPager pager;
    public FloatingActionButton fab;

    public long wishId;
    public ActivityViewBinder pairController;
    public String title = "";

    public WishPairActivity activity;

    // FragmentFactory
    @Override
    public final Fragment createFragment(String task) {
        // Only the tab name equal to the title produces a fragment. The adapter is built after
        // wishId and title are set, so the fragment it asks for carries the real id.
        if (!TextUtils.isEmpty(task))
            if (Intrinsics.areEqual(task, this.title)) {
                long id = wishId;

                Bundle argument = new Bundle();
                argument.putLong("id", id);

                Fragment content = new StoreListFragment();
                content.setArguments(argument);

                return content;
            }
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Both branches fill the same fields from views with the same names, so the code after the
        // if works the same for either theme.
        if (AppConfig.isThemeBlack(this)) {
            BlackMarketLayoutBinding binding = BlackMarketLayoutBinding.inflate(getLayoutInflater());

            banner = binding.toolbar.toolbarBackButton;
            titleView = binding.toolbar.toolbarTitle;
            tabLayout = binding.tab;
            pager = binding.pager;
            fab = binding.actionButton;
            setMainLayout(binding.getRoot());
        } else {
            LightMarketLayoutBinding binding = LightMarketLayoutBinding.inflate(getLayoutInflater());

            banner = binding.toolbar.toolbarBackButton;
            titleView = binding.toolbar.toolbarTitle;
            tabLayout = binding.tab;
            pager = binding.pager;
            fab = binding.actionButton;
            setMainLayout(binding.getRoot());
        }

        activity = this;

        wishId = getIntent().getLongExtra("id", 0);

        pairController = new ActivityViewBinder(activity);

        // This string is both the only tab name and the key createFragment matches against, so the
        // tab and the fragment lookup stay in step.
        title = getString(R.string.market_menu_market_wish_pair);

        ArrayList<String> tabs = new ArrayList<>();
        tabs.add(title);

        TabPagerAdapter adapter = new TabPagerAdapter(this, this, getSupportFragmentManager(), tabs);

        if (pairController != null) pairController.setupTabs(pager, adapter, tabLayout);
        if (pairController != null) pairController.setupTitle(banner, titleView, title);

        // The floating action button and the tab strip are hidden, which leaves the toolbar and
        // the pager's content visible.
        if (fab != null) fab.hide();
        if (pager != null) pager.setCurrentItem(1);
        if (tabLayout != null) tabLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onResume() {
        super.onResume();

        ScreenTracker.trackScreen(activity, 4, null, null);
    }

}
