package market.viewholder;

import android.view.View;
import android.widget.EditText;

import recycler.ItemHolder;

import com.valnolio.android.forum.tools.M01Spinner;

/**
 * The constructor leaves every field null until something assigns the views.
 */
public final class CheckoutFormHolder extends ItemHolder {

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
