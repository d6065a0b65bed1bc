// Stand-in for com.google.android.recaptcha.internal.kg, the reCAPTCHA SDK's copy of protobuf's
// InvalidProtocolBufferException, renamed by the shrinker (reCAPTCHA is not served here). Only the constructors
// mc.TaggedHolder uses.
package com.google.android.recaptcha.internal;

import java.io.IOException;

public class kg extends IOException {
    public kg() {
        super("While parsing a protocol message, the input ended unexpectedly.");
    }

    public kg(Throwable cause) {
        super(cause);
    }
}
