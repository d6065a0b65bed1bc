/*
 * Packs sixteen separate suspend lambdas into one class, and the kind value picks which body
 * invokeSuspendRaw runs. The bodies cover lifecycle-bound repetition, tap detection, a set of
 * request-and-store steps over types from the recaptcha internal package, Glance widget
 * recomposition and session start, DataStore migrations, a settings-panel update, a channel
 * consumer and a MutatorMutex call. Each instance keeps its captured values in five slots plus
 * stash, and label records where a suspended body picks up again. invoke calls create to copy the
 * captures into a new instance, places the invocation argument in a kind-specific slot, and starts
 * that copy's body with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle as p_2
import androidx.lifecycle.Lifecycle.State as o_2
import androidx.lifecycle.Lifecycle.Event as n_2
import androidx.lifecycle.LifecycleEventObserver as u_2
import com.google.android.recaptcha.internal.ClientStores
import app.settings.SettingsScreenKt as Catalog
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult as ChannelResults
import checks.Checks
import com.google.android.recaptcha.internal.Codec
import com.bumptech.glide.d_2
import com.google.android.recaptcha.internal.a4_2
import com.google.android.recaptcha.internal.b6
import com.google.android.recaptcha.internal.c9_2
import com.google.android.recaptcha.internal.cb_2
import com.google.android.recaptcha.internal.f6_2
import com.google.android.recaptcha.internal.f7_2
import com.google.android.recaptcha.internal.g7_2
import com.google.android.recaptcha.internal.hb_2
import com.google.android.recaptcha.internal.j3_2
import com.google.android.recaptcha.internal.l0_2
import com.google.android.recaptcha.internal.ld
import com.google.android.recaptcha.internal.m3_2
import com.google.android.recaptcha.internal.m6_2
import com.google.android.recaptcha.internal.n3_2
import com.google.android.recaptcha.internal.n6
import com.google.android.recaptcha.internal.n9_2
import com.google.android.recaptcha.internal.o3_2
import com.google.android.recaptcha.internal.o6_2
import com.google.android.recaptcha.internal.o9_2
import com.google.android.recaptcha.internal.p3_2
import com.google.android.recaptcha.internal.r3_2
import com.google.android.recaptcha.internal.r8_2
import com.google.android.recaptcha.internal.s3
import com.google.android.recaptcha.internal.t3_2
import com.google.android.recaptcha.internal.t_2
import com.google.android.recaptcha.internal.v9_2
import com.google.android.recaptcha.internal.x9_2
import com.google.android.recaptcha.internal.y8_2
import com.google.android.recaptcha.internal.z8_2
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import androidx.datastore.core.DataMigration
import kotlin.Function1
import kotlin.Function2
import kotlin.Function3
import gestures.Gestures
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import jobs.Coroutines
import kotlinx.coroutines.Job
import kotlinx.coroutines.Job.Key as JobKey
import com.google.android.recaptcha.internal.TokenUpdate
import app.reporting.AppSettingsUiState as PanelSnapshot
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutationInterruptedException
import androidx.compose.foundation.MutatorMutex
import androidx.compose.animation.core.Animatable as StateController
import androidx.compose.foundation.pager.PagerState as PanelState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.datastore.core.DataMigration as PreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView as PreferencesView
import kotlin.jvm.internal.Ref.ObjectRef
import androidx.compose.runtime.Composition
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.glance.session.SessionManagerScope as SessionManager
import kotlinx.coroutines.CoroutineScope as SessionScope
import kotlin.Result as ResultBox
import kotlin.Result.Failure as ResultFailure
import kotlin.Unit as UnitValue
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.MutexImpl
import androidx.glance.appwidget.AppWidgetId as AppWidgetKey
import androidx.glance.appwidget.GlanceAppWidget as GlanceWidget
import androidx.glance.session.Session as WidgetContent
import androidx.glance.appwidget.AppWidgetSession as WidgetSession
import coroutines.SuspendCalls
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException

/**
 * An instance serves one kind for its whole life because kind is a val. first, second, third and
 * stash are vars because bodies overwrite them to keep locals alive across suspension. fourth and
 * fifth stay as set at construction. The base class gets arity 2 and the completion, which matches
 * the two-argument invoke below.
 */
