package adsconfig;

/**
 * Stand-in for the renamed adsconfig.AdsLogConfig, the Google Mobile Ads client's log-level holder
 * (play-services-ads is not served here). Callers only read level before logging; it stays at
 * Android's Log.ERROR (6), the client's default.
 */
public final class AdsLogConfig {
    public static int level = 6;

    private AdsLogConfig() {}
}
