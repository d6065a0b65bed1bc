@file:JvmName("BorderDefaultsColors")

package material

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Facade part for the renamed holder material.BorderDefaults (see BorderDefaults.java): material3
 * `ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)`
 * (JVM name `buttonColors-ro_MJ88`) with the same 4 parameters and defaults, so the callers' `$default`
 * mask means the same here; `@JvmName` lets Java pass the colours as longs.
 */
@Composable
@JvmName("buttonColors")
fun buttonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
): ButtonColors = ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
