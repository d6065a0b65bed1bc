/*
 * Inflates one sample list row for a RecyclerView and keeps references to its clickable container,
 * cover, wish icon and text views, so a controller can fill them. containerType is stored for the
 * caller and is not read here.
 */
package com.valnolio.android.forum.sample.viewholder;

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

public class SampleViewHolder extends RecyclerView.ViewHolder {

  public ConstraintLayout click;
  public ImageView cover;
  public TextView title;
  public TextView price;
  public TextView mode;
  public TextView exchange;
  public TextView subtitle;
  public TextView condition;
  public TextView time;
  public ImageView wish;
  public int containerType;


  /**
   * Returns null when the activity is null. Otherwise it inflates sample_list_item without
   * attaching it to the parent, because RecyclerView attaches rows itself.
   */
  public static SampleViewHolder newInstance(Activity ac, ViewGroup parent, int containerType) {
    if (ac == null) {
      return null;
    }
    return new SampleViewHolder(ac, LayoutInflater.from(ac)
        .inflate(R.layout.sample_list_item, parent, false), containerType);
  }

  public SampleViewHolder(Activity ac, View itemView, int containerType) {
    super(itemView);
    this.containerType = containerType;
    // The casts need each id in sample_list_item to have the matching widget type. A different
    // type throws ClassCastException when the row is built.
    click = (ConstraintLayout) itemView.findViewById(R.id.click);
    cover = (ImageView) itemView.findViewById(R.id.cover);
    title = (TextView) itemView.findViewById(R.id.title);
    price = (TextView) itemView.findViewById(R.id.price);
    mode = (TextView) itemView.findViewById(R.id.mode);
    exchange = (TextView) itemView.findViewById(R.id.exchange);
    subtitle = (TextView) itemView.findViewById(R.id.subtitle);
    condition = (TextView) itemView.findViewById(R.id.condition);
    time = (TextView) itemView.findViewById(R.id.time);
    wish = (ImageView) itemView.findViewById(R.id.wish);
    // The title is two units and the subtitle four units below the user's font setting. A setting
    // of 16 gives a title of 14 and a subtitle of 12. The other text views keep their layout
    // sizes.
    int size = KeepParamTools.font(ac);
    title.setTextSize(size - 2);
    subtitle.setTextSize(size - 4);
  }
}
