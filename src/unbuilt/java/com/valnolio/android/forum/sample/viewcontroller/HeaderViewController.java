/*
 * Fills the list header with the selected category name and a year/month label taken from a
 * FilterAllInterface. Tapping either label opens FilterAllDialog with that same interface. Values
 * are read from the interface only on the first fillData call.
 */
package com.valnolio.android.forum.sample.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.dialog.FilterAllDialog;
import com.valnolio.android.forum.dialog.interfaces.FilterAllInterface;
import com.valnolio.android.forum.sample.viewholder.HeaderViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class HeaderViewController {

  private final Activity ac;
  private final HeaderViewHolder holder;
  private FilterAllInterface filterAllInterface = null;
  private int year = 2025;
  private int month = 1;
  private Category category = null;
  private boolean done = false;

  public HeaderViewController(Activity ac, HeaderViewHolder holder) {
    this.ac = ac;
    this.holder = holder;
  }

  /**
   * The interface reference is replaced on every call, so later dialogs use the newest one. Year,
   * month and category are read only once, because done blocks further reads.
   */
  public void fillData(FilterAllInterface filterAllInterface) {
    this.filterAllInterface = filterAllInterface;
    if (ac != null && holder != null && this.filterAllInterface != null && !done) {
      done = true;
      this.year = filterAllInterface.getYear();
      this.month = filterAllInterface.getMonth();
      this.category = filterAllInterface.getCategory();

      initDate();
      initCategory();
    }
  }

  private void initCategory() {
    String string;
    // A null category or an empty name falls back to the localized "all categories" string.
    if (category != null && !TextUtils.isEmpty(category.getName())) {
      string = category.getName();
    } else {
      string = ac.getString(R.string.search_select_categories_all);
    }
    holder.category.setText(string);
    holder.category.setOnClickListener(new OnClick());
  }

  private void initDate() {
    StringBuilder sb = new StringBuilder();
    // The month is written without zero padding, so year and month 3 appear as year/3.
    sb.append(year).append("/").append(month);
    holder.date.setText(sb.toString());
    holder.date.setOnClickListener(new OnClick());
  }

  private class OnClick implements View.OnClickListener {
    @Override public void onClick(View v) {
      // Each tap creates a new dialog and passes it the interface held at that moment, so the
      // dialog's choices go back through the same FilterAllInterface that supplied the header
      // values.
      FilterAllDialog fragment = FilterAllDialog.newInstance(2003);
      fragment.setFilterInterface(filterAllInterface);
      Mobile01UiTools.showDialogFragment(ac, fragment, "FilterAllDialog");
    }
  }
}
