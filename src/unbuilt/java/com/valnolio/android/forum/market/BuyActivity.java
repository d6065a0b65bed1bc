/*
 * Shows the cart confirmation screen for a purchase. onCreate builds a MarketCheckoutState from
 * two Intent extras: the delivery setting and a MarketCheckoutListResponse. It keeps only enabled
 * checkout lists and copies the store's payment methods, minus three excluded names. The state is
 * then passed as the "model" argument of the single ShopListFragment page that createFragment
 * builds for the cart title key.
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
import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketCheckoutListResponse;
import com.valnolio.android.forum.bean.MarketStore;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;
import com.valnolio.android.forum.tools.ActivityFinishListener;
import com.valnolio.android.forum.tools.TabPagerAdapter;
import com.valnolio.android.forum.tools.AppConfig;

import factory.TabFragmentFactory;

import app.account.request.MarketRequester;

import app.categorycache.ScreenTracker;

import app.utils.CollectionUtils;

import app.shop.ShopListFragment;

import app.market2.MarketCheckoutState;

import app.listeners.*;

import java.util.ArrayList;

public class BuyActivity extends MarketBasicActivity implements TabFragmentFactory {

    public static final int defaultPage = 0;

    public ImageView backButton;
    public TextView titleView;

    public BuyActivity activity;
    /** The checkout confirmation dialog while it is shown. */
    public androidx.appcompat.app.AlertDialog dialog;
    public ViewPager pager;
    public TabPagerAdapter pagerAdapter;

    public ArrayList<Integer> fragmentTypes;

    public MarketRequester checkoutHelper;

    public MarketCheckoutState cart;
    /**
     * Stays null when the Intent has no "delivery" extra, and is copied into cart.delivery as is.
     */
    public MarketStoreSettingDelivery delivery = null;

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

        cart = new MarketCheckoutState();
        delivery = getIntent().getParcelableExtra("delivery");

        MarketCheckoutListResponse cartResponse = getIntent().getParcelableExtra("response");

        cart.delivery = delivery;
        cart.checkoutResponse = cartResponse;
        // Without a response or its inner response, only delivery and checkoutResponse are
        // assigned; checkoutLists, store and items are not touched here.
        if (cartResponse != null && cartResponse.getResponse() != null) {
            cart.checkoutLists = new ArrayList<>();
            ArrayList<MarketCheckoutList> checkoutLists = cartResponse.getResponse().getItems();
            // The null check sits in the loop condition, so a null item list leaves checkoutLists
            // empty instead of throwing.
            for (int i = 0; checkoutLists != null && i < checkoutLists.size(); i++) {
                MarketCheckoutList c = checkoutLists.get(i);
                // Disabled lists are dropped. For example, three lists with the second disabled
                // leave two, in their original order.
                if (c.isDisable() == false) {
                    cart.checkoutLists.add(c);
                }
            }

            MarketStore store = cartResponse.getResponse().getStore();

            cart.store = store;
            // Reset first so that items stays null when the store is absent or has no payments.
            // When every payment is excluded, items is an empty list instead.
            cart.items = null;
            // Payment methods that are not offered for this checkout
            if (store != null && !CollectionUtils.isArrayListEmpty(store.getPayments())) {
                ArrayList<MarketStoreSettingPayments> list = new ArrayList<>();
                // Read through cart.store, which is the same object as store assigned just above.
                ArrayList<MarketStoreSettingPayments> arr = cart.store.getPayments();
                final int len = arr.size();
                for (int i = 0; i < len; i++) {
                    MarketStoreSettingPayments tmp = arr.get(i);
                    String name = tmp.getName();
                    // Putting the literal on the left keeps a null name from throwing, and such an
                    // entry is kept. For example, payments named [x, "ibon", y] leave items as [x,
                    // y].
                    if (!"web-atm".equals(name) && !"ibon".equals(name) && !"alipay".equals(name)) {
                        list.add(tmp);
                    }
                }
                cart.items = list;
            }

        }

        fragmentTypes = new ArrayList<>();
        fragmentTypes.add(R.string.market_title_cart);

        pagerAdapter = new TabPagerAdapter(activity, this, getSupportFragmentManager(), fragmentTypes);
        pager.setOffscreenPageLimit(0);
        pager.setAdapter(pagerAdapter);

        pager.addOnPageChangeListener(new ActivityFinishListener(activity, 2));

        pager.setCurrentItem(defaultPage + 1);
        if (AppConfig.isThemeBlack(activity)) {
            pager.setBackgroundResource(R.color.mockup_black_background1);
        } else {
            pager.setBackgroundResource(R.color.mockup_light_background1);
        }

        backButton.setOnClickListener(new ClickDispatcher(16, this));
        titleView.setText(R.string.market_title_cart);
        // The bottom button uses the app.listeners ClickDispatcher while the back button uses the
        // app.click one, each with its own code.
        bottomButton.setOnClickListener(new app.listeners.ClickDispatcher(11, this));
        bottomButton.setText("確定購買");
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(activity, 4, null, null);
    }

    @Override
    public final Fragment createFragment(Integer type) {
        Fragment fragment = null;

        // type is unboxed here, so a null key throws, and an unknown key leaves the fragment null.
        if (type == R.string.market_title_cart) {
            Bundle args = new Bundle();
            args.putParcelable("model", cart);
            fragment = new ShopListFragment();
            fragment.setArguments(args);
        }

        return fragment;
    }

}
