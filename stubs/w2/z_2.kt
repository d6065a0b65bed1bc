package w2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/**
 * Facade for the renamed Compose holder w2.z_2 (R8-merged top-level functions of
 * androidx.compose.ui.layout): n = onSizeChanged (SettingsScreenKt's collapsing header: the same
 * offset / wrapContentHeight(unbounded) / onSizeChanged chain as the first-commit MemberScreen.kt).
 * Member m (MessageActionLambda, compose2/ComposeLambda.kt: a Function1 over a remembered state whose
 * value nothing reads) is left out: its callers don't show whether it is onGloballyPositioned,
 * onPlaced or onSizeChanged.
 */
@Suppress("unused")
object z_2 {
    @JvmStatic
    fun n(modifier: Modifier, onSizeChanged: Function1<IntSize, Unit>): Modifier = modifier.onSizeChanged(onSizeChanged)
}
