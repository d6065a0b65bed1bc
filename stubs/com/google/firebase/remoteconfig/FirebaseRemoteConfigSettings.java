// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (not served here).
// Only the members the app calls: a settings object built with the defaults.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
