// Stand-in for com.google.firebase.crashlytics.internal.model.CrashlyticsReport (Firebase Crashlytics,
// not served here), which the shrinker renamed fh.e_2: the report CallbackDispatcher.apply encodes.
// Type only; nothing is declared because nothing is read from it.
package fh;

public abstract class e_2 {
}
