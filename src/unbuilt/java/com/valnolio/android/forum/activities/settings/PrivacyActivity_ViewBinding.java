/*
 * Looks up the toolbar back button, toolbar title and web view in a PrivacyActivity's layout,
 * stores them in its fields, and later clears them. unbind may run only once, because it nulls the
 * stored target and a repeat call then throws.
 */
package com.valnolio.android.forum.activities.settings;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
    private PrivacyActivity target;

    public PrivacyActivity_ViewBinding(PrivacyActivity target) {
        // Searches from the window's decor view, so the content view must be set first or the
        // required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        this.target = target;

        target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        PrivacyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBackButton = null;
        target.toolbarTitle = null;
        target.webview = null;
    }
}
