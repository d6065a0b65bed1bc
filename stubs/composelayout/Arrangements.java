package composelayout;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Facade for the renamed Compose static holder composelayout.Arrangements (as layout.Arrangements):
 * TOP = Arrangement.Top; spacedBy(dp) = Arrangement.spacedBy(dp.dp).
 */
public final class Arrangements {
    private Arrangements() {}

    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();

    public static Arrangement.HorizontalOrVertical spacedBy(float space) {
        return layout.Arrangements.spacedBy(space);
    }
}
