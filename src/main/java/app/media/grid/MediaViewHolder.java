/*
 * Recycler item holder with title and detail text views and a thumbnail image view, all left unset
 * by the constructor for other code to assign.
 */
package app.media.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ItemHolder;

public final class MediaViewHolder extends ItemHolder {
    public TextView detailText;
    public ImageView thumbnail;
    public TextView titleText;

    public MediaViewHolder(View view) {
        super(view);
    }
}
