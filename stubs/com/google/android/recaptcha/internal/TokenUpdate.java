// Stand-in for com.google.android.recaptcha.internal.TokenUpdate, a type of the reCAPTCHA SDK's internals (not served here): the update applied to a stored token.
// Only the members called anywhere in src/unbuilt, as a plain data holder; nothing here checks, encodes or sends anything.
package com.google.android.recaptcha.internal;

public abstract class TokenUpdate implements kotlin.jvm.functions.Function1<Object, Object> {
}
