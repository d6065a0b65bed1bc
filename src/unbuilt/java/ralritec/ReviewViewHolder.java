package ralritec;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import c7.b1;

/**
 * TYPE_REVIEW is 0. The three views are null until assigned after construction.
 */
public final class ReviewViewHolder extends b1 {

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
