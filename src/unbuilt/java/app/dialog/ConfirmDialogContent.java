/*
 * Builds the body of a confirm dialog as a composable function that takes a Composer and its
 * changed flags, with index choosing one of three bodies. Indices 0 and 1 draw a button whose
 * click action wraps the MutableState payload. That action is remembered, so it is built once and
 * reused across recompositions. Any other index draws a text with a formatted description that
 * includes the User payload's username. The payload's runtime type must match the index, or the
 * casts fail with a ClassCastException.
 */
package app.dialog;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.User;

import app.background2.TextComposable;
import app.background2.DividerComposables;

import app.forum.helper.ViewFinder;

import com.bumptech.glide.ResultUtils;

import kotlin.Unit;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.forum.compose.StateValueSetter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.compose2.StateToggleAction;

import composable.ComposableLambdas;

// Content of a confirm dialog; the payload is a state holder for the buttons or the user for the description.
public final class ConfirmDialogContent implements Function2 {
    /**
     * Only 0 and 1 read payload as a MutableState; every other value reads it as a User.
     */
    public final int index;
    public final Object payload;
    /**
     * Passed to DialogButtonContent for both buttons; for the description it is reduced by 3
     * before packTextUnit, so 16 gives 13.
     */
    public final float padding;

    public ConfirmDialogContent(Object payload, float padding, int index) {
        this.index = index;
        this.payload = payload;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // shouldExecute uses the low bits of the changed flags to decide whether this
                // group must run. When it returns false, skipToGroupEnd keeps the previous output
                // and the body is not run.
                if (!((ComposerImpl) composer).shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                MutableState mutableState = (MutableState) this.payload;
                Object remembered = ((ComposerImpl) composer).rememberedValue();
                // Composer.Companion.getEmpty() marks a slot with nothing stored yet. The
                // StateValueSetter is therefore created only on first composition, and the same
                // instance is handed to the button afterwards.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new StateValueSetter(mutableState, 2);
                    ((ComposerImpl) composer).updateRememberedValue(remembered);
                }
                DividerComposables.button((Function0) remembered, null, false, null, null, null, ComposableLambdas.composableLambda(-1335845504, new DialogButtonContent(0, this.padding), (ComposerImpl) composer), (ComposerImpl) composer, 805306374, 510);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (!((ComposerImpl) composer2).shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                MutableState mutableState2 = (MutableState) this.payload;
                Object remembered2 = ((ComposerImpl) composer2).rememberedValue();
                if (remembered2 == Composer.Companion.getEmpty()) {
                    // Uses the same remember pattern with a StateToggleAction. There is no
                    // changed() check, so the action stays bound to the state from the first
                    // composition.
                    remembered2 = new StateToggleAction(mutableState2, 3);
                    ((ComposerImpl) composer2).updateRememberedValue(remembered2);
                }
                DividerComposables.button((Function0) remembered2, null, false, null, null, null, ComposableLambdas.composableLambda(-1745784618, new DialogButtonContent(10, this.padding), (ComposerImpl) composer2), (ComposerImpl) composer2, 805306374, 510);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                if (!((ComposerImpl) composer3).shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // A null username is replaced by an empty string, so the format argument is always
                // a string.
                String username = ((User) this.payload).getUsername();
                TextComposable.text(ViewFinder.getFormattedString(R.string.market_delete_track_description, new Object[]{username == null ? "" : username}, (ComposerImpl) composer3), null, 0L, ResultUtils.packTextUnit(this.padding - 3, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer3, 0, 0, 262126);
                return Unit.INSTANCE;
        }
    }
}
