/*
 * Fills the password field and submit container of RenewPasswordActivity from the decor view or a
 * given source view, requiring each view to exist with the expected type. unbind clears both
 * fields.
 */
package com.valnolio.android.forum.activities.members;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class RenewPasswordActivity_ViewBinding implements Unbinder {
  private RenewPasswordActivity target;

  public RenewPasswordActivity_ViewBinding(RenewPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenewPasswordActivity_ViewBinding(RenewPasswordActivity target, View source) {
    this.target = target;

    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RenewPasswordActivity target = this.target;
    // unbind works only once, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.submit = null;
  }
}
