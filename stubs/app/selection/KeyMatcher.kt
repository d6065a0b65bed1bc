@file:JvmName("KeyMatcher")

package app.selection

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

/**
 * Facade for the renamed Compose holder app.selection.KeyMatcher (app.profile.MultiCaseLambda's D-pad handler):
 * matches(keyCode, event) = `KeyEvent(event).key == Key(keyCode)`, Compose's key comparison that R8 inlined
 * (19-22 = Key.DirectionUp/Down/Left/Right).
 */
@JvmName("matches")
fun matches(keyCode: Int, event: android.view.KeyEvent): Boolean = KeyEvent(event).key == Key(keyCode)
