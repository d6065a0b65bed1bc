/*
 * Names the nx_2 future type that CacheHolder returns and NetworkRequest completes with decoded
 * text.
 */
package ads.volley;

import com.google.android.gms.internal.ads.nx_2;

public final class ResponseFuture extends nx_2 {
}
