@file:JvmName("DpSizes")

package units

import androidx.compose.ui.unit.DpSize

/*
 * Facade for the renamed Compose holder units.DpSizes (DpSize's value-class getters, which Java can't name:
 * `getWidth-impl` / `getHeight-impl`): widthOf(size) / heightOf(size) = DpSize.width / height as Dp floats, for
 * Java callers that pass the packed DpSize as a long. Its one caller, app/forum/ComposableLambda kind 3, splits a
 * packed size into the loading box's minimum width and height.
 */

@JvmName("widthOf")
fun widthOf(size: DpSize): Float = size.width.value

@JvmName("heightOf")
fun heightOf(size: DpSize): Float = size.height.value
