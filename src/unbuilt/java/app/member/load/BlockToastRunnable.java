/*
 * Runnable that reports the result of a block toggle on the member screen with a short toast and
 * then rebuilds the options menu.
 */
package app.member.load;

import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.member.MemberActivity;

public final class BlockToastRunnable implements Runnable {
    public final MemberActivity activity;
    public final boolean success;
    public final boolean wasBlocked;

    public BlockToastRunnable(boolean success, boolean wasBlocked, MemberActivity memberActivity) {
        this.activity = memberActivity;
        this.success = success;
        this.wasBlocked = wasBlocked;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MemberActivity activity = this.activity;
        boolean success = this.success;
        boolean blocked = this.wasBlocked;
        int defaultValue = MemberActivity.DEFAULT_VALUE;
        if (success) {
            // wasBlocked is the state before the toggle: false yields the blocked message and true
            // the unblocked one, while a failure shows the generic load-failed text instead.
            Toast.makeText(activity, !blocked ? R.string.block_toast_blocked : R.string.block_toast_unblocked, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, R.string.message_load_failed, Toast.LENGTH_SHORT).show();
        }
        // Called in both branches, so the menu is rebuilt even after a failure.
        activity.invalidateOptionsMenu();
    }
}
