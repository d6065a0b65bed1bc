/*
 * Carries one request's optional body and header map and turns its response into text for the
 * waiting ResponseFuture. e and f hand out the header map and the body, and h decodes a raw
 * response into text. i logs that text when network logging is on and then passes it to the
 * ResponseFuture.
 */
package ads.volley;

import com.google.android.gms.internal.ads.ab_2;
import com.google.android.gms.internal.ads.cb_2;
import com.google.android.gms.internal.ads.nx_2;
import com.google.android.gms.internal.ads.ry_2;
import com.google.android.gms.internal.ads.sa_2;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

import app.core2.ItemActionState;
import callbacks.IndexedCallback;
import logging.NetworkLogger;
import state.CommodityState;

public final class NetworkRequest extends cb_2 {

    public final byte[] body;
    public final Map headers;
    public final Object lock = new Object();
    public final NetworkLogger logger;
    public final ResponseFuture listener;


    public NetworkRequest(CacheHolder holder, int method, String url, ResponseFuture responseFuture, CommodityState commodityState, byte[] body, Map headers, NetworkLogger networkLogger) {
        super(method, url, commodityState);
        this.body = body;
        this.headers = headers;
        this.logger = networkLogger;
        this.listener = responseFuture;
    }

    @Override
    public final Map e() {
        Map map = this.headers;
        // A null header map is returned as an empty map, so callers such as the logging in
        // CacheHolder get a map rather than null.
        return map == null ? Collections.EMPTY_MAP : map;
    }

    @Override
    public final byte[] f() {
        byte[] data = this.body;
        if (data == null) {
            return null;
        }
        return data;
    }

    // Decodes the body with the charset from Content-Type, defaulting to ISO-8859-1.
    @Override
    public final ItemActionState h(ab_2 response) {
        String text;
        byte[] data = response.b;
        try {
            Map map = response.c;
            String charset = "ISO-8859-1";
            if (map != null) {
                String contentType = (String) map.get("Content-Type");
                if (contentType != null) {
                    // Element 0 is the media type, so the search for a charset parameter starts at
                    // index 1.
                    String[] splitArr = contentType.split(";", 0);
                    int i = 1;
                    while (true) {
                        if (i >= splitArr.length) {
                            break;
                        }
                        // For "text/html; charset=UTF-8" the second part trims to "charset=UTF-8"
                        // and splits into charset and UTF-8. The key match is case-sensitive, so
                        // "Charset=UTF-8" keeps the ISO-8859-1 default.
                        String[] pair = splitArr[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                        i++;
                    }
                }
            }

            text = new String(data, charset);
        } 
        catch (UnsupportedEncodingException e) {
            // An unknown charset name falls back to the platform default charset instead of
            // failing.
            text = new String(data);
        }
        sa_2 cacheEntry = ry_2.d(response);
        return new ItemActionState(3, text, cacheEntry);
    }

    @Override
    public final void i(Object obj) {
        nx_2 target;
        NetworkLogger logger;
        String result = (String) obj;
        logger = this.logger;
        if (NetworkLogger.isEnabled() && result != null) {
            byte[] bytes = result.getBytes();
            IndexedCallback bodyCallback = new IndexedCallback(22, bytes);
            logger.log("onNetworkResponseBody", bodyCallback);
        }

        // The listener reference is read under this object's lock, and the future is completed
        // outside the lock.
        synchronized (this.lock) {
            target = this.listener;
        }
        target.a(result);
    }
}
