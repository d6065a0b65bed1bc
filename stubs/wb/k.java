package wb;

/**
 * Stand-in for wb.k, the Google Mobile Ads internal exception (not served here) that wraps a failure
 * to load the ads dynamite module (AppUtils.loadAdsModule).
 */
public final class k extends Exception {
    public k(Throwable cause) {
        super(cause);
    }
}
