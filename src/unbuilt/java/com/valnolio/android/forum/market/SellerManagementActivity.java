/*
 * Builds the seller management screen on top of the base market activity, which has already set
 * the theme and root layout by the time this class inflates the theme-matched market layout into
 * content_frame and keeps its toolbar, tab strip, pager and action button. When r0_2.y(this)
 * returns true, onCreate fills tabTitles with six string resource ids and hands them to a
 * TabPagerAdapter with this activity as its TabFragmentFactory, then wires the pager, tabs and
 * header itself. createFragment maps each of those ids back to a new fragment with its arguments.
 * onResume reports the screen to ScreenTracker after the base resume logic.
 */
package com.valnolio.android.forum.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import com.valnolio.android.forum.databinding.BlackMarketLayoutBinding;
import androidx.room.r0_2;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.ToolbarBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.tools.ActivityViewBinder;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.ActivityFinishListener;
import com.valnolio.android.forum.tools.TabPagerAdapter;

import factory.TabFragmentFactory;

import java.util.ArrayList;

import com.valnolio.android.forum.market.orders.OrdersFragment;

import com.valnolio.android.forum.market.qa.MyQAFragment;

import app.market.fragment.MarketStatusFragment;

import app.categorycache.ScreenTracker;

/**
 * Seller management screen with six tabs. Each fragment is chosen by its tab's title resource id.
 * It needs a signed-in user.
 */
public final class SellerManagementActivity extends MarketBasicActivity implements TabFragmentFactory
{
    /**
     * Holds string resource ids, not text, and is filled only in the r0_2.y branch, so it stays
     * empty when the screen forwards to sign-in.
     */
    public final ArrayList<Integer> tabTitles = new ArrayList<>();
    public FloatingActionButton floatingButton;
    public ImageView headerImage;
    public TextView headerText;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ActivityViewBinder pagerHelper;
    /**
     * Shown in the toolbar through setupTitle. It is not one of the tab titles.
     */
    public String title;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // Must run first: the base call drops saved fragment state, sets the theme and installs
        // the root layout with content_frame that setMainLayout needs below.
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Both branches fill the same fields from the same binding slots. Only the factory called
        // on c1 differs by theme.
        if (AppConfig.isThemeBlack(this))
        {
            BlackMarketLayoutBinding b = BlackMarketLayoutBinding.inflate(getLayoutInflater());
            final com.valnolio.android.forum.databinding.BlackForumToolbarBinding t = b.toolbar;
            headerImage = t.toolbarBackButton;
            headerText = t.toolbarTitle;
            tabLayout = b.tab;
            viewPager = b.pager;
            floatingButton = b.actionButton;
            // Adds the inflated root to content_frame, so the toolbar and pager fields above point
            // at views that are now on screen.
            setMainLayout(b.getRoot());
        }
        else
        {
            com.valnolio.android.forum.databinding.LightMarketLayoutBinding b = com.valnolio.android.forum.databinding.LightMarketLayoutBinding.inflate(getLayoutInflater());
            final com.valnolio.android.forum.databinding.LightForumToolbarBinding t = b.toolbar;
            headerImage = t.toolbarBackButton;
            headerText = t.toolbarTitle;
            tabLayout = b.tab;
            viewPager = b.pager;
            floatingButton = b.actionButton;
            setMainLayout(b.getRoot());
        }

        pagerHelper = new ActivityViewBinder(this);
        title = getString(R.string.market_title_seller_orders);

