/*
 * Packs several unrelated suspend bodies into one function object: each constructor stores up to
 * three objects and a Long, fixing `kind` to choose which body `invoke` runs. `invoke` casts
 * `subject`, `owner`, `payload` and the call argument to the types that body expects, so the
 * stored values must match the kind. The bodies cover a scroll animation, timed and retried steps
 * that track progress in flags on shared objects, frame timing for a clock, press interaction
 * events, a drag-stop hand-off and text classification. Several bodies build further
 * `CoroutineBlock` or `RecaptchaScopeBlock` instances, so one kind can run another.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.gesture

import android.view.textclassifier.TextClassifier
import androidx.lifecycle.c1
import androidx.lifecycle.m0_2
import androidx.compose.animation.core.animate
import com.google.android.recaptcha.internal.b1
import com.google.android.recaptcha.internal.c5_2
import com.google.android.recaptcha.internal.c9_2
import com.google.android.recaptcha.internal.d8_2
import com.google.android.recaptcha.internal.f7_2
import com.google.android.recaptcha.internal.f8_2
import com.google.android.recaptcha.internal.g7_2
import com.google.android.recaptcha.internal.g8_2
import com.google.android.recaptcha.internal.h4_2
import com.google.android.recaptcha.internal.h8_2
import com.google.android.recaptcha.internal.k0_2
import com.google.android.recaptcha.internal.ld
import com.google.android.recaptcha.internal.m7_2
import com.google.android.recaptcha.internal.md_2
import com.google.android.recaptcha.internal.p3_2
import com.google.android.recaptcha.internal.r8_2
import com.google.android.recaptcha.internal.s7_2
import com.google.android.recaptcha.internal.v5_2
import com.google.android.recaptcha.internal.z8_2
import kotlinx.coroutines.Job as d1_2
import kotlinx.coroutines.CompletableDeferred
import drag.DragNode
import drag.DragStopped
import dragevents.DragEventChannel
import frameclock.FrameClockState
import androidx.compose.ui.unit.Velocity as PackedVelocity
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionEmitter
import androidx.compose.foundation.interaction.PressInteraction.Cancel as PressCancel
import androidx.compose.foundation.interaction.PressInteraction.Release as PressEnd
import androidx.compose.foundation.interaction.PressInteraction.Press as PressStart
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import runtime.FrameEvent
import androidx.compose.runtime.MutableState as StateHolder
import scrollanim.AnimationStepBlock
import kotlin.jvm.internal.Ref.FloatRef as s_2
import textclassify.TextClassificationHelper

// Several suspend blocks share this class; `kind` selects which body runs.
@Suppress("UNCHECKED_CAST")
class CoroutineBlock(
    val subject: Any?,
    val owner: Any?,
    val payload: Any?,
    val longArg: Long,
    val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * Stores the node as subject, the channel as owner and the event as payload, the layout kind
     * 11 reads.
     */
    constructor(node: DragNode, longArg: Long, channel: DragEventChannel, event: DragStopped) :
        this(node, channel, event, longArg, 11)

    /**
     * Kind 13 has no branch of its own, so it runs the `else` body, which reads helper from owner
     * and text from payload.
     */
    constructor(longArg: Long, text: CharSequence, helper: TextClassificationHelper) :
        this(null, helper, text, longArg, 13)

    /**
     * The client goes into payload, where kind 6 reads it and keeps its progress state.
     */
    constructor(client: g8_2, longArg: Long) :
        this(null, null, client, longArg, 6)

    /**
     * Leaves subject null, so it suits only kinds that never read subject; kinds 5, 9 and 11 do
     * read it.
     */
    constructor(owner: Any?, longArg: Long, payload: Any?, kind: Int) :
        this(null, owner, payload, longArg, kind)

    constructor(longArg: Long, request: c5_2, holder: ld) :
        this(null, holder, request, longArg, 8)

    /**
     * Most kinds return Unit; kinds 7 and 8 return whatever their `withContext` or `withTimeout`
     * body produces.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val logic = owner as ScrollLogic
                // The target comes from longArg, and the animation runs from 0 to it, with each
                // step handled by the step block.
                val target = logic.resolveDelta(longArg)
                animate(0f, target, block = AnimationStepBlock(payload as s_2, logic, receiver as ScrollReceiver, 2))
                return Unit
            }
            1 -> {
                val guard = owner as v5_2
                // A true flag means an earlier call finished, so the work is skipped.
                if (guard.a) {
                    return Unit
                }
                try {
                    (withTimeout(longArg, m0_2(receiver as r8_2, guard, payload as p3_2, null, 6) as suspend CoroutineScope.() -> Any?) as Result<*>).getOrThrow()
                    guard.a = true
                    return Unit
                } catch (e: Exception) {
                    // The flag is cleared on any failure, so a later call tries again.
                    guard.a = false
                    throw md_2.b(e, g7_2(f7_2.B0, f7_2.A, e.message, 8)) as g7_2
                }
            }
            2 -> {
                // Passes owner first and the receiver second; kind 4 passes them the other way
                // round.
                coroutineScope(RecaptchaScopeBlock(owner, receiver, longArg, payload, null, 3))
                return Unit
            }
            3 -> {
                val request = receiver as r8_2
                val source = (owner as b1).a as b1
                // Builds a kind 2 block over the source taken from owner's field and calls it
                // through the wrapper with the request's field.
                val wrapper = z8_2(CoroutineBlock(source, longArg, payload, 2))
                (wrapper.a as suspend (c9_2) -> Any?)(request.a)
                return Unit
            }
            4 -> {
                coroutineScope(RecaptchaScopeBlock(receiver, owner, longArg, payload, null, 5))
                return Unit
            }
            5 -> {
                val retrier = subject as f8_2
                val deferred = owner as CompletableDeferred<Any?>
                try {
                    // Retries with 100 ms initial delay, 1000 ms cap and factor 2.0
                    k0_2.f.n(retrier::isRetriable, 100L, 1000L, 2.0, d8_2(payload as c9_2, retrier, longArg, deferred, null))
                } catch (e: g7_2) {
                    // Only g7_2 failures complete the deferred with an error here; other
                    // exceptions leave the method without completing it.
                    retrier.d = h8_2.d
                    deferred.completeExceptionally(e)
                }
                return Unit
            }
            6 -> {
                val failed = h8_2.d
                val ready = h8_2.b
                val client = payload as g8_2
                // Kind 6 starts at most once per client state: once a call sets it to ready or
                // failed, later calls return at once.
                if (client.a == ready || client.a == failed) {
                    return Unit
                }
                client.a = h8_2.c
                try {
                    val total = longArg.toDouble()
                    // The time budget is split 60/40; for example, longArg 5000 gives 3000 and
                    // 2000.
                    val wrapper = z8_2(s7_2(client.c, (total * 0.6).toLong(), (0.4 * total).toLong(), null))
                    val result = (wrapper.a as suspend (c9_2) -> Any?)(receiver as c9_2)
                    client.b = result as p3_2
                    client.a = ready
                    return Unit
                } catch (e: g7_2) {
                    // Stores the failed state before rethrowing, so later calls return early
                    // rather than trying again.
                    client.a = failed
                    throw e
                }
            }
            7 -> {
                val helper = owner as m7_2
                // The body runs in the context of the scope reached through the helper, not in the
                // caller's context.
                val context = ((helper.d as ld).c as CoroutineScope).coroutineContext
                return withContext(context, RecaptchaScopeBlock(longArg, helper, receiver as r8_2, payload as h4_2, null))
            }
            8 -> {
                val failure = f7_2.C0
                val holder = owner as ld
                val reporter = holder.d as b1
                try {
                    // A g7_2 with code C0 goes through the reporter, other g7_2 codes are rethrown
                    // unchanged, a timeout becomes C0 with f7_2.c and any other exception becomes
                    // C0 with f7_2.J. The timeout catch must stay above the `Exception` catch,
                    // because TimeoutCancellationException is itself an Exception.
                    return withTimeout(longArg, m0_2(receiver as r8_2, holder, payload as c5_2, null, 15) as suspend CoroutineScope.() -> Any?)
                } catch (e: g7_2) {
                    if (e.a == failure) {
                        throw reporter.h(e, e)
                    }
                    throw e
                } catch (e: TimeoutCancellationException) {
                    throw reporter.h(e, g7_2(failure, f7_2.c, e.message, 8))
                } catch (e: Exception) {
                    throw reporter.h(e, g7_2(failure, f7_2.J, e.message, 8))
                }
            }
            9 -> {
                val clock = payload as FrameClockState
                val start = (subject as Ref.LongRef).element
                val end = (owner as Ref.LongRef).element
                // If the frame is still ahead, the block waits out the gap and stamps the current
                // time; for example, 1,000,000 to 17,000,000 ns waits 16 ms. Otherwise it only
                // yields and stamps longArg.
                if (start < end) {
                    // The difference is in nanoseconds; delay takes milliseconds
                    delay((end - start) / 1000000L)
                    val nanoTime = System.nanoTime()
                    (clock.host.sink as c1).y(FrameEvent(nanoTime, 0))
                    synchronized(clock.lock) {
                        // Written under the clock's lock so readers that take the same lock see a
                        // consistent value.
                        clock.lastFrameTime = nanoTime
                    }
                } else {
                    yield()
                    (clock.host.sink as c1).y(FrameEvent(longArg, 0))
                    synchronized(clock.lock) {
                        clock.lastFrameTime = longArg
                    }
                }
                return Unit
            }
            10 -> {
                val emitter = payload as InteractionEmitter?
                val pressState = owner as StateHolder<Any?>
                // Any press still in the state is cancelled before the new one starts, so at most
                // one press is outstanding.
                val previous = pressState.value as PressStart?
                if (previous != null) {
                    val cancel = PressCancel(previous)
                    emitter?.emit(cancel)
                    pressState.value = null
                }
                // longArg holds the packed Offset bits.
                val press = PressStart(Offset(longArg))
                emitter?.emit(press)
                pressState.value = press
                return Unit
            }
            11 -> {
                val onDragStopped = (subject as DragNode).onDragStopped
                // The velocity callback, which is optional, finishes before the stop event is sent
                // on the channel.
                if (onDragStopped != null) {
                    (onDragStopped as suspend (PackedVelocity) -> Any?)(PackedVelocity(longArg))
                }
                (owner as DragEventChannel).send(payload as DragStopped)
                return Unit
            }
            12 -> {
                val emitter = payload as InteractionEmitter
                (owner as d1_2).a0()
                val press = PressStart(Offset(longArg))
                val release = PressEnd(press)
                emitter.emit(press)
                emitter.emit(release)
                return Unit
            }
            else -> {
                // Handles kind 13 and any kind number without its own branch.
                TextClassificationHelper.classify(
                    owner as TextClassificationHelper,
                    payload as CharSequence,
                    longArg,
                    receiver as TextClassifier,
                )
                return Unit
            }
        }
    }
}
