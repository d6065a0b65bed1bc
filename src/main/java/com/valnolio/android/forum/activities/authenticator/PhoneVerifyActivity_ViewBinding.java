/*
 * Connects PhoneVerifyActivity's @BindView fields to views in its layout and later clears them.
 * The constructor looks up each id under the given root and casts the view to the field's type,
 * failing with the field name in the message if a view is absent. unbind nulls the same six
 * fields. The fields are package-private, which lets this class in the same package assign them
 * directly.
 */
package com.valnolio.android.forum.activities.authenticator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class PhoneVerifyActivity_ViewBinding implements Unbinder {
    private PhoneVerifyActivity target;

    public PhoneVerifyActivity_ViewBinding(PhoneVerifyActivity target) {
        // The single-argument form searches from the window's decor view, so the activity's layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PhoneVerifyActivity_ViewBinding(PhoneVerifyActivity target, View source) {
        this.target = target;

        target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
        target.verify = Utils.findRequiredViewAsType(source, R.id.verify, "field 'verify'", EditText.class);
        target.miss = Utils.findRequiredViewAsType(source, R.id.miss, "field 'miss'", TextView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", TextView.class);
    }

    @Override
    public void unbind() {
        PhoneVerifyActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBackButton = null;
        target.toolbarTitle = null;
        target.phoneNumber = null;
        target.verify = null;
        target.miss = null;
        target.button = null;
    }
}
