// Stand-in for com.google.android.recaptcha.internal.b1, a class of the reCAPTCHA SDK that the shrinker renamed and merged (reCAPTCHA
// is not served here). Only the fields callers read so far: a, the value it holds (a key part's BigInteger in the RSA key builders of
// app.core.AppController, another b1 or a list elsewhere), and d. Nothing here checks or sends anything.
package com.google.android.recaptcha.internal;

public class b1 {
    public Object a;
    public Object d;

    /** Stands for the SDK's error reporter: nothing is reported; the error to throw is handed back. */
    public Throwable h(Throwable cause, g7_2 error) {
        return error;
    }

    /** Stands for the SDK's static id read into its init request (androidx.lifecycle.q_2 kind 3): no id here, empty. */
    public static String n() {
        return "";
    }

    /** Stands for the SDK's record writer (q_2 kind 9 hands it a list of encoded records): nothing is kept or sent. */
    public void k(java.util.List records) {
    }
}
