/*
 * Links the container layout and add button of a VendorDialog layout to its fields, and clears
 * them again in unbind.
 */
package com.valnolio.android.forum.activities.editor.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class VendorDialog_ViewBinding implements Unbinder {
  private VendorDialog target;

  @UiThread
  public VendorDialog_ViewBinding(VendorDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException at bind time if either id is missing or the view has another
    // class, so VendorDialog can use both fields without null checks afterward.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.addButton = Utils.findRequiredViewAsType(source, R.id.add_button, "field 'addButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VendorDialog target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.addButton = null;
  }
}
