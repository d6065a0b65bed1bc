// Part of the facade for the renamed Compose holder material.MaterialWidgets (see MaterialWidgets.java):
// a @Composable copy of material3 HorizontalDivider's real signature, so Java passes Dp/Color as float/long and the
// caller's $changed/$default ints keep their slots.
@file:JvmName("MaterialWidgetsDivider")

package material

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
@JvmName("horizontalDivider")
fun MaterialWidgetsHorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) {
    HorizontalDivider(modifier, thickness, color)
}
