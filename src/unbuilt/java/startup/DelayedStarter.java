package startup;

import android.content.Intent;

import com.android.installreferrer.api.InstallReferrerStateListener;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.WelcomeActivity;
import com.valnolio.android.forum.services.AppStartIntentService;

import app.dispatch4.MultiHandler;
import app.ui.holder.TaggedHolder;

import forum.home.WelcomePresenter;

/**
 * Gap class: an R8-merged Runnable, kind selects the body. The case its callers use:
 * 19, WelcomeActivity's start work, posted 100 ms after onCreate once the layout is set: binds the
 * screen's fields, starts the one-shot AppStartIntentService and the install-referrer query, lets
 * the splash go and runs the welcome work (WelcomePresenter.subscribe).
 */
public final class DelayedStarter implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedStarter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // Kind 19 and every other kind run the same body.
            case 19:
            default: {
                WelcomeActivity activity = (WelcomeActivity) target;
                // The work runs after a delay, so the activity may already be finishing; nothing
                // is started then.
                if (activity.isFinishing()) {
                    return;
                }
                // These fields are set before the service, the referrer query and the presenter
                // start.
                activity.welcomeActivity = activity;
                activity.intent = activity.getIntent();
                activity.messageView = activity.findViewById(R.id.welcome_message);
                activity.startService(new Intent(activity, AppStartIntentService.class));
                // The handler is made before connecting, so the listener has a target for the
                // setup result.
                MultiHandler referrerHandler = new MultiHandler(16, activity);
                activity.referrerClient = new TaggedHolder(activity);
                // The referrer client is also kept as the activity's subscription.
                activity.subscription = activity.referrerClient;
                activity.referrerClient.startConnection(new InstallReferrerStateListener() {
                    @Override
                    public void onInstallReferrerSetupFinished(int responseCode) {
                        referrerHandler.handleInstallReferrer(responseCode);
                    }

                    @Override
                    public void onInstallReferrerServiceDisconnected() {
                    }
                });
                // firstRun is cleared before the welcome work subscribes.
                activity.firstRun = false;
                new WelcomePresenter(activity).subscribe();
                return;
            }
        }
    }
}
