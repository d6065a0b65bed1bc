// Stand-in for com.google.android.recaptcha.internal.ClientStores, the reCAPTCHA SDK's (not served here) holder of its token stores and loader.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class ClientStores {
    /** The two token stores and the loader the SDK's bodies read (typed by the caller's cast). */
    public Object firstStore;
    public Object secondStore;
    public Object loader;
}
