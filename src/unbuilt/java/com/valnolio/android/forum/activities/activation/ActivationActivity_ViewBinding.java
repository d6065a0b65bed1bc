/*
 * Binds the views of ActivationActivity's layout to its fields through ButterKnife: the
 * constructors look up each id under a root view and assign it, and unbind sets those fields back
 * to null. The binding holds the activity only until unbind, which may run once; a second call
 * throws.
 */
package com.valnolio.android.forum.activities.activation;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valnolio.android.forum.R;

public class ActivationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private ActivationActivity target;

  public ActivationActivity_ViewBinding(ActivationActivity target) {
    // The window's decor view serves as the root, so the content view must already be set when
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ActivationActivity_ViewBinding(ActivationActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType looks the id up under source and casts it to the given class; a
    // missing view or wrong type raises an exception naming the field from the description string,
    // so layout ids and field types must match.
    target.homeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'homeBack'", ImageView.class);
    target.information = Utils.findRequiredViewAsType(source, R.id.information, "field 'information'", ScrollView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.usernameView = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameView'", TextInputEditText.class);
    target.usernameInputLayout = Utils.findRequiredViewAsType(source, R.id.usernameInputLayout, "field 'usernameInputLayout'", TextInputLayout.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView'", TextInputEditText.class);
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.emailInputLayout, "field 'emailInputLayout'", TextInputLayout.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordView'", TextInputEditText.class);
    target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.passwordInputLayout, "field 'passwordInputLayout'", TextInputLayout.class);
    // code is bound as a plain TextView, unlike the other entry fields, which are
    // TextInputEditText paired with their TextInputLayout.
    target.codeView = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeView'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneView'", TextInputEditText.class);
    target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.phoneInputLayout, "field 'phoneInputLayout'", TextInputLayout.class);
    target.signup = Utils.findRequiredViewAsType(source, R.id.signup, "field 'signup'", TextView.class);
    target.tos = Utils.findRequiredViewAsType(source, R.id.tos, "field 'tos'", TextView.class);
    target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivationActivity target = this.target;
    // A second unbind throws rather than silently doing nothing, because target was already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the views; any field added to the
    // constructor needs a matching line here.
    target.homeBack = null;
    target.information = null;
    target.progress = null;
    target.usernameView = null;
    target.usernameInputLayout = null;
    target.emailView = null;
    target.emailInputLayout = null;
    target.passwordView = null;
    target.passwordInputLayout = null;
    target.codeView = null;
    target.phoneView = null;
    target.phoneInputLayout = null;
    target.signup = null;
    target.tos = null;
    target.privacy = null;
  }
}
