// Stand-in for com.google.android.recaptcha.internal.q8_2, the reCAPTCHA SDK's (R8-renamed, not served here) record of one event: kind, time in ms and the encoded payload.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class q8_2 {
    public final int kind;
    public final long timeMillis;
    public final String payload;

    public q8_2(int kind, long timeMillis, String payload) {
        this.kind = kind;
        this.timeMillis = timeMillis;
        this.payload = payload;
    }
}