class o0_2 private constructor(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField var stash: Any?,
    completion: Continuation<Any?>?,
) : coroutines.SuspendLambdaBridge(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Resume point of the running body. It is 0 before the first run and is set just before each
     * suspending call to the branch that must take that call's result. Kinds 0, 1, 10 to 14 and
     * the widget-session kind reject an unexpected label with an illegal-state error. The other
     * kinds send any label past their named branches to their last resume step.
     */
    @JvmField
    var label: Int = 0

    /**
     * Widget-session kind (the else branch). Context, widget id, widget, options Bundle and the
     * three-argument block go to first through fifth in that order. create later puts the session
     * manager argument in stash.
     */
    constructor(
        context: Context,
        key: AppWidgetKey,
        widget: GlanceWidget,
        options: Bundle,
        block: Function3<Any?, Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : this(15, context, key, widget, options, block as SuspendLambda, null, completion)

    /**
     * Kind 0. The Lifecycle goes to second, the target State to third, the scope to fourth and the
     * block to fifth. This leaves first and stash free for the two ObjectRef holders that must
     * survive a suspension.
     */
    constructor(
        lifecycle: p_2,
        state: o_2,
        scope: CoroutineScope,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : this(0, null, lifecycle, state, scope, block as SuspendLambda, null, completion)

    /**
     * Kind 13. The channel, animation controller and two states take second through fifth. first
     * is left for the CoroutineScope that create supplies as the invocation argument.
     */
    constructor(
        channel: Channel<Any?>,
        controller: StateController<Any?, *>,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        completion: Continuation<Any?>?,
    ) : this(13, null, channel, controller, firstState, secondState, null, completion)

    /**
     * Fills only third, fourth and fifth. create uses it for kind 5 (request, collector, sink) and
     * kind 9 (client stores, request, sink). In both kinds first and second stay free for the
     * invocation argument and spilled locals.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        sink: c9_2,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(kind, null, null, firstValue, secondValue, sink, null, completion)

    /**
     * Fills only fourth and fifth. Kinds 6, 7, 8 and 11 are built through it and get their
     * invocation argument in third. Kind 9 also uses it to build kind-8 children from a store and
     * a value to save.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(kind, null, null, null, firstValue, secondValue, null, completion)

    /**
     * Fills all five slots in order. Kinds 1, 2, 3, 4 and 10 are built through it, and each body
     * reads its captures back by position, so a reordered argument here changes what every such
     * body sees.
     */
    constructor(
        firstValue: Any?,
        secondValue: Any?,
        thirdValue: Any?,
        fourthValue: Any?,
        fifthValue: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(kind, firstValue, secondValue, thirdValue, fourthValue, fifthValue, null, completion)

    /**
     * Kind 12 is the only kind whose constructor puts a capture in stash. The pager state goes
     * there, and the visible flag, source, progress, target and shown states fill first through
     * fifth.
     */
    constructor(
        panelState: PanelState,
        visible: MutableState<Any?>,
        source: MutableState<Any?>,
        progress: MutableIntState,
        target: MutableState<Any?>,
        shown: MutableState<Any?>,
        completion: Continuation<Any?>?,
    ) : this(12, visible, source, progress, target, shown, panelState, completion)

    /**
     * Kind 14. The MutatorMutex and the block sit in fourth and fifth, and runMutation reads both
     * from there.
     */
    constructor(
        mutatorMutex: MutatorMutex,
        block: Function1<Any?, Any?>,
        completion: Continuation<Any?>?,
    ) : this(14, null, null, null, mutatorMutex, block as SuspendLambda, null, completion)

    // Runs the block as the current mutator while holding the mutex, then clears the mutator.
    private fun runMutation(result: Any?): Any? {
        val suspended: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        // Label 0 starts the mutation and returns its value at once when mutate completes without
        // suspending. Label 1 is the resume after a suspension, where result already carries that
        // same value.
        when (label) {
            0 -> {
                d_2.G(result)
                // label is set before the call, so a suspended mutate resumes into the branch that
                // hands its result back unchanged.
                label = 1
                // R8 had copied MutatorMutex.mutate's body here (its private Mutator, the priority
                // check, the mutex and the release): the public call it stands for, at the default
                // priority.
                val value = SuspendCalls.mutate(fourth as MutatorMutex, fifth as SuspendLambda as Function1<Any?, Any?>, this)
                if (value === suspended) {
                    return suspended
                }
                return value
            }
            1 -> {
                d_2.G(result)
                return result
            }
            else -> {
                Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Builds a fresh instance with the same kind and captures, so every invocation starts at label
     * 0 with its own slots. Locals spilled into this instance are not carried over. value goes
     * into a kind-specific slot: stash for kinds 1 and 15, third for 6, 7, 8, 11 and 14, second
     * for 9 and first for 13. Kinds 0, 2, 3, 4, 5, 10 and 12 drop it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<UnitValue> {
        @Suppress("UNCHECKED_CAST", "NAME_SHADOWING") val completion = completion as Continuation<Any?>
        when (kind) {
            0 -> return o0_2(
                second as p_2,
                third as o_2,
                fourth as CoroutineScope,
                fifth as SuspendLambda as Function2<Any?, Any?, Any?>,
                completion,
            )
            1 -> {
                val task = o0_2(
                    first as PointerInputScope,
                    second as Function1<Any?, Any?>,
                    third as Function1<Any?, Any?>,
                    fourth as Function3<Any?, Any?, Any?, Any?>,
                    fifth as Function1<Any?, Any?>,
                    completion,
                    1,
                )
                task.stash = value
                return task
            }
            2 -> return o0_2(first as r8_2, second as ld, third as String, fourth as String, fifth as Codec, completion, 2)
            3 -> return o0_2(first as c9_2, second as ld, third as String, fourth as String, fifth as Codec, completion, 3)
            4 -> return o0_2(first as c9_2, second as n6, third as String, fourth as j3_2, fifth as ArrayList<*>, completion, 4)
            5 -> return o0_2(third as p3_2, fourth as f6_2, fifth as c9_2, completion, 5)
            6 -> {
                val task = o0_2(fourth as v9_2, fifth as TokenUpdate, completion, 6)
                // The r8_2 receiver lands in third. The body reads it there at label 0 and
                // afterwards reuses third for the holder and, before saving, for the mutex.
                task.third = value
                return task
            }
            7 -> {
                val task = o0_2(fourth as v9_2, fifth as j3_2, completion, 7)
                task.third = value
                return task
            }
            8 -> {
                val task = o0_2(fourth as v9_2, fifth as t_2, completion, 8)
                task.third = value
                return task
            }
            9 -> {
                val task = o0_2(third as ClientStores, fourth as p3_2, fifth as c9_2, completion, 9)
                // Kind 9 takes its receiver in second because third already holds the client
                // stores. The body then rewrites second with the same holder at each step.
                task.second = value
                return task
            }
            10 -> return o0_2(
                first as Composition,
                second as WidgetSession,
                third as Context,
                fourth as Recomposer,
                fifth as SessionScope,
                completion,
                10,
            )
            11 -> {
                val task = o0_2(fourth as List<*>, fifth as ArrayList<*>, completion, 11)
                task.third = value
                return task
            }
            // Kind 12 passes stash first because its constructor takes the pager state as its
            // first parameter, even though the state lives in stash.
            12 -> return o0_2(
                stash as PanelState,
                first as MutableState<Any?>,
                second as MutableState<Any?>,
                third as MutableIntState,
                fourth as MutableState<Any?>,
                fifth as MutableState<Any?>,
                completion,
            )
            13 -> {
                val task = o0_2(
                    second as Channel<Any?>,
                    third as StateController<Any?, *>,
                    fourth as MutableState<Any?>,
                    fifth as MutableState<Any?>,
                    completion,
                )
                // The CoroutineScope receiver goes to first, where kind 13 reads it to launch one
                // handler per received element.
                task.first = value
                return task
            }
            14 -> {
                val task = o0_2(fourth as MutatorMutex, fifth as SuspendLambda as Function1<Any?, Any?>, completion)
                task.third = value
                return task
            }
            else -> {
                val task = o0_2(
                    first as Context,
                    second as AppWidgetKey,
                    third as GlanceWidget,
                    fourth as Bundle,
                    fifth as SuspendLambda as Function3<Any?, Any?, Any?, Any?>,
                    completion,
                )
                // The SessionManagerScope receiver goes to stash, and label 0 of the
                // widget-session kind reads it back as the manager.
                task.stash = value
                return task
            }
        }
    }

    /**
     * Every kind creates a fresh instance from p1 and p2 and runs its body once with Unit,
     * returning either the body's value or COROUTINE_SUSPENDED. The casts on p1 only check the
     * argument type, so a wrong receiver fails with ClassCastException before any work starts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as o0_2).invokeSuspendRaw(UnitValue)
            1 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as o0_2).invokeSuspendRaw(UnitValue)
            2 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as o0_2).invokeSuspendRaw(UnitValue)
            3 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as o0_2).invokeSuspendRaw(UnitValue)
            4 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as o0_2).invokeSuspendRaw(UnitValue)
            5 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as o0_2).invokeSuspendRaw(UnitValue)
            6 -> return (create(p1 as r8_2, p2 as Continuation<Any?>) as o0_2).invokeSuspendRaw(UnitValue)
            7 -> return (create(p1 as r8_2, p2 as Continuation<Any?>) as o0_2).invokeSuspendRaw(UnitValue)
            8 -> return (create(p1 as r8_2, p2 as Continuation<Any?>) as o0_2).invokeSuspendRaw(UnitValue)
            9 -> return (create(p1 as r8_2, p2 as Continuation<Any?>) as o0_2).invokeSuspendRaw(UnitValue)
            10 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as o0_2).invokeSuspendRaw(UnitValue)
            // Kind 11 passes p1 without a cast because the initial data handed to the migrations
            // may be of any type.
            11 -> return (create(p1, p2 as Continuation<Any?>) as o0_2).invokeSuspendRaw(UnitValue)
            12 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as o0_2).invokeSuspendRaw(UnitValue)
            13 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as o0_2).invokeSuspendRaw(UnitValue)
            14 -> return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as o0_2).invokeSuspendRaw(UnitValue)
            else -> return (create(p1 as SessionManager, p2 as Continuation<Any?>) as o0_2).invokeSuspendRaw(UnitValue)
        }
    }

    /**
     * Dispatches first on kind, then on label within that kind. Before it returns
     * COROUTINE_SUSPENDED, a body stores every local it still needs into the slots and sets label.
     * Re-entry with the awaited value in result then continues from that label.
     */
    override fun invokeSuspendRaw(result: Any?): Any? {
        val done: Any? = UnitValue
        val suspended: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            // Kind 0 waits in repeatOnLifecycle for the captured state and block. Afterwards it
            // cancels the job held in launchedJob and removes the observer held in observerRef
            // when either is present, then returns Unit or rethrows. This happens whether the call
            // completed, suspended and resumed, or threw.
            0 -> {
                val lifecycle = second as p_2
                val launchedJob: ObjectRef<Any?>
                val observerRef: ObjectRef<Any?>
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        d_2.G(result)
                        // A destroyed lifecycle never moves to another state, so the body ends at
                        // once without creating holders or calling repeatOnLifecycle.
                        if (lifecycle.currentState == o_2.DESTROYED) {
                            return done
                        }
                        launchedJob = ObjectRef<Any?>()
                        observerRef = ObjectRef<Any?>()
                        var waitResult: Any? = null
                        try {
                            val state = third as o_2
                            val scope = fourth as CoroutineScope
                            val block = fifth as SuspendLambda
                            // The two holders go into stash and first before the call. After a
                            // suspension, the cleanup runs from the label 1 branch and can reach
                            // them only through these slots.
                            stash = launchedJob
                            first = observerRef
                            label = 1
                            // R8 had copied repeatOnLifecycle's body here (its LifecycleEventObserver n0_2
                            // included): the public call it stands for.
                            waitResult = SuspendCalls.repeatOnLifecycle(lifecycle, state, block as Function2<Any?, Any?, Any?>, this)
                        } catch (t: Throwable) {
                            // A throwable from the call is held rather than thrown, so the job
                            // cancel and observer removal below still run. It is rethrown only
                            // after both.
                            failure = t
                        }
                        // Completing without suspending, or failing, falls straight into the
                        // cleanup. Only a real suspension leaves the cleanup to the resume branch.
                        if (failure == null && waitResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        observerRef = first as ObjectRef<Any?>
                        launchedJob = stash as ObjectRef<Any?>
                        try {
                            // Anything d_2.G throws for the resumed result is captured the same
                            // way, so the label 1 path also reaches the cleanup before rethrowing.
                            d_2.G(result)
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    else -> {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Cancel the launched work and detach the observer on every exit path.
                val job = launchedJob.element as Job?
                if (job != null) {
                    // cancel(null) cancels the job with the default cancellation cause.
                    job.cancel(null)
                }
                val observer = observerRef.element as u_2?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                if (failure != null) {
                    throw failure
                }
                return done
            }
            1 -> {
                val pointerScope = first as PointerInputScope
                when (label) {
                    0 -> {
                        d_2.G(result)
                        label = 1
                        // The fourth slot is the only callback passed without a nullable cast; the
                        // other three may be null and are passed as given. The body ends with Unit
                        // when the detector returns, either directly or after resuming at label 1,
                        // and its own result is discarded.
                        if (Gestures.detectTapGestures(
                            pointerScope,
                            second as Function1<Any?, Any?>?,
                            third as Function1<Any?, Any?>?,
                            fourth as Function3<Any?, Any?, Any?, Any?>,
                            fifth as Function1<Any?, Any?>?,
                            this,
                        ) === suspended) {
                            return suspended
                        }
                        return done
                    }
                    1 -> {
                        d_2.G(result)
                        return done
                    }
                    else -> {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Kind 2 builds a b6 request from the captured token, strings and codec and wraps it
            // in z8_2. It then calls the wrapper's a function with holder.a and ends with Unit.
            // The wrapped call's return value is discarded on both the direct and the resumed
            // path.
            2 -> {
                val holder: r8_2
                val call: Any?
                when (label) {
                    0 -> {
                        d_2.G(result)
                        holder = first as r8_2
                        val token = second as ld
                        val primaryText = third as String
                        val secondaryText = fourth as String
                        val codec = fifth as Codec
                        // holder is spilled to stash before the request is built, so label 1 can
                        // recover it if wrapping the request suspends.
                        stash = holder
                        label = 1
                        // b6 takes the codec before the secondary text, so the argument order here
                        // differs from the slot order of the two strings.
                        val request = b6(token, primaryText, codec, secondaryText, null)
                        call = z8_2(request)
                        if (call === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        holder = stash as r8_2
                        d_2.G(result)
                        call = result
                    }
                    else -> {
                        d_2.G(result)
                        return done
                    }
                }
                val wrapped = call as z8_2
                // stash is cleared before the final call because holder is no longer needed. Label
                // 2 makes any later resume end the body with Unit in the else branch.
                stash = null
                label = 2
                val target = holder.a
                // The wrapper's a field is called as a two-argument suspend function whose first
                // argument is holder.a, not holder itself.
                val outcome = (wrapped.a as Function2<Any?, Any?, Any?>).invoke(target, this)
                if (outcome !== suspended) {
                    return done
                }
                return suspended
            }
            // Same steps as kind 2, except that the captured c9_2 itself, rather than a field of
            // it, is passed as the first argument of the wrapped function.
            3 -> {
                val target: c9_2
                val call: Any?
                when (label) {
                    0 -> {
                        d_2.G(result)
                        target = first as c9_2
                        val token = second as ld
                        val primaryText = third as String
                        val secondaryText = fourth as String
                        val codec = fifth as Codec
                        stash = target
                        label = 1
                        val request = b6(token, primaryText, codec, secondaryText, null)
                        call = z8_2(request)
                        if (call === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        target = stash as c9_2
                        d_2.G(result)
                        call = result
                    }
                    else -> {
                        d_2.G(result)
                        return done
                    }
                }
                val wrapped = call as z8_2
                stash = null
                label = 2
                if ((wrapped.a as Function2<Any?, Any?, Any?>).invoke(target, this) !== suspended) {
                    return done
                }
                return suspended
            }
            // Like kind 3, but the work is an m6_2 built from fetcher, text and holder. Its result
            // is appended to the fifth-slot list as an o6_2 on both the direct and the resumed
            // path, so each completed run adds one element, and a result of another type fails the
            // cast.
            4 -> {
                val target: c9_2
                val call: Any?
                when (label) {
                    0 -> {
                        d_2.G(result)
                        target = first as c9_2
                        val fetcher = second as n6
                        val text = third as String
                        val holder = fourth as j3_2
                        stash = target
                        label = 1
                        val task = m6_2(fetcher, text, holder, null, 1)
                        call = z8_2(task)
                        if (call === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        target = stash as c9_2
                        d_2.G(result)
                        call = result
                    }
                    else -> {
                        d_2.G(result)
                        (fifth as ArrayList<Any?>).add(result as o6_2)
                        return done
                    }
                }
                val wrapped = call as z8_2
                stash = null
                label = 2
                val outcome = (wrapped.a as Function2<Any?, Any?, Any?>).invoke(target, this)
                if (outcome !== suspended) {
                    (fifth as ArrayList<Any?>).add(outcome as o6_2)
                    return done
                }
                return suspended
            }
            5 -> {
                val errorKind = f7_2.v
                val errorCode = f7_2.B0
                val signals: t3_2
                val iterator: Iterator<*>
                when (label) {
                    0 -> {
                        d_2.G(result)
                        val request = third as p3_2
                        // The two early exits return a failed Result carrying the same g7_2 error
                        // built from f7_2.B0 and f7_2.v. A caller therefore cannot tell a request
                        // whose y() is false from one whose signals give 0 from w().e().
                        if (!request.y()) {
                            return ResultBox.failure<Any?>(g7_2(errorCode, errorKind, null, 12))
                        }
                        signals = request.z()
                        if (signals.w().e() == 0) {
                            return ResultBox.failure<Any?>(g7_2(errorCode, errorKind, null, 12))
                        }
                        val collector = fourth as f6_2
                        // The collector's d is assigned the signals' w() value before any fetcher
                        // task is built. The loop walks collector.c, not a list taken from the
                        // request.
                        collector.d = signals.w()
                        iterator = (collector.c as List<*>).iterator()
                    }
                    // Label 1 resumes after building the pending y8_2 suspended. It hands that
                    // value to the sink's a call, and once that returns the loop takes the next
                    // fetcher.
                    1 -> {
                        val sink = second as c9_2
                        iterator = first as Iterator<*>
                        signals = stash as t3_2
                        d_2.G(result)
                        val pending = result as y8_2
                        stash = signals
                        first = iterator
                        second = null
                        label = 2
                        if (sink.a(pending, this) === suspended) {
                            return suspended
                        }
                    }
                    else -> {
                        iterator = first as Iterator<*>
                        signals = stash as t3_2
                        d_2.G(result)
                    }
                }
                // Each fetcher gets an androidx.room.o_2 task over the shared signals, and a y8_2
                // built from that task and fetcher.b(). The sink's a call runs once per fetcher in
                // list order, and the next fetcher starts only after it returns. With three
                // fetchers the body calls sink.a three times, then returns Result.success(Unit).
                while (iterator.hasNext()) {
                    val fetcher = iterator.next() as n6
                    val sink = fifth as c9_2
                    // The slots are refreshed at every step: label 1 reads sink, iterator and
                    // signals back, label 2 reads only iterator and signals. That is why second is
                    // cleared again before label 2.
                    stash = signals
                    first = iterator
                    second = sink
                    label = 1
                    val task = androidx.room.o_2(fetcher, signals, null, 13)
                    val weight = fetcher.b()
                    val pending = y8_2(36, task, weight)
                    if (pending === suspended) {
                        return suspended
                    }
                    stash = signals
                    first = iterator
                    second = null
                    label = 2
                    if (sink.a(pending, this) === suspended) {
                        return suspended
                    }
                }
                // An empty fetcher list still succeeds, returning Result.success(Unit) without any
                // call to the sink.
                return ResultBox.success(done)
            }
            // Read-modify-write under the store's mutex. The body locks store.e, loads the value
            // stored under key holder.a.c.c, applies transform, saves the output and returns true
            // only when something was saved. The mutex is released on every path, including
            // throwables from the load, the cast, the transform and the save.
            6 -> {
                val lock: Mutex
                val holder: r8_2
                val store: v9_2
                val transform: Function1<Any?, Any?>
                var loaded: Any? = null
                // step says where to continue after the label switch. 1 means locked but not yet
                // loaded, 2 means a value was loaded, and 3 means the load threw an Exception and
                // is treated as no stored value.
                var step: Int
                when (label) {
                    0 -> {
                        d_2.G(result)
                        holder = third as r8_2
                        store = fourth as v9_2
                        transform = fifth as TokenUpdate as Function1<Any?, Any?>
                        val mutex = store.e
                        lock = mutex
                        // The slots are filled before lock(), so label 1 can rebuild holder,
                        // store, transform and the mutex if acquiring the lock suspends.
                        third = holder
                        stash = lock
                        first = store
                        second = transform
                        label = 1
                        if (concurrent.CoroutineBuilders.lock(mutex, null, this) === suspended) {
                            return suspended
                        }
                        step = 1
                    }
                    1 -> {
                        transform = second as Function1<Any?, Any?>
                        store = first as v9_2
                        lock = stash as Mutex
                        holder = third as r8_2
                        d_2.G(result)
                        step = 1
                    }
                    2 -> {
                        transform = second as Function1<Any?, Any?>
                        store = first as v9_2
                        lock = stash as Mutex
                        holder = third as r8_2
                        try {
                            d_2.G(result)
                            loaded = result
                            step = 2
                        } catch (e: Exception) {
                            // An Exception from the load leads to step 3 and a false result. Any
                            // other Throwable releases the lock and propagates.
                            step = 3
                        } catch (t: Throwable) {
                            lock.unlock(null)
                            throw t
                        }
                    }
                    else -> {
                        val heldLock = third as Mutex
                        try {
                            d_2.G(result)
                        } catch (t: Throwable) {
                            heldLock.unlock(null)
                            throw t
                        }
                        heldLock.unlock(null)
                        // Label 3 means the save resumed. The lock is released and true returned,
                        // or, if d_2.G throws, the lock is released and the error rethrown.
                        return true
                    }
                }
                // current stays null for step 3, so the body ends with false without calling
                // transform.
                var current: t_2? = null
                if (step == 1) {
                    try {
                        val key = holder.a.c.c
                        third = holder
                        stash = lock
                        first = store
                        second = transform
                        label = 2
                        loaded = v9_2.c(store, key, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        step = 2
                    } catch (e: Exception) {
                        step = 3
                    } catch (t: Throwable) {
                        lock.unlock(null)
                        throw t
                    }
                }
                if (step == 2) {
                    // A stored value of the wrong type counts as missing.
                    try {
                        current = loaded as t_2?
                    } catch (e: Exception) {
                        current = null
                    } catch (t: Throwable) {
                        lock.unlock(null)
                        throw t
                    }
                }
                val outcome: Any? = try {
                    // The body returns false when nothing usable was stored or transform returns
                    // null. In neither case is anything saved, though the lock is still released
                    // below.
                    if (current == null) {
                        false
                    } else {
                        val updated = transform.invoke(current) as t_2?
                        if (updated == null) {
                            false
                        } else {
                            val key = holder.a.c.c
                            // Before saving, only the mutex is kept, in third, and the other slots
                            // are cleared, because the label 3 resume needs nothing but the lock.
                            third = lock
                            stash = null
                            first = null
                            second = null
                            label = 3
                            if (v9_2.b(store, updated, key, this) === suspended) {
                                return suspended
                            }
                            true
                        }
                    }
                } catch (t: Throwable) {
                    // This catch also covers a throwing transform, so a failing transform releases
                    // the lock before its error propagates.
                    lock.unlock(null)
                    throw t
                }
                lock.unlock(null)
                return outcome
            }
            // Swap under the store's mutex. The body reads the current value for the key, always
            // saves the pending token, and returns the previous value. It returns null when no
            // value is present, when loading threw an Exception, or when the value fails the t_2
            // cast. If the store held X and the token is Y, the store ends with Y and the body
            // returns X.
            7 -> {
                val lock: Mutex
                val holder: r8_2
                val store: v9_2
                val pending: t_2
                var loaded: Any? = null
                var step: Int
                when (label) {
                    0 -> {
                        d_2.G(result)
                        holder = third as r8_2
                        store = fourth as v9_2
                        val token = fifth as j3_2
                        val mutex = store.e
                        lock = mutex
                        third = holder
                        stash = lock
                        first = store
                        second = token
                        label = 1
                        if (concurrent.CoroutineBuilders.lock(mutex, null, this) === suspended) {
                            return suspended
                        }
                        pending = token
                        step = 1
                    }
                    1 -> {
                        pending = second as t_2
                        store = first as v9_2
                        lock = stash as Mutex
                        holder = third as r8_2
                        d_2.G(result)
                        step = 1
                    }
                    2 -> {
                        pending = second as t_2
                        store = first as v9_2
                        lock = stash as Mutex
                        holder = third as r8_2
                        try {
                            d_2.G(result)
                            loaded = result
                            step = 2
                        } catch (e: Exception) {
                            step = 3
                        } catch (t: Throwable) {
                            lock.unlock(null)
                            throw t
                        }
                    }
                    else -> {
                        // At label 3, stash holds the previous value and third the lock, exactly
                        // as set just before the save.
                        val saved = stash as t_2?
                        val heldLock = third as Mutex
                        try {
                            d_2.G(result)
                        } catch (t: Throwable) {
                            heldLock.unlock(null)
                            throw t
                        }
                        heldLock.unlock(null)
                        return saved
                    }
                }
                var current: t_2? = null
                if (step == 1) {
                    try {
                        val key = holder.a.c.c
                        third = holder
                        stash = lock
                        first = store
                        second = pending
                        label = 2
                        loaded = v9_2.c(store, key, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        step = 2
                    } catch (e: Exception) {
                        step = 3
                    } catch (t: Throwable) {
                        lock.unlock(null)
                        throw t
                    }
                }
                if (step == 2) {
                    // A stored value of the wrong type counts as missing.
                    try {
                        current = loaded as t_2?
                    } catch (e: Exception) {
                        current = null
                    } catch (t: Throwable) {
                        lock.unlock(null)
                        throw t
                    }
                }
                try {
                    val key = holder.a.c.c
                    third = lock
                    // The previous value is kept in stash rather than only in a local, so it
                    // survives a suspended save and can be returned from the label 3 branch.
                    stash = current
                    first = null
                    second = null
                    label = 3
                    if (v9_2.b(store, pending, key, this) === suspended) {
                        return suspended
                    }
                } catch (t: Throwable) {
                    lock.unlock(null)
                    throw t
                }
                lock.unlock(null)
                return current
            }
            // Unconditional write under the store's mutex. The body locks, saves the token from
            // fifth under holder.a.c.c, unlocks and returns Unit. Kind 9 runs this kind as a child
            // to save its config and attestation records.
            8 -> {
                val holder: r8_2
                val store: v9_2
                val token: t_2
                val mutex: Mutex
                when (label) {
                    0 -> {
                        d_2.G(result)
                        holder = third as r8_2
                        store = fourth as v9_2
                        token = fifth as t_2
                        mutex = store.e
                        third = holder
                        stash = mutex
                        first = store
                        second = token
                        label = 1
                        if (concurrent.CoroutineBuilders.lock(mutex, null, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        token = second as t_2
                        store = first as v9_2
                        mutex = stash as Mutex
                        holder = third as r8_2
                        d_2.G(result)
                    }
                    else -> {
                        val heldLock = third as Mutex
                        try {
                            d_2.G(result)
                        } catch (t: Throwable) {
                            heldLock.unlock(null)
                            throw t
                        }
                        heldLock.unlock(null)
                        return done
                    }
                }
                val lock: Mutex = mutex
                try {
                    val key = holder.a.c.c
                    // Only the lock survives into the label 2 resume, which needs it to release
                    // the mutex after the save; the other slots are cleared.
                    third = lock
                    stash = null
                    first = null
                    second = null
                    label = 2
                    if (v9_2.b(store, token, key, this) === suspended) {
                        return suspended
                    }
                } catch (t: Throwable) {
                    lock.unlock(null)
                    throw t
                }
                lock.unlock(null)
                return done
            }
            // Kind 9 builds two records from the captured request, then either saves them or runs
            // a room task, and finally loads through the loader, refreshing when needed. The
            // config r3_2 wraps a rebuilt copy of the request plus the string form of encoder.c
            // over request.x(). The attestation a4_2 carries request.D() and that same string.
            // When request.E() is true each record is saved through a kind-8 child on its store;
            // otherwise an androidx.room.o_2 task runs. Only a null loader result leads on to an
            // x9_2 task.
            9 -> {
                val encoder = cb_2.e
                var sink = fifth as c9_2
                val request = fourth as p3_2
                val clients = third as ClientStores
                lateinit var holder: r8_2
                lateinit var holderCopy: r8_2
                lateinit var loaderHolder: r8_2
                lateinit var config: r3_2
                lateinit var attestation: a4_2
                lateinit var channel: c9_2
                var stepResult: Any? = null
                // Each value of "next" marks the point where the suspended call of that label resumes.
                var next: Int
                // Labels 6 and 8 share a branch because both resume once either the store path or
                // the room-task path has finished. In both cases the loader step comes next.
                when (label) {
                    0 -> {
                        d_2.G(result)
                        holder = second as r8_2
                        // holder is written to second at every step because every resume branch
                        // reads it back from second.
                        second = holder
                        label = 1
                        val configBuilder: l0_2 = r3_2.z()
                        val requestBuilder: l0_2 = request.j() as o3_2
                        val headerBuilder: l0_2 = request.B().j() as m3_2
                        headerBuilder.b()
                        (headerBuilder.b as n3_2).z()
                        val header = headerBuilder.d() as n3_2
                        requestBuilder.b()
                        (requestBuilder.b as p3_2).J(header)
                        val signalsBuilder: l0_2 = request.z().j() as s3
                        signalsBuilder.b()
                        (signalsBuilder.b as t3_2).E()
                        signalsBuilder.b()
                        (signalsBuilder.b as t3_2).G()
                        signalsBuilder.b()
                        (signalsBuilder.b as t3_2).I()
                        signalsBuilder.b()
                        (signalsBuilder.b as t3_2).K()
                        val signals = signalsBuilder.d() as t3_2
                        requestBuilder.b()
                        (requestBuilder.b as p3_2).I(signals)
                        requestBuilder.b()
                        (requestBuilder.b as p3_2).L()
                        val trimmedRequest = requestBuilder.d() as p3_2
                        configBuilder.b()
                        (configBuilder.b as r3_2).B(trimmedRequest)
                        configBuilder.b()
                        (configBuilder.b as r3_2).C("18.9.1")
                        val rawKey = request.x()
                        val hashLength = hb_2.a
                        val charset: Charset = StandardCharsets.UTF_8
                        // The same string, built from encoder.c over request.x(), is written into
                        // both the config and the attestation records.
                        val hashed = encoder.c(rawKey).toString()
                        configBuilder.b()
                        (configBuilder.b as r3_2).D(hashed)
                        // The d() result serves as the step result and is checked against
                        // COROUTINE_SUSPENDED, so the label 1 resume treats the value it receives
                        // as the finished config.
                        stepResult = configBuilder.d()
                        if (stepResult === suspended) {
                            return suspended
                        }
                        next = 1
                    }
                    1 -> {
                        holder = second as r8_2
                        d_2.G(result)
                        stepResult = result
                        next = 1
                    }
                    2 -> {
                        config = stash as r3_2
                        holder = second as r8_2
                        d_2.G(result)
                        stepResult = result
                        next = 2
                    }
                    3 -> {
                        channel = first as c9_2
                        attestation = stash as a4_2
                        holder = second as r8_2
                        d_2.G(result)
                        stepResult = result
                        next = 3
                    }
                    4 -> {
                        attestation = stash as a4_2
                        holder = second as r8_2
                        d_2.G(result)
                        next = 4
                    }
                    5 -> {
                        sink = stash as c9_2
                        holder = second as r8_2
                        d_2.G(result)
                        stepResult = result
                        next = 5
                    }
                    6, 8 -> {
                        holder = second as r8_2
                        d_2.G(result)
                        next = 8
                    }
                    7 -> {
                        loaderHolder = stash as r8_2
                        holder = second as r8_2
                        d_2.G(result)
                        stepResult = result
                        next = 7
                    }
                    9 -> {
                        holder = stash as r8_2
                        holderCopy = second as r8_2
                        d_2.G(result)
                        stepResult = result
                        next = 9
                    }
                    10 -> {
                        holderCopy = second as r8_2
                        d_2.G(result)
                        stepResult = result
                        next = 10
                    }
                    11 -> {
                        holderCopy = second as r8_2
                        d_2.G(result)
                        stepResult = result
                        next = 11
                    }
                    else -> {
                        d_2.G(result)
                        return done
                    }
                }
                if (next == 1) {
                    config = stepResult as r3_2
                    second = holder
                    stash = config
                    label = 2
                    val attestationBuilder: l0_2 = a4_2.z()
                    val details = request.D()
                    attestationBuilder.b()
                    (attestationBuilder.b as a4_2).B(details)
                    attestationBuilder.b()
                    (attestationBuilder.b as a4_2).C("18.9.1")
                    val rawKey = request.x()
                    val hashLength = hb_2.a
                    val charset: Charset = StandardCharsets.UTF_8
                    val hashed = encoder.c(rawKey).toString()
                    attestationBuilder.b()
                    (attestationBuilder.b as a4_2).D(hashed)
                    stepResult = attestationBuilder.d()
                    if (stepResult === suspended) {
                        return suspended
                    }
                    next = 2
                }
                if (next == 2) {
                    attestation = stepResult as a4_2
                    // request.E() picks the branch. True saves both records into the first and
                    // second client stores. False skips saving and runs the room task built from
                    // the client stores with 23, invoked on holder.a.
                    if (!request.E()) {
                        second = holder
                        stash = holder
                        label = 7
                        val task = androidx.room.o_2(clients, null, 23)
                        stepResult = z8_2(task)
                        if (stepResult === suspended) {
                            return suspended
                        }
                        loaderHolder = holder
                        next = 7
                    } else {
                        val store: v9_2 = clients.firstStore as o9_2
                        second = holder
                        stash = attestation
                        first = sink
                        label = 3
                        // The child is kind 8 of this class, so the config is written under the
                        // first store's mutex. store.g and the child go into a y8_2 whose a call,
                        // at label 4, receives the sink.
                        val child = o0_2(store, config, null, 8)
                        stepResult = y8_2(store.g, child, null)
                        if (stepResult === suspended) {
                            return suspended
                        }
                        // channel is set to sink on this path because the label 3 resume branch
                        // recovers it from first, where sink was just stored.
                        channel = sink
                        next = 3
                    }
                }
                if (next == 3) {
                    val pending = stepResult as y8_2
                    second = holder
                    stash = attestation
                    first = null
                    label = 4
                    if (pending.a(channel, this) === suspended) {
                        return suspended
                    }
                    next = 4
                }
                // The attestation follows the same path into the second store, and starts only
                // after the first store's write has returned.
                if (next == 4) {
                    val store: v9_2 = clients.secondStore as o9_2
                    second = holder
                    stash = sink
                    label = 5
                    val child = o0_2(store, attestation, null, 8)
                    stepResult = y8_2(store.g, child, null)
                    if (stepResult === suspended) {
                        return suspended
                    }
                    next = 5
                }
                if (next == 5) {
                    val pending = stepResult as y8_2
                    second = holder
                    stash = null
                    label = 6
                    if (pending.a(sink, this) === suspended) {
                        return suspended
                    }
                    next = 8
                }
                if (next == 7) {
                    val wrapped = stepResult as z8_2
                    second = holder
                    stash = null
                    label = 8
                    val target = loaderHolder.a
                    if ((wrapped.a as Function2<Any?, Any?, Any?>).invoke(target, this) === suspended) {
                        return suspended
                    }
                    next = 8
                }
                // Both branches meet here. v9_2.a on the loader yields a wrapper, and that
                // wrapper's function is invoked with holder.a.
                if (next == 8) {
                    val loader = clients.loader as n9_2
                    second = holder
                    stash = holder
                    label = 9
                    stepResult = v9_2.a(loader)
                    if (stepResult === suspended) {
                        return suspended
                    }
                    // holderCopy is the same object as holder. Labels 10 and 11 restore it from
                    // second under this name.
                    holderCopy = holder
                    next = 9
                }
                if (next == 9) {
                    val wrapped = stepResult as z8_2
                    second = holderCopy
                    stash = null
                    label = 10
                    val target = holder.a
                    stepResult = (wrapped.a as Function2<Any?, Any?, Any?>).invoke(target, this)
                    if (stepResult === suspended) {
                        return suspended
                    }
                    next = 10
                }
                if (next == 10) {
                    // A non-null result from the loader's wrapper ends the body. Only null goes on
                    // to the x9_2 task built from the request and the client stores.
                    if (stepResult != null) {
                        return done
                    }
                    second = holderCopy
                    label = 11
                    val task = x9_2(request, clients, null)
                    stepResult = z8_2(task)
                    if (stepResult === suspended) {
                        return suspended
                    }
                }
                val wrapped = stepResult as z8_2
                // second is cleared before the last call, so the label 12 resume, which lands in
                // the final else branch, holds no captured holder.
                second = null
                label = 12
                val target = holderCopy.a
                if ((wrapped.a as Function2<Any?, Any?, Any?>).invoke(target, this) !== suspended) {
                    return done
                }
                return suspended
            }
            // Runs a Glance widget composition. The body sets the content from
            // session.provideGlance(context) into the composition, then runs the Recomposer until
            // runRecomposeAndApplyChanges returns. Cancellation ends the body with Unit. Any other
            // throwable from provideGlance, setContent or the recomposer goes to the error path
            // below.
            10 -> {
                val context = third as Context
                val session = second as WidgetSession
                lateinit var error: Throwable
                when (label) {
                    0 -> {
                        d_2.G(result)
                        try {
                            val composition = first as Composition
                            val content = session.provideGlance(context)
                            composition.setContent(content)
                            val recomposer = fourth as Recomposer
                            label = 1
                            if (SuspendCalls.runRecomposeAndApplyChanges(recomposer, this) === suspended) {
                                return suspended
                            }
                            return done
                        } catch (e: CancellationException) {
                            return done
                        } catch (t: Throwable) {
                            error = t
                        }
                    }
                    1 -> {
                        try {
                            d_2.G(result)
                            return done
                        } catch (e: CancellationException) {
                            return done
                        } catch (t: Throwable) {
                            error = t
                        }
                    }
                    2 -> {
                        val failure = stash as Throwable
                        d_2.G(result)
                        Coroutines.cancel(
                            fifth as SessionScope,
                            Coroutines.cancellationException("Error in recomposition coroutine", failure),
                        )
                        return done
                    }
                    else -> {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The error is stashed and label set to 2 before the handling runs. A resume at
                // label 2 can then still cancel the session scope with the same error as cause.
                stash = error
                label = 2
                Log.e("GlanceAppWidget", "Error in Glance App Widget", error)
                // When errorUiLayout is 0 the error is rethrown after logging. Otherwise
                // onCompositionError gets the context, the id object and its int id, and the
                // session scope is cancelled with a CancellationException whose cause is the
                // error.
                if (session.widget.errorUiLayout == 0) {
                    throw error
                }
                val widget = session.widget
                val key = session.id
                widget.onCompositionError(context, key, key.appWidgetId, error)
                Coroutines.cancel(
                    fifth as SessionScope,
                    Coroutines.cancellationException("Error in recomposition coroutine", error),
                )
                return done
            }
            // Runs DataStore migrations in list order, each on the data left by the previous one,
            // starting from the invocation argument. A migration whose shouldMigrate returns false
            // is skipped. Otherwise its cleanUp is queued in the fifth-slot list before migrate
            // runs, so a failed migrate still has its cleanup registered. With migrations A and B
            // where only B applies, the body returns B's migrated data and the list gains one
            // entry.
            11 -> {
                val cleanups: MutableList<Any?>
                val iterator: Iterator<*>
                var data: Any?
                lateinit var migration: PreferencesMigration<Any?>
                var shouldRun: Any? = null
                // fetchNext is false only on the label 1 resume, where the current migration's
                // shouldMigrate answer is already in result.
                val fetchNext: Boolean
                when (label) {
                    0 -> {
                        d_2.G(result)
                        data = third
                        val migrations = fourth as List<*>
                        cleanups = fifth as ArrayList<Any?>
                        iterator = migrations.iterator()
                        fetchNext = true
                    }
                    1 -> {
                        data = second
                        migration = first as PreferencesMigration<Any?>
                        iterator = stash as Iterator<*>
                        cleanups = third as MutableList<Any?>
                        d_2.G(result)
                        shouldRun = result
                        fetchNext = false
                    }
                    2 -> {
                        iterator = stash as Iterator<*>
                        cleanups = third as MutableList<Any?>
                        d_2.G(result)
                        data = result
                        fetchNext = true
                    }
                    else -> {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (fetchNext) {
                    if (!iterator.hasNext()) {
                        return data
                    }
                    migration = iterator.next() as PreferencesMigration<Any?>
                    // third now holds the cleanup list. The initial data has moved to the local
                    // data and to second, which the label 1 branch reads.
                    third = cleanups
                    stash = iterator
                    first = migration
                    second = data
                    label = 1
                    shouldRun = SuspendCalls.shouldMigrate(migration, data, this)
                    if (shouldRun === suspended) {
                        return suspended
                    }
                }
                while (true) {
                    if (shouldRun as Boolean) {
                        // The cleanup is wrapped in a suspend lambda that calls cleanUp only when
                        // it is run later; nothing is cleaned up here.
                        cleanups.add(migration.let { m -> suspend { m.cleanUp() } })
                        third = cleanups
                        stash = iterator
                        // first and second are cleared before migrate because the label 2 resume
                        // takes the new data from result and needs only the iterator and the
                        // cleanup list.
                        first = null
                        second = null
                        label = 2
                        data = SuspendCalls.migrate(
                            migration,
                            data,
                            this,
                        )
                        if (data === suspended) {
                            return suspended
                        }
                    }
                    if (!iterator.hasNext()) {
                        break
                    }
                    migration = iterator.next() as PreferencesMigration<Any?>
                    third = cleanups
                    stash = iterator
                    first = migration
                    second = data
                    label = 1
                    shouldRun = SuspendCalls.shouldMigrate(migration, data, this)
                    if (shouldRun === suspended) {
                        return suspended
                    }
                }
                return data
            }
            // Acts only while visible is true. The body scrolls the pager to page 2, then copies
            // fontSize into progress and content into target, sets shown to true and clears
            // visible. If visible is false at the start, no state changes. The copies read source
            // after the scroll finishes, so they take its value at that moment.
            12 -> {
                val visible = first as MutableState<Any?>
                when (label) {
                    0 -> {
                        d_2.G(result)
                        Catalog.settingsItems
                        if (!(visible.value as Boolean)) {
                            return done
                        }
                        val panelState = stash as PanelState
                        label = 1
                        if (SuspendCalls.animateScrollToPage(panelState, 2, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> d_2.G(result)
                    else -> {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val source: State<Any?> = second as MutableState<Any?>
                val progress = third as MutableIntState
                val target = fourth as MutableState<Any?>
                val shown = fifth as MutableState<Any?>
                Catalog.settingsItems
                progress.intValue = (source.value as PanelSnapshot).fontSize
                target.value = (source.value as PanelSnapshot).content
                shown.value = true
                // visible is cleared last, after progress, target and shown have been updated.
                visible.value = false
                return done
            }
            // Consumes the channel until hasNext reports false. For each received element,
            // tryReceive takes at most one further element, which is used instead if present. An
            // m0_2 handler is then launched in the captured scope with the controller and both
            // states, and the loop does not wait for it. With A, B and C queued, the first pass
            // launches for B and the next pass receives C.
            13 -> {
                val channel = second as Channel<Any?>
                val iterator: ChannelIterator<Any?>
                val scope: CoroutineScope
                var hasNext: Any?
                when (label) {
                    0 -> {
                        d_2.G(result)
                        scope = first as CoroutineScope
                        iterator = channel.iterator()
                        first = scope
                        stash = iterator
                        label = 1
                        hasNext = SuspendCalls.hasNext(iterator, this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        iterator = stash as ChannelIterator<Any?>
                        scope = first as CoroutineScope
                        d_2.G(result)
                        hasNext = result
                    }
                    else -> {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The do-while keeps looping while hasNext returns without suspending. A suspended
                // hasNext returns here, and label 1 re-enters with its Boolean.
                do {
                    // hasNext false means the channel was closed without a cause, so the body ends
                    // with Unit.
                    if (!(hasNext as Boolean)) {
                        return done
                    }
                    val item = iterator.next()
                    // Prefer the newest queued value over the one just received.
                    val latest = channel.tryReceive().getOrNull()
                    val value = latest ?: item
                    Coroutines.launch(
                        scope,
                        null,
                        null,
                        m0_2(value, third as StateController<Any?, *>, fourth as MutableState<Any?>, fifth as MutableState<Any?>, null, 27),
                        3,
                    )
                    first = scope
                    stash = iterator
                    label = 1
                    hasNext = SuspendCalls.hasNext(iterator, this)
                } while (hasNext !== suspended)
                return suspended
            }
            14 -> return runMutation(result)
            else -> {
                // Makes sure a session exists for the widget id, then runs block on it. The body
                // asks the manager whether a session runs for d_2.j(appWidgetId) and starts a new
                // AppWidgetSession with widget, id and options if not. It then fetches the session
                // and invokes block with the manager and that session.
                val key = second as AppWidgetKey
                val appWidgetId = key.appWidgetId
                val context = first as Context
                val manager: SessionManager
                when (label) {
                    // Labels 0 and 1 share a branch, so the running check continues the same way
                    // whether isSessionRunning suspended or not.
                    0, 1 -> {
                        val running: Any?
                        if (label == 0) {
                            d_2.G(result)
                            manager = stash as SessionManager
                            val sessionKey = d_2.j(appWidgetId)
                            stash = manager
                            label = 1
                            running = SuspendCalls.isSessionRunning(manager, context, sessionKey, this)
                            if (running === suspended) {
                                return suspended
                            }
                        } else {
                            manager = stash as SessionManager
                            d_2.G(result)
                            running = result
                        }
                        // A running session is used as it is, so the options Bundle reaches only a
                        // newly started session.
                        if (!(running as Boolean)) {
                            val session = WidgetSession(third as GlanceWidget, key, fourth as Bundle)
                            stash = manager
                            label = 2
                            if (SuspendCalls.startSession(manager, context, session, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    2 -> {
                        manager = stash as SessionManager
                        d_2.G(result)
                    }
                    3 -> {
                        d_2.G(result)
                        return done
                    }
                    else -> {
                        Checks.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val sessionKey = d_2.j(appWidgetId)
                // The session is fetched from the manager after any start, so block gets the one
                // the manager holds. The cast throws if the manager returns no AppWidgetSession.
                val session = manager.getSession(sessionKey) as WidgetSession
                val block = fifth as SuspendLambda
                stash = null
                label = 3
                // block's own result is not returned; the body ends with Unit, either directly or
                // through the label 3 resume.
                if ((block as Function3<Any?, Any?, Any?, Any?>).invoke(manager, session, this) !== suspended) {
                    return done
                }
                return suspended
            }
        }
    }
}
