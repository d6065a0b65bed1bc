/*
 * Inflates and holds the header row of a RecyclerView list, with a category label and a date
 * label. Both labels are sized two units below the user's font setting from KeepParamTools.
 */
package com.valnolio.android.forum.sample.viewholder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

  public TextView category;
  public TextView date;

  /**
   * Returns null when no activity is given, so callers must check for null before use.
   */
  public static HeaderViewHolder newInstance(Activity ac, ViewGroup parent) {
    if (ac == null) {
      return null;
    }
    return new HeaderViewHolder(ac, LayoutInflater.from(ac)
        .inflate(R.layout.header_item, parent, false));
  }

  public HeaderViewHolder(Activity ac, View itemView) {
    super(itemView);
    category = itemView.findViewById(R.id.category);
    date = itemView.findViewById(R.id.date);

    int size = KeepParamTools.font(ac);
    category.setTextSize(size - 2);
    date.setTextSize(size - 2);
  }
}
