@file:JvmName("SectionCard")

package material

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Facade for the renamed compose holder material.SectionCard: `render` is R8's copy of material3
 * `DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, ...)` (history menu
 * entries and the phone country-code menu in actions/ScreenContentLambda). R8 kept text, onClick,
 * modifier, a boolean and two objects; every call passes the `$default` mask 508 (all but text and
 * onClick defaulted), so only text, onClick and modifier are handed on and the rest keep material3's
 * defaults. Which real slot the kept boolean/objects were is not known from the calls (uncertain).
 */
@Composable
fun render(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier? = null,
    enabled: Boolean = true,
    leadingIcon: Any? = null,
    trailingIcon: Any? = null,
) {
    // leadingIcon and trailingIcon are ignored here; material3 draws them.
    DropdownMenuItem(text = text, onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled)
}
