/*
 * Shows the cart checkout for one seller. onCreate reads the seller id from the launching Intent,
 * creates an empty MarketCheckoutHolder and shows a one-page ViewPager. createFragment passes the
 * holder under "model" and the id under "seller_id" to a SellerItemsFragment. The back and bottom
 * buttons share CheckoutClickListener and are told apart by codes 0 and 1.
 */
package com.valnolio.android.forum.market;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.ActivityFinishListener;
import com.valnolio.android.forum.tools.TabPagerAdapter;
import com.valnolio.android.forum.tools.AppConfig;

import app.categorycache.ScreenTracker;

import factory.TabFragmentFactory;

import java.util.ArrayList;

import app.market2.MarketCheckoutHolder;

import app.market4.CheckoutClickListener;

import app.shop.SellerItemsFragment;

public class CheckoutActivity extends MarketBasicActivity implements TabFragmentFactory {

    public static final int defaultPage = 0;

    public ImageView backButton;
    public TextView titleView;

    public CheckoutActivity activity;
    public ViewPager pager;
    public TabPagerAdapter pagerAdapter;

    public ArrayList<Integer> fragmentTypes;

    public MarketCheckoutHolder cart;
    /**
     * Taken from the "id" extra, and 0 when the extra is absent.
     */
    public long sellerId = 0;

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

        // Created empty here. This is the object handed to the fragment as "model".
        cart = new MarketCheckoutHolder();
        sellerId = getIntent().getLongExtra("id", 0);

        fragmentTypes = new ArrayList<>();
        fragmentTypes.add(R.string.market_title_cart);

        pagerAdapter = new TabPagerAdapter(activity, this, getSupportFragmentManager(), fragmentTypes);
        pager.setOffscreenPageLimit(0);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ActivityFinishListener(activity, 2));

        // Page index 1 is selected, which is defaultPage 0 plus one.
        pager.setCurrentItem(defaultPage + 1);
        if (AppConfig.isThemeBlack(activity)) {
            pager.setBackgroundResource(R.color.mockup_black_background1);
        } else {
            pager.setBackgroundResource(R.color.mockup_light_background1);
        }

        backButton.setOnClickListener(new CheckoutClickListener(this, 0));
        titleView.setText(R.string.market_title_cart);
        bottomButton.setOnClickListener(new CheckoutClickListener(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(activity, 4, null, null);
    }

    @Override
    public final Fragment createFragment(Integer type) {
        // type is unboxed, so a null key throws, and other keys return null.
        if (type == R.string.market_title_cart) {
            MarketCheckoutHolder cart = this.cart;
            // The locals read the fields at the moment the fragment is created, so the arguments
            // carry the holder and seller id as set in onCreate.
            long sellerId = this.sellerId;
            Bundle args = new Bundle();
            args.putParcelable("model", cart);
            args.putLong("seller_id", sellerId);
            SellerItemsFragment fragment = new SellerItemsFragment();
            fragment.setArguments(args);
            return fragment;
        }
        return null;
    }


}
