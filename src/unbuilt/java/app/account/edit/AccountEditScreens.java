/*
 * Builds two Jetpack Compose screens against the composer runtime directly: one changes the
 * account email and one changes the password. Each screen keeps its text inputs in saveable state
 * and collects the view model's uiState flow. Error strings and a submit flag are picked out of
 * that state only when it has the matching validation or API error type. Both screens lay out an
 * outer column holding a top bar and a padded scrolling column of labels, fields, error lines and
 * a box used as a button. The callbacks handed to the fields and the button are remembered, and
 * each is rebuilt only when the view model or an input state object changes; field colors come
 * from the two helper methods at the end.
 */
package app.account.edit;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import account.AccountState;
import account.ApiError;
import account.ApiErrorState;
import account.ChangeEmailViewModel;
import account.ChangePasswordState;
import account.ChangePasswordViewModel;
import account.EmailValidationError;
import account.PasswordValidationError;

import app.gesture.ExcludeTagCallback;

import clicks.ClickLambda;

import com.valnolio.android.forum.R;

import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import font.FontWeights;

import foundation.FoundationModifiers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import graphics.Colors;
import graphics.Shapes;

import helpers.ComposeShortcuts;

import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import input.VisualTransforms;

import androidx.compose.foundation.text.KeyboardOptions;

import labels.SizedTextLambda;

import layout.BoxLayout;
import layout.ColumnLayout;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.LayoutModifiers;
import layout.Sizes;
import layout.Arrangements;
import androidx.compose.foundation.layout.Arrangement.Vertical;

import material.FieldColorDefaults;
import androidx.compose.material3.TextFieldColors;
import material.InitialValueLambda;
import material.OutlinedFields;
import material.Texts;

import androidx.compose.ui.layout.MeasurePolicy;

import node.ComposeNodes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nodeops.GroupEnds;

import nodes.NodeHelpers;

import platform.AndroidLocals;

import recompose.ScopeLambda;

import resources.Prefs;
import resources.Strings;

import app.ui.compose.ScreenLambda;

import runtime.ComposeUpdates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.Composers;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import saveable.Saveables;

import shape.RoundedShapes;

import text.LabelTextLambda;
import androidx.compose.ui.text.TextStyle;

import theme.ThemeUi;

import toggles.StateToggleLambda;

import ui.Alignments;
import ui.EmptyModifier;
import androidx.compose.ui.Alignment.Horizontal;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

/**
 * Holds only static members: two composable lambdas built once, and four static methods that take
 * the Composer explicitly instead of being called from Kotlin.
 */
public abstract class AccountEditScreens {
    /**
     * Composable handed in the sixth argument of the new-email field in changeEmailScreen; built
     * once in the static block, so every composition reuses the same instance.
     */
    public static final ComposableLambda textFieldStyle;
    /**
     * Same role as textFieldStyle, but for the password field of changeEmailScreen;
     * passwordChangeScreen fills that argument with lambdas remembered per composition instead.
     */
    public static final ComposableLambda textFieldStyleAlt;

