package shared;

import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed holder shared.SharedUtils, two R8 outlines in ViewFinder: endNodes is the
 * ComposeNode tail end(true), end(false), end(false) (Composer.endNode / endReplaceableGroup), as in
 * Glance's IgnoreResult; describe is the three-part string concatenation of WorkManager's
 * WorkTypeConverters messages ("Could not convert " + value + " to State").
 */
public final class SharedUtils {
    private SharedUtils() {}

    public static void endNodes(Composer composer, boolean first, boolean second, boolean third) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    public static String describe(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
