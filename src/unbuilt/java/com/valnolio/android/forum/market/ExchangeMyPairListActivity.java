/*
 * Hosts a single-page market detail screen whose one fragment is built from the mode, commodity
 * and specification extras of the launching intent. onCreate inflates the dark or light layout and
 * copies its views into fields. It then either sends the user to SignInActivity, passing this
 * screen's extras and class name, or stores the extras and wires up the pager, toolbar and back
 * arrow. createFragment packs the stored extras into the fragment's arguments, so those fields
 * must be set before any page is created. Back always finishes with a result that asks the caller
 * to reload.
 */
package com.valnolio.android.forum.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import com.valnolio.android.forum.databinding.BlackMarketLayoutBinding;
import com.valnolio.android.forum.databinding.LightMarketLayoutBinding;
import androidx.room.r0_2;
import androidx.viewpager.widget.ViewPager;

import com.valnolio.android.forum.databinding.BlackForumToolbarBinding;
import com.valnolio.android.forum.databinding.LightForumToolbarBinding;

import app.click.ClickDispatcher;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.tools.ActivityViewBinder;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.FragmentFactory;
import com.valnolio.android.forum.tools.TabPagerAdapter;

import app.fragment2.MarketDetailFragment;

import java.util.ArrayList;

import app.categorycache.ScreenTracker;

public final class ExchangeMyPairListActivity extends MarketBasicActivity implements FragmentFactory
{
    public static final int ZERO = 0;

    public FloatingActionButton floatingButton;

    public ImageView headerImage;
    public TextView headerText;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ActivityViewBinder pagerHelper;
    public String title = "";

    public ExchangeMyPairListActivity activity;

    public String mode;
    public MarketCommodity commodity;
    public MarketSpecification specification;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Both branches fill the same fields from bindings of the same shape, so everything after
        // this block runs without knowing the theme.
        if (AppConfig.isThemeBlack(this))
        {
            BlackMarketLayoutBinding si = BlackMarketLayoutBinding.inflate(getLayoutInflater());
            final BlackForumToolbarBinding b = si.toolbar;
            headerImage = b.toolbarBackButton;
            headerText = b.toolbarTitle;
            tabLayout = si.tab;
            viewPager = si.pager;
            floatingButton = si.actionButton;
            setMainLayout(si.getRoot());
        }
        else
        {
            LightMarketLayoutBinding si = LightMarketLayoutBinding.inflate(getLayoutInflater());
            final LightForumToolbarBinding b = si.toolbar;
            headerImage = b.toolbarBackButton;
            headerText = b.toolbarTitle;
            tabLayout = si.tab;
            viewPager = si.pager;
            floatingButton = si.actionButton;
            setMainLayout(si.getRoot());
        }

        // Kept in a field because the sign-in check, createFragment and the back handler read
        // this.activity rather than this.
        activity = this;
        pagerHelper = new ActivityViewBinder(this);

        title = getString(R.string.market_menu_exchange_approve);

        Activity activity = this.activity;

        // Not signed in: open the sign-in screen and come back here afterwards
        if (activity != null && r0_2.y(activity) == false)
        {
            Intent intent = new Intent(activity, SignInActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The original extras and this class name go along with the sign-in intent, and finish
            // removes this instance from the stack.
            intent.putExtra("REQUEST_BUNDLE", activity.getIntent().getExtras());
            intent.putExtra("REQUEST", ExchangeMyPairListActivity.class.getName());
            activity.startActivity(intent);
            activity.finish();
        }
        else
        {
            // These fields feed createFragment; an absent extra stays null and reaches the
            // fragment's arguments as null.
            mode = getIntent().getStringExtra("mode");
            commodity = getIntent().getParcelableExtra("commodity");
            specification = getIntent().getParcelableExtra("specification");

            ArrayList<String> titles = new ArrayList<>();

            // The list holds exactly one title, so the pager gets one page.
            titles.add("交換商品確認");

            TabPagerAdapter pagerAdapter = new TabPagerAdapter(this, this, getSupportFragmentManager(), titles);

            if (pagerHelper != null)
            {
                pagerHelper.setupTabs(viewPager, pagerAdapter, tabLayout);
            }

            if (pagerHelper != null)
            {
                pagerHelper.setupTitle(headerImage, headerText, title);
            }

            if (floatingButton != null)
            {
                // The floating button here and the tab strip below are hidden, because a single
                // page needs neither.
                floatingButton.hide();
            }

            if (viewPager != null)
            {
                int position = 1;
                viewPager.setCurrentItem(position);
            }

            if (tabLayout != null)
            {
                tabLayout.setVisibility(View.GONE);
            }

            if (headerImage != null)
            {
                headerImage.setOnClickListener(new ClickDispatcher(20, this));
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Handled without calling the base onKeyDown, so the base class's drawer-closing back
        // behaviour does not apply on this screen. The key is reported as consumed even when
        // activity is null.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            Activity activity = this.activity;
            if (activity != null)
            {
                Intent intent = new Intent();
                intent.putExtra("NEED_RELOAD", true);
                // The caller receives RESULT_OK with NEED_RELOAD set to true.
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }

            return true;
        }
        else
        {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        ScreenTracker.trackScreen(activity, 4, null, null);
    }

    @Override
    public final Fragment createFragment(String key)
    {
        // Any non-empty key yields the same fragment type; a null or empty key, or a missing
        // activity reference, gives null.
        if (this.activity == null || TextUtils.isEmpty(key))
        {
            return null;
        }
        else
        {
            String actionMode = mode;
            MarketCommodity commodity = this.commodity;
            MarketSpecification specification = this.specification;

            // The arguments use the same keys as the incoming extras. For example, an intent extra
            // mode "x" arrives in the fragment as argument "mode" = "x".
            Bundle args = new Bundle();
            args.putString("mode", actionMode);
            args.putParcelable("commodity", commodity);
            args.putParcelable("specification", specification);

            final MarketDetailFragment fragment = new MarketDetailFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