    static {
        // Wrapped below in a ComposableLambdaImpl with a fixed key and false as the second
        // argument; the fields receive the wrapper, not this object.
        LabelTextLambda emailLabel = new LabelTextLambda(29);
        textFieldStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1174169111, false, emailLabel);
        // ComposeScreenLambdas has no import, so the name resolves inside package
        // app.account.edit.
        ComposeScreenLambdas passwordLabel = new ComposeScreenLambdas(0);
        textFieldStyleAlt = new androidx.compose.runtime.internal.ComposableLambdaImpl(1689476960, false, passwordLabel);
    }

    /**
     * Composes the change-email screen: the current address from preferences, a new-email field
     * and a password field each with an optional error line, an optional API error line, and a
     * confirm box. changed carries the caller's change bits for both parameters, and onBack is
     * forwarded to the top bar.
     */
    public static final void changeEmailScreen(ChangeEmailViewModel changeEmailViewModel, Function0 onBack, Composer composer, int changed) {
        // The body calls methods that exist only on ComposerImpl, so callers must pass that
        // implementation or the cast throws.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that recomposition of this screen is tied to; both branches
        // below reach the endRestartGroup call at the end, which closes it.
        composerImpl.startRestartGroup(-195759742);
        // Worked trace: an unchanged view model adds 2 and an unchanged onBack adds 16, so with
        // changed == 0 dirty is 18; a new view model adds 4 instead of 2 and gives 20.
        int dirty = changed | (composerImpl.changed(changeEmailViewModel) ? 4 : 2) | (composerImpl.changed(onBack) ? 32 : 16);
        // With dirty 18, dirty & 0x13 is 18 and the first argument is false, so the composer may
        // skip the body; any changed argument, or bit 1 set in changed, makes it run.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // On the first composition rememberedValue returns the EMPTY sentinel, so the
            // initializer is created once and stored; later passes get the stored object back
            // because slots are read in call order.
            Object emailInit = composerImpl.rememberedValue();
            Object empty = Composers.EMPTY;
            if (emailInit == empty) {
                // Only the first composition reaches this line; the stored initializer object is
                // what rememberSaveable receives on every later pass.
                emailInit = new InitialValueLambda(22);
                composerImpl.updateRememberedValue(emailInit);
            }
            // With an empty inputs array no key change ever resets this state, and
            // rememberSaveable keeps the text across activity recreation.
            MutableState emailInput = (MutableState) Saveables.rememberSaveable(new Object[0], (Function0) emailInit, composerImpl, 48);
            // This is the second remembered slot. Adding, removing or moving a remember or changed
            // call anywhere above shifts every later slot and mismatches the stored values.
            Object passwordInit = composerImpl.rememberedValue();
            if (passwordInit == empty) {
                passwordInit = new InitialValueLambda(23);
                composerImpl.updateRememberedValue(passwordInit);
            }
            MutableState passwordInput = (MutableState) Saveables.rememberSaveable(new Object[0], (Function0) passwordInit, composerImpl, 48);
            // Subscribes to uiState. Because the getValue reads below happen inside this restart
            // group, each newly emitted state recomposes this screen.
            State collectedState = ComposeUpdates.collectAsState(changeEmailViewModel.uiState, composerImpl);
            AccountState accountState = (AccountState) collectedState.getValue();
            // Each value extracted here is null, or false for canSubmit, unless the current state
            // has the matching type. For example, an ApiError state clears both field errors and
            // leaves the button dimmed.
            EmailValidationError emailValidationError = accountState instanceof EmailValidationError ? (EmailValidationError) accountState : null;
            String emailError = emailValidationError != null ? emailValidationError.emailError : null;
            AccountState accountState2 = (AccountState) collectedState.getValue();
            EmailValidationError emailValidationError2 = accountState2 instanceof EmailValidationError ? (EmailValidationError) accountState2 : null;
            String passwordError = emailValidationError2 != null ? emailValidationError2.passwordError : null;
            AccountState accountState3 = (AccountState) collectedState.getValue();
            EmailValidationError emailValidationError3 = accountState3 instanceof EmailValidationError ? (EmailValidationError) accountState3 : null;
            // canSubmit also picks the button color and is passed to the button's clickable
            // modifier further down.
            boolean canSubmit = emailValidationError3 != null ? emailValidationError3.isButtonEnabled : false;
            AccountState accountState4 = (AccountState) collectedState.getValue();
            // The API message is read from a different state type than the three values above and
            // is shown in its own line under the password error.
            ApiError apiError = accountState4 instanceof ApiError ? (ApiError) accountState4 : null;
            String apiMessage = apiError != null ? apiError.message : null;

            // Outer column with the screen background
            Modifier fill = Sizes.FILL;
            // FILL is the base of both this background modifier and the scroll modifier below, so
            // both columns start from the same size modifier.
            Modifier backgroundModifier = FoundationModifiers.background(fill, ThemeUi.attrColor(R.attr.background, composerImpl), Shapes.RECTANGLE);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.TOP;
            androidx.compose.ui.Alignment.Horizontal start = Alignments.START;
            // Top arrangement with start alignment stacks the children downward in call order, so
            // the order of the Text and field calls below is their order on screen.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
            // The key hash, locals and materialized modifier are captured before the node starts
            // and written into it by the set calls that follow.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composerImpl, backgroundModifier);
            Function0 constructor = ComposeNodes.CONSTRUCTOR;
            // On the first composition the composer is inserting, so a new node is built from
            // CONSTRUCTOR. On later passes the existing node is reused, and the set calls apply
            // only values that changed.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            // Measure policy, locals, key hash and modifier must all be set after the node starts
            // and before any child, because the children compose into this node.
            ComposeUpdates.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeNodes.SET_LOCALS;
            ComposeUpdates.set(composerImpl, localMap, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodes.SET_KEY_HASH;
            ComposeUpdates.set(composerImpl, keyHashValue, setKeyHash);
            Function1 applyKeyHash = ComposeNodes.APPLY_KEY_HASH;
            // The outer node writes the key hash with a set call followed by initialize; the
            // nested nodes do the same work through NodeHelpers.updateKeyHash with the same two
            // setters.
            ComposeUpdates.initialize(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeNodes.SET_MODIFIER;
            // The materialized modifier carries the background color, which is read from the theme
            // attribute on every run of the body.
            ComposeUpdates.set(composerImpl, materialized, setModifier);
            // dirty & 0x70 keeps the onBack bits (32 or 16) from the dirty calculation, so topBar
            // learns whether onBack changed without comparing it again. The bar is the first child
            // of the outer column, above the scroll area.
            ThemeUi.topBar(Strings.stringResource(R.string.member_change_email_title, composerImpl), onBack, null, true, null, composerImpl,
                    dirty & 0x70 | 0xc00, 20);

            // Scrollable content column
            Modifier scrollModifier = FoundationModifiers.verticalScroll(fill, FoundationModifiers.rememberScrollState(composerImpl), true);
            // verticalPadding (20) is reused for the content padding, for the gap under the shown
            // email, and for the spacer before the password label, so changing it moves all three.
            float verticalPadding = 20;
            // 16 and 20 are passed in that order to paddingSymmetric, which is layered on the
            // scroll modifier, so the padding scrolls with the content.
            Modifier contentModifier = LayoutModifiers.paddingSymmetric(scrollModifier, 16, verticalPadding);
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
            int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierComposer.materialize(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdates.set(composerImpl, contentPolicy, setMeasurePolicy);
            ComposeUpdates.set(composerImpl, contentLocalMap, setLocals);
            NodeHelpers.updateKeyHash(contentKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUpdates.set(composerImpl, contentMaterialized, setModifier);
            // The label and error lines in this screen all pass a size derived from 12; the shown
            // address uses 14 and the button text 16.
            Texts.text(Strings.stringResource(R.string.member_current_email, composerImpl), null, ThemeUi.attrColor(R.attr.hintTextColor, composerImpl),
                    com.bumptech.glide.d_2.r(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            // The current address is read from preferences on every run of this body, not
            // remembered, so each recomposition shows the value stored at that moment.
            Application application = changeEmailViewModel.getApplication();
            SharedPreferences preferences = Prefs.preferences(application);
            String string;
            // A null preferences object and a missing prefs_email key both end up as the empty
            // string a few lines down.
            if (preferences == null) {
                string = null;
            } else {
                string = preferences.getString("prefs_email", null);
            }
            // This normalization guarantees the length check below never sees null.
            if (string == null) {
                string = "";
            }
            String shownEmail = string.length() == 0 ? "無" : string;
            long titleColor = ThemeUi.attrColor(R.attr.titleTextColor, composerImpl);
            long emailTextSize = com.bumptech.glide.d_2.r(14);
            Modifier modifier = EmptyModifier.INSTANCE;
            float smallGap = 4;
            // smallGap and verticalPadding go into this line's padding, which spaces the shown
            // address between the current-email label and the new-email label.
            Texts.text(shownEmail, LayoutModifiers.paddingDefault(modifier, 0.0F, smallGap, 0.0F, verticalPadding, 5), titleColor, emailTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl,
                    24624, 0, 262120);
            Texts.text(Strings.stringResource(R.string.member_new_email, composerImpl), null, ThemeUi.attrColor(R.attr.hintTextColor, composerImpl),
                    com.bumptech.glide.d_2.r(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            // The field shows emailInput's current value; the text changes only when the
            // remembered callback below writes to the state.
            String emailValue = (String) emailInput.getValue();
            // The non-short-circuit | makes every changed and changedInstance call run. Each call
            // takes a slot, so a short-circuiting || would skip slots on some passes and misalign
            // the rest.
            boolean emailChanged = composerImpl.changedInstance(emailInput) | composerImpl.changed(changeEmailViewModel) | composerImpl.changedInstance(passwordInput);
            Object onEmailChange = composerImpl.rememberedValue();
            // The handler is rebuilt when the view model or either input state object changes, or
            // on the first composition, so it never holds stale references.
            if (emailChanged || onEmailChange == empty) {
                // Both input states go into the handler, email first with tag 0; the password
                // field below builds the same class with the states swapped and tag 1.
                onEmailChange = new ForwardPairHandler(changeEmailViewModel, emailInput, passwordInput, 0);
                composerImpl.updateRememberedValue(onEmailChange);
            }
            Function1 onEmailChangeAction = (Function1) onEmailChange;
            Modifier emailFieldModifier = Sizes.fillWidth(modifier, 1.0F);
            // The two fields here differ only in the first argument to KeyboardOptionsBox.box: 6
            // for email and 7 for password.
            KeyboardOptions emailKeyboard = keyboard.KeyboardOptionsBox.box(6, 0, 123);
            TextFieldColors emailColors = emailFieldColors(composerImpl);
            // The email field gets the static textFieldStyle lambda and no visual transformation,
            // so its text is shown as typed.
            OutlinedFields.outlinedTextField(emailValue, onEmailChangeAction, emailFieldModifier, false, null, AccountEditScreens.textFieldStyle, null, null, emailKeyboard, null, true, 0, 0, null, emailColors, composerImpl, 12583296,
                    12779520, 4030328);
            // startReplaceGroup runs on both branches with different keys, so the error Text sits
            // in its own group and can appear or vanish without disturbing later slots. The shared
            // endReplaceGroup closes whichever group was opened.
            if (emailError != null) {
                composerImpl.startReplaceGroup(-1962621162);
                long errorColor = com.bumptech.glide.g_2.j(R.color.color_red, composerImpl);
                long errorTextSize = com.bumptech.glide.d_2.r(12);
                Texts.text(emailError, LayoutModifiers.paddingDefault(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), errorColor, errorTextSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composerImpl, 24624, 0, 262120);
            } else {
                // An empty group for the no-error case; the other two empty branches in this
                // method use the same key.
                composerImpl.startReplaceGroup(-1967020620);
            }
            composerImpl.endReplaceGroup();
            // spacerThenString receives verticalPadding and the password label resource, and its
            // result is the string this Text shows.
            Texts.text(ComposeShortcuts.spacerThenString(modifier, verticalPadding, composerImpl, R.string.member_password, composerImpl), null, ThemeUi.attrColor(R.attr.hintTextColor, composerImpl),
                    com.bumptech.glide.d_2.r(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            String passwordValue = (String) passwordInput.getValue();
            // Same three inputs as the email handler, checked in a different order; each check
            // still takes its own slot, so the order must stay fixed.
            boolean passwordChanged = composerImpl.changedInstance(passwordInput) | composerImpl.changed(changeEmailViewModel) | composerImpl.changedInstance(emailInput);
            Object onPasswordChange = composerImpl.rememberedValue();
            if (passwordChanged || onPasswordChange == empty) {
                // Same class as the email handler with the two states swapped and tag 1, so each
                // field's handler receives its own state first.
                onPasswordChange = new ForwardPairHandler(changeEmailViewModel, passwordInput, emailInput, 1);
                composerImpl.updateRememberedValue(onPasswordChange);
            }
            Function1 onPasswordChangeAction = (Function1) onPasswordChange;
            Modifier passwordFieldModifier = Sizes.fillWidth(modifier, 1.0F);
            // Unlike passwordChangeScreen, this password field is always masked with a new
            // PasswordVisualTransformation and has no show toggle.
            PasswordVisualTransformation passwordMask = new PasswordVisualTransformation();
            KeyboardOptions passwordKeyboard = keyboard.KeyboardOptionsBox.box(7, 0, 123);
            // This field also uses emailFieldColors, so both fields on this screen share one color
            // set.
            TextFieldColors passwordColors = emailFieldColors(composerImpl);
            OutlinedFields.outlinedTextField(passwordValue, onPasswordChangeAction, passwordFieldModifier, false, null, AccountEditScreens.textFieldStyleAlt, null, passwordMask, passwordKeyboard, null, true, 0, 0, null, passwordColors, composerImpl, 12583296,
                    12779520, 4013944);
            // Same replace-group pattern as the email error, with its own key for the shown branch
            // and the shared empty key otherwise.
            if (passwordError != null) {
                composerImpl.startReplaceGroup(-1961326509);
                long errorColor = com.bumptech.glide.g_2.j(R.color.color_red, composerImpl);
                long errorTextSize = com.bumptech.glide.d_2.r(12);
                Texts.text(passwordError, LayoutModifiers.paddingDefault(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), errorColor, errorTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 24624, 0, 262120);
            } else {
                composerImpl.startReplaceGroup(-1967020620);
            }
            composerImpl.endReplaceGroup();
            // The API error line gets 12 of padding instead of smallGap, so it sits further below
            // the password error than the field errors sit below their fields.
            if (apiMessage != null) {
                composerImpl.startReplaceGroup(-1961035977);
                long errorColor = com.bumptech.glide.g_2.j(R.color.color_red, composerImpl);
                long errorTextSize = com.bumptech.glide.d_2.r(12);
                Texts.text(apiMessage, LayoutModifiers.paddingDefault(modifier, 0.0F, 12, 0.0F, 0.0F, 13), errorColor, errorTextSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composerImpl, 24624, 0, 262120);
            } else {
                composerImpl.startReplaceGroup(-1967020620);
            }
            composerImpl.endReplaceGroup();

            // Confirm button, dimmed while the input is not valid
            Modifier buttonModifier = Sizes.height(ComposeShortcuts.spacerThenFillWidth(modifier, 32, composerImpl, modifier, 1.0F), 48);
            long buttonColor;
            // When enabled, the color comes from groupColorResource, which takes its own group
            // key. When disabled, the same color is used at 0.5 alpha inside an explicit replace
            // group, so green at full alpha becomes green at half alpha.
            if (canSubmit) {
                buttonColor = ComposeShortcuts.groupColorResource(composerImpl, 75304372, R.color.new_green_color, composerImpl, false);
            } else {
                // The disabled branch opens and closes its own replace group around the color
                // read, which keeps the slot layout distinct from the enabled branch.
                composerImpl.startReplaceGroup(75307776);
                buttonColor = Colors.withAlpha(0.5F, com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl));
                composerImpl.endReplaceGroup();
            }
            // The background is applied before clickable, so the rounded shape with radius 8
            // colors the same 48-high, full-width box that receives the clicks.
            Modifier buttonBackground = FoundationModifiers.background(buttonModifier, buttonColor, RoundedShapes.rounded(8));
            // Keyed on the same three objects as the field handlers, so the submit callback always
            // captures the current view model and input states.
            boolean submitChanged = composerImpl.changed(changeEmailViewModel) | composerImpl.changedInstance(emailInput) | composerImpl.changedInstance(passwordInput);
            Object onSubmit = composerImpl.rememberedValue();
            if (submitChanged || onSubmit == empty) {
                // An ExcludeTagCallback with tag 18 gets the view model and both inputs;
                // passwordChangeScreen builds the same class with tag 19.
                onSubmit = new ExcludeTagCallback(changeEmailViewModel, emailInput, passwordInput, 18);
                composerImpl.updateRememberedValue(onSubmit);
            }
            // canSubmit is passed to clickable beside the callback, which ties the button's click
            // handling to the validation result.
            Modifier clickableButton = FoundationModifiers.clickable(buttonBackground, canSubmit, null, (Function0) onSubmit, 14);
            // A centered box policy places the confirm label in the middle of the button.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
            int buttonKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap buttonLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ModifierComposer.materialize(composerImpl, clickableButton);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdates.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeUpdates.set(composerImpl, buttonLocalMap, setLocals);
            NodeHelpers.updateKeyHash(buttonKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUpdates.set(composerImpl, buttonMaterialized, setModifier);
            // The button text is white, uses the EMPHASIZED weight and a size from 16, so it stays
            // readable on both the full and the half-alpha green.
            Texts.text(Strings.stringResource(R.string.member_confirm_change, composerImpl), null,
                    com.bumptech.glide.g_2.j(R.color.color_white, composerImpl), com.bumptech.glide.d_2.r(16), FontWeights.EMPHASIZED, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
            // Closes the nodes opened above before the restart group ends; passwordChangeScreen
            // reaches the same point with three explicit endNode calls, one per node it started.
            GroupEnds.endNodes(composerImpl, true, true, true);
        } else {
            // On the skip path no children are composed and the previously emitted UI stays as it
            // was.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body needs no restart scope; otherwise the lambda
        // below lets the composer re-run this screen on its own.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda keeps the original changed value, not dirty, so a restart recomputes the
            // change bits from the current arguments.
            scope.updateScope(new ScopeLambda(changeEmailViewModel, onBack, changed, 20));
        }
    }

    /**
     * Composes the change-password screen: current and new password fields with show toggles, an
     * error line under each field, an API error line, a save box, and a forgot-password link that
     * calls onForgotPasswordClick. Text sizes come from a value read once from the context.
     */
    public static final void passwordChangeScreen(ChangePasswordViewModel changePasswordViewModel, Function0 onBack, Function0 onForgotPasswordClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens this screen's restart group; endRestartGroup at the end closes it on both
        // branches.
        composerImpl.startRestartGroup(2013591465);
        // The third parameter adds 256 when it changed and 128 otherwise, so with changed == 0 and
        // nothing new, dirty is 2 + 16 + 128 = 146.
        int dirty = changed | (composerImpl.changed(changePasswordViewModel) ? 4 : 2) | (composerImpl.changed(onBack) ? 32 : 16) | (composerImpl.changed(onForgotPasswordClick) ? 256 : 128);
        // 146 is exactly the all-unchanged value under mask 0x93, so the body may be skipped only
        // when all three arguments are unchanged and bit 1 of changed is clear.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object currentInit = composerImpl.rememberedValue();
            Object empty = Composers.EMPTY;
            if (currentInit == empty) {
                // Four saveable states follow: both password texts and both visibility flags, each
                // given its initial value by its own InitialValueLambda and created only on the
                // first composition.
                currentInit = new InitialValueLambda(24);
                composerImpl.updateRememberedValue(currentInit);
            }
            // Like the email screen, an empty inputs array keeps this text across recreation and
            // never resets it because of a key change.
            MutableState currentPasswordInput = (MutableState) Saveables.rememberSaveable(new Object[0], (Function0) currentInit, composerImpl, 48);
            Object newInit = composerImpl.rememberedValue();
            if (newInit == empty) {
                newInit = new InitialValueLambda(25);
                composerImpl.updateRememberedValue(newInit);
            }
            MutableState newPasswordInput = (MutableState) Saveables.rememberSaveable(new Object[0], (Function0) newInit, composerImpl, 48);
            // The visibility flags are read as Boolean below, so their initializers must produce
            // Boolean values or the casts throw.
            Object showCurrentInit = composerImpl.rememberedValue();
            if (showCurrentInit == empty) {
                showCurrentInit = new InitialValueLambda(26);
                composerImpl.updateRememberedValue(showCurrentInit);
            }
            MutableState showCurrentPassword = (MutableState) Saveables.rememberSaveable(new Object[0], (Function0) showCurrentInit, composerImpl, 48);
            Object showNewInit = composerImpl.rememberedValue();
            if (showNewInit == empty) {
                showNewInit = new InitialValueLambda(27);
                composerImpl.updateRememberedValue(showNewInit);
            }
            MutableState showNewPassword = (MutableState) Saveables.rememberSaveable(new Object[0], (Function0) showNewInit, composerImpl, 48);
            State collectedState = ComposeUpdates.collectAsState(changePasswordViewModel.uiState, composerImpl);
            // Context is read from a composition local, but the value derived from it is
            // remembered, so a later context change does not recompute it.
            Context context = (Context) composerImpl.consume(AndroidLocals.LOCAL_CONTEXT);
            Object fontSizeValue = composerImpl.rememberedValue();
            if (fontSizeValue == empty) {
                // Computed only on the first composition and stored in this slot.
                fontSizeValue = com.bumptech.glide.f_2.z(context);
                composerImpl.updateRememberedValue(fontSizeValue);
            }
            // The stored value is cast to Number, so it must be numeric or the cast throws.
            int fontSize = ((Number) fontSizeValue).intValue();
            // For example, a stored value of 16 gives the fields a size from 16, and the labels
            // and error lines a size from 13.
            long textSize = com.bumptech.glide.d_2.r(fontSize);
            long smallTextSize = com.bumptech.glide.d_2.r(fontSize - 3);
            // Same extraction pattern as the email screen: the field errors and canSubmit come
            // only from a PasswordValidationError, and canSubmit is false for any other state.
            ChangePasswordState changePasswordState = (ChangePasswordState) collectedState.getValue();
            PasswordValidationError passwordValidationError = changePasswordState instanceof PasswordValidationError ? (PasswordValidationError) changePasswordState : null;
            String currentPasswordError = passwordValidationError != null ? passwordValidationError.currentPasswordError : null;
            ChangePasswordState changePasswordState2 = (ChangePasswordState) collectedState.getValue();
            PasswordValidationError passwordValidationError2 = changePasswordState2 instanceof PasswordValidationError ? (PasswordValidationError) changePasswordState2 : null;
            String newPasswordError = passwordValidationError2 != null ? passwordValidationError2.newPasswordError : null;
            ChangePasswordState changePasswordState3 = (ChangePasswordState) collectedState.getValue();
            PasswordValidationError passwordValidationError3 = changePasswordState3 instanceof PasswordValidationError ? (PasswordValidationError) changePasswordState3 : null;
            boolean canSubmit = passwordValidationError3 != null ? passwordValidationError3.isButtonEnabled : false;
            ChangePasswordState changePasswordState4 = (ChangePasswordState) collectedState.getValue();
            // The API message comes only from an ApiErrorState, which is a different type from the
            // one used on the email screen.
            ApiErrorState apiErrorState = changePasswordState4 instanceof ApiErrorState ? (ApiErrorState) changePasswordState4 : null;
            String apiMessage = apiErrorState != null ? apiErrorState.message : null;

            // Outer column with the screen background
            Modifier fill = Sizes.FILL;
            Modifier backgroundModifier = FoundationModifiers.background(fill, ThemeUi.attrColor(R.attr.background, composerImpl), Shapes.RECTANGLE);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.TOP;
            androidx.compose.ui.Alignment.Horizontal start = Alignments.START;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composerImpl, backgroundModifier);
            Function0 constructor = ComposeNodes.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodes.SET_MEASURE_POLICY;
            ComposeUpdates.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeNodes.SET_LOCALS;
            ComposeUpdates.set(composerImpl, localMap, setLocals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeNodes.SET_KEY_HASH;
            ComposeUpdates.set(composerImpl, keyHashValue, setKeyHash);
            Function1 applyKeyHash = ComposeNodes.APPLY_KEY_HASH;
            ComposeUpdates.initialize(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeNodes.SET_MODIFIER;
            ComposeUpdates.set(composerImpl, materialized, setModifier);
            ThemeUi.topBar(Strings.stringResource(R.string.member_change_password_title, composerImpl), onBack, null, true, null, composerImpl,
                    dirty & 0x70 | 0xc00, 20);

            // Scrollable content column
            Modifier scrollModifier = FoundationModifiers.verticalScroll(fill, FoundationModifiers.rememberScrollState(composerImpl), true);
            // horizontalPadding (16) is also the height of the spacer above the forgot-password
            // link, so changing the content padding moves the link too.
            float horizontalPadding = 16;
            float verticalPadding = 20;
            // Same 16 and 20 padding on top of the scroll modifier as the email screen, so the two
            // screens line up.
            Modifier contentModifier = LayoutModifiers.paddingSymmetric(scrollModifier, horizontalPadding, verticalPadding);
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
            int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierComposer.materialize(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdates.set(composerImpl, contentPolicy, setMeasurePolicy);
            ComposeUpdates.set(composerImpl, contentLocalMap, setLocals);
            NodeHelpers.updateKeyHash(contentKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUpdates.set(composerImpl, contentMaterialized, setModifier);
            // The labels in this screen use smallTextSize from the context value instead of a
            // fixed 12, so they follow the stored size.
            Texts.text(Strings.stringResource(R.string.member_current_password, composerImpl), null, ThemeUi.attrColor(R.attr.hintTextColor, composerImpl), smallTextSize,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            String currentPasswordValue = (String) currentPasswordInput.getValue();
            Modifier modifier = EmptyModifier.INSTANCE;
            Modifier currentFieldModifier = Sizes.fillWidth(modifier, 1.0F);
            long fieldTextSize = textSize;
            // Both fields build their TextStyle the same way, with fieldTextSize being the size
            // derived from the context above.
            TextStyle currentFieldStyle = text.TextStyleBox.box(0L, fieldTextSize, null, 0L, 0, 0L, 16777213);
            boolean showCurrent = (Boolean) showCurrentPassword.getValue();
            // transform starts as NONE and is reused by the new-password field below, where it is
            // replaced only when that field is hidden.
            VisualTransformation transform = VisualTransforms.NONE;
            // A hidden field gets a new mask object on each pass; a shown field uses the shared
            // NONE instance.
            VisualTransformation currentTransform = showCurrent ? transform : new PasswordVisualTransformation();
            KeyboardOptions currentKeyboard = keyboard.KeyboardOptionsBox.box(7, 0, 123);
            TextFieldColors currentColors = passwordFieldColors(composerImpl);
            boolean currentChanged = composerImpl.changedInstance(currentPasswordInput) | composerImpl.changed(changePasswordViewModel) | composerImpl.changedInstance(newPasswordInput);
            Object onCurrentChange = composerImpl.rememberedValue();
            if (currentChanged || onCurrentChange == empty) {
                // ReversePairHandler receives the current state first and the new state second
                // with tag 1; the new-password field builds it with the states swapped and tag 0.
                onCurrentChange = new ReversePairHandler(changePasswordViewModel, currentPasswordInput, newPasswordInput, 1);
                composerImpl.updateRememberedValue(onCurrentChange);
            }
            // The trailing composable receives showCurrentPassword, and currentTransform was
            // chosen from that same state, so changing it switches this field between plain and
            // masked text.
            OutlinedFields.outlinedTextField(currentPasswordValue, (Function1) onCurrentChange, currentFieldModifier, false, currentFieldStyle, ComposableLambdas.rememberComposableLambda(-1369272350, new SizedTextLambda(fieldTextSize, 11), composerImpl),
                    ComposableLambdas.rememberComposableLambda(1082059236, new StateToggleLambda(showCurrentPassword, 16), composerImpl), currentTransform, currentKeyboard, null, true, 0, 0, null, currentColors, composerImpl,
                    818086272, 12779520, 4013400);
            // Same replace-group pattern as the email screen, with 1960066565 as the empty key
            // shared by all three optional lines.
            if (currentPasswordError != null) {
                // Error lines here use smallTextSize and padding 4, which matches the field
                // labels.
                composerImpl.startReplaceGroup(1965955232);
                long errorColor = com.bumptech.glide.g_2.j(R.color.color_red, composerImpl);
                Texts.text(currentPasswordError, LayoutModifiers.paddingDefault(modifier, 0.0F, 4, 0.0F, 0.0F, 13), errorColor, smallTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 24624, 0, 262120);
            } else {
                composerImpl.startReplaceGroup(1960066565);
            }
            composerImpl.endReplaceGroup();
            // verticalPadding again spaces the new-password label from the block above.
            Texts.text(ComposeShortcuts.spacerThenString(modifier, verticalPadding, composerImpl, R.string.member_new_password, composerImpl), null, ThemeUi.attrColor(R.attr.hintTextColor, composerImpl), smallTextSize,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            String newPasswordValue = (String) newPasswordInput.getValue();
            Modifier newFieldModifier = Sizes.fillWidth(modifier, 1.0F);
            long newFieldTextSize = fieldTextSize;
            TextStyle newFieldStyle = text.TextStyleBox.box(0L, newFieldTextSize, null, 0L, 0, 0L, 16777213);
            // transform is reassigned only when the new password is hidden; otherwise it keeps
            // NONE from above. For example, with current shown and new hidden, the first field is
            // plain and the second is masked.
            if (!(Boolean) showNewPassword.getValue()) {
                transform = new PasswordVisualTransformation();
            }
            KeyboardOptions newKeyboard = keyboard.KeyboardOptionsBox.box(7, 0, 123);
            TextFieldColors newColors = passwordFieldColors(composerImpl);
            boolean newChanged = composerImpl.changedInstance(newPasswordInput) | composerImpl.changed(changePasswordViewModel) | composerImpl.changedInstance(currentPasswordInput);
            Object onNewChange = composerImpl.rememberedValue();
            if (newChanged || onNewChange == empty) {
                // Keyed on the same three objects as the current-password handler, with the states
                // in reverse order and tag 0.
                onNewChange = new ReversePairHandler(changePasswordViewModel, newPasswordInput, currentPasswordInput, 0);
                composerImpl.updateRememberedValue(onNewChange);
            }
            // The trailing composable gets showNewPassword, which pairs it with the transform
            // decided just above.
            OutlinedFields.outlinedTextField(newPasswordValue, (Function1) onNewChange, newFieldModifier, false, newFieldStyle, ComposableLambdas.rememberComposableLambda(-2054860533, new SizedTextLambda(newFieldTextSize, 10), composerImpl),
                    ComposableLambdas.rememberComposableLambda(32715405, new StateToggleLambda(showNewPassword, 13), composerImpl), transform, newKeyboard, null, true, 0, 0, null, newColors, composerImpl,
                    818086272, 12779520, 4013400);
            if (newPasswordError != null) {
                composerImpl.startReplaceGroup(1968274497);
                long errorColor = com.bumptech.glide.g_2.j(R.color.color_red, composerImpl);
                Texts.text(newPasswordError, LayoutModifiers.paddingDefault(modifier, 0.0F, 4, 0.0F, 0.0F, 13), errorColor, smallTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 24624, 0, 262120);
            } else {
                composerImpl.startReplaceGroup(1960066565);
            }
            composerImpl.endReplaceGroup();
            // The API message uses 12 of padding and the context-derived small size, like the
            // field errors.
            if (apiMessage != null) {
                composerImpl.startReplaceGroup(1968568160);
                long errorColor = com.bumptech.glide.g_2.j(R.color.color_red, composerImpl);
                Texts.text(apiMessage, LayoutModifiers.paddingDefault(modifier, 0.0F, 12, 0.0F, 0.0F, 13), errorColor, smallTextSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composerImpl, 24624, 0, 262120);
            } else {
                composerImpl.startReplaceGroup(1960066565);
            }
            composerImpl.endReplaceGroup();

            // Save button, dimmed while the input is not valid
            Modifier buttonModifier = Sizes.height(ComposeShortcuts.spacerThenFillWidth(modifier, 32, composerImpl, modifier, 1.0F), 48);
            long buttonColor;
            // Same enabled and half-alpha disabled coloring as the email screen, with this
            // screen's own group keys.
            if (canSubmit) {
                buttonColor = ComposeShortcuts.groupColorResource(composerImpl, -629217949, R.color.new_green_color, composerImpl, false);
            } else {
                // The explicit replace group keeps the disabled branch's slots separate from the
                // enabled branch.
                composerImpl.startReplaceGroup(-629214545);
                buttonColor = Colors.withAlpha(0.5F, com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl));
                composerImpl.endReplaceGroup();
            }
            // cornerRadius (8) is also passed as the forgot-password link's padding, so changing
            // the button radius changes that padding too.
            float cornerRadius = 8;
            Modifier buttonBackground = FoundationModifiers.background(buttonModifier, buttonColor, RoundedShapes.rounded(cornerRadius));
            boolean submitChanged = composerImpl.changed(changePasswordViewModel) | composerImpl.changedInstance(currentPasswordInput) | composerImpl.changedInstance(newPasswordInput);
            Object onSubmit = composerImpl.rememberedValue();
            if (submitChanged || onSubmit == empty) {
                // Tag 19 carries the view model and the current and new inputs for the save
                // action.
                onSubmit = new ExcludeTagCallback(changePasswordViewModel, currentPasswordInput, newPasswordInput, 19);
                composerImpl.updateRememberedValue(onSubmit);
            }
            // As on the email screen, canSubmit goes to clickable together with the save callback.
            Modifier clickableButton = FoundationModifiers.clickable(buttonBackground, canSubmit, null, (Function0) onSubmit, 14);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false);
            int buttonKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap buttonLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ModifierComposer.materialize(composerImpl, clickableButton);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdates.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeUpdates.set(composerImpl, buttonLocalMap, setLocals);
            NodeHelpers.updateKeyHash(buttonKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUpdates.set(composerImpl, buttonMaterialized, setModifier);
            // The save label uses a fixed size from 16, not the context-derived size.
            Texts.text(Strings.stringResource(R.string.member_save, composerImpl), null, com.bumptech.glide.g_2.j(R.color.color_white, composerImpl),
                    com.bumptech.glide.d_2.r(16), FontWeights.EMPHASIZED, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0,
                    262058);
            // Closes the button box before the spacer, so the spacer and the link become children
            // of the content column, not of the button.
            composerImpl.endNode();
            // The spacer height is 16, the value of horizontalPadding.
            LayoutModifiers.spacer(composerImpl, Sizes.height(modifier, horizontalPadding));
            String forgotPasswordText = Strings.stringResource(R.string.member_forgot_password, composerImpl);
            long linkColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            long linkTextSize = com.bumptech.glide.d_2.r(14);
            // Reads onForgotPasswordClick's bits from dirty. With the caller's bits clear this
            // gives 256 when the callback changed and 128 when it did not, so the ClickLambda is
            // rebuilt only for a new callback or on the first composition.
            int forgotChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object onForgot = composerImpl.rememberedValue();
            if (forgotChanged != 0 || onForgot == empty) {
                // ClickLambda wraps onForgotPasswordClick, so the link holds the current callback
                // after a rebuild.
                onForgot = new ClickLambda(16, onForgotPasswordClick);
                composerImpl.updateRememberedValue(onForgot);
            }
            // clickable is applied before the padding, so the padded area counts as part of the
            // link's touch target.
            Texts.text(forgotPasswordText, LayoutModifiers.paddingSymmetricDefault(FoundationModifiers.clickable(modifier, false, null, (Function0) onForgot, 15), 0.0F, cornerRadius, 1), linkColor, linkTextSize, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composerImpl, 24576, 0, 262120);
            // Closes the content column, and the next call closes the outer column; together with
            // the earlier one, these endNode calls match the three startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // As on the email screen, a null scope means no restart lambda is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ScreenLambda gets changed, tag 14 and all three arguments, so a restart runs with
            // the caller's original values.
            scope.updateScope(new ScreenLambda(changed, 14, changePasswordViewModel, onBack, onForgotPasswordClick));
        }
    }

    /**
     * Reads titleTextColor for both text colors, passes TRANSPARENT twice, and adds a resource
     * color and line_color; the other color arguments are 0L. The theme attributes are read on
     * every call, so the result follows the current theme.
     */
    public static final TextFieldColors emailFieldColors(Composer composer) {
        long textColor = ThemeUi.attrColor(R.attr.titleTextColor, composer);
        long unfocusedTextColor = ThemeUi.attrColor(R.attr.titleTextColor, composer);
        long transparent = Colors.TRANSPARENT;
        return FieldColorDefaults.colors(textColor, unfocusedTextColor, 0L, transparent, transparent, 0L, 0L, com.bumptech.glide.g_2.j(R.color.new_green_color, composer),
                ThemeUi.attrColor(R.attr.line_color, composer), 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477452);
    }

    /**
     * Passes exactly the same arguments as emailFieldColors, so fields on the two screens look
     * alike unless one of these methods is edited.
     */
    public static final TextFieldColors passwordFieldColors(Composer composer) {
        long textColor = ThemeUi.attrColor(R.attr.titleTextColor, composer);
        long unfocusedTextColor = ThemeUi.attrColor(R.attr.titleTextColor, composer);
        long transparent = Colors.TRANSPARENT;
        return FieldColorDefaults.colors(textColor, unfocusedTextColor, 0L, transparent, transparent, 0L, 0L, com.bumptech.glide.g_2.j(R.color.new_green_color, composer),
                ThemeUi.attrColor(R.attr.line_color, composer), 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 2147477452);
    }
}
