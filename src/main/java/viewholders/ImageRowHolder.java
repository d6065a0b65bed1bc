/*
 * RecyclerView holder for a row with a thumbnail, title and subtitle. The constructor only wraps
 * the item view, so whoever creates it must assign the public view fields.
 */
package viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ImageRowHolder extends ViewHolder {
    public static final int TYPE = 0;
    public View rootView;
    public ImageView thumbnailView;
    public TextView titleView;
    public TextView subtitleView;

    public ImageRowHolder(View itemView) {
        super(itemView);
    }
}
