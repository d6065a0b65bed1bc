// Stand-in for com.google.android.datatransport.Transformer (Firebase DataTransport, not served
// here), which the shrinker renamed vg.a_2: apply turns a Crashlytics report into the bytes sent.
// Only the member CallbackDispatcher implements is declared.
package vg;

public interface a_2 {
    Object apply(Object obj);
}
