// Stand-in for com.google.android.recaptcha.internal.qf_2, the reCAPTCHA SDK's protobuf "malformed varint" error,
// renamed by the shrinker (reCAPTCHA is not served here). Only the no-argument constructor mc.TaggedHolder uses.
package com.google.android.recaptcha.internal;

public class qf_2 extends kg {
    public qf_2() {
        super(new IllegalStateException("CodedInputStream encountered a malformed varint."));
    }
}
