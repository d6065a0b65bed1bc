/*
 * Composes a phone-number entry form, a dialog listing given countries, and a screen driven by
 * three view-model flows. Every function opens a restart group and compares each argument with the
 * previous composition to build dirty flags. It skips its body when all arguments report unchanged
 * and nothing forces it, and on exit registers a restart object that calls it again with the same
 * arguments. phoneVerifyForm keeps the typed number and a confirm flag in remembered state and
 * checks the number's length. While the flag is set it shows a dialog whose title and text come
 * from PhoneTextSlot.
 */
package app.phone.code;

import android.content.Context;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.OfflineComposeScreen;

import dialog.CountryPickerRestart;

import f0.f2_2;
import androidx.compose.foundation.layout.PaddingValues;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;

import app.background2.k4_2;
import app.background2.p5_2;
import app.background2.r4;
import app.background2.OptionGroupLambda;
import app.background2.s8_2;
import app.background2.u_2;
import androidx.compose.material3.ButtonColors;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import j1.s_2;

import java.util.List;

import app.login.LoginViewModel;

import app.ui.message.MessageTextLambda;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z.o_2;

import z1.n_2;
import androidx.compose.ui.Modifier;

import z2.h0_2;

public abstract class PhoneVerifyScreens {
    // Confirm button slot of the country picker dialog
    public static final androidx.compose.runtime.internal.ComposableLambda confirmButton;

    static {
        // The content lambda is created once, when the class loads, with key -668133355; every
        // countryPickerDialog call receives that same instance.
        app.compose7.KeyedContentFunction slotContent = new app.compose7.KeyedContentFunction(14);
        confirmButton = new androidx.compose.runtime.internal.ComposableLambdaImpl(-668133355, false, slotContent);
    }

