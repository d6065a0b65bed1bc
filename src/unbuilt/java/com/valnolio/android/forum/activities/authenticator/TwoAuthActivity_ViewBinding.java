/*
 * Connects TwoAuthActivity's @BindView fields to views in its layout and later clears them. The
 * constructor looks up each of the six ids under the given root and casts the view to the field's
 * type, failing with the field name in the message if a view is missing. unbind nulls the same
 * fields. Because the fields are package-private, this class in the same package can assign them
 * directly.
 */
package com.valnolio.android.forum.activities.authenticator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class TwoAuthActivity_ViewBinding implements Unbinder {
    private TwoAuthActivity target;

    public TwoAuthActivity_ViewBinding(TwoAuthActivity target) {
        // The single-argument form searches from the window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public TwoAuthActivity_ViewBinding(TwoAuthActivity target, View source) {
        this.target = target;

        target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
        // The onloading_progress id fills the onLoadingProgress field; the quoted text names the
        // field, not the id.
        target.onLoadingProgress = Utils.findRequiredViewAsType(source, R.id.onloading_progress, "field 'onLoadingProgress'", ProgressBar.class);
        target.openGoogleAuthenticator = Utils.findRequiredViewAsType(source, R.id.open_google_authenticator, "field 'openGoogleAuthenticator'", TextView.class);
    }

    @Override
    public void unbind() {
        TwoAuthActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBackButton = null;
        target.toolbarTitle = null;
        target.description = null;
        target.code = null;
        target.onLoadingProgress = null;
        target.openGoogleAuthenticator = null;
    }
}
