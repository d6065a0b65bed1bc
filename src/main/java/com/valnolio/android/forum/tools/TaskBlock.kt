package com.valnolio.android.forum.tools

import androidx.concurrent.futures.CallbackToFutureAdapter
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Gap of the project's own (no first-commit file holds it): the R8-merged future resolver that
 * app.forum.helper.ViewFinder hands to DisplaySettings.toTask (CallbackToFutureAdapter.getFuture). Its
 * two shapes are WorkManager's two future builders, which R8 inlined there: (context, start, block)
 * runs the suspend block in a coroutine of that context and cancels the context's job when the future
 * is cancelled (launchFuture); (executor, debugTag, block, 7) runs block on the executor unless the
 * future was cancelled first (executeAsync). Each completes the future with the block's result, its
 * failure, or cancellation.
 */
class TaskBlock private constructor(
    private val context: CoroutineContext?,
    private val start: CoroutineStart?,
    private val suspendBlock: (suspend CoroutineScope.() -> Any?)?,
    private val executor: Executor?,
    private val debugTag: String?,
    private val block: (() -> Any?)?,
) : CallbackToFutureAdapter.Resolver<Any?> {

    constructor(context: CoroutineContext, start: CoroutineStart, block: suspend CoroutineScope.() -> Any?) :
        this(context, start, block, null, null, null)

    @Suppress("UNUSED_PARAMETER")
    constructor(executor: Executor, debugTag: String, block: () -> Any?, kind: Int) :
        this(null, null, null, executor, debugTag, block)

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        if (executor != null) {
            // Cancelling before the executor runs the task skips the block entirely. Once the
            // block has started, cancellation does not interrupt it.
            val cancelled = AtomicBoolean(false)
            // Runnable::run calls the listener on the cancelling thread, so the flag is set before
            // cancel returns.
            completer.addCancellationListener({ cancelled.set(true) }, Runnable::run)
            executor.execute {
                if (cancelled.get()) return@execute
                try {
                    completer.set(block!!.invoke())
                } catch (t: Throwable) {
                    completer.setException(t)
                }
            }
            // The returned tag only labels the future in its toString.
            return debugTag
        }
        // A context without a Job gives null. Cancelling the future then cancels nothing.
        val job = context!![Job]
        completer.addCancellationListener({ job?.cancel() }, Runnable::run)
        CoroutineScope(context).launch(start = start!!) {
            try {
                completer.set(suspendBlock!!.invoke(this))
            } catch (c: CancellationException) {
                completer.setCancelled()
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
        return this
    }
}
