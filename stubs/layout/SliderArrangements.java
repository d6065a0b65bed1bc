package layout;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Facade for the renamed Compose holder layout.SliderArrangements (the first commit's layout.ActivityHelper; R8-inlined Arrangement reads of the offline
 * page's slider dialog): columnTop = Arrangement.Top, spaced(gap) = Arrangement.spacedBy(gap.dp), handed on
 * through layout.Arrangements (Java passes the Dp as its float).
 */
public final class SliderArrangements {
    private SliderArrangements() {
    }

    public static final Arrangement.Vertical columnTop = Arrangement.INSTANCE.getTop();

    public static Arrangement.HorizontalOrVertical spaced(float gap) {
        return Arrangements.spacedBy(gap);
    }
}
