package ig;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed R8-merged static holder ig.t1_2. Members served so far hand on to
 * androidx.compose.foundation.lazy.LazyDslKt (LazyColumn, LazyRow), kotlin.internal.ProgressionUtilKt,
 * androidx.compose.foundation.layout.BoxWithConstraintsKt (BoxWithConstraints), Icons.Filled.Add, androidx.glance.Image (through the Kotlin
 * copy ig.T12Glance.glanceImage, for the ContentScale value class) and the built
 * MarketUITools.getFormatPrice (F, an R8 copy of it).
 * R8 dropped LazyColumn/LazyRow's reverseLayout (always false); the callers' $changed/$default ints keep
 * the real slots, so they pass through unchanged.
 */
public final class t1_2 {
    private t1_2() {
    }

    /** LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content). */
    public static void d(Object modifier, LazyListState state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn((Modifier) modifier, state, (PaddingValues) contentPadding, false,
                (Arrangement.Vertical) verticalArrangement, (Alignment.Horizontal) horizontalAlignment,
                (FlingBehavior) flingBehavior, userScrollEnabled, (OverscrollEffect) overscrollEffect, content, composer,
                changed, defaults);
    }

    /**
     * LazyRow(modifier, state, contentPadding, false, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content);
     * R8 fixed its $default mask: only contentPadding and horizontalArrangement are given.
     */
    public static void e(Object modifier, LazyListState state, Object contentPadding, Object horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Function1 content, Composer composer, int changed) {
        // 0b111101011 = 491 sets bits 0, 1, 3, 5, 6, 7 and 8, so only slots 2 (contentPadding) and
        // 4 (horizontalArrangement) are taken from the arguments. The modifier, state,
        // verticalAlignment, flingBehavior, userScrollEnabled and overscrollEffect passed in are
        // ignored for LazyRow's defaults.
        LazyDslKt.LazyRow((Modifier) modifier, state, (PaddingValues) contentPadding, false,
                (Arrangement.Horizontal) horizontalArrangement, (Alignment.Vertical) verticalAlignment,
                (FlingBehavior) flingBehavior, userScrollEnabled, (OverscrollEffect) overscrollEffect, content, composer,
                changed, 0b111101011);
    }

    /** kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step). */
    public static int I(int start, int end, int step) {
        return kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, false, content): R8 dropped propagateMinConstraints (always
     * false; the caller marks slots 1 and 2 static). Not Box: Box is inline and never survives as a call.
     * Evidence is the call shape only (its one caller, ComposableUtils.StyledContainer, has no caller itself).
     */
    public static void i(Object modifier, Object contentAlignment, Function3 content, Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints((Modifier) modifier,
                (Alignment) contentAlignment, false, content,
                composer, changed, 0);
    }

    /** Icons.Filled.Add (Icons.Default.Add). */
    public static androidx.compose.ui.graphics.vector.ImageVector C() {
        return androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** androidx.glance.Image(provider, contentDescription, modifier, contentScale, colorFilter). */
    public static void c(Object provider, String contentDescription, Object modifier, int contentScale,
            Object colorFilter, Composer composer, int changed, int defaults) {
        T12Glance.glanceImage((androidx.glance.ImageProvider) provider, contentDescription,
                (androidx.glance.GlanceModifier) modifier, contentScale, (androidx.glance.ColorFilter) colorFilter,
                composer, changed, defaults);
    }

    /** Built MarketUITools.getFormatPrice(context, price, needNoSymbol, needDollar), of which F is the R8 copy. */
    public static String F(android.content.Context context, int price, boolean needNoSymbol, boolean needDollar) {
        return com.valnolio.android.forum.market.tools.MarketUITools.getFormatPrice(context, price, needNoSymbol,
                needDollar);
    }
}
