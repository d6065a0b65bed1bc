/*
 * Composable scaffold body that draws one screen, inside a box padded by the scaffold's padding,
 * based on the login state held in uiState. IdleState shows a centred d5_2 element, InputReady
 * shows the number form, ResendState shows a waiting message, SuccessState shows nothing, and
 * ErrorState shows either a message or an effect. After the box closes, the country picker dialog
 * is drawn over it when showPicker is true and the state is InputReady. The view model is shared
 * by the form's submit action, the error effect and the picker's select and dismiss actions. Every
 * cached lambda is read from the composer's slots in a fixed order, so within a branch the
 * sequence of rememberedValue calls must not change between passes.
 */
package app.phone.code;

import android.content.Context;

import com.google.android.recaptcha.internal.g1_2;
import com.google.android.recaptcha.internal.z5_2;
import com.valnolio.android.forum.R;

import f0.f2_2;
import f0.p_2;
import androidx.compose.foundation.layout.PaddingValues;
import f0.t_2;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;

import app.background2.d5_2;
import app.background2.s8_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import j1.l_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import j1.s_2;

import java.util.List;

import app.login.LoginViewModel;

import n.k;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import z1.n_2;

// Scaffold body: shows the screen matching the current login state and the country picker on request
public final class PhoneStatusContent implements Function3 {
    public final float textSize;
    public final long titleTextColor;
    public final long backgroundColor;
    public final LoginViewModel viewModel;
    public final long subtitleTextColor;
    public final kotlin.jvm.functions.Function0 onComplete;
    public final boolean showErrors;
    public final String sendFailText;
    public final Context context;
    /**
     * The constructor takes MutableState, but these are stored as State because this class only
     * reads them and never writes them.
     */
    public final State uiState;
    public final State countryIndex;
    public final State showPicker;

    /**
     * Only stores its arguments; nothing is read until invoke runs under a composer.
     */
    public PhoneStatusContent(float textSize, long titleTextColor, long backgroundColor, LoginViewModel viewModel,
            long subtitleTextColor, kotlin.jvm.functions.Function0 onComplete, boolean showErrors, String sendFailText, Context context,
            MutableState uiState, MutableState countryIndex, MutableState showPicker) {
        this.textSize = textSize;
        this.titleTextColor = titleTextColor;
        this.backgroundColor = backgroundColor;
        this.viewModel = viewModel;
        this.subtitleTextColor = subtitleTextColor;
        this.onComplete = onComplete;
        this.showErrors = showErrors;
        this.sendFailText = sendFailText;
        this.context = context;
        this.uiState = uiState;
        this.countryIndex = countryIndex;
        this.showPicker = showPicker;
    }

