// Stand-in for the reCAPTCHA SDK's (not served here) event-recording task that the decompiled files name captcha.CaptchaTask:
// its recorder (client) and service holder (config), typed by the caller's cast. Only the members called anywhere in
// src/unbuilt, as a plain data holder; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class CaptchaTask {
    public Object client;
    public Object config;
}
