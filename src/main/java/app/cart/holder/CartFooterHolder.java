/*
 * Holds one cart footer row's thumbnail, title, subtitle and price views; the constructor leaves
 * them null for other code to assign.
 */
package app.cart.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ItemHolder;

public final class CartFooterHolder extends ItemHolder {

    public static final int viewType = 0;

    public ImageView thumbnail;
    public TextView title;
    public TextView subtitle;
    public TextView price;

    public CartFooterHolder(View view) {
        super(view);
    }
}
