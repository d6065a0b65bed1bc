/*
 * Row holder for an ad. Its badge, title and cover views start null and must be assigned by
 * whoever creates it.
 */
package sellelin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    public ImageView badgeImage;
    public TextView titleView;
    public ImageView coverImage;


    public AdViewHolder(View v) {
        super(v);
    }
}
