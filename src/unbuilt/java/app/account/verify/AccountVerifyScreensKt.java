package app.account.verify;

import android.content.Context;

import androidx.room.j0_2;
import androidx.room.j_2;

import com.bumptech.glide.g_2;
import com.valnolio.android.forum.R;

import app.account.PhoneNumberFormState;
import app.account.FindEmailSentState;
import app.account.RetrieveEmailResult;
import app.account.FindEmailByPhoneViewModel;
import app.account.LoadingEvent;
import app.account.ResetPasswordFormState;
import app.account.ResetPasswordResult;
import app.account.ResetLoadingState;
import app.account.ResetPasswordFormState;
import app.account.ResetPasswordViewModel;
import app.account.ResetResult;
import app.account.SignupFormViewModel;

import actions.NavigationAction;
import actions.ScreenContentLambda;
import actions.ComposeAction2;

import kotlin.reflect.KFunction;


import checks.Preconditions;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import composehelpers.NodeHelpers;

import draw.ClipModifiers;

import app.compose.ThemedLambdaFunction2;

import androidx.compose.ui.text.font.FontWeight;

import foundation.FoundationModifiers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.Colors;
import androidx.compose.ui.graphics.Shape;
import graphics.Shapes;
import androidx.compose.ui.graphics.SolidColor;

import groups.GroupEnds;

import app.profile.ProfileSwitchContent;

import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import input.VisualTransformations;

import app.market.ui.ContentLambda;

import layout.Arrangements;
import layout.BoxScopeInstance;
import layout.Boxes;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Columns;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import layout.LayoutModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.RowWeights;
import layout.Rows;
import layout.Sizes;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.layout.LayoutWeightElement;

import listeners.CheckedChangeLambda;

import material.CheckboxDefaults;
import material.Checkboxes;
import material.DropdownMenus;
import material.ProgressIndicators;
import androidx.compose.material3.TextFieldColors;
import material.TextFieldDefaults;
import material.TextFields;
import material.Texts;
import material.ToggleButtonRestart;

import androidx.compose.ui.layout.MeasurePolicy;

import node.LayoutNodeKeys;

import platform.CompositionLocals;

import res.StringResources;

import restarts.ScreenRestart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updaters;

import saveable.RememberSaveable;

import app.settings.ContentDispatcher;

import app.account.edit.ComposeScreenLambdas;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shape.RoundedCorners;

import spacing.SpacingHelpers;

import states.StateFactoryLambda;

import androidx.compose.ui.text.style.TextAlign;

import textinput.BasicTextFields;
import androidx.compose.foundation.text.KeyboardOptions;

import theme.ThemeComposables;

import app.forum.compose.StateValueSetter;

import androidx.compose.ui.text.TextStyle;

import ui.AlignmentHolder;
import androidx.compose.ui.Alignment;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import androidx.compose.ui.Modifier;

/**
 * Holds only static composables, static fields and one colour helper; the class is abstract and
 * has no instance members, so it is reached only through its static members.
 */
public abstract class AccountVerifyScreensKt {
    /**
     * Built once when the class initializes and shared by every composition. emailTrailingIcon
     * goes to the full-email field, newEmailTrailingIcon to the new-email field and
     * passwordTrailingIcon to the new-password field of CheckEmailOwnershipScreen, so those fields
     * receive the same lambda object on every recomposition.
     */
    public static final ComposableLambda emailTrailingIcon;
    public static final ComposableLambda newEmailTrailingIcon;
    public static final ComposableLambda passwordTrailingIcon;

