/*
 * Binds one commodity to a list row. It fills the holder's text and image views, formats the price
 * by listing mode and by whether the signed-in user is VIP, and makes the row open ContentActivity
 * for that commodity. The VIP flag and the date format are read once, in the constructor. fillData
 * takes effect only on its first call that passes its checks, so showing another commodity needs a
 * new controller.
 */
package com.valnolio.android.forum.market.store.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketBid;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketDiscount;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.store.viewholder.CommodityItemViewHolder;
import com.valnolio.android.forum.market.tools.FormatParamTools;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CommoditiesViewController {

  private final Activity ac;
  private final FormatParamTools paramTools;
  private final CommodityItemViewHolder holder;
  private final SimpleDateFormat format;
  private final boolean isVip;

  /**
   * Set by the first fillData call that passes its checks; every later call returns without
   * touching the views.
   */
  private boolean done = false;

  public CommoditiesViewController(Activity ac, CommodityItemViewHolder holder) {
    this.ac = ac;
    this.paramTools = new FormatParamTools(ac);
    this.holder = holder;
    this.format = BasicTools.getSimpleDateFormat(false);
    this.isVip = AccountTools.isVip(ac);
  }

  public void fillData(MarketCommodity m) {
    if (ac == null || holder == null || m == null || done) {
      return;
    } else {
      done = true;
    }
    // init data
    Mobile01UiTools.setText(holder.title, m.getTitle(), false);
    Mobile01UiTools.setText(holder.subtitle, m.getContent(), false);
    // The end time is scaled by 1000 before formatting, as SimpleDateFormat takes milliseconds;
    // for example, 60 becomes 60000.
    long expiryTime = m.getEndTime() * 1000L;
    Mobile01UiTools.setText(holder.time, format.format(expiryTime), false);
    initPrice(m, m.getPrice());
    Mobile01UiTools.setText(holder.mode, paramTools.mode(m.getMode()), false);
    holder.exchange.setVisibility(m.isExchange() ? View.VISIBLE : View.GONE);
    ArrayList<String> photos = m.getPhotos();
    // When the photo list reports a size above zero, its first photo is the cover; otherwise the
    // commodity's own cover is shown, with the same placeholder drawable.
    if (UtilTools.getSize(photos, 0) > 0) {
      String photo = photos.get(0);
      Mobile01UiTools.setImage(ac, holder.cover, photo, R.drawable.mobile01_image);
    } else {
      Mobile01UiTools.setImage(ac, holder.cover, m.getCover(), R.drawable.mobile01_image);
    }
    // set OnClick Listener
    holder.click.setOnClickListener(new OnClick(m));
  }

  /**
   * Captures the commodity, so each row opens the detail screen with its own id under the "id"
   * extra.
   */
  private class OnClick implements View.OnClickListener {

    private final MarketCommodity m;

    public OnClick(MarketCommodity m) {
      this.m = m;
    }

    @Override
    public void onClick(View v) {
      if (ac != null && m != null) {
        Intent intent = new Intent(ac, ContentActivity.class);
        intent.putExtra("id", m.getId());
        ac.startActivity(intent);
      }
    }
  }

  /**
   * Writes the price text; when the commodity or the price is missing, it returns and leaves the
   * view as it was.
   */
  private void initPrice(MarketCommodity m, MarketPrice p) {
    if (m == null || p == null) {
      return;
    }
    // init price
    // if is bid mode initial & current price
    if ("bid".equals(m.getMode()) && p.getBid() != null) {
      // Bid listings show the higher of the opening price and the current bid; initial 500 and bid
      // 650 shows 650, while a bid of 0 keeps 500.
      MarketBid b = p.getBid();
      int price = b.getInitial();
      if (b.getPrice() > price) {
        price = b.getPrice();
      }
      String formatPrice = MarketUITools.getFormatPrice(ac, price);
      Mobile01UiTools.setText(holder.price, formatPrice, false);
      return;
    }

    int discountPoints = 0;
    float discountPercentage = 0;
    if (p.getDiscount() != null) {
      MarketDiscount discount = p.getDiscount();
      // A negative discount amount is clamped to 0, so it can never select the fixed-amount branch
      // below.
      discountPoints = Math.max(discount.getPrice(), 0);
      if (discount.getPercentage() != 1f) {
        discountPercentage = discount.getPercentage();
      } else {
        discountPercentage = 1f;
      }
    }
    int price = p.getPrice();
    StringBuffer sb = new StringBuffer();

    // A fixed discount takes precedence over a percentage. VIPs see the list price struck through,
    // then the reduced price; for example, 1000 with 150 off shows 1000 struck and 850.
    if (this.isVip && discountPoints > 0) {
      sb.append("<del>").append(MarketUITools.getFormatPrice(ac, price)).append("</del> ");
      sb.append(MarketUITools.getFormatPrice(ac, price - discountPoints));
    } else if (this.isVip && discountPercentage != 1 && discountPercentage > 0) {
      sb.append("<del><font color='#00A651'>").append(MarketUITools.getFormatPrice(ac, price)).append("</font></del> <font color='red'>");
      sb.append(Float.valueOf(discountPercentage * 100).intValue()).append("折</font> ");
    } else {
      sb.append(MarketUITools.getFormatPrice(ac, price));
    }
    // Html.fromHtml turns the del and font tags into strike-through and colour; users who are not
    // VIP and items without a discount get plain text.
    holder.price.setText(Html.fromHtml(sb.toString()));
  }
}
