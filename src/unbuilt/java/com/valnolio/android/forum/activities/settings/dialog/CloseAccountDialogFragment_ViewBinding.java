/*
 * Binds the check box in a CloseAccountDialogFragment's view to its checkBox field and clears that
 * field on unbind.
 */
package com.valnolio.android.forum.activities.settings.dialog;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class CloseAccountDialogFragment_ViewBinding implements Unbinder {
    private CloseAccountDialogFragment target;

    /**
     * The caller supplies the root view, since this class has no single-argument constructor; the
     * fragment's view must already be inflated.
     */
    public CloseAccountDialogFragment_ViewBinding(CloseAccountDialogFragment target, View source) {
        this.target = target;

        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        CloseAccountDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
    }
}
