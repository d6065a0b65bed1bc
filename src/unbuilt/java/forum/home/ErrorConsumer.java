/*
 * Receives an error from an RxJava pipeline, requires it to be non-null, and posts a task built
 * from the activity, the WelcomeActivity and the throwable to the activity's UI thread.
 * WelcomePresenter builds it with type 0 as the error half of its startup observer.
 */
package forum.home;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.activities.WelcomeActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final int type;

    public final FragmentActivity activity;

    public final WelcomeActivity host;

    public ErrorConsumer(WelcomeActivity welcomeActivity, FragmentActivity activity, int type) {
        this.type = type;
        this.host = welcomeActivity;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // The type chosen at construction selects a branch. Both branches pass the throwable
        // through runOnUiThread, so the posted task runs on the main thread whatever thread
        // delivered the error.
        int i = this.type;
        Activity activity = this.activity;
        WelcomeActivity welcomeActivity = this.host;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                if (th == null) {
                    throw new NullPointerException();
                }
                int i2 = WelcomeActivity.UNUSED_CODE;
                activity.runOnUiThread(new androidx.fragment.app.e_2(activity, welcomeActivity, th, 7));
                return;
            default:
                Throwable th2 = (Throwable) obj;
                if (th2 == null) {
                    throw new NullPointerException();
                }
                int i3 = WelcomeActivity.UNUSED_CODE;
                activity.runOnUiThread(new androidx.fragment.app.e_2(activity, welcomeActivity, th2, 7));
                return;
        }
    }
}
