package material;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed compose holder material.ButtonColorsFactory (R8's copy of material3
 * ButtonDefaults.buttonColors; its caller is SettingsScreenKt2's sign-in button):
 * buttonColors(container, content, disabledContainer, disabledContent, composer, defaults) goes on
 * through {@link BorderDefaultsColors#buttonColors} with the same $default mask; R8 dropped $changed,
 * which goes on as 0 (as TextFieldDefaults.buttonColors).
 */
public final class ButtonColorsFactory {
    private ButtonColorsFactory() {}

    public static ButtonColors buttonColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        // $changed 0 marks all slots uncertain; only skipping suffers.
        return BorderDefaultsColors.buttonColors(containerColor, contentColor, disabledContainerColor,
                disabledContentColor, composer, 0, defaults);
    }
}
