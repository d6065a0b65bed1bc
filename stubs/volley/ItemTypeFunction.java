package volley;

/**
 * Stand-in for the renamed holder volley.ItemTypeFunction: R8's leftover read of the Google Mobile Ads
 * client log level (play-services-ads is not served here) before each ErrorLogger call in PreferenceHelper;
 * the value is kept in an unused local. Stands as Log.ERROR, the level those calls log at.
 */
public final class ItemTypeFunction {
    private ItemTypeFunction() {}

    public static final int logLevel = android.util.Log.ERROR;
}
