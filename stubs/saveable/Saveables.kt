package saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Facade for the renamed Compose static holder saveable.Saveables (R8's copy of
 * androidx.compose.runtime.saveable, as w1.k): rememberSaveable(inputs, init) = rememberSaveable(*inputs,
 * init = init), the saver and key left at their defaults (R8 dropped them from its copy; the callers'
 * $changed int keeps the inputs/init slots).
 */
@Suppress("unused")
object Saveables {

    @JvmStatic
    @Composable
    fun rememberSaveable(inputs: Array<Any?>, init: () -> Any): Any = rememberSaveable(*inputs, init = init)
}
