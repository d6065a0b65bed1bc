/*
 * Holds the views of a row with a thumbnail, title, author, date and reply texts and an arrow
 * icon. The constructor passes only the row view to ItemHolder and leaves the fields null.
 */
package calmeno;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.ItemHolder;

public final class ImageTextHolder extends ItemHolder {
    public static final int VIEW_TYPE = 0;
    public LinearLayout container;
    public ImageView thumbnail;
    public TextView titleText;
    public TextView authorText;
    public TextView dateText;
    public ImageView arrowIcon;
    public TextView replyText;

    public ImageTextHolder(View view) {
        super(view);
    }
}
