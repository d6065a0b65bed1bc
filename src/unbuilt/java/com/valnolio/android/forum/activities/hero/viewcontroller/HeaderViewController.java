/*
 * Shows the current filter date as "year/month" in a header and opens FilterDialog when the date
 * is tapped. fillData fills the view only on its first successful call, but it always keeps the
 * latest interface, which the tap handler passes to the dialog.
 */
package com.valnolio.android.forum.activities.hero.viewcontroller;

import android.app.Activity;
import android.view.View;

import com.valnolio.android.forum.activities.hero.dialog.FilterDialog;
import com.valnolio.android.forum.activities.hero.viewholder.HeaderViewHolder;
import com.valnolio.android.forum.dialog.interfaces.FilterDateInterface;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class HeaderViewController {
  private final Activity ac;
  private final HeaderViewHolder holder;
  private FilterDateInterface filterInterface = null;

  private int year = 2025;
  private int month = 1;

  private boolean done = false;

  public HeaderViewController(Activity ac, HeaderViewHolder holder) {
    this.ac = ac;
    this.holder = holder;
  }

  public void fillData(FilterDateInterface filterInterface) {
    this.filterInterface = filterInterface;

    if (ac == null || holder == null || filterInterface == null || done) {
      return;
    }

    done = true;

    year = filterInterface.getYear();
    month = filterInterface.getMonth();

    initDate();
  }

  private void initDate() {
    // For year 2025 and month 3 the label reads "2025/3".
    String strDate = year + "/" + month;

    holder.date.setText(strDate);
    holder.date.setOnClickListener(new OnClick());
  }

  private class OnClick implements View.OnClickListener {
    @Override
    public void onClick(View view) {
      // The dialog gets fixed lower bounds, so its years start at 2004 and its months at 1; the
      // current selection comes from the shared interface.
      FilterDialog dialog = FilterDialog.newInstance(2004, 1);
      dialog.setFilterInterface(filterInterface);
      Mobile01UiTools.showDialogFragment(ac, dialog, "FilterDialog");
    }
  }
}
