/*
 * Finds ten views inside a row view and stores each one in the same-named field of a
 * TagViewHolder, then clears all ten on unbind. Each lookup needs the id to exist in source and
 * the view to be of the given class; otherwise it fails with an exception that quotes the field
 * text passed as the third argument. Lookups run in order, so the first missing id stops the rest.
 * The instance keeps the holder until unbind, which nulls it first, so a repeat call throws.
 */
package com.valnolio.android.forum.activities.tag.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01TextView;

public class TagViewHolder_ViewBinding implements Unbinder {

    private TagViewHolder target;

    public TagViewHolder_ViewBinding(TagViewHolder target, View source) {
        this.target = target;

        target.sticky = Utils.findRequiredViewAsType(source, R.id.sticky, "field 'sticky'", M01TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", M01TextView.class);
        target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", M01TextView.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", M01TextView.class);
        target.responseHint = Utils.findRequiredViewAsType(source, R.id.response_hint, "field 'responseHint'", M01TextView.class);
        target.response = Utils.findRequiredViewAsType(source, R.id.response, "field 'response'", M01TextView.class);
        target.responseButton = Utils.findRequiredViewAsType(source, R.id.response_button, "field 'responseButton'", LinearLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
        target.cover = Utils.findRequiredViewAsType(source, R.id.cover, "field 'cover'", ImageView.class);
        // click is typed as ConstraintLayout, so the layout must use that class, or a subclass of
        // it, for the click id.
        target.click = Utils.findRequiredViewAsType(source, R.id.click, "field 'click'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        TagViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sticky = null;
        target.title = null;
        target.category = null;
        target.time = null;
        target.responseHint = null;
        target.response = null;
        target.responseButton = null;
        target.content = null;
        target.cover = null;
        target.click = null;
    }
}
