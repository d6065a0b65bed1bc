package layout

import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import layout.LayoutInternals
import layout.paddingEdges
import layout.paddingHV
import layout.paddingValuesEdges

/**
 * Facade for the renamed Compose holder layout.Arrangement = Arrangement (top/Top/TOP = Top, start/Start/START = Start, spacedBy).
 * Members are named per call site by the cleaner; each hands on to the real call its callers make (Dp arrives
 * from Java as float; a mask is the `$default` variant's, a set bit taking the parameter's default).
 */
@Suppress("unused", "UNUSED_PARAMETER")
object Arrangement {
    @JvmField val top: RealArrangement.Vertical = RealArrangement.Top
    @JvmField val Top: RealArrangement.Vertical = RealArrangement.Top
    @JvmField val TOP: RealArrangement.Vertical = RealArrangement.Top
    @JvmField val start: RealArrangement.Horizontal = RealArrangement.Start
    @JvmField val Start: RealArrangement.Horizontal = RealArrangement.Start
    @JvmField val START: RealArrangement.Horizontal = RealArrangement.Start

    /**
     * Unlike Arrangement's mangled spacedBy, this JVM name is plain, so Java passes the Dp as a
     * float.
     */
    @JvmStatic @JvmName("spacedBy")
    fun spacedBy(space: Dp): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(space)
}
