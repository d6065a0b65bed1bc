/*
 * Builds a RecyclerView row holder whose title and subtitle sit above a nested RecyclerView
 * container. The factory chooses the black or light layout from the night setting KeepParamTools
 * reports, inflates it, and the constructor looks up the three child views by id.
 */
package com.valnolio.android.forum.market.home.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class RecyclerViewViewHolder extends RecyclerView.ViewHolder {
  public TextView title;
  public TextView subtitle;
  public RecyclerView container;

  /**
   * Kept exactly as given; nothing in this class reads it.
   */
  public int containerType;

  public RecyclerViewViewHolder(View v, int containerType) {
    super(v);

    this.containerType = containerType;

    title = (TextView) v.findViewById(R.id.title);
    subtitle = (TextView) v.findViewById(R.id.subtitle);
    container = (RecyclerView) v.findViewById(R.id.container);
  }

  public static RecyclerViewViewHolder newInstance(Activity activity, ViewGroup parent, int containerType) {

    // A null activity yields a null holder rather than an exception, so callers must check.
    if (activity == null) {
      return null;
    }

    View v1;
    int layout;
    if (KeepParamTools.isNight(activity)) {
      layout = R.layout.black_recyclerview_item;
    } else {
      layout = R.layout.light_recyclerview_item;
    }
    LayoutInflater inflater = LayoutInflater.from(activity);
    // With attachToRoot false, the outer RecyclerView can attach the row itself, and the parent
    // still sets its layout params.
    v1 = inflater.inflate(layout, parent, false);
    RecyclerViewViewHolder holder = new RecyclerViewViewHolder(v1, containerType);
    return holder;
  }
}
