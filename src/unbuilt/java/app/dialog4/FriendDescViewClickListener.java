/*
 * View click listener that onStart installs on the friend-description buttons: action 0 submits,
 * any other value dismisses, bypassing AlertDialog's automatic dismissal.
 */
package app.dialog4;

import android.view.View;

public final class FriendDescViewClickListener implements View.OnClickListener {
    public final int action;
    public final FriendDescDialogFragment fragment;

    public FriendDescViewClickListener(FriendDescDialogFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (action != 0) {
            this.fragment.dismissDialog();
        } else {
            this.fragment.submitDescription();
        }
    }
}
