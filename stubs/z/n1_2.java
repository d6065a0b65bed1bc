package z;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed Compose static holder z.n1_2 (androidx.compose.foundation, Overscroll.kt):
 * a(composer) = rememberOverscrollEffect().
 */
public final class n1_2 {
    private n1_2() {
    }

    public static OverscrollEffect a(Composer composer) {
        return OverscrollKt.rememberOverscrollEffect(composer, 0);
    }
}
