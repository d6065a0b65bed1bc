/*
 * Wraps a call to ImageHistoryScreens.TitledSection as a two-argument function of a Composer and
 * an Integer of change flags. It holds the tag and three actions and forwards them unchanged. The
 * variant, fixed by the constructor used, picks the path in invoke: 0 may skip depending on the
 * flags, while any other value renders every time with flags from j1.s_2.C(1).
 */
package app.imagehistory;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSlot implements Function2 {
    public final String tag;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    /**
     * Only the constructors set this, to 0 or 1; invoke treats every value other than 0 as the
     * second path.
     */
    public final int variant;

    // variant 0: runs the section as a composable body, skipping when nothing changed
    public ComposableSlot(String tag,
                          Function0 primaryAction,
                          Function0 secondaryAction,
                          Function0 tertiaryAction) {
        this.variant = 0;
        this.tag = tag;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    // variant 1: recomposes the section unconditionally; the trailing int only selects this overload
    public ComposableSlot(String tag,
                          Function0 primaryAction,
                          Function0 secondaryAction,
                          Function0 tertiaryAction, int _variant1) {
        this.variant = 1;
        this.tag = tag;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // The body is forced to run unless the two low flag bits equal 2: changed=2 gives
                // 2&3=2, so stable is false and shouldExecute may skip, while changed=0 or
                // changed=3 gives true.
                boolean stable = (changed & 3) != 2;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(stable, changed & 1)) {
                    ImageHistoryScreens.TitledSection(tag, primaryAction, secondaryAction, tertiaryAction, impl, 0);
                } else {
                    // Skipping leaves the section's previously emitted content in place.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = j1.s_2.C(1);
                ImageHistoryScreens.TitledSection(tag, primaryAction, secondaryAction, tertiaryAction, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
