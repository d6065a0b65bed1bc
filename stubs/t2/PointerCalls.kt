@file:JvmName("PointerCalls")

package t2

import androidx.compose.ui.input.pointer.PointerInputChange

/*
 * Bridge (not a facade) for decompiled Java that reads members of androidx.compose.ui.input.pointer.PointerInputChange
 * whose JVM names are mangled (getPosition-F1C5BW0): the Offset comes back packed in a long, x in the high 32 bits.
 */

/** PointerInputChange.position, packed. */
fun position(change: PointerInputChange): Long = change.position.packedValue
