/*
 * Connects the change-email screen's toolbar, current email text, email and password inputs with
 * their hint and message texts, and the next button to fields on the activity, and nulls them on
 * unbind. The one-argument constructor binds against the activity's window, the two-argument one
 * against any root view; both run the same nine required lookups.
 */
package com.valnolio.android.forum.activities.members;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class ChangeEmailActivity_ViewBinding implements Unbinder {
  private ChangeEmailActivity target;

  public ChangeEmailActivity_ViewBinding(ChangeEmailActivity target) {
    // The decor view only contains these ids once the activity's content view is set, so binding
    // earlier makes the first lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeEmailActivity_ViewBinding(ChangeEmailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.currentEmailView = Utils.findRequiredViewAsType(source, R.id.current_email, "field 'currentEmailView'", TextView.class);
    target.emailHintView = Utils.findRequiredViewAsType(source, R.id.email_hint, "field 'emailHintView'", TextView.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView'", EditText.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageView'", TextView.class);
    target.passwordHintView = Utils.findRequiredViewAsType(source, R.id.password_hint, "field 'passwordHintView'", TextView.class);
    // Both inputs are looked up as EditText; every other field here is a TextView or the Toolbar,
    // and a class mismatch in the layout throws.
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordView'", EditText.class);
    target.message2View = Utils.findRequiredViewAsType(source, R.id.message2, "field 'message2View'", TextView.class);
    target.nextView = Utils.findRequiredViewAsType(source, R.id.next, "field 'nextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind throws instead of running again.
    this.target = null;

    target.toolbar = null;
    target.currentEmailView = null;
    target.emailHintView = null;
    target.emailView = null;
    target.messageView = null;
    target.passwordHintView = null;
    target.passwordView = null;
    target.message2View = null;
    target.nextView = null;
  }
}