    /**
     * Receives the scaffold padding, the composer and the changed flags.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Function3 erases the argument types, so the padding, the composer and the Int flags
        // arrive as Object and are cast here; a wrong type throws ClassCastException.
        PaddingValues paddingValues = (PaddingValues) o;
        Composer composerParam = (Composer) o1;
        int changed = (Integer) o2;
        // One image is shared by the resend column and the shown-error column.
        Integer errorImage = R.drawable.error_image_009;
        androidx.compose.ui.Alignment.Horizontal centerHorizontally = z1.b_2.n;
        // The padding is checked for a change only when the caller left its two flag bits at zero.
        if ((changed & 6) == 0) {
            // For example, changed 0 with new padding becomes 4, and with the same padding becomes
            // 2.
            changed |= ((ComposerImpl) composerParam).changed(paddingValues) ? 4 : 2;
        }
        // Skipped only when changed & 0x13 equals 18 (16 + 2).
        boolean shouldCompose = (changed & 0x13) != 18;
        // For example, changed 18 (bits 16 and 2 set) skips the body, while 19 (bit 0 also set) or
        // 20 (padding changed) runs it.
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerParam;
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            androidx.compose.ui.Modifier fillModifier = f2_2.c;
            // The box fills the available space and takes the scaffold padding, so no branch's
            // content sits under the top bar.
            androidx.compose.ui.Modifier boxModifier = f0.c_2.y(fillModifier, paddingValues);
            MeasurePolicy boxPolicy = p_2.d(z1.b_2.a, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, boxModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
            // startReusableNode is paired with the endNode after the branch chain. Between them
            // every branch must leave its own nodes and groups balanced.
            composer.startReusableNode();
            if (composer.getInserting()) {
                // On the first composition a new node is made. On later passes the existing one is
                // reused, and the setters below update it.
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = y2.g_2.f;
            s_2.A(composer, boxPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocalMap = y2.g_2.e;
            s_2.A(composer, localMap, setLocalMap);
            Integer hash = hashCode;
            kotlin.jvm.functions.Function2 setHash = y2.g_2.g;
            s_2.A(composer, hash, setHash);
            kotlin.jvm.functions.Function1 applyHash = y2.g_2.h;
            s_2.w(composer, applyHash);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            s_2.A(composer, materialized, setModifier);
            // The state read here picks exactly one of loading, form, resend, success or error.
            // The picker check below reads it again.
            State stateValue = this.uiState;
            app.login.LoginState state = (app.login.LoginState) stateValue.getValue();
            // IdleState counts as loading: only d5_2.a is drawn, centred, in the green colour.
            boolean isLoading = state instanceof app.login.IdleState;
            float textSize = this.textSize;
            long titleColor = this.titleTextColor;
            long background = this.backgroundColor;
            LoginViewModel viewModel = this.viewModel;
            // l_2.a is what rememberedValue returns for a slot that has never been written, so
            // each cache check below compares against it.
            Object empty = l_2.a;
            androidx.compose.ui.Modifier modifier = n_2.a;
            if (isLoading) {
                // Each state branch opens a replace group with its own key, so a change of state
                // replaces the previous branch's content instead of reusing its slots.
                composer.startReplaceGroup(-1048694433);
                androidx.compose.ui.Alignment center = z1.b_2.e;
                d5_2.a(t_2.a.align(modifier, center), com.bumptech.glide.g_2.j(R.color.new_green_color, composer), 0.0F,
                        0L, 0, 0.0F, composer,
                        0, 60);
                composer.endReplaceGroup();
            } else {
                boolean isReady = state instanceof app.login.InputReady;
                long subtitleColor = subtitleTextColor;
                if (isReady) {
                    composer.startReplaceGroup(-1048410876);
                    // The picked country index becomes the form's defaultIndex, which fills the
                    // hint text.
                    int index = ((Number) countryIndex.getValue()).intValue();
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    kotlin.jvm.functions.Function0 onComplete = this.onComplete;
                    // The submit action is rebuilt when either the view model or onComplete
                    // changes.
                    boolean inputsChanged = viewModelChanged | composer.changed(onComplete);
                    Object submitSlot = composer.rememberedValue();
                    if (inputsChanged || submitSlot == empty) {
                        submitSlot = new functions.DispatchLambda(17, viewModel, onComplete);
                        composer.updateRememberedValue(submitSlot);
                    }
                    // Passing 0 as changed makes the form compare each argument itself instead of
                    // trusting flags from here.
                    PhoneVerifyScreens.phoneVerifyForm(viewModel, index, textSize, titleColor, subtitleColor,
                            background, (kotlin.jvm.functions.Function1) submitSlot, composer, 0);
                    composer.endReplaceGroup();
                } else if (state instanceof app.login.ResendState) {
                    composer.startReplaceGroup(-1047809693);
                    // The resend column fills the box and centres its children horizontally: a 48
                    // spacer, the error image, then the waiting text in the subtitle colour.
                    androidx.compose.ui.Modifier columnModifier = f0.c_2.z(fillModifier, 32);
                    MeasurePolicy columnPolicy = w_2.a(f0.h_2.c, centerHorizontally, composer, 48);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnMaterialized = z1.a_2.c(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    s_2.A(composer, columnPolicy, setPolicy);
                    s_2.A(composer, columnLocalMap, setLocalMap);
                    // Same node setup as the outer box, reusing the setters already fetched there.
                    v6.a_2.m(columnHash, composer, setHash, composer, applyHash);
                    s_2.A(composer, columnMaterialized, setModifier);
                    f0.c_2.h(composer, f2_2.d(modifier, 48));
                    u8.l_2.c(errorImage, null, f2_2.k(modifier, 120), composer, 432, 4088);
                    s8_2.b(k.q(modifier, 16, composer, R.string.string_wait_for_processing, composer), null,
                            subtitleColor,
                            com.bumptech.glide.d_2.v(textSize, 4294967296L), null, 0L, null, new u3.k(3), 0L, 0,
                            false, 0, 0,
                            null, composer, 0, 0, 261098);
                    // Closes only the column node opened in this branch; the outer box node stays
                    // open.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (state instanceof app.login.SuccessState) {
                    // Success draws nothing in the body. Any completion handling happens outside
                    // this block.
                    composer.startReplaceGroup(-1046779377);
                    composer.endReplaceGroup();
                } else {
                    // Any state other than the five handled kinds throws, so a new LoginState
                    // subtype needs its own branch here.
                    if (!(state instanceof app.login.ErrorState)) {
                        throw g1_2.unexpectedState(composer, -310922332, false);
                    }
                    composer.startReplaceGroup(-1046637149);
                    // With showErrors the message is drawn on screen. Without it nothing is drawn
                    // and the error is passed to an effect along with the send-fail text, context
                    // and view model.
                    if (showErrors) {
                        composer.startReplaceGroup(-1046607575);
                        androidx.compose.ui.Modifier columnModifier = f0.c_2.z(fillModifier, 32);
                        MeasurePolicy columnPolicy = w_2.a(f0.h_2.c, centerHorizontally, composer, 48);
                        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnMaterialized = z1.a_2.c(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        s_2.A(composer, columnPolicy, setPolicy);
                        s_2.A(composer, columnLocalMap, setLocalMap);
                        v6.a_2.m(columnHash, composer, setHash, composer, applyHash);
                        s_2.A(composer, columnMaterialized, setModifier);
                        f0.c_2.h(composer, f2_2.d(modifier, 48));
                        u8.l_2.c(errorImage, null, f2_2.k(modifier, 120), composer, 432, 4088);
                        f0.c_2.h(composer, f2_2.d(modifier, 16));
                        String message = ((app.login.ErrorState) state).message;
                        // Fall back to the generic failure text when the error has no message
                        if (message == null) {
                            message = k.l(composer, 2071583609, R.string.string_send_fail, composer, false);
                        } else {
                            // This empty group has its own key, so both sides of the null check
                            // leave a group at this point.
                            composer.startReplaceGroup(2071581966);
                            composer.endReplaceGroup();
                        }
                        s8_2.b(message, null, subtitleColor, com.bumptech.glide.d_2.v(textSize, 4294967296L), null,
                                0L, null, new u3.k(3), 0L,
                                0, false, 0, 0, null, composer, 0, 0, 261098);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1045488351);
                        boolean stateChanged = composer.changedInstance(state);
                        String failText = sendFailText;
                        boolean textChanged = stateChanged | composer.changed(failText);
                        Context context = this.context;
                        // The effect is rebuilt when the state, text, context or view model
                        // changes.
                        boolean inputsChanged = textChanged | composer.changedInstance(context) | composer.changedInstance(viewModel);
                        Object effectSlot = composer.rememberedValue();
                        if (inputsChanged || effectSlot == empty) {
                            // The cast holds because the throw above leaves only ErrorState on
                            // this path.
                            effectSlot = new z5_2((app.login.ErrorState) state, failText, context, viewModel, null);
                            composer.updateRememberedValue(effectSlot);
                        }
                        // The state is passed along with the effect block, so a new error state
                        // gets its own run.
                        s_2.e(composer, state, (kotlin.jvm.functions.Function2) effectSlot);
                        composer.endReplaceGroup();
                    }
                    // Closes the ErrorState group; the inner group of each showErrors side has
                    // already been closed.
                    composer.endReplaceGroup();
                }
            }
            // Closes the box node, so the picker dialog that follows is composed outside the
            // padded box.
            composer.endNode();
            // The picker needs the InputReady country list, so it is drawn only in that state,
            // whatever showPicker says.
            if ((Boolean) showPicker.getValue() && (app.login.LoginState) stateValue.getValue() instanceof app.login.InputReady) {
                composer.startReplaceGroup(-603833319);
                app.login.LoginState readyState = (app.login.LoginState) stateValue.getValue();
                // The dialog lists the codes carried by the InputReady state, so a state change to
                // another kind hides it on the next pass.
                List countries = ((app.login.InputReady) readyState).codes;
                // Each cached action calls changedInstance again instead of sharing one result,
                // because every changed check reads and stores its own slot.
                boolean selectChanged = composer.changedInstance(viewModel);
                Object selectSlot = composer.rememberedValue();
                if (selectChanged || selectSlot == empty) {
                    // ViewModelAction 21 becomes the dialog's onSelect and receives the chosen
                    // country.
                    selectSlot = new actions.ViewModelAction(21, viewModel);
                    composer.updateRememberedValue(selectSlot);
                }
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) selectSlot;
                boolean dismissChanged = composer.changedInstance(viewModel);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    // BooleanSetterLambda with 0 is the dismiss action; the form's hint click uses
                    // the same class with 1.
                    dismissSlot = new BooleanSetterLambda(viewModel, 0);
                    composer.updateRememberedValue(dismissSlot);
                }
                // The dialog uses the title color for its text and the screen's background color.
                PhoneVerifyScreens.countryPickerDialog(countries, textSize, titleColor, background, onSelect,
                        (kotlin.jvm.functions.Function0) dismissSlot, composer, 0);
            } else {
                // The empty group keeps the group count the same whether or not the dialog is
                // shown, and its distinct key keeps the two sides apart.
                composer.startReplaceGroup(-611419267);
            }
            composer.endReplaceGroup();
        } else {
            // Skipping leaves the last output in place; none of the State fields is read on this
            // path.
            composer.skipToGroupEnd();
        }
        // Returns Unit as the Function3 result, because the composable itself produces no value.
        return kotlin.Unit.INSTANCE;
    }
}
