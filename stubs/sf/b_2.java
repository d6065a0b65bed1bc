package sf;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Facade for the renamed Compose holder sf.b_2 (R8 merged these into one class). Each member hands on to
 * the real library call:
 * <ul>
 * <li>{@code a(...)}: foundation {@code HorizontalPager(state, ...)} through {@link SfPager#horizontalPager}.
 * R8's copy keeps 16 values: pageSpacing (float), two ints, the {@code $default} mask, seven object slots,
 * the composer, the state, the page content, the modifier and one boolean. Every call passes
 * {@code $default = 16380} (state, modifier and pageContent given, slots 2..13 defaulted) and null in each
 * object slot, so the defaulted slots go back as null / their defaults. The third int (0 or 48: 48 is the
 * modifier's "static" bits) is {@code $changed}, the second (always 0) {@code $changed1}.</li>
 * <li>{@code D()}: material-icons {@code Icons.Filled.Search} (the search fields' leading icon).</li>
 * <li>{@code e(modifier, composer, changed)}: glance {@code Spacer(modifier)} (its callers are the hero widget's
 * rows, which pass a GlanceModifier); R8 dropped the {@code $default}, which goes on as 0 (modifier given).</li>
 * </ul>
 */
public final class b_2 {
    private b_2() {}

    public static void a(float pageSpacing, int changed1, int changed, int defaults, Object contentPadding,
            Object pageSize, Object verticalAlignment, Composer composer, Object flingBehavior, PagerState state,
            Object key, Function4 pageContent, Object pageNestedScrollConnection, Object snapPosition,
            Modifier modifier, boolean reverseLayout) {
        // beyondViewportPageCount, userScrollEnabled and overscrollEffect are fixed here rather
        // than taken from the caller. With defaults 16380 their bits are set, so the facade's
        // defaults (0, true, rememberOverscrollEffect()) apply, as in HorizontalPager.
        SfPager.horizontalPager(state, modifier, (PaddingValues) contentPadding, (PageSize) pageSize, 0,
                pageSpacing, (Alignment.Vertical) verticalAlignment, (TargetedFlingBehavior) flingBehavior, true,
                reverseLayout, (Function1) key, (NestedScrollConnection) pageNestedScrollConnection,
                (SnapPosition) snapPosition, (OverscrollEffect) null, pageContent, composer, changed, changed1,
                defaults);
    }

    public static ImageVector D() {
        return SearchKt.getSearch(Icons.Filled.INSTANCE);
    }

    public static void e(androidx.glance.GlanceModifier modifier, Composer composer, int changed) {
        androidx.glance.layout.SpacerKt.Spacer(modifier, composer, changed, 0);
    }
}
