/*
 * A suspend function object whose behavior is chosen by kind. Kind 0 calls onStopped on the source
 * as a ScrollState with the deadline wrapped in TimeoutMillis, then returns Unit. Every other kind
 * runs retry, which reports the time left before the deadline or throws.
 */
package app.gesture

import com.google.android.recaptcha.internal.c8_2
import com.google.android.recaptcha.internal.c9_2
import com.google.android.recaptcha.internal.e8_2
import com.google.android.recaptcha.internal.f7_2
import com.google.android.recaptcha.internal.f8_2
import com.google.android.recaptcha.internal.g7_2
import com.google.android.recaptcha.internal.h8_2
import com.google.android.recaptcha.internal.z8_2
import kotlinx.coroutines.CoroutineScope
import timing.TimeoutMillis

class TimedRetryCoroutine(
    private val source: Any,
    private val deadline: Long,
    val kind: Int,
) : suspend (Any?) -> Any {

    /**
     * Any kind other than 0, negatives included, goes to retry, so the argument must then be a
     * c9_2, or the cast throws.
     */
    override suspend fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            val coroutineScope = value as CoroutineScope
            (source as ScrollState).onStopped(coroutineScope, TimeoutMillis(deadline))
            Unit
        }
        else -> retry(value as c9_2)
    }

    private suspend fun retry(captchaClient: c9_2): Any {
        val retryPolicy = source as f8_2
        (z8_2(e8_2(deadline, retryPolicy, null)).a as suspend (c9_2) -> Any?).invoke(captchaClient)
        try {
            val timePassed = f8_2.d(retryPolicy, c8_2(deadline, retryPolicy, null))
            val remainingTime = deadline - (timePassed as Number).toLong()
            // With deadline 2000, a measured 1600 leaves 400 and throws, while 700 leaves 1300,
            // which is returned.
            if (remainingTime < 500L) {
                throw g7_2(f7_2.C0, f7_2.D)
            }
            return remainingTime
        } catch (e: Exception) {
            // The g7_2 thrown just above is caught here and kept as is, while other exceptions are
            // wrapped with their message.
            val error = e as? g7_2 ?: g7_2(f7_2.C0, f7_2.D, e.message)
            // Only when retryPolicy.d equals h8_2.d or h8_2.c is retryPolicy.b thrown in place of
            // the error, if it is non-null.
            if (retryPolicy.d != h8_2.d && retryPolicy.d != h8_2.c) {
                throw error
            }
            throw retryPolicy.b ?: error
        }
    }
}
