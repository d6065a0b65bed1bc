@file:JvmName("T2Fab")

package app.background2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * material3 `FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation,
 * interactionSource, content)` with the same 8 parameters, order and defaults, so the t2_2 facade's callers'
 * `$changed`/`$default` ints mean the same here. `@JvmName` keeps Java able to name it; Color arrives as long.
 */
@Composable
@JvmName("floatingActionButton")
fun floatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = FloatingActionButtonDefaults.shape,
    containerColor: Color = FloatingActionButtonDefaults.containerColor,
    contentColor: Color = contentColorFor(containerColor),
    elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content)
}
