/*
 * Runs a fixed sequence over a gesture receiver: derives an event from it, triggers that event
 * when a callback exists or check() holds, then calls onDone, hands all settings to
 * ZoomGestures.processGestures and calls finish last.
 */
package app.zoom

import app.gesture.r3_2
import t2.l0_2

class ActionSequence(
    private val onPrepare: ((Any?) -> Unit)?,
    private val onComplete: ((Any?) -> Unit)?,
    private val onEmpty: ((Any?) -> Unit)?,
    private val check: () -> Boolean,
    private val onDone: () -> Unit,
    private val options: p6.a_2,
    private val scope: GestureState,
    private val eventSource: n7.b_2,
    private val finish: () -> Unit
) {

    suspend fun run(receiver: l0_2) {

        val event = r3_2.b(
            receiver,
            2
        )

        // check() is evaluated only when all three callbacks are null.
        if (onPrepare != null || onComplete != null || onEmpty != null || check()) {
            event.a()
        }

        onDone()

        ZoomGestures.processGestures(
            receiver,
            options,
            check,
            scope,
            eventSource,
            onPrepare,
            onComplete,
            onEmpty
        )

        finish()
    }
}
