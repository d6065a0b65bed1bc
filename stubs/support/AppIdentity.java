package support;

/**
 * Stand-in for Firebase Crashlytics' ProcessDetails (not served here): only the process name that
 * app.core.AppController reads (`name`), as appinfo.AppIdentityProvider.resolve returns it.
 */
public final class AppIdentity {
    public final String name;

    public AppIdentity(String name) {
        this.name = name;
    }
}
