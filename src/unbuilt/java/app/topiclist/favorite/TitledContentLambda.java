/*
 * Draws a top-bar style ToggleRow in Compose from a stored label, click callback, scroll behavior
 * and action callback, acting as a (Composer, Int) content lambda. The int field picks one of two
 * near-identical branches that differ only in the group key and the ForumContentRouter variant
 * wrapped around onAction.
 */
package app.topiclist.favorite;

import app.async.ForumContentRouter;

import kotlin.Unit;

import androidx.compose.material3.TopAppBarScrollBehavior;

import app.composables.ads.UiHelpers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import t1.ComposableLambdas;

public final class TitledContentLambda implements Function2 {
    /**
     * Branch selector: 0 takes the first case and any other value takes the default case.
     * FavoriteListPanel passes 0.
     */
    public final int i;
    public final String label;
    public final Function0 onClick;
    public final TopAppBarScrollBehavior theme;
    public final Function0 onAction;

    public TitledContentLambda(String str, Function0 function0, TopAppBarScrollBehavior listItemState, Function0 function02, int i) {
        this.i = i;
        this.label = str;
        this.onClick = function0;
        this.theme = listItemState;
        this.onAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.i;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (i) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low bits of intValue tell whether the caller forces a run. The body is
                // skipped only when they show nothing changed and no force.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposableLambda composableLambda = ComposableLambdas.composableLambda(1943604483, new ForumContentRouter(12, onAction), composerImpl);
                    // The nested lambda built from onAction goes in as the row's trailing content,
                    // and the true flag is fixed for both branches.
                    UiHelpers.ToggleRow(label, onClick, theme, true, composableLambda, composerImpl, 27648, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ComposableLambda composableLambda = ComposableLambdas.composableLambda(-125651304, new ForumContentRouter(17, onAction), composerImpl2);
                    UiHelpers.ToggleRow(label, onClick, theme, true, composableLambda, composerImpl2, 27648, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
