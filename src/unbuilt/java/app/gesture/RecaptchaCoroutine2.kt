/*
 * Packs thirteen coroutine bodies into one two-argument suspend lambda and picks the body by
 * variant, running each as a hand-written state machine inside invokeSuspend. create copies the
 * captured primary, secondary, tertiary and timeoutMillis into a new instance for each invocation,
 * and invoke starts that copy with a successful Unit result. Each body writes its next label into
 * state before a call that may return COROUTINE_SUSPENDED. Values needed after the resume are
 * parked in receiver, and sometimes in primary, and cleared once used. Some bodies nest other
 * instances of this class: variant 3 runs variant 2 once per request, and variant 4 wraps variant
 * 1. Errors are g7_2 values built from f7_2 codes, and variants 2 and 12 return them as Result
 * failures instead of throwing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.gesture

import action.ActionRequest
import client.RecaptchaClient
import com.google.android.recaptcha.internal.a9_2
import com.google.android.recaptcha.internal.b1
import com.google.android.recaptcha.internal.c5_2
import com.google.android.recaptcha.internal.c9_2
import com.google.android.recaptcha.internal.e6_2
import com.google.android.recaptcha.internal.f7_2
import com.google.android.recaptcha.internal.f8_2
import com.google.android.recaptcha.internal.g7_2
import com.google.android.recaptcha.internal.g8_2
import com.google.android.recaptcha.internal.h4_2
import com.google.android.recaptcha.internal.h8_2
import com.google.android.recaptcha.internal.i4_2
import com.google.android.recaptcha.internal.j3_2
import com.google.android.recaptcha.internal.k0_2
import com.google.android.recaptcha.internal.l7_2
import com.google.android.recaptcha.internal.ld
import com.google.android.recaptcha.internal.m7_2
import com.google.android.recaptcha.internal.m8_2
import com.google.android.recaptcha.internal.p3_2
import com.google.android.recaptcha.internal.r7_2
import com.google.android.recaptcha.internal.r8_2
import com.google.android.recaptcha.internal.s7_2
import com.google.android.recaptcha.internal.t7_2
import com.google.android.recaptcha.internal.v5_2
import com.google.android.recaptcha.internal.w9_2
import com.google.android.recaptcha.internal.y5_2
import com.google.android.recaptcha.internal.y8_2
import com.google.android.recaptcha.internal.z8_2
import errors.Failures
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import platform.PlatformContext
import scheduling.RunPriority

/**
 * Suspend lambda whose body is chosen by [variant]; [state] is the resume label and
 * [receiver] holds the lambda receiver or a value kept across a suspension.
 */
