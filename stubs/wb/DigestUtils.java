// Stand-in for a Google Mobile Ads internal digest helper under the shrinker's package wb (play-services-ads is
// not served here). Only the member called: digest(text, algorithm). Like the other ads stand-ins it answers
// empty: null, no digest (the app's request logger then writes no body digest).
package wb;

public final class DigestUtils {
    private DigestUtils() {
    }

    public static String digest(String text, String algorithm) {
        return null;
    }
}
