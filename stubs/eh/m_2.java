// Stand-in for com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender's
// report transform holder (Firebase Crashlytics, not served here), which the shrinker renamed eh.m_2:
// a is the JSON encoder of Crashlytics reports (a ks.i_2 stand-in that encodes nothing).
package eh;

public final class m_2 {
    public static final ks.i_2 a = new ks.i_2();

    private m_2() {}
}
