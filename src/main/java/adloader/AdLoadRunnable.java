package adloader;

import android.app.Activity;

import app.forum.compose.StateValueSetter;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

/**
 * The delayed ad load AdTools.scheduleAdLoad posts (kind 1, the only one posted). It runs once the
 * 300 ms delay is over: unless the screen's AdTools was destroyed in between, the view is marked
 * "start", kept in AdTools.adViews so lifecycle actions reach it, loaded with the ad unit named by
 * adType, and marked "done".
 */
public final class AdLoadRunnable implements Runnable {

    public final int adType;
    public final int kind;
    public final AdTools adTools;
    public final AdManagerAdView adView;
    public final StateValueSetter onLoaded;

    public AdLoadRunnable(int adType, int kind, AdTools adTools, AdManagerAdView adView, StateValueSetter onLoaded) {
        this.adType = adType;
        this.kind = kind;
        this.adTools = adTools;
        this.adView = adView;
        this.onLoaded = onLoaded;
    }

    @Override
    public void run() {
        Activity activity = adTools.activity;
        // A null activity means the screen's AdTools was destroyed during the delay, so nothing is
        // loaded.
        if (activity == null) {
            return;
        }
        adView.setTag("start");
        // Keyed by identity hash, so each view gets its own entry whatever its equals does; the
        // same view put twice keeps one entry.
        adTools.adViews.put(System.identityHashCode(adView), adView);
        // adType is a string resource id; its text is the ad unit id.
        adView.setAdUnitId(activity.getString(adType));
        adView.loadAd(new AdManagerAdRequest.Builder().build());
        adView.setTag("done");
    }
}
