/*
 * Fills a TagActivity's back button, title and pager fields from a view tree, and nulls them on
 * unbind. Each lookup throws if the id is absent or belongs to another class, naming the field in
 * the message. A second unbind throws, since the first one clears target.
 */
package com.valnolio.android.forum.activities.tag;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class TagActivity_ViewBinding implements Unbinder {

    private TagActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must be set before
     * this runs.
     */
    public TagActivity_ViewBinding(TagActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TagActivity_ViewBinding(TagActivity target, View source) {
        this.target = target;

        target.toolbarBackButton = Utils.findRequiredViewAsType(source, R.id.toolbar_back_button, "field 'toolbarBackButton'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        TagActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBackButton = null;
        target.toolbarTitle = null;
        target.pager = null;
    }
}
