/*
 * Several fields alias one Alignment.Companion value: TopStart is a, TOP_START, topStart and
 * START; Center is e, CENTER and center; CenterVertically has four names.
 */
package z1;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutInternals;

/** Facade for the renamed Compose holder z1.AlignmentHolder = Alignment.Companion (a TopStart and e Center as in z1.b_2; the other fields named per call site) (members named per call site by the cleaner). */
public final class AlignmentHolder {
    private AlignmentHolder() {}

    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment START = Alignment.Companion.getTopStart();
    public static final Alignment endCenter = Alignment.Companion.getCenterEnd();
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical verticalCenter = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical startCenter = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical START_CENTER = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical Top = Alignment.Companion.getTop();
    public static final Alignment.Horizontal CenterHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal columnAlign = Alignment.Companion.getStart();
}
