/*
 * Hosts the bid checkout screen. It picks a dark or light layout, wraps the bid id from the
 * launching Intent in a BidCheckoutModel, and shows it through a one-page ViewPager.
 * TabPagerAdapter receives this activity as its TabFragmentFactory, and createFragment maps the
 * single entry of fragmentTypes to a BidCheckoutFragment that carries the model.
 */
package com.valnolio.android.forum.market;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.click.ClickDispatcher;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.ActivityFinishListener;
import com.valnolio.android.forum.tools.TabPagerAdapter;
import com.valnolio.android.forum.tools.AppConfig;

import factory.TabFragmentFactory;

import app.account.request.MarketRequester;

import app.categorycache.ScreenTracker;

import java.util.ArrayList;

import com.valnolio.android.forum.market.bid_checkout.BidCheckoutFragment;

import app.listeners.*;

import com.valnolio.android.forum.market.bid_checkout.model.BidCheckoutModel;

public class BidCheckoutActivity extends MarketBasicActivity implements TabFragmentFactory {

    public static final int defaultPage = 0;

    public ImageView backButton;
    public TextView titleView;

    public BidCheckoutActivity activity;
    /** The checkout confirmation dialog while it is shown. */
    public androidx.appcompat.app.AlertDialog dialog;
    public ViewPager pager;
    public TabPagerAdapter pagerAdapter;

    public ArrayList<Integer> fragmentTypes;

    public MarketRequester checkoutHelper;

    public BidCheckoutModel checkout;

    public TextView bottomButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if (AppConfig.isThemeBlack(this)) {
            setMainLayout(R.layout.black_market_checkout_layout);
        } else {
            setMainLayout(R.layout.light_market_checkout_layout);
        }

        backButton = findViewById(R.id.toolbar_back_button);
        titleView = findViewById(R.id.toolbar_title);
        pager = findViewById(R.id.pager);
        bottomButton = findViewById(R.id.bottom);

        // fragment 使用
        activity = this;

        checkoutHelper = new MarketRequester(this, 1);

        // A missing "id" extra yields 0, and the model is then built with id 0.
        long id = getIntent().getLongExtra("id", 0);

        checkout = new BidCheckoutModel();
        checkout.setId(id);

        fragmentTypes = new ArrayList<>();
        // The string resource id serves as the page key that createFragment matches, and it is
        // also the toolbar title.
        fragmentTypes.add(R.string.market_bid_checkout);

        pagerAdapter = new TabPagerAdapter(activity, this, getSupportFragmentManager(), fragmentTypes);
        pager.setOffscreenPageLimit(0);
        pager.setAdapter(pagerAdapter);

        pager.addOnPageChangeListener(new ActivityFinishListener(activity, 2));

        // Selects page index 1, which is defaultPage 0 plus one, not page 0.
        pager.setCurrentItem(defaultPage + 1);
        if (AppConfig.isThemeBlack(activity)) {
            pager.setBackgroundResource(R.color.mockup_black_background1);
        } else {
            pager.setBackgroundResource(R.color.mockup_light_background1);
        }

        // The back and bottom buttons use two different ClickDispatcher classes, from app.click
        // and app.listeners. Each gets this activity and its own integer code.
        backButton.setOnClickListener(new ClickDispatcher(15, this));
        titleView.setText(R.string.market_bid_checkout);
        bottomButton.setOnClickListener(new app.listeners.ClickDispatcher(10, this));
        bottomButton.setText(R.string.market_bid_checkout_confirm);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(activity, 4, null, null);
    }

    @Override
    public final Fragment createFragment(Integer type) {
        // type is unboxed for this comparison, so a null key would throw NullPointerException. Any
        // other key returns null.
        if (type == R.string.market_bid_checkout) {
            BidCheckoutModel data = checkout;
            Bundle args = new Bundle();
            // The checkout model built in onCreate, holding the Intent id, is passed under the
            // "model" key.
            args.putParcelable("model", data);
            BidCheckoutFragment fragment = new BidCheckoutFragment();
            fragment.setArguments(args);
            return fragment;
        }
        return null;
    }

}
