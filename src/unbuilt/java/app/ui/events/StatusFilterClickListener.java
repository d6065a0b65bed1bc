/*
 * Click listener shared by the popup's status filter options; index picks the status key passed to
 * UserViewFilterPopup.defaultClick.
 */
package app.ui.events;

import android.view.View;

import com.valnolio.android.forum.activities.user_activity.dialog.UserViewFilterPopup;

public final class StatusFilterClickListener implements View.OnClickListener {
    public final int index;
    public final UserViewFilterPopup binding;

    public StatusFilterClickListener(UserViewFilterPopup draftDialogBinding, int i) {
        this.index = i;
        this.binding = draftDialogBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.binding.defaultClick("default");
                return;
            case 1:
                this.binding.defaultClick("invited");
                return;
            case 2:
                this.binding.defaultClick("accepted");
                return;
            // Any index outside 0 to 2, such as 3 or -1, selects "checked".
            default:
                this.binding.defaultClick("checked");
                return;
        }
    }
}
