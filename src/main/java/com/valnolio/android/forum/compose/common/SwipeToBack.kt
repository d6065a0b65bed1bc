/*
 * Three Modifier extensions call onBack once the user drags far enough to the right. The first two
 * read raw horizontal drags through pointerInput and keep a running rightward total in remembered
 * state, which is reset when a drag starts, ends or is cancelled. The edge variant counts only
 * drags that begin within edgeWidth of the left edge, and it fires only when the finger lifts. The
 * nested variant instead sums the horizontal scroll that inner scrollables leave unconsumed. Each
 * one returns the modifier unchanged when enabled is false.
 */
package com.valnolio.android.forum.compose.common

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

/**
 * Swipe to back — drag right to navigate back.
 * Apply to any screen composable.
 */
fun Modifier.swipeToBack(
    threshold: Dp = 100.dp,
    enabled: Boolean = true,
    onBack: () -> Unit,
): Modifier = composed {
    if (!enabled) return@composed this

    val density = LocalDensity.current
    // dragAmount arrives in pixels, so the threshold is converted first; for example, 100.dp at
    // density 2.5 is 250px.
    val thresholdPx = with(density) { threshold.toPx() }
    var totalDrag by remember { mutableFloatStateOf(0f) }
    var triggered by remember { mutableStateOf(false) }

    pointerInput(enabled) {
        detectHorizontalDragGestures(
            onDragStart = {
                totalDrag = 0f
                triggered = false
            },
            onDragEnd = {
                if (!triggered && totalDrag > thresholdPx) {
                    // Because triggered is checked here, a drag that already fired onBack during
                    // movement does not call it a second time.
                    onBack()
                }
                totalDrag = 0f
                triggered = false
            },
            onDragCancel = {
                totalDrag = 0f
                triggered = false
            },
            onHorizontalDrag = { _, dragAmount ->
                if (!triggered) {
                    // A leftward step resets the total, so the threshold must be covered in one
                    // unbroken rightward run. With a 250px threshold, steps of +120, +100, -5 and
                    // +200 end at 200, so onBack is not called.
                    if (dragAmount > 0) {
                        totalDrag += dragAmount
                        if (totalDrag > thresholdPx) {
                            onBack()
                            // This stops any further counting or calls for the rest of this drag.
                            triggered = true
                        }
                    } else if (dragAmount < 0) {
                        totalDrag = 0f
                    }
                }
            }
        )
    }
}

/**
 * Swipe to back with edge detection — only triggers when swipe starts near the left edge.
 */
fun Modifier.edgeSwipeToBack(
    edgeWidth: Dp = 20.dp,
    threshold: Dp = 80.dp,
    enabled: Boolean = true,
    onBack: () -> Unit,
): Modifier = composed {
    if (!enabled) return@composed this

    val density = LocalDensity.current
    val edgeWidthPx = with(density) { edgeWidth.toPx() }
    val thresholdPx = with(density) { threshold.toPx() }
    var totalDrag by remember { mutableFloatStateOf(0f) }
    var isFromEdge by remember { mutableStateOf(false) }

    pointerInput(enabled) {
        detectHorizontalDragGestures(
            onDragStart = { startOffset ->
                totalDrag = 0f
                isFromEdge = startOffset.x <= edgeWidthPx
            },
            onDragEnd = {
                if (isFromEdge && totalDrag > thresholdPx) {
                    // Firing only on release lets the user abandon the swipe by moving left before
                    // lifting, since a leftward step clears the total.
                    onBack()
                }
                totalDrag = 0f
                isFromEdge = false
            },
            onDragCancel = {
                totalDrag = 0f
                isFromEdge = false
            },
            onHorizontalDrag = { _, dragAmount ->
                if (isFromEdge && dragAmount > 0) {
                    totalDrag += dragAmount
                } else if (dragAmount < 0) {
                    totalDrag = 0f
                }
            }
        )
    }
}

/**
 * Nested scroll swipe to back — cooperates with inner scrollable content.
 * When inner content is at its scroll edge and user swipes right, triggers back.
 */
fun Modifier.nestedSwipeToBack(
    threshold: Dp = 100.dp,
    enabled: Boolean = true,
    onBack: () -> Unit,
): Modifier = composed {
    if (!enabled) return@composed this

    val density = LocalDensity.current
    val thresholdPx = with(density) { threshold.toPx() }

    // The connection is rebuilt, with a zero total, whenever the pixel threshold or the callback
    // changes.
    val nestedScrollConnection = remember(thresholdPx, onBack) {
        object : NestedScrollConnection {
            var totalOverscroll = 0f

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // A leftward drag clears the total before the child scrolls.
                if (source == NestedScrollSource.Drag && available.x < 0) {
                    totalOverscroll = 0f
                }
                return Offset.Zero
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                if (source == NestedScrollSource.Drag) {
                    // available.x is what the child left unconsumed. Positive leftovers add up:
                    // 100, 100 and then 80 gives 280, which passes a 250px threshold. Negative
                    // leftovers subtract.
                    totalOverscroll += available.x
                    if (totalOverscroll > thresholdPx) {
                        onBack()
                        totalOverscroll = 0f
                        // Returning available marks the leftover as consumed by this connection.
                        return available
                    }
                }
                return Offset.Zero
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                // Clearing the total here means the next drag starts counting from zero.
                totalOverscroll = 0f
                return Velocity.Zero
            }
        }
    }

    this.nestedScroll(nestedScrollConnection)
}
