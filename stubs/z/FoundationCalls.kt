@file:JvmName("FoundationCalls")

package z

import androidx.compose.foundation.Indication
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/*
 * Bridge (not a facade) for the Java facades of the renamed foundation holders (z.o_2 = R8-merged
 * BackgroundKt/ClickableKt/BorderKt/ScrollKt/ImageKt, and its per-file renamed copies such as
 * foundation.FoundationModifiers, modifiers.ModifierBuilder, foundation.Decorations): it names the foundation
 * members whose JVM names are mangled by value-class parameters (background-bw27NRU, border-xT4_qwU,
 * clickable-oSLSa3U, clickable-O2vRcR0) so Java can call them, Color arriving as long and Dp as float.
 * The `mask` arguments are the callers' $default bits, read as the real $default methods read them.
 */

/** Modifier.background(color, shape) (JVM `background-bw27NRU`). */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/** Modifier.border(width, color, shape) (JVM `border-xT4_qwU`). */
@JvmName("border")
fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

/**
 * Modifier.clickable(enabled, onClickLabel, role = null, interactionSource = null, onClick)
 * (`clickable-oSLSa3U$default` with the role and interactionSource slots R8 dropped): bit 1 = enabled, 2 = label.
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        onClick = onClick,
    )

/**
 * Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role = null, onClick)
 * (`clickable-O2vRcR0$default` with the role slot R8 dropped): bit 4 = enabled, 8 = label.
 */
@JvmName("clickableWithSource")
fun clickableWithSource(
    modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
    onClickLabel: String?, onClick: () -> Unit, mask: Int,
): Modifier =
    modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        enabled = if (mask and 4 != 0) true else enabled,
        onClickLabel = if (mask and 8 != 0) null else onClickLabel,
        onClick = onClick,
    )

/** Modifier.verticalScroll(state, enabled) (ScrollKt, R8 kept only the enabled flag). */
fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
    modifier.verticalScroll(state, enabled)

/** Modifier.horizontalScroll(state, enabled). */
fun horizontalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier =
    modifier.horizontalScroll(state, enabled)
