package composelayout;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/**
 * Facade for the renamed Compose static holder composelayout.ComposeUtils (foundation SizeKt, as
 * layout.ComposeUtils): FULL_SIZE = Modifier.fillMaxSize() (the FillElement SizeKt keeps),
 * fillWidth = fillMaxWidth(fraction), withHeight = height(dp).
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static final Modifier FULL_SIZE = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);

    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return layout.ComposeUtils.fillWidth(modifier, fraction);
    }

    public static Modifier withHeight(Modifier modifier, float height) {
        return layout.ComposeUtils.withHeight(modifier, height);
    }
}
