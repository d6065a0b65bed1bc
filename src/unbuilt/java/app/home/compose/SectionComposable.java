/*
 * Calls showYearPicker for one CategoryTopicsViewModel as a two-argument composable body. The
 * one-argument constructor gives kind 1, which skips when the changed flags allow it. The
 * two-argument constructor gives kind 0 and ignores its int. Kind 0 always calls through with
 * j1.s_2.C(1) as the flags and leaves obj2 unused.
 */
package app.home.compose;

import app.home.CategoryTopicsViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SectionComposable implements Function2 {
    public final int kind;
    public final CategoryTopicsViewModel state;

    public SectionComposable(CategoryTopicsViewModel categoryTopicsViewModel) {
        this.kind = 1;
        this.state = categoryTopicsViewModel;
    }

    public SectionComposable(CategoryTopicsViewModel categoryTopicsViewModel, int i) {
        this.kind = 0;
        this.state = categoryTopicsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                TopicListComposableKt.showYearPicker(this.state, (androidx.compose.runtime.Composer) obj, j1.s_2.C(1));
                return Unit.INSTANCE;
            default:
                int intValue = (Integer) obj2;
                // A low two-bit value of 2 lets shouldExecute skip. Any other value runs the
                // picker with flags 0.
                boolean changed = (intValue & 3) != 2;
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) obj;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    TopicListComposableKt.showYearPicker(this.state, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
