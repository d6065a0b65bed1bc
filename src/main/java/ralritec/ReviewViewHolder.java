/*
 * RecyclerView holder for one list row. The constructor assigns none of its three views, and
 * TYPE_REVIEW is the constant 0.
 */
package ralritec;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ReviewViewHolder extends RecyclerView.ViewHolder {

    public static final int TYPE_REVIEW;
    public TextView titleView;
    public TextView dateView;
    public ImageView imageView;

    static {
        TYPE_REVIEW = 0;
    }

    public ReviewViewHolder(View itemView) {
        super(itemView);
    }
}
