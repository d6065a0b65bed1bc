package w;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed Compose static holder w.l_2 (androidx.compose.animation.AnimatedVisibilityKt;
 * w = androidx.compose.animation). R8 removed the $default int from its copies of
 * AnimatedVisibility(visible, modifier, enter, exit, label, content): every caller leaves modifier and label
 * at their defaults (passing null), so the mask is put back as 2 | 16; the caller's $changed is passed through.
 */
public final class l_2 {
    private l_2() {}

    /**
     * With these bits set, AnimatedVisibility uses its own default modifier and label and ignores
     * any non-null ones passed in.
     */
    private static final int DEFAULT_MODIFIER_AND_LABEL = 2 | 16;

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void b(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3<AnimatedVisibilityScope, Composer, Integer, Unit> content, Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed,
                DEFAULT_MODIFIER_AND_LABEL);
    }

    /** A second R8 copy of the same AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void d(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3<AnimatedVisibilityScope, Composer, Integer, Unit> content, Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed,
                DEFAULT_MODIFIER_AND_LABEL);
    }
}
