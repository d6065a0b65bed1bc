package viewholders;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of the project's own (no first-commit file holds it), written from its caller
 * market.wishlist.WishListAdapter: holder of one paired commodity row of the wish list (market.wishlist.WishListAdapter), whose content is set on composeView.
 */
public final class CommodityItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so content can be set without casting itemView.
     */
    public final ComposeView composeView;

    public CommodityItemViewHolder(ComposeView composeView) {
        // The ComposeView is the item view itself, so its content is the whole row.
        super(composeView);
        this.composeView = composeView;
    }
}
