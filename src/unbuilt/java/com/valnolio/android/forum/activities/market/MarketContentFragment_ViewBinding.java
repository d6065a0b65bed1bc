/*
 * Wires a MarketContentFragment's view fields to views inside a given root view and later releases
 * them, following Butter Knife's Unbinder contract. The constructor looks up each view by resource
 * id and stores it straight into the fragment's fields, so the fragment can use them as soon as
 * construction returns. unbind reverses this by clearing the stored target and every one of those
 * fields, and it can succeed only once per instance.
 */
package com.valnolio.android.forum.activities.market;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

/**
 * Holding an instance through the Unbinder interface lets its owner release the views without
 * knowing which fields were set.
 */
public class MarketContentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null here as proof that it
   * already ran.
   */
  private MarketContentFragment target;

  /**
   * Must run on the main thread, and source has to be a root that contains every id below, since
   * each lookup is required rather than optional.
   */
  @UiThread
  public MarketContentFragment_ViewBinding(MarketContentFragment target, View source) {
    this.target = target;

    // If an id is absent from source or its view is not of the stated class, Butter Knife's Utils
    // throws and the quoted field description appears in the message; the assignments after the
    // failing one then never run, leaving the fragment only partly bound.
    target.covers = Utils.findRequiredViewAsType(source, R.id.covers, "field 'covers'", ViewPager.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", ImageView.class);
    target.pages = Utils.findRequiredViewAsType(source, R.id.pages, "field 'pages'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceType = Utils.findRequiredViewAsType(source, R.id.price_type, "field 'priceType'", TextView.class);
    target.numBidsTitle = Utils.findRequiredViewAsType(source, R.id.num_bids_title, "field 'numBidsTitle'", TextView.class);
    target.numBids = Utils.findRequiredViewAsType(source, R.id.num_bids, "field 'numBids'", TextView.class);
    target.conditionTitle = Utils.findRequiredViewAsType(source, R.id.condition_title, "field 'conditionTitle'", TextView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition, "field 'condition'", TextView.class);
    target.locationTitle = Utils.findRequiredViewAsType(source, R.id.location_title, "field 'locationTitle'", TextView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", TextView.class);
    // Layout containers such as this FrameLayout are looked up the same way as the text views; the
    // class argument has to match the view's actual type for the cast to succeed.
    target.dataDriver = Utils.findRequiredViewAsType(source, R.id.data_driver, "field 'dataDriver'", FrameLayout.class);
    target.paymentMethodsTitle = Utils.findRequiredViewAsType(source, R.id.payment_methods_title, "field 'paymentMethodsTitle'", TextView.class);
    target.paymentMethods = Utils.findRequiredViewAsType(source, R.id.payment_methods, "field 'paymentMethods'", TextView.class);
    target.userTitle = Utils.findRequiredViewAsType(source, R.id.user_title, "field 'userTitle'", FrameLayout.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    target.userUsername = Utils.findRequiredViewAsType(source, R.id.user_username, "field 'userUsername'", TextView.class);
    target.userCommodityCountTitle = Utils.findRequiredViewAsType(source, R.id.user_commodity_count_title, "field 'userCommodityCountTitle'", TextView.class);
    target.userRatings = Utils.findRequiredViewAsType(source, R.id.user_ratings, "field 'userRatings'", TextView.class);
    target.userCommodityCount = Utils.findRequiredViewAsType(source, R.id.user_commodity_count, "field 'userCommodityCount'", TextView.class);
    target.desctiptionTitle = Utils.findRequiredViewAsType(source, R.id.desctiption_title, "field 'desctiptionTitle'", FrameLayout.class);
    target.desctiption = Utils.findRequiredViewAsType(source, R.id.desctiption, "field 'desctiption'", TextView.class);
    target.categories = Utils.findRequiredViewAsType(source, R.id.categories, "field 'categories'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'endTime'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.marketOnloadingProgress = Utils.findRequiredViewAsType(source, R.id.market_onloading_progress, "field 'marketOnloadingProgress'", ProgressBar.class);
    target.buttonMessage = Utils.findRequiredViewAsType(source, R.id.button_message, "field 'buttonMessage'", TextView.class);
    target.buttonTrack = Utils.findRequiredViewAsType(source, R.id.button_track, "field 'buttonTrack'", TextView.class);
    target.buttonQa = Utils.findRequiredViewAsType(source, R.id.button_qa, "field 'buttonQa'", TextView.class);
    target.buttonBuy = Utils.findRequiredViewAsType(source, R.id.button_buy, "field 'buttonBuy'", TextView.class);
    // The order of the lookups only decides which missing or mistyped view is reported first.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketContentFragment target = this.target;
    // A second call finds target already null and fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later call trips the check above while this
    // call keeps working through the local copy.
    this.target = null;

    // Nulling each field drops the fragment's references to the view tree, so those views can be
    // garbage collected while the fragment object itself stays alive.
    target.covers = null;
    target.back = null;
    target.share = null;
    target.pages = null;
    target.title = null;
    target.price = null;
    target.priceType = null;
    target.numBidsTitle = null;
    target.numBids = null;
    target.conditionTitle = null;
    target.condition = null;
    target.locationTitle = null;
    target.location = null;
    target.dataDriver = null;
    target.paymentMethodsTitle = null;
    target.paymentMethods = null;
    target.userTitle = null;
    target.userAvatar = null;
    target.userUsername = null;
    target.userCommodityCountTitle = null;
    target.userRatings = null;
    target.userCommodityCount = null;
    target.desctiptionTitle = null;
    target.desctiption = null;
    target.categories = null;
    target.endTime = null;
    target.bottom = null;
    target.marketOnloadingProgress = null;
    target.buttonMessage = null;
    target.buttonTrack = null;
    target.buttonQa = null;
    target.buttonBuy = null;
    // After this line the fragment holds none of the views set by the constructor, and binding
    // again needs a new instance of this class, since this one no longer has a target.
    target.toolbar = null;
  }
}
