/*
 * Applies one of four font-size actions to a shared MutableIntState, chosen by the action code
 * given at construction, and then pushes the size to the SettingsViewModel. Code 0 steps down by
 * one with a floor of 14, code 1 steps up by one with a ceiling of 28, and code 2 sets 17. Any
 * other code re-sends the current value. The state is always written before the view model is
 * told.
 */
package app.settings;

import app.reporting.SettingsViewModel;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontSizeAction implements Function0 {
    public final SettingsViewModel preview;
    public final int action;
    public final MutableIntState fontSizeState;

    public FontSizeAction(SettingsViewModel previewBinding, MutableIntState fontSizeState, int action) {
        this.action = action;
        this.preview = previewBinding;
        this.fontSizeState = fontSizeState;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (action) {
            case 0: {
                int newSize = fontSizeState.getIntValue() - 1;
                // At the floor, 14 - 1 = 13 is raised back to 14, so repeated presses rewrite the
                // same value.
                if (newSize < 14) newSize = 14;
                fontSizeState.setIntValue(newSize);
                preview.setFontSize(newSize);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                int newSize = fontSizeState.getIntValue() + 1;
                // At the ceiling, 28 + 1 = 29 is cut back to 28.
                if (newSize > 28) newSize = 28;
                fontSizeState.setIntValue(newSize);
                preview.setFontSize(newSize);
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                fontSizeState.setIntValue(17);
                preview.setFontSize(17);
                result = Unit.INSTANCE;
                break;
            }
            default: {
                int value = fontSizeState.getIntValue();
                preview.setFontSize(value);
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
