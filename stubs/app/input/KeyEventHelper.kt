@file:JvmName("KeyEventHelper")

package app.input

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

/**
 * Facade for the renamed Compose holder app.input.KeyEventHelper (app.profile.MultiCaseLambda's key handlers):
 * getKeyType(event) = Compose's KeyEvent.type (JVM `getType-ZmokQxo`), handed back as the KeyEventType's int
 * (0 Unknown, 1 KeyUp, 2 KeyDown) that the callers compare with.
 */
@JvmName("getKeyType")
fun getKeyType(event: android.view.KeyEvent): Int = when (KeyEvent(event).type) {
    KeyEventType.KeyUp -> 1
    KeyEventType.KeyDown -> 2
    else -> 0
}
