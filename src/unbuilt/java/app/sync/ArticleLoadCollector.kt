/*
 * Runs one sync step. It launches a block carrying the timeout value on scope, suspends until gate
 * reports success, and then launches a ResultRunner with that result. Both launches share store
 * and callback.
 */
package app.sync

import app.compose.MutableState
import app.gesture.CoroutineBlock as RecaptchaCoroutineBlock
import app.gesture.SyncFlow
import app.tasks.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ArticleLoadCollector(
    private val scope: CoroutineScope,
    private val store: MutableState,
    private val callback: SettingsStore,
) {
    suspend operator fun invoke(gate: SyncFlow, timeout: TimeoutMillis) {
        scope.launch(block = RecaptchaCoroutineBlock(store, timeout.value, callback, null, 10))
        val result = gate.awaitSuccess()
        scope.launch(block = ResultRunner(1, null, store, callback, result))
    }
}
