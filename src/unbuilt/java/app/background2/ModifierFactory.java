package app.background2;

import ui.UiModifier;

/**
 * Builds the modifier for the item at index, given isDark.
 */
public interface ModifierFactory {
    UiModifier createModifier(int index, boolean isDark);
}
