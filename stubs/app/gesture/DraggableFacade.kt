@file:JvmName("DraggableFacade")

package app.gesture

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * Kotlin half of the facade app.gesture.y0_2 (see y0_2.java): Modifier.draggable with the
 * parameters the Java holder resolved from R8's default mask. Kotlin, because draggable's default
 * drag-start/stop callbacks are private to the library and Java can't reach its $default bridge.
 */
fun draggableWith(
    modifier: Modifier,
    state: DraggableState,
    orientation: Orientation,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    startDragImmediately: Boolean,
    onDragStarted: Any?,
    reverseDirection: Boolean
): Modifier =
    if (onDragStarted == null) {
        modifier.draggable(
            state,
            orientation,
            enabled = enabled,
            interactionSource = interactionSource,
            startDragImmediately = startDragImmediately,
            reverseDirection = reverseDirection
        )
    } else {
        @Suppress("UNCHECKED_CAST")
        modifier.draggable(
            state,
            orientation,
            enabled = enabled,
            interactionSource = interactionSource,
            startDragImmediately = startDragImmediately,
            onDragStarted = onDragStarted as suspend CoroutineScope.(Offset) -> Unit,
            reverseDirection = reverseDirection
        )
    }
