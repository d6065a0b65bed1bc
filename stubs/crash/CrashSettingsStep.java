// Stand-in for a Firebase Crashlytics internal (Crashlytics is not served), for the R8 copies of its
// report-sending steps in app/holder/ResourceHolder (the send-or-delete-unsent-reports continuation) and
// webbridge/MultiCallbackAdapter (the send-on-settings step). Only the members called; nothing is recorded or sent.
// CrashSettingsStep = the continuation that sends reports once app settings arrive: it holds its CrashHandler.
package crash;

public final class CrashSettingsStep {
    public final CrashHandler crashHandler;

    public CrashSettingsStep(CrashHandler crashHandler) {
        this.crashHandler = crashHandler;
    }
}
