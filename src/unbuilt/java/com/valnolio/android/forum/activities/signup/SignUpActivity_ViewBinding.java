/*
 * Binds eighteen views of the sign-up screen into SignUpActivity fields. These include the
 * recaptcha web view, a loading overlay with its progress bar, and the username, email, password
 * and phone text fields, each paired with its TextInputLayout. The sign-up, terms and privacy
 * links are bound as well. The one-argument constructor searches the whole window, and unbind
 * clears the same eighteen fields and may be called only once.
 */
package com.valnolio.android.forum.activities.signup;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valnolio.android.forum.R;

public class SignUpActivity_ViewBinding implements Unbinder {
    private SignUpActivity target;

    public SignUpActivity_ViewBinding(SignUpActivity target) {
        // Delegates with the decor view as root; if the content view is not set yet, the first
        // lookup, homeBack, fails.
        this(target, target.getWindow().getDecorView());
    }

    public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
        this.target = target;

        target.homeBack = Utils.findRequiredViewAsType(source, R.id.home_back, "field 'homeBack'", ImageView.class);
        target.information = Utils.findRequiredViewAsType(source, R.id.information, "field 'information'", ScrollView.class);
        target.recaptcha = Utils.findRequiredViewAsType(source, R.id.recaptcha, "field 'recaptcha'", WebView.class);
        target.onloading = Utils.findRequiredViewAsType(source, R.id.onloading, "field 'onloading'", FrameLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        // Text fields here are cast to TextInputEditText and their wrappers to TextInputLayout, so
        // these ids must point to Material text inputs in the layout.
        target.usernameView = Utils.findRequiredViewAsType(source, R.id.username, "field 'usernameView'", TextInputEditText.class);
        target.usernameInputLayout = Utils.findRequiredViewAsType(source, R.id.usernameInputLayout, "field 'usernameInputLayout'", TextInputLayout.class);
        target.emailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView'", TextInputEditText.class);
        target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.emailInputLayout, "field 'emailInputLayout'", TextInputLayout.class);
        target.passwordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordView'", TextInputEditText.class);
        target.passwordInputLayout = Utils.findRequiredViewAsType(source, R.id.passwordInputLayout, "field 'passwordInputLayout'", TextInputLayout.class);
        target.phoneContainer = Utils.findRequiredViewAsType(source, R.id.phone_container, "field 'phoneContainer'", LinearLayout.class);
        // The code view is bound as a plain TextView, unlike the phone text field after it.
        target.codeView = Utils.findRequiredViewAsType(source, R.id.code, "field 'codeView'", TextView.class);
        target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneView'", TextInputEditText.class);
        target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.phoneInputLayout, "field 'phoneInputLayout'", TextInputLayout.class);
        target.signup = Utils.findRequiredViewAsType(source, R.id.signup, "field 'signup'", TextView.class);
        // The tos and privacy lookups come last, so a failure in either leaves every earlier field
        // already assigned.
        target.tos = Utils.findRequiredViewAsType(source, R.id.tos, "field 'tos'", TextView.class);
        target.privacy = Utils.findRequiredViewAsType(source, R.id.privacy, "field 'privacy'", TextView.class);
    }

    @Override
    public void unbind() {
        SignUpActivity target = this.target;
        // Throws if unbind already ran, because that call nulls the target below before clearing
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fields in the order they were bound, one for each lookup.
        target.homeBack = null;
        target.information = null;
        target.recaptcha = null;
        target.onloading = null;
        target.progress = null;
        target.usernameView = null;
        target.usernameInputLayout = null;
        target.emailView = null;
        target.emailInputLayout = null;
        target.passwordView = null;
        target.passwordInputLayout = null;
        target.phoneContainer = null;
        target.codeView = null;
        target.phoneView = null;
        target.phoneInputLayout = null;
        target.signup = null;
        target.tos = null;
        target.privacy = null;
    }
}
