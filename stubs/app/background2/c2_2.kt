@file:JvmName("c2_2")

package app.background2

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

/**
 * Facade for the renamed holder app.background2.c2_2, for app/async/CallbackAdapter kind 19: b(event) = material3
 * ExposedDropdownMenu's private isEnterMinusSpacebar (the key is DirectionCenter, Enter or NumPadEnter), which
 * Java can't call, rebuilt from the public Key constants.
 */
@JvmName("b")
fun b(event: android.view.KeyEvent): Boolean = when (KeyEvent(event).key) {
    Key.DirectionCenter, Key.Enter, Key.NumPadEnter -> true
    else -> false
}
