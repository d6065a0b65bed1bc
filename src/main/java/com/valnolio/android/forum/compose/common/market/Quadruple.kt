package com.valnolio.android.forum.compose.common.market

/**
 * Four values read together (the grid's item count, last visible index, whether it has scrolled,
 * whether it is near the end), compared as a whole like kotlin.Triple.
 */
data class Quadruple<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
