/*
 * Binds 21 views of a HouseDialog layout to its fields: eight EditText inputs, four M01Spinner
 * choices, and nine TextView titles, hints, location labels and buttons. The constructor resolves
 * them all by id in one pass, and unbind nulls them all; each binder can be unbound only once,
 * since a second call throws.
 */
package com.valnolio.android.forum.activities.editor.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01Spinner;

public class HouseDialog_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as already released.
   */
  private HouseDialog target;

  @UiThread
  public HouseDialog_ViewBinding(HouseDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is absent or
    // the view has a different class, so one missing id stops the bind with the earlier fields
    // already set and the later ones untouched.
    target.oUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'oUsername'", EditText.class);
    target.oPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'oPhone'", EditText.class);
    target.oLine = Utils.findRequiredViewAsType(source, R.id.line, "field 'oLine'", EditText.class);
    target.oAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'oAddress'", EditText.class);
    target.oSize = Utils.findRequiredViewAsType(source, R.id.size, "field 'oSize'", EditText.class);
    target.oFloor = Utils.findRequiredViewAsType(source, R.id.floor, "field 'oFloor'", EditText.class);
    target.oPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'oPrice'", EditText.class);
    target.oYear = Utils.findRequiredViewAsType(source, R.id.year, "field 'oYear'", EditText.class);
    // These four ids must resolve to M01Spinner views in the layout; a view of another class fails
    // the type check.
    target.oType = Utils.findRequiredViewAsType(source, R.id.type, "field 'oType'", M01Spinner.class);
    target.oParking = Utils.findRequiredViewAsType(source, R.id.parking, "field 'oParking'", M01Spinner.class);
    // The field oRenk is filled from the rent id.
    target.oRenk = Utils.findRequiredViewAsType(source, R.id.rent, "field 'oRenk'", M01Spinner.class);
    target.oStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'oStatus'", M01Spinner.class);
    target.oRentTitle = Utils.findRequiredViewAsType(source, R.id.rent_title, "field 'oRentTitle'", TextView.class);
    target.oYearTitle = Utils.findRequiredViewAsType(source, R.id.year_title, "field 'oYearTitle'", TextView.class);
    target.oParkingTitle = Utils.findRequiredViewAsType(source, R.id.parking_title, "field 'oParkingTitle'", TextView.class);
    target.oPriceHint = Utils.findRequiredViewAsType(source, R.id.price_hint, "field 'oPriceHint'", TextView.class);
    target.oYearHint = Utils.findRequiredViewAsType(source, R.id.year_hint, "field 'oYearHint'", TextView.class);
    target.oProvince = Utils.findRequiredViewAsType(source, R.id.province, "field 'oProvince'", TextView.class);
    target.oDistrict = Utils.findRequiredViewAsType(source, R.id.district, "field 'oDistrict'", TextView.class);
    // cancel and done are only bound here; no click handling is attached in this binder.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.done = Utils.findRequiredViewAsType(source, R.id.done, "field 'done'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the dialog's references to the views, so the dialog must not use
    // any of them after unbind.
    target.oUsername = null;
    target.oPhone = null;
    target.oLine = null;
    target.oAddress = null;
    target.oSize = null;
    target.oFloor = null;
    target.oPrice = null;
    target.oYear = null;
    target.oType = null;
    target.oParking = null;
    target.oRenk = null;
    target.oStatus = null;
    target.oRentTitle = null;
    target.oYearTitle = null;
    target.oParkingTitle = null;
    target.oPriceHint = null;
    target.oYearHint = null;
    target.oProvince = null;
    target.oDistrict = null;
    target.cancel = null;
    target.done = null;
  }
}
