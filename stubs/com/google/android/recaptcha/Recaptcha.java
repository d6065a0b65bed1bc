// Stand-in for Google reCAPTCHA Enterprise's Recaptcha entry point (com.google.android.recaptcha
// is not served here). fetchTaskClient refuses, unless a test has set a client with
// setTaskClientForTest.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private static RecaptchaTasksClient testClient;

    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> fetchTaskClient(Application application, String siteKey) {
        // Both arguments are ignored here; the SDK builds its client for siteKey.
        if (testClient != null) {
            return Tasks.forResult(testClient);
        }
        return Tasks.forException(new IllegalStateException("reCAPTCHA is not served here"));
    }

    /** For tests: the client fetchTaskClient hands out (null: refuse again). */
    public static void setTaskClientForTest(RecaptchaTasksClient client) {
        testClient = client;
    }
}
