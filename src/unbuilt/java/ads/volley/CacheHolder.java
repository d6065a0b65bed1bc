/*
 * Builds one request queue that every instance shares and sends requests through it, handing back
 * a future for each. The first constructor to run, under the class-wide lock, picks one of two
 * queue setups from a client flag and stores the queue; later constructors leave it as is.
 * performRequest wraps the call in a NetworkRequest tied to a new ResponseFuture. When network
 * logging is on, it logs a summary with the URL, headers and body, and then adds the request to
 * the shared queue.
 */
package ads.volley;

import android.content.Context;

import com.google.android.gms.internal.ads.db;
import com.google.android.gms.internal.ads.fe1;
import com.google.android.gms.internal.ads.n90;
import com.google.android.gms.internal.ads.nb_2;
import com.google.android.gms.internal.ads.ol_2;
import com.google.android.gms.internal.ads.q6_2;
import com.google.android.gms.internal.ads.ra_2;

import java.util.HashMap;
import java.util.Map;

import app.ads3.ClientSettings;
import logging.ErrorLogger;
import logging.NetworkLogger;
import netlog.RequestSummary;
import state.CommodityState;

public final class CacheHolder {
    public static final Object lock = new Object();
    public static db requestQueue;

    public CacheHolder(Context context) {
        // Falls back to the given context when it has no application context.
        Context appContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        synchronized (lock) {
            if (requestQueue == null) {
                db queue;

                ol_2.a(appContext);
                // When the flag is on, the queue comes from CachedAssetRequestPolicy, whose cache
                // lives under the app cache directory.
                if (ClientSettings.current.flags.get(ol_2.p5).booleanValue()) {
					queue = CachedAssetRequestPolicy.createDefaultQueue(appContext);
				} else {
					n90 interceptor = new n90(new q6_2(20));

					appContext = appContext.getApplicationContext();
					fe1 hurlStack = new fe1(appContext);

					queue = new db(new nb_2(hurlStack), interceptor);
					queue.j();
				}
				requestQueue = queue;
			}
        }
    }

    public final ResponseFuture performRequest(int method, String url, HashMap param, byte[] body) {
        ResponseFuture responseFuture = new ResponseFuture();
        CommodityState state = new CommodityState(this, url, responseFuture);
        NetworkLogger logger = new NetworkLogger();
        NetworkRequest request = new NetworkRequest(this, method, url, responseFuture, state, body, param, logger);

        // A failure while reading headers for the log is caught and reported, so the request is
        // still queued.
        if (NetworkLogger.isEnabled()) {
            Map map;

            try {
                // Lets the catch below compile: reading the headers may fail with ra_2.
                if (false) {
                    throw (ra_2) null;
                }
                map = request.e();
                byte[] bodyCopy = body == null ? null : body;
                if (NetworkLogger.isEnabled()) {
                    RequestSummary summary = new RequestSummary(url, "GET", map, bodyCopy);
                    logger.log("onNetworkRequest", summary);
                }
            } catch (ra_2 error) {
                String message = error.getMessage();
                int level = ItemTypeFunction.level;
                ErrorLogger.log(message);
            }
        }
        requestQueue.k(request);
        return responseFuture;
    }
}
