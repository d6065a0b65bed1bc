/*
 * Assigns the dialog's recycler and error page fields from the inflated view by id and type, and
 * unbind sets them to null. Calling unbind a second time throws, because the target reference is
 * already cleared.
 */
package com.valnolio.android.forum.market.commodity.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnolio.android.forum.R;

public class ExchangeCommoditiesDialog_ViewBinding implements Unbinder {
    private ExchangeCommoditiesDialog target;

    public ExchangeCommoditiesDialog_ViewBinding(ExchangeCommoditiesDialog target, View source) {
        this.target = target;

        // Both ids are required, so any layout the dialog inflates must contain them with these
        // view types.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.errorPage = Utils.findRequiredViewAsType(source, R.id.error_page, "field 'errorPage'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ExchangeCommoditiesDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.errorPage = null;
    }
}
