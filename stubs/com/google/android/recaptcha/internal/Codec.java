// Stand-in for com.google.android.recaptcha.internal.Codec, a type of the reCAPTCHA SDK's internals (not served here) that callers only pass along.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public final class Codec {
}
