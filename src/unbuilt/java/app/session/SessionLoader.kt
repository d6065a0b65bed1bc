/*
 * Makes each load wait for the shared mutex, so concurrent callers run one at a time and each gets
 * its own DecodeResult.
 */
package app.session

import androidx.lifecycle.q_2
import e9.Client
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import media.bitmap.ComposeCallbackLambda
import o10.Repository

class SessionLoader(
    val load: Repository,
    val client: Client,
    val lock: Mutex,
    val config: Holder
) {
    // Runs the load action while holding [lock].
    suspend fun load(): DecodeResult = lock.withLock {
        // EmptyCoroutineContext leaves the caller's context and dispatcher unchanged.
        withContext<DecodeResult>(EmptyCoroutineContext, q_2(ComposeCallbackLambda(29, this), null, 12))
    }
}
