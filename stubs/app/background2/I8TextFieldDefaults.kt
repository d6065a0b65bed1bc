@file:JvmName("I8TextFieldDefaults")

package app.background2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * Facade part for the renamed holder app.background2.i8_2 (see i8_2.java): material3
 * `TextFieldDefaults.colors(...)` (JVM name `colors-0hiis_0`) with all 43 slots in their real order. `values`
 * holds the packed colours by real slot and `given` marks the slots a caller set; every other slot goes as
 * Color.Unspecified, the real default. Slot 10, selectionColors, is never set and stays null (its default).
 * `container` = TextFieldDefaults.Container with isError = false (R8's constant) and its default thicknesses.
 */
@Composable
@JvmName("textFieldColors")
fun textFieldColors(values: LongArray, given: BooleanArray): TextFieldColors {
    fun c(i: Int): Color = if (given[i]) Color(values[i].toULong()) else Color.Unspecified
    return TextFieldDefaults.colors(
        c(0), c(1), c(2), c(3), c(4), c(5), c(6), c(7), c(8), c(9), null,
        c(11), c(12), c(13), c(14), c(15), c(16), c(17), c(18), c(19), c(20),
        c(21), c(22), c(23), c(24), c(25), c(26), c(27), c(28), c(29), c(30),
        c(31), c(32), c(33), c(34), c(35), c(36), c(37), c(38), c(39), c(40),
        c(41), c(42),
    )
}

@Composable
@JvmName("container")
fun container(enabled: Boolean, interactionSource: MutableInteractionSource, colors: TextFieldColors, shape: Shape) {
    // isError is always false here, so Container never shows the error colours, whatever the
    // field's state.
    TextFieldDefaults.Container(
        enabled = enabled,
        isError = false,
        interactionSource = interactionSource,
        colors = colors,
        shape = shape,
    )
}
