/*
 * Handles clicks on UserActivityDialogFragment's buttons. Type 0 dismisses the dialog. Any other
 * type confirms: if the fragment's checkbox is unchecked it shows a toast; otherwise it opens
 * CheckInActivity with the fragment's userActivity as "item" and then dismisses. It reads the
 * fragment's public fields directly.
 */
package app.ui.events;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_activity.CheckInActivity;

public final class UserActivityClickListener implements View.OnClickListener {
    public final int type;
    public final UserActivityDialogFragment fragment;

    public UserActivityClickListener(UserActivityDialogFragment userActivityDialogFragment, int i) {
        this.type = i;
        this.fragment = userActivityDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // Dismiss failures are printed and swallowed, so the click never crashes.
                try {
                    this.fragment.dismiss();
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            default:
                // With no host activity, a confirm click does nothing.
                if (this.fragment.activity != null) {
                    if (!this.fragment.checkBox.isChecked()) {
                        Toast.makeText(this.fragment.activity, R.string.user_activity_checkbox_check, Toast.LENGTH_LONG).show();
                        break;
                    } else {
                        Intent intent = new Intent(this.fragment.activity, CheckInActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("item", this.fragment.userActivity);
                        this.fragment.activity.startActivity(intent);
                        try {
                            // Dismisses only after the new activity has been started.
                            this.fragment.dismiss();
                            return;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            return;
                        }
                    }
                } else {
                    return;
                }
        }
    }
}
