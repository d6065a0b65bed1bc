/*
 * Holds the views of a list row with a check box, title and icon in a LinearLayout. The
 * constructor only hands the row view to ItemHolder, leaving these fields null.
 */
package calmeno;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.ItemHolder;

public final class CheckableHolder extends ItemHolder {
    public static final int VIEW_TYPE = 0;
    public LinearLayout container;
    public CheckBox checkBox;
    public TextView title;
    public ImageView icon;

    public CheckableHolder(View view) {
        super(view);
    }
}
