/*
 * Runs one pager action as a two-argument suspend lambda built on a two-state machine. invoke gets
 * a fresh copy from create and starts it with Unit. invokeSuspend makes one possibly suspending
 * call on the PagerState and, once resumed, continues from label 1. Only variant 4 does further
 * work after that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compose4

import com.bumptech.glide.d_2
import kotlin.Unit as s_2
import kotlin.coroutines.Continuation as c_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda as i_2
import androidx.compose.foundation.pager.PagerState as z_2
import kotlin.jvm.functions.Function2 as p_2

class PagerSuspendLambda(
    val pagerState: z_2,
    val page: Int,
    continuation: c_2<Any?>?,
    // Selects which of the merged lambda bodies runs
    val variant: Int,
) : i_2(2, continuation), p_2<Any?, Any?, Any?> {
    /**
     * Set to 1 before the suspending call, so a resume skips the call and goes straight to the
     * finishing step.
     */
    var label: Int = 0 // the state machine state

    override fun create(value: Any?, completion: c_2<*>): c_2<s_2> {
        // Copies keep pagerState and page. A variant outside 0..9 becomes 10, so 4 stays 4 but 12
        // turns into 10.
        val pagerSuspendLambda = PagerSuspendLambda(
            pagerState,
            page,
            completion as c_2<Any?>?,
            if (variant in 0..9) variant else 10,
        )
        return pagerSuspendLambda as c_2<s_2>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Each invoke runs on a new instance from create, so its label starts at 0 whatever
        // earlier runs did.
        return (create(scope, completion as c_2<*>) as PagerSuspendLambda).invokeSuspend(s_2)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0 -> {
                d_2.G(result)
                label = 1
                // Variant 4 calls pagerState.i with this lambda as continuation. Every other
                // variant calls z_2.g with the page instead.
                val state = if (variant == 4) pagerState.i(this) else z_2.g(page, this, pagerState)
                // The suspension marker is passed up unchanged, and the later resume re-enters at
                // label 1.
                if (state == COROUTINE_SUSPENDED) return state
            }
            1 -> {
                d_2.G(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (variant == 4) {
            // The page offset fraction is always 0 here, so this check never fails
            val pageOffsetFraction = 0.0
            if (!(-0.5 <= pageOffsetFraction) || !(pageOffsetFraction <= 0.5)) {
                e0.a_2.a("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
            }
            // Reached once the call has finished, either directly or after a resume.
            pagerState.u(0.0f, pagerState.j(page), true)
        }
        return s_2
    }
}
