package app.screens;

import androidx.compose.runtime.Composer;

import com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own: an R8-merged (Composer, changed) lambda no first-commit file
 * holds. Kind 1, the only kind any file builds, is the restart block of the topic-photos screen
 * com.bumptech.glide.g_2.c(viewModel, onBack): it replays the call with the same arguments and the
 * caller's flags with the force bit set (updateChangedFlags(changed | 1)).
 */
public final class ScreenRestartLambda implements Function2 {
    public final TopicPhotosViewModel viewModel;
    public final Function0 onBack;
    /**
     * These are the first call's changed bits, kept so the replay can add the force bit.
     */
    public final int changed;
    public final int kind;

    public ScreenRestartLambda(TopicPhotosViewModel viewModel, Function0 onBack, int changed, int kind) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        // Replays with the stored view model and callback. Changed 0 becomes 1, which forces the
        // screen to run again.
        com.bumptech.glide.g_2.c(this.viewModel, this.onBack, (Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
