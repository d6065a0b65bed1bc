/*
 * Holds the views of one commodity list row, inflated from a night or a day layout chosen by the
 * saved theme setting. It also applies the user's font size to the title and subtitle. Rows are
 * created through newInstance, which returns null when there is no Activity; the containerType
 * passed in is stored unchanged.
 */
package com.valnolio.android.forum.market.store.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class CommodityItemViewHolder extends RecyclerView.ViewHolder {

  public ConstraintLayout click;
  public TextView title;
  public TextView subtitle;
  public TextView time;
  public TextView price;
  public TextView mode;
  public TextView exchange;
  public TextView condition;
  public ImageView cover;
  public ImageView wish;
  public int containerType;

  /**
   * Inflates without attaching to the parent, because RecyclerView attaches each row itself.
   */
  public static CommodityItemViewHolder newInstance(Activity ac, ViewGroup parent,  int containerType) {
    if (ac == null) return null;
    int res = KeepParamTools.isNight(ac) ?
        R.layout.black_commodity_list_item : R.layout.light_commodity_list_item;
    LayoutInflater inflater = LayoutInflater.from(ac);
    return new CommodityItemViewHolder(ac, inflater.inflate(res, parent, false), containerType);
  }

  public CommodityItemViewHolder(Activity ac, View itemView, int containerType) {
    super(itemView);
    // set containerType
    this.containerType = containerType;
    // init layout
    this.click = itemView.findViewById(R.id.click);
    this.title = itemView.findViewById(R.id.title);
    this.subtitle = itemView.findViewById(R.id.subtitle);
    this.price = itemView.findViewById(R.id.price);
    this.mode = itemView.findViewById(R.id.mode);
    this.exchange = itemView.findViewById(R.id.exchange);
    this.condition = itemView.findViewById(R.id.condition);
    this.time = itemView.findViewById(R.id.time);
    this.cover = itemView.findViewById(R.id.cover);
    this.wish = itemView.findViewById(R.id.wish);
    // Set TextSize
    int size = KeepParamTools.font(ac);
    this.title.setTextSize(size - 2);
    this.subtitle.setTextSize(size - 4);
  }
}
