package viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ItemHolder;

/**
 * Holds the views of one thumbnail list row. The constructor sets none of these fields, so callers
 * assign them.
 */
public final class ImageRowHolder extends ItemHolder {
    public static final int TYPE = 0;
    public View rootView;
    public ImageView thumbnailView;
    public TextView titleView;
    public TextView subtitleView;

    public ImageRowHolder(View itemView) {
        super(itemView);
    }
}
