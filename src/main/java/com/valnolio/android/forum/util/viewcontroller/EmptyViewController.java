/*
 * Fills an EmptyViewHolder's title, subtitle and button text once and attaches a click listener to
 * the button.
 */
package com.valnolio.android.forum.util.viewcontroller;

import android.app.Activity;
import android.view.View;

import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.util.viewholder.EmptyViewHolder;

public class EmptyViewController {
    private Activity ac = null;
    private EmptyViewHolder holder = null;
    /**
     * Set on the first fillData that proceeds, so later calls are ignored; nothing in this class
     * resets it.
     */
    private boolean done = false;

    public EmptyViewController(Activity ac, EmptyViewHolder holder){
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(String title, String subtitle, String buttonText){
        // Does nothing when the activity or holder is null, and in that case the flag stays false
        // so a later call can still fill the views.
        if (ac != null && holder != null && !done){
            done = true;

            Mobile01UiTools.setText(holder.title, title, false);
            Mobile01UiTools.setText(holder.subtitle, subtitle, false);
            Mobile01UiTools.setText(holder.button, buttonText, false);
            holder.button.setOnClickListener(new OnClick());
        }
    }

    private class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
        }
    }
}
