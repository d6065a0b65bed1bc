/*
 * Runs a two-argument suspend lambda that walks an array of IdleState steps in order. For each
 * step it calls TableTracker.startTracking or stopTracking with the step's position, or skips the
 * step, depending on the step's ordinal. Before each of those calls it copies its loop variables
 * into the saved fields and sets label. If the call suspends, a later invokeSuspend restores those
 * values and carries on with the next step. create and invoke build a fresh instance over the same
 * steps, tracker and exceptions, and start it at label 0.
 */
package androidx.room

import com.bumptech.glide.d_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class BatchStepCollector(
    val steps: Array<IdleState>,
    val tracker: TableTracker,
    val exceptions: ComposeExceptions,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Copies of the loop locals kept across a suspension; they are written only just before a
     * tracking call and read back only when label is 1 or 2.
     */
    lateinit var savedSteps: Array<IdleState>
    lateinit var savedTracker: TableTracker
    lateinit var savedExceptions: ComposeExceptions
    var savedPosition: Int = 0
    var savedIndex: Int = 0
    var savedSize: Int = 0

    /**
     * 0 means not started, 1 means resuming after startTracking, 2 means resuming after
     * stopTracking; any other value makes invokeSuspend throw.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return BatchStepCollector(steps, tracker, exceptions, completion as Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as BatchStepCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state: TableTracker
        val bindings: ComposeExceptions
        val pending: Array<IdleState>
        val count: Int
        var index: Int
        var nextIndex: Int
        when (label) {
            0 -> {
                pending = steps
                count = pending.size
                index = 0
                state = tracker
                bindings = exceptions
                nextIndex = 0
            }
            1 -> {
                count = savedSize
                val currentIndex = savedIndex
                nextIndex = savedPosition
                bindings = savedExceptions
                state = savedTracker
                pending = savedSteps
                d_2.G(result)
                // The step at savedIndex already finished in the suspended call, so the walk
                // resumes one past it.
                index = currentIndex + 1
            }
            2 -> {
                count = savedSize
                val currentIndex = savedIndex
                nextIndex = savedPosition
                bindings = savedExceptions
                state = savedTracker
                pending = savedSteps
                d_2.G(result)
                index = currentIndex + 1
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        // Applies each step in order, passing its position to the tracker.
        while (index < count) {
            val op = pending[index]
            // nextIndex rises with index for every step, skipped ones included, so the position
            // given to the tracker equals the step's array index; for steps [ordinal 1, ordinal 0,
            // ordinal 2] the tracker gets startTracking at 0 and stopTracking at 2.
            val following = nextIndex + 1
            when (op.ordinal) {
                0 -> {
                }

                1 -> {
                    savedSteps = pending
                    savedTracker = state
                    savedExceptions = bindings
                    savedPosition = following
                    savedIndex = index
                    savedSize = count
                    label = 1
                    if (TableTracker.startTracking(state, bindings, nextIndex, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                2 -> {
                    savedSteps = pending
                    savedTracker = state
                    savedExceptions = bindings
                    savedPosition = following
                    savedIndex = index
                    savedSize = count
                    label = 2
                    if (TableTracker.stopTracking(state, bindings, nextIndex, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            nextIndex = following
            index++
        }

        return Unit
    }
}
