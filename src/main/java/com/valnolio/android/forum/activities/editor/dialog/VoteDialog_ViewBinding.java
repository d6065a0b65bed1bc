/*
 * Connects VoteDialog's view fields to the views of an inflated layout and later clears them. The
 * constructor looks up each id in the given root view and assigns the view, with its expected
 * type, to the matching field of the target. unbind nulls those same fields and drops the target,
 * and it can succeed only once.
 */
package com.valnolio.android.forum.activities.editor.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class VoteDialog_ViewBinding implements Unbinder {
    private VoteDialog target;

    public VoteDialog_ViewBinding(VoteDialog target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has a
        // different type. Both vote layouts therefore need all eleven ids.
        target.oTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'oTitle'", EditText.class);
        target.oOption1 = Utils.findRequiredViewAsType(source, R.id.option1, "field 'oOption1'", EditText.class);
        target.oOption2 = Utils.findRequiredViewAsType(source, R.id.option2, "field 'oOption2'", EditText.class);
        target.oOption3 = Utils.findRequiredViewAsType(source, R.id.option3, "field 'oOption3'", EditText.class);
        target.oOption4 = Utils.findRequiredViewAsType(source, R.id.option4, "field 'oOption4'", EditText.class);
        target.oOption5 = Utils.findRequiredViewAsType(source, R.id.option5, "field 'oOption5'", EditText.class);
        target.voteGroup = Utils.findRequiredViewAsType(source, R.id.vote_group, "field 'voteGroup'", RadioGroup.class);
        target.single = Utils.findRequiredViewAsType(source, R.id.single, "field 'single'", RadioButton.class);
        target.multiple = Utils.findRequiredViewAsType(source, R.id.multiple, "field 'multiple'", RadioButton.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", TextView.class);
    }

    @Override
    public void unbind() {
        VoteDialog target = this.target;
        // target also acts as the bound flag: once it is null, a second unbind throws
        // IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.oTitle = null;
        target.oOption1 = null;
        target.oOption2 = null;
        target.oOption3 = null;
        target.oOption4 = null;
        target.oOption5 = null;
        target.voteGroup = null;
        target.single = null;
        target.multiple = null;
        target.cancel = null;
        target.confirm = null;
    }
}
