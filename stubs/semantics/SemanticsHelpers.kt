@file:JvmName("SemanticsHelpers")

package semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import kotlin.reflect.KProperty

/*
 * Facade for the renamed Compose static holder semantics.SemanticsHelpers (androidx.compose.ui.semantics
 * SemanticsPropertiesKt under the name this file gives it): the property setters its callers use, and the
 * file's delegated-property table that R8 left the callers reading.
 */

/** SemanticsPropertiesKt.$$delegatedProperties (package-private in bytecode, read here by reflection). */
@JvmField
val properties: Array<KProperty<*>> =
    @Suppress("UNCHECKED_CAST")
    (Class.forName("androidx.compose.ui.semantics.SemanticsPropertiesKt").getDeclaredField("\$\$delegatedProperties").let {
        it.isAccessible = true
        it.get(null) as Array<KProperty<*>>
    })

/** SemanticsPropertyReceiver.role = Role(value) (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image,
 * 6 DropdownList, 7 ValuePicker, 8 Carousel). */
fun applyRole(receiver: SemanticsPropertyReceiver, value: Int) {
    // Only 0 to 8 are accepted. Any other int throws IllegalArgumentException.
    receiver.role = when (value) {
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
}

/** SemanticsPropertyReceiver.contentDescription = description. */
fun setDescription(receiver: SemanticsPropertyReceiver, description: String) {
    receiver.contentDescription = description
}
