package app.map;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Facade for the renamed R8 static holder app.map.MapBuildersKt (app/dialog4/SiteEventDialogFragment): its mapOf
 * is Kotlin's hashMapOf(vararg pairs) (the caller hands the result on as a HashMap).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapBuildersKt {
    private MapBuildersKt() {}

    public static HashMap mapOf(Pair[] pairs) {
        return MapsKt.hashMapOf(pairs);
    }
}
