@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Facade for the renamed Compose class layout.AlignedLayout = HorizontalAlignElement (internal to
 * compose-foundation): the modifier ColumnScope.align(alignment) makes. new AlignedLayout(alignment)
 * is the element R8 built inline; everything is handed to ColumnScopeInstance.align(Modifier, alignment).
 */
class AlignedLayout(horizontal: Alignment.Horizontal) :
    Modifier by alignedIn(horizontal)

/**
 * AlignedLayout delegates only Modifier, so it compares by identity, unlike
 * HorizontalAlignElement, which compares alignments.
 */
private fun alignedIn(horizontal: Alignment.Horizontal): Modifier =
    with(ColumnScopeInstance) { Modifier.align(horizontal) }