    public static final void countryPickerDialog(List countries, float textSize, long textColor, long backgroundColor,
            Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-685035171);
        // Each argument owns three bits, starting at bit 1 and three apart: 4/2 for countries,
        // 32/16 for textSize, and so on up to 131072/65536 for onDismiss. The larger value means
        // changed and the smaller means the same as last time.
        int dirty = changed | (composer.changedInstance(countries) ? 4 : 2) | (composer.changed(textSize) ? 32 : 16)
                | (composer.changed(textColor) ? 256 : 128) | (composer.changed(backgroundColor) ? 2048 : 1024)
                | (composer.changedInstance(onSelect) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536);
        // The mask keeps bit 0 and one bit per argument. The body is skipped only when all six
        // report unchanged and bit 0 is clear: 2+16+128+1024+8192+65536 = 74898.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            androidx.compose.runtime.internal.ComposableLambda content = t1.d_2.e(1550199856, new OptionGroupLambda(countries, textSize, onSelect, textColor), composer);
            // The flags move onDismiss's change bits from 16-18 down to 1-3 and backgroundColor's
            // from 10-12 up to 25-27. This passes this function's comparisons for those two
            // arguments on to u_2.a.
            u_2.a(onDismiss, confirmButton, null, null, null, content, null, backgroundColor, 0L, 0L, 0L, 0.0F, null,
                    composer, dirty >> 15 & 0xe | 0x1b0030 | dirty << 15 & 0xe000000, 0, 16028);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null; a restart object is then not registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The caller's original changed value is stored, not dirty, so the restart repeats the
            // comparisons.
            scope.updateScope(new CountryPickerRestart(countries, textSize, textColor, backgroundColor, onSelect, onDismiss,
                    changed));
        }
    }

    public static final void phoneVerifyForm(LoginViewModel viewModel, int defaultIndex, float textSize,
            long titleTextColor, long subtitleTextColor, long backgroundColor, Function1 onSubmit, Composer composerParam,
            int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(-2059715576);
        // Seven arguments use the same three-bit slots as in countryPickerDialog, ending with
        // onSubmit at 1048576/524288.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(defaultIndex) ? 32 : 16)
                | (composer.changed(textSize) ? 256 : 128) | (composer.changed(titleTextColor) ? 2048 : 1024)
                | (composer.changed(subtitleTextColor) ? 16384 : 8192) | (composer.changed(backgroundColor) ? 131072 : 65536)
                | (composer.changedInstance(onSubmit) ? 1048576 : 524288);
        // Skipping needs every argument unchanged and the force bit clear:
        // 2+16+128+1024+8192+65536+524288 = 599186.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            long greenColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composer);
            long redColor = com.bumptech.glide.g_2.j(R.color.color_red2, composer);
            // rememberedValue reads slots in call order, so these reads must stay in the same
            // order on every composition. The first composition finds the empty marker and stores
            // a MutableState seeded with an empty string; later compositions get that same state
            // back.
            Object phoneSlot = composer.rememberedValue();
            Object empty = j1.l_2.a;
            if (phoneSlot == empty) {
                phoneSlot = s_2.t("");
                composer.updateRememberedValue(phoneSlot);
            }
            MutableState phoneText = (MutableState) phoneSlot;
            // Second remembered slot: a Boolean state starting false. It is read after the column
            // closes, to decide whether the dialog is composed.
            Object confirmSlot = composer.rememberedValue();
            if (confirmSlot == empty) {
                confirmSlot = s_2.t(Boolean.FALSE);
                composer.updateRememberedValue(confirmSlot);
            }
            MutableState showConfirm = (MutableState) confirmSlot;
            // A phone number needs at least five characters
            boolean isValid = ((String) phoneText.getValue()).length() >= 5;
            Modifier fillModifier = f2_2.c;
            float largeSpace = 24;
            // Both spacing values are reused below; largeSpace also separates the field from the
            // error and button area.
            Modifier columnModifier = f0.c_2.A(fillModifier, largeSpace, 16);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = w_2.a(f0.h_2.c, z1.b_2.m, composer, 0);
            // The column's node is created on first insertion and reused afterwards. Its measure
            // policy, locals, composite hash and modifier are then written in, and everything
            // until endNode becomes the column's content.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = z1.a_2.c(composer, columnModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            s_2.A(composer, columnPolicy, y2.g_2.f);
            s_2.A(composer, localMap, y2.g_2.e);
            s_2.A(composer, hashCode, y2.g_2.g);
            s_2.w(composer, y2.g_2.h);
            s_2.A(composer, materialized, y2.g_2.d);
            // defaultIndex is formatted into the hint string as its only argument.
            String hintText = e10.d_2.Q(R.string.phone_number_hint, new Object[]{defaultIndex}, composer);
            long hintSize = com.bumptech.glide.d_2.v(textSize, 4294967296L);
            long hintColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composer);
            FontWeight bold = FontWeight.Companion.getBold();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object hintClickSlot = composer.rememberedValue();
            // The hint click action is rebuilt whenever a different viewModel instance arrives, so
            // it never holds an earlier one.
            if (viewModelChanged || hintClickSlot == empty) {
                hintClickSlot = new BooleanSetterLambda(viewModel, 1);
                composer.updateRememberedValue(hintClickSlot);
            }
            kotlin.jvm.functions.Function0 onHintClick = (kotlin.jvm.functions.Function0) hintClickSlot;
            Modifier modifier = n_2.a;
            s8_2.b(hintText, f0.c_2.B(o_2.j(modifier, false, null, onHintClick, 15), 0.0F, 12, 1), hintColor, hintSize,
                    bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262056);
            float smallSpace = 8;
            f0.c_2.h(composer, f2_2.d(modifier, smallSpace));
            String value = (String) phoneText.getValue();
            Object changeSlot = composer.rememberedValue();
            // Built only on the first composition, since phoneText is itself remembered and never
            // replaced.
            if (changeSlot == empty) {
                changeSlot = new textstate.TextStateSetter(phoneText, 6);
                composer.updateRememberedValue(changeSlot);
            }
            Function1 onPhoneChange = (Function1) changeSlot;
            Modifier fieldModifier = f2_2.c(modifier, 1.0F);
            k4_2 textFieldDefaults = k4_2.a;
            r4.a(value, onPhoneChange, fieldModifier, false, false, null, null, null, null, null, null, false, null,
                    null, null, true, 0, 0,
                    null,
                    k4_2.c(titleTextColor, titleTextColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    com.bumptech.glide.g_2.j(R.color.new_green_color, composer), subtitleTextColor,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477500, 4095), composer,
                    432, 12582912, 0, 4063224);
            f0.c_2.h(composer, f2_2.d(modifier, largeSpace));
            // The error appears only for non-empty input shorter than five characters: "" shows
            // nothing, "123" shows the error, "12345" hides it. Each branch opens a replace group
            // with its own key, so switching between them does not mismatch remembered slots.
            if (((String) phoneText.getValue()).length() > 0 && !isValid) {
                composer.startReplaceGroup(-1916909726);
                String errorText = e10.d_2.P(R.string.register_phone_error, composer);
                // The error text is two units smaller than the form's text size; for example, 16
                // becomes 14.
                long errorSize = com.bumptech.glide.d_2.v(textSize - 2, 4294967296L);
                s8_2.b(errorText, f0.c_2.D(modifier, 0.0F, 0.0F, 0.0F, smallSpace, 7), redColor, errorSize, null, 0L,
                        null, null, 0L, 0, false, 0, 0,
                        null, composer, 48, 0, 262120);
            } else {
                composer.startReplaceGroup(-1926880380);
            }
            composer.endReplaceGroup();
            PaddingValues buttonDefaults = f1.z_2.a;
            ButtonColors buttonColors = f1.z_2.a(greenColor, 0L, g2.u_2.b(0.3F, subtitleTextColor), subtitleTextColor,
                    composer, 2);
            androidx.compose.foundation.shape.RoundedCornerShape buttonShape = n0.e_2.a(4);
            Modifier buttonModifier = f2_2.c(modifier, 1.0F);
            // The click action captures isValid, so it is recreated whenever validity changes;
            // otherwise the remembered action is reused. Both branches leave confirmState set to
            // showConfirm.
            boolean validChanged = composer.changed(isValid);
            Object clickSlot = composer.rememberedValue();
            MutableState confirmState;
            if (!validChanged && clickSlot != empty) {
                confirmState = showConfirm;
            } else {
                clickSlot = new toggle.ToggleStateAction(isValid, confirmState = showConfirm, 5);
                composer.updateRememberedValue(clickSlot);
            }
            // isValid is passed again as the third argument, next to the click action built from
            // it.
            u_2.b((kotlin.jvm.functions.Function0) clickSlot, buttonModifier, isValid, buttonShape, buttonColors, null, null,
                    t1.d_2.e(-795869714, new app.dialog.DialogButtonContent(12, textSize), composer), composer,
                    805306416, 480);
            // Closes the column node, so the dialog below is emitted after the column rather than
            // inside it.
            composer.endNode();
            // The dialog is composed only while showConfirm holds true. OfflineComposeScreen and
            // MessageTextLambda receive that same state, and the first also gets phoneText and
            // onSubmit. The two PhoneTextSlot instances supply kinds 0 and 1 in the title and
            // subtitle colors.
            if ((Boolean) confirmState.getValue()) {
                composer.startReplaceGroup(1213949818);
                Object dismissSlot = composer.rememberedValue();
                // This action captures nothing, so it is created once and kept.
                if (dismissSlot == empty) {
                    dismissSlot = new dialog.DialogLambdas(14);
                    composer.updateRememberedValue(dismissSlot);
                }
                u_2.a((kotlin.jvm.functions.Function0) dismissSlot,
                        t1.d_2.e(1788222939,
                                new OfflineComposeScreen(onSubmit, confirmState, phoneText, greenColor, 6), composer),
                        null,
                        t1.d_2.e(-2019670631, new MessageTextLambda(confirmState, greenColor, 3), composer),
                        t1.d_2.e(-1532596905, new PhoneTextSlot(titleTextColor, 0), composer),
                        t1.d_2.e(-1289060042, new PhoneTextSlot(subtitleTextColor, 1), composer), null,
                        backgroundColor, 0L, 0L, 0L, 0.0F, null, composer,
                        0xe000000 & dirty << 9 | 0x1b0c36, 0, 16020);
            } else {
                composer.startReplaceGroup(1202994170);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart is registered with the caller's original changed flags.
            scope.updateScope(new PhoneBlockContent(viewModel, defaultIndex, textSize, titleTextColor, subtitleTextColor,
                    backgroundColor, onSubmit, changed));
        }
    }

    public static final void showSendFailDialog(LoginViewModel viewModel, boolean showErrors, kotlin.jvm.functions.Function0 onBack,
            kotlin.jvm.functions.Function0 onComplete, Composer composerParam, int changed) {
        ComposerImpl composer = (ComposerImpl) composerParam;
        composer.startRestartGroup(1551739286);
        // Four arguments use three-bit slots: viewModel 4/2, showErrors 32/16, onBack 256/128 and
        // onComplete 2048/1024.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(showErrors) ? 32 : 16)
                | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onComplete) ? 2048 : 1024);
        boolean alwaysTrue = true;
        // The body is skipped only when all four report unchanged and bit 0 is clear:
        // 2+16+128+1024 = 1170.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Context context = composer.consume(h0_2.b);
            String sendFailText = e10.d_2.P(R.string.string_send_fail, composer);
            // Three view-model flows become state objects here. They are handed to
            // PhoneStatusContent together with the theme values read below.
            MutableState uiState = s_2.k(viewModel.inputStateFlow, composer);
            MutableState showPicker = s_2.k(viewModel.loadingStateFlow, composer);
            MutableState countryIndex = s_2.k(viewModel.codeStateFlow, composer);
            float textSize = theme.ThemeHelper.fontSize(context, composer);
            long backgroundColor = theme.ThemeHelper.attrColor(R.attr.background, composer);
            long titleTextColor = theme.ThemeHelper.attrColor(R.attr.titleTextColor, composer);
            long subtitleTextColor = theme.ThemeHelper.attrColor(R.attr.subtitleTextColor, composer);
            // The effect block is rebuilt in three cases: showErrors changed (bits 4-6 equal 32),
            // viewModel is a different instance, or onComplete changed (bits 10-12 equal 2048).
            // onBack is not part of this check.
            boolean inputsChanged = (dirty & 0x70) == 32 | composer.changedInstance(viewModel)
                    | ((dirty & 0x1c00) != 2048 ? false : alwaysTrue);
            Object effectSlot = composer.rememberedValue();
            if (inputsChanged || effectSlot == j1.l_2.a) {
                app.account.activation.AccountActionSuspendLambda effect = new app.account.activation.AccountActionSuspendLambda(1, null, viewModel, onComplete, showErrors);
                composer.updateRememberedValue(effect);
                effectSlot = effect;
            }
            Function2 effectBlock = (Function2) effectSlot;
            // Unit is passed alongside the remembered block, so that value never varies between
            // compositions; only the block instance can.
            s_2.e(composer, kotlin.Unit.INSTANCE, effectBlock);
            androidx.compose.runtime.internal.ComposableLambda topBar = t1.d_2.e(61723994, new app.async.ForumContentRouter(16, onBack), composer);
            long containerColor;
            // The content object is created anew on every composition, not remembered.
            // containerColor is assigned inside the argument list, equals backgroundColor, and is
            // also passed as the seventh argument to p5_2.a.
            PhoneStatusContent content = new PhoneStatusContent(textSize, titleTextColor,
                    containerColor = backgroundColor, viewModel, subtitleTextColor, onComplete, showErrors,
                    sendFailText, context, uiState, countryIndex, showPicker);
            p5_2.a(null, topBar, null, null, null, 0, containerColor, 0L, null, t1.d_2.e(-1869039771, content, composer),
                    composer, 805306416, 445);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart carries the original four arguments and changed flags, plus 6 as its
            // last value.
            scope.updateScope(new restart.ScreenRestartLambda(viewModel, showErrors, onBack, onComplete, changed, 6));
        }
    }
}
