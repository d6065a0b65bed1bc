package s2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Bridge base class (not a library class) for the decompiled Java implementations of
 * androidx.compose.ui.input.nestedscroll.NestedScrollConnection (renamed s2.a_2 / s2.NestedScrollConnection).
 * Java cannot override the real members (their JVM names are mangled: onPreScroll-OzD1aCk, onPostScroll-DzOQY0M,
 * onPreFling-QWom1Mo, onPostFling-RZ2iAVY), so this class overrides them and hands on to Java-nameable members
 * of the same names with the shapes R8 left in the decompiled classes: the source as its int (1 = UserInput, 2 = SideEffect,
 * 3 = Relocate, 4 = Wheel) first, Offsets and Velocities packed into longs (x in the high 32 bits), and the fling
 * members taking the Continuation and returning a Velocity (see [velocity]) or COROUTINE_SUSPENDED.
 */
abstract class NestedScrollConnectionBridge : NestedScrollConnection {

    /** onPreScroll(available, source): returns the packed Offset consumed. */
    open fun onPreScroll(source: Int, available: Long): Long = 0L

    /** onPostScroll(consumed, available, source): returns the packed Offset consumed. */
    open fun onPostScroll(source: Int, consumed: Long, available: Long): Long = 0L

    /** onPreFling(available): returns a Velocity (boxed) or COROUTINE_SUSPENDED. */
    open fun onPreFling(available: Long, continuation: Continuation<Any?>): Any? = Velocity.Zero

    /** onPostFling(consumed, available): returns a Velocity (boxed) or COROUTINE_SUSPENDED. */
    open fun onPostFling(consumed: Long, available: Long, continuation: Continuation<Any?>): Any? = Velocity.Zero

    final override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        offset(onPreScroll(code(source), pack(available.x, available.y)))

    final override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        offset(onPostScroll(code(source), pack(consumed.x, consumed.y), pack(available.x, available.y)))

    final override suspend fun onPreFling(available: Velocity): Velocity =
        suspendCoroutineUninterceptedOrReturn<Any?> { onPreFling(pack(available.x, available.y), it) } as Velocity

    final override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
        suspendCoroutineUninterceptedOrReturn<Any?> {
            onPostFling(pack(consumed.x, consumed.y), pack(available.x, available.y), it)
        } as Velocity

    companion object {
        /** A Velocity from its packed form, boxed, for the fling members to return (decompiled `new v3.q_2(packed)`). */
        @JvmStatic
        fun velocity(packed: Long): Any = Velocity(unpackX(packed), unpackY(packed))

        /**
         * Every source other than the three named here, Wheel included, maps to 4.
         */
        private fun code(source: NestedScrollSource): Int = when (source) {
            NestedScrollSource.UserInput -> 1
            NestedScrollSource.SideEffect -> 2
            NestedScrollSource.Relocate -> 3
            else -> 4
        }

        /**
         * For example, x = 1f and y = 0f pack to 0x3F80000000000000, with the raw bits of x in the
         * high half.
         */
        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        private fun unpackX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        private fun unpackY(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

        private fun offset(packed: Long): Offset = Offset(unpackX(packed), unpackY(packed))
    }
}
