package appset;

/**
 * Stand-in for the Play services AppSet parcel class holder (under the app's renamed name;
 * play-services-appset is not served here). Callers read loaded, the class-load marker R8 left
 * where the request parcelable's creator was touched; it is 0.
 */
public final class AppSetParcelHelper {
    public static int loaded = 0;

    private AppSetParcelHelper() {
    }
}
