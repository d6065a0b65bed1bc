@file:JvmName("a_2")

package r2

import androidx.compose.ui.input.key.Key

/**
 * Facade for the renamed Compose holder r2.a_2 (ui input.key Key's companion constants and equals, R8 copy), for
 * app/async/CallbackAdapter kind 19: a(key, other) = Key.equals on the packed key codes; q = Key.Spacebar's
 * keyCode (the key that material3 ExposedDropdownMenu's isClick accepts besides the enter keys).
 */
@JvmField
val q: Long = Key.Spacebar.keyCode

@JvmName("a")
fun a(key: Long, other: Long): Boolean = Key(key) == Key(other)
