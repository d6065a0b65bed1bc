/*
 * RecyclerView view holder with one label TextView, which stays null until it is assigned.
 */
package app.forum.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TextRowHolder extends ViewHolder {
    public static final int VIEW_TYPE = 0;
    public TextView labelView;

    public TextRowHolder(View itemView) {
        super(itemView);
    }
}
