/*
 * Holds a row's container layout, icon and three text views as public fields on a RecyclerView
 * view holder. The constructor leaves every field null until it is assigned.
 */
package app.forum.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class MediaRowHolder extends ViewHolder {
    public static final int VIEW_TYPE = 0;
    public LinearLayout container;
    public ImageView iconView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView countView;

    public MediaRowHolder(View itemView) {
        super(itemView);
    }
}
