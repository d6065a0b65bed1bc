/*
 * Builds a RecyclerView row holder with a title, a subtitle and a FlexboxLayout container. The
 * factory picks a dark or light layout from the night setting KeepParamTools reports, inflates it,
 * and the constructor finds the three child views by id.
 */
package com.valnolio.android.forum.market.home.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class FlexboxViewHolder extends RecyclerView.ViewHolder {

  public TextView title;
  public TextView subtitle;
  public FlexboxLayout container;

  /**
   * Stored as passed to the constructor; nothing in this class reads it.
   */
  public int containerType;

  public FlexboxViewHolder(View v, int containerType) {
    super(v);
    this.containerType = containerType;
    title = (TextView) v.findViewById(R.id.title);
    subtitle = (TextView) v.findViewById(R.id.subtitle);
    container = (FlexboxLayout) v.findViewById(R.id.container);
  }

  public static FlexboxViewHolder newInstance(Activity activity, ViewGroup parent, int containerType) {

    // A null activity gives a null holder, so callers must check the result.
    if (activity == null) {
      return null;
    }

    View v1;
    int layout;
    if (KeepParamTools.isNight(activity)) {
      layout = R.layout.black_home_flexbox_item;
    } else {
      layout = R.layout.light_home_flexbox_item;
    }
    LayoutInflater inflater = LayoutInflater.from(activity);
    // Passing false leaves the row unattached, because RecyclerView attaches rows itself, while
    // the parent still supplies its layout params.
    v1 = inflater.inflate(layout, parent, false);
    FlexboxViewHolder holder = new FlexboxViewHolder(v1, containerType);
    return holder;
  }

}
