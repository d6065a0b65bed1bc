// Stand-in for sb.r_2, the Google Mobile Ads client singleton (renamed by the shrinker;
// play-services-ads is not served here). Its flag reader c answers each flag with the flag's own
// default, since no ads configuration is ever fetched.
package sb;

import com.google.android.gms.internal.ads.ol_2;

public final class r_2 {
    public static final r_2 e = new r_2();

    public final FlagReader c = new FlagReader();

    public static final class FlagReader {
        public Object a(ol_2 flag) {
            return flag.defaultValue;
        }
    }
}
