package material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed Compose static holder material.BorderDefaults (R8's copy of material3
 * ButtonDefaults members):
 * <ul>
 * <li>{@code contentPadding}: {@code ButtonDefaults.ContentPadding}.</li>
 * <li>{@code border(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer,
 * defaults)}: {@code ButtonDefaults.buttonColors(...)} through {@link BorderDefaultsColors#buttonColors}.
 * The callers pass the result as the button's colors slot (slot 4 of material3 Button), so it is
 * ButtonColors, not a border; R8 dropped its {@code $changed}, which goes on as 0. Every call gives the
 * container colour only ({@code $default = 14}).</li>
 * </ul>
 */
public final class BorderDefaults {
    public static final PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();

    private BorderDefaults() {}

    public static ButtonColors border(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        // A fixed $changed of 0 marks every slot uncertain; only skipping suffers.
        return BorderDefaultsColors.buttonColors(containerColor, contentColor, disabledContainerColor,
                disabledContentColor, composer, 0, defaults);
    }
}
