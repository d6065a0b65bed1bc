/*
 * A Runnable with two behaviors chosen by the constructor used: kind 0 reports a reCAPTCHA client
 * initialization timeout through an ActivityHolder, and kind 1 passes its time and string on
 * through fields of the q_2 target.
 */
package com.valnolio.android.forum.tools.recaptcha;

import fg.q_2;
import fg.s_2;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Holds an AtomicBoolean for kind 0 and a String for kind 1; run() casts it according to kind.
     */
    public final Serializable payload;
    public final long timeoutMillis;

    public CallbackTask(ActivityHolder target, AtomicBoolean payload, long timeoutMillis) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        this.timeoutMillis = timeoutMillis;
    }

    public CallbackTask(q_2 target, long timeoutMillis, String payload) {
        this.kind = 1;
        this.target = target;
        this.timeoutMillis = timeoutMillis;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityHolder recaptchaManager = (ActivityHolder) target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) payload;
                // compareAndSet lets the timeout report only if nothing set the flag first, and at
                // most once even if run() is called again.
                if (atomicBoolean.compareAndSet(false, true)) {
                    recaptchaManager.notifyError(timeoutMillis, "reCAPTCHA client initialization timed out.");
                }
                return;
            default:
                q_2 crashHolder = (q_2) target;
                s_2 exceptionHandler = crashHolder.g.n;
                // The forward is skipped only when the object at g.n exists and its e flag is
                // true.
                if (exceptionHandler == null || !exceptionHandler.e.get()) {
                    long time = timeoutMillis;
                    ((hg.c_2) crashHolder.g.i.b).e(time, (String) payload);
                    return;
                }
                return;
        }
    }
}
