/*
 * Draws an account activation screen by calling the Jetpack Compose composer directly from Java.
 * showActivationContent is the entry point: under a top bar it shows, depending on the target
 * kind, a loading card, a success panel, or email and phone sections built by
 * showActivationMethods and showActivationSection, then optional resend and result dialogs. Each
 * method opens a restart group, folds per-argument change checks into a dirty bit field, skips its
 * body when the mask test reports no change, and registers a restart lambda built from its
 * arguments and the caller's original changed value. The two field states and every callback are
 * remembered in showActivationContent and passed down, so child calls receive stable instances.
 * The composer matches remembered values and groups by position, so within each branch the calls
 * must happen in the same order on every pass.
 */
package app.activation;

import androidx.room.j0_2;

import app.account.verify.ScreenLambda;
import app.account.verify2.AccountVerifyViewModel;
import app.account.verify2.ActivationEvent;
import app.account.verify2.VerifiedState;
import app.account.verify2.VerificationInfo;
import app.account.verify2.VerificationState;
import app.async.DispatchLambda;
import app.async.ForumContentRouter;
import app.category.ui.ComposeSlotContent;
import app.compose.SwitchLambdaFunction2;
import app.compose.viewmodel.ConstantProvider;
import app.compose6.ContentLambda;
import app.compose7.KeyedContentFunction;
import app.composables.ads.ComposableSwitchContent;
import app.composables.ads.UiHelpers;
import app.forum.helper.ViewFinder;
import app.activation.StateSetter;
import app.res.StringResUtils;
import app.sync.SyncLambda;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.SavedPageContent;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import f0.p_2;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;
import f0.y1_2;

import app.background2.d5_2;
import androidx.compose.material3.TextFieldColors;
import app.background2.k4_2;
import app.background2.r4;
import app.background2.s8_2;
import app.background2.u_2;

import g2.b0_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import j1.l_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import j1.s_2;

import androidx.compose.runtime.CompositionLocalMap;

import v6.Strings;

import androidx.compose.ui.layout.MeasurePolicy;

import y2.g_2;

import y3.j_2;

import z.o_2;

import z1.n_2;
import androidx.compose.ui.Modifier;

