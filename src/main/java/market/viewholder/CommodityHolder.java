/*
 * Row holder for one commodity, exposing its container and image plus text views for price,
 * replies, seller, status, title, views and date; the constructor leaves all of them unset.
 */
package market.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import recycler.ItemHolder;

public final class CommodityHolder extends ItemHolder {

    public ConstraintLayout container;
    public ImageView image;
    public TextView price;
    public TextView replies;
    public TextView sellerName;
    public TextView status;
    public TextView title;
    public TextView views;
    public TextView date;

    public CommodityHolder(View view) {
        super(view);
    }
}
