package viewholders;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of the project's own (no first-commit file holds it), written from its caller
 * market.wishlist.WishListAdapter: holder of the divider row inflated from black/light_driver_item.
 */
public final class DriverViewHolder extends RecyclerView.ViewHolder {
    public DriverViewHolder(View itemView) {
        // Holds no view references beyond itemView; nothing here binds data.
        super(itemView);
    }
}
