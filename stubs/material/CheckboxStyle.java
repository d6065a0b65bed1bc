package material;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed compose holder material.CheckboxStyle (SettingsScreenKt2), the same R8 holder of
 * material3's CheckboxDefaults that material.SwitchDefaults stands for (same shape of calls, the colours handed
 * to the checkbox right after): colors = CheckboxDefaults.colors(checkedColor, uncheckedColor, checkmarkColor)
 * (R8 kept the three colours and dropped the ints); defaultSize = CheckboxDefaults.StrokeWidth (2 dp), the value
 * R8 left as a read of the holder before the checkbox.
 */
@SuppressWarnings({"unused"})
public final class CheckboxStyle {
    private CheckboxStyle() {}

    public static final float defaultSize = 2.0F;

    public static CheckboxColors colors(long checkedColor, long uncheckedColor, long checkmarkColor, Composer composer) {
        return MaterialCopies.checkboxColors(checkedColor, uncheckedColor, checkmarkColor, composer, 0);
    }
}
