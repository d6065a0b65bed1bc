/*
 * Fetches a reCAPTCHA v3 tasks client for the site key in the app's string resources as soon as
 * the object is built, then turns each later executeRecaptcha call into a token callback or an
 * error callback. The client arrives asynchronously and is stored in a field. Until it arrives, or
 * if fetching it failed, every execute call fails at once with a fixed message. Listeners are
 * registered against the activity, so they are dropped when it stops.
 */
package com.valnolio.android.forum.tools.recaptcha;

import android.app.Activity;
import android.app.Application;

import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.valnolio.android.forum.R;
import com.orhanobut.logger.Logger;

/**
 * Google reCAPTCHA V3
 */
public class RecaptchaV3Tools {

    private final String recaptchaKey;
    private RecaptchaTasksClient recaptchaTasksClient;
    private final Activity activity;

    public interface RecaptchaCallback {
        void onSuccess(String token);
        void onFailure(String errorMessage);
    }

    public RecaptchaV3Tools(Activity activity) {
        this.activity = activity;
        this.recaptchaKey = activity.getString(R.string.google_recaptcha_v3_key);
        initializeRecaptchaClient();
    }

    private void initializeRecaptchaClient() {
        Application app = activity.getApplication();
        if (app != null) {
            // If this fetch fails, the client field stays null, so every later executeRecaptcha
            // call reports the client as not initialized.
            Recaptcha.fetchTaskClient(app, recaptchaKey)
                    .addOnSuccessListener(
                            activity,
                            recaptchaTasksClient -> RecaptchaV3Tools.this.recaptchaTasksClient = recaptchaTasksClient)
                    .addOnFailureListener(
                            activity,
                            e -> Logger.d("reCAPTCHA is not initialized：" + e.getMessage()));
        } else {
            Logger.d("Application context is null!");
        }
    }

    /**
     * A call made before the fetch succeeds does not wait for it; it reports failure immediately.
     */
    public void executeRecaptcha(RecaptchaCallback callback, RecaptchaAction action) {
        if (recaptchaTasksClient == null) {
            callback.onFailure("reCAPTCHA client is not initialized.");
            return;
        }

        recaptchaTasksClient.executeTask(action)
                .addOnSuccessListener(
                        activity, token -> {
                            callback.onSuccess(token);
                        })
                .addOnFailureListener(
                        activity,
                        e -> {
                            callback.onFailure(e.getMessage());
                        });
    }
}
