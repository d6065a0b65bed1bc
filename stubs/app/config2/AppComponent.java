package app.config2;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.atomic.AtomicInteger;

import measurement.MeasurementPrefs;

/**
 * Stand-in for the Firebase Analytics measurement component (the app's renamed
 * app.config2.AppComponent; firebase-analytics is not served here). Only the members callers use so
 * far: the application context, the logger, the stored preferences, the clock, the app identity, the event component, the count of
 * initialized sub-components, and the library's static component checks. Each check stops a call on
 * a sub-component that was never created, the way the library does, with IllegalStateException
 * "Component not created"; the stand-ins keep no separate initialized flag.
 */
public class AppComponent {
    public final Context context;
    public final Logger2 logger = new Logger2();
    public final MeasurementPrefs prefs = new MeasurementPrefs();
    public final Clock clock = DefaultClock.getInstance();
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public AppIdentity identity;
    public final ComponentHolder componentHolder = new ComponentHolder(this);

    public AppComponent(Context context) {
        this.context = context;
    }

    /**
     * Whether measurement collection is on. With no measurement service here it never is: callers that
     * record sessions or page views return early, as the library does when collection is disabled.
     */
    public boolean isEnabled() {
        return false;
    }

    public boolean isDisabled() {
        return !isEnabled();
    }

    public boolean isMeasurementEnabled() {
        return isEnabled();
    }

    /** Whether events could be uploaded: never, with no measurement service to upload to. */
    public boolean isUploadPossible() {
        return false;
    }

    public AppIdentity getIdentity() {
        check(identity);
        return identity;
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkComponent(Object component) {
        check(component);
    }

    public static void checkService(Object component) {
        check(component);
    }

    public static void checkInitialized(Object component) {
        check(component);
    }

    public static void checkUtility(Object component) {
        check(component);
    }

    public static void checkLogger(Object component) {
        check(component);
    }

    public static void checkScheduler(Object component) {
        check(component);
    }

    public static void checkState(Object component) {
        check(component);
    }

    public static void checkEventStore(Object component) {
        check(component);
    }

    public static void checkCreated(Object component) {
        check(component);
    }

    public static void checkBundleUtils(Object component) {
        check(component);
    }

    public static void ensureInitialized(Object component) {
        check(component);
    }

    public static void verifyLogger(Object component) {
        check(component);
    }

    public static void verifyViewModel(Object component) {
        check(component);
    }

    public static void verifyComponent(Object component) {
        check(component);
    }
}
