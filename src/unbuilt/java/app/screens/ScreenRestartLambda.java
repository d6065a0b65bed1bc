package app.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.bumptech.glide.g_2;
import com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Gap of the project's own (s9 r3), written from its one caller: the restart lambda that
 * com/bumptech/glide/g_2.c (the topic photos screen) hands to endRestartGroup().updateScope (kind 1, the only kind any file constructs).
 * A restart re-runs the composable with the same arguments and the caller's changed bits with the
 * force bit set, as every Compose restart block does.
 */
public final class ScreenRestartLambda implements Function2 {
    public final TopicPhotosViewModel viewModel;
    public final Function0 onBack;
    public final int changed;
    public final int kind;

    public ScreenRestartLambda(TopicPhotosViewModel viewModel, Function0 onBack, int changed, int kind) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Integer) ignoredChanged).intValue();
        g_2.c(viewModel, onBack, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
