/*
 * RecyclerView holder for a text-only row with title, date, author, replies and hits labels. The
 * constructor sets none of them, so whoever builds it fills the public fields.
 */
package viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TextRowHolder extends ViewHolder {
    public static final int TYPE = 0;
    public TextView titleView;
    public TextView dateView;
    public TextView authorView;
    public TextView repliesView;
    public TextView hitsView;


    public TextRowHolder(View itemView) {
        super(itemView);
    }
}
