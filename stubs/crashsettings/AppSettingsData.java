// Stand-in for Firebase Crashlytics' Settings (the fetched app settings; Crashlytics is not served), as the
// R8 copy of its send-on-settings step in webbridge/MultiCallbackAdapter receives it: only checked for null, so it has
// no members.
package crashsettings;

public final class AppSettingsData {
}
