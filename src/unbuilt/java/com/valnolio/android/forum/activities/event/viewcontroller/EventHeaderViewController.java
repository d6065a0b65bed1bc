/*
 * Binds an event-list header to a FilterInterface. It shows the year the interface reports, and a
 * tap on that year opens an EventDialog that receives the same interface. The year is read only
 * the first time all inputs are present.
 */
package com.valnolio.android.forum.activities.event.viewcontroller;

import android.app.Activity;
import android.view.View;

import com.valnolio.android.forum.activities.event.dialog.EventDialog;
import com.valnolio.android.forum.activities.event.interfaces.FilterInterface;
import com.valnolio.android.forum.activities.event.viewholder.EventHeaderViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class EventHeaderViewController {

    private final Activity ac;
    private final EventHeaderViewHolder holder;

    private FilterInterface filterInterface = null;
    /**
     * This initial value is only shown if it was never replaced; the first complete fillData
     * overwrites it with the interface's year.
     */
    private int year = 2025;
    private boolean done = false;

    public EventHeaderViewController(Activity ac,
                                     EventHeaderViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(FilterInterface filterInterface) {
        // The interface is stored before the null checks, so the click handler always uses the
        // most recently passed one, even on later calls.
        this.filterInterface = filterInterface;
        if (ac == null || holder == null ||
                filterInterface == null) return;
        // The done flag makes the year read and listener setup happen once per controller, and
        // later calls only swap the stored interface.
        if (!done) {
            done = true;
            year = filterInterface.getYear();
            initYear();
        }
    }

    private void initYear() {
        String y = String.valueOf(year);
        holder.year.setText(y);
        holder.year.setOnClickListener(new OnClick());
    }

    private class OnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // A new dialog is built on every tap, and it gets the current interface so it can work
            // with the filter.
            EventDialog dialog = EventDialog.newInstance();
            dialog.setFilterInterface(filterInterface);
            Mobile01UiTools.showDialogFragment(ac, dialog, "EventDialog");
        }
    }

}
