/*
 * Draws one of two dialog buttons as a composable function over a Composer and its changed flags.
 * Each button's click action is a FlagResetAction that combines the content callback with the
 * shared MutableState. The action is stored in the composition and rebuilt whenever the callback
 * differs from the previous composition. Index 0 and the default branch differ only in the action
 * and label indices they pass.
 */
package app.dialog;

import app.background2.DividerComposables;

import app.forum.compose.FlagResetAction;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import composable.ComposableLambdas;

// Dialog button whose click action is remembered per content callback; the index selects the label.
public final class DialogHostContent implements Function2 {
    /**
     * Callback wrapped by the remembered FlagResetAction; changes to it are detected by reference
     * through changed().
     */
    public final Function0 content;
    public final int index;
    public final float padding;
    public final MutableState state;

    public DialogHostContent(Function0 content, MutableState state, float padding, int index) {
        this.index = index;
        this.content = content;
        this.state = state;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // If the composer reports that nothing needs redrawing, skipToGroupEnd keeps the
                // last output and no new action is remembered.
                if (!((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Function0 function0 = this.content;
                // changed(function0) compares the callback with the one stored last time. Without
                // this check, the first callback would stay inside the remembered action and
                // clicks would run an outdated callback.
                boolean changed = ((ComposerImpl) composer).changed(function0);
                Object remembered = ((ComposerImpl) composer).rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new FlagResetAction(function0, this.state, 1);
                    ((ComposerImpl) composer).updateRememberedValue(remembered);
                }
                // DialogButtonContent(1, padding) supplies the button's label content, wrapped as
                // a composable lambda.
                DividerComposables.button((Function0) remembered, null, false, null, null, null, ComposableLambdas.composableLambda(-1808185150, new DialogButtonContent(1, this.padding), (ComposerImpl) composer), (ComposerImpl) composer, 805306368, 510);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (!((ComposerImpl) composer2).shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Function0 function02 = this.content;
                boolean changed2 = ((ComposerImpl) composer2).changed(function02);
                Object remembered2 = ((ComposerImpl) composer2).rememberedValue();
                // Rebuilds the action when the callback changes or on first composition, as in the
                // index 0 branch, but with index 13.
                if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new FlagResetAction(function02, this.state, 13);
                    ((ComposerImpl) composer2).updateRememberedValue(remembered2);
                }
                DividerComposables.button((Function0) remembered2, null, false, null, null, null, ComposableLambdas.composableLambda(1646262100, new DialogButtonContent(11, this.padding), (ComposerImpl) composer2), (ComposerImpl) composer2, 805306368, 510);
                return Unit.INSTANCE;
        }
    }
}
