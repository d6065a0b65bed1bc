package material;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed compose holder material.SwitchDefaults, which R8 made of material3's CheckboxDefaults
 * (its callers hand the colours to app.background2.SwitchComponents.Switch, R8's copy of material3 Checkbox):
 * colors = CheckboxDefaults.colors(checkedColor, uncheckedColor, checkmarkColor) (R8 kept the three colours its
 * callers pass and dropped the ints); size / defaultSize = CheckboxDefaults.StrokeWidth (2 dp), the value R8 left
 * as a read of the holder before each checkbox.
 */
@SuppressWarnings({"unused"})
public final class SwitchDefaults {
    private SwitchDefaults() {}

    public static final float size = 2.0F;

    public static final float defaultSize = 2.0F;

    public static CheckboxColors colors(long checkedColor, long uncheckedColor, long checkmarkColor, Composer composer) {
        return MaterialCopies.checkboxColors(checkedColor, uncheckedColor, checkmarkColor, composer, 0);
    }
}
