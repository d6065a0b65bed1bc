// Stand-in for com.google.firebase.crashlytics.internal.Logger (Firebase Crashlytics, not served
// here), which the shrinker renamed cg.e_2: a is the shared logger, b logs at debug level and d at
// warning level, under Crashlytics' tag "FirebaseCrashlytics".
package cg;

import android.util.Log;

public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {}

    public void b(String msg) {
        // Logs every debug message, unlike Crashlytics' Logger, which drops debug unless the tag
        // is loggable.
        Log.d("FirebaseCrashlytics", msg);
    }

    public void d(String msg, Throwable t) {
        Log.w("FirebaseCrashlytics", msg, t);
    }
}
