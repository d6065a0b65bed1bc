/*
 * Supplies string rows to a spinner-style ArrayAdapter, drawing both the closed view and each
 * dropdown row through one method that reuses convertView and fills its text1 CheckedTextView. The
 * text colour is resolved once from the night-mode setting when the adapter is built, so a later
 * theme switch needs a new adapter.
 */
package com.valnolio.android.forum.activities.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.List;

public class RecommendSpippingAdapter extends ArrayAdapter {
  private static final int resource = R.layout.forum_dropdown_item;
  private LayoutInflater inflater;
  private List<String> list;
  private int color;

  public RecommendSpippingAdapter(Context context, List<String> list) {
    super(context, resource, list);
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.list = list;

    int defaultUiColor =
        (KeepParamTools.isNight(context)) ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
    color = ContextCompat.getColor(context, defaultUiColor);
  }

  @Override public int getCount() {
    // A null list counts as zero rows rather than failing.
    return (list != null) ? list.size() : 0;
  }

  @Override public View getDropDownView(int position, View convertView, ViewGroup parent) {
    return initItem(position, convertView, parent);
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    return initItem(position, convertView, parent);
  }

  private View initItem(int pos, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = inflater.inflate(resource, parent, false);
    }

    CheckedTextView item = convertView.findViewById(android.R.id.text1);

    // Positions past the list get blank text so a recycled row doesn't keep its old label; the
    // colour is left as it was.
    if (list != null && list.size() > pos) {
      item.setText(list.get(pos));
      item.setTextColor(color);
    } else {
      item.setText("");
    }

    return convertView;
  }
}
