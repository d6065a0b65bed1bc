/*
 * Holds one cart item row's image, title, price and container views, all null after construction
 * until other code assigns them.
 */
package app.cart.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.ItemHolder;

public final class CartItemHolder extends ItemHolder {

    public static final int viewType = 0;

    public ImageView image;
    public TextView title;
    public TextView price;
    public LinearLayout container;

    public CartItemHolder(View view) {
        super(view);
    }
}
