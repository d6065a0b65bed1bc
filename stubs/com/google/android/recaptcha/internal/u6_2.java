// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): the block launched to start a site's client (client, site, completion).
// It is the SDK's suspend block, so it is a Function2 (receiver, continuation); running it fails with
// IllegalStateException: nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

import kotlin.jvm.functions.Function2;

public class u6_2 implements Function2<Object, Object, Object> {
    public u6_2(Object client, Object site, Object completion) {
    }

    @Override
    public Object invoke(Object receiver, Object continuation) {
        throw z6_2.unserved();
    }
}
