/*
 * Shows the market wish management screen, made of a toolbar and three tabs in a ViewPager, with
 * the layout binding picked by theme. In onCreate, when the r0_2.y check fails, the activity sends
 * the user to SignInActivity with its own class name and extras, then finishes itself. Otherwise
 * it builds the tabs, handing TabPagerAdapter this activity and the list of labels. The labels
 * double as keys: createFragment, this class's FragmentFactory method, maps each label back to a
 * fragment with matching arguments.
 */
package com.valnolio.android.forum.market.wishmanagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.valnolio.android.forum.databinding.BlackMarketLayoutBinding;
import com.valnolio.android.forum.databinding.LightMarketLayoutBinding;
import androidx.room.r0_2;
import androidx.viewpager.widget.ViewPager;

import app.categorycache.ScreenTracker;
import app.forum.ui.PageChangeListener;
import com.valnolio.android.forum.databinding.BlackForumToolbarBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.market.MarketBasicActivity;
import com.valnolio.android.forum.tools.ActivityViewBinder;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.FragmentFactory;
import com.valnolio.android.forum.tools.TabPagerAdapter;

import java.util.ArrayList;

import com.valnolio.android.forum.market.wishmanagement.WishOfferedListFragment;
import com.valnolio.android.forum.market.wishmanagement.WishManagementFragment;

public final class WishManagementActivity extends MarketBasicActivity implements FragmentFactory {
    public WishManagementActivity activity;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    public String title;
    public FloatingActionButton fab;
    public ActivityViewBinder pagerHelper;
    public ImageView iconView;
    public TextView titleView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        androidx.viewbinding.ViewBinding toolbarBinding;
        // Both theme bindings expose the same toolbar, tab, pager and action button views, so
        // everything after this branch works the same for either theme.
        if (AppConfig.isThemeBlack(this)) {
            BlackMarketLayoutBinding binding = BlackMarketLayoutBinding.inflate(getLayoutInflater());
            toolbarBinding = binding.toolbar;
            iconView = binding.toolbar.toolbarBackButton;
            titleView = binding.toolbar.toolbarTitle;
            tabLayout = binding.tab;
            viewPager = binding.pager;
            fab = binding.actionButton;
            setMainLayout(binding.getRoot());
        } else {
            LightMarketLayoutBinding binding = LightMarketLayoutBinding.inflate(getLayoutInflater());
            toolbarBinding = binding.toolbar;
            iconView = binding.toolbar.toolbarBackButton;
            titleView = binding.toolbar.toolbarTitle;
            tabLayout = binding.tab;
            viewPager = binding.pager;
            fab = binding.actionButton;
            setMainLayout(binding.getRoot());
        }

        activity = WishManagementActivity.this;
        pagerHelper = new ActivityViewBinder(this);
        title = getString(R.string.market_menu_market_wish);

        Activity a = activity;
        // When the r0_2.y check fails, this screen is replaced. The intent carries this activity's
        // extras under REQUEST_BUNDLE and its class name under REQUEST, and finish removes it from
        // the back stack. The whole tab setup below is then skipped.
        if (a != null && !r0_2.y(a)) {
            Intent intent = new Intent(a, SignInActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("REQUEST_BUNDLE", a.getIntent().getExtras());
            intent.putExtra("REQUEST", WishManagementActivity.class.getName());
            a.startActivity(intent);
            a.finish();
        } else {
            // Every view and helper must be non-null. If any is missing, the layout stays on
            // screen with no tabs configured.
            if (activity != null && viewPager != null && tabLayout != null
                    && pagerHelper != null && iconView != null && titleView != null && title != null && fab != null) {
                ArrayList<String> names = new ArrayList<>();
                // The order of the names list is the label order: index 0 is this label, 1 the
                // closed label and 2 the application label. createFragment matches these exact
                // strings, so changing one here but not there sends that tab to the fallback
                // branch.
                String str_pairing = "徵求中";
                names.add(str_pairing);
                String str_closed = "已關閉";
                names.add(str_closed);
                String str_wish_application = "申請中";
                names.add(str_wish_application);
                FragmentManager fragmentManager = getSupportFragmentManager();
                pagerAdapter = new TabPagerAdapter(WishManagementActivity.this, this,
                        fragmentManager, names);
                pagerHelper.setupTabs(viewPager, pagerAdapter, tabLayout);
                pagerHelper.setupTitle(iconView, titleView, title);
                fab.hide();
                // Opens on index 1, the second label added to names, rather than the first.
                viewPager.setCurrentItem(1);
                tabLayout.setVisibility(View.VISIBLE);
                // Fixed mode with fill gravity spreads the three tabs across the full width
                // instead of letting them scroll.
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
                tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                viewPager.addOnPageChangeListener(new PageChangeListener(this, 4));
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        ScreenTracker.trackScreen(activity, 4, null, null);
    }

    @Override
    public final Fragment createFragment(String status) {
        // Returns null when status is null or empty, or when activity has not been set yet.
        if (activity != null && !TextUtils.isEmpty(status)) {
            final Bundle bundle;
            WishManagementFragment wishStatusFragment;
            WishOfferedListFragment applicationFragment;
            if (status != null) {
                // The hash switch only narrows the choice. Each case still confirms with equals,
                // so a different string with the same hash falls through to the fallback below.
                switch (status.hashCode()) {
                    case 24339615:
                        if (status.equals("已關閉")) {
                            // The closed label maps to status "closed" here, and the pairing label
                            // maps to status "pairing" below; both go to WishManagementFragment.
                            bundle = g1_2.bundleOf("status", "closed");
                            wishStatusFragment = new WishManagementFragment();
                            wishStatusFragment.setArguments(bundle);
                            return wishStatusFragment;
                        }
                        break;
                    case 24424608:
                        if (status.equals("徵求中")) {
                            bundle = g1_2.bundleOf("status", "pairing");
                            wishStatusFragment = new WishManagementFragment();
                            wishStatusFragment.setArguments(bundle);
                            return wishStatusFragment;
                        }
                        break;
                    case 29954357:
                        if (status.equals("申請中")) {
                            // The application tab gets WishOfferedListFragment with an empty
                            // Bundle instead of a status argument.
                            bundle = new Bundle();
                            applicationFragment = new WishOfferedListFragment();
                            applicationFragment.setArguments(bundle);
                            return applicationFragment;
                        }
                        break;
                }
            }
            // Any other label is passed through unchanged as the status, so a label "X" yields a
            // WishManagementFragment with status "X".
            bundle = g1_2.bundleOf("status", status);
            wishStatusFragment = new WishManagementFragment();
            wishStatusFragment.setArguments(bundle);
            return wishStatusFragment;
        }
        return null;
    }
}
