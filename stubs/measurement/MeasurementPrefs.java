package measurement;

import android.os.Bundle;
import android.util.SparseArray;

/**
 * Stand-in for the Firebase measurement shared-preferences holder, a library not served in this
 * build. Only the members callers use: the stored trigger URIs (sources "uriSources" paired by index
 * with timestamps "uriTimestamps") and the bundle store they are written to.
 */
public class MeasurementPrefs {
    /** Stand-in for the library's bundle-valued preference. */
    public static final class BundleStore {
        private Bundle value;

        public void set(Bundle bundle) {
            value = bundle;
        }

        public Bundle get() {
            return value;
        }
    }

    public final BundleStore triggerUriStore = new BundleStore();

    public SparseArray getTriggerUris() {
        SparseArray result = new SparseArray();
        Bundle bundle = triggerUriStore.get();
        if (bundle == null) {
            return result;
        }
        int[] sources = bundle.getIntArray("uriSources");
        long[] timestamps = bundle.getLongArray("uriTimestamps");
        if (sources == null || timestamps == null || sources.length != timestamps.length) {
            return result;
        }
        for (int i = 0; i < sources.length; i++) {
            result.put(sources[i], Long.valueOf(timestamps[i]));
        }
        return result;
    }
}