public abstract class ActivationComposables {
    /**
     * All five fields are final and are assigned once in the static block, so every composition
     * shares the same lambda instances. An identity check on them therefore reports no change from
     * one pass to the next.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaFive;
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaFour;
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaOne;
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaThree;
    public static final androidx.compose.runtime.internal.ComposableLambda lambdaTwo;

    static {
        // Built once at class load and shared by every call, so none of these can hold per-call
        // state. lambdaTwo goes to the result dialog and lambdaFive to the resend dialog.
        ComposeSlotContent composeSlotContent = new ComposeSlotContent(17);
        // Each ComposableLambdaImpl gets its own fixed integer key, and false is passed for the
        // tracked flag. The blocks are built from constructor constants and never rebound.
        lambdaOne = new androidx.compose.runtime.internal.ComposableLambdaImpl(1756957671, false, composeSlotContent);
        KeyedContentFunction keyedContentFunction = new KeyedContentFunction(1);
        lambdaTwo = new androidx.compose.runtime.internal.ComposableLambdaImpl(334216686, false, keyedContentFunction);
        ComposeSlotContent composeSlotContent2 = new ComposeSlotContent(18);
        lambdaThree = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1486517782, false, composeSlotContent2);
        ComposeSlotContent composeSlotContent3 = new ComposeSlotContent(19);
        lambdaFour = new androidx.compose.runtime.internal.ComposableLambdaImpl(-987960980, false, composeSlotContent3);
        KeyedContentFunction keyedContentFunction2 = new KeyedContentFunction(2);
        lambdaFive = new androidx.compose.runtime.internal.ComposableLambdaImpl(1392223409, false, keyedContentFunction2);
    }

    // Rounded, clickable label used as the activation button of a section.
    public static final void showVerificationStatus(String text, boolean active, kotlin.jvm.functions.Function0 onClick, Modifier modifier,
            Composer composer, int changed) {
        // The cast to ComposerImpl gives access to shouldExecute, getInserting and the node calls
        // below, so the composer handed in must be that implementation.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The key of the restart group is fixed so that the composer can match this group across
        // passes; endRestartGroup at the end closes it.
        composerImpl.startRestartGroup(6932839);
        int dirty;
        // A nonzero value in bits 1–2 of changed means the caller already knows whether text
        // changed, so the composer is asked only when the caller left the slot at 0.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(active) ? 32 : 16;
        }
        // Slots: text in bits 1–2, active in 4–5, onClick in 7–8, and 0xc00 fills the modifier
        // slot. The skip test compares against 1170 = 2 + 16 + 128 + 1024, meaning all three
        // arguments report 2 and bit 0 is clear.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 256 : 128) : dirty) | 0xc00;
        Modifier resultModifier;
        // Example: changed is 0 and nothing differs, so dirtyAll = 2 | 16 | 128 | 0xc00 = 0xc92,
        // and 0xc92 & 0x493 = 0x492 = 1170, and the chip is skipped. A new text puts 4 in its slot
        // instead. Then 0xc94 & 0x493 = 0x490, which is not 1170, so the chip is drawn again.
        if (composerImpl.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            // Each colour branch passes its own key to the helper, so a change in active swaps one
            // keyed group for another instead of reusing the other branch's slots.
            long background = active
                    ? StringResUtils.groupColor(composerImpl, 378001069, R.color.new_green_color, composerImpl, false)
                    : StringResUtils.groupAttrColor(composerImpl, 378084242, R.attr.line_color, composerImpl, false);
            androidx.compose.foundation.shape.RoundedCornerShape shape = n0.e_2.a(8);
            Modifier companion = n_2.a;
            // Radius 8 with padding 16 and 12 around the label. The background is green when
            // active and the line colour otherwise.
            Modifier chipModifier = f0.c_2.A(o_2.j(o_2.e(companion, background, shape), active, null, onClick, 14), 16, 12);
            MeasurePolicy measurePolicy = p_2.d(z1.b_2.e, false);
            // Long.hashCode folds the 64-bit composite key into an int by XOR of its two halves
            // before it is written to the node.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = z1.a_2.c(composerImpl, chipModifier);
            kotlin.jvm.functions.Function0 constructor = g_2.b;
            // During the first composition getInserting is true and createNode builds the node
            // with constructor. On later passes useNode picks up the node already in place, so the
            // writes that follow update it instead of recreating it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // These writes must come after the node is opened and before endNode, so that they
            // target this chip and not its parent.
            s_2.A(composerImpl, measurePolicy, g_2.f);
            s_2.A(composerImpl, locals, g_2.e);
            s_2.A(composerImpl, keyHash, g_2.g);
            s_2.w(composerImpl, g_2.h);
            s_2.A(composerImpl, materialized, g_2.d);
            long textColor = active
                    ? StringResUtils.groupColor(composerImpl, -1345603789, R.color.color_white, composerImpl, false)
                    : StringResUtils.groupAttrColor(composerImpl, -1345532179, R.attr.subtitleTextColor, composerImpl,
                            false);
            long fontSize = com.bumptech.glide.d_2.r(14);
            resultModifier = companion;
            // dirtyAll & 0xe hands text's slot on as the first argument; 0x6000 fills the fifth
            // slot.
            s8_2.b(text, null, textColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirtyAll & 0xe | 0x6000, 0, 262122);
            // This closes the chip node. Every startReusableNode must have exactly one endNode on
            // the same branch, or the tree shape drifts between passes.
            composerImpl.endNode();
        } else {
            // On a skip the stored contents are stepped over unchanged, so the chip drawn on an
            // earlier pass remains in place.
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // The restart callback records the modifier for the next re-run: the default after
        // drawing, the caller's value when skipped.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda receives changed rather than dirtyAll, so a restart starts again from the
            // caller's flags and redoes the change checks.
            endRestartGroup.updateScope(new ScreenLambda(changed, 1, text, onClick, resultModifier, active));
        }
    }

    /**
     * Shows the screen body chosen by target under a top bar that calls onBack. A non-null
     * resendType adds the resend dialog, and a non-empty verifyResultMessage adds the result
     * dialog. The two conditions are checked independently, so both dialogs can appear in the same
     * pass.
     */
    public static final void showActivationContent(AccountVerifyViewModel viewModel, VerificationState target,
            String resendType, String verifyResultMessage, kotlin.jvm.functions.Function0 onBack, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-902691020);
        // Unlike the other methods, changed is ORed in without testing each slot first, so every
        // argument is checked on every call. 0x30000 fills the modifier slot. 74898 is 0x12492,
        // one "2" bit per slot.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changed(target) ? 32 : 16)
                | (composerImpl.changed(resendType) ? 256 : 128) | (composerImpl.changed(verifyResultMessage) ? 2048 : 1024)
                | (composerImpl.changedInstance(onBack) ? 16384 : 8192) | 0x30000;
        Modifier resultModifier;
        // Example: when all five checks return false, dirty = 2 | 16 | 128 | 1024 | 8192 | 0x30000
        // = 0x32492, and masking gives 0x12492, so the body is skipped. A new target puts 32 in
        // place of 16. That gives 0x324a2, which masks to 0x12482, and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            // The initializers are remembered without keys, so each one is built once for this
            // position and then reused. That pairing holds only while rememberedValue calls occur
            // in the same order on every pass.
            Object emailInitializer = composerImpl.rememberedValue();
            Object empty = l_2.a;
            if (emailInitializer == empty) {
                emailInitializer = new ConstantProvider(6);
                composerImpl.updateRememberedValue(emailInitializer);
            }
            // The email and phone values handed to the sections are read from these two states on
            // every pass.
            MutableState emailState = (MutableState) w1.k.c(new Object[0], (kotlin.jvm.functions.Function0) emailInitializer, composerImpl, 48);
            Object phoneInitializer = composerImpl.rememberedValue();
            if (phoneInitializer == empty) {
                phoneInitializer = new ConstantProvider(7);
                composerImpl.updateRememberedValue(phoneInitializer);
            }
            MutableState phoneState = (MutableState) w1.k.c(new Object[0], (kotlin.jvm.functions.Function0) phoneInitializer, composerImpl, 48);
            // The root column's modifier carries the background colour read from the theme
            // attribute R.attr.background.
            Modifier rootModifier = o_2.e(f2_2.c, UiHelpers.getThemeColor(R.attr.background, composerImpl), b0_2.b);
            MeasurePolicy columnPolicy = w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
            // The column node goes through the same create-or-reuse and five-write sequence as the
            // chip node.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = z1.a_2.c(composerImpl, rootModifier);
            kotlin.jvm.functions.Function0 constructor = g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, columnPolicy, g_2.f);
            s_2.A(composerImpl, locals, g_2.e);
            s_2.A(composerImpl, keyHash, g_2.g);
            s_2.w(composerImpl, g_2.h);
            s_2.A(composerImpl, materialized, g_2.d);
            // dirty >> 9 & 0x70 moves onBack's slot (0xe000) into the second slot, where topBar
            // takes onBack.
            UiHelpers.topBar(ViewFinder.getString(R.string.new_member_activate_account, composerImpl), onBack, null,
                    true, null, composerImpl, dirty >> 9 & 0x70 | 0xc00, 20);
            // Only three target kinds are handled. Any other VerifyTarget reaches the throw below,
            // so a new kind needs its own branch here.
            if (target.equals(ActivationEvent.INSTANCE)) {
                // Each branch opens a replace group with its own key. When the target kind
                // changes, the old branch's slots are dropped instead of being reused for
                // different content.
                composerImpl.startReplaceGroup(1098517518);
                // Children get a null modifier and changed 0. With the forced slot in
                // showLoadingIndicator, it is skipped on later passes of this branch unless bit 0
                // is set.
                showLoadingIndicator(null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (target.equals(VerifiedState.INSTANCE)) {
                composerImpl.startReplaceGroup(1098519791);
                showSuccessContent(null, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                if (!(target instanceof VerificationInfo)) {
                    throw g1_2.unexpectedState(composerImpl, 1098515982, false);
                }
                composerImpl.startReplaceGroup(1098522823);
                VerificationInfo verificationInfo = (VerificationInfo) target;
                // The values are read from the states during composition, so a change to either
                // state re-runs this method and hands the new text down.
                String email = (String) emailState.getValue();
                String phone = (String) phoneState.getValue();
                boolean emailStateChanged = composerImpl.changed(emailState);
                Object onEmailChange = composerImpl.rememberedValue();
                // The handler is rebuilt and stored only when nothing is stored yet or the check
                // on emailState reports a change. Otherwise the stored instance is passed down
                // again, so showActivationMethods sees an unchanged argument.
                if (emailStateChanged || onEmailChange == empty) {
                    // The handler captures the state object, not the current string, so typing
                    // does not require a new handler. A new instance is built only for a different
                    // emailState or when nothing is stored yet.
                    onEmailChange = new StateSetter(emailState, 1);
                    composerImpl.updateRememberedValue(onEmailChange);
                }
                kotlin.jvm.functions.Function1 emailChangeHandler = (kotlin.jvm.functions.Function1) onEmailChange;
                boolean phoneStateChanged = composerImpl.changed(phoneState);
                Object onPhoneChange = composerImpl.rememberedValue();
                // This follows the same rule as the email handler and is keyed on phoneState
                // alone.
                if (phoneStateChanged || onPhoneChange == empty) {
                    onPhoneChange = new StateSetter(phoneState, 0);
                    composerImpl.updateRememberedValue(onPhoneChange);
                }
                kotlin.jvm.functions.Function1 phoneChangeHandler = (kotlin.jvm.functions.Function1) onPhoneChange;
                // The single | evaluates both checks on every pass, so the sequence of composer
                // calls does not depend on the first result.
                boolean emailActionChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(emailState);
                Object onActivateEmail = composerImpl.rememberedValue();
                if (emailActionChanged || onActivateEmail == empty) {
                    // The action captures both the view model and emailState, so it is rebuilt
                    // when either instance changes.
                    onActivateEmail = new ActivationAction(viewModel, emailState, 0);
                    composerImpl.updateRememberedValue(onActivateEmail);
                }
                kotlin.jvm.functions.Function0 activateEmail = (kotlin.jvm.functions.Function0) onActivateEmail;
                // Same non-short-circuit pairing as the email action, keyed on phoneState.
                boolean phoneActionChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(phoneState);
                Object onActivatePhone = composerImpl.rememberedValue();
                if (phoneActionChanged || onActivatePhone == empty) {
                    onActivatePhone = new ActivationAction(viewModel, phoneState, 1);
                    composerImpl.updateRememberedValue(onActivatePhone);
                }
                kotlin.jvm.functions.Function0 activatePhone = (kotlin.jvm.functions.Function0) onActivatePhone;
                // The resend actions capture only the view model, so only a different view model
                // instance replaces them.
                boolean emailResendChanged = composerImpl.changedInstance(viewModel);
                Object onResendEmail = composerImpl.rememberedValue();
                if (emailResendChanged || onResendEmail == empty) {
                    onResendEmail = new VerifyTargetAction(viewModel, 0);
                    composerImpl.updateRememberedValue(onResendEmail);
                }
                kotlin.jvm.functions.Function0 resendEmail = (kotlin.jvm.functions.Function0) onResendEmail;
                boolean phoneResendChanged = composerImpl.changedInstance(viewModel);
                Object onResendPhone = composerImpl.rememberedValue();
                if (phoneResendChanged || onResendPhone == empty) {
                    onResendPhone = new VerifyTargetAction(viewModel, 1);
                    composerImpl.updateRememberedValue(onResendPhone);
                }
                // dirty >> 3 & 0xe moves target's slot (0x70) into slot 0 for verificationInfo,
                // which is the same object after the cast.
                showActivationMethods(verificationInfo, email, phone, emailChangeHandler, phoneChangeHandler,
                        activateEmail, activatePhone, resendEmail, (kotlin.jvm.functions.Function0) onResendPhone, null, composerImpl,
                        dirty >> 3 & 0xe);
                composerImpl.endReplaceGroup();
            }
            // The root column is closed before the dialogs, so the dialogs are emitted after the
            // column and do not become its children.
            composerImpl.endNode();
            // Dialog asking whether the activation code should be sent again
            if (resendType != null) {
                // The key differs from the key of the else branch, so the composer can tell on
                // each pass whether the dialog group existed before.
                composerImpl.startReplaceGroup(-1276446609);
                // Both dialog callbacks are references to view-model methods. They are kept until
                // the view model instance changes, so the dialog sees the same function objects
                // across passes.
                boolean dismissChanged = composerImpl.changedInstance(viewModel);
                Object onDismiss = composerImpl.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    j0_2 dismissReference = new j0_2(0, viewModel, AccountVerifyViewModel.class,
                            "dismissResendDialog", "dismissResendDialog()V", 0, 0, 26);
                    composerImpl.updateRememberedValue(dismissReference);
                    onDismiss = dismissReference;
                }
                kotlin.jvm.functions.Function0 dismissResend = (kotlin.jvm.functions.Function0) onDismiss;
                boolean confirmChanged = composerImpl.changedInstance(viewModel);
                Object onConfirm = composerImpl.rememberedValue();
                if (confirmChanged || onConfirm == empty) {
                    j0_2 confirmReference = new j0_2(0, viewModel, AccountVerifyViewModel.class, "confirmResend",
                            "confirmResend()V", 0, 0, 27);
                    composerImpl.updateRememberedValue(confirmReference);
                    onConfirm = confirmReference;
                }
                // dirty >> 6 & 0xe moves resendType's slot (0x380) into slot 0 for type.
                showResendDialog(resendType, dismissResend, (kotlin.jvm.functions.Function0) onConfirm, composerImpl, dirty >> 6 & 0xe);
            } else {
                // The empty branch still passes a key and reaches the p(false) after it, so every
                // path makes one a0 call and one p(false) call.
                composerImpl.startReplaceGroup(-1280186418);
            }
            // This closes whichever replace group the branch above opened. The start and end calls
            // must balance on both paths.
            composerImpl.endReplaceGroup();
            // Dialog showing the result of a verification attempt
            if (verifyResultMessage != null && verifyResultMessage.length() != 0) {
                composerImpl.startReplaceGroup(-1276179854);
                boolean resultDismissChanged = composerImpl.changedInstance(viewModel);
                Object onDismissResult = composerImpl.rememberedValue();
                if (resultDismissChanged || onDismissResult == empty) {
                    j0_2 resultReference = new j0_2(0, viewModel, AccountVerifyViewModel.class,
                            "dismissVerifyResultDialog", "dismissVerifyResultDialog()V", 0, 0, 28);
                    composerImpl.updateRememberedValue(resultReference);
                    onDismissResult = resultReference;
                }
                // titleColor and textColor are read from the same attribute, so the title and the
                // body of the dialog share one colour.
                long containerColor = UiHelpers.getThemeColor(R.attr.customBackground, composerImpl);
                long titleColor = UiHelpers.getThemeColor(R.attr.titleTextColor, composerImpl);
                long textColor = UiHelpers.getThemeColor(R.attr.titleTextColor, composerImpl);
                kotlin.jvm.functions.Function0 dismissResult = (kotlin.jvm.functions.Function0) onDismissResult;
                // The confirm content captures the view model and the message content captures
                // verifyResultMessage. The shared static lambdaTwo fills the remaining content
                // argument.
                androidx.compose.runtime.internal.ComposableLambda confirmButton = t1.d_2.e(-1688861718, new ContentLambda(13, viewModel), composerImpl);
                androidx.compose.runtime.internal.ComposableLambda messageContent = t1.d_2.e(-233755537,
                        new app.market.ui.ContentLambda(verifyResultMessage, 12), composerImpl);
                u_2.a(dismissResult, confirmButton, null, null, lambdaTwo, messageContent, null, containerColor, 0L,
                        titleColor, textColor, 0.0F, null, composerImpl, 1769520, 0, 12956);
            } else {
                // Shares the key of the other empty branch; the p(false) below runs on both paths.
                composerImpl.startReplaceGroup(-1280186418);
            }
            composerImpl.endReplaceGroup();
            // After a full run the restart lambda records the default modifier instead of the
            // caller's value.
            resultModifier = n_2.a;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // As elsewhere, the callback is built with the default modifier after a full run and the
        // caller's modifier after a skip.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Passing changed instead of dirty means that a restart repeats all five change
            // checks.
            endRestartGroup.updateScope(new DispatchLambda(viewModel, target, resendType, verifyResultMessage, onBack,
                    resultModifier, changed));
        }
    }

    /**
     * Draws the success panel: a column holding a divider, a spacer, a view made by a remembered
     * factory, and a green message. It takes no data, so once drawn it runs again only when bit 0
     * of changed forces it.
     */
    public static final void showSuccessContent(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-833752878);
        // With 6 forced in, dirty & 3 equals 2 unless bit 0 of changed is set. Only that bit makes
        // the body run again once it has been drawn.
        int dirty = changed | 6;
        Modifier resultModifier;
        // Example: changed 0 gives dirty 6, and 6 & 3 = 2, so a pass after the first skips the
        // body. changed 1 gives 7, and 7 & 3 = 3, so the body runs.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            float horizontalPadding = 32;
            Modifier contentModifier = f0.c_2.D(f2_2.c, horizontalPadding, 40, horizontalPadding, 0.0F, 8);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = z1.b_2.n;
            MeasurePolicy columnPolicy = w_2.a(f0.h_2.c, centerHorizontally, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = z1.a_2.c(composerImpl, contentModifier);
            kotlin.jvm.functions.Function0 constructor = g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, columnPolicy, g_2.f);
            s_2.A(composerImpl, locals, g_2.e);
            s_2.A(composerImpl, keyHash, g_2.g);
            s_2.w(composerImpl, g_2.h);
            s_2.A(composerImpl, materialized, g_2.d);
            showDivider(null, composerImpl, 0);
            Modifier companion = n_2.a;
            // A 20-unit spacer separates the divider from the 100-unit-wide view below it.
            f0.c_2.h(composerImpl, f2_2.d(companion, 20));
            // The factory is remembered without a key, so the same instance is handed to the view
            // on every pass instead of a new one each time.
            Object viewFactory = composerImpl.rememberedValue();
            if (viewFactory == l_2.a) {
                viewFactory = new SyncLambda(19);
                composerImpl.updateRememberedValue(viewFactory);
            }
            j_2.a((kotlin.jvm.functions.Function1) viewFactory, f2_2.k(companion, 100), null, composerImpl, 54, 4);
            // The message is resolved from the string resource and given the green colour resource
            // with size 18.
            String message = ViewFinder.getString(R.string.new_member_activate_account_success_content, composerImpl);
            long color = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            long fontSize = com.bumptech.glide.d_2.r(18);
            // 24 units of top padding separate the message from the view above; the text is green
            // at size 18.
            s8_2.b(message, f0.c_2.D(companion, 0.0F, 24, 0.0F, 0.0F, 13), color, fontSize, null, 0L, null,
                    new u3.k(3), 0L, 0, false, 0, 0, null, composerImpl, 24624, 0, 261096);
            // This closes the success column that was opened above.
            composerImpl.endNode();
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The integer passed with the modifier differs by method in this class: 3 here, 2 for
            // the loading card, 4 for the divider and 5 for the checkmark.
            endRestartGroup.updateScope(new ComposableSwitchContent(resultModifier, changed, 3));
        }
    }

    /**
     * Draws a column with a divider, then the email section and the phone section. Each section
     * gets its verified flag from verificationInfo, along with the caller's value and callbacks.
     * Their change bits are moved from this method's slot layout into showActivationSection's
     * layout.
     */
    public static final void showActivationMethods(VerificationInfo verificationInfo, String email, String phone,
            kotlin.jvm.functions.Function1 onEmailChange, kotlin.jvm.functions.Function1 onPhoneChange, kotlin.jvm.functions.Function0 onActivateEmail, kotlin.jvm.functions.Function0 onActivatePhone,
            kotlin.jvm.functions.Function0 onResendEmail, kotlin.jvm.functions.Function0 onResendPhone, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1386549285);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(verificationInfo) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(email) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(phone) ? 256 : 128;
        }
        // Each slot lies three bits above the one before. A slot is checked with the composer only
        // when the caller left it at 0.
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onEmailChange) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onPhoneChange) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onActivateEmail) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onActivatePhone) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onResendEmail) ? 8388608 : 4194304;
        }
        // Each parameter owns three bits starting at bit 1 + 3×index, holding 4 when its check
        // returns true and 2 otherwise. 0x30000000 fills the slot of modifier (index 9, bits
        // 28–29) without a check. The test below masks bit 0 plus the "2" bit of every slot
        // (0x12492493). 306783378 is 0x12492492, so the body is skipped only when every slot
        // reports 2 and bit 0 is clear.
        int dirtyAll = ((0x6000000 & changed) == 0 ? dirty | (composerImpl.changedInstance(onResendPhone) ? 67108864 : 33554432)
                : dirty) | 0x30000000;
        Modifier resultModifier;
        // Example: with all nine checks false, dirtyAll = 0x2492492 | 0x30000000 = 0x32492492, and
        // masking leaves 0x12492492, so the body is skipped. Any "4" in place of a "2" clears one
        // of the tested bits, and the body runs.
        if (composerImpl.shouldExecute((0x12492493 & dirtyAll) != 306783378, dirtyAll & 1)) {
            Modifier scrollModifier = o_2.q(f2_2.c, o_2.p(composerImpl), true);
            // 20 is used both as the second padding argument and as the gap between column
            // children, so changing it moves both.
            float spacing = 20;
            // The same spacing value feeds both the padding and the arrangement below, so the two
            // stay equal.
            Modifier contentModifier = f0.c_2.A(scrollModifier, 32, spacing);
            MeasurePolicy columnPolicy = w_2.a(f0.h_2.g(spacing), z1.b_2.m, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = z1.a_2.c(composerImpl, contentModifier);
            kotlin.jvm.functions.Function0 constructor = g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, columnPolicy, g_2.f);
            s_2.A(composerImpl, locals, g_2.e);
            s_2.A(composerImpl, keyHash, g_2.g);
            s_2.w(composerImpl, g_2.h);
            s_2.A(composerImpl, materialized, g_2.d);
            // The divider gets changed 0, so with its forced slot it is drawn again only when its
            // own bit 0 is set.
            showDivider(null, composerImpl, 0);
            // Each section receives its verified flag with slot 0, so showActivationSection checks
            // the flag itself. Only verificationInfo's own slot here reflects a change in it.
            boolean emailVerified = verificationInfo.emailVerified;
            // The three shifted copies are computed once and masked differently for each section,
            // because each argument sits at a different distance from its target slot.
            int shiftedBy9 = dirtyAll << 9;
            int shiftedBy6 = dirtyAll << 6;
            // Example: a changed email holds 0x20, and 0x20 << 12 = 0x20000, the "different" value
            // of the first section's value slot. A changed phone holds 0x100, and 0x100 << 9 =
            // 0x20000, the same slot of the second section.
            int shiftedBy3 = dirtyAll << 3;
            // Email slots move to their positions in showActivationSection. email 0x70 shifted 12
            // becomes the value slot 0x70000. onEmailChange 0x1c00 shifted 9 becomes 0x380000.
            // onActivateEmail 0x70000 shifted 6 becomes 0x1c00000. onResendEmail 0x1c00000 shifted
            // 3 becomes 0xe000000. Reordering parameters of either method means recomputing these
            // shifts.
            showActivationSection(R.string.title_activation_email, R.string.title_activation_email_hint,
                    R.string.title_activation_email_description, R.string.title_activation_email_resend_button,
                    emailVerified, email, onEmailChange, onActivateEmail, onResendEmail, null, composerImpl,
                    dirtyAll << 12 & 0x70000 | shiftedBy9 & 0x380000 | shiftedBy6 & 0x1c00000
                            | shiftedBy3 & 0xe000000);
            // Phone slots follow the same mapping with different shifts. phone 0x380 shifted 9
            // becomes 0x70000. onPhoneChange 0xe000 shifted 6 becomes 0x380000. onActivatePhone
            // 0x380000 shifted 3 becomes 0x1c00000. onResendPhone already sits at 0xe000000 and
            // passes unshifted.
            showActivationSection(R.string.title_activation_phone, R.string.title_activation_phone_hint,
                    R.string.title_activation_phone_description, R.string.title_activation_phone_resend_button,
                    verificationInfo.phoneVerified, phone, onPhoneChange, onActivatePhone, onResendPhone, null,
                    composerImpl,
                    shiftedBy9 & 0x70000 | shiftedBy6 & 0x380000 | shiftedBy3 & 0x1c00000 | dirtyAll & 0xe000000);
            // This closes the scrolling column after both sections have been emitted.
            composerImpl.endNode();
            resultModifier = n_2.a;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives every argument and the original changed value, not
            // dirtyAll.
            endRestartGroup.updateScope(new FieldComposable(verificationInfo, email, phone, onEmailChange, onPhoneChange,
                    onActivateEmail, onActivatePhone, onResendEmail, onResendPhone, resultModifier, changed));
        }
    }

    /**
     * Draws an outer box holding a rounded card in the customBackground colour with a green
     * progress indicator. It takes no data, so once drawn it is redrawn only when forced.
     */
    public static final void showLoadingIndicator(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1642197621);
        // Same forced slot as showSuccessContent: only bit 0 of changed decides whether the body
        // runs.
        int dirty = changed | 6;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier fill = f2_2.c;
            MeasurePolicy outerPolicy = p_2.d(z1.b_2.e, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = z1.a_2.c(composerImpl, fill);
            kotlin.jvm.functions.Function0 constructor = g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The setters are kept in locals because the inner card node reuses the same five of
            // them, and the same constructor.
            kotlin.jvm.functions.Function2 setMeasurePolicy = g_2.f;
            s_2.A(composerImpl, outerPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = g_2.e;
            s_2.A(composerImpl, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = g_2.g;
            s_2.A(composerImpl, boxedKeyHash, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = g_2.h;
            s_2.w(composerImpl, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = g_2.d;
            s_2.A(composerImpl, materialized, setModifier);
            long background = UiHelpers.getThemeColor(R.attr.customBackground, composerImpl);
            // The card shape uses radius 12, which is larger than the 8 of the activation chip.
            androidx.compose.foundation.shape.RoundedCornerShape shape = n0.e_2.a(12);
            resultModifier = n_2.a;
            // The card has corner radius 12 and padding 24 inside its background, and holds the
            // green progress indicator.
            Modifier cardModifier = f0.c_2.z(o_2.e(resultModifier, background, shape), 24);
            // The inner card gets its own measure policy, composite key hash and composition
            // locals, read after the outer node is open.
            MeasurePolicy innerPolicy = p_2.d(z1.b_2.a, false);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = z1.a_2.c(composerImpl, cardModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, innerPolicy, setMeasurePolicy);
            s_2.A(composerImpl, innerLocals, setLocals);
            // This single call handles the key hash of the inner node with the same setKeyHash and
            // applyKeyHash as the outer node, replacing the pair of separate key-hash calls used
            // there.
            Strings.updateKeyFrom(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            s_2.A(composerImpl, innerMaterialized, setModifier);
            // The indicator's only explicit argument is the green colour resource; the other
            // arguments are passed as zeros and null.
            d5_2.a(null, com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0, 0.0F,
                    composerImpl, 0, 61);
            composerImpl.endNode();
            // Two closes: the inner card first, then the full-size outer box.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableSwitchContent(resultModifier, changed, 2));
        }
    }

    /**
     * Draws a divider: a box that holds one view built by a remembered factory. The box modifier
     * is given 1.0 and the view's modifier 0.6.
     */
    public static final void showDivider(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1568289670);
        // Only bit 0 of changed decides whether the divider is drawn again.
        int dirty = changed | 6;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier companion = n_2.a;
            Modifier fillWidth = f2_2.c(companion, 1.0F);
            MeasurePolicy measurePolicy = p_2.d(z1.b_2.e, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = z1.a_2.c(composerImpl, fillWidth);
            kotlin.jvm.functions.Function0 constructor = g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, measurePolicy, g_2.f);
            s_2.A(composerImpl, locals, g_2.e);
            s_2.A(composerImpl, keyHash, g_2.g);
            s_2.w(composerImpl, g_2.h);
            s_2.A(composerImpl, materialized, g_2.d);
            // With no key, this factory is created once and then survives every recomposition of
            // the divider.
            Object viewFactory = composerImpl.rememberedValue();
            if (viewFactory == l_2.a) {
                viewFactory = new SyncLambda(20);
                composerImpl.updateRememberedValue(viewFactory);
            }
            j_2.a((kotlin.jvm.functions.Function1) viewFactory, f2_2.c(companion, 0.6F), null, composerImpl, 54, 4);
            // This closes the divider box before the restart scope is closed.
            composerImpl.endNode();
            // Here the parameter itself is overwritten, with the same effect that resultModifier
            // has in the other methods.
            modifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableSwitchContent(modifier, changed, 4));
        }
    }

    /**
     * Resend confirmation dialog. type only selects the title. onConfirm goes to the confirm
     * button and onDismiss to the dismiss button, and onDismiss is also the dialog's first
     * argument.
     */
    public static final void showResendDialog(String type, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onConfirm, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2036451685);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(type) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onConfirm) ? 256 : 128;
        }
        // Example: with all three unchanged, 2 | 16 | 128 = 146, and 146 & 0x93 = 146, so the
        // dialog is skipped. A new type gives 4 | 16 | 128 = 148, and 148 & 0x93 = 144, so it is
        // drawn.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Only a type that sz.k.b matches against "phone" picks the phone title. Any other
            // value, including an empty one, gets the email title.
            int titleRes = sz.k.b(type, "phone") ? R.string.title_activation_resend_dialog_phone_title
                    : R.string.title_activation_resend_dialog_email_title;
            // Both text colours come from titleTextColor, the same pairing as in the result
            // dialog.
            long containerColor = UiHelpers.getThemeColor(R.attr.customBackground, composerImpl);
            long titleColor = UiHelpers.getThemeColor(R.attr.titleTextColor, composerImpl);
            long textColor = UiHelpers.getThemeColor(R.attr.titleTextColor, composerImpl);
            // Each button lambda captures only its own callback, and the title lambda captures
            // only the chosen resource id.
            androidx.compose.runtime.internal.ComposableLambda confirmButton = t1.d_2.e(395109805, new ForumContentRouter(14, onConfirm), composerImpl);
            androidx.compose.runtime.internal.ComposableLambda dismissButton = t1.d_2.e(893666607, new ForumContentRouter(15, onDismiss), composerImpl);
            androidx.compose.runtime.internal.ComposableLambda titleContent = t1.d_2.e(1641501810, new SavedPageContent(titleRes, 3), composerImpl);
            // dirty >> 3 & 0xe forwards onDismiss's slot (0x70) as the first argument, where
            // onDismiss is passed.
            u_2.a(onDismiss, confirmButton, null, dismissButton, lambdaFive, titleContent, null, containerColor, 0L,
                    titleColor, textColor, 0.0F, null, composerImpl, dirty >> 3 & 0xe | 0x1b0c30, 0, 12948);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda carries type and both callbacks together with the original
            // changed value.
            endRestartGroup.updateScope(new SwitchLambdaFunction2(changed, 9, type, onDismiss, onConfirm));
        }
    }

    // One block of the form: title, input row with activation button, and description with resend link.
    public static final void showActivationSection(int titleRes, int hintRes, int descriptionRes, int resendButtonRes,
            boolean verified, String value, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onActivate, kotlin.jvm.functions.Function0 onResend, Modifier modifier,
            Composer composer, int changed) {
        // Draws one section from four string ids, the verified flag, the field value and three
        // callbacks. A verified section disables the field, shows the checkmark between two gaps,
        // and leaves out the description and resend footer.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-371673546);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(titleRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(hintRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(descriptionRes) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(resendButtonRes) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(verified) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(value) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onActivate) ? 8388608 : 4194304;
        }
        // Example: showActivationMethods passes 0x20000 for a changed value. That slot is then
        // nonzero, so changed(value) is not called. The 0x10000 bit is clear, so the mask test
        // fails and the body runs.
        int dirtyAll = ((0x6000000 & changed) == 0 ? dirty | (composerImpl.changedInstance(onResend) ? 67108864 : 33554432)
                : dirty) | 0x30000000;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((0x12492493 & dirtyAll) != 306783378, dirtyAll & 1)) {
            // The section column stacks three parts: the title text, the input row, and the footer
            // on unverified sections.
            MeasurePolicy columnPolicy = w_2.a(f0.h_2.c, z1.b_2.m, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier companion = n_2.a;
            Modifier materialized = z1.a_2.c(composerImpl, companion);
            kotlin.jvm.functions.Function0 constructor = g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = g_2.f;
            s_2.A(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = g_2.e;
            s_2.A(composerImpl, locals, setLocals);
            Integer boxedKeyHash = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = g_2.g;
            s_2.A(composerImpl, boxedKeyHash, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = g_2.h;
            s_2.w(composerImpl, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = g_2.d;
            s_2.A(composerImpl, materialized, setModifier);
            s8_2.b(ViewFinder.getString(titleRes, composerImpl), null,
                    UiHelpers.getThemeColor(R.attr.titleTextColor, composerImpl), com.bumptech.glide.d_2.r(16), null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            // The row's modifier is built by a helper given 8 and 1.0, and the row centres its
            // children vertically.
            Modifier rowModifier = StringResUtils.spacerThenFillWidth(companion, 8, composerImpl, companion, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = z1.b_2.k;
            MeasurePolicy rowPolicy = y1_2.a(f0.h_2.a, centerVertically, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = z1.a_2.c(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, rowPolicy, setMeasurePolicy);
            s_2.A(composerImpl, rowLocals, setLocals);
            Strings.updateKeyFrom(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            s_2.A(composerImpl, rowMaterialized, setModifier);
            // The weight is the constant 1.0F, which passes this positivity check.
            if (!(1.0F > 0.0)) {
                g0.a_2.a("invalid weight; must be greater than zero");
            }
            // With weight 1 and fill true, the text field takes the space in the row left over
            // after the gaps, the checkmark and the button.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            // Verification locks the section: the field takes enabled, and the button is drawn
            // active (green, white text) only while unverified.
            boolean enabled = !verified;
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = composefactories.ComposeFactories.keyboardOptions(1, 0, 123);
            long focusedBorderColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            long unfocusedBorderColor = UiHelpers.getThemeColor(R.attr.line_color, composerImpl);
            long disabledBorderColor = UiHelpers.getThemeColor(R.attr.line_color, composerImpl);
            long focusedTextColor = UiHelpers.getThemeColor(R.attr.titleTextColor, composerImpl);
            long unfocusedTextColor = UiHelpers.getThemeColor(R.attr.titleTextColor, composerImpl);
            long disabledTextColor = UiHelpers.getThemeColor(R.attr.subtitleTextColor, composerImpl);
            long cursorColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            long transparent = g2.u_2.h;
            // The colour set is built fresh on every run of the body. Nothing in it is remembered,
            // so theme reads happen each time.
            TextFieldColors colors = k4_2.c(focusedTextColor, unfocusedTextColor, disabledTextColor, 0L, transparent,
                    transparent, transparent, cursorColor, 0L, focusedBorderColor, unfocusedBorderColor,
                    disabledBorderColor, 0L, 0L, 0L, 0L, 0L,
                    UiHelpers.getThemeColor(R.attr.hintTextColor, composerImpl),
                    UiHelpers.getThemeColor(R.attr.hintTextColor, composerImpl),
                    UiHelpers.getThemeColor(R.attr.hintTextColor, composerImpl), 0L, 0L, 0L, 0L, 0L, 0L,
                    composerImpl, 1207944840, 4095);
            // The placeholder lambda captures only hintRes and resolves the hint text from it.
            androidx.compose.runtime.internal.ComposableLambda placeholder = t1.d_2.e(-1204905469, new SavedPageContent(hintRes, 4), composerImpl);
            // dirtyAll >> 15 turns value (0x70000) into 0xe and onValueChange (0x380000) into
            // 0x70, the first two slots of r4.a. The same shift turns onActivate (0x1c00000) into
            // 0x380, the onClick slot of showVerificationStatus.
            int shiftedBy15 = dirtyAll >> 15;
            // Example: a new value gives 0x20000 in dirtyAll, and >> 15 that is 4, the "different"
            // value of r4.a's first slot. A new onValueChange, 0x100000, becomes 0x20 in its
            // second slot.
            r4.a(value, onValueChange, weight, enabled, false, null, null, placeholder, null, null, null, false, null,
                    keyboardOptions, null, true, 0, 0, null, colors, composerImpl,
                    shiftedBy15 & 0xe | 0xc00000 | shiftedBy15 & 0x70, 12779520, 0, 4030320);
            float gap = 4;
            // The gap of 4 is reused for this spacer, the spacer after the checkmark, the spacer
            // before the footer, and the resend padding.
            f0.c_2.h(composerImpl, f2_2.k(companion, gap));
            // A verified section adds the checkmark and a second 4-unit gap after it, so the
            // checkmark sits between two equal gaps.
            if (verified) {
                // The two branches use different keys, so toggling verified replaces the checkmark
                // group instead of misaligning it.
                composerImpl.startReplaceGroup(1789569377);
                showCheckmark(null, composerImpl, 0);
                f0.c_2.h(composerImpl, f2_2.k(companion, gap));
            } else {
                composerImpl.startReplaceGroup(1781534022);
            }
            composerImpl.endReplaceGroup();
            String buttonText;
            if (verified) {
                buttonText = StringResUtils.groupString(composerImpl, 1789739660, R.string.title_activation_verified,
                        composerImpl, false);
            } else {
                buttonText = StringResUtils.groupString(composerImpl, 1789834613, R.string.title_activation,
                        composerImpl, false);
            }
            // Only onActivate's bits are forwarded; the active slot is left zero, so
            // showVerificationStatus checks enabled itself.
            showVerificationStatus(buttonText, enabled, onActivate, null, composerImpl, shiftedBy15 & 0x380);
            // This closes the input row. The footer below is a sibling of the row inside the
            // section column.
            composerImpl.endNode();
            // The description and resend link appear only while unverified; a verified section
            // ends after the input row.
            if (!verified) {
                composerImpl.startReplaceGroup(795725591);
                // This spacer puts a gap between the input row and the footer row.
                f0.c_2.h(composerImpl, f2_2.d(companion, gap));
                Modifier footerModifier = f2_2.c(companion, 1.0F);
                // The footer row uses a different horizontal arrangement from the input row but
                // the same vertical centring.
                MeasurePolicy footerPolicy = y1_2.a(f0.h_2.b, centerVertically, composerImpl, 54);
                int footerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap footerLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier footerMaterialized = z1.a_2.c(composerImpl, footerModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                s_2.A(composerImpl, footerPolicy, setMeasurePolicy);
                s_2.A(composerImpl, footerLocals, setLocals);
                Strings.updateKeyFrom(footerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                s_2.A(composerImpl, footerMaterialized, setModifier);
                s8_2.b(ViewFinder.getString(descriptionRes, composerImpl), null,
                        UiHelpers.getThemeColor(R.attr.titleTextColor, composerImpl), com.bumptech.glide.d_2.r(12),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                String resendText = ViewFinder.getString(resendButtonRes, composerImpl);
                long resendColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
                long resendFontSize = com.bumptech.glide.d_2.r(16);
                // onResend is wired only here, inside the unverified branch, so a verified section
                // offers no way to resend.
                s8_2.b(resendText, o_2.j(f0.c_2.D(companion, gap, 0.0F, 0.0F, 0.0F, 14), false, null, onResend, 15),
                        resendColor, resendFontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                        24576, 0, 262120);
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(787189090);
            }
            // Closes the branch group opened above; 740 then closes the section's column.
            composerImpl.endReplaceGroup();
            // This closes the section column after the footer group has been closed.
            composerImpl.endNode();
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives all nine content arguments, the resolved modifier and
            // the original changed value.
            endRestartGroup.updateScope(new TextFieldComposable(titleRes, hintRes, descriptionRes, resendButtonRes, verified,
                    value, onValueChange, onActivate, onResend, resultModifier, changed));
        }
    }

    /**
     * Draws a small rounded badge around a bold green check mark. It takes no data, so once drawn
     * it runs again only when forced.
     */
    public static final void showCheckmark(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1547584733);
        // Only bit 0 of changed decides whether the badge is drawn again.
        int dirty = changed | 6;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The badge background is derived from the green colour with factor 0.12. With radius
            // 24 and padding 10 and 8, it forms a rounded badge around the checkmark.
            long background = g2.u_2.b(0.12F, com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl));
            androidx.compose.foundation.shape.RoundedCornerShape shape = n0.e_2.a(24);
            Modifier companion = n_2.a;
            Modifier badgeModifier = f0.c_2.A(o_2.e(companion, background, shape), 10, 8);
            MeasurePolicy measurePolicy = p_2.d(z1.b_2.e, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = z1.a_2.c(composerImpl, badgeModifier);
            kotlin.jvm.functions.Function0 constructor = g_2.b;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            s_2.A(composerImpl, measurePolicy, g_2.f);
            s_2.A(composerImpl, locals, g_2.e);
            s_2.A(composerImpl, keyHash, g_2.g);
            s_2.w(composerImpl, g_2.h);
            s_2.A(composerImpl, materialized, g_2.d);
            // The glyph is the Unicode check mark, drawn at size 14 in the same green as the badge
            // tint.
            s8_2.b("\u2713", null, com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl),
                    com.bumptech.glide.d_2.r(14), androidx.compose.ui.text.font.FontWeight.Companion.getBold(), 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    1597446, 0, 262058);
            composerImpl.endNode();
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposableSwitchContent(resultModifier, changed, 5));
        }
    }
}
