@file:JvmName("ProvidedValues")

package z0

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/**
 * Facade for the renamed Compose holder z0.ProvidedValues (z0 = androidx.compose.foundation.text.selection):
 * INSTANCE = LocalTextSelectionColors (the caller provides it with `.provides(colors)`), and
 * selectionColors(handle, background) = TextSelectionColors(handleColor, backgroundColor), whose Kotlin
 * constructor Java cannot call (value-class parameters); colours arrive from Java as long. One caller,
 * app.forum.camera.WishComposeKt's wish form: handle in the brand green, background the same at 0.35 alpha.
 */
@JvmField
val INSTANCE: ProvidableCompositionLocal<TextSelectionColors> = LocalTextSelectionColors

@JvmName("selectionColors")
fun selectionColors(handleColor: Color, backgroundColor: Color): TextSelectionColors =
    TextSelectionColors(handleColor, backgroundColor)
