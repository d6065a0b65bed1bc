/*
 * Binds the four views of the filter dialog to its fields. The constructor looks each one up by ID
 * in the inflated view and casts it to the field's type, and unbind clears them together with the
 * stored target. The string passed with each lookup names the field in the error raised when a
 * view is missing.
 */
package com.valnolio.android.forum.activities.news.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.M01Spinner;
import com.valnolio.android.forum.tools.M01TextView;

public class FilterDialog_ViewBinding implements Unbinder {
    private FilterDialog target;

    public FilterDialog_ViewBinding(FilterDialog target, View source) {
        this.target = target;

        target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", M01Spinner.class);
        target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", M01Spinner.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", M01TextView.class);
        target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", M01TextView.class);
    }

    @Override
    public void unbind() {
        FilterDialog target = this.target;
        // A second unbind throws, because the first one clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.year = null;
        target.month = null;
        target.cancel = null;
        target.confirm = null;
    }
}
