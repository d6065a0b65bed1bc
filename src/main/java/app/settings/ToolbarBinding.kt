package app.settings

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * Gap of the project's own, written from its caller SettingsScreenKt: the two remembered
 * callbacks of the settings screen's collapsing header (the same chain as the first-commit
 * MemberScreen.kt header). Kind 0 is the toolbar's offset { } block: the header is moved up by the
 * scroll offset that ScrollOffsetConsumer keeps in [state]. Kind 1 is its onSizeChanged block: the
 * measured height goes into [state], the limit ScrollOffsetConsumer collapses to.
 */
class ToolbarBinding(@JvmField val state: MutableFloatState, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            // IntOffset takes whole pixels, so the float is rounded: 12.6 moves the header by 13.
            // x stays 0.
            return IntOffset(0, state.floatValue.roundToInt())
        }
        // Every kind but 0 comes here, and p1 must then be an IntSize or the cast throws.
        state.floatValue = (p1 as IntSize).height.toFloat()
        return Unit
    }
}
