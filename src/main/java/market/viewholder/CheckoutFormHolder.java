package market.viewholder;

import android.view.View;
import android.widget.EditText;

import recycler.ItemHolder;

import com.valnolio.android.forum.tools.M01Spinner;

/**
 * The constructor leaves every field null until something assigns the views.
 */
public final class CheckoutFormHolder extends ItemHolder {
    // Read by the merged checkout adapter (app.market.adapter.CheckoutAdapter) as the row's class-load touch; its value is not used.
    public static final int VIEW_TYPE = 0;

    public EditText addressEdit;
    public EditText noteEdit;
    public EditText priceEdit;
    public EditText quantityEdit;
    public M01Spinner shippingSpinner;
    public EditText titleEdit;

    public CheckoutFormHolder(View view) {
        super(view);
    }
}
