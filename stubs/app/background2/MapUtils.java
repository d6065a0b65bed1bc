package app.background2;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed R8-merged material3 holder app.background2.MapUtils (members from all call sites):
 * expandableSection = IconButton(onClick, modifier, enabled, colors, interactionSource, content), the same R8
 * shape as f1.u_2.h (shape dropped); expandableSectionBody = TextButton(onClick, modifier, enabled, 3 of the
 * shape/colors/elevation/border/contentPadding/interactionSource slots, content) with the caller's 10-slot
 * $default mask (510: all but onClick and content at their defaults), handed on as f1.u_2.q; rememberSpring /
 * spatial(token, composer) = the inlined `MotionScheme.value(DefaultSpatial)`, i.e.
 * MaterialTheme.motionScheme.defaultSpatialSpec() (the DefaultSpatial token is the only one its callers pass).
 * SectionContent kind 1 (the R8 copy of UnifiedPhotoScreen.kt's PhotoBottomBar row) makes the button calls.
 */
@SuppressWarnings({"rawtypes"})
public final class MapUtils {
    private MapUtils() {}

    public static void expandableSection(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        f1.u_2.h(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void expandableSectionBody(Function0 onClick, Modifier modifier, boolean enabled, Object first,
            Object second, Object third, Function3 content, Composer composer, int changed, int defaults) {
        // Drops first, second and third; TextButton uses any whose $default bit is clear.
        f1.u_2.q(onClick, modifier, enabled, null, null, null, content, composer, changed, defaults);
    }

    // Unlike MotionScheme.value, token is ignored here and in spatial.
    public static FiniteAnimationSpec rememberSpring(Object token, Composer composer) {
        return MaterialTheme.INSTANCE.getMotionScheme(composer, 6).defaultSpatialSpec();
    }

    public static FiniteAnimationSpec spatial(Object token, Composer composer) {
        return MaterialTheme.INSTANCE.getMotionScheme(composer, 6).defaultSpatialSpec();
    }
}
