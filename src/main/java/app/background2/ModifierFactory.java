/*
 * Declares one method that turns an index and a dark flag into a Modifier.
 */
package app.background2;

import androidx.compose.ui.Modifier;

public interface ModifierFactory {
    Modifier createModifier(int index, boolean isDark);
}
