/*
 * Wraps an upstream Flow and changes how it is collected according to mode, which also fixes the
 * expected type of arg. Mode 0 wraps the collector with a string array, 1 runs a start hook first,
 * 2 retries on failure and 3 stops quietly on its own abort. Any other value wraps the collector
 * with a SuspendToggleLambda.
 */
package androidx.room

import hooks.FlowStartHook
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.CollectCondition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import retry.RetryPredicate
import app.forum.lambdas.SuspendToggleLambda
import java.io.Serializable

class RoomFlowOperator : Flow<Any?> {
    val upstream: Flow<Any?>
    val arg: Serializable
    val mode: Int

    /**
     * Callers must pair mode with an arg of the type that mode casts to in collect, or collection
     * fails with a ClassCastException.
     */
    constructor(flow: Flow<Any?>, label: Serializable, mode: Int) {
        upstream = flow
        arg =
            label
        this.mode = mode
    }

    constructor(c: FlowStartHook, b: Flow<Any?>) {
        mode = 1
        arg = c
        upstream = b
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                val intercepted = ActivityHolder(0, collector, arg as Array<String>)
                upstream.collect(intercepted)
            }
            1 -> {
                // Runs the start hook on a safe collector before handing the collector to upstream.
                val intercepted = SafeCollector(collector, currentCoroutineContext())
                // The hook sees the safe collector, but upstream then collects into the original
                // collector; the safe one is released even if the hook throws.
                try {
                    (arg as FlowStartHook).invoke(intercepted)
                } finally {
                    intercepted.releaseIntercepted()
                }
                upstream.collect(collector)
            }
            2 -> {
                // Collects again for as long as the predicate accepts the failure.
                var attempt = 0L
                while (true) {
                    // catchImpl returns null when upstream completes normally, which ends
                    // collection; otherwise it returns the caught failure. attempt counts retries
                    // from 0, so a predicate accepting attempt < 2 lets upstream be collected up
                    // to three times.
                    val cause = upstream.catchImpl(collector) ?: return
                    if (!(arg as RetryPredicate).shouldRetry(collector, cause, attempt)) {
                        throw cause
                    }
                    attempt++
                }
            }
            3 -> {
                val owner = ActivityHolder(arg as CollectCondition, collector)
                try {
                    (upstream as RoomFlowOperator).collect(owner)
                } catch (e: AbortFlowException) {
                    // An abort raised by this collector just ends collection.
                    if (e.owner !== owner) {
                        throw e
                    }
                }
            }
            else -> {
                val intercepted2 = ActivityHolder(8, collector, arg as SuspendToggleLambda)
                upstream.collect(intercepted2)
            }
        }
    }

}
