/*
 * Collapses or expands a header by taking vertical scroll before the child list sees it, keeping
 * the header offset in shared float state.
 */
package com.valnolio.android.forum.activities.member.compose

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class MemberScreenNestedScrollConnection(
    val headerOffsetDelegate: MutableFloatState,
    val headerHeightDelegate: MutableFloatState
) : NestedScrollConnection {
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {

        val delta = available.y

        val current = headerOffsetDelegate.floatValue

        // Header may only move between fully hidden and fully shown
        val newOffset = (current + delta).coerceIn(
            -headerHeightDelegate.floatValue,
            0f
        )

        // E.g. height 200, offset -150, delta -80: new offset -200, consumed -50, and -30 is left
        // for the list.
        val consumed = newOffset - current
        headerOffsetDelegate.floatValue = newOffset

        // Horizontal scroll is never consumed.
        return Offset(0f, consumed)
    }

}
