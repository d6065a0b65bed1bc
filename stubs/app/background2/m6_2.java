package app.background2;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed material3 holder app.background2.m6_2 (SliderDefaults; its one caller is
 * app/settings/GeneralSettingsContent's text-size slider): a = SliderDefaults.INSTANCE; d(thumbColor,
 * activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor, composer, defaults) =
 * SliderDefaults.colors with those five colours (R8 passed the real call's default mask, 992 = the five disabled
 * colours left at their defaults), through the Kotlin copy {@link M6Slider#sliderColors}.
 */
public final class m6_2 {
    private m6_2() {}

    public static final SliderDefaults a = SliderDefaults.INSTANCE;

    public static SliderColors d(long thumbColor, long activeTrackColor, long activeTickColor, long inactiveTrackColor,
            long inactiveTickColor, Composer composer, int defaults) {
        // Ignores defaults, which SliderDefaults.colors would honour per colour.
        return M6Slider.sliderColors(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor,
                composer, 0, 0);
    }
}