class RecaptchaCoroutine2 private constructor(
    @JvmField val variant: Int,
    @JvmField var primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val timeoutMillis: Long,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The first entry sees 0. A resume with a nonzero label skips the steps that already ran and
     * reads the resumed value from the result argument.
     */
    @JvmField var state: Int = 0
    /**
     * create fills this with the lambda's first argument for every variant except 2, 6 and 10.
     * Those variants take their scope from primary or their inputs from the constructor.
     */
    @JvmField var receiver: Any? = null

    /**
     * Used for variant 10. create also uses it to copy a variant-10 instance, casting the stored
     * fields back to these types.
     */
    constructor(
        timeoutMillis: Long,
        primary: m7_2,
        secondary: r8_2,
        tertiary: h4_2,
        completion: Continuation<Any?>?,
    ) : this(10, primary, secondary, tertiary, timeoutMillis, completion)

    /**
     * Used for variant 11. primary starts as null and is filled only while variant 11 is
     * suspended.
     */
    constructor(
        timeoutMillis: Long,
        tertiary: c5_2,
        secondary: ld,
        completion: Continuation<Any?>?,
    ) : this(11, null, secondary, tertiary, timeoutMillis, completion)

    /**
     * Used for variant 8. primary starts as null because variant 8 uses it only as a slot across
     * its first suspension.
     */
    constructor(
        secondary: f8_2,
        timeoutMillis: Long,
        tertiary: kotlinx.coroutines.CompletableDeferred<Any?>,
        completion: Continuation<Any?>?,
    ) : this(8, null, secondary, tertiary, timeoutMillis, completion)

    /**
     * Puts timeoutMillis before tertiary. create uses this ordering for variants 2, 3, 5 and 7,
     * and variant 3 uses it to build its variant-2 children.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        timeoutMillis: Long,
        tertiary: Any?,
        completion: Continuation<Any?>?,
        variant: Int,
    ) : this(variant, primary, secondary, tertiary, timeoutMillis, completion)

    /**
     * Puts tertiary before timeoutMillis. create uses this ordering for variants 0, 1, 4, 6, 9 and
     * the fallback variant 12.
     */
    constructor(
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        timeoutMillis: Long,
        completion: Continuation<Any?>?,
        variant: Int,
    ) : this(variant, primary, secondary, tertiary, timeoutMillis, completion)

    /**
     * Builds the instance that actually runs, so one lambda object can be invoked many times
     * without sharing state or receiver. Any variant value above 11 is copied as variant 12, which
     * invokeSuspend handles in its else branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The completion is cast so that it can be handed to the constructors, which take
        // Continuation<Any?>.
        val continuation = completion as Continuation<Any?>
        val created = when (variant) {
            0 -> RecaptchaCoroutine2(primary, secondary, tertiary, timeoutMillis, continuation, 0).also { it.receiver = value }
            1 -> RecaptchaCoroutine2(primary, secondary, tertiary, timeoutMillis, continuation, 1).also { it.receiver = value }
            2 -> RecaptchaCoroutine2(primary, secondary, timeoutMillis, tertiary, continuation, 2)
            3 -> RecaptchaCoroutine2(primary, secondary, timeoutMillis, tertiary, continuation, 3).also { it.receiver = value }
            4 -> RecaptchaCoroutine2(primary, secondary, tertiary, timeoutMillis, continuation, 4).also { it.receiver = value }
            5 -> RecaptchaCoroutine2(primary, secondary, timeoutMillis, tertiary, continuation, 5).also { it.receiver = value }
            6 -> RecaptchaCoroutine2(primary, secondary, tertiary, timeoutMillis, continuation, 6)
            7 -> RecaptchaCoroutine2(primary, secondary, timeoutMillis, tertiary, continuation, 7).also { it.receiver = value }
            // Casts the stored fields back to the constructor's types. A field of another type
            // fails here with ClassCastException.
            8 -> RecaptchaCoroutine2(secondary as f8_2, timeoutMillis, tertiary as kotlinx.coroutines.CompletableDeferred<Any?>, continuation).also { it.receiver = value }
            9 -> RecaptchaCoroutine2(primary, secondary, tertiary, timeoutMillis, continuation, 9).also { it.receiver = value }
            10 -> RecaptchaCoroutine2(timeoutMillis, primary as m7_2, secondary as r8_2, tertiary as h4_2, continuation)
            11 -> RecaptchaCoroutine2(timeoutMillis, tertiary as c5_2, secondary as ld, continuation).also { it.receiver = value }
            else -> RecaptchaCoroutine2(primary, secondary, tertiary, timeoutMillis, continuation, 12)
        }
        // Every copy is a SuspendLambda, so returning it as Continuation<Unit> matches the create
        // contract.
        return created as Continuation<Unit>
    }

    /**
     * p2 is the caller's continuation. The work runs on the fresh copy from create, and its first
     * step sees state 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as RecaptchaCoroutine2).invokeSuspend(Result.success(Unit))

    /**
     * Returns either the variant's result or COROUTINE_SUSPENDED. In the suspended case the same
     * instance is resumed later with the outcome of the call that suspended.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (variant) {
            0 -> {
                // The session flags and progress are updated on every exit path, so callers
                // watching the session see the run end even when it fails.
                val session = primary as CaptchaSession
                val progress = session.progress
                val label = state
                // Variant 0 suspends at most once, so only labels 0 and 1 are valid.
                if (label != 0 && label != 1) {
                    Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                var job: kotlinx.coroutines.Job? = null
                if (label == 0) {
                    result.getOrThrow()
                    // The job comes from the lambda's scope only on first entry. After a resume it
                    // stays null, because the block that uses it has already been built.
                    job = d00.b0_2.r((receiver as CoroutineScope).coroutineContext)
                }
                try {
                    if (label == 0) {
                        // isRunning is set before the runner starts, so it stays true for the
                        // whole time this coroutine is suspended in run.
                        session.isRunning = true
                        val runner = session.runner
                        val block = RecaptchaCoroutine(
                            secondary as SessionRequest,
                            session,
                            tertiary as SessionConfig,
                            timeoutMillis,
                            job,
                            null,
                        )
                        // The label must be set before run, because run may resume this instance
                        // before returning.
                        state = 1
                        if (runner.run(RunPriority.Default, block, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        result.getOrThrow()
                    }
                    // Reached only when run finished without throwing, either directly or on the
                    // label-1 resume.
                    progress.markDone()
                } catch (e: CancellationException) {
                    session.isRunning = false
                    progress.finish(e)
                    session.isPending = false
                    throw e
                } catch (e: Throwable) {
                    session.isRunning = false
                    progress.finish(null)
                    session.isPending = false
                    throw e
                }
                // Repeats the cleanup of the catch blocks for the success path, so all three exits
                // leave isRunning and isPending false.
                session.isRunning = false
                progress.finish(null)
                session.isPending = false
                return Unit
            }

            1 -> {
                val label = state
                // getOrThrow runs on both entries, so a failed resume propagates instead of being
                // returned as a value.
                val value = result.getOrThrow()
                if (label != 0) return value
                val scope = receiver as c9_2
                val holder = primary as b1
                val key = secondary as String
                val options = tertiary as j3_2
                // The final 2 picks the RecaptchaCoroutine constructor that takes a holder, a key,
                // a scope and options.
                val block = RecaptchaCoroutine(holder, key, scope, options, timeoutMillis, null, 2)
                state = 1
                // Whatever d00.b0_2.k returns is passed straight up. If it suspends, the resume
                // with label 1 returns the delivered value at the check above.
                return d00.b0_2.k(block, this)
            }

            2 -> {
                val label = state
                // Only a first-entry failure is thrown outside the try. A g7_2 delivered on a
                // later resume is caught below and becomes a failure Result.
                if (label == 0) result.getOrThrow()
                return try {
                    if (label == 0 || label == 1) {
                        val scope: c9_2
                        val wrapper: Any?
                        if (label == 0) {
                            scope = primary as c9_2
                            val request = secondary as v5_2
                            val timeout = timeoutMillis
                            val token = tertiary as p3_2
                            receiver = scope
                            state = 1
                            // request.d() is passed to y8_2 as its first argument, next to the
                            // request block.
                            val attempts = request.d()
                            wrapper = y8_2(attempts, RecaptchaRequestCoroutine(request, timeout, token, null, 1), null)
                        } else {
                            scope = receiver as c9_2
                            // Label 1 takes the wrapper from the resumed value, and the scope from
                            // receiver, where it was stored before state 1.
                            wrapper = result.getOrThrow()
                        }
                        receiver = null
                        state = 2
                        // The label is 2 before the wrapper runs, so a resume lands in the branch
                        // that only rethrows a failure.
                        if ((wrapper as y8_2).a(scope, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        result.getOrThrow()
                    }
                    // The body's value is a Result rather than Unit, so variant 3 can count failed
                    // requests without catching exceptions.
                    Result.success(Unit)
                } catch (e: g7_2) {
                    // Only g7_2 is turned into a Result. Any other exception still propagates.
                    Result.failure<Unit>(e)
                }
            }

            3 -> {
                val label = state
                val value = result.getOrThrow()
                val results: Any?
                if (label != 0) {
                    results = value
                } else {
                    val scope = receiver as CoroutineScope
                    val requests = (primary as b1).a as List<v5_2>
                    // An empty request list returns Unit at once and counts as success, with no
                    // deferred created.
                    if (requests.isEmpty()) return Unit
                    val config = secondary as c9_2
                    val token = tertiary as p3_2
                    // Creates one deferred per request through d00.b0_2.f, each running a
                    // variant-2 instance with the shared config and token.
                    val pending = requests.map { request ->
                        d00.b0_2.f(scope, null, RecaptchaCoroutine2(config, request, timeoutMillis, token, null, 2), 3)
                    }
                    state = 1
                    // Each element of the list that d00.b0_2.g yields is read as a Result. For
                    // example, with results [failure, success, failure] the check below returns
                    // Unit.
                    results = d00.b0_2.g(pending, this)
                    if (results === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Succeeds as soon as one of the requests succeeded.
                if ((results as List<*>).any { !(it as Result<*>).isFailure }) return Unit
                // Reached only when every request's Result is a failure, for example two requests
                // that both produced a g7_2.
                throw g7_2(f7_2.B0, f7_2.s, null, 12)
            }

            4 -> {
                val label = state
                val client: r8_2
                val wrapper: Any?
                if (label == 0) {
                    result.getOrThrow()
                    client = receiver as r8_2
                    val holder = primary as b1
                    val key = secondary as String
                    val options = tertiary as j3_2
                    // The wrapped variant-1 instance gets the holder nested in primary, not
                    // primary itself, together with the same key and options.
                    val inner = holder.a as b1
                    receiver = client
                    state = 1
                    // The label is already 1 while the wrapper is built directly. The label-1
                    // branch handles a resume that delivers the wrapper as the result.
                    wrapper = z8_2(RecaptchaCoroutine2(inner, key, options, timeoutMillis, null, 1))
                } else if (label == 1) {
                    client = receiver as r8_2
                    wrapper = result.getOrThrow()
                } else {
                    return result.getOrThrow()
                }
                receiver = null
                state = 2
                // The wrapper's function gets client.a and this coroutine. Its result, or the
                // value delivered on the label-2 resume, becomes the body's result.
                return ((wrapper as z8_2).a as (Any?, Any?) -> Any?)(client.a, this)
            }

            5 -> {
                val label = state
                val second: kotlinx.coroutines.Deferred<*>
                if (label == 0) {
                    result.getOrThrow()
                    val scope = receiver as CoroutineScope
                    val client = primary as r8_2
                    val config = secondary as ld
                    val token = tertiary as p3_2
                    val timeout = timeoutMillis
                    // Both deferreds are created before either is awaited, so they can run at the
                    // same time. They differ only in the final-but-one argument to y5_2.
                    val first: kotlinx.coroutines.Deferred<*> = d00.b0_2.f(scope, null, y5_2(client, config, timeout, token, null, 1), 3)
                    second = d00.b0_2.f(scope, null, y5_2(client, config, timeout, token, null, 0), 3)
                    // The second deferred is kept in receiver because the first await may suspend
                    // before the second is awaited.
                    receiver = second
                    state = 1
                    // The awaited values are discarded. Only a failure matters, and it surfaces
                    // through getOrThrow on the resume.
                    if (coroutines.SuspendCalls.await(first, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    second = receiver as kotlinx.coroutines.Deferred<*>
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    return Unit
                }
                receiver = null
                state = 2
                if (coroutines.SuspendCalls.await(second, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            6 -> {
                val label = state
                val scope: c9_2
                val wrapper: Any?
                if (label == 0) {
                    result.getOrThrow()
                    scope = primary as c9_2
                    val client = secondary as RecaptchaClient
                    val token = tertiary as p3_2
                    receiver = scope
                    state = 1
                    // The wrapped t7_2 block gets the client, the token and the timeout. The scope
                    // is kept in receiver for the later call.
                    wrapper = z8_2(t7_2(client, token, timeoutMillis, null))
                } else if (label == 1) {
                    scope = receiver as c9_2
                    wrapper = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    return Unit
                }
                receiver = null
                state = 2
                // The value the wrapper produces is discarded, and the body returns Unit once it
                // completes.
                if (((wrapper as z8_2).a as (Any?, Any?) -> Any?)(scope, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            7 -> {
                val label = state
                val value = result.getOrThrow()
                // Follows the same single-suspension pattern as variant 1: a resume with any
                // nonzero label returns the delivered value.
                if (label != 0) return value
                val source = receiver as a9_2
                val handle = primary as m7_2
                val key = secondary as String
                val extras = tertiary as k0_2
                val block = RecaptchaCoroutine(timeoutMillis, extras, handle, source, null, key)
                state = 1
                // The block runs with a new c9_2 built from the source's a and b fields and the
                // source itself, and its result is returned directly.
                return block.invoke(c9_2(source.a, source.b, source), this)
            }

            8 -> {
                val fetcher = secondary as f8_2
                val label = state
                // A first-entry failure is thrown before the try, so it is not stored in
                // fetcher.b.
                if (label == 0) result.getOrThrow()
                try {
                    val holder: f8_2
                    val value: Any?
                    if (label == 0 || label == 1) {
                        val client: r8_2
                        val wrapper: Any?
                        if (label == 0) {
                            client = receiver as r8_2
                            val config = fetcher.e
                            val timeout = timeoutMillis
                            receiver = fetcher
                            // primary is reused as a second slot across the state-1 suspension,
                            // which is why it is a var. It is cleared to null once the client has
                            // been read back.
                            primary = client
                            state = 1
                            // timeoutMillis is passed to s7_2 twice.
                            wrapper = z8_2(s7_2(config, timeout, timeout, null))
                            holder = fetcher
                        } else {
                            client = primary as r8_2
                            holder = receiver as f8_2
                            wrapper = result.getOrThrow()
                        }
                        receiver = holder
                        primary = null
                        state = 2
                        value = ((wrapper as z8_2).a as (Any?, Any?) -> Any?)(client.a, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        holder = receiver as f8_2
                        value = result.getOrThrow()
                    }
                    // holder and fetcher are the same object, so the token fetched here ends up in
                    // fetcher.c before fetcher.d is switched to h8_2.b.
                    holder.c = value as p3_2?
                    fetcher.d = h8_2.b
                    // The body returns the Boolean from complete. On the g7_2 path below, the
                    // deferred is left uncompleted.
                    return (tertiary as kotlinx.coroutines.CompletableDeferred<Any?>).complete(Unit)
                } catch (e: g7_2) {
                    // The error is stored on the fetcher before it is rethrown, so readers of
                    // fetcher.b can see why no token arrived.
                    fetcher.b = e
                    throw e
                }
            }

            9 -> {
                val code = f7_2.B0
                val label = state
                // A first-entry failure is thrown outside the try, so it is not rewrapped with the
                // f7_2.L code.
                if (label == 0) result.getOrThrow()
                try {
                    val value: Any?
                    if (label == 0 || label == 1) {
                        val scope: c9_2
                        val wrapper: Any?
                        if (label == 0) {
                            scope = receiver as c9_2
                            val handle = primary as g8_2
                            // The handle must be in state h8_2.b. Any other state throws g7_2 with
                            // code f7_2.D, which the g7_2 catch below passes through unchanged.
                            if (!handle.a.equals(h8_2.b)) {
                                throw g7_2(code, f7_2.D, null, 12)
                            }
                            val client = handle.c
                            val key = secondary as String
                            val actionName = (tertiary as ActionRequest).name
                            val token = handle.b
                            receiver = scope
                            state = 1
                            wrapper = z8_2(r7_2(timeoutMillis, client, key, token, actionName, null))
                        } else {
                            scope = receiver as c9_2
                            wrapper = result.getOrThrow()
                        }
                        receiver = null
                        state = 2
                        value = ((wrapper as z8_2).a as (Any?, Any?) -> Any?)(scope, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        value = result.getOrThrow()
                    }
                    // The wrapper's value is read as i4_2, and the body returns the result of its
                    // w().
                    return (value as i4_2).w()
                } catch (e: g7_2) {
                    throw e
                } catch (e: Exception) {
                    // Any other exception, including a failed cast in this try, becomes a g7_2
                    // with code f7_2.L and keeps the original message.
                    throw g7_2(code, f7_2.L, e.message, 8)
                }
            }

            10 -> {
                val handle = primary as m7_2
                val label = state
                val failure: Ref.ObjectRef<Any?>
                if (label != 0) {
                    // The same Ref is reused after a resume, so an error the block recorded before
                    // suspending is still available in the catch.
                    failure = receiver as Ref.ObjectRef<Any?>
                } else {
                    result.getOrThrow()
                    failure = Ref.ObjectRef()
                }
                try {
                    val value: Any?
                    if (label != 0) {
                        value = result.getOrThrow()
                    } else {
                        val timeout = timeoutMillis
                        // The block receives the failure Ref and can store a g7_2 in it. That
                        // stored error is what the catch prefers over the mapped exception.
                        val block = e6_2(secondary as r8_2, handle, tertiary as h4_2, failure, null, 1)
                        receiver = failure
                        state = 1
                        // timeoutMillis and the l7_2-wrapped block go to d00.b0_2.M. Its result,
                        // or the value from the label-1 resume, is returned as i4_2?.
                        value = d00.b0_2.M(timeout, l7_2(0, null, block), this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    return value as i4_2?
                } catch (e: Exception) {
                    e.message
                    // An error stored by the block takes precedence over the mapped exception.
                    val reported = failure.element as g7_2?
                    throw reported ?: m7_2.b(handle, e)
                }
            }

            11 -> {
                val config = secondary as ld
                val label = state
                val awaited: Any?
                if (label in 0..4) {
                    // Labels 0 to 3 assign holder. Label 4 leaves it unassigned, which is fine
                    // because that path reads only the resumed value.
                    lateinit var holder: r8_2
                    if (label <= 1) {
                        val source: r8_2
                        val wrapper: Any?
                        if (label == 0) {
                            result.getOrThrow()
                            source = receiver as r8_2
                            val settings = tertiary as c5_2
                            receiver = source
                            primary = source
                            state = 1
                            // Phase one runs the m8_2 block with the settings and config. Its
                            // result is discarded, and a g7_2 from it is not caught by the
                            // fallback below.
                            wrapper = z8_2(m8_2(timeoutMillis, settings, config, null))
                            holder = source
                        } else {
                            source = primary as r8_2
                            holder = receiver as r8_2
                            wrapper = result.getOrThrow()
                        }
                        receiver = holder
                        primary = null
                        state = 2
                        if (((wrapper as z8_2).a as (Any?, Any?) -> Any?)(source.a, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else if (label == 2) {
                        holder = receiver as r8_2
                        // A label-2 resume means phase one finished. Its failure is rethrown here,
                        // and otherwise control falls through into phase two.
                        result.getOrThrow()
                    } else if (label == 3) {
                        holder = receiver as r8_2
                    }
                    try {
                        val value: Any?
                        if (label == 4) {
                            value = result.getOrThrow()
                        } else {
                            val wrapper: Any?
                            if (label == 3) {
                                wrapper = result.getOrThrow()
                            } else {
                                // Phase two reads config.c as a PlatformContext for the w9_2
                                // block. A g7_2 from either of its two steps switches to the
                                // fallback.
                                val environment = config.c as PlatformContext
                                receiver = holder
                                state = 3
                                wrapper = z8_2(w9_2(environment, null, 1))
                            }
                            receiver = null
                            state = 4
                            value = ((wrapper as z8_2).a as (Any?, Any?) -> Any?)(holder.a, this)
                            if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        // A result from phase two, null included, is returned directly and does
                        // not reach the fallback.
                        return value as p3_2?
                    } catch (e: g7_2) {
                        // Fall back to the pending result held by the config.
                    }
                    // The fallback needs a deferred in config.e. If it is null, the same g7_2 with
                    // code f7_2.b is thrown that a null fallback token raises.
                    val pending: kotlinx.coroutines.Deferred<*> = config.e as kotlinx.coroutines.Deferred<*>? ?: throw g7_2(f7_2.B0, f7_2.b, null, 12)
                    receiver = null
                    state = 5
                    awaited = coroutines.SuspendCalls.await(pending, this)
                    if (awaited === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    // Only label 5 arrives here, carrying the fallback deferred's value.
                    awaited = result.getOrThrow()
                }
                // The awaited value is read as a Result. A failure is rethrown, and a success
                // holding null ends in the same error as a missing deferred.
                val token = (awaited as Result<*>).getOrThrow() as p3_2?
                if (token != null) return token
                throw g7_2(f7_2.B0, f7_2.b, null, 12)
            }

            else -> {
                val label = state
                // A first-entry failure is thrown outside the try. Failures delivered on later
                // resumes are caught as g7_2 and returned as a failure Result.
                if (label == 0) result.getOrThrow()
                return try {
                    val value: Any?
                    if (label == 0 || label == 1) {
                        val scope: c9_2
                        val wrapper: Any?
                        if (label == 0) {
                            scope = primary as c9_2
                            val config = secondary as ld
                            val settings = tertiary as c5_2
                            val timeout = timeoutMillis
                            receiver = scope
                            state = 1
                            // Follows the same structure as variant 2, but the request block is
                            // built from the settings and config, with the number 55 as y8_2's
                            // first argument.
                            wrapper = y8_2(55, RecaptchaRequestCoroutine(timeout, settings, config, null), null)
                        } else {
                            scope = receiver as c9_2
                            wrapper = result.getOrThrow()
                        }
                        receiver = null
                        state = 2
                        value = (wrapper as y8_2).a(scope, this)
                        if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    } else {
                        value = result.getOrThrow()
                    }
                    // The nullable p3_2 is wrapped in a success Result, so callers get the token
                    // or a g7_2 failure as a value.
                    Result.success(value as p3_2?)
                } catch (e: g7_2) {
                    Result.failure<p3_2?>(e)
                }
            }
        }
    }
}
