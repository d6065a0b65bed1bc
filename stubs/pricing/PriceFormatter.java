package pricing;

import androidx.datastore.preferences.core.Preferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;

/**
 * Facade for the renamed R8-merged static holder pricing.PriceFormatter: only the members its callers use that
 * stay on the holder. Its other members were pointed on their call lines at what they copy: format/formatPrice =
 * built MarketUITools.getFormatPrice(Context, int, boolean, boolean); HomeSection = HomeScreen and categoryIntent
 * = categoryIntent of com/valnolio/android/forum/market/home/compose/HomeScreen.kt.
 * forException/fromList hand on to com.google.android.gms.tasks.Tasks (fromList is the gms Tasks.whenAllComplete
 * continuation's Tasks.forResult(list)). getOrDefault is R8's inlined {@code prefs[key] ?: default} on a DataStore
 * Preferences.
 */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    /** Tasks.forException(exception). */
    public static <T> Task<T> forException(Exception exception) {
        return Tasks.forException(exception);
    }

    /** Tasks.forResult(list). */
    public static <T> Task<List<T>> fromList(List<T> list) {
        return Tasks.forResult(list);
    }

    /** prefs[key] ?: defaultValue. */
    public static Object getOrDefault(Preferences prefs, Preferences.Key key, Object defaultValue) {
        Object value = prefs.get(key);
        return value != null ? value : defaultValue;
    }
}
