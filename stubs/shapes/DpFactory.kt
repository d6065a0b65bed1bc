@file:JvmName("DpFactory")

package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Facade for the renamed Compose holder shapes.DpFactory: rounded(size) is RoundedCornerShape(size.dp)
 * (Java passes the corner size in dp as a float).
 */
fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
