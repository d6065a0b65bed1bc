/*
 * Supplies the composable content for SelectedTopicsActivity as one Function2 whose behaviour is
 * chosen by kind. Kind 0 wraps a kind-1 copy of itself in MaterialTheme. Any other kind draws
 * SelectedTopicsScreen from the activity's viewModel and adTools plus the fixed queryText. Both
 * branches take the composer and a changed-bits Integer as their two arguments and skip their body
 * when the composer allows it. The activity's viewModel must be set before composition reaches the
 * screen branch.
 */
package app.category;

import app.background2.MaterialThemeKt;
import app.dispatch.NullaryDispatcher;
import com.valnolio.android.forum.activities.topiclist.viewmodel.SelectedTopicsViewModel;
import com.valnolio.android.forum.activities.topiclist.compose.SelectedTopicsScreenKt;

import com.valnolio.android.forum.activities.topiclist.SelectedTopicsActivity;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import t1.ComposableLambdas;

public final class SelectedTopicsLambda implements Function2 {
    public final SelectedTopicsActivity activity;
    public final String queryText;
    /**
     * Selects the branch in invoke: 0 for the themed wrapper, any other value for the screen
     * itself.
     */
    public final int kind;
    public SelectedTopicsLambda(SelectedTopicsActivity activity, String queryText, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.queryText = queryText;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagObject) {
        Composer composer = (Composer) composerObject;
        final int flag = (Integer) flagObject;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                int defaultIndex = SelectedTopicsActivity.DEFAULT_INDEX;
                // Low two bits equal to 2 mean nothing changed and skipping is allowed. For
                // example, flag 2 gives changed false, while flag 0 or 3 gives true, and
                // shouldExecute then decides whether to run the body or skip it.
                boolean changed = (flag & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, (flag & 1))) {
                    // The nested lambda carries the same activity and queryText, so the theme's
                    // content runs the screen branch with identical inputs.
                    MaterialThemeKt.MaterialTheme(
                            null,
                            null,
                            null,
                            ComposableLambdas.e(-2059815779, new SelectedTopicsLambda(activity, queryText,1), composerImpl),
                            composerImpl,
                            3072
                    );
                } else {
                    // Skipping leaves the slots written by the last run in place instead of
                    // emitting them again.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                int defaultIndex = SelectedTopicsActivity.DEFAULT_INDEX;
                boolean changed = (flag & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, (flag & 1))) {
                    SelectedTopicsViewModel viewModel = activity.viewModel;
                    // Composition throws UninitializedPropertyAccessException here if the activity
                    // has not assigned viewModel yet.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    AdTools adTools = activity.adTools;
                    boolean activityChanged = composerImpl.changedInstance(activity);
                    // A new dispatcher is made only when h(activity) is true or N() returns
                    // Composer.Companion.getEmpty(). Otherwise the value from N() is reused, so the callback
                    // keeps its identity across passes.
                    Object callback = composerImpl.rememberedValue();
                    if (activityChanged || callback == Composer.Companion.getEmpty()) {
                        callback = new NullaryDispatcher(16,activity);
                        composerImpl.updateRememberedValue(callback);
                    }

                    // While the activity instance is unchanged, the screen receives the same
                    // Function0 instance on every pass.
                    SelectedTopicsScreenKt.SelectedTopicsScreen(viewModel,adTools,queryText, (Function0) callback, composerImpl,0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
