package app.background2;

import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Facade for the renamed material3 holder app.background2.f5_2 (RadioButtonKt; its one caller is
 * app/settings/GeneralSettingsContent's light/dark theme rows): a(selected, onClick, modifier, enabled, colors,
 * composer, changed, defaults) = RadioButton(selected, onClick, modifier, enabled, colors, interactionSource):
 * R8 dropped the interactionSource slot, which every call leaves at its default (bit 5 of the caller's 44), so it
 * goes back as null.
 */
public final class f5_2 {
    private f5_2() {}

    public static void a(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, RadioButtonColors colors,
            Composer composer, int changed, int defaults) {
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, null, composer, changed, defaults | 32);
    }
}
