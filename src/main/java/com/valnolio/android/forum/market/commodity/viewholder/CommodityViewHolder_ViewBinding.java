/*
 * Connects each bound field of CommodityViewHolder to its view in the inflated row and clears
 * those links on unbind. ButterKnife.bind in the holder's constructor creates this class, and the
 * constructor looks up each id in the source view with the exact type the field declares. Each
 * lookup must succeed, so both row layouts need all these ids with matching view types. unbind may
 * run only once per binding: it drops the holder reference and nulls every field.
 */
package com.valnolio.android.forum.market.commodity.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class CommodityViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; after that it is null, and that null is how a second unbind is
   * detected.
   */
  private CommodityViewHolder target;

  /**
   * The assignment order follows the field declarations, and any missing or mistyped view ends
   * construction with an exception before later fields are set.
   */
  public CommodityViewHolder_ViewBinding(CommodityViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts the view to the given class.
    // The quoted field name goes into the exception message when the id is absent or the view has
    // a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", M01TextView.class);
    target.prices = Utils.findRequiredViewAsType(source, R.id.prices, "field 'prices'", M01TextView.class);
    target.typeBuy = Utils.findRequiredViewAsType(source, R.id.type_buy, "field 'typeBuy'", M01TextView.class);
    target.typeBid = Utils.findRequiredViewAsType(source, R.id.type_bid, "field 'typeBid'", M01TextView.class);
    target.typePreorder = Utils.findRequiredViewAsType(source, R.id.type_preorder, "field 'typePreorder'", M01TextView.class);
    target.typeExchange = Utils.findRequiredViewAsType(source, R.id.type_exchange, "field 'typeExchange'", M01TextView.class);
    target.soldQuantity = Utils.findRequiredViewAsType(source, R.id.sold_quantity_value, "field 'soldQuantity'", M01TextView.class);
    // The label id R.id.quantity goes to quantityTitle, and the value id goes to the quantity
    // field on the next line. Swapping them would resize the label instead of the value.
    target.quantityTitle = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantityTitle'", M01TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity_value, "field 'quantity'", M01TextView.class);
    target.condition = Utils.findRequiredViewAsType(source, R.id.condition_value, "field 'condition'", M01TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.end_time_value, "field 'endTime'", M01TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category_value, "field 'category'", M01TextView.class);
    target.subcategory = Utils.findRequiredViewAsType(source, R.id.subcategory_value, "field 'subcategory'", M01TextView.class);
    target.forum = Utils.findRequiredViewAsType(source, R.id.forum_value, "field 'forum'", M01TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", M01TextView.class);
    target.userReviews = Utils.findRequiredViewAsType(source, R.id.user_reviews, "field 'userReviews'", M01TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", HtmlTextView.class);
    target.descriptionShowAll = Utils.findRequiredViewAsType(source, R.id.description_show_all, "field 'descriptionShowAll'", M01TextView.class);
    target.userAvatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'userAvatar'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", ImageView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", LinearLayout.class);
    target.bidLog = Utils.findRequiredViewAsType(source, R.id.bid_log, "field 'bidLog'", LinearLayout.class);
    target.bidLogValue = Utils.findRequiredViewAsType(source, R.id.bid_log_value, "field 'bidLogValue'", M01TextView.class);
    target.specifications = Utils.findRequiredViewAsType(source, R.id.specifications, "field 'specifications'", LinearLayout.class);
    target.specificationsContainer = Utils.findRequiredViewAsType(source, R.id.specifications_container, "field 'specificationsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field is cleared before the views are nulled, so a
    // repeated call fails at the check instead of nulling fields a second time.
    CommodityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the holder's references to the row's views once the binding
    // is released.
    target.title = null;
    target.prices = null;
    target.typeBuy = null;
    target.typeBid = null;
    target.typePreorder = null;
    target.typeExchange = null;
    target.soldQuantity = null;
    target.quantityTitle = null;
    target.quantity = null;
    target.condition = null;
    target.endTime = null;
    target.category = null;
    target.subcategory = null;
    target.forum = null;
    target.userName = null;
    target.userReviews = null;
    target.description = null;
    target.descriptionShowAll = null;
    target.userAvatar = null;
    target.message = null;
    target.avatar = null;
    target.bidLog = null;
    target.bidLogValue = null;
    target.specifications = null;
    target.specificationsContainer = null;
  }
}
