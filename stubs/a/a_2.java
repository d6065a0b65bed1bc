package a;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Facade for the renamed static holder a.a_2 (R8-merged: activity-compose BackHandler, foundation
 * LazyVerticalGrid, kotlin sequence builder). Hands on to the real calls:
 * a = BackHandler(enabled, onBack) ($default dropped by R8), c = LazyVerticalGrid (as a.GridLayouts.c:
 * reverseLayout = false dropped by R8, $changed/$default in the real slots), x = sequence(block).
 * Not held: d(url, headers, activity, scale, setWebView, onNavigateBack, composer, changed), the promotion
 * web-view composable that PromotionContentLambda restarts; no file holds its body.
 */
public final class a_2 {
    private a_2() {
    }

    /** BackHandler(enabled, onBack). */
    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, false, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content). */
    public static void c(Object columns, Object modifier, Object state, Object contentPadding,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        GridLayouts.c(columns, modifier, state, contentPadding, verticalArrangement, horizontalArrangement,
                flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    /** sequence(block): the lazily built sequence the suspend block yields into. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Sequence x(Function2 block) {
        return SequencesKt.sequence(block);
    }
}
