// Stand-in for ads.volley.IntentUtils, the Google Mobile Ads intent helpers the shrinker renamed
// (play-services-ads is not served here). With no ads SDK there is no ad to open: every launch fails
// with ActivityNotFoundException, which the launcher reports as not started; configureIntent leaves
// the intent as it is.
package ads.volley;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.ads.td0;

public final class IntentUtils {
    public int launchUri(Context context, Uri uri, Bundle options) {
        throw new ActivityNotFoundException("Mobile Ads is not available");
    }

    public static void launchWithReporting(Context context, Intent intent, td0 reporter, String tag) {
        throw new ActivityNotFoundException("Mobile Ads is not available");
    }

    public static void launch(Context context, Intent intent) {
        throw new ActivityNotFoundException("Mobile Ads is not available");
    }

    public static void configureIntent(Context context, Intent intent) {
    }
}
