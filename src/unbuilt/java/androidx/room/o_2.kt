/*
 * Packs many unrelated suspend bodies into one function object whose integer k_2, fixed at
 * construction, picks the branch that invoke runs. Each constructor stores up to three captured
 * values in m, n and o. Each branch casts them back to the types it expects, so a branch works
 * only with the constructor arguments arranged for it. Branches cover notifying table observers,
 * syncing per-table observe flags, marking a block as active, rewriting an encoded configuration
 * from a network response, retrying a lookup after a refresh, completing a deferred, and selecting
 * field text after focus. Branches 19 and 22 to 28 delegate to private helpers, and any other
 * index runs m on n and then cancels the scope in o.
 */
package androidx.room

import android.app.Activity
import android.app.Application
import android.util.Base64
import com.google.android.libraries.places.internal.rs
import com.google.android.recaptcha.internal.b1
import com.google.android.recaptcha.internal.b7_2
import com.google.android.recaptcha.internal.c0_2
import com.google.android.recaptcha.internal.c5_2
import com.google.android.recaptcha.internal.c9_2
import com.google.android.recaptcha.internal.d4_2
import com.google.android.recaptcha.internal.d7_2
import com.google.android.recaptcha.internal.f6_2
import com.google.android.recaptcha.internal.f7_2
import com.google.android.recaptcha.internal.g7_2
import com.google.android.recaptcha.internal.j3_2
import com.google.android.recaptcha.internal.k0_2
import com.google.android.recaptcha.internal.l0_2
import com.google.android.recaptcha.internal.l3_2
import com.google.android.recaptcha.internal.l4_2
import com.google.android.recaptcha.internal.ld
import com.google.android.recaptcha.internal.n6
import com.google.android.recaptcha.internal.o4_2
import com.google.android.recaptcha.internal.o9_2
import com.google.android.recaptcha.internal.p3_2
import com.google.android.recaptcha.internal.q4
import com.google.android.recaptcha.internal.q6_2
import com.google.android.recaptcha.internal.q7_2
import com.google.android.recaptcha.internal.r4
import com.google.android.recaptcha.internal.r8_2
import com.google.android.recaptcha.internal.s4_2
import com.google.android.recaptcha.internal.s5_2
import com.google.android.recaptcha.internal.t3_2
import com.google.android.recaptcha.internal.uc_2
import com.google.android.recaptcha.internal.w4_2
import com.google.android.recaptcha.internal.w9_2
import com.google.android.recaptcha.internal.x9_2
import com.google.android.recaptcha.internal.y4_2
import com.google.android.recaptcha.internal.y8_2
import com.google.android.recaptcha.internal.z4_2
import com.google.android.recaptcha.internal.z6_2
import com.google.android.recaptcha.internal.z8_2
import app.background2.h2_2
import app.background2.l2_2
import java.util.Optional
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Suspend blocks sharing one class; [k_2] selects which block [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class o_2 : suspend (Any?) -> Any? {
    /**
     * First captured value; it is a var so that the constructor taking only o and an index can
     * leave it null.
     */
    @JvmField
    var n: Any? = null

    /**
     * Second captured value; every constructor sets it.
     */
    @JvmField
    val o: Any?

    @JvmField
    var m: Any? = null

    /**
     * Branch selector for invoke. Values 0 through 28 have their own branch, and any other value
     * falls through to the else branch.
     */
    @JvmField
    val k_2: Int

    /**
     * Fixes the selector at 26, so invoke runs p, which completes the deferred with the block's
     * outcome.
     */
    constructor(firstArg: CompletableDeferred<*>, secondArg: suspend CoroutineScope.() -> Any?) {
        k_2 = 26
        this.n = firstArg
        this.o = secondArg
    }

    /**
     * Fixes the selector at 9, so invoke calls a0 on the job before running the block with the
     * invoking scope.
     */
    constructor(firstArg: kotlinx.coroutines.Job, secondArg: suspend CoroutineScope.() -> Any?) {
        k_2 = 9
        this.n = firstArg
        this.o = secondArg
    }

    constructor(firstArg: Any?, secondArg: Any?, index: Int) {
        k_2 = index
        this.n = firstArg
        this.o = secondArg
    }

    /**
     * Leaves n and m null, so it only suits branches that never read them, such as 19 and 21.
     */
    constructor(secondArg: Any?, index: Int) {
        k_2 = index
        this.o = secondArg
    }

    /**
     * The only constructor that sets m, which branches 3, 8, 11, 24, 27 and the fallback read.
     */
    constructor(
        thirdArg: Any?,
        firstArg: Any?,
        secondArg: Any?,
        index: Int
    ) {
        k_2 = index
        this.m = thirdArg
        this.n = firstArg
        this.o = secondArg
    }

    /**
     * Dispatches on k_2. p1 is the caller's argument, usually a scope, request or context, and
     * branches that only use captured values ignore it.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (k_2) {
            // Records the changed table names, then notifies each registered observer whose table
            // list intersects them, comparing names case-insensitively.
            0 -> {
                val owner = o as s_2
                // Copying the array into a set collapses duplicate table names.
                val tables = setOf(*(n as Array<String>))
                (owner.h as g00.m0_2).a(tables)
                val registry = owner.c as k
                // Snapshots the observer map under its lock, so the callbacks below run without
                // the lock held and against a fixed list.
                val observers = registry.e.withLock { registry.d.values.toList() }
                for (observer in observers as Iterable<z_2>) {
                    val handler = observer.a
                    // Observers whose handler is a q_2 are skipped here.
                    if (handler !is q_2) {
                        var matched: Set<String> = emptySet()
                        val names = observer.c
                        // Zero names never match. One name reuses the precomputed set observer.d.
                        // Several names collect each matching name once. Example: tables {users}
                        // and names [Users, posts] yield {Users}, in the observer's own spelling.
                        when (names.size) {
                            0 -> {}
                            1 -> if (tables.any { it.equals(names[0], ignoreCase = true) }) {
                                matched = observer.d
                            }
                            else -> matched = buildSet {
                                for (table in tables) {
                                    for (name in names) {
                                        if (name.equals(table, ignoreCase = true)) {
                                            add(name)
                                            // Stops at the first name equal to this table, so each
                                            // table adds at most one name.
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        // A handler is called only when at least one of its names matched.
                        if (matched.isNotEmpty()) {
                            observer.a.a(matched)
                        }
                    }
                }
                Unit
            }
            // Turns per-table counts into add, remove or no-op operations and applies them through
            // the session.
            1 -> {
                val session = p1 as g1_2
                // Nothing is done when session.a() returns true.
                if (session.a()) {
                    return Unit
                }
                val owner = o as q1_2
                val state = owner.h
                // The outer lock e serializes syncs. While one runs f is true, and the finally
                // block resets f even if the session call throws.
                state.e.withLock {
                    state.f = true
                    val ops = state.a.withLock {
                        // d marks pending count changes. It is cleared before computing, so
                        // changes made afterwards set it again and a later sync picks them up.
                        if (state.d) {
                            state.d = false
                            val length = state.b.size
                            var changed = false
                            // one operation per table: switch observing on or off where the count changed sides of zero
                            val result = Array(length) { i ->
                                val active = state.b[i] > 0L
                                // Example: b[i]=2 with c[i]=false gives ADD and sets c[i] to true.
                                // b[i]=0 with c[i]=true gives REMOVE. A count that stays on the
                                // same side of zero gives NO_OP.
                                if (active != state.c[i]) {
                                    state.c[i] = active
                                    changed = true
                                    if (active) v_2.ADD else v_2.REMOVE
                                } else {
                                    v_2.NO_OP
                                }
                            }
                            // Null when no table crossed zero, so no session work is queued.
                            if (changed) result else null
                        } else {
                            null
                        }
                    }
                    try {
                        if (ops != null && ops.isNotEmpty()) {
                            // The operations are applied in IMMEDIATE mode while the outer lock is
                            // still held.
                            session.b(f1_2.IMMEDIATE, p1_2(ops, owner, session, null))
                        }
                    } finally {
                        state.f = false
                    }
                }
                Unit
            }
            // Sets the r_2 state's flag d true while block o runs with the scope, and the finally
            // block sets it false again on exception or cancellation.
            2 -> {
                val active = (n as b0.r_2).d
                val scope = p1 as b0.i2_2
                active.value = true
                try {
                    (o as suspend (b0.i2_2) -> Any?).invoke(scope)
                } finally {
                    active.value = false
                }
                Unit
            }
            3 -> {
                val state = m as b0.r_2
                val c = state.c
                val b = state.b
                // Wraps o in a branch-2 function, so the active flag covers whatever the j1_2 body
                // runs.
                val block = o_2(state, o, 2)
                coroutineScope(z.j1_2(n as z.h1_2, c, block, b, null))
                Unit
            }
            // Calls the t0_2 in n with a selector-3 d_2 that carries the scope and the a1_2 in o.
            4 -> {
                val scope = p1 as b0.m_2
                (n as b0.t0_2).invoke(at.d_2(3, scope, o as b0.a1_2))
                Unit
            }
            // Flips the velocity's sign when node.l0 is set. It then reduces the result with c for
            // vertical orientation and b otherwise, before passing it to callback k0.
            5 -> {
                val node = n as b0.a1_2
                val scope = p1 as CoroutineScope
                val callback = node.k0
                val velocity = (o as b0.a0_2).a
                val adjusted = v3.q_2.f(if (node.l0) -1.0f else 1.0f, velocity)
                val speed = if (node.h0 == b0.a2_2.Vertical) v3.q_2.c(adjusted) else v3.q_2.b(adjusted)
                callback.invoke(scope, speed)
                Unit
            }
            // Same pattern as branch 4, but with selector 4, a c3_2 scope and the e3_2 handler in
            // o.
            6 -> {
                val scope = p1 as b0.c3_2
                (n as b0.t0_2).invoke(at.d_2(4, scope, o as b0.e3_2))
                Unit
            }
            7 -> {
                val scope = p1 as b0.i2_2
                val handler = n as b0.e3_2
                // The scope is stored on the handler before block o runs on handler.l, so the
                // handler can reach it during the block.
                handler.k = scope
                (o as suspend (b0.c3_2) -> Any?).invoke(handler.l)
                Unit
            }
            8 -> {
                val block = m as o0.w0_2
                block.invoke(n as b0.d2_2, (o as t2.t_2).c)
                Unit
            }
            9 -> {
                val scope = p1 as CoroutineScope
                (n as kotlinx.coroutines.Job).a0()
                (o as suspend CoroutineScope.() -> Any?).invoke(scope)
                Unit
            }
            // Runs the m0_2 body for this request on the coroutine context read from owner.d's c
            // field.
            10 -> {
                val request = p1 as r8_2
                val owner = n as ad.e_2
                val context = ((owner.d as ld).c as i00.c_2).a
                withContext(context, androidx.lifecycle.m0_2(owner, request, o as l4_2, null, 8))
            }
            // Waits for owner.d, sends a key from n together with the request key through a client
            // call, and rewrites the returned configuration into a d4_2 result. Failures return
            // Result.failure with different codes: E when the wait fails, F when the call fails,
            // and t0 when no key is available.
            11 -> {
                val requestKey = o as String
                val owner = m as f6_2
                val errorType = f7_2.B0
                try {
                    owner.d.await()
                } catch (e: Exception) {
                    return Result.failure<Any?>(g7_2(errorType, f7_2.E, null, 12))
                }
                // Null when n or A() is null, and empty when e() is 0. Both cases lead to the t0
                // failure at the end of the branch.
                val keyString = (n as j3_2?)?.A()?.let { if (it.e() != 0) it.p() else "" }
                if (!keyString.isNullOrEmpty()) {
                    val request = nd.a_2()
                    request.a = keyString
                    request.b = requestKey
                    val application = owner.c as Application
                    val client: oc.e_2 = fd.d_2(application, null, fd.d_2.k, oc.b_2.a, oc.d_2.c)
                    val response: nd.b_2
                    try {
                        val call = c5.i_2.b()
                        call.e = arrayOf<nc.d_2>(nd.f_2.a)
                        call.d = gh.c_2(request)
                        call.b = 34002
                        val task = client.c(0, call.a())
                        // Any exception while building or awaiting the task, including a failed
                        // task, becomes the F failure.
                        response = uc_2.e(task).await() as nd.b_2
                    } catch (e: Exception) {
                        return Result.failure<Any?>(g7_2(errorType, f7_2.F, null, 12))
                    }
                    val resultBuilder = d4_2.w()
                    resultBuilder.f(requestKey)
                    // checkNotNull throws IllegalStateException if the response has no a value,
                    // and nothing in this branch catches it.
                    val encoded = checkNotNull(response.a)
                    // Decodes with flag 0, Base64.DEFAULT, then parses the bytes as an s4_2.
                    val config = s4_2.y(Base64.decode(encoded, 0))
                    val configBuilder: l0_2 = config.j() as r4
                    // builder.b() is called before every direct change to a builder's b. D() runs
                    // before the loop appends each rewritten entry back through B().
                    configBuilder.b()
                    (configBuilder.b as s4_2).D()
                    for (entry in config.w()) {
                        val entryBuilder: l0_2 = entry.j() as o4_2
                        // When w() holds, the Base64 text from x() is decoded and stored with F.
                        // D() is then applied whether or not decoding succeeded.
                        if (entry.w()) {
                            try {
                                val bytes = Base64.decode(entry.x(), 0)
                                val decoded = c0_2.z(bytes, 0, bytes.size)
                                entryBuilder.b()
                                (entryBuilder.b as q4).F(decoded)
                            } catch (e: IllegalArgumentException) {
                                // value is not valid Base64; it is not replaced
                            }
                            entryBuilder.b()
                            (entryBuilder.b as q4).D()
                        }
                        // Same handling for the second field: z() is decoded into G, and E() is
                        // applied afterwards.
                        if (entry.y()) {
                            try {
                                val bytes = Base64.decode(entry.z(), 0)
                                val decoded = c0_2.z(bytes, 0, bytes.size)
                                entryBuilder.b()
                                (entryBuilder.b as q4).G(decoded)
                            } catch (e: IllegalArgumentException) {
                                // value is not valid Base64; it is not replaced
                            }
                            entryBuilder.b()
                            (entryBuilder.b as q4).E()
                        }
                        // When A() holds, B() is parsed as z4_2 and given a fresh y4_2 on which
                        // x() was called. The result is re-encoded and stored with F, and any
                        // exception leaves the entry as it was.
                        if ((entryBuilder.b as q4).A()) {
                            try {
                                val innerBuilder: l0_2 = z4_2.w((entryBuilder.b as q4).B()).j() as w4_2
                                val optionBuilder: l0_2 = y4_2.w()
                                optionBuilder.b()
                                (optionBuilder.b as y4_2).x()
                                innerBuilder.b()
                                (innerBuilder.b as z4_2).y(optionBuilder.d() as y4_2)
                                val rebuilt = (innerBuilder.d() as z4_2).c()
                                entryBuilder.b()
                                (entryBuilder.b as q4).F(rebuilt)
                            } catch (e: Exception) {
                                // entry is kept as it was
                            }
                        }
                        // Entries are appended in the order config.w() returned them.
                        val builtEntry = entryBuilder.d() as q4
                        configBuilder.b()
                        (configBuilder.b as s4_2).B(builtEntry)
                    }
                    // Wraps the rebuilt config in an l3_2, which then goes into the d4_2 result
                    // that already carries the request key.
                    val wrapperBuilder: l0_2 = l3_2.w()
                    val builtConfig = configBuilder.d() as s4_2
                    wrapperBuilder.b()
                    (wrapperBuilder.b as l3_2).x(builtConfig)
                    val wrapper = wrapperBuilder.d() as l3_2
                    resultBuilder.b()
                    (resultBuilder.b as d4_2).B(wrapper)
                    return Result.success(resultBuilder.d() as d4_2)
                }
                Result.failure<Any?>(g7_2(errorType, f7_2.t0, null, 12))
            }
            12 -> {
                val context = p1 as c9_2
                coroutineScope(androidx.lifecycle.o0_2(n as p3_2, o as f6_2, context, null, 5) as suspend CoroutineScope.() -> Any?)
            }
            // Runs the z8_2 task that n.e builds for message o, passing request.a as its context.
            13 -> {
                val request = p1 as r8_2
                val task = (n as n6).e(o as t3_2) as z8_2
                (task.a as suspend (c9_2) -> Any?).invoke(request.a)
                Unit
            }
            14 -> {
                val context = p1 as c9_2
                coroutineScope(androidx.lifecycle.m0_2(n as j3_2, context, o as q6_2, null, 10) as suspend CoroutineScope.() -> Any?)
            }
            15 -> {
                val context = p1 as c9_2
                val config = n as q6_2
                val settings = config.c
                val client = config.a
                val message = o as t3_2
                // Clears config.b and fails with code v unless settings.c() is 3 and the message's
                // y() is nonzero. Otherwise y() is stored in the client and a refresh task runs.
                if (settings.c() != 3 || message.y() == 0L) {
                    config.b = false
                    throw g7_2(f7_2.B0, f7_2.v, null, 12)
                }
                client.a = message.y()
                val task = z8_2(androidx.lifecycle.m0_2(client, null, 11))
                (task.a as suspend (c9_2) -> Any?).invoke(context)
                Unit
            }
            16 -> {
                val key = o as String
                val client = n as rs
                val context = p1 as c9_2
                // The first lookup's failure is swallowed. The second lookup, after the refresh,
                // lets its exception propagate.
                try {
                    return rs.b(client, key) as String
                } catch (e: Exception) {
                    // refresh below and try once more
                }
                val task = z8_2(androidx.lifecycle.m0_2(client, null, 11))
                (task.a as suspend (c9_2) -> Any?).invoke(context)
                rs.b(client, key) as String
            }
            17 -> {
                val key = o as String
                val client = n as z6_2
                val request = p1 as r8_2
                try {
                    client.e.put(212, key)
                    val id = (client.f[1] as Number).toLong()
                    val bytes = client.k(id, Optional.empty()).await().getOrThrow() as ByteArray
                    val payload = s4_2.x(c0_2.z(bytes, 0, bytes.size))
                    z6_2.j(client, request.a)
                    return Result.success(z6_2.f(key, payload))
                } catch (e: Exception) {
                    // An existing g7_2 is rethrown as is. Any other exception is wrapped under
                    // code j0 with its message.
                    throw (e as? g7_2) ?: g7_2(f7_2.B0, f7_2.j0, e.message, 8)
                }
            }
            18 -> {
                val provider = (n as z6_2).k_2
                // Fails with code o0 when the provider returns no token.
                val token = provider.a() as String? ?: throw g7_2(f7_2.B0, f7_2.o0, null, 12)
                try {
                    k0_2.l((o as p3_2).D(), token)
                } catch (e: g7_2) {
                    // On a g7_2 from applying the token, a b7_2 task is built for the provider
                    // before the error is rethrown.
                    z8_2(b7_2(provider, null, 0))
                    throw e
                }
                Unit
            }
            19 -> k(p1)
            20 -> {
                val context = n as c9_2
                y8_2(49, b7_2(o as d7_2, null, 1), null).a(context)
            }
            // Builds a c5_2 from the stored value, the context, the package name and the settings,
            // calling builder.b() before each field set.
            21 -> {
                val owner = o as q7_2
                val context = p1 as c9_2
                val task = z8_2(w9_2(owner.b, null, 0))
                val stored = (task.a as suspend (c9_2) -> Any?).invoke(context) as j3_2?
                val storedValue = stored?.w() ?: ""
                val builder: l0_2 = c5_2.w()
                builder.b()
                (builder.b as c5_2).x(context.c.c)
                val appContext = owner.a
                val settings = owner.c
                val packageName = appContext.packageName
                builder.b()
                (builder.b as c5_2).y(packageName)
                val mode = settings.c()
                builder.b()
                (builder.b as c5_2).H(mode)
                builder.b()
                (builder.b as c5_2).z("18.9.1")
                val detail = context.c.d
                builder.b()
                (builder.b as c5_2).A(detail)
                val level = q7_2.d.toString()
                builder.b()
                (builder.b as c5_2).B(level)
                builder.b()
                (builder.b as c5_2).C(storedValue)
                // Records whether a second call to settings.c() returns 3.
                val isModeThree = settings.c() == 3
                builder.b()
                (builder.b as c5_2).D(isModeThree)
                val flag = settings.a()
                builder.b()
                (builder.b as c5_2).E(flag)
                val label = settings.b()
                builder.b()
                (builder.b as c5_2).F(label)
                val extra = b1.n()
                builder.b()
                (builder.b as c5_2).G(extra)
                // Returns the built message.
                builder.d()
            }
            22 -> l()
            23 -> m(p1)
            24 -> n()
            25 -> o()
            26 -> p(p1)
            27 -> q()
            28 -> r(p1)
            else -> {
                (m as suspend (Any?) -> Any?).invoke(n)
                (o as CoroutineScope).cancel(g1.g_2())
                Unit
            }
        }
    }

    /**
     * Awaits client.g. The catch order matters: g7_2 is checked before x1_2, which is checked
     * before the general Exception. A g7_2 cancels g, runs an s5_2 task when h is set, and is
     * rethrown unchanged, even when h is null. An x1_2 becomes code p0 with no cleanup. Any other
     * exception gets the same cleanup as g7_2 and becomes code i0.
     */
    private suspend fun k(p1: Any?): Any? {
        val errorType = f7_2.B0
        val client = o as z6_2
        val context = p1 as c9_2
        try {
            client.g.await().getOrThrow()
            return Unit
        } catch (e: g7_2) {
            client.g.cancel(null)
            val handle = client.h ?: throw e
            val task = z8_2(s5_2(client, handle, null, 2))
            (task.a as suspend (c9_2) -> Any?).invoke(context)
            throw e
        } catch (e: d00.x1_2) {
            throw g7_2(errorType, f7_2.p0, e.message, 8)
        } catch (e: Exception) {
            client.g.cancel(null)
            val handle = client.h
            if (handle != null) {
                val task = z8_2(s5_2(client, handle, null, 2))
                (task.a as suspend (c9_2) -> Any?).invoke(context)
            }
            throw g7_2(errorType, f7_2.i0, e.message, 8)
        }
    }

    /**
     * Returns null when owner.e is absent or its awaited result holds no value. Otherwise it runs
     * an x9_2 task in context o and returns Unit.
     */
    private suspend fun l(): Any? {
        val owner = n as ld
        val pending = owner.e ?: return null
        val config = pending.await().getOrNull() as p3_2? ?: return null
        val task = z8_2(x9_2(owner.c as ad.e_2, config, null))
        (task.a as suspend (c9_2) -> Any?).invoke(o as c9_2)
        return Unit
    }

    /**
     * Runs two l3_2 tasks one after the other, first for owner.b and then for owner.d, both with
     * context.c.c.
     */
    private suspend fun m(p1: Any?): Any? {
        val owner = o as ad.e_2
        val context = p1 as c9_2
        val first = z8_2(b0.l3_2(owner.b as o9_2, context.c.c, null, 7))
        (first.a as suspend (c9_2) -> Any?).invoke(context)
        val second = z8_2(b0.l3_2(owner.d as o9_2, context.c.c, null, 8))
        (second.a as suspend (c9_2) -> Any?).invoke(context)
        return Unit
    }

    /**
     * The Nothing return type means this never returns normally, so it ends only by throwing, for
     * example on cancellation.
     */
    private suspend fun n(): Nothing {
        val source = (m as fn.m_2).f
        val collector = dn.b_2(n as Activity, o as j1.a1_2, 0)
        source.a.b(collector)
    }

    /**
     * Stores the result of a() in the shared ObjectRef, so the code holding the ref can read it
     * after the block.
     */
    private suspend fun o(): Any? {
        val ref = n as Ref.ObjectRef<Any?>
        ref.element = (o as e7.t_2).a()
        return Unit
    }

    /**
     * runCatching captures either the block's value or its exception into the deferred, so a
     * failing block is not rethrown from here.
     */
    private suspend fun p(p1: Any?): Any? {
        val scope = p1 as CoroutineScope
        val deferred = n as CompletableDeferred<Any?>
        val block = o as suspend CoroutineScope.() -> Any?
        deferred.completeWith(runCatching { block(scope) })
        return Unit
    }

    /**
     * Reports the focus state through m. When focused with non-empty text, it waits 200 ms and
     * then selects all of the text.
     */
    private suspend fun q(): Any? {
        val focused = n as androidx.compose.runtime.State<*>
        val textState = o as androidx.compose.runtime.MutableState<Any?>
        (m as (Any?) -> Any?).invoke(focused.value as Boolean)
        if (focused.value as Boolean && (textState.value as androidx.compose.ui.text.input.TextFieldValue).annotatedString.text.length > 0) {
            // The text is read again after the delay, so the selection spans the text length at
            // that moment and keeps the current composition.
            delay(200L)
            // select the whole text
            textState.value = (
                textState.value as androidx.compose.ui.text.input.TextFieldValue
            ).copy(
                selection = androidx.compose.ui.text.TextRange(0, (textState.value as androidx.compose.ui.text.input.TextFieldValue).annotatedString.text.length),
                composition = (textState.value as androidx.compose.ui.text.input.TextFieldValue).composition
            )
        }
        return Unit
    }

    /**
     * Collects the interactions of the source in n with an h2_2 collector, which receives a fresh
     * list, the scope and o.
     */
    private suspend fun r(p1: Any?): Any? {
        val collected = ArrayList<Any?>()
        val source = (n as androidx.compose.foundation.interaction.MutableInteractionSource).interactions
        val collector = h2_2(collected, p1 as CoroutineScope, o as l2_2, 0)
        g00.m0_2.k(source, collector)
        return Unit
    }
}
