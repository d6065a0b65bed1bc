/*
 * Looks up twenty views of the sign-in screen and stores each in the matching SignInActivity
 * field: the information and authenticator scroll views, the recaptcha web view, the email and
 * phone entry, the password field and the action links. unbind nulls the same twenty fields and
 * the kept target, so it is allowed once per binding. Fields are filled in order, and a failed
 * lookup stops the constructor partway, leaving the earlier fields set.
 */
package com.valnolio.android.forum.activities.signin;

import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class SignInActivity_ViewBinding implements Unbinder {
    private SignInActivity target;

    public SignInActivity_ViewBinding(SignInActivity target) {
        // Roots the search at the decor view, which covers the whole window, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public SignInActivity_ViewBinding(SignInActivity target, View source) {
        // The target is stored before any lookup, so it is recorded even if a later lookup throws.
        this.target = target;

        target.homeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'homeBack'", ImageView.class);
        target.information = Utils.findRequiredViewAsType(source, R.id.information, "field 'information'", ScrollView.class);
        target.authenticator = Utils.findRequiredViewAsType(source, R.id.authenticator, "field 'authenticator'", ScrollView.class);
        target.recaptcha = Utils.findRequiredViewAsType(source, R.id.recaptcha, "field 'recaptcha'", WebView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        // The email field is bound as an AutoCompleteTextView; the widget at this id must be of
        // that class or a subclass, or binding fails.
        target.emailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView'", AutoCompleteTextView.class);
        target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
        target.passwordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordView'", EditText.class);
        target.passwordHide = Utils.findRequiredViewAsType(source, R.id.password_hide, "field 'passwordHide'", ImageView.class);
        target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", TextView.class);
        target.forget = Utils.findRequiredViewAsType(source, R.id.forget, "field 'forget'", TextView.class);
        target.quickSignup = Utils.findRequiredViewAsType(source, R.id.quick_signup, "field 'quickSignup'", TextView.class);
        target.signup = Utils.findRequiredViewAsType(source, R.id.signup, "field 'signup'", TextView.class);
        target.loginType = Utils.findRequiredViewAsType(source, R.id.login_type, "field 'loginType'", TextView.class);
        // Both the email container and the phone container are required, so the layout must
        // contain both.
        target.emailContainer = Utils.findRequiredViewAsType(source, R.id.email_container, "field 'emailContainer'", FrameLayout.class);
        target.phoneContainer = Utils.findRequiredViewAsType(source, R.id.phone_container, "field 'phoneContainer'", LinearLayout.class);
        target.codeView = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeView'", TextView.class);
        target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneView'", EditText.class);
        target.authenticatorCode = Utils.findRequiredViewAsType(source, R.id.authenticator_code, "field 'authenticatorCode'", EditText.class);
        target.openGoogleAuthenticator = Utils.findRequiredViewAsType(source, R.id.open_google_authenticator, "field 'openGoogleAuthenticator'", TextView.class);
    }

    @Override
    public void unbind() {
        SignInActivity target = this.target;
        // A null target means unbind already ran; the target is cleared before the fields, so any
        // later call fails this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to the views; these
        // assignments match the twenty lookups above one for one.
        target.homeBack = null;
        target.information = null;
        target.authenticator = null;
        target.recaptcha = null;
        target.progress = null;
        target.emailView = null;
        target.delete = null;
        target.passwordView = null;
        target.passwordHide = null;
        target.login = null;
        target.forget = null;
        target.quickSignup = null;
        target.signup = null;
        target.loginType = null;
        target.emailContainer = null;
        target.phoneContainer = null;
        target.codeView = null;
        target.phoneView = null;
        target.authenticatorCode = null;
        target.openGoogleAuthenticator = null;
    }
}
