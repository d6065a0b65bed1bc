/*
 * Shows a drop-down menu of four filter choices anchored under a given view and reports the tapped
 * choice to an UpdateFilterInterface. init must run first, because it builds the PopupWindow that
 * defaultClick later dismisses. Each button forwards one fixed string ("default", "invited",
 * "accepted" or "checked") to defaultClick.
 */
package com.valnolio.android.forum.activities.user_activity.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_activity.interfaces.UpdateFilterInterface;

public class UserViewFilterPopup {

    public PopupWindow popup;
    private final Activity ac;
    public final LayoutInflater inflater;
    /**
     * Receiver of the chosen filter string; while it is null, taps change nothing and the popup
     * stays open.
     */
    private UpdateFilterInterface filterInterface = null;

    public UserViewFilterPopup(final Activity ac, final UpdateFilterInterface filterInterface) {
        this.ac = ac;
        this.inflater = LayoutInflater.from(ac);
        this.filterInterface = filterInterface;
    }

    public void init(final View view) {
        if (this.ac == null)
            return;
        // Inflated without a parent because the PopupWindow, not a view hierarchy, hosts this
        // layout.
        View dialog = this.inflater.inflate(R.layout.userview_filter_popwindow, null);

        final TextView defaultButton = dialog.findViewById(R.id.default_button);
        final TextView invitedButton = dialog.findViewById(R.id.invited_button);
        final TextView acceptedButton = dialog.findViewById(R.id.accepted_button);
        final TextView checkedButton = dialog.findViewById(R.id.checked_button);

        defaultButton.setOnClickListener(view2 -> this.defaultClick("default"));
        invitedButton.setOnClickListener(view2 -> this.defaultClick("invited"));
        acceptedButton.setOnClickListener(view2 -> this.defaultClick("accepted"));
        checkedButton.setOnClickListener(view2 -> this.defaultClick("checked"));

        // Any exception while building or showing the window is caught and dropped, which can
        // leave popup null so that later clicks return early.
        try {
            final int color = ContextCompat.getColor(this.ac, android.R.color.transparent);
            this.popup = new PopupWindow(this.ac);
            this.popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

            this.popup.setContentView(dialog);
            // A transparent background drawable means the window paints nothing behind the
            // inflated layout.
            this.popup.setBackgroundDrawable(new ColorDrawable(color));
            this.popup.setOutsideTouchable(false);
            this.popup.setFocusable(true);
            this.popup.showAsDropDown(view);
        } catch (Exception e) {
        }
    }

    /**
     * Returns early until init has created the popup; otherwise it passes filterString to the
     * interface first and only then dismisses, so the receiver runs while the popup is still
     * showing.
     */
    public void defaultClick(final String filterString) {
        if(this.ac == null || this.popup == null)
            return;

        if(this.filterInterface != null) {
            this.filterInterface.updateFilter(filterString);
            try {
                this.popup.dismiss();
            }catch (Exception e) {

            }

        }
    }
}