        if (r0_2.y(this))
        {
            // List order is tab order. Every id added here needs a branch in createFragment, or
            // that page has no fragment.
            tabTitles.add(R.string.market_title_seller);
            tabTitles.add(R.string.market_title_seller_selling);
            tabTitles.add(R.string.market_title_seller_pending);
            tabTitles.add(R.string.market_title_seller_closed);
            tabTitles.add(R.string.market_title_seller_soldout);
            tabTitles.add(R.string.market_title_qa_management);

            TabPagerAdapter pagerAdapter = new TabPagerAdapter(this, this, getSupportFragmentManager(), tabTitles);

            if (pagerHelper != null)
            {
                // The pager is set up inline here and needs both the helper's activity and a
                // pager. If either is null, the pager gets no adapter and no tabs are linked.
                Activity activity = pagerHelper.activity;
                if (activity != null && viewPager != null)
                {
                    // ViewPager raises any limit below 1 to 1, so adjacent pages are still kept.
                    viewPager.setOffscreenPageLimit(0);
                    viewPager.setAdapter(pagerAdapter);
                    viewPager.addOnPageChangeListener(new ActivityFinishListener(activity, 1));
                    // Picks the pager background from the same theme check used for the layout
                    // above, so both always agree.
                    if (AppConfig.isThemeBlack(activity))
                        viewPager.setBackgroundResource(R.color.mockup_black_background1);
                    else
                        viewPager.setBackgroundResource(R.color.mockup_light_background1);

                    if (tabLayout != null)
                    {
                        // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab
                        // views are applied after it.
                        tabLayout.setupWithViewPager(viewPager);
                        pagerAdapter.hideFirstDivider(tabLayout);
                    }
                }
            }

            if (pagerHelper != null)
            {
                // The back image and title view come from whichever toolbar binding was inflated
                // above.
                pagerHelper.setupTitle(headerImage, headerText, title);
            }

            if (floatingButton != null)
                floatingButton.hide();

            // Opens on index 1, the "selling" tab.
            if (viewPager != null)
                viewPager.setCurrentItem(1);

            // With six pages the tab strip is shown, unlike the single-page market screens that
            // hide it.
            if (tabLayout != null)
                tabLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            // Not signed in: the current extras and this class name go to the sign-in screen, and
            // this screen finishes without building tabs.
            Intent intent = new Intent(this, SignInActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP lets an existing sign-in screen in the task be reused rather
            // than stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("REQUEST_BUNDLE", getIntent().getExtras());
            intent.putExtra("REQUEST", SellerManagementActivity.class.getName());
            startActivity(intent);
            // Finishing inside onCreate makes Android skip onStart and onResume, so this path
            // never reaches the ScreenTracker call. The base onDestroy still runs and unregisters
            // from EventBus.
            finish();
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        // Runs after super.onResume, which may already have finished and restarted this screen
        // after a settings change. The tracking call is made even then.
        ScreenTracker.trackScreen(this, 4, null, null);
    }

    /**
     * Each call builds a new fragment. For example, the id market_title_seller_pending gives a
     * MarketStatusFragment whose arguments hold status "pending".
     */
    @Override
    public final Fragment createFragment(Integer titleId)
    {
        // titleId must not be null, because comparing it with an int unboxes it.
        if (titleId == R.string.market_title_seller)
        {
            // The argument key differs by fragment class: "type" for OrdersFragment, "status" for
            // MarketStatusFragment and "mode" for MyQAFragment.
            Bundle args = g1_2.bundleOf("type", "seller");
            final OrdersFragment fragment = new OrdersFragment();
            fragment.setArguments(args);
            return fragment;
        }
        else if (titleId == R.string.market_title_seller_selling)
        {
            // The four status tabs share one fragment class and differ only in this status value.
            Bundle args = g1_2.bundleOf("status", "selling");
            final MarketStatusFragment fragment = new MarketStatusFragment();
            fragment.setArguments(args);
            return fragment;
        }
        else if (titleId == R.string.market_title_seller_pending)
        {
            Bundle args = g1_2.bundleOf("status", "pending");
            final MarketStatusFragment fragment = new MarketStatusFragment();
            fragment.setArguments(args);
            return fragment;
        }
        else if (titleId == R.string.market_title_seller_closed)
        {
            Bundle args = g1_2.bundleOf("status", "closed");
            final MarketStatusFragment fragment = new MarketStatusFragment();
            fragment.setArguments(args);
            return fragment;
        }
        else if (titleId == R.string.market_title_seller_soldout)
        {
            // Status strings are passed exactly as written, including the hyphen in "sold-out".
            Bundle args = g1_2.bundleOf("status", "sold-out");
            final MarketStatusFragment fragment = new MarketStatusFragment();
            fragment.setArguments(args);
            return fragment;
        }
        else if (titleId == R.string.market_title_qa_management)
        {
            // The Q&A tab reuses the value "seller", but under the key "mode" rather than "type".
            Bundle args = g1_2.bundleOf("mode", "seller");
            final MyQAFragment fragment;
            fragment = new MyQAFragment();
            fragment.setArguments(args);
            return fragment;
        }
        else
        {
            // An id with no branch gives no fragment.
            return null;
        }
    }
}
