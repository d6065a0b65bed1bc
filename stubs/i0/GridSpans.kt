@file:JvmName("GridSpans")

package i0

import androidx.compose.foundation.lazy.grid.GridItemSpan

// Facade member for the value-class box that R8's i0.b_2 (= androidx.compose.foundation.lazy.grid.GridItemSpan)
// constructor built from a packed span (the long that GridItemSpan(currentLineSpan) packs, currentLineSpan itself).
// Java cannot call GridItemSpan's synthetic box-impl; a nullable value-class return comes back boxed.

/** The boxed GridItemSpan for a packed span value. */
fun box(packedSpan: Long): GridItemSpan? = GridItemSpan(packedSpan.toInt())

/** The packed span (currentLineSpan as a long) that the boxed GridItemSpan a span lambda returned carries. */
fun packed(span: Any?): Long = (span as GridItemSpan).currentLineSpan.toLong()
