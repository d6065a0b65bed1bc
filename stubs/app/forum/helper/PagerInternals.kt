@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.forum.helper

import androidx.compose.foundation.pager.PagerState

/**
 * Facade, not project code: PreferenceHelper's R8 copies of PagerState's private gesture checks read
 * PagerState.upDownDifference, which is internal to compose-foundation (its Java name carries a
 * value-class hyphen, so Java cannot call it). Hands on the packed Offset (x high, y low 32 bits).
 */
object PagerInternals {
    @JvmStatic
    fun upDownDifference(state: PagerState): Long = state.upDownDifference.packedValue
}
