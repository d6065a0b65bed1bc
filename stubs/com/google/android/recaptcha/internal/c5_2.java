// Stand-in for a class inside the reCAPTCHA Enterprise SDK (not served here; already obfuscated in the
// SDK): the request options (a message) handed to the SDK's init call.
// Only the members called in the files that use it; nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class c5_2 {
}
