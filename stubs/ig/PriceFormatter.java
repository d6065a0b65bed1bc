package ig;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.lazy.LazyListState;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed R8-merged static holder ig.PriceFormatter (the same R8 shapes as ig.t1_2): only the
 * members its callers use. d and lazyColumn = androidx.compose.foundation.lazy LazyColumn in ig.t1_2.d's shape
 * (reverseLayout dropped, the callers' $changed/$default ints keep the real slots); B = gms Tasks.forResult;
 * j = androidx.glance.layout.Row with the default horizontalAlignment dropped, through the Kotlin copy
 * ig.T12Glance.glanceRow (value-class alignments). Member f was pointed on its call lines at
 * market/home/compose/HomeScreen.kt MarketCategorySection.
 */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    /** LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content). */
    public static void d(Object modifier, LazyListState state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        t1_2.d(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    /** The same LazyColumn call as d (the callers pass the same arguments and flags 6, 508). */
    public static void lazyColumn(Object modifier, LazyListState state, Object contentPadding,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        t1_2.d(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    /** Tasks.forResult(result). */
    public static <T> Task<T> B(T result) {
        return Tasks.forResult(result);
    }

    /**
     * Glance Row(modifier, Alignment.Start, verticalAlignment, content): R8 dropped horizontalAlignment, always
     * its default (the callers' $default marks slot 1), so the int they pass is verticalAlignment.
     */
    public static void j(Object modifier, int verticalAlignment, Function3 content, Composer composer, int changed,
            int defaults) {
        T12Glance.glanceRow((androidx.glance.GlanceModifier) modifier, 0, verticalAlignment, content, composer, changed,
                defaults);
    }
}
