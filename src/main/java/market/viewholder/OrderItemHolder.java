package market.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import recycler.ItemHolder;

/**
 * Holds the views for one order row; each field stays null until assigned.
 */
public final class OrderItemHolder extends ItemHolder {
    // Read by the merged checkout adapter (app.market.adapter.CheckoutAdapter) as the row's class-load touch; its value is not used.
    public static final int VIEW_TYPE = 0;

    public ImageView image;
    public TextView price;
    public Spinner spinner;
    public TextView status;
    public TextView title;
    public TextView date;

    public OrderItemHolder(View view) {
        super(view);
    }
}
