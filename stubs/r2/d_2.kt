@file:JvmName("d_2")

package r2

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/**
 * Facade for the renamed Compose holder r2.d_2 (ui input.key KeyEvent_androidKt / Key_androidKt, R8 copy), for
 * app/async/CallbackAdapter kind 19 (the R8 copy of material3 ExposedDropdownMenu's isClick key check):
 * c(event) = KeyEvent.type as the KeyEventType's int (0 Unknown, 1 KeyUp, 2 KeyDown); a(nativeKeyCode) =
 * Key(nativeKeyCode) as its packed keyCode (JVM names `getType-ZmokQxo` / value class Key, which Java can't use).
 */
@JvmName("c")
fun c(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
    KeyEventType.KeyUp -> 1
    KeyEventType.KeyDown -> 2
    else -> 0
}

@JvmName("a")
fun a(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
