/*
 * View click listener that onStart installs on the description dialog's buttons: action 0 submits
 * the description, any other value dismisses, with no automatic AlertDialog dismissal.
 */
package app.dialog4;

import android.view.View;

public final class BlackDescViewClickListener implements View.OnClickListener {
    public final int action;
    public final BlackDescDialogFragment fragment;

    public BlackDescViewClickListener(BlackDescDialogFragment fragment, int action) {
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
