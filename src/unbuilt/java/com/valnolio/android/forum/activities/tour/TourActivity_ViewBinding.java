/*
 * Binds the single body container of a TourActivity and clears it on unbind, which throws if run
 * twice.
 */
package com.valnolio.android.forum.activities.tour;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class TourActivity_ViewBinding implements Unbinder {

    private TourActivity target;

    public TourActivity_ViewBinding(TourActivity target) {
        // Without an explicit root the lookup uses the window's decor view, so the layout must be
        // set first; a body view that is missing or of another type throws.
        this(target, target.getWindow().getDecorView());
    }

    public TourActivity_ViewBinding(TourActivity target, View source) {
        this.target = target;

        target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        TourActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.body = null;
    }
}
