package f1;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed compose holder f1.z_2 (material3 ButtonDefaults): field a = ButtonDefaults.ContentPadding
 * (what the callers' unused read of the holder stands for); a(...) = ButtonDefaults.buttonColors(containerColor,
 * contentColor, disabledContainerColor, disabledContentColor) with R8's dropped $changed int, handed on to the
 * Kotlin copy in {@link U2Material}.
 */
public final class z_2 {
    private z_2() {}

    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();

    public static ButtonColors a(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int defaults) {
        return U2Material.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor,
                composer, 0, defaults);
    }
}
