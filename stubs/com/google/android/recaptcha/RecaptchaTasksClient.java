// Stand-in for reCAPTCHA Enterprise's task client (not served here): executeTask answers with a
// token for the action; only a test's own client exists.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    /**
     * The SDK also has a form taking a timeout; this stub lacks it.
     */
    Task<String> executeTask(RecaptchaAction action);
}
