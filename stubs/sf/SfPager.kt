@file:JvmName("SfPager")

package sf

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Facade part for the renamed Compose holder sf.b_2 (see sf/b_2.java): foundation
 * `HorizontalPager(state, ...)` (JVM name `HorizontalPager--8jOkeI`) with the same 15 parameters in the
 * same order, so a caller's `$changed`/`$changed1`/`$default` ints mean the same here. The object slots
 * that every call leaves at their default arrive as null from the Java shim and take the library's
 * defaults here. `@JvmName` lets Java pass the Dp as a float.
 */
@Composable
@JvmName("horizontalPager")
fun horizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues? = null,
    pageSize: PageSize? = null,
    beyondViewportPageCount: Int = PagerDefaults.BeyondViewportPageCount,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical? = null,
    flingBehavior: TargetedFlingBehavior? = null,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection? = null,
    snapPosition: SnapPosition? = null,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) = HorizontalPager(
    state = state,
    modifier = modifier,
    contentPadding = contentPadding ?: PaddingValues(0.dp),
    pageSize = pageSize ?: PageSize.Fill,
    beyondViewportPageCount = beyondViewportPageCount,
    pageSpacing = pageSpacing,
    verticalAlignment = verticalAlignment ?: Alignment.CenterVertically,
    flingBehavior = flingBehavior ?: PagerDefaults.flingBehavior(state = state),
    userScrollEnabled = userScrollEnabled,
    reverseLayout = reverseLayout,
    key = key,
    pageNestedScrollConnection = pageNestedScrollConnection
        ?: PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
    snapPosition = snapPosition ?: SnapPosition.Start,
    overscrollEffect = overscrollEffect,
    pageContent = pageContent,
)
