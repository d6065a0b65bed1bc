/*
 * Fills the four annotated view fields of LoginSignupActivity from a view tree: by default the
 * window's decor view, or a given source view. Each lookup requires the view to exist with the
 * expected type. unbind clears the fields again and can run only once.
 */
package com.valnolio.android.forum.activities.members;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class LoginSignupActivity_ViewBinding implements Unbinder {
  private LoginSignupActivity target;

  public LoginSignupActivity_ViewBinding(LoginSignupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginSignupActivity_ViewBinding(LoginSignupActivity target, View source) {
    this.target = target;

    target.homeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'homeBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.signup = Utils.findRequiredViewAsType(source, R.id.signup, "field 'signup'", TextView.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginSignupActivity target = this.target;
    // A second unbind finds target already null and throws; clearing target first makes that check
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBack = null;
    target.title = null;
    target.signup = null;
    target.login = null;
  }
}
