/*
 * Facade for the renamed Compose holder j3.l0_2 (androidx.compose.ui.text.TextRange, the static -impl members that
 * R8 called on the packed long): c = collapsed, e = max, f = min. The long is TextRange's packed value
 * (start in the high 32 bits, end in the low 32 bits), rebuilt with the public TextRange(start, end).
 */
@file:JvmName("l0_2")

package j3

import androidx.compose.ui.text.TextRange

private fun range(packed: Long): TextRange = TextRange((packed ushr 32).toInt(), packed.toInt())

fun c(packed: Long): Boolean = range(packed).collapsed

fun e(packed: Long): Int = range(packed).max

fun f(packed: Long): Int = range(packed).min
