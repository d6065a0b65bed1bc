// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): the SDK's service holder; its fields hold the backend, the scopes its work runs in and the
// nested holders (c, d, f, g, i), typed by the caller's cast.
// Only the members called in the files that use it; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class ld {
    public Object b;
    public Object c;
    public Object d;
    /** The pending session config, if one was asked for. */
    public Object e;
    public Object f;
    public Object g;
    public Object i;
}
