package androidx.fragment.app;

import android.app.Activity;

import com.valnolio.android.forum.activities.WelcomeActivity;

import app.loaders.WelcomeDone;
import app.log.Logger2;

/**
 * Gap class: an R8-merged Runnable of four values, kind selects the body. Case written here:
 * 7, the welcome chain's error path (ErrorConsumer posts it on the UI thread): the failure is
 * logged and the start goes on to its target screen, as a finished welcome work would, so the
 * launcher never stays on the welcome screen. The other kinds belong to their callers' parts.
 */
public final class e_2 implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public e_2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                // The casts follow the constructor's argument order; values passed in another
                // order throw ClassCastException.
                Activity activity = (Activity) first;
                WelcomeActivity welcomeActivity = (WelcomeActivity) second;
                Throwable error = (Throwable) third;
                // Logged before the check, so the failure is recorded even when no screen opens.
                Logger2.errorWithCause(error, "WelcomePresenter startup failed");
                // Nothing opens from a finishing activity or once the welcome state is gone.
                if (welcomeActivity.welcomeActivity == null || activity.isFinishing()) {
                    return;
                }
                new WelcomeDone(activity, welcomeActivity.intent, welcomeActivity.installReferrer, 1).openTarget();
                return;
            }
            default:
                // Any other kind throws, so a kind not written here fails at once instead of doing
                // nothing.
                throw new IllegalStateException("e_2 kind " + kind);
        }
    }
}
