/*
 * Fills the toolbar and pager fields of a NotificationsActivity from its view tree, and clears
 * them on unbind. Each lookup must find the id with the given type or it throws, so the layout in
 * use must contain all five ids. unbind throws if it is called twice, because its first call nulls
 * the stored target.
 */
package com.valnolio.android.forum.activities.settings.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class NotificationsActivity_ViewBinding implements Unbinder {

    private NotificationsActivity target;

    /**
     * With no source view given, lookups search the window's decor view, so the content view must
     * already be set when this runs.
     */
    public NotificationsActivity_ViewBinding(NotificationsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
        this.target = target;

        target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarImageButton = Utils.findRequiredViewAsType(source, R.id.toolbar_image_button, "field 'toolbarImageButton'", ImageView.class);
        target.toolbarTextButton = Utils.findRequiredViewAsType(source, R.id.toolbar_text_button, "field 'toolbarTextButton'", TextView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        NotificationsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBackButton = null;
        target.toolbarTitle = null;
        target.toolbarImageButton = null;
        target.toolbarTextButton = null;
        target.pager = null;
    }
}
