package layout;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/**
 * Facade for the renamed Compose holder layout.InsetModifiers: systemBarsPadding(modifier) hands on
 * to Modifier.systemBarsPadding() (WindowInsetsPadding_androidKt).
 */
public final class InsetModifiers {
    private InsetModifiers() {
    }

    public static Modifier systemBarsPadding(Modifier modifier) {
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }
}
