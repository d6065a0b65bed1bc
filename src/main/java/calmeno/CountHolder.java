/*
 * Holds a row's LinearLayout and three text views. The constructor only passes the view to
 * ItemHolder, so every field starts null until it is assigned.
 */
package calmeno;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.ItemHolder;

public final class CountHolder extends ItemHolder {
    public static final int VIEW_TYPE = 0;
    public LinearLayout container;
    public TextView titleText;
    public TextView subtitleText;
    public TextView detailText;

    public CountHolder(View view) {
        super(view);
    }
}
