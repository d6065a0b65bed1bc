/*
 * Issues a GET for a URL and hands the raw response, with status, headers and body intact, to the
 * supplied future instead of decoding it. When network logging is on, the constructor records the
 * request. Delivery records the status and headers, adds an error entry for any status outside
 * 200–299, and logs the body before completing the future.
 */
package ads.volley;

import com.google.android.gms.internal.ads.ab_2;
import com.google.android.gms.internal.ads.cb_2;
import com.google.android.gms.internal.ads.nx_2;
import com.google.android.gms.internal.ads.ry_2;
import com.google.android.gms.internal.ads.sa_2;

import java.util.Map;

import app.core2.ItemActionState;
import app.util.TypedWrapper;
import app.billing.AlertDialogBuilder;
import callbacks.IndexedCallback;
import logging.NetworkLogger;
import netlog.RequestSummary;
import params.AcknowledgeParams;

public final class NetworkRequestFuture extends cb_2 {
    public final nx_2 delegate;
    public final NetworkLogger logger;

    public NetworkRequestFuture(String url, nx_2 responseFuture) {
        super(0, url, new TypedWrapper(22, responseFuture));
        this.delegate = responseFuture;
        this.logger = new NetworkLogger();
        if (!NetworkLogger.isEnabled()) {
            return;
        }
        logger.log("onNetworkRequest", new RequestSummary(url, "GET", null, null));
    }

    @Override
    public final ItemActionState h(ab_2 response) {
        sa_2 cacheEntry = ry_2.d(response);
        return new ItemActionState(3, response, cacheEntry);
    }

    @Override
    public final void i(Object obj) {
        ab_2 response = (ab_2) obj;
        Map map = response.c;
        int statusCode = response.a;
        NetworkLogger logger = this.logger;

        if (NetworkLogger.isEnabled()) {
            logger.log("onNetworkResponse", new AlertDialogBuilder(statusCode, map, 24));
            // A 204 counts as success, while a 304 or 404 adds an error entry; the response is
            // delivered either way.
            if (statusCode < 200 || statusCode >= 300) {
                logger.log("onNetworkRequestError", new AcknowledgeParams((String) null));
            }
        }
        byte[] body = response.b;

        // Body logging is checked on its own, so it runs even for error statuses and is skipped
        // only when the body is null.
        if (NetworkLogger.isEnabled() && body != null) {
            IndexedCallback bodyCallback = new IndexedCallback(22, body);
            logger.log("onNetworkResponseBody", bodyCallback);
        }
        delegate.a(response);
    }
}
