/*
 * Binds the four view fields of LoginReCaptchaActivity to views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view. Each lookup throws
 * if the id is missing or the view is of another type. unbind may run only once: it drops the
 * target before clearing the fields, so a second call throws IllegalStateException.
 */
package com.valnolio.android.forum.activities.authenticator;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class LoginReCaptchaActivity_ViewBinding implements Unbinder {
  private LoginReCaptchaActivity target;

  public LoginReCaptchaActivity_ViewBinding(LoginReCaptchaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginReCaptchaActivity_ViewBinding(LoginReCaptchaActivity target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.homeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'homeBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoginReCaptchaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, the activity's null checks on webview and progressBar make later callbacks
    // skip their work.
    target.webview = null;
    target.homeBack = null;
    target.title = null;
    target.progressBar = null;
  }
}
