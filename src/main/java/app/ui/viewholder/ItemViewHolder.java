/*
 * Row holder for one list item. It exposes the row's root layout, its title, author, date and
 * summary texts, and two images as public fields, and it passes the row view to ItemHolder.
 */
package app.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.ItemHolder;

public final class ItemViewHolder extends ItemHolder {
    public static final int TYPE_DEFAULT = 0;

    /**
     * The constructor sets none of these fields, so each stays null until something assigns it.
     */
    public LinearLayout rootLayout;
    public TextView titleText;
    public TextView authorText;
    public TextView dateText;
    public ImageView thumbnailView;
    public TextView summaryText;
    public ImageView iconView;

    public ItemViewHolder(View target) {
        super(target);
    }
}
