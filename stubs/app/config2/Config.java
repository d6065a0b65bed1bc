// Stand-in for Crashlytics' settings value (com.google.firebase.crashlytics.internal.settings.Settings, under the
// app's renamed name app.config2.Config; Crashlytics is not served here). Only the members the app calls: the
// constructor that LogAndFlagHelper.createDefaultConfig builds it with. It only keeps what it is given; nothing
// reads it, as there is no crash-report service here.
package app.config2;

public class Config {
    public final long expiresAtMillis;
    // The session limits (limits.RequestLimits) and the feature flags (gms ads d6_2) of the renamed callers.
    public final Object sessionData;
    public final Object featureFlagData;
    public final double onDemandUploadRatePerMinute;
    public final double onDemandBackoffBase;
    public final int onDemandBackoffStepDurationSeconds;

    public Config(long expiresAtMillis, Object sessionData, Object featureFlagData,
            double onDemandUploadRatePerMinute, double onDemandBackoffBase, int onDemandBackoffStepDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.sessionData = sessionData;
        this.featureFlagData = featureFlagData;
        this.onDemandUploadRatePerMinute = onDemandUploadRatePerMinute;
        this.onDemandBackoffBase = onDemandBackoffBase;
        this.onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds;
    }
}
