package w1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Facade for the renamed Compose static holder w1.k (R8's copy of androidx.compose.runtime.saveable):
 * c(inputs, init) = rememberSaveable(*inputs, init = init), the saver and key left at their defaults
 * (R8 dropped them from its copy; the callers' $changed int keeps the inputs/init slots).
 */
@Suppress("unused", "ClassName")
object k {

    @JvmStatic
    @Composable
    fun c(inputs: Array<Any?>, init: () -> Any): Any = rememberSaveable(*inputs, init = init)
}
