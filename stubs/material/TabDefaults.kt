package material

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Facade for the renamed Compose holder material.TabDefaults (androidx.compose.material3.TabRowDefaults, used as
 * `TabDefaults.INSTANCE.indicator(...)`): indicator = TabRowDefaults.PrimaryIndicator(modifier, width, height,
 * color, shape) (JVM `PrimaryIndicator-10LGxhE`), the same five parameters, order and defaults (24.dp, the token
 * height 3.dp, the primary colour, the token shape RoundedCornerShape(3.dp)), so the callers' $changed/$default
 * ints mean the same here; Dp/Color arrive from Java as float/long (the callers pass a null shape with its default bit set).
 */
object TabDefaults {
    /**
     * Unlike material3's PrimaryIndicator, whose shape cannot be null, a null shape is accepted
     * here and becomes RoundedCornerShape(3.dp).
     */
    @Composable
    @JvmName("indicator")
    fun indicator(
        modifier: Modifier = Modifier,
        width: Dp = 24.dp,
        height: Dp = 3.dp,
        color: Color = MaterialTheme.colorScheme.primary,
        shape: Shape? = RoundedCornerShape(3.dp),
    ) = TabRowDefaults.PrimaryIndicator(modifier, width, height, color, shape ?: RoundedCornerShape(3.dp))
}
