/*
 * Connects each annotated field of the add-cart dialog to its view in the inflated layout and
 * clears those fields on unbind. The constructor looks up every id in the source view, casts the
 * view to the field's type and assigns it. findRequiredViewAsType fails when an id is absent from
 * the layout.
 */
package com.valnolio.android.forum.market.commodity.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01Spinner;
import com.valnolio.android.forum.tools.M01TextView;

public class AddCartDialog_ViewBinding implements Unbinder {
  private AddCartDialog target;

  public AddCartDialog_ViewBinding(AddCartDialog target, View source) {
    this.target = target;

    target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", M01TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", M01TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", M01TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", M01TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spec_value, "field 'spinner'", M01Spinner.class);
    target.quantityValue = Utils.findRequiredViewAsType(source, R.id.quantity_value, "field 'quantityValue'", EditText.class);
    target.quantityTitle = Utils.findRequiredViewAsType(source, R.id.quantity_title, "field 'quantityTitle'", TextView.class);
    target.cartButton = Utils.findRequiredViewAsType(source, R.id.cart_button, "field 'cartButton'", TextView.class);
  }

  /**
   * Clears the target first, so a second call throws instead of clearing the fields twice. Nulling
   * the fields releases the views held by the dialog.
   */
  @Override
  public void unbind() {
    AddCartDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cover = null;
    target.title = null;
    target.price = null;
    target.status = null;
    target.quantity = null;
    target.spinner = null;
    target.quantityValue = null;
    target.quantityTitle = null;
    target.cartButton = null;
  }
}
