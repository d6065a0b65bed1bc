/*
 * Animates a drag from the gesture state's current offset to the anchor position for key. Each
 * frame passes only the change since the previous frame to scope.dragBy.
 */
package app.forum.lambdas

import androidx.compose.animation.core.animate
import app.background2.AnimationConfig

suspend fun slideAnimationEmpty(
    scope: AuthorAttributionsCreator,
    anchors: OfflinePageState,
    key: Any?,
    state: GestureInfo,
    scrollSpeed: Float,
) {
    val position = anchors.positionOf(key)
    // A NaN position means key has no anchor, so nothing animates.
    if (!position.isNaN()) {
        val currentPosition: Float =
            if (state.offset.floatValue.isNaN()) 0f else state.offset.floatValue
        // Last animated value, so each frame only applies the difference.
        var offset = currentPosition
        // The cast throws if the stored config is not an AnimationConfig.
        val curvePoints = (state.animationConfig.value as AnimationConfig).animationSpec
        animate(
            currentPosition,
            position,
            scrollSpeed,
            curvePoints,
        ) { value, _ ->
            scope.dragBy(value - offset)
            offset = value
        }
    }
}
