/*
 * Binds the nine view fields of LoginActivity by id when ButterKnife.bind runs, and nulls them on
 * unbind. The one-argument constructor looks up views under the activity's decor view, so
 * setMainLayout must have installed the layout first. Each lookup throws if its id is missing or
 * the view has another type, so every bound id must exist in login_layout. unbind drops the target
 * before clearing the fields, so a second call throws IllegalStateException.
 */
package com.valnolio.android.forum.activities.authenticator;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.homeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'homeBack'", ImageView.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView'", AutoCompleteTextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.passwordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordView'", EditText.class);
    target.passwordHide = Utils.findRequiredViewAsType(source, R.id.password_hide, "field 'passwordHide'", ImageView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
    target.forget = Utils.findRequiredViewAsType(source, R.id.forget, "field 'forget'", TextView.class);
    target.signup = Utils.findRequiredViewAsType(source, R.id.signup, "field 'signup'", TextView.class);
    target.onLoadingProgress = Utils.findRequiredViewAsType(source, R.id.onloading_progress, "field 'onLoadingProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the activity's null checks on emailView, passwordView and onLoadingProgress
    // make pending callbacks return early.
    target.homeBack = null;
    target.emailView = null;
    target.delete = null;
    target.passwordView = null;
    target.passwordHide = null;
    target.login = null;
    target.forget = null;
    target.signup = null;
    target.onLoadingProgress = null;
  }
}
