/*
 * Menu click listener that fires a RemoteAction's PendingIntent, through PendingIntentHelper on
 * API 34 and above. Any failure, including the checked CanceledException, propagates unwrapped. A
 * successful send returns true.
 */
package app.ui.compose2;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            PendingIntent actionIntent = this.action.getActionIntent();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                PendingIntentHelper.send(actionIntent);
            } else {
                actionIntent.send();
            }
            return true;
        } catch (Throwable th) {
            // sneakyThrow always throws itself, and the outer throw only satisfies the compiler.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at runtime and the original throwable leaves
        // unchanged.
        throw (T) thrown;
    }
}
