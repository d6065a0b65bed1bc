package app.forum.category

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Gap of the project's own, written from its one caller: the pointer handler that
 * app/forum/category/CategoryComposables.drawCategoryRow puts on the row's drag-handle icon
 * (Icons.Default.DragHandle), built as (onInfo, onMore, onDetail). CategoryTabItems passes those as the
 * drag end (DispatchAction 23, which clears the selection), the drag (DragScrollHandler, which reads a
 * PointerInputChange and an Offset) and the drag start (SelectCategoryAction). As the app's other
 * drag-sort row (FavoritesControlScreen.kt), a long press on the handle starts the drag and a cancel ends
 * it like a release.
 */
class PointerInputDragHandler(
    private val onDragEnd: () -> Any?,
    private val onDrag: (Any?, Any?) -> Any?,
    private val onDragStart: () -> Any?,
) : PointerInputEventHandler {
    /**
     * The three callbacks are used as given; this handler keeps no state of its own between
     * gestures.
     */
    override suspend fun PointerInputScope.invoke() {
        // A long press must come first, so an ordinary scroll over the row does not start a drag.
        // Cancel also calls onDragEnd, so the selection is cleared whether the drag ends or is
        // cancelled.
        detectDragGesturesAfterLongPress(
            onDragStart = { onDragStart() },
            onDragEnd = { onDragEnd() },
            onDragCancel = { onDragEnd() },
            onDrag = { change, dragAmount -> onDrag(change, dragAmount) },
        )
    }
}
