@file:JvmName("Dps")

package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shared helpers of the Kotlin facades for the renamed Compose layout holders: the `$default` variants
 * R8 kept (a mask bit set means "use the parameter's default"), handed on to the real Compose calls.
 */
internal fun pick(mask: Int, bit: Int, value: Float, default: Float): Float = if (mask and (1 shl bit) != 0) default else value

/** Modifier.padding(horizontal, vertical) with its defaults (0.dp). */
internal fun paddingHV(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(pick(mask, 0, horizontal, 0f).dp, pick(mask, 1, vertical, 0f).dp)

/** Modifier.padding(start, top, end, bottom) with its defaults (0.dp). */
internal fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        pick(mask, 0, start, 0f).dp, pick(mask, 1, top, 0f).dp, pick(mask, 2, end, 0f).dp, pick(mask, 3, bottom, 0f).dp
    )

/** PaddingValues(start, top, end, bottom) with its defaults (0.dp). */
internal fun paddingValuesEdges(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
    PaddingValues(
        pick(mask, 0, start, 0f).dp, pick(mask, 1, top, 0f).dp, pick(mask, 2, end, 0f).dp, pick(mask, 3, bottom, 0f).dp
    )

/** PaddingValues(horizontal, vertical) with its defaults (0.dp). */
internal fun paddingValuesHV(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
    PaddingValues(pick(mask, 0, horizontal, 0f).dp, pick(mask, 1, vertical, 0f).dp)

internal val UNSPECIFIED: Float = Dp.Unspecified.value

/**
 * PaddingValues(start, top, end, bottom) for the decompiled `new PaddingValuesImpl(...)` (renamed
 * f0.u1_2 / layout.PaddingValues): Java cannot call its Kotlin constructor (synthetic), so the value is built here.
 */
@JvmName("paddingValues")
fun paddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)
