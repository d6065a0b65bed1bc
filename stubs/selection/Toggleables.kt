@file:JvmName("Toggleables")

package selection

import androidx.compose.foundation.Indication
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState

/*
 * Facade for the renamed Compose static holder selection.Toggleables (androidx.compose.foundation.selection
 * ToggleableKt; its JVM names are mangled: triStateToggleable-O2vRcR0).
 */

/**
 * Modifier.triStateToggleable(state, interactionSource = null, indication, enabled, role, onClick) on a new chain:
 * R8's copy dropped the receiver (always Modifier) and the null interaction source. The role comes as its int
 * (1 = Checkbox; its callers wrote `new Role(1)`, which Java cannot build, so they pass the int).
 */
fun triStateToggleable(state: ToggleableState, indication: Indication?, enabled: Boolean, role: Int, onClick: () -> Unit): Modifier =
    Modifier.triStateToggleable(state, null, indication, enabled, roleOf(role), onClick)

/**
 * Only 0 to 8 map to a Role. Any other int throws IllegalArgumentException.
 */
private fun roleOf(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    7 -> Role.ValuePicker
    8 -> Role.Carousel
    else -> throw IllegalArgumentException("no Role $value")
}
