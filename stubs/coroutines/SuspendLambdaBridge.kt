@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package coroutines

import kotlin.coroutines.Continuation

/**
 * Bridge, not project code: R8-merged suspend lambda classes written in Kotlin
 * (androidx/lifecycle/m0_2.kt, o0_2.kt) extend kotlin.coroutines.jvm.internal.SuspendLambda (internal in
 * the stdlib, public in bytecode) through this class. Kotlin types invokeSuspend's argument as a Result
 * value class, while those files take it raw as the bytecode does (Unit on first entry, a value or a
 * Result.Failure on resume): invokeSuspend hands the raw object to invokeSuspendRaw.
 */
abstract class SuspendLambdaBridge(arity: Int, completion: Continuation<*>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, @Suppress("UNCHECKED_CAST") (completion as Continuation<Any?>?)) {

    final override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspendRaw(result.value)

    abstract fun invokeSuspendRaw(result: Any?): Any?
}
