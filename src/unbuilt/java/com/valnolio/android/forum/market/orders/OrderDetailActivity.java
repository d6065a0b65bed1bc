/*
 * Shows one order's details in a single-page pager to signed-in users and sends everyone else to
 * sign-in. onCreate reads the order id from the "id" extra and builds a TabPagerAdapter over one
 * tab name. The adapter is given this activity as its TabFragmentFactory, and createFragment turns
 * that name into a MarketReviewFragment that carries the id. The tab strip is linked to the pager
 * and then hidden. onResume records a screen view tagged with the same id.
 */
package com.valnolio.android.forum.market.orders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.room.SessionUtils;
import androidx.viewpager.widget.ViewPager;

import app.categorycache.ScreenTracker;

import kotlin.collections.MapsKt;

import factory.TabFragmentFactory;

import app.market.orders.MarketReviewFragment;

import kotlin.Pair;

import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.market.MarketBasicActivity;
import com.valnolio.android.forum.tools.ActivityFinishListener;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class OrderDetailActivity extends MarketBasicActivity implements TabFragmentFactory {
  public static final int $stable = 0;

  public ImageView backButton;
  public TextView titleView;
  public TabLayout tabLayout;
  public ViewPager viewPager;

  public long orderId;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    if (AppConfig.isThemeBlack(this)) {
      setMainLayout(R.layout.black_market_orders_layout);
    } else {
      setMainLayout(R.layout.light_market_orders_layout);
    }

    backButton = findViewById(R.id.toolbar_back_button);
    titleView = findViewById(R.id.toolbar_title);
    tabLayout = findViewById(R.id.tab);
    viewPager = findViewById(R.id.pager);

    // The id stays 0 when the caller leaves out the "id" extra, and that 0 is then passed to the
    // fragment and to the tracker.
    orderId = getIntent().getLongExtra("id", 0);

    if (SessionUtils.isLoggedIn(this)) {
      List<Integer> tabNames = new ArrayList<Integer>();

      // This is the only tab name added, and createFragment checks for this same resource id.
      tabNames.add(R.string.market_title_order_detail);

      TabPagerAdapter adapter = new TabPagerAdapter(this, OrderDetailActivity.this, getSupportFragmentManager(), tabNames);

      if (viewPager != null) {
        viewPager.setOffscreenPageLimit(0);
      }

      if (viewPager != null) {
        viewPager.setAdapter(adapter);
      }

      if (viewPager != null) {
        viewPager.addOnPageChangeListener(new ActivityFinishListener(this, 2));
      }

      if (viewPager != null) {
        viewPager.setCurrentItem(1);
      }

      if (AppConfig.isThemeBlack(this)) {
        if (viewPager != null) {
          viewPager.setBackgroundResource(R.color.mockup_black_background1);
        }
      } else {
        if (viewPager != null) {
          viewPager.setBackgroundResource(R.color.mockup_light_background1);
        }
      }

      if (backButton != null) {
        backButton.setOnClickListener(v -> finish());
      }

      if (titleView != null) {
        titleView.setText(R.string.market_title_order_detail);
      }

      if (tabLayout != null) {
        if (viewPager != null) {
          tabLayout.setupWithViewPager(viewPager);
        }

        // Only one tab exists, so the strip is hidden after it has been linked to the pager.
        tabLayout.setVisibility(View.GONE);

        adapter.hideFirstDivider(tabLayout);
      }
    } else {
      // When the user is not signed in, this screen's extras and its class name go with the
      // sign-in request under "REQUEST_BUNDLE" and "REQUEST". CLEAR_TOP removes the activities
      // above an existing sign-in instance in the task, and finish keeps this screen off the back
      // stack.
      Intent intent = new Intent(OrderDetailActivity.this, SignInActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

      intent.putExtra("REQUEST_BUNDLE", this.getIntent().getExtras());
      intent.putExtra("REQUEST", OrderDetailActivity.class.getName());

      this.startActivity(intent);
      this.finish();
    }
  }

  @Override
  public Fragment createFragment(Integer name) {
    if (name == R.string.market_title_order_detail) {
      long orderId = this.orderId;

      Bundle bundle = new Bundle();
      bundle.putLong("id", orderId);
      Fragment fragment = new MarketReviewFragment();
      fragment.setArguments(bundle);
      return fragment;
    }

    return null;
  }

  @Override
  public void onResume() {
    super.onResume();

    // This runs on every resume, not only the first, so each return to the screen is counted. The
    // id is sent as a decimal string, for example "0" when the extra was absent.
    ScreenTracker.trackScreen(this, 4, null, MapsKt.hashMapOf(
        new Pair("id", String.valueOf(orderId))
    ));
  }
}
