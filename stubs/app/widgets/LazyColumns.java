package app.widgets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

/**
 * Facade for the renamed Compose static holder app.widgets.LazyColumns (the first commit's app.widgets.HtmlUtils, member
 * Card; not HTML: foundation's LazyColumn under an R8-merged name). lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
 * flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults) = LazyColumn with
 * reverseLayout dropped by R8 (its default bit 3 is in the callers' mask), the same shape as
 * lazy.LazyColumns.lazyColumn, handed on to it. Its one caller is app/action/AdsContentComposable.
 */
public final class LazyColumns {
    private LazyColumns() {}

    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        lazy.LazyColumns.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
