/*
 * Packs many unrelated suspend lambda bodies into one resumable class. The constructor used sets
 * variant and decides which of firstArg to fourthArg hold captured values. create copies those
 * captures into a fresh instance and stores the invocation value in a slot that depends on the
 * variant, and invoke starts that fresh instance from label 0. invokeSuspendRaw dispatches on
 * variant: variants 16 to 28 go to private helpers and the others run inline. Before any call that
 * may return COROUTINE_SUSPENDED, a body sets label and saves in the four slots whatever it needs
 * later; when resumed, it reads label to choose where to continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.ScrollCaptureSession
import androidx.room.RoomDatabase
import androidx.lifecycle.Lifecycle as p_2
import androidx.lifecycle.Lifecycle.State as o_2
import androidx.room.j1_2
import androidx.room.q1_2
import androidx.work.impl.model.WorkSpec
import androidx.lifecycle.SuspendAction
import androidx.compose.animation.core.Animatable as AnimatedValue
import animation.Animatables
import animation.AnimationDefaults
import androidx.compose.animation.core.AnimationSpec
import animation.RepeatingTransition
import animation.ScaleCheck
import com.google.android.recaptcha.internal.CaptchaController
import kotlinx.coroutines.channels.BufferOverflow
import com.bumptech.glide.d_2
import com.google.android.gms.internal.ads.b31
import com.google.android.gms.internal.ads.lo0
import com.google.android.libraries.places.internal.rs
import com.google.android.recaptcha.internal.c5_2
import com.google.android.recaptcha.internal.c9_2
import com.google.android.recaptcha.internal.e6_2
import com.google.android.recaptcha.internal.f6_2
import com.google.android.recaptcha.internal.f7_2
import com.google.android.recaptcha.internal.g7_2
import com.google.android.recaptcha.internal.gb_2
import com.google.android.recaptcha.internal.hb_2
import com.google.android.recaptcha.internal.j3_2
import com.google.android.recaptcha.internal.l4_2
import com.google.android.recaptcha.internal.l7_2
import com.google.android.recaptcha.internal.l8_2
import com.google.android.recaptcha.internal.ld
import com.google.android.recaptcha.internal.m4_2
import com.google.android.recaptcha.internal.p3_2
import com.google.android.recaptcha.internal.q6_2
import com.google.android.recaptcha.internal.r8_2
import com.google.android.recaptcha.internal.s5_2
import com.google.android.recaptcha.internal.tb_2
import com.google.android.recaptcha.internal.u6_2
import com.google.android.recaptcha.internal.uc_2
import com.google.android.recaptcha.internal.v5_2
import com.google.android.recaptcha.internal.v9_2
import com.google.android.recaptcha.internal.y4_2
import com.google.android.recaptcha.internal.y8_2
import com.google.android.recaptcha.internal.z4_2
import com.google.android.recaptcha.internal.z5_2
import com.google.android.recaptcha.internal.z6_2
import com.google.android.recaptcha.internal.z8_2
import com.google.common.util.concurrent.ListenableFuture
import com.valnolio.android.forum.tools.recaptcha.CallbackDispatcher
import combining.CombinedFlow
import combining.StatePairCollector
import comparators.EquivalenceCheck
import concurrent.CoroutineBuilders
import kotlinx.coroutines.Dispatchers as CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import kotlinx.coroutines.CancellableContinuation as PendingContinuation
import kotlin.coroutines.CoroutineContext.Element as ContextComposition
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.AbstractCoroutineContextElement as BaseContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.ContinuationInterceptor as InterceptorKey
import endpoints.JsonRequest
import androidx.concurrent.futures.CallbackToFutureAdapter as ExecutorTasks
import failures.Failures
import flowops.TransformLatestFlow
import kotlinx.coroutines.channels.Channel.Factory as ChannelDefaults
import flows.CommandTransform
import flows.DistinctFlow
import flows.FilteringFlow
import flows.FlowLambda
import flows.FlowOperators
import kotlinx.coroutines.flow.MutableStateFlow as MutableValueFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted.Companion as SharingStrategies
import kotlinx.coroutines.flow.SharingStarted as SharingStrategy
import flows.SubscriberCheck
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import kotlinx.coroutines.flow.Flow as ValueFlow
import androidx.work.Logger.tagWithPrefix
import androidx.work.ForegroundUpdater
import frames.FrameTick
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import coroutines.SuspendLambdaBridge
import androidx.compose.ui.unit.IntRect as PixelRect
import app.gesture.DragConfig
import app.gesture.ExcludeScreenCallback
import app.gesture.FlingDragHandler
import gestures.OffsetSample
import gestures.RequestBlock
import androidx.compose.ui.graphics.toAndroidRect
import androidx.glance.session.TimeSource
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.Optional
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.sync.Mutex as CoroutineLock
import kotlinx.coroutines.sync.Mutex as CoroutineLockImpl
import org.json.JSONObject
import persistence.TransactionContexts
import androidx.compose.ui.platform.InfiniteAnimationPolicy as AnimationPolicy
import platform.PointerScope
import pointers.GestureConfig
import pointers.GestureState
import receivers.ReceiverCallback
import refresh.RefreshBlock
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.ObjectRef
import responses.JsonHandler
import androidx.compose.runtime.State
import runtime.SnapshotSupport
import androidx.compose.runtime.MutableState as StateCell
import scales.ScaleReader
import kotlinx.coroutines.Dispatchers as IoScheduler
import kotlinx.coroutines.CoroutineScope as ContextScope
import kotlinx.coroutines.Dispatchers as MainDispatcherLoader
import kotlinx.coroutines.internal.ThreadLocalElement
import scrollcapture.ScrollCaptureHandler
import androidx.glance.session.TimeoutCancellationException as BlockTimeoutException
import sessions.SessionHandle
import androidx.glance.session.IdleEventBroadcastReceiver as StateReceiver
import androidx.glance.session.TimerScope
import setup.SetupBlock
import app.category2.CategoriesSuccess as LoadedSuggestions
import app.category2.CategoriesEmpty as NoSuggestions
import app.category2.CategoriesError as SuggestionsError
import app.category2.CategoryViewModel as SuggestionsModel
import suppliers.PairSupplier
import androidx.work.impl.utils.WorkForegroundUpdater as ForegroundTask
import androidx.glance.appwidget.AppWidgetSession as WidgetSession
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.Logger as WorkLogger
import workasync.FutureAwait
import workasync.FutureResults

/**
 * Several suspend lambda bodies sharing one class: [variant] selects the body,
 * and the four captured values are kept in [firstArg] to [fourthArg].
 */
