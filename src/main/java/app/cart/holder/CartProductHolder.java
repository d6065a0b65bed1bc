/*
 * Holds one cart product row's image, title, price, quantity and container views; construction
 * only passes the view to ItemHolder, leaving every field null.
 */
package app.cart.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.ItemHolder;

public final class CartProductHolder extends ItemHolder {

    public static final int viewType = 0;

    public ImageView image;
    public TextView title;
    public TextView price;
    public TextView quantity;
    public LinearLayout container;

    public CartProductHolder(View view) {
        super(view);
    }
}
