package maps;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Facade for the renamed Kotlin stdlib holder maps.MapBuildersKt (one call site, ForceVideoDialog's WebView
 * headers): mapOf(pair) = Kotlin's mapOf(pair), a read-only map of that one entry.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapBuildersKt {
    private MapBuildersKt() {}

    public static Map mapOf(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
