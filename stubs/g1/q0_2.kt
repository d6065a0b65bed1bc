package g1

import androidx.compose.foundation.gestures.DraggableAnchors

/**
 * Facade: R8's copy of Compose foundation's MapDraggableAnchors (internal, so Java can't name it), the
 * anchors of app.background2.ComposeLambdaWrapper kind 0 (the bottom sheet's Hidden/PartiallyExpanded/Expanded
 * offsets). The value -> offset map is handed on to the public DraggableAnchors builder.
 */
class q0_2<T : Any>(anchors: Map<T, Float>) : DraggableAnchors<T> by DraggableAnchors({
    anchors.forEach { (value, offset) -> value at offset }
})
