package adconfig;

import com.google.android.gms.internal.ads.ol_2;

/**
 * Stand-in for the renamed adconfig.FlagRegistry, the Google Mobile Ads client's flag store (play-services-ads is
 * not served here), for webbridge/MultiCallbackAdapter's SDK-core web view callbacks: current.reader.read(flag)
 * gives the flag's value; with no ads SDK no server value ever overrides a flag, so it is the flag's default
 * (ol_2.eb, the web view retry, stays off; ol_2.fb, the retry limit, is 3).
 */
public final class FlagRegistry {
    public static final FlagRegistry current = new FlagRegistry();

    public final Reader reader = new Reader();

    private FlagRegistry() {}

    public static final class Reader {
        public Object read(ol_2 flag) {
            return flag.defaultValue;
        }
    }
}
