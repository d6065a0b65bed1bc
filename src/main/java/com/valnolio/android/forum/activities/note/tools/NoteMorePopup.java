/*
 * Shows a small drop-down menu with edit, post and delete entries under an anchor view and reports
 * which entry was tapped. `init` inflates the menu, wires each entry through `initButton`, then
 * opens a new `PopupWindow`. Each tap goes first through `Dismiss`, which closes the open popup
 * and turns the tap into the entry's view id. That id then goes to the caller's `Consumer`. The
 * `popup` field is shared by `init` and `Dismiss`: `init` sets it and `Dismiss` clears it.
 */
package com.valnolio.android.forum.activities.note.tools;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding4.view.RxView;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public class NoteMorePopup {


    /**
     * Must be non-null for `init` to do anything, and serves as context for inflating, colours and
     * the window itself.
     */
    private final Activity ac;
    private final LayoutInflater inflater;
    /**
     * Holds the window opened by the latest `init` call; reset to null once a tap dismisses it.
     */
    private PopupWindow popup;



    public NoteMorePopup(Activity activity) {
        this.ac = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    public void init(View anchorView, Consumer<Integer> action) {

        // Without an activity or a receiver for the tapped id there is nothing to show or report,
        // so no popup is created.
        if (ac == null || action == null) {
            return;
        }

        View view = inflater.inflate(popupLayout, null);
        TextView menuEdit = view.findViewById(R.id.edit);
        TextView menuPost = view.findViewById(R.id.post);
        TextView menuDelete = view.findViewById(R.id.delete);

        initButton(action, menuEdit, true);
        // The post entry is hidden whenever `AccountTools.isForceVideo` returns true for this
        // activity; edit and delete always show.
        initButton(action, menuPost, !AccountTools.isForceVideo(ac));
        initButton(action, menuDelete, true);

        try {

            int transparent = ContextCompat.getColor(ac, android.R.color.transparent);

            popup = new PopupWindow(ac);
            popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setContentView(view);
            // A transparent background keeps the menu looking like the inflated layout alone.
            popup.setBackgroundDrawable(new ColorDrawable(transparent));
            popup.setOutsideTouchable(false);
            popup.setFocusable(true);
            popup.showAsDropDown(anchorView);

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    /**
     * Taps are subscribed whether or not `flag` hides the button; a hidden (GONE) button simply
     * cannot be tapped.
     */
    private void initButton(Consumer<Integer> action, TextView button, boolean flag) {

        RxView.clicks(button)
                .map(new Dismiss(button))
                .subscribe(action);

        button.setVisibility(!flag ? View.GONE : View.VISIBLE);

    }

    private final int popupLayout = R.layout.note_more_popwindow;

    /**
     * Maps any click event to the clicked view's id, dismissing the current popup on the way.
     */
    private class Dismiss implements Function<Object, Integer> {


        private final View view;

        public Dismiss(View view) {
            this.view = view;
        }

        @Override
        public Integer apply(Object o) {

            // A second tap after dismissal still reports the id; only the dismiss step is skipped.
            if (popup == null) {

                return view.getId();

            }

            try {

                popup.dismiss();
                popup = null;

            } catch (Exception e) {

                e.printStackTrace();

            }

            return view.getId();

        }
    }

}
