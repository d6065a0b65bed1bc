/*
 * Fills a RulesActivity's toolbar back button, title and web view fields from its layout and nulls
 * them on unbind, which may run only once.
 */
package com.valnolio.android.forum.activities.settings;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class RulesActivity_ViewBinding implements Unbinder {
    private RulesActivity target;

    public RulesActivity_ViewBinding(RulesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RulesActivity_ViewBinding(RulesActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view found is not of the
        // given class; the quoted field name is used in that error's message.
        target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        RulesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBackButton = null;
        target.toolbarTitle = null;
        target.webview = null;
    }
}
