/*
 * Fills ImageDialogFragment's back button, title, pager and page counter fields from the inflated
 * view, requiring each id to be present with the expected view type. unbind sets the four fields
 * and the target to null, and a second call throws because the target is already gone.
 */
package com.valnolio.android.forum.market.commodity.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.market.tools.PhotoViewPager;

public class ImageDialogFragment_ViewBinding implements Unbinder {
    private ImageDialogFragment target;

    public ImageDialogFragment_ViewBinding(ImageDialogFragment target, View source) {
        this.target = target;

        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
        // The view is cast to the app's PhotoViewPager, so the layout must declare that class for
        // this id.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", PhotoViewPager.class);
        target.page = Utils.findRequiredViewAsType(source, R.id.page, "field 'page'", TextView.class);
    }

    @Override
    public void unbind() {
        ImageDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.titleView = null;
        target.viewpager = null;
        target.page = null;
    }
}
