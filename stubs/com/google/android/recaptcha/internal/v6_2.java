// Stand-in for com.google.android.recaptcha.internal.v6_2, the reCAPTCHA SDK's (R8-renamed, not served here) keep-alive timer task of a session; run() does nothing here.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

import java.util.TimerTask;

public class v6_2 extends TimerTask {
    public v6_2(Object keepAlive, Object session) {
    }

    /** The SDK would refresh the session here; nothing is sent in this build. */
    @Override
    public void run() {
    }
}
