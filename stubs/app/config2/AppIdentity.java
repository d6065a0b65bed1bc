package app.config2;

import java.util.List;

/**
 * Stand-in for the Firebase Analytics app-identity component (the app's renamed
 * app.config2.AppIdentity; firebase-analytics is not served here): the package, installer, version
 * and Google app id that measurement reports. TaskRunner's identity step fills the fields; a_4 is
 * the owning component under the library's field name. Only the members callers use so far.
 */
public class AppIdentity {
    public final Object a_4;
    public final Object params;
    public final long sdkVersion;
    public final String configuredAppId;
    public long dynamiteVersion;
    public boolean initialized;
    public String packageName;
    public String installerName;
    public String versionName;
    public int versionCode;
    public String appName;
    public long buildTime;
    public String googleAppId;
    public List safelistedEvents;
    public int supportFlag;
    public String lastValue;

    public AppIdentity(AppComponent owner, Object params, long sdkVersion, String configuredAppId) {
        this.a_4 = owner;
        this.params = params;
        this.sdkVersion = sdkVersion;
        this.configuredAppId = configuredAppId;
    }

    /** Marks the component started; starting it twice is an error, as in the library. */
    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
    }

    /**
     * Called when the stored value changed from one non-null value to another. The library drops
     * the app-instance data it cached for the old value; this stand-in caches none, so there is
     * nothing to drop.
     */
    public void onValueChanged() {
    }

    /** The app id measurement reports is the package name. */
    public String getAppId() {
        return packageName;
    }

    public String getPackageId() {
        return packageName;
    }

    public String getGoogleAppId() {
        return googleAppId;
    }
}