class m0_2 : SuspendLambdaBridge, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body, 0 on a fresh instance. A body sets it just before a call
     * that may suspend, so the next invokeSuspendRaw call with that call's result jumps past the
     * steps already done. In most bodies a value the body never sets reaches the "call to 'resume'
     * before 'invoke'" illegal-state report.
     */
    @JvmField
    var label = 0

    /**
     * Fixed when the instance is built and read by both create and invokeSuspendRaw. create passes
     * it on unchanged, except in its else branch, which always builds variant 29.
     */
    @JvmField
    val variant: Int

    /**
     * Holds a captured value in most variants and may be overwritten as a spill slot while a body
     * runs. Variant 4 keeps the scope here, and variant 3 keeps the table ids.
     */
    @JvmField
    var thirdArg: Any? = null

    /**
     * Most often the last captured value. Variants 0 and 11 overwrite it mid-body: variant 11
     * keeps the locked mutex here between label 1 and label 2 and clears it afterwards.
     */
    @JvmField
    var fourthArg: Any? = null

    /**
     * Captured value or spill slot. Variants 11 to 13 and 16 receive the invocation value here
     * through create, and several bodies clear it to null once the value it held has been handed
     * to a callee.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Usually receives the invocation value from create, for example the CoroutineScope in
     * variants 1, 2, 5 and 20. Bodies then reuse it to carry a lock, a continuation or a collector
     * across a suspension.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Variant 1: keeps the Lifecycle, its minimum State and the block. create then puts the
     * invocation value, read later as a CoroutineScope, into firstArg.
     */
    constructor(source: p_2, minState: o_2, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) : super(2, completion) {
        variant = 1
        thirdArg = source
        fourthArg = minState
        secondArg = block as Function2<Any?, Any?, Any?>
    }

    /**
     * Variant 4 captures only the handler; create stores the invocation value in thirdArg, where
     * the body reads it as the CoroutineScope whose activity bounds the sample loop.
     */
    constructor(handler: FlingDragHandler, completion: Continuation<*>?) : super(2, completion) {
        variant = 4
        fourthArg = handler
    }

    /**
     * Variant 5: the mutex is not captured here; the body reads it from owner.b each time it
     * starts, so it is the mutex the owner holds at run time.
     */
    constructor(owner: lo0, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) : super(2, completion) {
        variant = 5
        fourthArg = owner
        thirdArg = block as Function2<Any?, Any?, Any?>
    }

    /**
     * Single capture into thirdArg; create uses this form for variants 11 and 16 and then sets
     * secondArg to the invocation value.
     */
    constructor(arg: Any?, completion: Continuation<*>?, variant: Int) : super(2, completion) {
        this.variant = variant
        thirdArg = arg
    }

    /**
     * Two captures into thirdArg and fourthArg; create uses it for variants 12, 13 and 28 and puts
     * the invocation value into secondArg.
     */
    constructor(arg1: Any?, arg2: Any?, completion: Continuation<*>?, variant: Int) : super(2, completion) {
        this.variant = variant
        thirdArg = arg1
        fourthArg = arg2
    }

    /**
     * Three captures fill secondArg to fourthArg and leave firstArg free, which is where create
     * stores the invocation value for variants 2, 3, 7, 9, 18, 20 and 29. collectFlowState also
     * calls it directly to build a variant-18 handler.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, completion: Continuation<*>?, variant: Int) : super(2, completion) {
        this.variant = variant
        secondArg = arg1
        thirdArg = arg2
        fourthArg = arg3
    }

    /**
     * Four captures, used by variants 17, 19 and 21 to 27. Their create branch copies all four
     * slots and drops the invocation value, so those bodies read captures only.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: Continuation<*>?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        firstArg = arg1
        secondArg = arg2
        thirdArg = arg3
        fourthArg = arg4
    }

    /**
     * Variant 0 keeps the mutex in fourthArg and the block in thirdArg, the same layout variant 5
     * uses for its owner and block.
     */
    constructor(lock: CoroutineLockImpl, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) : super(2, completion) {
        variant = 0
        fourthArg = lock
        thirdArg = block as Function2<Any?, Any?, Any?>
    }

    /**
     * Returns a new instance for the given completion, so every run starts with label 0 and its
     * own slots. The branch for each variant copies the current captures, which still hold the
     * construction-time values when create is called on a fresh instance. It then writes value
     * into the slot that body reads it from.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant) {
            // Variant 0 does not keep the invocation value; its body starts by overwriting
            // firstArg with the lock.
            0 -> return m0_2(fourthArg as CoroutineLockImpl, thirdArg as Function2<Any?, Any?, Any?>, completion)
            1 -> {
                val lambda = m0_2(thirdArg as p_2, fourthArg as o_2, secondArg as Function2<Any?, Any?, Any?>, completion)
                lambda.firstArg = value
                return lambda
            }
            2, 3, 7, 9, 18, 20 -> {
                val lambda = m0_2(secondArg, thirdArg, fourthArg, completion, variant)
                lambda.firstArg = value
                return lambda
            }
            4 -> {
                val lambda = m0_2(fourthArg as FlingDragHandler, completion)
                lambda.thirdArg = value
                return lambda
            }
            5 -> {
                val lambda = m0_2(fourthArg as lo0, thirdArg as Function2<Any?, Any?, Any?>, completion)
                lambda.firstArg = value
                return lambda
            }
            // These variants take no invocation value: 6, 8, 10, 14 and 15 read only their three
            // captures.
            6, 8, 10, 14, 15 -> return m0_2(secondArg, thirdArg, fourthArg, completion, variant)
            11, 16 -> {
                val lambda = m0_2(thirdArg, completion, variant)
                lambda.secondArg = value
                return lambda
            }
            12, 13, 28 -> {
                val lambda = m0_2(thirdArg, fourthArg, completion, variant)
                lambda.secondArg = value
                return lambda
            }
            17, 19, 21, 22, 23, 24, 25, 26, 27 ->
                return m0_2(firstArg, secondArg, thirdArg, fourthArg, completion, variant)
            else -> {
                // Every variant not listed, including 29 itself, maps to 29, whose body is the
                // gesture branch at the end of invokeSuspendRaw.
                val lambda = m0_2(secondArg, thirdArg, fourthArg, completion, 29)
                lambda.firstArg = value
                return lambda
            }
        }
    }

    /**
     * Builds a fresh instance through create, with p2 as its completion, and starts it with Unit
     * as the first result. For variants 3, 28 and anything above 27, the body's own return value
     * is discarded and COROUTINE_SUSPENDED is reported instead. For 0 to 27, the body's return
     * value passes through, so a body that finishes without suspending hands its result straight
     * back.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            3, 28 -> {
                (create(p1, p2 as Continuation<Any?>) as m0_2).invokeSuspendRaw(Unit)
                return COROUTINE_SUSPENDED
            }
            in 0..27 -> return (create(p1, p2 as Continuation<Any?>) as m0_2).invokeSuspendRaw(Unit)
            else -> {
                (create(p1, p2 as Continuation<Any?>) as m0_2).invokeSuspendRaw(Unit)
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Steps the body picked by variant. result is the value of the call that last suspended, or
     * Unit on the first step. unit and suspended are locals that some branches reassign to choose
     * what they return.
     */
    public override fun invokeSuspendRaw(result: Any?): Any? {
        var unit: Any? = Unit
        var suspended: Any? = COROUTINE_SUSPENDED
        when (variant) {
            // Runs block inside coroutineScope while holding the captured mutex. Label 1 resumes
            // after the lock was acquired, and label 2 after the scoped block finished. Every exit
            // after locking, normal or thrown, unlocks the mutex once.
            0 -> {
                val state = label
                val mutex: CoroutineLock
                val block: Function2<Any?, Any?, Any?>
                // A nonzero label restores mutex and block from firstArg and secondArg, where they
                // were saved before the suspension, because locals do not survive a
                // COROUTINE_SUSPENDED return.
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            mutex = firstArg as CoroutineLock
                            try {
                                d_2.G(result)
                            } catch (e: Throwable) {
                                mutex.unlock(null)
                                throw e
                            }
                            mutex.unlock(null)
                            return unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    block = secondArg as Function2<Any?, Any?, Any?>
                    mutex = firstArg as CoroutineLock
                    d_2.G(result)
                } else {
                    d_2.G(result)
                    val lock = fourthArg as CoroutineLockImpl
                    val pending = thirdArg as Function2<Any?, Any?, Any?>
                    // Saved before lock is called, because if it suspends this invocation returns
                    // and the resume at label 1 reads them back from these slots.
                    firstArg = lock
                    secondArg = pending
                    label = 1
                    if (CoroutineBuilders.lock(lock, null, this) === suspended) {
                        return suspended
                    }
                    mutex = lock
                    block = pending
                }
                try {
                    val scoped = l0_2(block as Function2<Any?, Any?, Any?>, null, 0)
                    firstArg = mutex
                    // The block is no longer needed once it is wrapped, so only the mutex stays in
                    // a slot across the label 2 suspension.
                    secondArg = null
                    label = 2
                    if (CoroutineBuilders.coroutineScope(scoped, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    // A failure while building or starting the scoped block must not leave the
                    // mutex held.
                    mutex.unlock(null)
                    throw e
                }
                mutex.unlock(null)
                return unit
            }
            // Runs block on the immediate Main dispatcher through withContext, passing o0_2 the
            // Lifecycle, the minimum State, the scope from firstArg and the block. The body's
            // result is Unit whenever withContext completes without suspending, so the block's
            // return value is not passed on.
            1 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        d_2.G(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        // Setting unit to null makes the shared return at the end of this branch
                        // return null after the illegal-state report.
                        unit = null
                    }
                } else {
                    d_2.G(result)
                    val scope = firstArg as CoroutineScope
                    CoroutineDispatchers.Default
                    val mainDispatcher = MainDispatcherLoader.Main.immediate
                    val source = thirdArg as p_2
                    val minState = fourthArg as o_2
                    val block = secondArg as Function2<Any?, Any?, Any?>
                    val whenState = o0_2(source, minState, scope, block as Function2<Any?, Any?, Any?>, null)
                    label = 1
                    if (CoroutineBuilders.withContext(mainDispatcher, whenState, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Dispatches a Room block on the scope's own dispatcher with transaction context. It
            // reads the ContinuationInterceptor from the invocation scope, adds a
            // TransactionElement for that dispatcher, and binds the database's
            // suspending-transaction ThreadLocal with ThreadLocalElement. It then runs the q0_2
            // block in the combined context and delivers the outcome to the captured
            // CancellableContinuation, not to this body's caller.
            2 -> {
                val state = label
                val continuation: Continuation<Any?>
                val value: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    continuation = firstArg as Continuation<Any?>
                    d_2.G(result)
                    value = result
                } else {
                    d_2.G(result)
                    // The interceptor is cast to CoroutineDispatcher, so a scope whose interceptor
                    // is not a dispatcher fails here with a ClassCastException.
                    val element = (firstArg as CoroutineScope).coroutineContext.get(InterceptorKey)
                    val dispatcher = element as Dispatcher
                    val database = secondArg as RoomDatabase
                    val transaction = androidx.room.TransactionElement(dispatcher)
                    val baseContext: CoroutineContext =
                        (dispatcher as BaseContextElement).plus(transaction)
                    val transactionContext: ThreadLocal<CoroutineContext> =
                        database.getSuspendingTransactionContext()
                    // ThreadLocalElement receives baseContext and the database's ThreadLocal, so
                    // code running in fullContext can find the transaction context through that
                    // ThreadLocal.
                    val fullContext = baseContext.plus(ThreadLocalElement(baseContext, transactionContext))
                    continuation = thirdArg as PendingContinuation<Any?>
                    val block = fourthArg as androidx.room.q0_2
                    // firstArg held the scope, which is not needed after this point; it now
                    // carries the waiting continuation across the label 1 suspension.
                    firstArg = continuation
                    label = 1
                    value = CoroutineBuilders.withContext(fullContext, block, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The block's value goes to the captured continuation, and this body itself
                // returns Unit.
                continuation.resumeWith(Result.success(value))
                return unit
            }
            // Observes table invalidations for tableIds and feeds them into the collector held in
            // firstArg. When tracker.h.a(tableIds) returns true, it first gets a transaction
            // context for tracker.a and runs RefreshBlock in it. It then registers a j1_2 callback
            // with tracker.i and stays suspended there. If anything fails from label 3 onward,
            // tracker.h.b(tableIds) runs before the error is rethrown.
            3 -> {
                val tableIds = thirdArg as IntArray
                val tracker = secondArg as q1_2
                val state = label
                lateinit var collector: ValueCollector<Any?>
                // The observe block covers the steps before registration. A return@observe skips
                // the refresh steps and goes straight to registering the callback.
                run observe@{
                    val transactionContext: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                // Label 3 is set only just before observer.a is called, so a
                                // resume with label 3 means that call completed; the body then
                                // throws, and the catch runs tracker.h.b first.
                                try {
                                    d_2.G(result)
                                    throw androidx.fragment.app.a0_2(12, 0.toByte())
                                } catch (e: Throwable) {
                                    tracker.h.b(tableIds)
                                    throw e
                                }
                            }
                            collector = firstArg as ValueCollector<Any?>
                            d_2.G(result)
                            return@observe
                        }
                        collector = firstArg as ValueCollector<Any?>
                        d_2.G(result)
                        transactionContext = result
                    } else {
                        d_2.G(result)
                        collector = firstArg as ValueCollector<Any?>
                        // A false result skips the transaction context and the refresh and
                        // registers the observer at once.
                        if (!tracker.h.a(tableIds)) {
                            return@observe
                        }
                        val database = tracker.a
                        firstArg = collector
                        label = 1
                        // The second argument, false, is passed through to
                        // TransactionContexts.contextFor. A suspension here resumes at label 1
                        // with the context as result.
                        transactionContext = TransactionContexts.contextFor(database, false, this)
                        if (transactionContext === suspended) {
                            return suspended
                        }
                    }
                    val refresh = RefreshBlock(tracker, null, 1)
                    firstArg = collector
                    label = 2
                    if (CoroutineBuilders.withContext(transactionContext as CoroutineContext, refresh, this) === suspended) {
                        return suspended
                    }
                }
                try {
                    // emitted is a shared reference handed to the j1_2 callback together with the
                    // collector, the table names and the ids.
                    val emitted = ObjectRef<Any?>()
                    val observer = tracker.i
                    val tableNames = fourthArg as Array<String>
                    val callback = j1_2(emitted, collector, tableNames, tableIds, 0)
                    // The collector now lives in the callback, so the slot is cleared before the
                    // long-lived suspension at label 3.
                    firstArg = null
                    label = 3
                    // The value returned by observer.a is ignored; this body reports
                    // COROUTINE_SUSPENDED and continues only when resumed at label 3.
                    observer.a(callback, this)
                    return suspended
                } catch (e: Throwable) {
                    tracker.h.b(tableIds)
                    throw e
                }
            }
            // Consumes drag samples from handler.samples while the scope is active and processes
            // each one with handler.config. The config is read before waiting, so a sample is
            // processed with the config current when the wait started. handler.activeJob is set to
            // null on normal exit and on every exception.
            4 -> {
                val handler = fourthArg as FlingDragHandler
                val state = label
                val scope: CoroutineScope
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = thirdArg as CoroutineScope
                        try {
                            d_2.G(result)
                        } catch (e: Throwable) {
                            handler.activeJob = null
                            throw e
                        }
                    } else {
                        // Resume after receive: restores the handler and the config saved before
                        // the wait. The received value is the OffsetSample.
                        val pendingConfig = secondArg as DragConfig
                        val target = firstArg as FlingDragHandler
                        scope = thirdArg as CoroutineScope
                        try {
                            d_2.G(result)
                            val sample = result as OffsetSample
                            // Target and config are passed to process directly, so only the scope
                            // is kept across the label 2 suspension.
                            thirdArg = scope
                            firstArg = null
                            secondArg = null
                            label = 2
                            if (FlingDragHandler.process(target, pendingConfig, sample, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            handler.activeJob = null
                            throw e
                        }
                    }
                } else {
                    d_2.G(result)
                    scope = thirdArg as CoroutineScope
                }
                try {
                    // The loop ends only when the scope's context is no longer active. A resume at
                    // label 2 falls through to this check before the next receive.
                    while (CoroutineBuilders.isActive(scope.coroutineContext)) {
                        val currentConfig = handler.config
                        val samples = handler.samples
                        thirdArg = scope
                        firstArg = handler
                        secondArg = currentConfig
                        label = 1
                        val received = samples.receive(this)
                        if (received === suspended) {
                            return suspended
                        }
                        val sample = received as OffsetSample
                        thirdArg = scope
                        firstArg = null
                        secondArg = null
                        label = 2
                        if (FlingDragHandler.process(handler, currentConfig, sample, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    handler.activeJob = null
                    throw e
                }
                // Cleared on normal loop exit as well as in each catch, so a finished job is never
                // left in activeJob.
                handler.activeJob = null
                return unit
            }
            // Runs block in coroutineScope while holding the mutex read from owner.b. At label 0
            // it checks that the scope from firstArg is still active, then passes the lock to
            // d_2.J. At label 1 it runs block, and at label 2 it unlocks and returns the block's
            // value. The mutex is unlocked on every failure after label 1.
            5 -> {
                val state = label
                if (state != 0) {
                    val mutex: CoroutineLock
                    val value: Any?
                    if (state != 1) {
                        mutex = firstArg as CoroutineLock
                        try {
                            d_2.G(result)
                            value = result
                        } catch (e: Throwable) {
                            mutex.unlock(null)
                            throw e
                        }
                    } else {
                        val block = secondArg as Function2<Any?, Any?, Any?>
                        mutex = firstArg as CoroutineLock
                        d_2.G(result)
                        try {
                            firstArg = mutex
                            secondArg = null
                            label = 2
                            value = CoroutineBuilders.coroutineScope(block, this)
                            if (value === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            mutex.unlock(null)
                            throw e
                        }
                    }
                    mutex.unlock(null)
                    // Reusing suspended as the return variable makes the block's value the result
                    // of this body.
                    suspended = value
                } else {
                    d_2.G(result)
                    CoroutineBuilders.ensureActive((firstArg as CoroutineScope).coroutineContext)
                    val owner = fourthArg as lo0
                    val block = thirdArg as Function2<Any?, Any?, Any?>
                    val lock = owner.b as CoroutineLockImpl
                    firstArg = lock
                    secondArg = block
                    label = 1
                    // Whether or not d_2.J suspends, this step returns COROUTINE_SUSPENDED. When
                    // it does not suspend, the body resumes the continuation from d_2.t(this) with
                    // Unit itself, instead of returning a plain result.
                    if (d_2.J(b31.h, lock, this) !== suspended) {
                        d_2.t(this).resumeWith(Result.success(unit))
                    }
                }
                return suspended
            }
            6 -> {
                val state = label
                val resolver: r8_2
                val factory: Any?
                if (state != 0) {
                    if (state != 1) {
                        d_2.G(result)
                        return result
                    }
                    resolver = firstArg as r8_2
                    d_2.G(result)
                    factory = result
                } else {
                    d_2.G(result)
                    resolver = secondArg as r8_2
                    val source = thirdArg as v5_2
                    val config = fourthArg as p3_2
                    firstArg = resolver
                    label = 1
                    factory = source.a(config)
                    if (factory === suspended) {
                        return suspended
                    }
                }
                val wrapper = factory as z8_2
                firstArg = null
                label = 2
                val client: c9_2 = resolver.a
                return (wrapper.a as Function2<Any?, Any?, Any?>).invoke(client, this)
            }
            // Same two-step shape as variant 6, with two differences: the resolver is the
            // invocation value in firstArg, and the z8_2 wraps a RequestBlock built from
            // service.b, the action string and the j3_2 request.
            7 -> {
                val state = label
                val resolver: r8_2
                val factory: Any?
                if (state != 0) {
                    if (state != 1) {
                        d_2.G(result)
                        return result
                    }
                    resolver = firstArg as r8_2
                    d_2.G(result)
                    factory = result
                } else {
                    d_2.G(result)
                    resolver = firstArg as r8_2
                    val service = secondArg as ld
                    val action = thirdArg as String
                    val request = fourthArg as j3_2
                    val backend = service.b as com.google.android.recaptcha.internal.b1
                    firstArg = resolver
                    label = 1
                    val call = RequestBlock(backend, action, request, 60000L, null, 1)
                    factory = z8_2(call)
                    if (factory === suspended) {
                        return suspended
                    }
                }
                val wrapper = factory as z8_2
                firstArg = null
                label = 2
                val client: c9_2 = resolver.a
                return (wrapper.a as Function2<Any?, Any?, Any?>).invoke(client, this)
            }
            // Runs an e6_2 task through CoroutineBuilders.withTimeout and returns its result as
            // m4_2. pendingError is shared with the task. On any Exception, a g7_2 the task stored
            // there is thrown in preference to one built by CaptchaController.wrapError. A timeout
            // surfacing as an Exception therefore reports the task's recorded error if it set one.
            8 -> {
                val controller = secondArg as CaptchaController
                val state = label
                val pendingError: ObjectRef<Any?>
                if (state != 0) {
                    // At label 1 pendingError comes back from firstArg, so the catch still sees
                    // what the task stored before the suspension.
                    pendingError = firstArg as ObjectRef<Any?>
                } else {
                    d_2.G(result)
                    pendingError = ObjectRef<Any?>()
                }
                try {
                    val value: Any?
                    if (state != 0) {
                        d_2.G(result)
                        value = result
                    } else {
                        val resolver = thirdArg as r8_2
                        val handle = fourthArg as l4_2
                        val task = e6_2(resolver, controller, handle, pendingError, null, 0)
                        firstArg = pendingError
                        label = 1
                        value = CoroutineBuilders.withTimeout(10000L, l7_2(0, null, task), this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    return value as m4_2
                } catch (e: Exception) {
                    e.message
                    throw (pendingError.element as g7_2?) ?: CaptchaController.wrapError(controller, e)
                }
            }
            // Runs an ExcludeScreenCallback built from the handler, action, client and request in
            // coroutineScope and returns its value. A resume at label 1 returns the resumed value
            // as is.
            9 -> {
                val state = label
                d_2.G(result)
                val value: Any?
                if (state != 0) {
                    value = result
                } else {
                    val client = firstArg as c9_2
                    val handler = secondArg as f6_2
                    val action = thirdArg as String
                    val request = fourthArg as j3_2
                    val block = ExcludeScreenCallback(handler, action, client, request, null, 6)
                    label = 1
                    value = CoroutineBuilders.coroutineScope(block, this)
                }
                return value
            }
            // Turns the payload of the j3_2 holder into a string and sends it, with request.a,
            // through an androidx.room.o_2 call wrapped in z8_2 and invoked with the client. The
            // returned token string goes into a y4_2 inside a z4_2, and uc_2.b combines that with
            // the request. Failures inside the try become g7_2 with codes B0 and u, and the
            // original exception is kept as cause.
            10 -> {
                val errorCode = f7_2.B0
                val request = fourthArg as q6_2
                val state = label
                var encoded: String? = null
                // Encoding runs only at label 0. Later labels skip it and leave encoded null,
                // which is harmless because the fetch that used it is already built.
                if (state == 0) {
                    d_2.G(result)
                    val holder = secondArg as j3_2?
                    val payload = holder?.x()
                    if (payload != null) {
                        val bytes = payload.C()
                        val text = tb_2.c.d(bytes.size, bytes)
                        hb_2.a
                        val decoder = gb_2.a
                        val charset = StandardCharsets.UTF_8
                        val decoded = decoder.c(text).b()
                        val copy = com.google.android.recaptcha.internal.c0_2.z(decoded, 0, decoded.size)
                        val copyBytes = copy.C()
                        encoded = tb_2.d.d(copyBytes.size, copyBytes)
                    }
                    // A null holder, a null payload or an empty result all reach this throw. It
                    // sits outside the try, so it keeps codes B0 and t0 rather than being
                    // rewrapped as u.
                    if (encoded == null || encoded.length == 0) {
                        throw g7_2(errorCode, f7_2.t0, null, 12)
                    }
                }
                try {
                    val response: Any?
                    if (state != 0 && state != 1) {
                        d_2.G(result)
                        response = result
                    } else {
                        val client: c9_2
                        val wrapped: Any?
                        if (state == 1) {
                            client = firstArg as c9_2
                            d_2.G(result)
                            wrapped = result
                        } else {
                            client = thirdArg as c9_2
                            val site = request.a
                            firstArg = client
                            label = 1
                            val fetch = androidx.room.o_2(site, encoded, null, 16)
                            wrapped = z8_2(fetch)
                            if (wrapped === suspended) {
                                return suspended
                            }
                        }
                        val factory = wrapped as z8_2
                        firstArg = null
                        label = 2
                        response = (factory.a as Function2<Any?, Any?, Any?>).invoke(client, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    val token = response as String
                    val builder = z4_2.x()
                    val tokenBuilder = y4_2.w()
                    tokenBuilder.f(token)
                    val tokenMessage = tokenBuilder.d() as y4_2
                    builder.b()
                    (builder.b as z4_2).y(tokenMessage)
                    // Returns the uc_2.b value at once, so label 2 is the last suspension point in
                    // this body.
                    return uc_2.b(request, builder.d() as z4_2)
                } catch (e: Exception) {
                    throw g7_2(errorCode, f7_2.u, e.message, e)
                }
            }
            // Starts the site once. Under site.e, it checks site.d: only when it equals k0_2.c
            // does it switch it to k0_2.d and put a new CompletableDeferred in site.f. Then, after
            // unlocking, it launches u6_2 in the scope taken from site.g and runs the q_2 wrapper
            // with the client. A call that finds any other value in site.d returns Unit without
            // launching.
            11 -> {
                val site = thirdArg as rs
                val state = label
                lateinit var client: c9_2
                var wrapper: Any? = null
                run started@{
                    val target: rs
                    val lock: CoroutineLock
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                // Any label other than 0, 1 or 2, including 3 after the final
                                // call, simply returns Unit; there is no illegal-state branch
                                // here.
                                d_2.G(result)
                                return unit
                            }
                            client = secondArg as c9_2
                            d_2.G(result)
                            wrapper = result
                            return@started
                        }
                        target = firstArg as rs
                        lock = fourthArg as CoroutineLockImpl
                        client = secondArg as c9_2
                        d_2.G(result)
                    } else {
                        d_2.G(result)
                        client = secondArg as c9_2
                        val mutex = site.e as CoroutineLockImpl
                        secondArg = client
                        fourthArg = mutex
                        firstArg = site
                        label = 1
                        if (CoroutineBuilders.lock(mutex, null, this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                        target = site
                    }
                    // The finally unlocks for the early return and for exceptions alike, so the
                    // launch below never runs while the mutex is held.
                    try {
                        if ((target.d as com.google.android.recaptcha.internal.k0_2) !=
                            com.google.android.recaptcha.internal.k0_2.c
                        ) {
                            return unit
                        }
                        target.d = com.google.android.recaptcha.internal.k0_2.d
                        target.f = CoroutineBuilders.completableDeferred()
                    } finally {
                        lock.unlock(null)
                    }
                    CoroutineBuilders.launch((site.g as ld).d as ContextScope, null, null, u6_2(client, site, null), 3)
                    secondArg = client
                    fourthArg = null
                    firstArg = null
                    label = 2
                    val init = q_2(site, null, 6)
                    wrapper = z8_2(init)
                    if (wrapper === suspended) {
                        return suspended
                    }
                }
                val factory = wrapper as z8_2
                secondArg = null
                label = 3
                // The final invoke result is discarded unless it suspends, so this variant ends in
                // Unit.
                if ((factory.a as Function2<Any?, Any?, Any?>).invoke(client, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Stores the token in session.e under key 212, then runs two steps. First, an
            // androidx.room.o_2 wrapper invoked with target. Second, a y8_2 built with 51 and an
            // androidx.room.o_2 finish call, run with client; its value is returned as a Result.
            // Any Exception becomes Result.failure, keeping an existing g7_2 or building one with
            // codes B0 and j0.
            12 -> {
                val token = fourthArg as String
                val session = thirdArg as z6_2
                val state = label
                lateinit var client: c9_2
                lateinit var target: c9_2
                if (state == 0) {
                    d_2.G(result)
                    target = secondArg as c9_2
                    session.e.put(212, token)
                }
                try {
                    var resumed: Any? = result
                    when (state) {
                        0 -> {
                            secondArg = target
                            firstArg = target
                            label = 1
                            val start = androidx.room.o_2(session, null, 19)
                            resumed = z8_2(start)
                            if (resumed === suspended) {
                                return suspended
                            }
                            client = target
                        }
                        1 -> {
                            target = firstArg as c9_2
                            client = secondArg as c9_2
                            d_2.G(result)
                        }
                        2, 3 -> {
                            client = secondArg as c9_2
                            d_2.G(result)
                        }
                        else -> d_2.G(result)
                    }
                    // The state <= n checks let one path serve every resume. For example, resuming
                    // with label 2 skips this block and starts at the y8_2 step, because state is
                    // 2 and the check below passes.
                    if (state <= 1) {
                        val wrapper = resumed as z8_2
                        secondArg = client
                        firstArg = null
                        label = 2
                        if ((wrapper.a as Function2<Any?, Any?, Any?>).invoke(target, this) === suspended) {
                            return suspended
                        }
                    }
                    // Creating y8_2 never returns COROUTINE_SUSPENDED, so the next step always
                    // runs in this same invocation.
                    if (state <= 2) {
                        secondArg = client
                        label = 3
                        val finish = androidx.room.o_2(session, token, null, 17)
                        resumed = y8_2(51, finish, null)
                        if (resumed === suspended) {
                            return suspended
                        }
                    }
                    if (state <= 3) {
                        val retrying = resumed as y8_2
                        secondArg = null
                        label = 4
                        resumed = retrying.a(client, this)
                        if (resumed === suspended) {
                            return suspended
                        }
                    }
                    val value = resumed as Result<Any?>
                    return value
                } catch (e: Exception) {
                    val error = (e as? g7_2) ?: g7_2(f7_2.B0, f7_2.j0, e.message, 8)
                    return Result.failure<Any?>(error)
                }
            }
            // Same fall-through scheme as variant 12. It runs a SetupBlock wrapper with target,
            // sets session.h to config, then runs an s5_2 wrapper with client and returns
            // Result.success(Unit). Only g7_2 is turned into Result.failure; any other exception
            // propagates to the caller.
            13 -> {
                val config = fourthArg as p3_2
                val state = label
                lateinit var client: c9_2
                lateinit var target: c9_2
                if (state == 0) {
                    d_2.G(result)
                    target = secondArg as c9_2
                }
                try {
                    var resumed: Any? = result
                    when (state) {
                        0 -> {
                            secondArg = target
                            firstArg = target
                            label = 1
                            val prepare = SetupBlock(config, null, 6)
                            resumed = z8_2(prepare)
                            if (resumed === suspended) {
                                return suspended
                            }
                            client = target
                        }
                        1 -> {
                            target = firstArg as c9_2
                            client = secondArg as c9_2
                            d_2.G(result)
                        }
                        2, 3 -> {
                            client = secondArg as c9_2
                            d_2.G(result)
                        }
                        else -> d_2.G(result)
                    }
                    if (state <= 1) {
                        val wrapper = resumed as z8_2
                        secondArg = client
                        firstArg = null
                        label = 2
                        if ((wrapper.a as Function2<Any?, Any?, Any?>).invoke(target, this) === suspended) {
                            return suspended
                        }
                    }
                    if (state <= 2) {
                        val session = thirdArg as z6_2
                        // session.h is assigned before the s5_2 step starts, so a failure in that
                        // step leaves the new config in place.
                        session.h = config
                        secondArg = client
                        label = 3
                        val apply = s5_2(session, config, null, 2)
                        resumed = z8_2(apply)
                        if (resumed === suspended) {
                            return suspended
                        }
                    }
                    if (state <= 3) {
                        val wrapper = resumed as z8_2
                        secondArg = null
                        label = 4
                        if ((wrapper.a as Function2<Any?, Any?, Any?>).invoke(client, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: g7_2) {
                    return Result.failure<Any?>(e)
                }
                return Result.success(unit)
            }
            // At label 0 it runs a y8_2 built with 50 and an androidx.room.o_2 prepare call. It
            // then passes config.D() to z6_2.g and stores the list from z6_2.h in session.f. Next
            // it calls z6_2.i with client.c, calls session.k with the first id and session.e, and
            // awaits the result. It returns Result.success(Unit) when that Result holds a value.
            14 -> {
                val config = fourthArg as p3_2
                val client = secondArg as c9_2
                val session = thirdArg as z6_2
                val state = label
                if (state == 0) {
                    d_2.G(result)
                }
                var outcome: Any?
                try {
                    var resumed: Any? = result
                    lateinit var target: z6_2
                    if (state == 0) {
                        val prepare = androidx.room.o_2(session, config, null, 18)
                        label = 1
                        // The y8_2 result is not kept. A resume at label 1 takes the final else
                        // branch and continues with z6_2.g.
                        if (y8_2(50, prepare, null).a(client, this) === suspended) {
                            return suspended
                        }
                    } else if (state == 2) {
                        target = firstArg as z6_2
                        d_2.G(result)
                    } else {
                        d_2.G(result)
                    }
                    if (state <= 1) {
                        z6_2.g(session, config.D())
                        firstArg = session
                        label = 2
                        resumed = z6_2.h(session, this)
                        if (resumed === suspended) {
                            return suspended
                        }
                        target = session
                    }
                    if (state <= 2) {
                        target.f = resumed as List<Any?>
                        z6_2.i(session, client.c)
                        val ids = session.f
                        // An empty or null list fails here. The exception is not g7_2, so it is
                        // reported as failure code i0.
                        val first = (ids!![0] as Number).toLong()
                        val pending = session.k(first, Optional.of(session.e))
                        firstArg = null
                        label = 3
                        resumed = pending.await(this)
                        if (resumed === suspended) {
                            return suspended
                        }
                    }
                    (resumed as Result<Any?>).getOrThrow()
                    outcome = Result.success(unit)
                } catch (e: g7_2) {
                    outcome = Result.failure<Any?>(e)
                } catch (e: Exception) {
                    outcome = Result.failure<Any?>(g7_2(f7_2.B0, f7_2.i0, e.message, 8))
                }
                return outcome
            }
            // Gets a z8_2 by running l8_2 for service and options in the coroutine context of the
            // scope at service.f's c. It then invokes the wrapper with resolver.a and returns the
            // result as p3_2. Resuming at label 2 casts the resumed value directly.
            15 -> {
                val state = label
                val resolver: r8_2
                val factory: Any?
                if (state != 0) {
                    if (state != 1) {
                        d_2.G(result)
                        return result as p3_2
                    }
                    resolver = firstArg as r8_2
                    d_2.G(result)
                    factory = result
                } else {
                    d_2.G(result)
                    resolver = secondArg as r8_2
                    val service = thirdArg as ld
                    val options = fourthArg as c5_2
                    firstArg = resolver
                    label = 1
                    factory = CoroutineBuilders.withContext(
                        ((service.f as ld).c as ContextScope).coroutineContext,
                        l8_2(service, options, null, 1),
                        this,
                    )
                    if (factory === suspended) {
                        return suspended
                    }
                }
                val wrapper = factory as z8_2
                firstArg = null
                label = 2
                val client: c9_2 = resolver.a
                val config = (wrapper.a as Function2<Any?, Any?, Any?>).invoke(client, this)
                if (config === suspended) {
                    return suspended
                }
                return config as p3_2
            }
            // Variants 16 to 28 use helpers that share this instance's label and slots, so they
            // resume the same way as the inline bodies.
            16 -> return fetchToken(result)
            17 -> return handleScrollCapture(result)
            18 -> return updateStateFlow(result)
            19 -> return collectFlowState(result)
            20 -> return registerReceiverAndRun(result)
            21 -> return logCompositionError(result)
            22 -> return awaitWithTimeout(result)
            23 -> return combineFlows(result)
            24 -> return updateSearchState(result)
            25 -> return fetchJsonResponse(result)
            26 -> return setForegroundNotification(result)
            27 -> return updateStateIfChanged(result)
            28 -> return animateProgress(result)
            else -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    d_2.G(result)
                } else {
                    d_2.G(result)
                    val pointerScope = firstArg as PointerScope
                    val onGesture = secondArg as Function1<Any?, Any?>
                    val gestureState = thirdArg as GestureState
                    val gestureConfig = fourthArg as GestureConfig
                    val block = ExcludeScreenCallback(pointerScope, onGesture, gestureState, gestureConfig, null, 21)
                    label = 1
                    if (CoroutineBuilders.coroutineScope(block, this) === suspended) {
                        return suspended
                    }
                }
                CallbackDispatcher.throwUnreachable()
                return null
            }
        }
    }

    /**
     * Gets a token from the v9_2 cache while holding cache.e. The identifier passed to v9_2.c is
     * resolver.a.c.c, and the value is cast to t_2 before unlocking. A failing cast still unlocks
     * before rethrowing. The resolver is the invocation value, placed in secondArg by create.
     */
    private fun fetchToken(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value = result
        val state = label
        val mutex: CoroutineLock
        if (state != 0 && state != 1) {
            mutex = secondArg as CoroutineLock
            try {
                d_2.G(value)
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
        } else {
            val resolver: r8_2
            val cache: v9_2
            if (state == 1) {
                cache = firstArg as v9_2
                mutex = fourthArg as CoroutineLockImpl
                resolver = secondArg as r8_2
                d_2.G(value)
            } else {
                d_2.G(value)
                resolver = secondArg as r8_2
                cache = thirdArg as v9_2
                val lock = cache.e
                // secondArg switches from the resolver to the mutex after locking, which is why a
                // label 2 resume reads the mutex from secondArg and not from fourthArg.
                secondArg = resolver
                fourthArg = lock
                firstArg = cache
                label = 1
                if (CoroutineBuilders.lock(lock, null, this) === suspended) {
                    return suspended
                }
                mutex = lock
            }
            try {
                val identifier = resolver.a.c.c
                secondArg = mutex
                fourthArg = null
                firstArg = null
                label = 2
                value = v9_2.c(cache, identifier, this)
                if (value === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
        }
        val token: com.google.android.recaptcha.internal.t_2
        try {
            token = value as com.google.android.recaptcha.internal.t_2
        } catch (e: Throwable) {
            mutex.unlock(null)
            throw e
        }
        mutex.unlock(null)
        return token
    }

    /**
     * Converts the Android Rect into an IntRect and asks ScrollCaptureHandler.captureRegion to
     * capture it. The resulting IntRect is converted back with toAndroidRect and handed to the
     * captured Consumer. For example, Rect(0, 10, 100, 200) becomes IntRect(0, 10, 100, 200).
     */
    private fun handleScrollCapture(result: Any?): Any? {
        val state = label
        var value = result
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            d_2.G(value)
        } else {
            d_2.G(value)
            val handler = firstArg as ScrollCaptureHandler
            val session = secondArg as ScrollCaptureSession
            val bounds = thirdArg as Rect
            val region = PixelRect(bounds.left, bounds.top, bounds.right, bounds.bottom)
            label = 1
            value = ScrollCaptureHandler.captureRegion(handler, session, region, this)
            val suspended = COROUTINE_SUSPENDED
            if (value === suspended) {
                return suspended
            }
        }
        val captured = value as PixelRect
        (fourthArg as Consumer<Any?>).accept(captured.toAndroidRect())
        return Unit
    }

    /**
     * Feeds upstream into the MutableStateFlow as SharingStarted asks. Eagerly collects at once at
     * label 1. Lazily waits at label 2 until the subscription count passes SubscriberCheck, then
     * collects at label 3. Any other strategy turns its commands into a deduplicated flow,
     * collected at label 4 by a variant-18 handler.
     */
    private fun collectFlowState(result: Any?): Any? {
        val upstream = secondArg as ValueFlow<Any?>
        val stateFlow = thirdArg as MutableValueFlow<Any?>
        val state = label
        val suspended = COROUTINE_SUSPENDED
        if (state != 0) {
            if (state == 1) {
                d_2.G(result)
                return Unit
            }
            if (state != 2) {
                if (state != 3 && state != 4) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                d_2.G(result)
                return Unit
            }
            d_2.G(result)
        } else {
            d_2.G(result)
            val started = firstArg as SharingStrategy
            // Strategies are compared by identity with the two companion instances, so only those
            // exact objects take the Eagerly or Lazily path.
            if (started === SharingStrategies.Eagerly) {
                label = 1
                if (FlowOperators.collect(upstream, stateFlow, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            if (started !== SharingStrategies.Lazily) {
                val subscriptions = stateFlow.subscriptionCount
                val transform = CommandTransform(started, null)
                ChannelDefaults.CHANNEL_DEFAULT_CAPACITY
                val overflow = BufferOverflow.SUSPEND
                val emptyContext = EmptyCoroutineContext
                // The commands come from subscriptionCount through CommandTransform, with default
                // context and SUSPEND overflow; -2 is passed as given.
                val commands = TransformLatestFlow(transform, subscriptions, emptyContext, -2, overflow)
                val dropStart = FlowLambda(2, null, 0)
                val distinct = FlowOperators.distinctUntilChanged(
                    FlowOperators.distinctUntilChanged(FilteringFlow(commands, dropStart)),
                )
                val initial = fourthArg
                // The handler is a variant-18 instance carrying upstream, stateFlow and the
                // initial value. Through create, each emitted command lands in its firstArg.
                val handler = m0_2(upstream, stateFlow, initial, null, 18)
                label = 4
                if (FlowOperators.collectLatest(distinct, handler, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            val subscriptions = stateFlow.subscriptionCount
            val firstSubscriber = SubscriberCheck(2, null, 0)
            label = 2
            if (FlowOperators.first(subscriptions, firstSubscriber, this) === suspended) {
                return suspended
            }
        }
        label = 3
        if (FlowOperators.collect(upstream, stateFlow, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Handles one SharingCommand, using ordinal order START, STOP, STOP_AND_RESET_REPLAY_CACHE.
     * START (0) collects upstream into the state flow, and STOP (1) does nothing. The reset
     * command (2) emits the initial value again, or throws when no initial value was given. Any
     * other ordinal reports an unmatched when branch and returns null.
     */
    private fun updateStateFlow(result: Any?): Any? {
        val stateFlow = thirdArg as MutableValueFlow<Any?>
        val state = label
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            d_2.G(result)
        } else {
            d_2.G(result)
            val ordinal = (firstArg as SharingCommand).ordinal
            if (ordinal == 0) {
                val upstream = secondArg as ValueFlow<Any?>
                label = 1
                val collected = FlowOperators.collect(upstream, stateFlow, this)
                val suspended = COROUTINE_SUSPENDED
                if (collected === suspended) {
                    return suspended
                }
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    Failures.noWhenBranchMatched()
                    return null
                }
                val initial = fourthArg
                // NO_VALUE marks that no initial value exists, and a state flow cannot drop its
                // value, so the reset is refused here.
                if (initial === FlowOperators.NO_VALUE) {
                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                }
                stateFlow.tryEmit(initial)
            }
        }
        return Unit
    }

    /**
     * Registers a StateReceiver for the session and checks idle status once. It then runs the
     * action with this continuation and returns the action's result. The receiver is unregistered
     * when the action finishes and on every failure after registration, including one from
     * checkIdleStatus.
     */
    private fun registerReceiverAndRun(result: Any?): Any? {
        val appContext = secondArg as Context
        val state = label
        var value = result
        val receiver: StateReceiver
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // After the label 1 suspension the receiver comes from firstArg, which replaced the
            // scope at 1316, so it can still be unregistered.
            receiver = firstArg as StateReceiver
            try {
                d_2.G(value)
            } catch (e: Throwable) {
                appContext.unregisterReceiver(receiver)
                throw e
            }
        } else {
            d_2.G(value)
            val scope = firstArg as CoroutineScope
            receiver = StateReceiver(ReceiverCallback(3, scope, fourthArg as SessionHandle))
            appContext.registerReceiver(receiver, StateReceiver.filter)
            try {
                receiver.checkIdleStatus(appContext)
                val action = thirdArg as Function1<Any?, Any?>
                firstArg = receiver
                label = 1
                value = action.invoke(this)
            } catch (e: Throwable) {
                appContext.unregisterReceiver(receiver)
                throw e
            }
            val suspended = COROUTINE_SUSPENDED
            if (value === suspended) {
                return suspended
            }
        }
        appContext.unregisterReceiver(receiver)
        return value
    }

    /**
     * Logs the composition error under the GlanceAppWidget tag. If the widget's errorUiLayout is
     * 0, it rethrows the error and the timer scope is left alone. Otherwise it calls
     * onCompositionError with the context, the session id and its appWidgetId. It then cancels the
     * TimerScope with a CancellationException whose cause is the error.
     */
    private fun logCompositionError(result: Any?): Any? {
        val error = thirdArg as Throwable
        val state = label
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            d_2.G(result)
        } else {
            d_2.G(result)
            val session = firstArg as WidgetSession
            val appContext = secondArg as Context
            // label is set before the calls below. A resume at label 1 skips straight to
            // cancelling the timer scope.
            label = 1
            Log.e("GlanceAppWidget", "Error in Glance App Widget", error)
            if (session.widget.errorUiLayout == 0) {
                throw error
            }
            val widget = session.widget
            val identity = session.id
            widget.onCompositionError(appContext, identity, identity.appWidgetId, error)
        }
        CoroutineBuilders.cancel(
            fourthArg as TimerScope,
            CoroutineBuilders.cancellationException("Error in composition effect coroutine", error),
        )
        return Unit
    }

    /**
     * Waits until the timer's deadline passes, then cancels the scope in thirdArg with
     * BlockTimeoutException, passing the block's hashCode. The deadline is read again on every
     * loop pass. For example, if it is moved from now+500 to now+800 during the first delay, a
     * second delay of about 300 ms follows before cancelling.
     */
    private fun awaitWithTimeout(result: Any?): Any? {
        val timer = firstArg as TimerScope
        val state = label
        if (state != 0 && state != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        d_2.G(result)
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any?
        while (true) {
            val deadline = (timer.deadline.get() as Number).toLong()
            secondArg as TimeSource
            val now = System.currentTimeMillis()
            outcome = Unit
            // A deadline equal to the current time counts as passed, so a zero remaining time
            // never reaches delay.
            if (deadline <= now) {
                break
            }
            val remaining = timer.remainingMillis()
            label = 1
            val delayed = CoroutineBuilders.delay(CoroutineBuilders.toDelayMillis(remaining), this)
            if (delayed === suspended) {
                outcome = delayed
            }
            // Only a suspended delay returns early; a delay that completes at once loops back to
            // re-read the deadline.
            if (outcome === suspended) {
                return suspended
            }
        }
        CoroutineBuilders.cancel(
            thirdArg as CoroutineScope,
            BlockTimeoutException("Timed out of executing block.", (fourthArg as Function2<Any?, Any?, Any?>).hashCode()),
        )
        return outcome
    }

    /**
     * Builds a snapshot flow of pairs from the two suppliers and passes it through CombinedFlow.
     * It filters out repeats with DistinctFlow using EquivalenceCheck(2). StatePairCollector
     * writes each pair into the two captured state cells. Returns Unit only after that collection
     * ends.
     */
    private fun combineFlows(result: Any?): Any? {
        val state = label
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            d_2.G(result)
        } else {
            d_2.G(result)
            val first = firstArg as Function0<Any?>
            val second = secondArg as Function0<Any?>
            val pairs = SnapshotSupport.snapshotFlow(PairSupplier(25, first, second))
            val combined = CombinedFlow(pairs, 0)
            val equivalence = EquivalenceCheck(2)
            val distinct = DistinctFlow(combined, equivalence)
            val collector = StatePairCollector(thirdArg as StateCell<Any?>, fourthArg as StateCell<Any?>, 0)
            label = 1
            val collected = distinct.collect(collector, this)
            val suspended = COROUTINE_SUSPENDED
            if (collected === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Loads suggestions on Dispatchers.IO with z5_2, given the query, option and qualifier. It
     * then sets the model state to NoSuggestions for an empty list, or to LoadedSuggestions with
     * the selected index and list. Any other failure, including a result that is not a List,
     * becomes SuggestionsError with the message. A CancellationException is rethrown, so a
     * cancelled job is not shown as an error state.
     */
    private fun updateSearchState(result: Any?): Any? {
        val model = firstArg as SuggestionsModel
        val stateFlow = model.state
        val state = label
        var value = result
        if (state != 0 && state != 1) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (state == 0) {
            d_2.G(value)
        }
        try {
            if (state != 0) {
                d_2.G(value)
            } else {
                CoroutineDispatchers.Default
                val io = IoScheduler.IO
                val load = z5_2(model, secondArg as String, thirdArg as String, fourthArg as String, null)
                label = 1
                value = CoroutineBuilders.withContext(io, load, this)
                val suspended = COROUTINE_SUSPENDED
                if (value === suspended) {
                    return suspended
                }
            }
            val list = value as List<*>
            // Like the loop below, this retries until compareAndSet succeeds, with a replacement
            // that does not depend on current.
            if (list.isEmpty()) {
                do {
                    val current = stateFlow.value
                } while (!stateFlow.compareAndSet(current, NoSuggestions.INSTANCE))
                return Unit
            }
            val query = secondArg as String
            val option = thirdArg as String
            val qualifier = fourthArg as String
            // Each of these loops retries until compareAndSet succeeds, and the new value does not
            // depend on current, so the last writer always wins. The LoadedSuggestions is built
            // inside the condition, so findSelectedIndex runs again on every failed attempt.
            do {
                val current = stateFlow.value
            } while (!stateFlow.compareAndSet(
                    current,
                    LoadedSuggestions(SuggestionsModel.findSelectedIndex(model, list, query, option, qualifier), list),
                )
            )
            return Unit
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            do {
                val current = stateFlow.value
            } while (!stateFlow.compareAndSet(current, SuggestionsError(e.message)))
            return Unit
        }
    }

    /**
     * Sends a GET with Accept set to application/json plus every header in the map from secondArg.
     * A 200 response has its lines joined without separators, is parsed as a JSONObject and passed
     * to onSuccess at label 1. Any other code sends a message such as "Bad response code: 404" to
     * onError at label 2. An Exception sends its message, or toString when the message is null, to
     * onError at label 3.
     */
    private fun fetchJsonResponse(result: Any?): Any? {
        val onError = fourthArg as Function2<Any?, Any?, Any?>
        val state = label
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        lateinit var failure: Exception
        if (state != 0) {
            if (state != 1 && state != 2) {
                if (state == 3) {
                    d_2.G(result)
                    return unit
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Any Exception raised in this try after a resume at label 1 or 2 goes to onError at
            // label 3 like a request failure; label 3 itself just returns Unit.
            try {
                d_2.G(result)
                return unit
            } catch (e: Exception) {
                failure = e
            }
        } else {
            d_2.G(result)
            try {
                val connection = JsonRequest.urlOf(firstArg as JsonRequest).openConnection() as HttpsURLConnection
                connection.requestMethod = "GET"
                connection.setRequestProperty("Accept", "application/json")
                // Keys and values are cast to String, so a non-String entry throws
                // ClassCastException, which is reported through onError.
                for ((key, value) in secondArg as Map<*, *>) {
                    connection.setRequestProperty(key as String, value as String)
                }
                val responseCode = connection.responseCode
                if (responseCode == 200) {
                    val inputStream = connection.inputStream
                    val reader = BufferedReader(InputStreamReader(inputStream))
                    val builder = StringBuilder()
                    while (true) {
                        val line = reader.readLine() ?: break
                        builder.append(line)
                    }
                    reader.close()
                    inputStream.close()
                    val json = JSONObject(builder.toString())
                    val onSuccess = thirdArg as Function2<Any?, Any?, Any?>
                    label = 1
                    if (onSuccess.invoke(json, this) === suspended) {
                        return suspended
                    }
                    return unit
                }
                val message = "Bad response code: $responseCode"
                label = 2
                if (onError.invoke(message, this) === suspended) {
                    return suspended
                }
                return unit
            } catch (e: Exception) {
                failure = e
            }
        }
        val message = failure.message ?: failure.toString()
        label = 3
        if (onError.invoke(message, this) === suspended) {
            return suspended
        }
        return unit
    }

    /**
     * Asks the worker for its ForegroundInfo and awaits it through FutureAwait. A null result
     * reports an illegal state naming the worker class and returns null. Otherwise it logs a debug
     * line and hands the info to the ForegroundUpdater for the worker's id. The label 2 resume
     * returns the awaited value unchanged.
     */
    private fun setForegroundNotification(result: Any?): Any? {
        val spec = secondArg as WorkSpec
        val worker = firstArg as ListenableWorker
        val state = label
        val suspended = COROUTINE_SUSPENDED
        var value = result
        if (state != 0) {
            if (state != 1) {
                if (state == 2) {
                    d_2.G(value)
                    return value
                }
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            d_2.G(value)
        } else {
            d_2.G(value)
            val foregroundInfoAsync: ListenableFuture<*> = worker.getForegroundInfoAsync()
            label = 1
            value = FutureAwait.await(foregroundInfoAsync, worker, this)
            if (value === suspended) {
                return suspended
            }
        }
        val info = value as ForegroundInfo?
        if (info == null) {
            Failures.illegalState(
                "Worker was marked important (" + spec.workerClassName + ") but did not provide ForegroundInfo",
            )
            return null
        }
        val tag = tagWithPrefix("WorkForegroundRunnable")
        WorkLogger.get().debug(tag, "Updating notification for " + spec.workerClassName)
        val updater = thirdArg as ForegroundUpdater
        val appContext = fourthArg as Context
        val id: UUID = worker.id
        // The update goes through updater.setForegroundAsync, and the body returns the awaited
        // result of that task.
        val future = updater.setForegroundAsync(
            appContext,
            id,
            info,
        )
        label = 2
        val updated = FutureResults.await(future, this)
        if (updated !== suspended) {
            return updated
        }
        return suspended
    }

    /**
     * Animates the animatable towards target only when target differs from its current
     * targetValue. The spec is the value of the state in thirdArg. After the animation it calls
     * the optional listener from the state in fourthArg with the animatable's value. The early
     * return skips the listener, so it runs only after an animation was started.
     */
    private fun updateStateIfChanged(result: Any?): Any? {
        val target = firstArg
        val animatable = secondArg as AnimatedValue<Any?, *>
        val state = label
        if (state != 0) {
            if (state != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            d_2.G(result)
        } else {
            d_2.G(result)
            if (target == animatable.targetValue) {
                return Unit
            }
            val specState: State<*> = thirdArg as StateCell<Any?>
            AnimationDefaults.SPRING
            val spec = specState.value as AnimationSpec<Any?>
            label = 1
            val animated = Animatables.animateTo(animatable, target, spec, this)
            val suspended = COROUTINE_SUSPENDED
            if (animated === suspended) {
                return suspended
            }
        }
        val listenerState: State<*> = fourthArg as StateCell<Any?>
        AnimationDefaults.SPRING
        val listener = listenerState.value as Function1<Any?, Any?>?
        if (listener != null) {
            // The listener receives animatable.value read after animateTo has returned or resumed,
            // not the target.
            listener.invoke(animatable.value)
        }
        return Unit
    }

    /**
     * Drives a repeating transition frame by frame. scale is a FloatRef starting at 1.0 and shared
     * with FrameTick and ScaleReader. When it reads 0.0 after a frame, the loop waits until a
     * snapshot flow of ScaleReader passes ScaleCheck and then continues. The loop leaves only by
     * suspending, or by returning null when an InfiniteAnimationPolicy is in the context.
     */
    private fun animateProgress(result: Any?): Any? {
        val state = label
        val suspended = COROUTINE_SUSPENDED
        val scale: FloatRef
        val scope: CoroutineScope
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                scale = firstArg as FloatRef
                scope = secondArg as CoroutineScope
                d_2.G(result)
            } else {
                scale = firstArg as FloatRef
                scope = secondArg as CoroutineScope
                d_2.G(result)
                // A label 1 resume repeats the zero-scale check that the loop does after a frame
                // returns without suspending, so both paths wait the same way.
                if (scale.element == 0.0f) {
                    val scaleFlow = SnapshotSupport.snapshotFlow(ScaleReader(6, scope))
                    val check = ScaleCheck(2, null)
                    secondArg = scope
                    firstArg = scale
                    label = 2
                    if (FlowOperators.first(scaleFlow, check, this) === suspended) {
                        return suspended
                    }
                }
            }
        } else {
            d_2.G(result)
            scope = secondArg as CoroutineScope
            scale = FloatRef()
            scale.element = 1.0f
        }
        while (true) {
            val progress = thirdArg as StateCell<Any?>
            val transition = fourthArg as RepeatingTransition
            val onFrame = FrameTick(progress, transition, scale, scope, 10)
            secondArg = scope
            firstArg = scale
            label = 1
            // The policy check runs on every pass. When an InfiniteAnimationPolicy is present, the
            // body calls throwUnsupported and returns null instead of requesting a frame.
            if (context.get(AnimationPolicy.Key) != null) {
                CallbackDispatcher.throwUnsupported()
                return null
            }
            // Breaking here returns COROUTINE_SUSPENDED, and the resume re-enters at label 1 with
            // the frame result.
            if (SnapshotSupport.withFrameNanos(SnapshotSupport.frameClock(context), onFrame, this) === suspended) {
                break
            }
            if (scale.element == 0.0f) {
                val scaleFlow = SnapshotSupport.snapshotFlow(ScaleReader(6, scope))
                val check = ScaleCheck(2, null)
                secondArg = scope
                firstArg = scale
                label = 2
                if (FlowOperators.first(scaleFlow, check, this) === suspended) {
                    break
                }
            }
        }
        return suspended
    }
}
