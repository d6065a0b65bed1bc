package pagerui;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Facade for the renamed Compose holder pagerui.Pagers. Its one member hands on to the real
 * library call:
 * <ul>
 * <li>{@code horizontalPager(...)}: foundation {@code HorizontalPager(state, ...)} through the Kotlin copy of its
 * signature {@code sf.SfPager.horizontalPager} (the same R8 copy as {@code sf.b_2.a}). R8's copy keeps 16 values:
 * pageSpacing (float), beyondViewportPageCount (int), {@code $changed}, {@code $default}, seven object slots,
 * the composer, the state, the page content, the modifier and reverseLayout. Its one caller
 * (ForumComposables' member tabs) passes beyondViewportPageCount 1 with {@code $default} 16364 (bit 4 clear:
 * given) and {@code $changed} 24576 (slot 4 "static"); the defaulted object slots go back as null and take the
 * library's defaults. {@code $changed1} was dropped by R8 and goes on as 0 (compare at run time).</li>
 * </ul>
 */
public final class Pagers {
    private Pagers() {}

    public static void horizontalPager(float pageSpacing, int beyondViewportPageCount, int changed, int defaults,
            Object contentPadding, Object pageSize, Object verticalAlignment, Composer composer, Object flingBehavior,
            PagerState state, Object key, Function4 pageContent, Object pageNestedScrollConnection,
            Object snapPosition, Modifier modifier, boolean reverseLayout) {
        sf.SfPager.horizontalPager(state, modifier, (PaddingValues) contentPadding, (PageSize) pageSize,
                beyondViewportPageCount, pageSpacing, (Alignment.Vertical) verticalAlignment,
                (TargetedFlingBehavior) flingBehavior, true, reverseLayout, (Function1) key,
                (NestedScrollConnection) pageNestedScrollConnection, (SnapPosition) snapPosition,
                (OverscrollEffect) null, pageContent, composer, changed, 0, defaults);
    }
}
