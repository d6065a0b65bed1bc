package shapes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.composed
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
 * Facade for the renamed Compose holder shapes.ShapeFactory = RoundedCornerShapeKt.RoundedCornerShape(size); circle = CircleShape (also n0/shape.ShapeFactory)
 * Members are named per call site by the cleaner; each hands on to the real call its callers make (Dp arrives
 * from Java as float; a mask is the `$default` variant's, a set bit taking the parameter's default).
 */
@Suppress("unused", "UNUSED_PARAMETER")
object ShapeFactory {

    @JvmStatic @JvmName("rounded")
    fun rounded(size: Dp): androidx.compose.foundation.shape.RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size)

    @JvmStatic @JvmName("roundedCorner")
    fun roundedCorner(size: Dp): androidx.compose.foundation.shape.RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size)
    @JvmStatic @JvmName("cornerShape")
    fun cornerShape(size: Dp): androidx.compose.foundation.shape.RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size)
    @JvmField val circle: androidx.compose.foundation.shape.RoundedCornerShape = androidx.compose.foundation.shape.CircleShape
}
