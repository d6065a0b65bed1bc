/*
 * Turns each emitted value into one of seven behaviours chosen by kind, reusing the untyped data,
 * collector and delegate slots for whatever that behaviour needs. Kinds 1 to 4 act as flow
 * operators: skipping equivalent repeats, dropping values while a predicate holds, restarting a
 * job per value, and emitting within another context. Kind 0 tracks active interactions, kind 5
 * handles screen events, and other kinds store an enabled flag. State kept between emits lives in
 * the Ref objects and list passed in, not in the adapter.
 */
package app.background2

import android.app.Activity
import android.content.Context
import android.widget.Toast
import app.animation.StateTransition
import app.flow.ActionHandler
import app.flow.DistinctFlow
import app.flow.internal.FlowInternals
import app.forum.lambdas.ChildJobCancelled
import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusGained
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as FocusLost
import androidx.compose.foundation.interaction.HoverInteraction.Enter as HoverEnter
import androidx.compose.foundation.interaction.HoverInteraction.Exit as HoverExit
import androidx.compose.foundation.interaction.Interaction as InteractionEvent
import androidx.compose.foundation.interaction.PressInteraction.Cancel as PressCancel
import androidx.compose.foundation.interaction.PressInteraction.Release as PressRelease
import androidx.compose.foundation.interaction.PressInteraction.Press as PressStart
import app.navigation.ScreenNavigator
import app.screen.ScreenClosed
import app.screen.ScreenEvent
import app.screen.ScreenMessage
import app.screen.ScreenResult
import app.settings.ui.SettingsCallbacks
import app.state.MutableValueHolder
import app.state.ValueHolder
import app.threadcontext.ThreadContexts
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FlowCollectorAdapter(
    private val data: Any?,
    private val collector: Any?,
    private val delegate: Any?,
    private val kind: Int,
) : ActionHandler {

    // Emits into the downstream collector within the given context
    constructor(downstream: ActionHandler, emitContext: CoroutineContext) : this(
        emitContext,
        ThreadContexts.threadContextElements(emitContext),
        SuspendBlock(downstream, null, 11),
        4,
    )

    // Drops values until the predicate first fails, then passes everything on
    constructor(matched: Ref.BooleanRef, downstream: ActionHandler, predicate: suspend (Any?) -> Boolean) : this(
        matched,
        downstream,
        predicate,
        2,
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Starts are added and each end removes the start it refers to, so the list holds
                // only interactions in progress; press then hover enter gives [press, hover], and
                // a hover exit leaves [press].
                val interactions = data as ArrayList<InteractionEvent>
                val interaction = value as InteractionEvent
                when (interaction) {
                    is HoverEnter -> interactions.add(interaction)
                    is HoverExit -> interactions.remove(interaction.enter)
                    is FocusGained -> interactions.add(interaction)
                    is FocusLost -> interactions.remove(interaction.focus)
                    is PressStart -> interactions.add(interaction)
                    is PressRelease -> interactions.remove(interaction.press)
                    is PressCancel -> interactions.remove(interaction.press)
                }
                // The newest remaining interaction, or null once none is active, goes to a fresh
                // launch on every event, even one that changed nothing.
                val lastInteraction = interactions.lastOrNull()
                (collector as CoroutineScope).launch(
                    block = SuspendBlock(delegate as ElevationAnimator, lastInteraction, null, 0),
                )
            }
            1 -> {
                val previousValue = collector as Ref.ObjectRef<Any?>
                val distinctFlow = data as DistinctFlow
                val last = previousValue.element
                // The marker means nothing was emitted yet, so the first value always passes;
                // later values pass only when areEquivalent reports a difference from the last
                // one, which is stored before the downstream emit.
                if (last === FlowInternals.NULL_MARKER || !(distinctFlow.areEquivalent.invoke(last, value) as Boolean)) {
                    previousValue.element = value
                    (delegate as ActionHandler).emit(value)
                }
            }
            2 -> {
                val matched = data as Ref.BooleanRef
                // After one value fails the predicate, later values skip the test; with x < 3 on
                // 1, 2, 5, 1 only 5 and the last 1 are emitted.
                if (matched.element) {
                    (collector as ActionHandler).emit(value)
                    return
                }
                if (!(delegate as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    (collector as ActionHandler).emit(value)
                }
            }
            3 -> {
                // Cancels the job for the previous value before handling the new one
                val previousJob = data as Ref.ObjectRef<Job?>
                val job = previousJob.element
                // join waits for the cancelled job to finish, so the old handler is done before
                // the new one starts.
                if (job != null) {
                    job.cancel(ChildJobCancelled())
                    job.join()
                }
                val scope = collector as CoroutineScope
                // UNDISPATCHED runs the new job here up to its first suspension before emit
                // returns; the job is kept so the next value can cancel it.
                previousJob.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = androidx.room.o_2(delegate as Function2<*, *, *>, value, scope, null, 29),
                )
            }
            // The context constructor fills these slots: the emit context, its thread context
            // elements, and a SuspendBlock around the downstream handler.
            4 -> {
                val emitContext = data as CoroutineContext
                FlowInternals.withContextUndispatched(emitContext, value, collector, delegate as SuspendBlock)
            }
            5 -> {
                val event = value as ScreenEvent
                // ScreenClosed closes the activity with the stored result; a ScreenMessage shows a
                // long Toast, and any other event goes to unexpectedValue before emit returns.
                if (event == ScreenClosed) {
                    ScreenNavigator.closeScreen(collector as Activity, delegate as ScreenResult, false)
                } else {
                    if (event !is ScreenMessage) {
                        SettingsCallbacks.unexpectedValue()
                        return
                    }
                    Toast.makeText(data as Context, event.message, Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                // When enabled, the stored check gets the transition's current and target states
                // and its Boolean is stored; when disabled, false is stored without calling it.
                val enabled = value as Boolean
                val transition = collector as StateTransition
                (data as MutableValueHolder).value = if (enabled) {
                    ((delegate as ValueHolder).value as (Any?, Any?) -> Any?)
                        .invoke(transition.currentState(), transition.targetState.value) as Boolean
                } else {
                    false
                }
            }
        }
    }
}
