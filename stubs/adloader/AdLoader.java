// Stand-in for adloader.AdLoader, the Google Mobile Ads loader that the shrinker renamed into this
// package (play-services-ads is not served here): it holds the optional webview listener that
// MultiModeHandler notifies. With no ads SDK nothing sets it, so it stays null.
package adloader;

import com.google.android.gms.internal.ads.wz_2;

public final class AdLoader {
    public wz_2 listener;
}
