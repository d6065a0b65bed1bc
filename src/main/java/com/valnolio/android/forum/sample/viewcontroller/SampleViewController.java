/*
 * Binds one market commodity to a SampleViewHolder's views and makes its row open the commodity's
 * detail screen when tapped. fillData fills the title, content, end time, price, mode tag,
 * exchange marker and cover image, then attaches a click listener that holds that commodity.
 */
package com.valnolio.android.forum.sample.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketBid;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.sample.viewholder.SampleViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SampleViewController {

  private final Activity ac;
  private final SampleViewHolder holder;
  private boolean done = false;
  private final SimpleDateFormat format;

  public SampleViewController(Activity ac, SampleViewHolder holder) {
    this.ac = ac;
    this.holder = holder;
    format = BasicTools.getSimpleDateFormat(false);
  }

  /**
   * Runs at most once per controller, because done is set before any view is touched. A second
   * call, even with another commodity, leaves the first binding in place.
   */
  public void fillData(MarketCommodity commodity) {
    if (ac == null || holder == null || commodity == null || done) {
      return;
    }
    done = true;
    Mobile01UiTools.setText(holder.title, commodity.getTitle(), false);
    Mobile01UiTools.setText(holder.subtitle, commodity.getContent(), false);
    // The end time is multiplied by 1000 before formatting, so it is read as seconds since the
    // epoch and passed to the formatter as milliseconds.
    Mobile01UiTools.setText(holder.time, format.format(commodity.getEndTime() * 1000L), false);
    MarketPrice p = commodity.getPrice();
    int price = (p != null) ? p.getPrice() : 0;
    // For bid mode the larger of the opening and current bid is shown. With an opening bid of 100
    // and no bids yet (current 0), the row shows 100. A missing price object gives 0.
    if ("bid".equals(commodity.getMode()) && p != null && p.getBid() != null) {
      MarketBid bid = p.getBid();
      price = Math.max(bid.getInitial(), bid.getPrice());
    }
    Mobile01UiTools.setText(holder.price,
        MarketUITools.getFormatPrice(ac, price), false);
    if ("buy".equals(commodity.getMode())) {
      Mobile01UiTools.setText(holder.mode, R.string.market_tag_buy_now, false);
    } else if ("bid".equals(commodity.getMode())) {
      Mobile01UiTools.setText(holder.mode, R.string.market_tag_bid, false);
    } else {
      Mobile01UiTools.setText(holder.mode, commodity.getMode(), false);
    }
    holder.exchange.setVisibility(commodity.isExchange() ? View.VISIBLE : View.GONE);
    ArrayList<String> photos = commodity.getPhotos();
    // The first photo is preferred as the cover image. The commodity's own cover URL is used only
    // when the photo list is null or empty.
    if (UtilTools.getSize(photos, 0) > 0) {
      String url = photos.get(0);
      Mobile01UiTools.setImage(ac, holder.cover, url, R.drawable.mobile01_image);
    } else {
      Mobile01UiTools.setImage(ac, holder.cover, commodity.getCover(), R.drawable.mobile01_image);
    }

    holder.click.setOnClickListener(new OnClick(commodity));
  }

  private class OnClick implements View.OnClickListener {
    private final MarketCommodity commodity;

    public OnClick(MarketCommodity commodity) {
      this.commodity = commodity;
    }

    @Override public void onClick(View v) {
      if (ac == null || commodity == null) {
        return;
      }

      Intent intent = new Intent(ac, ContentActivity.class);
      // CLEAR_TOP means an existing ContentActivity in the task, and any activities above it, is
      // reused instead of stacking another copy.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.putExtra("id", commodity.getId());   // id : 商品ID
      ac.startActivity(intent);
    }
  }
}
