// Stand-in for com.google.android.gms.internal.ads.d6_2, the Firebase Crashlytics settings' feature
// flags that the shrinker renamed into this package (Settings.FeatureFlagData; Crashlytics is not
// served here): whether reports, ANRs and build ids are collected.
package com.google.android.gms.internal.ads;

public final class d6_2 {
    public final boolean collectReports;
    public final boolean collectAnrs;
    public final boolean collectBuildIds;

    public d6_2(boolean collectReports, boolean collectAnrs, boolean collectBuildIds) {
        this.collectReports = collectReports;
        this.collectAnrs = collectAnrs;
        this.collectBuildIds = collectBuildIds;
    }
}
