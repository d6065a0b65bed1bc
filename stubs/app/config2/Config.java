// Stand-in for Crashlytics' settings value (com.google.firebase.crashlytics.internal.settings.Settings, under the
// app's renamed name app.config2.Config; Crashlytics is not served here). Only the members the app calls: the
// constructor that LogAndFlagHelper.createDefaultConfig builds it with. It only keeps what it is given; nothing
// reads it, as there is no crash-report service here.
// R8 also gave this name to the Firebase Analytics measurement flag holder (firebase-analytics is not served
// here either): its static flags answer their library defaults from get(null), since no server ever
// overrides them: maxRetryDelay, the longest trigger-URI retry delay in seconds, is 16, and
// backoffStatusCodes, the upload response codes that mean "back off", is "404,429,503,504".
// retryInitialDelay and retryMaxDelay are the sGTM upload retry flags RetryBackoff doubles and caps: their library
// defaults are 600000 ms (measurement.sgtm.upload.retry_interval, app/shape/FlagSupplier) and 21600000 ms
// (measurement.sgtm.upload.retry_max_wait, app/core/flags/MultiTask). flags is the same list as MeasurementConfig.flags,
// which the flag readers touch for its class initialization before reading a flag.
package app.config2;

import java.util.List;

public class Config {
    public static final Flag maxRetryDelay = new Flag(Integer.valueOf(16));
    public static final Flag backoffStatusCodes = new Flag("404,429,503,504");
    public static final Flag retryInitialDelay = new Flag(Long.valueOf(600000L));
    public static final Flag retryMaxDelay = new Flag(Long.valueOf(21600000L));
    public static final List<?> flags = MeasurementConfig.flags;

    /** One measurement flag; get(context) answers its default. */
    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object get(Object context) {
            return defaultValue;
        }
    }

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