    static {
        // Each ComposableLambdaImpl wraps a ComposeScreenLambdas built with a different index (12,
        // 13 or 14) under its own fixed key, and all three pass false as the second argument; the
        // keys must stay distinct and stable because Compose uses them to identify each lambda's
        // group.
        ComposeScreenLambdas screenLambdas = new ComposeScreenLambdas(12);
        emailTrailingIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(675190234, false, screenLambdas);
        ComposeScreenLambdas screenLambdas1 = new ComposeScreenLambdas(13);
        newEmailTrailingIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(1032336565, false, screenLambdas1);
        ComposeScreenLambdas screenLambdas2 = new ComposeScreenLambdas(14);
        passwordTrailingIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1490047855, false, screenLambdas2);
    }

    /**
     * Draws a full-width, 48-tall button with a white rounded background and a centred label;
     * PasswordResetRequestScreen uses it for its change-password action. Only label, enabled and
     * onClick are compared. The modifier is never compared, so a caller that wants the body
     * skipped must set the modifier's slot bits in depth itself, as PasswordResetRequestScreen
     * does by passing 3072 (0xc00).
     */
    public static final void ActionButton(String label, boolean enabled, Function0 onClick, Modifier modifier, Composer composer, int depth) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1394502063);
        // Each parameter owns three bits above the force flag in bit 0: label in bits 1 to 3,
        // enabled in bits 4 to 6 and onClick in bits 7 to 9. A compare result of 4, 32 or 256
        // marks that argument as changed, and 2, 16 or 128 marks it as the same. For example, an
        // unchanged label and enabled with a new onClick give 2 | 16 | 256 = 0x112 before the
        // caller's bits are added.
        int dirty = depth | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(enabled) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // The mask 0x493 keeps bit 0 plus the lowest bit of slots 0 to 3, and the body is skipped
        // only when the result equals 0x492, meaning every checked slot reports same and no
        // recomposition is forced. Traced through: 0x112 with the caller's 0xc00 masks to 0x412,
        // so the body runs because onClick changed. With onClick unchanged (0x92 | 0xc00 = 0xc92),
        // the result masks to 0x492 and the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            float fullAlpha = 1.0F;
            // The chain applies fillMaxWidth, then height 48, then a rounded-8 white background at
            // alpha 1 when enabled or 0.7 when disabled, then clickable with enabled as its flag.
            // A disabled button therefore stays visible but ignores taps. Unlike SolidButton and
            // PlainButton there is no clip, so the rounded shape affects only the background.
            Modifier buttonModifier = FoundationModifiers.clickable(FoundationModifiers.background(Sizes.height(Sizes.fillMaxWidth(modifier, 1.0F), 48),
                    Colors.withAlpha(enabled ? 1.0F : 0.7F, g_2.j(R.color.color_white, composerImpl)), RoundedCorners.roundedCornerShape(8)), enabled, null, onClick, 14);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(AlignmentHolder.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, buttonModifier);
            Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            // On first composition getInserting is true and a new layout node is built with the
            // shared constructor; on later compositions the existing node is reused and only the
            // values set below are updated. Each startReusableNode must be matched by exactly one
            // endNode after the node's children, which here is after the label.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, boxPolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
            Updaters.set(composerImpl, locals, LayoutNodeKeys.SET_LOCAL_MAP);
            Updaters.set(composerImpl, keyHash, LayoutNodeKeys.SET_HASH);
            Updaters.applyHash(composerImpl, LayoutNodeKeys.APPLY_KEY_HASH);
            Updaters.set(composerImpl, materialized, LayoutNodeKeys.SET_MODIFIER);
            // The label is 16 medium in the theme's primary colour, at alpha 0.6 when disabled and
            // fullAlpha (1.0) otherwise. The mask dirty & 0xe copies label's slot-0 bits unchanged
            // into Texts.text's slot 0, because label is also Texts.text's first argument;
            // 0x186000 adds fixed bits for the constant arguments.
            Texts.text(label, null, Colors.withAlpha(!enabled ? 0.6F : fullAlpha, ThemeComposables.themeColor(R.attr.colorPrimary, composerImpl)), com.bumptech.glide.d_2.r(16),
                    FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, dirty & 0xe | 0x186000, 0, 262058);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // After the group closes, a non-null scope means Compose may restart this function on its
        // own. The ContentDispatcher given to it holds depth, label, onClick, modifier and enabled
        // together with 3, while PlainButton passes 1 and CompactButton passes 2 to the same
        // class.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ContentDispatcher(depth, 3, label, onClick, modifier, enabled));
        }
    }

    /**
     * Draws a full-width clickable label that FindEmailByPhoneScreen uses for its send-code and
     * find-email actions. The messageActive and modifier parameters are never compared: the
     * constant 0x6c00 puts the bit pattern 0b011 into both slot 3 and slot 4, so a change to
     * either of them alone does not rerun the body.
     */
    public static final void ToggleActionButton(String label, boolean enabled, Function0 onToggle, boolean messageActive, Modifier modifier, Composer composer, int contentDescription) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1600986746);
        int dirty;
        // Each compare runs only when the caller left that parameter's bits at zero; otherwise the
        // caller's bits are used and the compare is skipped. FindEmailByPhoneScreen passes only
        // its callback's slot-2 bits, which are never zero, so label and enabled are compared here
        // while onToggle's state comes from the screen.
        if ((contentDescription & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | contentDescription;
        } else {
            dirty = contentDescription;
        }
        if ((contentDescription & 0x30) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        int dirtyAll = ((contentDescription & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onToggle) ? 256 : 128) : dirty) | 0x6c00;
        Modifier resolvedModifier;
        // The mask 0x2493 covers bit 0 and slots 0 to 4, and the body is skipped only at 0x2492.
        // Because 0x6c00 is always present, slots 3 and 4 always supply their low bit. For
        // example, label, enabled and onToggle all unchanged give 0x92 | 0x6c00 = 0x6c92, which
        // masks to 0x2492 and is skipped.
        if (composerImpl.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            long primaryColor = ThemeComposables.themeColor(R.attr.colorPrimary, composerImpl);
            long whiteColor = g_2.j(R.color.color_white, composerImpl);
            Modifier companion = ModifierCompanion.INSTANCE;
            // Starting from the plain companion modifier, the chain fills the width and clips to a
            // rounded-8 shape. It then paints white (half alpha when disabled) as a rectangle
            // inside that clip, makes the area clickable only when enabled, and finally adds
            // symmetric padding with 14 as its second value.
            Modifier buttonModifier = LayoutModifiers.paddingSymmetricDefaults(FoundationModifiers.clickable(FoundationModifiers.background(
                    ClipModifiers.clip(Sizes.fillMaxWidth(companion, 1.0F), RoundedCorners.roundedCornerShape(8)), !enabled ? Colors.withAlpha(0.5F, whiteColor) : whiteColor, Shapes.RECTANGLE), enabled,
                    null, onToggle, 14), 0.0F, 14, 1);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(AlignmentHolder.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, buttonModifier);
            Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, boxPolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
            Updaters.set(composerImpl, locals, LayoutNodeKeys.SET_LOCAL_MAP);
            Updaters.set(composerImpl, keyHash, LayoutNodeKeys.SET_HASH);
            Updaters.applyHash(composerImpl, LayoutNodeKeys.APPLY_KEY_HASH);
            Updaters.set(composerImpl, materialized, LayoutNodeKeys.SET_MODIFIER);
            // The label is 16 semi-bold in the primary colour with its alpha halved when disabled;
            // like the other buttons, it forwards the label's slot-0 bits to Texts.text.
            Texts.text(label, null, !enabled ? Colors.withAlpha(0.5F, primaryColor) : primaryColor, com.bumptech.glide.d_2.r(16), FontWeight.Companion.getSemiBold(), 0L, null, null, 0L, 0, false,
                    0, 0, null, composerImpl, dirtyAll & 0xe | 0x186000, 0, 262058);
            composerImpl.endNode();
            resolvedModifier = companion;
            messageActive = true;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ToggleButtonRestart(label, enabled, onToggle, messageActive, resolvedModifier, contentDescription));
        }
    }

    /**
     * Shows the partly hidden email from the form state, a field for the full email, and a
     * checkbox that reveals a new-email field. Below these come a new-password field with a
     * visibility toggle and two buttons. Each edit is sent to a SignupFormViewModel update method,
     * while the two buttons call onSendVerificationEmail and onAlreadyHaveNewEmail directly.
     */
    public static final void CheckEmailOwnershipScreen(SignupFormViewModel signupViewModel, Function0 onBack, Function0 onSendVerificationEmail, Function0 onAlreadyHaveNewEmail, Composer composer, int row) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1910033619);
        // All four parameters are compared by instance in slots 0 to 3, using the values 4/2,
        // 32/16, 256/128 and 2048/1024. Passing a new lambda object for any callback therefore
        // reruns the whole screen body, so a caller that builds fresh lambdas on each composition
        // prevents this screen from skipping.
        int dirty = row | (composerImpl.changedInstance(signupViewModel) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16)
                | (composerImpl.changedInstance(onSendVerificationEmail) ? 256 : 128)
                | (composerImpl.changedInstance(onAlreadyHaveNewEmail) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The form state's value is read from the returned State at each use below rather than
            // once. loading is true only while the uiState value is a LoadingEvent; the enabled
            // flag is derived from it, and showOverlay is set from it further down.
            State formState = com.bumptech.glide.d_2.g(signupViewModel.formState, composerImpl);
            boolean loading = (ResetPasswordResult) com.bumptech.glide.d_2.g(signupViewModel.uiState, composerImpl).getValue() instanceof LoadingEvent;
            Object[] noInputs = new Object[0];
            // On first composition rememberedValue returns the Composer empty marker, so the
            // factory is created and stored once, and later compositions get the same factory
            // back. rememberSaveable with no inputs then keeps passwordVisible across
            // recompositions and across saved-state restoration, such as after a configuration
            // change.
            Object stateFactory = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateFactory == empty) {
                stateFactory = new StateFactoryLambda(1);
                composerImpl.updateRememberedValue(stateFactory);
            }
            MutableState passwordVisible = (MutableState) RememberSaveable.rememberSaveable(noInputs, (Function0) stateFactory, composerImpl, 48);
            Modifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            long backgroundColor = ThemeComposables.themeColor(R.attr.background, composerImpl);
            androidx.compose.ui.graphics.Shape rectangle = Shapes.RECTANGLE;
            // The root box stacks its children. First comes the column with the top bar and the
            // form, then the overlay while loading; because the overlay is emitted later, it is
            // drawn over the form.
            Modifier rootModifier = FoundationModifiers.background(fillMaxSize, backgroundColor, rectangle);
            androidx.compose.ui.Alignment topStart = AlignmentHolder.TOP_START;
            MeasurePolicy rootPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composerImpl, rootModifier);
            Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = LayoutNodeKeys.SET_MEASURE_POLICY;
            Updaters.set(composerImpl, rootPolicy, setMeasurePolicy);
            Function2 setLocalMap = LayoutNodeKeys.SET_LOCAL_MAP;
            Updaters.set(composerImpl, rootLocals, setLocalMap);
            Integer boxedKeyHash = rootKeyHash;
            Function2 setHash = LayoutNodeKeys.SET_HASH;
            Updaters.set(composerImpl, boxedKeyHash, setHash);
            Function1 applyKeyHash = LayoutNodeKeys.APPLY_KEY_HASH;
            Updaters.applyHash(composerImpl, applyKeyHash);
            Function2 setModifier = LayoutNodeKeys.SET_MODIFIER;
            Updaters.set(composerImpl, rootMaterialized, setModifier);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.TOP;
            androidx.compose.ui.Alignment.Horizontal start = AlignmentHolder.START;
            // The outer column holds the top bar and, below it, the scrollable content column;
            // both use top arrangement and start alignment.
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(top, start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, fillMaxSize);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, columnPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, columnLocals, setLocalMap);
            NodeHelpers.updateKeyHash(columnKeyHash, composerImpl, setHash, composerImpl, applyKeyHash);
            Updaters.set(composerImpl, columnMaterialized, setModifier);
            // The top bar shows the title resource and calls onBack. dirty & 0x70 forwards
            // onBack's slot-1 bits unchanged because onBack is also the bar's second argument, and
            // 0xc00 marks slot 3, the constant true, as static.
            ThemeComposables.topBar(StringResources.stringResource(R.string.check_email_ownership_title, composerImpl), onBack, null, true, null, composerImpl, dirty & 0x70 | 0xc00,
                    20);
            // verticalScroll is applied before the padding of 16 and 20, so the padding sits
            // inside the scrolling area and scrolls with the content; rememberScrollState keeps
            // the scroll position across recompositions.
            Modifier scrollModifier = FoundationModifiers.verticalScroll(fillMaxSize, FoundationModifiers.rememberScrollState(composerImpl), true);
            float largeSpacing = 16;
            Modifier contentModifier = LayoutModifiers.paddingSymmetric(scrollModifier, largeSpacing, 20);
            MeasurePolicy contentPolicy = Columns.columnMeasurePolicy(top, start, composerImpl, 0);
            int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierMaterializer.materialize(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, contentPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, contentLocals, setLocalMap);
            NodeHelpers.updateKeyHash(contentKeyHash, composerImpl, setHash, composerImpl, applyKeyHash);
            Updaters.set(composerImpl, contentMaterialized, setModifier);
            String description = StringResources.stringResource(R.string.check_email_ownership_description, composerImpl);
            long titleColor = ThemeComposables.themeColor(R.attr.titleTextColor, composerImpl);
            long titleSize = com.bumptech.glide.d_2.r(20);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            Modifier companion = ModifierCompanion.INSTANCE;
            Texts.text(description, Sizes.fillMaxWidth(companion, 1.0F), titleColor, titleSize, semiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597488, 0, 262056);
            Modifier emailBoxBase = SpacingHelpers.spacerThenFillWidth(companion, largeSpacing, composerImpl, companion, 1.0F);
            float smallSpacing = 8;
            // The partial-email box is clipped to a rounded-8 shape, given a 1-wide border in the
            // theme line colour with the same shape, filled with customBackground and padded by
            // 14, in that order, so the fill stays inside the clipped corners.
            Modifier emailBoxModifier = LayoutModifiers.paddingAll(FoundationModifiers.background(FoundationModifiers.border(ClipModifiers.clip(emailBoxBase, RoundedCorners.roundedCornerShape(smallSpacing)), 1, ThemeComposables.themeColor(R.attr.line_color, composerImpl), RoundedCorners.roundedCornerShape(smallSpacing)),
                    ThemeComposables.themeColor(R.attr.customBackground, composerImpl), rectangle), 14);
            MeasurePolicy emailBoxPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int emailBoxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap emailBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier emailBoxMaterialized = ModifierMaterializer.materialize(composerImpl, emailBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, emailBoxPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, emailBoxLocals, setLocalMap);
            NodeHelpers.updateKeyHash(emailBoxKeyHash, composerImpl, setHash, composerImpl, applyKeyHash);
            Updaters.set(composerImpl, emailBoxMaterialized, setModifier);
            // The partial email is shown as plain text rather than as a field, so the user cannot
            // edit it here.
            Texts.text(((ResetPasswordFormState) formState.getValue()).partialEmail, null, ThemeComposables.themeColor(R.attr.titleTextColor, composerImpl),
                    com.bumptech.glide.d_2.r(16), semiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
            composerImpl.endNode();
            LayoutModifiers.spacer(composerImpl, Sizes.height(companion, largeSpacing));
            String fullEmail = ((ResetPasswordFormState) formState.getValue()).yourFullEmail;
            // The function reference for updateYourFullEmail is cached in the slot table and
            // rebuilt only on first composition or when signupViewModel is a different instance,
            // so the text field receives the same callback object across recompositions.
            // changedInstance is evaluated before the remembered value is read on every pass,
            // which keeps the slot reads in the same order each time.
            boolean viewModelChanged = composerImpl.changedInstance(signupViewModel);
            Object fullEmailUpdater = composerImpl.rememberedValue();
            if (viewModelChanged || fullEmailUpdater == empty) {
                j_2 reference = new j_2(1, signupViewModel, SignupFormViewModel.class, "updateYourFullEmail", "updateYourFullEmail(Ljava/lang/String;)V",
                        0, 0, 14);
                composerImpl.updateRememberedValue(reference);
                fullEmailUpdater = reference;
            }
            KFunction fullEmailReference = (KFunction) fullEmailUpdater;
            Modifier fullEmailModifier = Sizes.fillMaxWidth(companion, 1.0F);
            KeyboardOptions emailKeyboard = keyboard.KeyboardOptionsBox.box(6, 0, 123);
            // One enabled flag drives every field, the checkbox and both buttons on this screen,
            // so while the view model reports loading nothing can be edited or pressed.
            boolean enabled = !loading;
            TextFieldColors fullEmailColors = formTextFieldColors(composerImpl);
            // The field shows fullEmail, reports each edit through the cached reference and takes
            // its colours from formTextFieldColors, which reads the theme attributes again on
            // every call.
            TextFields.textField(fullEmail, (Function1) fullEmailReference, fullEmailModifier, enabled, null, AccountVerifyScreensKt.emailTrailingIcon, null, null, emailKeyboard, null, true, 0, 0, null, fullEmailColors, composerImpl, 12583296,
                    12779520, 4030320);
            String fullEmailError = ((ResetPasswordFormState) formState.getValue()).yourFullEmailError;
            // When the error is null, an empty replace group is still opened and closed under a
            // key one less than the error branch's key, so this spot holds a group in both cases.
            // When an error appears, the group keyed ending in 708 is replaced by the group keyed
            // ending in 709, which holds the red size-12 text padded by 4.
            if (fullEmailError == null) {
                composerImpl.startReplaceGroup(1251191708);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1251191709);
                long errorColor = g_2.j(R.color.color_red, composerImpl);
                long errorSize = com.bumptech.glide.d_2.r(12);
                Texts.text(fullEmailError, LayoutModifiers.paddingDefaults(companion, 0.0F, 4, 0.0F, 0.0F, 13), errorColor, errorSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 24624, 0, 262120);
                composerImpl.endReplaceGroup();
            }
            // The helper text under the full-email field is size 12 in the subtitle colour.
            Texts.text(SpacingHelpers.spacerThenString(companion, smallSpacing, composerImpl, R.string.check_email_ownership_input_full_email_description, composerImpl), null,
                    ThemeComposables.themeColor(R.attr.subtitleTextColor, composerImpl), com.bumptech.glide.d_2.r(12), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 24576, 0, 262122);
            float mediumSpacing = 12;
            Modifier checkboxRowModifier = SpacingHelpers.spacerThenFillWidth(companion, mediumSpacing, composerImpl, companion, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.CENTER_VERTICALLY;
            androidx.compose.foundation.layout.Arrangement.Horizontal startArrangement = Arrangements.START;
            // The checkbox row centres its children vertically, so the checkbox and its label line
            // up whatever the label's height.
            MeasurePolicy checkboxRowPolicy = Rows.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
            int checkboxRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap checkboxRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier checkboxRowMaterialized = ModifierMaterializer.materialize(composerImpl, checkboxRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, checkboxRowPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, checkboxRowLocals, setLocalMap);
            NodeHelpers.updateKeyHash(checkboxRowKeyHash, composerImpl, setHash, composerImpl, applyKeyHash);
            Updaters.set(composerImpl, checkboxRowMaterialized, setModifier);
            // The checkbox is bound to isChangeEmail, and its change callback is a
            // CheckedChangeLambda built from the view model. It is cached in the same way as the
            // text-field references and rebuilt only for a new view-model instance.
            boolean changeEmail = ((ResetPasswordFormState) formState.getValue()).isChangeEmail;
            boolean viewModelChangedForCheckbox = composerImpl.changedInstance(signupViewModel);
            Object checkedChange = composerImpl.rememberedValue();
            if (viewModelChangedForCheckbox || checkedChange == empty) {
                checkedChange = new CheckedChangeLambda(3, signupViewModel);
                composerImpl.updateRememberedValue(checkedChange);
            }
            Function1 onCheckedChange = (Function1) checkedChange;
            float checkboxSize = CheckboxDefaults.DEFAULT_SIZE;
            // The checkbox colours come from the primary colour, the title colour and white; like
            // the other inputs, it is disabled while loading.
            Checkboxes.checkbox(changeEmail, onCheckedChange, null, enabled,
                    CheckboxDefaults.colors(ThemeComposables.themeColor(R.attr.colorPrimary, composerImpl), ThemeComposables.themeColor(R.attr.titleTextColor, composerImpl),
                    g_2.j(R.color.color_white, composerImpl), composerImpl), composerImpl, 0, 36);
            String changeEmailLabel = StringResources.stringResource(R.string.check_email_ownership_change_email, composerImpl);
            long labelColor = ThemeComposables.themeColor(R.attr.titleTextColor, composerImpl);
            long labelSize = com.bumptech.glide.d_2.r(14);
            float tinySpacing = 4;
            Texts.text(changeEmailLabel, LayoutModifiers.paddingDefaults(companion, tinySpacing, 0.0F, 0.0F, 0.0F, 14), labelColor, labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 24624, 0, 262120);
            composerImpl.endNode();
            // The new-email field and its error appear only while the form state's isChangeEmail
            // is true. Both branches open a replace group with different keys, and the single
            // endReplaceGroup after the if closes whichever one was opened; adding an end call
            // inside either branch would unbalance the groups.
            if (((ResetPasswordFormState) formState.getValue()).isChangeEmail) {
                composerImpl.startReplaceGroup(1252982548);
                LayoutModifiers.spacer(composerImpl, Sizes.height(companion, smallSpacing));
                String newEmail = ((ResetPasswordFormState) formState.getValue()).newEmail;
                boolean viewModelChangedForNewEmail = composerImpl.changedInstance(signupViewModel);
                Object newEmailUpdater = composerImpl.rememberedValue();
                if (viewModelChangedForNewEmail || newEmailUpdater == empty) {
                    // The updateNewEmail reference follows the same caching rule as the full-email
                    // one and is cached in its own slot inside this conditional group, so it is
                    // dropped from the slot table when the section is hidden.
                    j_2 reference = new j_2(1, signupViewModel, SignupFormViewModel.class, "updateNewEmail", "updateNewEmail(Ljava/lang/String;)V", 0, 0,
                            15);
                    composerImpl.updateRememberedValue(reference);
                    newEmailUpdater = reference;
                }
                KFunction newEmailReference = (KFunction) newEmailUpdater;
                Modifier newEmailModifier = Sizes.fillMaxWidth(companion, 1.0F);
                KeyboardOptions newEmailKeyboard = keyboard.KeyboardOptionsBox.box(6, 0, 123);
                TextFieldColors newEmailColors = formTextFieldColors(composerImpl);
                TextFields.textField(newEmail, (Function1) newEmailReference, newEmailModifier, enabled, null, AccountVerifyScreensKt.newEmailTrailingIcon, null, null, newEmailKeyboard, null, true, 0, 0, null, newEmailColors, composerImpl,
                        12583296, 12779520, 4030320);
                // The new-email error uses the same empty-or-text replace-group pair as the
                // full-email error, with its own neighbouring keys.
                String newEmailError = ((ResetPasswordFormState) formState.getValue()).newEmailError;
                if (newEmailError == null) {
                    composerImpl.startReplaceGroup(1253838240);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1253838241);
                    long errorColor = g_2.j(R.color.color_red, composerImpl);
                    long errorSize = com.bumptech.glide.d_2.r(12);
                    Texts.text(newEmailError, LayoutModifiers.paddingDefaults(companion, 0.0F, tinySpacing, 0.0F, 0.0F, 13), errorColor, errorSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composerImpl, 24624, 0, 262120);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(1245773219);
            }
            composerImpl.endReplaceGroup();
            LayoutModifiers.spacer(composerImpl, Sizes.height(companion, mediumSpacing));
            String newPassword = ((ResetPasswordFormState) formState.getValue()).newPassword;
            boolean viewModelChangedForPassword = composerImpl.changedInstance(signupViewModel);
            Object passwordUpdater = composerImpl.rememberedValue();
            // The updateNewPassword reference is cached outside the conditional section, so it
            // survives the checkbox being toggled.
            if (viewModelChangedForPassword || passwordUpdater == empty) {
                j_2 reference = new j_2(1, signupViewModel, SignupFormViewModel.class, "updateNewPassword", "updateNewPassword(Ljava/lang/String;)V", 0,
                        0, 16);
                composerImpl.updateRememberedValue(reference);
                passwordUpdater = reference;
            }
            KFunction passwordReference = (KFunction) passwordUpdater;
            Modifier passwordModifier = Sizes.fillMaxWidth(companion, 1.0F);
            // The password is shown in plain text only while the visibility toggle is on.
            VisualTransformation passwordTransformation = ((Boolean) passwordVisible.getValue()).booleanValue() ? VisualTransformations.NONE : new PasswordVisualTransformation();
            KeyboardOptions passwordKeyboard = keyboard.KeyboardOptionsBox.box(7, 0, 123);
            TextFieldColors passwordColors = formTextFieldColors(composerImpl);
            Function1 onPasswordChange = (Function1) passwordReference;
            boolean showOverlay;
            // showOverlay is assigned loading inside the argument list, so the overlay check at
            // the end of the screen uses the same value that disables the field. The remembered
            // lambda, keyed by a fixed number, is a ProfileSwitchContent over passwordVisible and
            // loading, and passwordVisible is the only state that chooses the transformation
            // above.
            ComposableLambda trailingIcon = ComposableLambdas.remember(-2130017073, new ProfileSwitchContent(passwordVisible, showOverlay = loading, 1), composerImpl);
            TextFields.textField(newPassword, onPasswordChange, passwordModifier, enabled, null, passwordTrailingIcon, trailingIcon, passwordTransformation, passwordKeyboard, null, true, 0, 0, null, passwordColors, composerImpl, 817889664, 12779520,
                    4013424);
            String newPasswordError = ((ResetPasswordFormState) formState.getValue()).newPasswordError;
            if (newPasswordError == null) {
                composerImpl.startReplaceGroup(1255953308);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1255953309);
                long errorColor = g_2.j(R.color.color_red, composerImpl);
                long errorSize = com.bumptech.glide.d_2.r(12);
                Texts.text(newPasswordError, LayoutModifiers.paddingDefaults(companion, 0.0F, tinySpacing, 0.0F, 0.0F, 13), errorColor, errorSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composerImpl, 24624, 0, 262120);
                composerImpl.endReplaceGroup();
            }
            // The button row gives PlainButton and SolidButton a weight of 1 each with a 12-wide
            // spacer between them, so the two buttons split the remaining width equally whatever
            // their labels.
            Modifier buttonRowModifier = SpacingHelpers.spacerThenFillWidth(companion, 24, composerImpl, companion, 1.0F);
            MeasurePolicy buttonRowPolicy = Rows.rowMeasurePolicy(startArrangement, AlignmentHolder.TOP, composerImpl, 0);
            int buttonRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap buttonRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonRowMaterialized = ModifierMaterializer.materialize(composerImpl, buttonRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, buttonRowPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, buttonRowLocals, setLocalMap);
            NodeHelpers.updateKeyHash(buttonRowKeyHash, composerImpl, setHash, composerImpl, applyKeyHash);
            Updaters.set(composerImpl, buttonRowMaterialized, setModifier);
            // dirty & 0x380 passes onSendVerificationEmail's slot-2 bits straight into
            // PlainButton's slot 2, where its onClick sits, and leaves the other slots for
            // PlainButton's own compares.
            PlainButton(StringResources.stringResource(R.string.check_email_ownership_not_my_email, composerImpl), enabled, onSendVerificationEmail, RowWeights.weight(companion, 1.0F), composerImpl, dirty & 0x380);
            LayoutModifiers.spacer(composerImpl, Sizes.width(companion, mediumSpacing));
            // dirty >> 3 & 0x380 moves onAlreadyHaveNewEmail's bits from slot 3 down into
            // SolidButton's slot 2: a changed instance gives 2048 >> 3 = 256, the changed value
            // for slot 2, and an unchanged one gives 1024 >> 3 = 128. SolidButton then skips its
            // own onClick compare, because it compares a parameter only when its incoming bits are
            // zero.
            SolidButton(StringResources.stringResource(R.string.check_email_ownership_update_info, composerImpl), enabled, onAlreadyHaveNewEmail, RowWeights.weight(companion, 1.0F), composerImpl,
                    dirty >> 3 & 0x380);
            GroupEnds.endNodes(composerImpl, true, true, true);
            // Dim the screen and show a progress indicator while a request is running.
            if (showOverlay) {
                // The overlay fills the screen with the screen's own background colour at alpha
                // 0.7 and centres a progress indicator in the primary colour. It adds the visual
                // cue on top of the inputs, which are already disabled.
                composerImpl.startReplaceGroup(576313740);
                Modifier overlayModifier = FoundationModifiers.background(fillMaxSize, Colors.withAlpha(0.7F, ThemeComposables.themeColor(R.attr.background, composerImpl)), rectangle);
                MeasurePolicy overlayPolicy = Boxes.boxMeasurePolicy(AlignmentHolder.CENTER, false);
                int overlayKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ModifierMaterializer.materialize(composerImpl, overlayModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updaters.set(composerImpl, overlayPolicy, setMeasurePolicy);
                Updaters.set(composerImpl, overlayLocals, setLocalMap);
                NodeHelpers.updateKeyHash(overlayKeyHash, composerImpl, setHash, composerImpl, applyKeyHash);
                Updaters.set(composerImpl, overlayMaterialized, setModifier);
                ProgressIndicators.circularProgressIndicator(null, ThemeComposables.themeColor(R.attr.colorPrimary, composerImpl), 0.0F, 0L, 0, 0.0F, composerImpl, 0, 61);
                composerImpl.endNode();
            } else {
                // The else branch opens an empty replace group so that the shared endReplaceGroup
                // after the if is balanced in both cases.
                composerImpl.startReplaceGroup(564988975);
            }
            composerImpl.endReplaceGroup();
            // This endNode closes the root box that was opened first, after the overlay group, so
            // the overlay is the root box's last child and lies above the form.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ScreenRestart receives the same four arguments, the incoming row mask and 13;
            // FindEmailByPhoneScreen registers the same class with 14.
            scopeUpdate.updateScope(new ScreenRestart(signupViewModel, onBack, onSendVerificationEmail, onAlreadyHaveNewEmail, row, 13));
        }
    }

    /**
     * Shows a full-screen prompt on the primary colour with a top bar, a white description and two
     * full-width option buttons. Each button's action is a NavigationAction built from the current
     * Android Context, with 13 for the remember button and 14 for the forgot button.
     */
    public static final void AccountRecallPrompt(Function0 onBack, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1581155951);
        // Only onBack is compared. 0x30 marks the modifier slot as static, so the check against
        // 0x13 and 18 looks only at bit 0 and onBack's slot; for example, an unchanged onBack
        // gives 2 | 0x30 = 0x32, which masks to 0x12 and is skipped.
        int dirty = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed | 0x30;
        Modifier resolvedModifier;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The Context comes from the composition local rather than a parameter. Both actions
            // capture it and are rebuilt whenever a different Context instance is provided.
            Context context = (Context) composerImpl.consume(CompositionLocals.LOCAL_CONTEXT);
            Modifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            Modifier rootModifier = FoundationModifiers.background(fillMaxSize, ThemeComposables.themeColor(R.attr.colorPrimary, composerImpl), Shapes.RECTANGLE);
            MeasurePolicy rootPolicy = Columns.columnMeasurePolicy(Arrangements.TOP, AlignmentHolder.START, composerImpl, 0);
            int rootKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composerImpl, rootModifier);
            Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = LayoutNodeKeys.SET_MEASURE_POLICY;
            Updaters.set(composerImpl, rootPolicy, setMeasurePolicy);
            Function2 setLocalMap = LayoutNodeKeys.SET_LOCAL_MAP;
            Updaters.set(composerImpl, rootLocals, setLocalMap);
            Integer boxedKeyHash = rootKeyHash;
            Function2 setHash = LayoutNodeKeys.SET_HASH;
            Updaters.set(composerImpl, boxedKeyHash, setHash);
            Function1 applyKeyHash = LayoutNodeKeys.APPLY_KEY_HASH;
            Updaters.applyHash(composerImpl, applyKeyHash);
            Function2 setModifier = LayoutNodeKeys.SET_MODIFIER;
            Updaters.set(composerImpl, rootMaterialized, setModifier);
            // dirty << 3 & 0x70 shifts onBack from slot 0 into the top bar's slot 1: a changed
            // onBack gives 4 << 3 = 32, and an unchanged one gives 2 << 3 = 16.
            ThemeComposables.topBar(StringResources.stringResource(R.string.account_recall_password_title, composerImpl), onBack, null, true, null, composerImpl,
                    dirty << 3 & 0x70 | 0xc00, 20);
            Modifier contentModifier = LayoutModifiers.paddingSymmetric(FoundationModifiers.verticalScroll(fillMaxSize, FoundationModifiers.rememberScrollState(composerImpl), true), 16, 20);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = AlignmentHolder.CENTER_HORIZONTALLY;
            float itemSpacing = 12;
            // spacedBy(12) puts 12 between the description and each button, and the children are
            // centred horizontally.
            MeasurePolicy contentPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(itemSpacing), centerHorizontally, composerImpl, 54);
            int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierMaterializer.materialize(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, contentPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, contentLocals, setLocalMap);
            NodeHelpers.updateKeyHash(contentKeyHash, composerImpl, setHash, composerImpl, applyKeyHash);
            Updaters.set(composerImpl, contentMaterialized, setModifier);
            String description = StringResources.stringResource(R.string.account_email_recall_prompt_description, composerImpl);
            long whiteColor = g_2.j(R.color.color_white, composerImpl);
            long descriptionSize = com.bumptech.glide.d_2.r(18);
            resolvedModifier = ModifierCompanion.INSTANCE;
            Texts.text(description, LayoutModifiers.paddingSymmetricDefaults(resolvedModifier, 0.0F, itemSpacing, 1), whiteColor, descriptionSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24624, 0,
                    262120);
            String rememberLabel = StringResources.stringResource(R.string.account_email_recall_remember, composerImpl);
            boolean contextChanged = composerImpl.changedInstance(context);
            // Each action has its own cache slot paired with its own changedInstance(context)
            // call, and both depend only on the Context, so they are rebuilt together when it
            // changes.
            Object rememberAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (contextChanged || rememberAction == empty) {
                rememberAction = new NavigationAction(context, 13);
                composerImpl.updateRememberedValue(rememberAction);
            }
            // OptionButton receives 0 as its changed mask, so it compares label and onClick
            // itself; the cached action keeps onClick the same object between recompositions.
            OptionButton(rememberLabel, (Function0) rememberAction, null, composerImpl, 0);
            String forgotLabel = StringResources.stringResource(R.string.account_email_recall_forgot, composerImpl);
            boolean contextChangedForForgot = composerImpl.changedInstance(context);
            Object forgotAction = composerImpl.rememberedValue();
            if (contextChangedForForgot || forgotAction == empty) {
                forgotAction = new NavigationAction(context, 14);
                composerImpl.updateRememberedValue(forgotAction);
            }
            OptionButton(forgotLabel, (Function0) forgotAction, null, composerImpl, 0);
            // The two endNode calls close the content column and then the root column, matching
            // the two nodes opened above.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ComposeAction2 receives the incoming changed mask, 1, onBack and resolvedModifier.
            scopeUpdate.updateScope(new ComposeAction2(changed, 1, onBack, resolvedModifier));
        }
    }

    /**
     * Draws a 48-tall button on the caller's modifier, with a white rounded fill and a
     * primary-coloured label; it is the second half of CheckEmailOwnershipScreen's button row.
     * Unlike ActionButton it does not fill the width, so its width comes from the modifier, such
     * as the weight the row passes.
     */
    public static final void SolidButton(String label, boolean enabled, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-840018641);
        int dirty;
        // Each compare runs only when the caller left that parameter's bits at zero.
        // CheckEmailOwnershipScreen passes onClick's bits already set, so only label, enabled and
        // modifier are compared here.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            long primaryColor = ThemeComposables.themeColor(R.attr.colorPrimary, composerImpl);
            long whiteColor = g_2.j(R.color.color_white, composerImpl);
            // Height 48 is applied to the caller's modifier, followed by a rounded-8 clip, then a
            // white fill (alpha 0.7 when disabled) in a rectangle that the clip rounds, then
            // clickable with enabled, so a disabled button ignores taps.
            Modifier buttonModifier = FoundationModifiers.clickable(FoundationModifiers.background(ClipModifiers.clip(Sizes.height(modifier, 48), RoundedCorners.roundedCornerShape(8)), !enabled ? Colors.withAlpha(0.7F, whiteColor) : whiteColor, Shapes.RECTANGLE), enabled, null, onClick,
                    14);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(AlignmentHolder.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, buttonModifier);
            Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, boxPolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
            Updaters.set(composerImpl, locals, LayoutNodeKeys.SET_LOCAL_MAP);
            Updaters.set(composerImpl, keyHash, LayoutNodeKeys.SET_HASH);
            Updaters.applyHash(composerImpl, LayoutNodeKeys.APPLY_KEY_HASH);
            Updaters.set(composerImpl, materialized, LayoutNodeKeys.SET_MODIFIER);
            // The label is 16 medium in the primary colour, at alpha 1 when enabled or 0.6 when
            // disabled.
            Texts.text(label, null, Colors.withAlpha(enabled ? 1.0F : 0.6F, primaryColor), com.bumptech.glide.d_2.r(16), FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0,
                    false, 0, 0, null, composerImpl, dirty & 0xe | 0x186000, 0, 262058);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ScreenLambda is given changed, 0, label, onClick, modifier and enabled.
            scopeUpdate.updateScope(new ScreenLambda(changed, 0, label, onClick, modifier, enabled));
        }
    }

    /**
     * Lets the user pick a country from a dropdown and enter a phone number, request a code
     * through onSendCode, enter that code, and then call onFindEmail. Field edits go to
     * FindEmailByPhoneViewModel's updatePhone and updateVerificationCode. The selected country
     * text comes from the form state, and the dropdown content receives the form state, the view
     * model and the menu state.
     */
    public static final void FindEmailByPhoneScreen(FindEmailByPhoneViewModel viewModel, Function0 onBack, Function0 onSendCode, Function0 onFindEmail, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1407311704);
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16)
                | (composerImpl.changedInstance(onSendCode) ? 256 : 128) | (composerImpl.changedInstance(onFindEmail) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            State formState = com.bumptech.glide.d_2.g(viewModel.formState, composerImpl);
            // loading is true only while the result value is a FindEmailSentState. It disables the
            // country selector, both fields and both buttons, and turns on the overlay.
            boolean loading = (RetrieveEmailResult) com.bumptech.glide.d_2.g(viewModel.result, composerImpl).getValue() instanceof FindEmailSentState;
            // The font size is computed once per composition from the Context and used for the
            // selected country text. UnderlinedTextField computes it the same way, so the selector
            // and the fields use the same size.
            long fontSize = com.bumptech.glide.d_2.r(com.bumptech.glide.f_2.z((Context) composerImpl.consume(CompositionLocals.LOCAL_CONTEXT)));
            Modifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            long backgroundColor = ThemeComposables.themeColor(R.attr.background, composerImpl);
            androidx.compose.ui.graphics.Shape rectangle = Shapes.RECTANGLE;
            Modifier rootModifier = FoundationModifiers.background(fillMaxSize, backgroundColor, rectangle);
            androidx.compose.ui.Alignment topStart = AlignmentHolder.TOP_START;
            MeasurePolicy rootPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composerImpl, rootModifier);
            Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = LayoutNodeKeys.SET_MEASURE_POLICY;
            Updaters.set(composerImpl, rootPolicy, setMeasurePolicy);
            Function2 setLocalMap = LayoutNodeKeys.SET_LOCAL_MAP;
            Updaters.set(composerImpl, rootLocals, setLocalMap);
            Integer boxedKeyHash = rootKeyHash;
            Function2 setHash = LayoutNodeKeys.SET_HASH;
            Updaters.set(composerImpl, boxedKeyHash, setHash);
            Function1 applyKeyHash = LayoutNodeKeys.APPLY_KEY_HASH;
            Updaters.applyHash(composerImpl, applyKeyHash);
            Function2 setModifier = LayoutNodeKeys.SET_MODIFIER;
            Updaters.set(composerImpl, rootMaterialized, setModifier);
            Object[] noInputs = new Object[0];
            Object stateFactory = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateFactory == empty) {
                stateFactory = new StateFactoryLambda(2);
                composerImpl.updateRememberedValue(stateFactory);
            }
            // menuExpanded is saveable state created through a factory cached on first
            // composition, so an open menu stays open across recompositions and saved-state
            // restoration.
            MutableState menuExpanded = (MutableState) RememberSaveable.rememberSaveable(noInputs, (Function0) stateFactory, composerImpl, 48);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.TOP;
            androidx.compose.ui.Alignment.Horizontal start = AlignmentHolder.START;
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(top, start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, fillMaxSize);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, columnPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, columnLocals, setLocalMap);
            NodeHelpers.updateKeyHash(columnKeyHash, composerImpl, setHash, composerImpl, applyKeyHash);
            Updaters.set(composerImpl, columnMaterialized, setModifier);
            ThemeComposables.topBar(StringResources.stringResource(R.string.find_email_by_phone_title, composerImpl), onBack, null, true, null, composerImpl, dirty & 0x70 | 0xc00,
                    20);
            Modifier scrollModifier = FoundationModifiers.verticalScroll(fillMaxSize, FoundationModifiers.rememberScrollState(composerImpl), true);
            float horizontalPadding = 16;
            float verticalPadding = 20;
            Modifier contentModifier = LayoutModifiers.paddingSymmetric(scrollModifier, horizontalPadding, verticalPadding);
            MeasurePolicy contentPolicy = Columns.columnMeasurePolicy(top, start, composerImpl, 0);
            int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierMaterializer.materialize(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, contentPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, contentLocals, setLocalMap);
            NodeHelpers.updateKeyHash(contentKeyHash, composerImpl, setHash, composerImpl, applyKeyHash);
            Updaters.set(composerImpl, contentMaterialized, setModifier);
            String description = StringResources.stringResource(R.string.find_email_by_phone_description, composerImpl);
            long titleColor = ThemeComposables.themeColor(R.attr.titleTextColor, composerImpl);
            long titleSize = com.bumptech.glide.d_2.r(20);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            Modifier companion = ModifierCompanion.INSTANCE;
            Texts.text(description, Sizes.fillMaxWidth(companion, 1.0F), titleColor, titleSize, semiBold, 0L, null, new u3.k(3), 0L, 0, false, 0, 0, null, composerImpl, 1597488, 0,
                    261032);
            Modifier phoneSectionModifier = SpacingHelpers.spacerThenFillWidth(companion, verticalPadding, composerImpl, companion, 1.0F);
            MeasurePolicy phoneSectionPolicy = Columns.columnMeasurePolicy(top, start, composerImpl, 0);
            int phoneSectionKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap phoneSectionLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier phoneSectionMaterialized = ModifierMaterializer.materialize(composerImpl, phoneSectionModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, phoneSectionPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, phoneSectionLocals, setLocalMap);
            NodeHelpers.updateKeyHash(phoneSectionKeyHash, composerImpl, setHash, composerImpl, applyKeyHash);
            Updaters.set(composerImpl, phoneSectionMaterialized, setModifier);
            Modifier phoneRowModifier = Sizes.fillMaxWidth(companion, 1.0F);
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.CENTER_VERTICALLY;
            MeasurePolicy phoneRowPolicy = Rows.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int phoneRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap phoneRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier phoneRowMaterialized = ModifierMaterializer.materialize(composerImpl, phoneRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, phoneRowPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, phoneRowLocals, setLocalMap);
            NodeHelpers.updateKeyHash(phoneRowKeyHash, composerImpl, setHash, composerImpl, applyKeyHash);
            Updaters.set(composerImpl, phoneRowMaterialized, setModifier);
            // The country box is 96 wide. Inside it, the clickable selector shows the country
            // text, a 1-high underline is aligned to its bottom centre, and the dropdown menu is
            // placed as its last child.
            Modifier countryBoxModifier = Sizes.width(companion, 96);
            MeasurePolicy countryBoxPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int countryBoxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap countryBoxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier countryBoxMaterialized = ModifierMaterializer.materialize(composerImpl, countryBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, countryBoxPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, countryBoxLocals, setLocalMap);
            NodeHelpers.updateKeyHash(countryBoxKeyHash, composerImpl, setHash, composerImpl, applyKeyHash);
            Updaters.set(composerImpl, countryBoxMaterialized, setModifier);
            Modifier selectorModifier = Sizes.fillMaxWidth(companion, 1.0F);
            float smallSpacing = 8;
            Modifier clippedSelector = ClipModifiers.clip(selectorModifier, RoundedCorners.roundedCornerShape(smallSpacing));
            boolean enabled = !loading;
            // The selector's click callback and the menu's dismiss callback are both
            // StateValueSetter objects over menuExpanded, with 12 and 13 as their second
            // arguments. Each is cached and rebuilt only when changed reports a different
            // menuExpanded; this uses changed rather than changedInstance.
            boolean menuChanged = composerImpl.changed(menuExpanded);
            Object openMenu = composerImpl.rememberedValue();
            if (menuChanged || openMenu == empty) {
                openMenu = new StateValueSetter(menuExpanded, 12);
                composerImpl.updateRememberedValue(openMenu);
            }
            // The selector is clipped to a rounded-8 shape before it is made clickable, so the
            // click feedback follows the rounded corners, and it is then padded by 8 and 12. It is
            // clickable only while not loading.
            Modifier clickableSelector = FoundationModifiers.clickable(clippedSelector, enabled, null, (Function0) openMenu, 14);
            float mediumSpacing = 12;
            Modifier selectorContentModifier = LayoutModifiers.paddingSymmetric(clickableSelector, smallSpacing, mediumSpacing);
            MeasurePolicy selectorPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int selectorKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap selectorLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier selectorMaterialized = ModifierMaterializer.materialize(composerImpl, selectorContentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, selectorPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, selectorLocals, setLocalMap);
            NodeHelpers.updateKeyHash(selectorKeyHash, composerImpl, setHash, composerImpl, applyKeyHash);
            Updaters.set(composerImpl, selectorMaterialized, setModifier);
            Texts.text(((PhoneNumberFormState) formState.getValue()).selectedCountryText, null, ThemeComposables.themeColor(R.attr.titleTextColor, composerImpl), fontSize, semiBold, 0L, null, null, 0L,
                    0, false, 0, 0, null, composerImpl, 1572864, 0, 262058);
            composerImpl.endNode();
            androidx.compose.ui.Alignment bottom = AlignmentHolder.BOTTOM_CENTER;
            Boxes.box(FoundationModifiers.background(Sizes.height(Sizes.fillMaxWidth(BoxScopeInstance.INSTANCE.align(companion, bottom), 1.0F), 1), Colors.withAlpha(0.5F, ThemeComposables.themeColor(R.attr.titleTextColor, composerImpl)), rectangle),
                    composerImpl, 0);
            // expanded is the saved flag's current value, so the menu opens and closes only
            // through changes to menuExpanded.
            boolean expanded = (Boolean) menuExpanded.getValue();
            boolean menuChangedForDismiss = composerImpl.changed(menuExpanded);
            Object closeMenu = composerImpl.rememberedValue();
            if (menuChangedForDismiss || closeMenu == empty) {
                closeMenu = new StateValueSetter(menuExpanded, 13);
                composerImpl.updateRememberedValue(closeMenu);
            }
            // The menu's background is customBackground, and its content lambda is remembered
            // under a fixed key with the form state, the view model and menuExpanded.
            DropdownMenus.dropdownMenu(expanded, (Function0) closeMenu, FoundationModifiers.background(companion, ThemeComposables.themeColor(R.attr.customBackground, composerImpl), rectangle), 0L, null, null,
                    null, 0L, 0.0F, 0.0F, ComposableLambdas.remember(-730546495, new ScreenContentLambda(formState, viewModel, menuExpanded, 12), composerImpl), composerImpl, 0, 2040);
            composerImpl.endNode();
            LayoutModifiers.spacer(composerImpl, Sizes.width(companion, smallSpacing));
            String phone = ((PhoneNumberFormState) formState.getValue()).phone;
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object phoneUpdater = composerImpl.rememberedValue();
            if (viewModelChanged || phoneUpdater == empty) {
                j_2 reference = new j_2(1, viewModel, FindEmailByPhoneViewModel.class, "updatePhone", "updatePhone(Ljava/lang/String;)V", 0, 0, 17);
                composerImpl.updateRememberedValue(reference);
                phoneUpdater = reference;
            }
            // The phone field follows an 8-wide spacer and takes a weight of 1 with fill set to
            // true, so it gets whatever width the row has left after the 96-wide country box and
            // the spacer.
            Function1 onPhoneChange = (Function1) (KFunction) phoneUpdater;
            String phoneHint = StringResources.stringResource(R.string.find_email_by_phone_input_phone, composerImpl);
            KeyboardOptions phoneKeyboard = keyboard.KeyboardOptionsBox.box(4, 0, 123);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // 3072 puts the static pattern into slot 3, the keyboard options, which lets
            // UnderlinedTextField skip even though it never compares keyboard options itself; slot
            // 5 is left at zero, so the weight modifier is compared.
            UnderlinedTextField(phone, onPhoneChange, phoneHint, phoneKeyboard, enabled, new LayoutWeightElement(1.0F, true), composerImpl, 3072);
            composerImpl.endNode();
            String phoneError = ((PhoneNumberFormState) formState.getValue()).phoneError;
            // The phone error appears only when non-null, using the same pair of replace groups
            // with neighbouring keys as every error text in this class.
            if (phoneError == null) {
                composerImpl.startReplaceGroup(-1897232209);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1897232208);
                long errorColor = g_2.j(R.color.color_red, composerImpl);
                long errorSize = com.bumptech.glide.d_2.r(12);
                Texts.text(phoneError, LayoutModifiers.paddingDefaults(companion, 0.0F, 4, 0.0F, 0.0F, 13), errorColor, errorSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 24624, 0, 262120);
                composerImpl.endReplaceGroup();
            }
            // ToggleActionButton receives only onSendCode's slot-2 bits, so it compares label and
            // enabled itself and takes onToggle's state from this screen. false and null are
            // passed for messageActive and the modifier, which it never compares.
            ToggleActionButton(SpacingHelpers.spacerThenString(companion, mediumSpacing, composerImpl, R.string.find_email_by_phone_send_code, composerImpl), enabled, onSendCode, false, null, composerImpl, dirty & 0x380);
            composerImpl.endNode();
            LayoutModifiers.spacer(composerImpl, Sizes.height(companion, mediumSpacing));
            Texts.text(StringResources.stringResource(R.string.find_email_by_phone_description2, composerImpl), null,
                    ThemeComposables.themeColor(R.attr.subtitleTextColor, composerImpl), com.bumptech.glide.d_2.r(12), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 24576, 0, 262122);
            LayoutModifiers.spacer(composerImpl, Sizes.height(companion, horizontalPadding));
            String code = ((PhoneNumberFormState) formState.getValue()).verificationCode;
            boolean viewModelChangedForCode = composerImpl.changedInstance(viewModel);
            Object codeUpdater = composerImpl.rememberedValue();
            // The updateVerificationCode reference has its own cache slot and is rebuilt only for
            // a new view-model instance, like the phone reference above.
            if (viewModelChangedForCode || codeUpdater == empty) {
                j_2 reference = new j_2(1, viewModel, FindEmailByPhoneViewModel.class, "updateVerificationCode",
                        "updateVerificationCode(Ljava/lang/String;)V", 0, 0, 18);
                composerImpl.updateRememberedValue(reference);
                codeUpdater = reference;
            }
            // 199680 is 0x30c00: slot 3 is static as for the phone field, and slot 5, the
            // modifier, is static too, so UnderlinedTextField skips its modifier compare for this
            // fillMaxWidth modifier.
            UnderlinedTextField(code, (Function1) (KFunction) codeUpdater, StringResources.stringResource(R.string.find_email_by_phone_input_code, composerImpl), keyboard.KeyboardOptionsBox.box(1, 0, 123),
                    enabled, Sizes.fillMaxWidth(companion, 1.0F), composerImpl, 199680);
            String codeError = ((PhoneNumberFormState) formState.getValue()).verificationCodeError;
            if (codeError == null) {
                composerImpl.startReplaceGroup(301498485);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(301498486);
                long errorColor = g_2.j(R.color.color_red, composerImpl);
                long errorSize = com.bumptech.glide.d_2.r(12);
                Texts.text(codeError, LayoutModifiers.paddingDefaults(companion, 0.0F, 4, 0.0F, 0.0F, 13), errorColor, errorSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 24624, 0, 262120);
                composerImpl.endReplaceGroup();
            }
            // The find-email button gets onFindEmail's bits moved down from slot 3 to slot 2, the
            // same shift used in CheckEmailOwnershipScreen; for example, a new instance gives 2048
            // >> 3 = 256.
            ToggleActionButton(SpacingHelpers.spacerThenString(companion, 24, composerImpl, R.string.find_email_by_phone_find_email, composerImpl), enabled, onFindEmail, false, null, composerImpl,
                    dirty >> 3 & 0x380);
            // These close the phone section's parent content column and then the outer column, so
            // the overlay below is emitted directly in the root box, after the form.
            composerImpl.endNode();
            composerImpl.endNode();
            // Dim the screen and show a progress indicator while a request is running.
            if (loading) {
                composerImpl.startReplaceGroup(1829460237);
                // The overlay uses the screen background at alpha 0.7 with a centred progress
                // indicator in the primary colour, matching CheckEmailOwnershipScreen.
                Modifier overlayModifier = FoundationModifiers.background(fillMaxSize, Colors.withAlpha(0.7F, ThemeComposables.themeColor(R.attr.background, composerImpl)), rectangle);
                MeasurePolicy overlayPolicy = Boxes.boxMeasurePolicy(AlignmentHolder.CENTER, false);
                int overlayKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ModifierMaterializer.materialize(composerImpl, overlayModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updaters.set(composerImpl, overlayPolicy, setMeasurePolicy);
                Updaters.set(composerImpl, overlayLocals, setLocalMap);
                NodeHelpers.updateKeyHash(overlayKeyHash, composerImpl, setHash, composerImpl, applyKeyHash);
                Updaters.set(composerImpl, overlayMaterialized, setModifier);
                ProgressIndicators.circularProgressIndicator(null, ThemeComposables.themeColor(R.attr.colorPrimary, composerImpl), 0.0F, 0L, 0, 0.0F, composerImpl, 0, 61);
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(1820205776);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ScreenRestart receives the four arguments, the incoming changed mask and 14.
            scopeUpdate.updateScope(new ScreenRestart(viewModel, onBack, onSendCode, onFindEmail, changed, 14));
        }
    }

    /**
     * Draws a borderless text field with a hint decoration and a thin underline, inside a box that
     * fills the width of the given modifier. value, onValueChange, hint and enabled are always
     * compared, keyboardOptions never is, and modifier is compared only when the caller leaves its
     * bits at zero.
     */
    public static final void UnderlinedTextField(String value, Function1 onValueChange, String hint, KeyboardOptions keyboardOptions, boolean enabled, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1191748587);
        int dirty = changed | (composerImpl.changed(value) ? 4 : 2) | (composerImpl.changedInstance(onValueChange) ? 32 : 16) | (composerImpl.changed(hint) ? 256 : 128) | (composerImpl.changed(enabled) ? 16384 : 8192);
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        // The mask 0x12493 checks bit 0 and slots 0 to 5 against 0x12492, but nothing here fills
        // slot 3, so a skip needs the caller to set keyboardOptions' slot. With 3072 and every
        // compare reporting same, dirty is 0x92 | 0xc00 | 0x2000 | 0x10000 = 0x12c92, which masks
        // to 0x12492 and is skipped. With 0 in slot 3, the result is 0x12092 and the body always
        // runs.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            long textColor = ThemeComposables.themeColor(R.attr.titleTextColor, composerImpl);
            long hintColor = ThemeComposables.themeColor(R.attr.hintTextColor, composerImpl);
            long fontSize = com.bumptech.glide.d_2.r(com.bumptech.glide.f_2.z((Context) composerImpl.consume(CompositionLocals.LOCAL_CONTEXT)));
            Modifier boxModifier = Sizes.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, boxPolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
            Updaters.set(composerImpl, locals, LayoutNodeKeys.SET_LOCAL_MAP);
            Updaters.set(composerImpl, keyHash, LayoutNodeKeys.SET_HASH);
            Updaters.applyHash(composerImpl, LayoutNodeKeys.APPLY_KEY_HASH);
            Updaters.set(composerImpl, materialized, LayoutNodeKeys.SET_MODIFIER);
            // The text style uses the title colour, at alpha 0.6 when disabled, with the
            // context-derived font size. The cursor is a solid brush of the full title colour
            // whatever the enabled state.
            TextStyle textStyle = text.TextStyleBox.box(enabled ? textColor : Colors.withAlpha(0.6F, textColor), fontSize, null, 0L, 0, 0L, 16777212);
            SolidColor cursorBrush = composefactories.ComposeFactories.solidColor(textColor);
            Modifier companion = ModifierCompanion.INSTANCE;
            // The caller's modifier sizes the outer box, and the inner field always fills that
            // box's width. The mask forwards value's and onValueChange's bits unchanged and moves
            // enabled from slot 4 to the field's slot 3 with dirty >> 3 & 0x1c00; for example, a
            // changed enabled, 16384, becomes 2048. The decoration lambda is remembered under a
            // fixed key with hintColor, fontSize, value and hint.
            BasicTextFields.basicTextField(value, onValueChange, Sizes.fillMaxWidth(companion, 1.0F), enabled, false, textStyle, keyboardOptions, null, true, 0, 0, null, null, null, cursorBrush,
                    ComposableLambdas.remember(1387620398, new labels.FieldLabel(0, hintColor, fontSize, value, hint), composerImpl), composerImpl,
                    dirty & 0xe | 0x6000180 | dirty & 0x70 | dirty >> 3 & 0x1c00 | 0x180000, 16016);
            androidx.compose.ui.Alignment bottom = AlignmentHolder.BOTTOM_CENTER;
            // The underline is a 1-high, full-width strip of the title colour at half alpha,
            // aligned to the box's bottom centre, so it is drawn over the bottom edge of the field
            // rather than below it.
            Boxes.box(FoundationModifiers.background(Sizes.height(Sizes.fillMaxWidth(BoxScopeInstance.INSTANCE.align(companion, bottom), 1.0F), 1), Colors.withAlpha(0.5F, textColor), Shapes.RECTANGLE), composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ThemedLambdaFunction2(value, onValueChange, hint, keyboardOptions, enabled, modifier, changed));
        }
    }

    /**
     * The whole button is a single Text whose modifier adds a rounded-8 white background (alpha
     * 0.7 when disabled), a clickable gated by enabled, and padding of 16 and 14, so its size
     * follows the label. 0xc00 marks the modifier as static, so it is never compared;
     * PasswordResetRequestScreen places this button beside the email field.
     */
    public static final void CompactButton(String label, boolean enabled, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-673041432);
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(enabled) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128) | 0xc00;
        Modifier resolvedModifier;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The label is primary-coloured at alpha 1 or 0.6, while the background fades to 0.7
            // when disabled, so a disabled button dims both its text and its fill.
            long textColor = Colors.withAlpha(enabled ? 1.0F : 0.6F, ThemeComposables.themeColor(R.attr.colorPrimary, composerImpl));
            long textSize = com.bumptech.glide.d_2.r(16);
            FontWeight medium = FontWeight.Companion.getMedium();
            long buttonColor = Colors.withAlpha(!enabled ? 0.7F : 1.0F, g_2.j(R.color.color_white, composerImpl));
            androidx.compose.foundation.shape.RoundedCornerShape buttonShape = RoundedCorners.roundedCornerShape(8);
            Modifier companion = ModifierCompanion.INSTANCE;
            Texts.text(label, LayoutModifiers.paddingSymmetric(FoundationModifiers.clickable(FoundationModifiers.background(companion, buttonColor, buttonShape), enabled, null, onClick, 14), 16, 14), textColor, textSize, medium, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composerImpl, dirty & 0xe | 0x186000, 0, 262056);
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ContentDispatcher(changed, 2, label, onClick, resolvedModifier, enabled));
        }
    }

    /**
     * Draws a 48-tall clickable area, clipped to a rounded-8 shape, on the caller's modifier, with
     * a centred white label at size 14 and no background of its own; it is the first half of
     * CheckEmailOwnershipScreen's button row. All four parameters are compared on every call, and
     * the caller's bits are combined with the results.
     */
    public static final void PlainButton(String label, boolean enabled, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1345938863);
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changed(enabled) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            long whiteColor = g_2.j(R.color.color_white, composerImpl);
            Modifier buttonModifier = FoundationModifiers.clickable(ClipModifiers.clip(Sizes.height(modifier, 48), RoundedCorners.roundedCornerShape(8)), enabled, null, onClick, 14);
            MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(AlignmentHolder.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composerImpl, buttonModifier);
            Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, boxPolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
            Updaters.set(composerImpl, locals, LayoutNodeKeys.SET_LOCAL_MAP);
            Updaters.set(composerImpl, keyHash, LayoutNodeKeys.SET_HASH);
            Updaters.applyHash(composerImpl, LayoutNodeKeys.APPLY_KEY_HASH);
            Updaters.set(composerImpl, materialized, LayoutNodeKeys.SET_MODIFIER);
            Texts.text(label, null, Colors.withAlpha(enabled ? 1.0F : 0.6F, whiteColor), com.bumptech.glide.d_2.r(14), FontWeight.Companion.getMedium(), 0L, null, null, 0L, 0, false,
                    0, 0, null, composerImpl, dirty & 0xe | 0x186000, 0, 262058);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ContentDispatcher(changed, 1, label, onClick, modifier, enabled));
        }
    }

    /**
     * Shows a full-screen form on the primary colour with an email field and a send-code button in
     * one row, a code field, a new-password field with a visibility toggle, and a change-password
     * button. The two buttons call the view model's sendVerificationCode and resetPassword through
     * cached zero-argument references, and onBack goes to the top bar.
     */
    public static final void PasswordResetRequestScreen(ResetPasswordViewModel viewModel, Function0 onBack, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(315575064);
        // 0x180 marks the modifier slot as static, so the check against 0x93 and 146 covers only
        // bit 0 and the viewModel and onBack slots.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            State formState = com.bumptech.glide.d_2.g(viewModel.formState, composerImpl);
            // loading is true only while the state value is a ResetLoadingState. It disables all
            // three fields and both buttons and, through showOverlay, turns on the overlay.
            boolean loading = (ResetResult) com.bumptech.glide.d_2.g(viewModel.state, composerImpl).getValue() instanceof ResetLoadingState;
            Object[] noInputs = new Object[0];
            Object stateFactory = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateFactory == empty) {
                stateFactory = new StateFactoryLambda(3);
                composerImpl.updateRememberedValue(stateFactory);
            }
            MutableState passwordVisible = (MutableState) RememberSaveable.rememberSaveable(noInputs, (Function0) stateFactory, composerImpl, 48);
            Modifier fillMaxSize = Sizes.FILL_MAX_SIZE;
            long primaryColor = ThemeComposables.themeColor(R.attr.colorPrimary, composerImpl);
            androidx.compose.ui.graphics.Shape rectangle = Shapes.RECTANGLE;
            Modifier rootModifier = FoundationModifiers.background(fillMaxSize, primaryColor, rectangle);
            MeasurePolicy rootPolicy = Boxes.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
            int rootKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composerImpl, rootModifier);
            Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = LayoutNodeKeys.SET_MEASURE_POLICY;
            Updaters.set(composerImpl, rootPolicy, setMeasurePolicy);
            Function2 setLocalMap = LayoutNodeKeys.SET_LOCAL_MAP;
            Updaters.set(composerImpl, rootLocals, setLocalMap);
            Integer boxedKeyHash = rootKeyHash;
            Function2 setHash = LayoutNodeKeys.SET_HASH;
            Updaters.set(composerImpl, boxedKeyHash, setHash);
            Function1 applyKeyHash = LayoutNodeKeys.APPLY_KEY_HASH;
            Updaters.applyHash(composerImpl, applyKeyHash);
            Function2 setModifier = LayoutNodeKeys.SET_MODIFIER;
            Updaters.set(composerImpl, rootMaterialized, setModifier);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.TOP;
            androidx.compose.ui.Alignment.Horizontal start = AlignmentHolder.START;
            MeasurePolicy columnPolicy = Columns.columnMeasurePolicy(top, start, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, fillMaxSize);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, columnPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, columnLocals, setLocalMap);
            NodeHelpers.updateKeyHash(columnKeyHash, composerImpl, setHash, composerImpl, applyKeyHash);
            Updaters.set(composerImpl, columnMaterialized, setModifier);
            ThemeComposables.topBar(StringResources.stringResource(R.string.account_password_reset_request_title, composerImpl), onBack, null, true, null, composerImpl,
                    dirty & 0x70 | 0xc00, 20);
            Modifier contentModifier = LayoutModifiers.paddingSymmetric(FoundationModifiers.verticalScroll(fillMaxSize, FoundationModifiers.rememberScrollState(composerImpl), true), 16, 20);
            float itemSpacing = 12;
            // spacedBy(12) inserts 12 between every child of the content column: the description,
            // the email row, the helper texts, the fields and the button.
            MeasurePolicy contentPolicy = Columns.columnMeasurePolicy(Arrangements.spacedBy(itemSpacing), start, composerImpl, 6);
            int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierMaterializer.materialize(composerImpl, contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, contentPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, contentLocals, setLocalMap);
            NodeHelpers.updateKeyHash(contentKeyHash, composerImpl, setHash, composerImpl, applyKeyHash);
            Updaters.set(composerImpl, contentMaterialized, setModifier);
            String description = StringResources.stringResource(R.string.account_password_reset_request_description, composerImpl);
            long whiteColor = g_2.j(R.color.color_white, composerImpl);
            long descriptionSize = com.bumptech.glide.d_2.r(18);
            Modifier companion = ModifierCompanion.INSTANCE;
            Texts.text(description, LayoutModifiers.paddingSymmetricDefaults(Sizes.fillMaxWidth(companion, 1.0F), 0.0F, itemSpacing, 1), whiteColor, descriptionSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 24624, 0, 262120);
            Modifier emailRowModifier = Sizes.fillMaxWidth(companion, 1.0F);
            // The email row spaces its children by 12 and centres them vertically. The field takes
            // a weight of 1, and the CompactButton keeps the width of its own label.
            MeasurePolicy emailRowPolicy = Rows.rowMeasurePolicy(Arrangements.spacedBy(itemSpacing), AlignmentHolder.CENTER_VERTICALLY, composerImpl, 54);
            int emailRowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap emailRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier emailRowMaterialized = ModifierMaterializer.materialize(composerImpl, emailRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, emailRowPolicy, setMeasurePolicy);
            Updaters.set(composerImpl, emailRowLocals, setLocalMap);
            NodeHelpers.updateKeyHash(emailRowKeyHash, composerImpl, setHash, composerImpl, applyKeyHash);
            Updaters.set(composerImpl, emailRowMaterialized, setModifier);
            String email = ((app.account.FormState) formState.getValue()).email;
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object emailUpdater = composerImpl.rememberedValue();
            if (viewModelChanged || emailUpdater == empty) {
                emailUpdater = new j_2(1, viewModel, ResetPasswordViewModel.class, "updateEmail", "updateEmail(Ljava/lang/String;)V", 0, 0, 19);
                composerImpl.updateRememberedValue(emailUpdater);
            }
            Function1 onEmailChange = (Function1) (KFunction) emailUpdater;
            String emailHint = StringResources.stringResource(R.string.account_password_reset_request_email_hint, composerImpl);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement emailWeight = new LayoutWeightElement(1.0F, true);
            boolean enabled = !loading;
            // The defaults mask 160 is 0xa0, which sets the bits for the visual transformation
            // (0x20) and the trailing icon (0x80). The email field therefore gets no
            // transformation and no trailing icon, while the weight modifier is used as given;
            // 3072 marks keyboardType's slot as static.
            WhiteTextField(email, onEmailChange, emailHint, 6, emailWeight, null, enabled, null, composerImpl, 3072, 160);
            String sendCodeLabel = StringResources.stringResource(R.string.account_password_reset_request_send_code, composerImpl);
            boolean viewModelChangedForSend = composerImpl.changedInstance(viewModel);
            Object sendCodeAction = composerImpl.rememberedValue();
            if (viewModelChangedForSend || sendCodeAction == empty) {
                // The send-code action is a cached zero-argument reference to
                // sendVerificationCode, rebuilt only for a new view-model instance.
                j0_2 reference = new j0_2(0, viewModel, ResetPasswordViewModel.class, "sendVerificationCode",
                        "sendVerificationCode()V", 0, 0, 17);
                composerImpl.updateRememberedValue(reference);
                sendCodeAction = reference;
            }
            CompactButton(sendCodeLabel, enabled, (Function0) (KFunction) sendCodeAction, null, composerImpl, 0);
            composerImpl.endNode();
            String emailDescription = StringResources.stringResource(R.string.account_password_reset_request_email_description, composerImpl);
            long emailDescriptionColor = g_2.j(R.color.color_white, composerImpl);
            long smallTextSize = com.bumptech.glide.d_2.r(12);
            Texts.text(emailDescription, LayoutModifiers.paddingSymmetricDefaults(companion, itemSpacing, 0.0F, 2), emailDescriptionColor, smallTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24624, 0,
                    262120);
            String code = ((app.account.FormState) formState.getValue()).code;
            boolean viewModelChangedForCode = composerImpl.changedInstance(viewModel);
            Object codeUpdater = composerImpl.rememberedValue();
            if (viewModelChangedForCode || codeUpdater == empty) {
                j_2 reference = new j_2(1, viewModel, ResetPasswordViewModel.class, "updateVerificationCode",
                        "updateVerificationCode(Ljava/lang/String;)V", 0, 0, 20);
                composerImpl.updateRememberedValue(reference);
                codeUpdater = reference;
            }
            // The defaults mask 176 is 0xb0, which adds the modifier bit 0x10 to 0xa0. The code
            // field therefore also falls back to the plain companion modifier, which
            // WhiteTextField then fills to full width.
            WhiteTextField(code, (Function1) (KFunction) codeUpdater, StringResources.stringResource(R.string.account_password_reset_request_code_hint, composerImpl), 1, null,
                    null, enabled, null, composerImpl, 3072, 176);
            String newPassword = ((app.account.FormState) formState.getValue()).newPassword;
            boolean viewModelChangedForPassword = composerImpl.changedInstance(viewModel);
            Object passwordUpdater = composerImpl.rememberedValue();
            if (viewModelChangedForPassword || passwordUpdater == empty) {
                j_2 reference = new j_2(1, viewModel, ResetPasswordViewModel.class, "updateNewPassword", "updateNewPassword(Ljava/lang/String;)V", 0,
                        0, 21);
                composerImpl.updateRememberedValue(reference);
                passwordUpdater = reference;
            }
            boolean showOverlay;
            // The defaults mask 16 omits only the modifier. The transformation hides the password
            // unless passwordVisible is true, and the remembered ProfileSwitchContent over
            // passwordVisible and loading becomes the trailing icon. 12585984 is 0xc00c00, which
            // marks keyboardType's slot 3 and the trailing icon's slot 7 as static, so
            // WhiteTextField does not compare the icon lambda.
            WhiteTextField(newPassword, (Function1) (KFunction) passwordUpdater, StringResources.stringResource(R.string.account_password_reset_request_new_password_hint, composerImpl), 7,
                    null, ((Boolean) passwordVisible.getValue()).booleanValue() ? VisualTransformations.NONE : new PasswordVisualTransformation(), enabled,
                    ComposableLambdas.remember(-607133531, new ProfileSwitchContent(passwordVisible, showOverlay = loading, 2), composerImpl), composerImpl, 12585984, 16);
            String passwordDescription = StringResources.stringResource(R.string.account_password_reset_request_new_password_description, composerImpl);
            long passwordDescriptionColor = g_2.j(R.color.color_white, composerImpl);
            long passwordDescriptionSize = com.bumptech.glide.d_2.r(12);
            Texts.text(passwordDescription, LayoutModifiers.paddingSymmetricDefaults(companion, itemSpacing, 0.0F, 2), passwordDescriptionColor, passwordDescriptionSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24624, 0,
                    262120);
            String changePasswordLabel = StringResources.stringResource(R.string.account_password_reset_request_change_password, composerImpl);
            boolean viewModelChangedForReset = composerImpl.changedInstance(viewModel);
            Object resetAction = composerImpl.rememberedValue();
            if (viewModelChangedForReset || resetAction == empty) {
                j0_2 reference = new j0_2(0, viewModel, ResetPasswordViewModel.class, "resetPassword", "resetPassword()V",
                        0, 0, 18);
                composerImpl.updateRememberedValue(reference);
                resetAction = reference;
            }
            // ActionButton is padded with itemSpacing as the second value and receives 3072, so
            // its uncompared modifier slot counts as static. It can therefore skip when label,
            // enabled and the cached resetPassword reference are unchanged.
            ActionButton(changePasswordLabel, enabled, (Function0) (KFunction) resetAction, LayoutModifiers.paddingDefaults(companion, 0.0F, itemSpacing, 0.0F, 0.0F, 13), composerImpl, 3072);
            composerImpl.endNode();
            composerImpl.endNode();
            // Dim the screen and show a progress indicator while a request is running.
            if (showOverlay) {
                composerImpl.startReplaceGroup(1258471160);
                // On this screen the overlay is black at alpha 0.2 with a white progress
                // indicator, laid over the whole primary-coloured form.
                Modifier overlayModifier = FoundationModifiers.background(fillMaxSize, Colors.withAlpha(0.2F, Colors.BLACK), rectangle);
                MeasurePolicy overlayPolicy = Boxes.boxMeasurePolicy(AlignmentHolder.CENTER, false);
                int overlayKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ModifierMaterializer.materialize(composerImpl, overlayModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updaters.set(composerImpl, overlayPolicy, setMeasurePolicy);
                Updaters.set(composerImpl, overlayLocals, setLocalMap);
                NodeHelpers.updateKeyHash(overlayKeyHash, composerImpl, setHash, composerImpl, applyKeyHash);
                Updaters.set(composerImpl, overlayMaterialized, setModifier);
                ProgressIndicators.circularProgressIndicator(null, g_2.j(R.color.color_white, composerImpl), 0.0F, 0L, 0, 0.0F, composerImpl, 0, 61);
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(1251296644);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            // Once the body has run, the plain companion modifier is handed to the restart object
            // in place of the caller's modifier.
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // OptionButton shares this ScreenLambda and passes 22 in this position.
            scopeUpdate.updateScope(new app.ui.compose.ScreenLambda(changed, 23, viewModel, onBack, resolvedModifier));
        }
    }

    /**
     * A full-width white rounded button made from one Text, with a primary-coloured size-16 medium
     * label and padding of 16 and 14; AccountRecallPrompt uses it twice. Only label and onClick
     * are compared: 0x180 marks the modifier as static, so the check against 0x93 and 146 covers
     * only bit 0 and those two slots.
     */
    public static final void OptionButton(String label, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(251834318);
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long textColor = ThemeComposables.themeColor(R.attr.colorPrimary, composerImpl);
            long textSize = com.bumptech.glide.d_2.r(16);
            FontWeight medium = FontWeight.Companion.getMedium();
            Modifier companion = ModifierCompanion.INSTANCE;
            Texts.text(label,
                    LayoutModifiers.paddingSymmetric(FoundationModifiers.clickable(FoundationModifiers.background(Sizes.fillMaxWidth(companion, 1.0F), g_2.j(R.color.color_white, composerImpl), RoundedCorners.roundedCornerShape(8)), false, null, onClick,
                    15), 16, 14), textColor, textSize, medium, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, dirty & 0xe | 0x186000, 0,
                    262056);
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new app.ui.compose.ScreenLambda(changed, 22, label, onClick, resolvedModifier));
        }
    }

    /**
     * A filled text field for the primary-coloured reset screen, using white text and cursor,
     * transparent containers and the new_light_gray_color resource for placeholders, with disabled
     * colours at alpha 0.7. The defaults mask can omit the modifier, the visual transformation and
     * the trailing icon, and keyboardType is turned into keyboard options here.
     */
    public static final void WhiteTextField(String value, Function1 onValueChange, String hint, int keyboardType, Modifier modifier, VisualTransformation visualTransformation, boolean enabled, Function2 trailingIcon, Composer composer,
            int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-377930180);
        // value, onValueChange and hint are compared here, and enabled is compared below, but
        // keyboardType never is. Both callers set slot 3 in changed (3072 or 0xc00c00) so that a
        // skip remains possible.
        int dirty = changed | (composerImpl.changed(value) ? 4 : 2) | (composerImpl.changedInstance(onValueChange) ? 32 : 16) | (composerImpl.changed(hint) ? 256 : 128);
        // Bits 0x10, 0x20 and 0x80 of defaults mark the modifier, the visual transformation and the trailing icon as omitted.
        int modifierDefault = defaults & 0x10;
        int dirtyWithModifier;
        Modifier resolvedModifier;
        // When a default bit is set, the slot is marked static instead of compared, because the
        // value passed in is ignored and replaced inside the executing branch. 0x6000 marks the
        // modifier in slot 4, 0x30000 the transformation in slot 5, and 0xc00000 the trailing icon
        // in slot 7.
        if (modifierDefault != 0) {
            dirtyWithModifier = dirty | 0x6000;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirtyWithModifier = dirty | (composerImpl.changed(modifier) ? 16384 : 8192);
        }
        int transformationDefault = defaults & 0x20;
        int dirtyWithTransformation;
        VisualTransformation resolvedTransformation;
        if (transformationDefault != 0) {
            dirtyWithTransformation = dirtyWithModifier | 0x30000;
            resolvedTransformation = visualTransformation;
        } else {
            resolvedTransformation = visualTransformation;
            dirtyWithTransformation = dirtyWithModifier | (composerImpl.changed(visualTransformation) ? 131072 : 65536);
        }
        int dirtyAll = dirtyWithTransformation | (composerImpl.changed(enabled) ? 1048576 : 524288);
        int trailingIconDefault = defaults & 0x80;
        Function2 resolvedTrailingIcon;
        if (trailingIconDefault != 0) {
            dirtyAll |= 0xc00000;
            resolvedTrailingIcon = trailingIcon;
        } else if ((changed & 0xc00000) == 0) {
            resolvedTrailingIcon = trailingIcon;
            dirtyAll |= composerImpl.changedInstance(trailingIcon) ? 8388608 : 4194304;
        } else {
            resolvedTrailingIcon = trailingIcon;
        }
        // The mask 0x492493 checks bit 0 and slots 0 to 7 against 0x492492. For the code field
        // with every compare reporting same, dirty is 0x92 | 0xc00 | 0x6000 | 0x30000 | 0x80000 |
        // 0xc00000 = 0xcb6c92, which masks to 0x492492 and is skipped.
        if (composerImpl.shouldExecute((0x492493 & dirtyAll) != 4793490, dirtyAll & 1)) {
            // Defaults are resolved only inside the executing branch: the modifier becomes the
            // plain companion, the transformation becomes NONE and the trailing icon becomes null.
            // The restart object receives these values together with the original defaults mask,
            // so a restart resolves them the same way again.
            if (modifierDefault != 0) {
                resolvedModifier = ModifierCompanion.INSTANCE;
            }
            if (transformationDefault != 0) {
                resolvedTransformation = VisualTransformations.NONE;
            }
            resolvedTrailingIcon = trailingIconDefault != 0 ? null : resolvedTrailingIcon;
            Modifier fieldModifier = Sizes.fillMaxWidth(resolvedModifier, 1.0F);
            KeyboardOptions keyboardOptions = keyboard.KeyboardOptionsBox.box(keyboardType, 0, 123);
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            long focusedTextColor = g_2.j(R.color.color_white, composerImpl);
            long unfocusedTextColor = g_2.j(R.color.color_white, composerImpl);
            // The disabled colours are the same white or placeholder colour at alpha 0.7, so
            // disabling the field while loading dims it without hiding it.
            long disabledTextColor = Colors.withAlpha(0.7F, g_2.j(R.color.color_white, composerImpl));
            long transparent = Colors.TRANSPARENT;
            long cursorColor = g_2.j(R.color.color_white, composerImpl);
            long focusedIndicatorColor = g_2.j(R.color.color_white, composerImpl);
            long unfocusedIndicatorColor = Colors.withAlpha(0.5F, g_2.j(R.color.color_white, composerImpl));
            long focusedPlaceholderColor = g_2.j(R.color.new_light_gray_color, composerImpl);
            long unfocusedPlaceholderColor = g_2.j(R.color.new_light_gray_color, composerImpl);
            long disabledPlaceholderColor = Colors.withAlpha(0.7F, g_2.j(R.color.new_light_gray_color, composerImpl));
            TextFieldColors colors = TextFieldDefaults.colors(focusedTextColor, unfocusedTextColor, disabledTextColor, transparent, transparent, transparent, 0L, cursorColor, focusedIndicatorColor, unfocusedIndicatorColor, g_2.j(R.color.color_white, composerImpl),
                    g_2.j(R.color.color_white, composerImpl), Colors.withAlpha(0.7F, g_2.j(R.color.color_white, composerImpl)), focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, composerImpl,
                    1204275080);
            // The placeholder-or-label slot gets a ContentLambda over hint, remembered under a
            // fixed key. The mask forwards value's and onValueChange's bits unchanged and moves
            // enabled from slot 6 down to the field's slot 3 with >> 9; for example, a changed
            // enabled, 1048576, becomes 2048.
            TextFields.textField(value, onValueChange, fieldModifier, enabled, null, ComposableLambdas.remember(-1156032009, new ContentLambda(hint, 10), composerImpl), resolvedTrailingIcon, resolvedTransformation, keyboardOptions, null, true, 0,
                    0, null, colors, composerImpl, dirtyAll & 0xe | 0xc00000 | dirtyAll & 0x70 | dirtyAll >> 9 & 0x1c00 | 0x70000000 & dirtyAll << 6,
                    dirtyAll >> 3 & 0xe000 | 0xc00000, 4013424);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // ContainerLambda carries every argument, with the resolved modifier, transformation
            // and icon, plus the original changed and defaults masks.
            scopeUpdate.updateScope(new ContainerLambda(value, onValueChange, hint, keyboardType, resolvedModifier, resolvedTransformation, enabled, resolvedTrailingIcon, changed, defaults));
        }
    }

    /**
     * Builds the colours shared by CheckEmailOwnershipScreen's three fields from theme lookups of
     * titleTextColor, customBackground, colorPrimary and line_color, and passes six more colours
     * as 0L. It opens no group and remembers nothing, so each call reads the theme again and must
     * run during composition with its caller's composer.
     */
    public static final TextFieldColors formTextFieldColors(Composer composer) {
        TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
        long focusedTextColor = ThemeComposables.themeColor(R.attr.titleTextColor, composer);
        long unfocusedTextColor = ThemeComposables.themeColor(R.attr.titleTextColor, composer);
        long focusedContainerColor = ThemeComposables.themeColor(R.attr.customBackground, composer);
        long unfocusedContainerColor = ThemeComposables.themeColor(R.attr.customBackground, composer);
        long disabledContainerColor = ThemeComposables.themeColor(R.attr.customBackground, composer);
        long disabledTextColor = ThemeComposables.themeColor(R.attr.titleTextColor, composer);
        long accentColor = ThemeComposables.themeColor(R.attr.colorPrimary, composer);
        long focusedLineColor = ThemeComposables.themeColor(R.attr.line_color, composer);
        long unfocusedLineColor = ThemeComposables.themeColor(R.attr.line_color, composer);
        return TextFieldDefaults.colors(focusedTextColor, unfocusedTextColor, disabledTextColor, focusedContainerColor, unfocusedContainerColor, disabledContainerColor, ThemeComposables.themeColor(R.attr.colorPrimary, composer), accentColor, focusedLineColor, unfocusedLineColor, 0L, 0L, 0L, 0L, 0L, 0L,
                composer, 2147468936);
    }
}
