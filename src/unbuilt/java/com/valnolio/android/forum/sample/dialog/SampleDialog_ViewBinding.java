/*
 * Binds a SampleDialog's text input and its cancel and confirm labels from a root view, then nulls
 * them on unbind.
 */
package com.valnolio.android.forum.sample.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class SampleDialog_ViewBinding implements Unbinder {
  private SampleDialog target;

  public SampleDialog_ViewBinding(SampleDialog target, View source) {
    this.target = target;

    // content must be an EditText, and cancel and confirm M01TextView instances; any other class
    // or a missing id fails with the field name.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", M01TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", M01TextView.class);
  }

  @Override
  public void unbind() {
    SampleDialog target = this.target;
    // unbind works once; the reset of target below makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.cancel = null;
    target.confirm = null;
  }
}
