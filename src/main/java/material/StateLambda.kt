package material

import androidx.compose.runtime.MutableState

/**
 * Gap class (no first-commit file holds it): the R8-merged no-argument action that
 * SettingsScreenKt2 builds as `new StateLambda(flag, kind)`. Worked out from its callers there:
 * kinds 12, 13, 14, 15, 26 and 27 open a dialog (edm, startup screen, topic filter, clear cache,
 * help, VIP trial) by writing true into its flag; kinds 16, 17, 24, 25 and 28 are those dialogs'
 * dismiss actions and write false.
 */
class StateLambda(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The when is evaluated before the write, so an unknown kind throws and the flag keeps its
        // old value.
        state.value = when (kind) {
            12, 13, 14, 15, 26, 27 -> true
            16, 17, 24, 25, 28 -> false
            else -> throw IllegalArgumentException("StateLambda kind $kind")
        }
    }
}
