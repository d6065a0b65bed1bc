// Stand-in for a Google Mobile Ads internal holder under the shrinker's package wb (play-services-ads is not
// served here). Only the member read: DEFAULT, read and left unused by the app's request logger; there are no ads
// defaults here, so it is empty (null).
package wb;

public final class JsonDefaults {
    public static final Object DEFAULT = null;

    private JsonDefaults() {
    }
}
