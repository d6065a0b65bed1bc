/*
 * Sets up a request queue whose disk cache sits in an admob_volley folder under the app cache
 * directory, passing an instance of this class to db, and lets some GET requests bypass the
 * parent's handling. A request whose URL matches the pattern in client settings is first offered
 * to an AssetClient when the availability check passes. Any other request, or an asset fetch that
 * returns null, goes to the parent's a method with the same request.
 */
package ads.volley;

import android.content.Context;

import com.google.android.gms.internal.ads.ab_2;
import com.google.android.gms.internal.ads.cb_2;
import com.google.android.gms.internal.ads.db;
import com.google.android.gms.internal.ads.n90;
import com.google.android.gms.internal.ads.nb_2;
import com.google.android.gms.internal.ads.ol_2;
import com.google.android.gms.internal.ads.q6_2;

import java.io.File;
import java.util.regex.Pattern;

import app.ads3.ClientServices;
import app.ads3.ClientSettings;
import logging.ClientUtil;
import playservices.AssetClient;
import playservices.AvailabilityChecker;

public final class CachedAssetRequestPolicy extends n90 {

    public final Context context;

    public CachedAssetRequestPolicy(Context context, q6_2 pool) {
        super(pool);
        this.context = context;
    }

    public static db createDefaultQueue(Context context) {
        CachedAssetRequestPolicy interceptor = new CachedAssetRequestPolicy(context, new q6_2(20));
        File cacheDir = context.getCacheDir();
        String path = new File(cacheDir, "admob_volley").getPath();
        File file = new File(path);

        nb_2 diskCache = new nb_2(file);
        db requestQueue = new db(diskCache, interceptor);
        requestQueue.j();
        return requestQueue;
    }

    // Matching GET requests are served through Play services when available; otherwise the network is used.
    @Override
    public final ab_2 a(cb_2 request) {
        int method = request.b;
        String url = request.c;
        if (method == 0) {
            // Pattern.matches needs the whole URL to match, so a pattern that fits only part of it
            // sends the request on to the parent.
            if (Pattern.matches(ClientSettings.current.flags.get(ol_2.q5), url)) {
                ClientUtil util = ClientServices.current.util;
                int checkGooglePlayServicesAvailability = AvailabilityChecker.instance.check(context, 13400000);
                // Any result other than 0 from the availability check skips the asset path.
                if (checkGooglePlayServicesAvailability == 0) {
                    AssetClient transport = new AssetClient(context);
                    ab_2 response = transport.fetch(request);
                    if (response != null) {
                        ItemTypeFunction.log("Got gmscore asset response: ".concat(String.valueOf(url)));
                        return response;
                    } else {
                        // A null response is only logged; control falls through to the parent call
                        // below.
                        ItemTypeFunction.log("Failed to get gmscore asset response: ".concat(String.valueOf(url)));
                    }
                }
            }
        }
        return super.a(request);
    }
}
