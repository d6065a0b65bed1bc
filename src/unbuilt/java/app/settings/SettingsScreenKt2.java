/*
 * Builds the app's settings screens through explicit Compose runtime calls. The screens are an
 * account section, a general list with four dialogs, a feedback and policy list, VIP and ads
 * settings, a web-page screen, two two-step screens and a modal option sheet. They share row
 * helpers such as SettingItem, SettingItemHeader, ToggleRow, ActionRow and l, and static
 * ComposableLambda fields that supply dialog titles and labels. Each composable opens a restart
 * group and folds its parameter comparisons into a dirty bit set. shouldExecute then runs or skips
 * the body, and endRestartGroup registers a block that recalls the composable with the same
 * arguments. Row taps reach SettingsViewModel through remembered action objects, and dialogs open
 * from remembered MutableState flags.
 */
package app.settings;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;

import app.async.WrappedAction;
import androidx.compose.runtime.internal.ComposableLambda;
import blocks.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;
import builders.PathJoiner;
import checks.Preconditions;
import app.composables.ads.SettingsLambda;
import app.composables.ads.UiHelpers;
import kotlinx.coroutines.CoroutineScope;
import app.imagehistory.QnaComposeLambda;
import app.market.ui2.ComposeDispatchLambda;
import app.ui.ComposeContentLambda;
import fonts.FontWeights;
import foundation.ModifierBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.compose2.ComposeLambda;
import graphics.AppTheme;
import graphics.ShapeConstants;
import interop.ViewHosts;
import androidx.activity.compose.ManagedActivityResultLauncher;
import launching.LauncherHelpers;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import layout.Arrangements;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ComposableHelper;
import layout.ComposeUtils;
import androidx.compose.ui.Modifier;
import layout.InsetModifiers;
import layout.LayoutFactory;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import layout.SettingsPanelLambda;
import androidx.compose.foundation.layout.Arrangement.Vertical;
import androidx.compose.foundation.layout.LayoutWeightElement;
import material.BottomSheets;
import material.ButtonColorsFactory;
import material.CheckboxStyle;
import material.Checkboxes;
import app.background2.DividerComposables;
import app.background2.SettingsContent;
import material.IdLambda;
import material.ProgressIndicators;
import material.RadioButtons;
import androidx.compose.material3.SheetState;
import app.background2.OptionGroupLambda;
import material.StateLambda;
import material.Switches;
import app.background2.TextComposable;
import androidx.compose.ui.layout.MeasurePolicy;
import node.LayoutNodeKeys;
import node.NodeComposeKeys;
import nodes.NodeHelpers;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Pair;
import platform.ContextLocals;
import platform.LocalScrollBinders;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.dispatch6.MenuPopupAction;
import kotlin.reflect.KFunction;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.SwitchLambdaFunction2;
import app.ui.actions.ActionRunnable;
import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.ComposerMarkers;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import saveable.StateHelper;
import app.ui.compose.ScreenLambda;
import app.ui.compose.SettingsButtonRenderer;
import app.reporting.AppSettingsUiState;
import app.reporting.SettingsViewModel;
import app.reporting.StaticWebViewUiState;
import app.reporting.StaticWebViewViewModel;
import app.reporting.TwoStepAuthViewModel;
import app.reporting.TwoStepAuthViewModel2;
import app.reporting.TwoStepSettingUiState;
import shapes.DpFactory;
import androidx.compose.foundation.shape.RoundedCornerShape;
import sheets.ModalSheetLambda;
import shortcuts.StringResUtils;
import androidx.compose.ui.text.style.TextAlign;
import ui.AlignmentHolder;
import ui.BaseModifier;
import androidx.compose.ui.Alignment.Horizontal;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

/**
 * Settings screens and their shared row helpers. The static blocks below are labels and titles
 * created once, so the same instance is passed on every run.
 */
public abstract class SettingsScreenKt2 {

    /**
     * Passed as the content slot of the green sign-in button in AccountSettingsSection's
     * signed-out branch. Every field here pairs a fixed group key with a renderer instance and
     * passes false as the tracking flag of ComposableLambdaImpl.
     */
    public static final ComposableLambda SIGN_IN_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1194420349, false, new SettingsButtonRenderer(2));
    public static final ComposableLambda SHEET_TITLE = new androidx.compose.runtime.internal.ComposableLambdaImpl(832665287, false, new SettingsLambda(17));
    public static final ComposableLambda SHEET_CONFIRM_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(-596371002, false, new SettingsButtonRenderer(5));
    public static final ComposableLambda SHEET_DISMISS_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1910200888, false, new SettingsButtonRenderer(6));
    public static final ComposableLambda SHEET_MESSAGE = new androidx.compose.runtime.internal.ComposableLambdaImpl(1801482317, false, new SettingsLambda(18));
    public static final ComposableLambda SHEET_HINT = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1002916274, false, new SettingsLambda(19));
    public static final ComposableLambda FONT_SIZE_SMALL_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(569811822, false, new SettingsButtonRenderer(7));
    public static final ComposableLambda FONT_SIZE_MEDIUM_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1711310096, false, new SettingsButtonRenderer(8));
    public static final ComposableLambda FONT_SIZE_LARGE_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1058930002, false, new SettingsButtonRenderer(9));
    public static final ComposableLambda FONT_SIZE_EXTRA_LARGE_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1748761492, false, new SettingsButtonRenderer(10));
    public static final ComposableLambda SHEET_OPTION_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(1452116688, false, new SettingsButtonRenderer(3));
    public static final ComposableLambda SHEET_OPTION_HINT = new androidx.compose.runtime.internal.ComposableLambdaImpl(1939190414, false, new SettingsButtonRenderer(4));
    public static final ComposableLambda SHEET_ACTION_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(-417955430, false, new SettingsButtonRenderer(11));
    public static final ComposableLambda EDM_CANCEL_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(484965148, false, new SettingsButtonRenderer(15));
    /**
     * Title slot of the EDM alert dialog in h. That dialog builds its own confirm and dismiss
     * buttons as remembered lambdas.
     */
    public static final ComposableLambda EDM_DIALOG_TITLE = new androidx.compose.runtime.internal.ComposableLambdaImpl(1510635361, false, new SettingsLambda(23));
    public static final ComposableLambda EDM_CONFIRM_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(-283227965, false, new SettingsButtonRenderer(16));
    public static final ComposableLambda EDM_DISMISS_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(-159946299, false, new SettingsButtonRenderer(17));
    /**
     * Title slot of the startup-screen dialog in h, whose content lists the four startup options.
     */
    public static final ComposableLambda STARTUP_DIALOG_TITLE = new androidx.compose.runtime.internal.ComposableLambdaImpl(1961617610, false, new SettingsLambda(24));
    public static final ComposableLambda STARTUP_CONFIRM_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(-676226910, false, new SettingsButtonRenderer(18));
    public static final ComposableLambda STARTUP_DISMISS_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(-552945244, false, new SettingsButtonRenderer(12));
    /**
     * Title slot of the topic-filter dialog in h.
     */
    public static final ComposableLambda TOPIC_FILTER_DIALOG_TITLE = new androidx.compose.runtime.internal.ComposableLambdaImpl(1568618665, false, new SettingsLambda(20));
    public static final ComposableLambda TOPIC_FILTER_CONFIRM_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1069225855, false, new SettingsButtonRenderer(13));
    public static final ComposableLambda TOPIC_FILTER_DISMISS_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(-945944189, false, new SettingsButtonRenderer(14));
    /**
     * This title and the text below are both static, so the clear-cache dialog in h passes them
     * straight into its title and text slots.
     */
    public static final ComposableLambda CLEAR_CACHE_DIALOG_TITLE = new androidx.compose.runtime.internal.ComposableLambdaImpl(1175619720, false, new SettingsLambda(21));
    public static final ComposableLambda CLEAR_CACHE_DIALOG_TEXT = new androidx.compose.runtime.internal.ComposableLambdaImpl(-910223095, false, new SettingsLambda(22));
    public static final ComposableLambda CLEAR_CACHE_CONFIRM_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1032146993, false, new SettingsButtonRenderer(19));
    public static final ComposableLambda CLEAR_CACHE_DISMISS_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(1499994577, false, new SettingsButtonRenderer(20));
    /**
     * This title and the following text fill the help dialog that the two-step code screen m opens
     * from its help link.
     */
    public static final ComposableLambda CODE_HELP_DIALOG_TITLE = new androidx.compose.runtime.internal.ComposableLambdaImpl(-758673578, false, new SettingsLambda(25));
    public static final ComposableLambda CODE_HELP_DIALOG_TEXT = new androidx.compose.runtime.internal.ComposableLambdaImpl(507397207, false, new SettingsLambda(26));
    public static final ComposableLambda CODE_HELP_CONFIRM_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(1954064985, false, new SettingsButtonRenderer(21));
    public static final ComposableLambda CODE_HELP_DISMISS_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(2077346651, false, new SettingsButtonRenderer(22));
    /**
     * Title slot of the key-entry dialog in TwoStepAuthSetupSection.
     */
    public static final ComposableLambda KEY_INPUT_DIALOG_TITLE = new androidx.compose.runtime.internal.ComposableLambdaImpl(-96056736, false, new SettingsLambda(27));
    public static final ComposableLambda KEY_INPUT_CONFIRM_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(200478836, false, new SettingsButtonRenderer(23));
    public static final ComposableLambda KEY_INPUT_DISMISS_LABEL = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1207247114, false, new SettingsButtonRenderer(24));
    /**
     * This title and the following text fill the VIP trial dialog in VipSettingsSection.
     */
    public static final ComposableLambda VIP_TRIAL_DIALOG_TITLE = new androidx.compose.runtime.internal.ComposableLambdaImpl(1977642939, false, new SettingsLambda(28));
    public static final ComposableLambda VIP_TRIAL_DIALOG_TEXT = new androidx.compose.runtime.internal.ComposableLambdaImpl(1273779964, false, new SettingsLambda(29));
    // The VIP trial dialog's button labels (SettingsButtonRenderer cases 27 and 28, which nothing else uses); their
    // group keys are not in the first commit, so these two are new.
    public static final ComposableLambda VipTrialConfirmLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(530229628, false, new SettingsButtonRenderer(27));
    public static final ComposableLambda VipTrialDismissLabel = new androidx.compose.runtime.internal.ComposableLambdaImpl(1276737130, false, new SettingsButtonRenderer(28));
    // The settings tab row's empty divider (SettingsScreenKt's PrimaryScrollableTabRow divider slot): SettingsLambda case 16,
    // the only empty block of that class and constructed by no other file; its group key is not in the first commit (new).
    public static final ComposableLambda tabDivider = new androidx.compose.runtime.internal.ComposableLambdaImpl(-128859816, false, new SettingsLambda(16));

    /**
     * Account section. Signed-out users get a centered prompt and a sign-in button. Signed-in
     * users get a scrolling column of nickname, email, mobile, password and two-step rows
     * separated by 0.5-thick dividers. Text sizes derive from the context-based base size and
     * colors from theme attributes. Each tappable row's action is bound to viewModel, remembered
     * in its own slot and rebuilt only when viewModel is a different instance. The restart block
     * always receives the caller's original changed flags, never the computed dirty value.
     */
    public static final void AccountSettingsSection(AppSettingsUiState settings, SettingsViewModel viewModel, Modifier modifier, Composer composerApi, int changed) {
        // getClass() serves only as a null check. A null settings or viewModel throws here, before
        // any group is opened, so no group is left unclosed.
        settings.getClass();
        viewModel.getClass();
        ComposerImpl composer = (ComposerImpl) composerApi;
        // This group key marks the function's restart group. Both the early return of the
        // signed-out branch and the normal path reach endRestartGroup, so the group is always
        // closed.
        composer.startRestartGroup(-867475094);
        // Each parameter has a three-bit slot: settings uses bits 1–3 (4 = changed, 2 = same) and
        // viewModel uses bits 4–6 (32/16). 0x180 marks the modifier slot as unchanged, because the
        // body never reads modifier.
        int dirty = changed | (composer.changed(settings) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // 0x93 keeps bit 0 and the "same" bit of the first three slots. The body is skipped only
        // when the result equals 0x92 (146), so only a new settings or viewModel reruns it.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The value returned here is used as the base text size for this screen. With 16,
            // titles become 17, action links 14, the phone warning 13 and the email warning 12.
            float fontSize = AppConfig.getScreenDpi((Context) composer.consume(ContextLocals.CONTEXT));
            // Colors are re-resolved on every run: title and subtitle colors for text, line_color
            // for dividers, green for action links and red for the unconfirmed-contact notices.
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer);
            long lineColor = UiHelpers.resolveThemeColor(R.attr.line_color, composer);
            long greenColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composer);
            long redColor = com.bumptech.glide.g_2.j(R.color.color_red, composer);
            // isLogin is read inside the body, so switching between signed-in and signed-out
            // reaches this method only through a changed settings value, which sets the settings
            // slot to 4.
            boolean loggedIn = settings.isLogin;
            // rememberedValue returns this marker for a slot that has never been written. Each
            // remember block below compares against it to create its value on first composition.
            Object empty = ComposerMarkers.EMPTY;
            Modifier base = BaseModifier.INSTANCE;
            // Signed-out users see only a centered prompt and a sign-in button. This branch closes
            // its own groups and restart scope and returns, so nothing after it runs.
            if (!loggedIn) {
                // This key differs from the empty signed-in group (-133695112), so a sign-in state
                // change swaps the whole content instead of matching the old slots against the new
                // layout.
                composer.startReplaceGroup(-131750637);
                Modifier fillMaxSize = ComposeUtils.FILL_MAX_SIZE;
                // The outer box fills the screen and centers its single child, the column holding
                // the prompt and the button.
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = ComposableHelper.boxMeasurePolicy(AlignmentHolder.CENTER, false);
                // Node setup used by every layout in this file: record the composite key hash and
                // current composition locals, materialize the modifier, then start a reusable
                // node. The node is created on first insertion and reused afterwards. Measure
                // policy, locals, key hash and modifier are then pushed into it. Each
                // startReusableNode must later be matched by one endNode.
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierComposer.materialize(composer, fillMaxSize);
                NodeComposeKeys.COMPANION.getClass();
                kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
                composer.startReusableNode();
                // getInserting is true when this node has no slot yet, for example on first
                // composition or after the signed-out branch replaces the signed-in one.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutNodeKeys.SET_MEASURE_POLICY;
                ComposeStates.update(composer, boxPolicy, setMeasurePolicy);
                kotlin.jvm.functions.Function2 setLocals = LayoutNodeKeys.SET_LOCALS;
                ComposeStates.update(composer, locals, setLocals);
                kotlin.jvm.functions.Function2 setKeyHash = LayoutNodeKeys.SET_KEY_HASH;
                ComposeStates.update(composer, keyHash, setKeyHash);
                kotlin.jvm.functions.Function1 applyKeyHash = LayoutNodeKeys.APPLY_KEY_HASH;
                ComposeStates.apply(composer, applyKeyHash);
                kotlin.jvm.functions.Function2 setModifier = LayoutNodeKeys.SET_MODIFIER;
                ComposeStates.update(composer, materialized, setModifier);
                androidx.compose.ui.Alignment.Horizontal centerHorizontally = AlignmentHolder.CENTER_HORIZONTALLY;
                // The column stacks its children from the top and centers each one horizontally
                // inside the centered box.
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ModifierComposer.materialize(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeStates.update(composer, columnPolicy, setMeasurePolicy);
                ComposeStates.update(composer, columnLocals, setLocals);
                NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ComposeStates.update(composer, columnMaterialized, setModifier);
                TextComposable.text(StringResources_androidKt.stringResource(R.string.settings_login_to_manage, composer, 0), null, titleColor,
                        com.bumptech.glide.d_2.v(fontSize + 1, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262122);
                // A 16-high spacer separates the prompt text from the sign-in button.
                ModifierFactory.spacer(composer, ComposeUtils.height(base, 16));
                // changedInstance compares by reference, so only a different SettingsViewModel
                // object rebuilds the remembered action below; equal but distinct instances also
                // count as changed.
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object signInAction = composer.rememberedValue();
                // rememberedValue takes no key, so slots are matched purely by call order within
                // the group. The action is rebuilt when viewModel is a different instance, so it
                // never keeps calling an old view model.
                if (viewModelChanged || signInAction == empty) {
                    // Binds viewModel's onNavigateSignIn. The descriptor ending in Z marks a
                    // boolean-returning method. The trailing number differs at every
                    // NavigateAction construction site in this file, running from 0 here to 14 in
                    // VipSettingsSection.
                    NavigateAction navigateAction = new NavigateAction(0, viewModel, SettingsViewModel.class, "onNavigateSignIn", "onNavigateSignIn()Z", 8, 0);
                    composer.updateRememberedValue(navigateAction);
                    signInAction = navigateAction;
                }
                // The button uses green as its container color and the static SIGN_IN_LABEL as its
                // content, so only the remembered action can differ between runs.
                DividerComposables.button((Function0) signInAction, null, false, null, ButtonColorsFactory.buttonColors(greenColor, 0L, 0L, 0L, composer, 14), null, null, SIGN_IN_LABEL, composer,
                        805306368, 494);
                // These three calls close the column node, the box node and the replace group
                // opened at the start of this branch, in that order. All three must be closed
                // before endRestartGroup.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
                // endRestartGroup returns null when the group needs no restart block, and then
                // nothing is registered.
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // The restart block gets base as the modifier and the caller's original
                    // changed flags. Its trailing index is 0 here, and 1, 2 and 3 at the other
                    // call sites of this type.
                    scope.updateScope(new ScreenContentAction(settings, viewModel, base, changed, 0));
                }
                return;
            }
            // An empty replace group stands where the signed-out branch opened its own, so both
            // paths leave the group stack balanced.
            composer.startReplaceGroup(-133695112);
            composer.endReplaceGroup();
            // The signed-in content scrolls vertically inside the full-size area, and its scroll
            // position lives in a remembered scroll state.
            Modifier scrolled = ModifierBuilder.verticalScroll(ComposeUtils.FILL_MAX_SIZE, ModifierBuilder.rememberScrollState(composer), true);
            // horizontalPadding (16) is reused below as the end padding of the resend link.
            // Changing the screen padding therefore also moves that gap.
            float horizontalPadding = 16;
            // The padding is chained after the scroll modifier, so the 16 horizontal and 12
            // vertical gaps sit inside the scrolled content and move with it.
            Modifier padded = ModifierFactory.paddingSymmetric(scrolled, horizontalPadding, 12);
            // The signed-in column stacks rows from the top and aligns them to the start edge,
            // unlike the centered signed-out layout.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(Arrangements.TOP, AlignmentHolder.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composer, padded);
            NodeComposeKeys.COMPANION.getClass();
            kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutNodeKeys.SET_MEASURE_POLICY;
            ComposeStates.update(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = LayoutNodeKeys.SET_LOCALS;
            ComposeStates.update(composer, locals, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = LayoutNodeKeys.SET_KEY_HASH;
            ComposeStates.update(composer, keyHash, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = LayoutNodeKeys.APPLY_KEY_HASH;
            ComposeStates.apply(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = LayoutNodeKeys.SET_MODIFIER;
            ComposeStates.update(composer, materialized, setModifier);
            // String resources are looked up on every run through the composer, so a configuration
            // change that alters the locale changes these labels on the next run.
            String nicknameLabel = StringResources_androidKt.stringResource(R.string.new_setting_account_nickname, composer, 0);
            // The three account values share one content type and differ only in the last
            // argument: 0 here, 1 for email, 2 for mobile.
            ComposableLambda nicknameValue = ComposableLambdas.remember(-390856889, new AccountValueContent(settings, subtitleColor, fontSize, 0), composer);
            // 24576 (0x6000) marks e's trailingContent slot as unchanged. The block comes from
            // ComposableLambdas.remember and is handed over again on every run.
            SettingItemHeader(nicknameLabel, titleColor, fontSize, null, nicknameValue, composer, 24576);
            // The change-nickname row appears only when settings.canChangeUsername is true, and
            // its text is drawn in green at fontSize - 2.
            if (settings.canChangeUsername) {
                // The key of this present-row group differs from the absent-row key, so showing or
                // hiding the change-nickname row never reuses the other branch's slots.
                composer.startReplaceGroup(-1162950889);
                String changeNickname = StringResources_androidKt.stringResource(R.string.new_setting_account_change_nickname, composer, 0);
                float actionSize = fontSize - 2;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object changeNameAction = composer.rememberedValue();
                if (viewModelChanged || changeNameAction == empty) {
                    // A method reference bound to viewModel.onShowChangeNameDialog. Its descriptor
                    // ends in V, a void method, unlike the NavigateAction targets, whose
                    // descriptors end in Z.
                    androidx.room.j0_2 reference = new androidx.room.j0_2(0, viewModel, SettingsViewModel.class, "onShowChangeNameDialog",
                            "onShowChangeNameDialog()V", 0, 0, 8);
                    composer.updateRememberedValue(reference);
                    changeNameAction = reference;
                }
                // changed 0 lets d compare every argument itself. Defaults 240 leaves description,
                // value and secondaryColor to d's fallbacks.
                SettingItem(changeNickname, greenColor, actionSize, (Function0) (KFunction) changeNameAction, null, null, null, 0L, composer, 0, 240);
            } else {
                // The absent-row group shares its key with the verified-phone branch further down.
                // It differs from its own sibling key, which is what separates the two branches
                // here.
                composer.startReplaceGroup(-1166349202);
            }
            // Each branch above opens a replace group (an empty one when the row is absent), and
            // this single endGroup closes whichever was opened.
            composer.endReplaceGroup();
            // One 0.5 thickness is reused for every divider in this section, so changing it here
            // thins or thickens all of them together.
            float dividerThickness = (float) 0.5;
            DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
            String emailLabel = StringResources_androidKt.stringResource(R.string.new_setting_account_email, composer, 0);
            // Same content type as the nickname value with case 1. The remember key differs from
            // the nickname's, so each value keeps its own remembered lambda.
            ComposableLambda emailValue = ComposableLambdas.remember(-612857040, new AccountValueContent(settings, subtitleColor, fontSize, 1), composer);
            SettingItemHeader(emailLabel, titleColor, fontSize, null, emailValue, composer, 24576);
            // An unconfirmed email gets a red notice naming the address, then a row with resend
            // and change-email links. A confirmed email shows only the change-email row.
            if (!settings.isEmailVerified) {
                // The unconfirmed-email branch opens a group whose key differs from the confirmed
                // branch's (-1161002632). Confirming the address therefore swaps the red notice
                // and the link row for a single change-email row.
                composer.startReplaceGroup(-1162158870);
                // The format argument is settings.email, so the notice names the address that
                // still needs confirming.
                String notConfirmed = StringResources_androidKt.stringResource(R.string.setting_email_has_not_been_confirmed, new Object[]{settings.email}, composer, 0);
                float smallGap = 4;
                // smallGap does two jobs: it shrinks the notice text (16 gives 12) and sets the
                // notice's bottom padding. Changing it changes both.
                long warningSize = com.bumptech.glide.d_2.v(fontSize - smallGap, 4294967296L);
                TextComposable.text(notConfirmed, ModifierFactory.paddingEdges(base, 0.0F, 0.0F, 0.0F, smallGap, 7), redColor, warningSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 48, 0, 262120);
                // The link row gets 14 of bottom padding, which separates the resend and
                // change-email links from the divider that follows.
                Modifier rowModifier = ModifierFactory.paddingEdges(base, 0.0F, 0.0F, 0.0F, 14, 7);
                // The row packs its children from the start, so the two links sit next to each
                // other and only the resend link's end padding spaces them.
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, AlignmentHolder.TOP, composer, 0);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierComposer.materialize(composer, rowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeStates.update(composer, rowPolicy, setMeasurePolicy);
                ComposeStates.update(composer, rowLocals, setLocals);
                NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ComposeStates.update(composer, rowMaterialized, setModifier);
                String resendLabel = StringResources_androidKt.stringResource(R.string.account_change_email_sended, composer, 0);
                // linkSize is shared by both links. With a base size of 16 they are drawn at 14.
                float linkSize = fontSize - 2;
                // The resend size and the change-email size below compute the same value from
                // linkSize in two separate calls.
                long resendSize = com.bumptech.glide.d_2.v(linkSize, 4294967296L);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object activationAction = composer.rememberedValue();
                if (viewModelChanged || activationAction == empty) {
                    // The same onNavigateActivation target as the phone resend row, built here
                    // with case 1 and there with case 4. Each lives in its own remember slot
                    // inside a different replace group.
                    NavigateAction navigateAction = new NavigateAction(0, viewModel, SettingsViewModel.class, "onNavigateActivation", "onNavigateActivation()Z", 8, 1);
                    composer.updateRememberedValue(navigateAction);
                    activationAction = navigateAction;
                }
                // Resend and change-email sit side by side in a START row. The resend link's end
                // padding keeps them apart.
                TextComposable.text(resendLabel, ModifierFactory.paddingEdges(ModifierBuilder.clickable(base, false, null, (Function0) activationAction, 15), 0.0F, 0.0F, horizontalPadding, 0.0F, 11), greenColor, resendSize, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);
                // The change-email label is read again in each email branch, because each branch
                // is its own replace group.
                String changeEmailLabel = StringResources_androidKt.stringResource(R.string.setting_email_change_email, composer, 0);
                long changeEmailSize = com.bumptech.glide.d_2.v(linkSize, 4294967296L);
                // A separate instance check guards the second remembered action, so each action
                // keeps its own slot in call order.
                boolean viewModelChangedAgain = composer.changedInstance(viewModel);
                Object changeEmailAction = composer.rememberedValue();
                if (viewModelChangedAgain || changeEmailAction == empty) {
                    // Change-email is remembered separately in both email branches (cases 2 and
                    // 3). When the branch flips, the slot from the old branch is discarded
                    // together with its group.
                    NavigateAction navigateAction = new NavigateAction(0, viewModel, SettingsViewModel.class, "onNavigateChangeEmail", "onNavigateChangeEmail()Z", 8, 2);
                    composer.updateRememberedValue(navigateAction);
                    changeEmailAction = navigateAction;
                }
                TextComposable.text(changeEmailLabel, ModifierBuilder.clickable(base, false, null, (Function0) changeEmailAction, 15), greenColor, changeEmailSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262120);
                // Closes the link row node first, then the replace group for the unconfirmed-email
                // case.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // A confirmed email gets only the change-email row, drawn through SettingItem in
                // green at the action size, instead of a free-standing text link.
                composer.startReplaceGroup(-1161002632);
                String changeEmailLabel = StringResources_androidKt.stringResource(R.string.setting_email_change_email, composer, 0);
                // With a base size of 16, actionSize is 14, matching the link size used in the
                // unconfirmed branch.
                float actionSize = fontSize - 2;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object changeEmailAction = composer.rememberedValue();
                if (viewModelChanged || changeEmailAction == empty) {
                    NavigateAction navigateAction = new NavigateAction(0, viewModel, SettingsViewModel.class, "onNavigateChangeEmail", "onNavigateChangeEmail()Z", 8, 3);
                    composer.updateRememberedValue(navigateAction);
                    changeEmailAction = navigateAction;
                }
                // Passing 0 for changed makes SettingItem compare title, color, size and action
                // itself. Defaults 240 resolves description, value and secondary color to their
                // fallbacks.
                SettingItem(changeEmailLabel, greenColor, actionSize, (Function0) changeEmailAction, null, null, null, 0L, composer, 0, 240);
                composer.endReplaceGroup();
            }
            // Divider between the email block and the mobile block.
            DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
            String mobileLabel = StringResources_androidKt.stringResource(R.string.new_setting_account_mobile, composer, 0);
            // The mobile content object is built as a local before the call, while nickname and
            // email build it inline. It is passed to the header the same way, with case 2.
            AccountValueContent mobileContent = new AccountValueContent(settings, subtitleColor, fontSize, 2);
            SettingItemHeader(mobileLabel, titleColor, fontSize, null, ComposableLambdas.remember(1641435151, mobileContent, composer), composer, 24576);
            // Unverified phone: a red notice at fontSize - 3 and a resend row that uses the same
            // activation navigation as the email resend link.
            if (!settings.isPhoneVerified) {
                // The unverified-phone group key differs from the shared empty key used when the
                // phone is verified.
                composer.startReplaceGroup(-1160254571);
                String notVerified = StringResources_androidKt.stringResource(R.string.account_setting_phone_not_verified, composer, 0);
                long warningSize = com.bumptech.glide.d_2.v(fontSize - 3, 4294967296L);
                // The phone notice gets 4 of bottom padding before the resend row.
                TextComposable.text(notVerified, ModifierFactory.paddingEdges(base, 0.0F, 0.0F, 0.0F, 4, 7), redColor, warningSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 48, 0, 262120);
                String resendLabel = StringResources_androidKt.stringResource(R.string.account_setting_phone_resend, composer, 0);
                // The resend row is drawn at fontSize - 2, so 14 with a base of 16.
                float actionSize = fontSize - 2;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object activationAction = composer.rememberedValue();
                if (viewModelChanged || activationAction == empty) {
                    NavigateAction navigateAction = new NavigateAction(0, viewModel, SettingsViewModel.class, "onNavigateActivation", "onNavigateActivation()Z", 8, 4);
                    composer.updateRememberedValue(navigateAction);
                    activationAction = navigateAction;
                }
                // The phone resend row is a full SettingItem in green with no description, value
                // or secondary color, like the change-nickname row.
                SettingItem(resendLabel, greenColor, actionSize, (Function0) activationAction, null, null, null, 0L, composer, 0, 240);
            } else {
                composer.startReplaceGroup(-1166349202);
            }
            // Closes the replace group from either branch of the phone check.
            composer.endReplaceGroup();
            DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
            // The password and two-step rows are always shown when signed in and are not gated by
            // any setting flag.
            String passwordLabel = StringResources_androidKt.stringResource(R.string.new_setting_account_password, composer, 0);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object passwordAction = composer.rememberedValue();
            if (viewModelChanged || passwordAction == empty) {
                // Case 5 binds onNavigateChangePassword. The action is rebuilt only when viewModel
                // is a different instance.
                NavigateAction navigateAction = new NavigateAction(0, viewModel, SettingsViewModel.class, "onNavigateChangePassword", "onNavigateChangePassword()Z", 8, 5);
                composer.updateRememberedValue(navigateAction);
                passwordAction = navigateAction;
            }
            // Password and two-step rows use titleColor at the full base size, unlike the green
            // action rows drawn at fontSize - 2.
            SettingItem(passwordLabel, titleColor, fontSize, (Function0) passwordAction, null, null, null, 0L, composer, 0, 240);
            DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
            String twoStepLabel = StringResources_androidKt.stringResource(R.string.new_setting_account_twostepauth, composer, 0);
            boolean viewModelChangedAgain = composer.changedInstance(viewModel);
            Object twoStepAction = composer.rememberedValue();
            if (viewModelChangedAgain || twoStepAction == empty) {
                // Case 6 binds onNavigateTwoStepAuth. This row is the last one of the section, so
                // no divider follows it.
                NavigateAction navigateAction = new NavigateAction(0, viewModel, SettingsViewModel.class, "onNavigateTwoStepAuth", "onNavigateTwoStepAuth()Z", 8, 6);
                composer.updateRememberedValue(navigateAction);
                twoStepAction = navigateAction;
            }
            SettingItem(twoStepLabel, titleColor, fontSize, (Function0) twoStepAction, null, null, null, 0L, composer, 0, 240);
            // Closes the scrolling column opened for the signed-in layout.
            composer.endNode();
            // usedModifier is base when the body ran and the caller's modifier when it skipped.
            // Whichever it is goes to the restart block.
            usedModifier = base;
        } else {
            // On a skip, skipToGroupEnd leaves the previously composed content in place, and none
            // of the remember slots in the body are read or written.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // Both the executed and the skipped paths reach this endRestartGroup. The signed-out
        // branch has already returned after closing its own group.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // The restart block gets trailing index 1 here, while the signed-out path registers the
        // same type with 0.
        scope.updateScope(new ScreenContentAction(settings, viewModel, usedModifier, changed, 1));
    }

    /**
     * Checkbox row with a label at fontSize - 1. Only the checkbox reacts to taps; the row itself
     * has no click handler.
     */
    public static final void ToggleRow(String label, boolean checked, Function1 onCheckedChange, long checkedColor, float fontSize, Composer composerApi, int changed) {
        // Checkbox row. The checkbox toggles through onCheckedChange, and the label beside it is
        // drawn at fontSize - 1: 16 gives 15.
        ComposerImpl composer = (ComposerImpl) composerApi;
        // Every call of ToggleRow opens its own restart group, so a list of toggles restarts row
        // by row.
        composer.startRestartGroup(-1982073251);
        // onCheckedChange is not compared here; its slot (bits 7–9) comes only from changed. The
        // skip test needs bit 7 (128) set, so the row skips only when the caller marks the
        // callback as same. For example, changed = 0 with an unchanged label, state, color and
        // size still runs the body.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(checked) ? 32 : 16) | (composer.changed(checkedColor) ? 2048 : 1024) | (composer.changed(fontSize) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the low bit of five slots: label, checked, onCheckedChange,
        // checkedColor and fontSize. The body is skipped only when the result is exactly 0x2492
        // (9362).
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.CENTER_VERTICALLY;
            // The row fills the width and has 4 of vertical padding, with no click handler of its
            // own.
            Modifier rowModifier = ModifierFactory.paddingSymmetricDefault(ComposeUtils.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 0.0F, 4, 1);
            // Children are centered vertically, so the checkbox and a label of a different height
            // line up on one axis.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composer, rowModifier);
            NodeComposeKeys.COMPANION.getClass();
            kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStates.update(composer, rowPolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
            ComposeStates.update(composer, locals, LayoutNodeKeys.SET_LOCALS);
            ComposeStates.update(composer, keyHash, LayoutNodeKeys.SET_KEY_HASH);
            ComposeStates.apply(composer, LayoutNodeKeys.APPLY_KEY_HASH);
            ComposeStates.update(composer, materialized, LayoutNodeKeys.SET_MODIFIER);
            float defaultSize = CheckboxStyle.defaultSize;
            // >> 3 & 0x7e moves checked (bits 4–6) to bits 1–3 and onCheckedChange (bits 7–9) to
            // bits 4–6, which are the checkbox's first two slots.
            Checkboxes.checkbox(checked, onCheckedChange, null, false, CheckboxStyle.colors(checkedColor, UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer), AppTheme.WHITE, composer), composer,
                    dirty >> 3 & 0x7e, 44);
            // dirty & 0xe passes label's slot into the text call's first slot, so the text sees
            // whether the label changed.
            TextComposable.text(label, null, 0L, com.bumptech.glide.d_2.v(fontSize - 1, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, dirty & 0xe, 0, 262126);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the caller's raw changed value, so the restarted call
            // repeats the same comparisons.
            scope.updateScope(new TextBlockAction(label, checked, onCheckedChange, checkedColor, fontSize, changed));
        }
    }

    /**
     * Radio row: the row and the radio button both call onClick, so a tap anywhere on the row
     * selects the option.
     */
    public static final void ActionRow(String label, boolean selected, Function0 onClick, long selectedColor, float fontSize, Composer composerApi, int changed) {
        // Radio row. Both the whole row and the radio button call onClick, and the label is drawn
        // at fontSize - 1.
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(-1150992136);
        // label and selected are always compared. Their slot bits combine with the caller's
        // changed value before onClick is considered.
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(selected) ? 32 : 16);
        // onClick is compared only when the caller left its slot (0x180) empty. A caller that
        // fills those bits takes responsibility for the callback staying the same.
        int fullDirty = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onClick) ? 256 : 128) : dirty) | (composer.changed(selectedColor) ? 2048 : 1024)
                | (composer.changed(fontSize) ? 16384 : 8192);
        // Unlike ToggleRow, onClick's slot is filled either by the caller or by the instance check
        // above. When every argument is unchanged, the masked value equals 9362 and the body is
        // skipped.
        if (composer.shouldExecute((fullDirty & 0x2493) != 9362, fullDirty & 1)) {
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.CENTER_VERTICALLY;
            // fillMaxWidth comes before clickable, so the tap area spans the full row width and
            // includes the 4-unit vertical padding applied after it.
            Modifier rowModifier = ModifierFactory.paddingSymmetricDefault(ModifierBuilder.clickable(ComposeUtils.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), false, null, onClick, 15), 0.0F, 4, 1);
            // Children are centered vertically within the padded, clickable row.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composer, rowModifier);
            NodeComposeKeys.COMPANION.getClass();
            kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStates.update(composer, rowPolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
            ComposeStates.update(composer, locals, LayoutNodeKeys.SET_LOCALS);
            ComposeStates.update(composer, keyHash, LayoutNodeKeys.SET_KEY_HASH);
            ComposeStates.apply(composer, LayoutNodeKeys.APPLY_KEY_HASH);
            ComposeStates.update(composer, materialized, LayoutNodeKeys.SET_MODIFIER);
            // Same shift as the checkbox row: selected and onClick move down one slot to become
            // the radio button's first two arguments.
            RadioButtons.radioButton(selected, onClick, null, false, DividerComposables.radioColors(selectedColor, 0L, composer, 14), composer, fullDirty >> 3 & 0x7e, 44);
            // The label follows the radio button on the same row at fontSize - 1, for example 15
            // for a base of 16.
            TextComposable.text(label, null, 0L, com.bumptech.glide.d_2.v(fontSize - 1, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, fullDirty & 0xe, 0, 262126);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries the original changed value, so the next call repeats the
            // same slot comparisons.
            scope.updateScope(new TextActionBlock(label, selected, onClick, selectedColor, fontSize, changed));
        }
    }

    /**
     * Clickable settings row: a weighted title with an optional trailing value on one line, and an
     * optional description below. Sizes derive from fontSize: title and value at fontSize + 1,
     * description at fontSize - 3, so 16 gives 17 and 13.
     */
    public static final void SettingItem(String title, long titleColor, float fontSize, Function0 onClick, Modifier modifier, String description, String value, long secondaryColor,
            Composer composerApi, int changed, int defaults) {
        // Null title or onClick throws here, before startRestartGroup, so the group stack is never
        // left half open.
        title.getClass();
        // onClick is required: the row's clickable modifier and the restart block both use it.
        onClick.getClass();
        ComposerImpl composer = (ComposerImpl) composerApi;
        // This key identifies the SettingItem restart group. Each call site gets its own group
        // instance under it.
        composer.startRestartGroup(122376681);
        int dirty;
        // Each slot is compared only when the caller left both of its bits clear. A caller that
        // already knows a value is same or static fills the slot, and the comparison is skipped.
        // For example, changed = 0 compares the title, while changed with 0x6 set keeps the
        // caller's state.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // titleColor is a packed long compared by value. A color that is the same but newly
            // computed does not count as changed.
            dirty |= composer.changed(titleColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // fontSize is compared by value, so recomputing the same base size each run does not
            // force a rerun.
            dirty |= composer.changed(fontSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // onClick is compared by reference. A newly built action object counts as changed even
            // when it calls the same method, which is why callers remember their actions.
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The modifier slot (bits 13–15) is forced to 0x6000 because the body never reads
        // modifier. A new modifier therefore can never cause a rerun on its own.
        int dirtyWithModifier = dirty | 0x6000;
        // defaults is a bit set over parameter positions: 0x20 is description, 0x40 is value and
        // 0x80 is secondaryColor. Callers pass 240 (0xF0: all three), 80 (0x50: value only) or 16
        // (0x10: none of the three). Bit 0x10 is not read, because the modifier always comes from
        // BaseModifier when the body runs.
        int descriptionDefault = defaults & 0x20;
        // descriptionDefault is non-zero for defaults 240, zero for defaults 80 and 16. Only 240
        // drops the description.
        if (descriptionDefault != 0) {
            // A defaulted description marks both bits of its slot (0x30000), so it is never
            // compared.
            dirtyWithModifier = 0x36000 | dirty;
        } else if ((0x30000 & changed) == 0) {
            // For an explicit description the string is compared with equals, so an equal string
            // read from resources again on each run counts as same.
            dirtyWithModifier |= composer.changed(description) ? 131072 : 65536;
        }
        // valueDefault is set for defaults 240 and 80 and clear for defaults 16, the only caller
        // shape that shows a trailing value.
        int valueDefault = defaults & 0x40;
        String shownValue;
        if (valueDefault != 0) {
            // A defaulted value likewise sets both bits of its slot (0x180000), so the value slot
            // is not compared.
            dirtyWithModifier |= 0x180000;
            // shownValue is assigned identically in all three branches. The branches differ only
            // in how they mark the value slot in dirty.
            shownValue = value;
        } else if ((0x180000 & changed) == 0) {
            shownValue = value;
            dirtyWithModifier |= composer.changed(value) ? 1048576 : 524288;
        } else {
            shownValue = value;
        }
        // colorDefault is set only for defaults 240. With 80 or 16 the caller's secondaryColor is
        // used as given.
        int colorDefault = defaults & 0x80;
        int finalDirty;
        if (colorDefault != 0) {
            // A defaulted secondaryColor sets 0xc00000 and is not compared. Otherwise the color is
            // compared only when the caller left its slot empty.
            finalDirty = dirtyWithModifier | 0xc00000;
        } else {
            // When the caller left the color slot empty, a different color yields 8388608 (4 in
            // bits 22–24) and an equal one yields 4194304 (2). For example, the subtitle color
            // passed again unchanged gives 4194304.
            finalDirty = (0xc00000 & changed) == 0 ? dirtyWithModifier | (composer.changed(secondaryColor) ? 8388608 : 4194304) : dirtyWithModifier;
        }
        Modifier usedModifier;
        String shownDescription;
        // The skip test keeps bit 0 and the low bit of each of the eight three-bit parameter slots
        // (0x492493). The body is skipped only when the result is exactly 0x492492 (4793490),
        // which means every slot reads as "same" (2 in slot units) rather than "changed" (4).
        if (composer.shouldExecute((finalDirty & 0x492493) != 4793490, finalDirty & 1)) {
            // Defaults are resolved only inside a run. On a skip, the raw arguments and the same
            // defaults go to the restart block, so the next run resolves them again.
            shownDescription = descriptionDefault != 0 ? null : description;
            // A defaulted value becomes null, so the trailing value text is not drawn even if a
            // value string was passed.
            if (valueDefault != 0) {
                shownValue = null;
            }
            if (colorDefault != 0) {
                // With a defaulted color, both value and description text use
                // AppTheme.UNSPECIFIED.
                secondaryColor = AppTheme.UNSPECIFIED;
            }
            // The caller's modifier is not read; the column always starts from BaseModifier.
            Modifier base = BaseModifier.INSTANCE;
            // Vertical padding of 14 comes after clickable, so the tap area covers the padded row,
            // and fillMaxWidth before clickable stretches it across the full width.
            Modifier columnModifier = ModifierFactory.paddingSymmetricDefault(ModifierBuilder.clickable(ComposeUtils.fillMaxWidth(base, 1.0F), false, null, onClick, 15), 0.0F, 14, 1);
            // The outer column holds the title row and, below it, the optional description.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(Arrangements.TOP, AlignmentHolder.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composer, columnModifier);
            NodeComposeKeys.COMPANION.getClass();
            kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutNodeKeys.SET_MEASURE_POLICY;
            ComposeStates.update(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = LayoutNodeKeys.SET_LOCALS;
            ComposeStates.update(composer, locals, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = LayoutNodeKeys.SET_KEY_HASH;
            ComposeStates.update(composer, keyHash, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = LayoutNodeKeys.APPLY_KEY_HASH;
            ComposeStates.apply(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = LayoutNodeKeys.SET_MODIFIER;
            ComposeStates.update(composer, materialized, setModifier);
            // The title row fills the width so the space between the title and the value spans the
            // whole row.
            Modifier rowModifier = ComposeUtils.fillMaxWidth(base, 1.0F);
            // The row spaces its children apart and centers them vertically. The title's weight
            // takes the free space, which keeps the value at the row end.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, AlignmentHolder.CENTER_VERTICALLY, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierComposer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStates.update(composer, rowPolicy, setMeasurePolicy);
            ComposeStates.update(composer, rowLocals, setLocals);
            NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeStates.update(composer, rowMaterialized, setModifier);
            // titleSize is fontSize + 1, shared by the title and the value: a base of 16 gives 17
            // for both.
            float titleSize = fontSize + 1;
            long titleTextSize = com.bumptech.glide.d_2.v(titleSize, 4294967296L);
            // The weight is the constant 1.0, so this precondition always passes.
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The title keeps its slot in bits 1–3. titleColor moves from bits 4–6 to bits 7–9
            // (<<3), which is the slot the text call uses for its color argument.
            TextComposable.text(title, new LayoutWeightElement(1.0F, false), titleColor, titleTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    finalDirty & 0xe | finalDirty << 3 & 0x380, 0, 262120);
            // The value text is drawn only when non-null, at the title size. The title's weight
            // pushes it to the row end.
            if (shownValue != null) {
                // The present-value group key differs from the absent one, so a value that appears
                // or disappears swaps groups instead of shifting slots.
                composer.startReplaceGroup(-1221173381);
                // >>18 moves the value slot (bits 19–21) into bits 1–3, and >>15 moves
                // secondaryColor (bits 22–24) into bits 7–9, so the text call sees the same change
                // state.
                TextComposable.text(shownValue, null, secondaryColor, com.bumptech.glide.d_2.v(titleSize, 4294967296L), null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, finalDirty >> 18 & 0xe | finalDirty >> 15 & 0x380, 0, 262122);
            } else {
                composer.startReplaceGroup(-1223487469);
            }
            // A single endReplaceGroup closes the group opened in either branch of the value
            // check.
            composer.endReplaceGroup();
            // Closes the title row node before the description is added to the outer column.
            composer.endNode();
            // The description needs to be non-null and non-empty. An empty string adds neither the
            // 4-unit spacer nor the text.
            if (shownDescription != null && shownDescription.length() != 0) {
                // The description group key differs from the no-description key, so adding or
                // removing the description swaps whole groups.
                composer.startReplaceGroup(269129495);
                // A 4-high spacer sits between the title row and the description, and only when a
                // description is shown.
                ModifierFactory.spacer(composer, ComposeUtils.height(base, 4));
                // >>15 with mask 0x38e brings the description slot (bits 16–18) to bits 1–3 and
                // secondaryColor (bits 22–24) to bits 7–9.
                TextComposable.text(shownDescription, null, secondaryColor, com.bumptech.glide.d_2.v(fontSize - 3, 4294967296L), null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, finalDirty >> 15 & 0x38e, 0, 262122);
            } else {
                composer.startReplaceGroup(266579311);
            }
            // Closes the description group from either branch.
            composer.endReplaceGroup();
            // Closes the outer column node opened at the start of the body.
            composer.endNode();
            usedModifier = base;
        } else {
            // On a skip, the defaulted value and color keep their raw caller values, since the
            // resolution above only happens inside a run.
            composer.skipToGroupEnd();
            usedModifier = modifier;
            // On a skip the raw description is kept, so the restart block passes exactly what the
            // caller gave.
            shownDescription = description;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // After a run, shownDescription, shownValue and secondaryColor hold their resolved
            // defaults. defaults is passed unchanged, so a restarted call resolves them to the
            // same values again.
            scope.updateScope(new TextOptionContent(title, titleColor, fontSize, onClick, usedModifier, shownDescription, shownValue, secondaryColor, changed, defaults));
        }
    }

    /**
     * Header row: the title takes the weighted start, and the caller's trailingContent is invoked
     * in the same row scope after it. Title size is fontSize + 1.
     */
    public static final void SettingItemHeader(String title, long titleColor, float fontSize, Modifier modifier, Function3 trailingContent, Composer composerApi, int changed) {
        // A null title throws before the restart group opens, so no group is left open.
        title.getClass();
        ComposerImpl composer = (ComposerImpl) composerApi;
        // The header's restart group is separate from SettingItem's, so a header and the rows
        // below it restart independently.
        composer.startRestartGroup(2067961474);
        // 0xc00 marks modifier as unchanged. The trailingContent slot (bits 13–15) comes only from
        // changed, so a caller that leaves it empty makes this row run every time. Callers pass
        // 24576 (0x6000).
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(titleColor) ? 32 : 16) | (composer.changed(fontSize) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        // 0x2493 covers the title, titleColor, fontSize, modifier and trailingContent slots. With
        // the usual 24576 from callers, the header skips when the first three compare as same.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // usedModifier is set to BaseModifier before the row is built. It is both the row's
            // starting modifier and the value the restart block receives after a run.
            usedModifier = BaseModifier.INSTANCE;
            float weight = 1.0F;
            // The header row fills the width and has 14 of vertical padding, matching the
            // SettingItem rows around it.
            Modifier rowModifier = ModifierFactory.paddingSymmetricDefault(ComposeUtils.fillMaxWidth(usedModifier, 1.0F), 0.0F, 14, 1);
            // SPACE_BETWEEN with vertical centering puts the weighted title at the start and the
            // trailing content at the end of the row.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, AlignmentHolder.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composer, rowModifier);
            NodeComposeKeys.COMPANION.getClass();
            kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStates.update(composer, rowPolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
            ComposeStates.update(composer, locals, LayoutNodeKeys.SET_LOCALS);
            ComposeStates.update(composer, keyHash, LayoutNodeKeys.SET_KEY_HASH);
            ComposeStates.apply(composer, LayoutNodeKeys.APPLY_KEY_HASH);
            ComposeStates.update(composer, materialized, LayoutNodeKeys.SET_MODIFIER);
            // Title size is 1 + fontSize, so a base of 16 gives 17, the same as SettingItem
            // titles.
            long titleTextSize = com.bumptech.glide.d_2.v(1 + fontSize, 4294967296L);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // RowScopeInstance is the row scope passed to trailingContent, so that content can use
            // row-scoped modifiers.
            rowScope.getClass();
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // The weight is clamped to Float.MAX_VALUE. The constant 1.0 never reaches that, so
            // the weight is always 1. fill is false here, while the ads text column in
            // VipSettingsSection uses true.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, false);
            usedModifier.then(weightModifier);
            // The title text slot gets dirty & 0xe. titleColor's slot is shifted left by 3 into
            // bits 7–9, where the text call keeps its color.
            TextComposable.text(title, weightModifier, titleColor, titleTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, dirty & 0xe | dirty << 3 & 0x380, 0,
                    262120);
            // trailingContent is composed inside this row node, before the node is closed below.
            trailingContent.invoke(rowScope, composer, 54);
            // Closes the header row node after both the title and the trailing content have been
            // composed in it.
            composer.endNode();
        } else {
            // On a skip the trailing content is not invoked, so anything it reads is not
            // recomposed from here.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives trailingContent and the caller's changed value, so the
            // restarted header sees the same trailing lambda.
            scope.updateScope(new SortOptionsContent(title, titleColor, fontSize, usedModifier, trailingContent, changed));
        }
    }

    /**
     * Full-screen web page under a title bar. The web view is composed first inside a TOP_START
     * box, and the title bar second.
     */
    public static final void f(String title, String url, Map headers, Function0 onBack, Modifier modifier, Composer composerApi, int changed) {
        // Web-page screen: a full-size box with the theme background, a hosted web view padded 50
        // from the top, and a title bar composed above it with onBack.
        ComposerImpl composer = (ComposerImpl) composerApi;
        // f's restart group wraps both children, so a change to title alone reruns the title bar
        // and re-checks the web host.
        composer.startRestartGroup(873889354);
        int dirty;
        // As in SettingItem, each slot is compared only when the caller's changed bits for it are
        // clear. UserInfoItem fills only the onBack and modifier slots, so f compares title, url
        // and headers itself.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(url) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // headers is compared by reference, so a new Map instance with the same entries reruns
            // the body.
            dirty |= composer.changedInstance(headers) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // modifier is compared with equals, unlike the other composables here, which force
            // their modifier slot to unchanged.
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 0x2493 covers the title, url, headers, onBack and modifier slots. The body is skipped
        // only when all five read as same.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier fillMaxSize = ComposeUtils.FILL_MAX_SIZE;
            // modifier.then is called directly, so modifier has to be non-null. Both callers shown
            // pass BaseModifier.
            Modifier boxModifier = ModifierBuilder.background(modifier.then(fillMaxSize), UiHelpers.resolveThemeColor(R.attr.background, composer), ShapeConstants.RECTANGLE);
            // The box aligns its children at the top start, so the web view and the title bar
            // share the same origin.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = ComposableHelper.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composer, boxModifier);
            NodeComposeKeys.COMPANION.getClass();
            kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStates.update(composer, boxPolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
            ComposeStates.update(composer, locals, LayoutNodeKeys.SET_LOCALS);
            ComposeStates.update(composer, keyHash, LayoutNodeKeys.SET_KEY_HASH);
            ComposeStates.apply(composer, LayoutNodeKeys.APPLY_KEY_HASH);
            ComposeStates.update(composer, materialized, LayoutNodeKeys.SET_MODIFIER);
            // leaves room for the title bar drawn on top
            Modifier webModifier = ModifierFactory.paddingEdges(fillMaxSize, 0.0F, 50, 0.0F, 0.0F, 13);
            // dirty >> 3 lines f's url slot (bits 4–6) and headers slot (bits 7–9) up with i's
            // first two slots. For example, a changed url sets 32 here and becomes 4 after the
            // shift. 0x180 marks i's modifier as unchanged.
            int shifted = dirty >> 3;
            // The modifier slot is forced to 0x180, so settingsSection never compares webModifier,
            // which is rebuilt on every run.
            settingsSection(url, headers, webModifier, composer, shifted & 0x70 | (shifted & 0xe | 0x180));
            // dirty & 0xe passes the title slot unchanged, and dirty >> 6 & 0x70 moves onBack from
            // bits 10–12 into the titleBar's second slot.
            UiHelpers.titleBar(title, onBack, null, true, null, composer, dirty & 0xe | 0xc00 | dirty >> 6 & 0x70, 20);
            // Closes the box node after both children are composed.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Unlike the other restart blocks here, the caller's original modifier is passed back,
            // since f reads modifier in its body.
            scope.updateScope(new SettingsPanelLambda(title, url, headers, onBack, modifier, changed));
        }
    }

    /**
     * Reads title, url and headers from the collected uiState and hands them to f. modifier is
     * never read, and 0x180 marks it unchanged.
     */
    public static final void UserInfoItem(StaticWebViewViewModel viewModel, Function0 onBack, Modifier modifier, Composer composerApi, int changed) {
        // Null viewModel or onBack throws before the restart group opens.
        viewModel.getClass();
        onBack.getClass();
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(-39420097);
        // viewModel and onBack are compared by reference. 0x180 fills the modifier slot, which the
        // body never reads.
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // 0x93 keeps bit 0 and the low bits of the viewModel, onBack and modifier slots. The body
        // is skipped only at 146.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The title, url and headers below are read from the state's current value in three
            // separate getValue calls on the same State.
            State state = ComposeStates.collectState(viewModel.uiState, composer);
            String title = ((StaticWebViewUiState) state.getValue()).title;
            String url = ((StaticWebViewUiState) state.getValue()).url;
            Map headers = ((StaticWebViewUiState) state.getValue()).headers;
            Modifier base = BaseModifier.INSTANCE;
            // << 6 moves onBack (bits 4–6) to bits 10–12 and modifier (bits 7–9) to bits 13–15,
            // which are f's slots for them. Title, url and headers slots are left empty, so f
            // compares those itself.
            f(title, url, headers, onBack, base, composer, dirty << 6 & 0xfc00);
            // usedModifier becomes BaseModifier after a run, while the skip path keeps the
            // caller's modifier for the restart block.
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is a ScreenLambda with case 3 carrying viewModel, onBack and the
            // modifier.
            scope.updateScope(new ScreenLambda(changed, 3, viewModel, onBack, usedModifier));
        }
    }

    /**
     * General settings list plus four dialogs. The fields are read from settings before the group
     * opens. orientation has to be non-null because equals is called on it.
     */
    public static final void h(AppSettingsUiState settings, SettingsViewModel viewModel, Function0 onAppearanceClick, Modifier modifier, Composer composerApi, int changed) {
        // All settings fields are copied to locals before the restart group opens, so a null
        // settings throws before any group is started.
        settings.getClass();
        // topicAllRecommend drives the news part of the filter summary and seeds the news choice
        // in the topic-filter dialog.
        boolean newsSafeForWork = settings.topicAllRecommend;
        // topicAllRecent drives the latest part of the summary and seeds the latest choice in the
        // dialog.
        boolean latestFilterOn = settings.topicAllRecent;
        // topicAllHot drives the hot part of the summary and seeds the hot choice in the dialog.
        boolean hotFilterOn = settings.topicAllHot;
        // startupScreen selects the startup row's text and seeds the startup dialog's selection,
        // with keys 1–3 mapped and anything else shown as last-opened.
        int startupScreen = settings.startupScreen;
        // edmEnabled picks the EDM row's enabled or disabled text and seeds the EDM dialog's
        // working choice.
        boolean edmEnabled = settings.edmEnabled;
        // orientation holds a label string, compared below with the portrait and landscape labels.
        String orientation = settings.orientation;
        // isLogin gates the EDM, sort and topic-filter rows.
        boolean loggedIn = settings.isLogin;
        viewModel.getClass();
        onAppearanceClick.getClass();
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(411663888);
        // settings is compared with equals, viewModel and onAppearanceClick by reference. 0xc00
        // fills the unread modifier slot.
        int dirty = changed | (composer.changed(settings) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changedInstance(onAppearanceClick) ? 256 : 128) | 0xc00;
        // 0x493 compares settings, viewModel and onAppearanceClick. 0xc00 marks the unread
        // modifier slot as unchanged.
        boolean shouldRun = (dirty & 0x493) != 1170;
        Modifier usedModifier;
        if (composer.shouldExecute(shouldRun, dirty & 1)) {
            // orientationText starts as the portrait label. The branch below keeps it, replaces it
            // with the landscape label or replaces it with the automatic label.
            String orientationText = StringResources_androidKt.stringResource(R.string.string_portrait_screen_orientation, composer, 0);
            String landscapeText = StringResources_androidKt.stringResource(R.string.string_landscape_screen_orientation, composer, 0);
            // This screen takes its text size from settings.fontSize, unlike a, k and o, which
            // read it from the context.
            float fontSize = settings.fontSize;
            // Titles use titleColor, descriptions subtitleColor and dividers lineColor. Green is
            // reserved for the dialog contents below.
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer);
            long lineColor = UiHelpers.resolveThemeColor(R.attr.line_color, composer);
            long greenColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composer);
            // The four dialog flags are plain remembered state, created once and starting false.
            // Each is handed to the StateLambda actions and dialogs below.
            Object edmDialogValue = composer.rememberedValue();
            Object empty = ComposerMarkers.EMPTY;
            // Each flag is created only when its slot is still empty, so all four keep their
            // values across runs while h stays composed.
            if (edmDialogValue == empty) {
                edmDialogValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(edmDialogValue);
            }
            MutableState showEdmDialog = (MutableState) edmDialogValue;
            Object startupDialogValue = composer.rememberedValue();
            if (startupDialogValue == empty) {
                startupDialogValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(startupDialogValue);
            }
            MutableState showStartupDialog = (MutableState) startupDialogValue;
            Object filterDialogValue = composer.rememberedValue();
            if (filterDialogValue == empty) {
                filterDialogValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(filterDialogValue);
            }
            MutableState showTopicFilterDialog = (MutableState) filterDialogValue;
            Object cacheDialogValue = composer.rememberedValue();
            if (cacheDialogValue == empty) {
                cacheDialogValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cacheDialogValue);
            }
            MutableState showClearCacheDialog = (MutableState) cacheDialogValue;
            // The same scroll and padding as the account section: vertical scroll with 16
            // horizontal and 12 vertical padding inside the scrolled area.
            Modifier padded = ModifierFactory.paddingSymmetric(ModifierBuilder.verticalScroll(ComposeUtils.FILL_MAX_SIZE, ModifierBuilder.rememberScrollState(composer), true), 16, 12);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(Arrangements.TOP, AlignmentHolder.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composer, padded);
            NodeComposeKeys.COMPANION.getClass();
            kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStates.update(composer, columnPolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
            ComposeStates.update(composer, locals, LayoutNodeKeys.SET_LOCALS);
            ComposeStates.update(composer, keyHash, LayoutNodeKeys.SET_KEY_HASH);
            ComposeStates.apply(composer, LayoutNodeKeys.APPLY_KEY_HASH);
            ComposeStates.update(composer, materialized, LayoutNodeKeys.SET_MODIFIER);
            // dirty << 3 & 0x1c00 moves onAppearanceClick (bits 7–9) into d's onClick slot (bits
            // 10–12). Defaults 80 means description and secondaryColor are supplied and only the
            // value falls back.
            SettingItem(StringResources_androidKt.stringResource(R.string.new_setting_general_appearance, composer, 0), titleColor, fontSize, onAppearanceClick, null,
                    StringResources_androidKt.stringResource(R.string.new_setting_general_appearance_description, composer, 0), null, subtitleColor, composer,
                    dirty << 3 & 0x1c00, 80);
            // One 0.5 thickness is shared by every divider in the general list.
            float dividerThickness = (float) 0.5;
            DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
            // orientation holds a localized label. The portrait label keeps orientationText, the
            // landscape label swaps in landscapeText, and any other value shows the automatic
            // label.
            if (orientation.equals(orientationText)) {
                // The portrait branch opens an empty group so that every branch contributes a
                // group. Without it, switching orientation would shift the slots of the rows
                // below.
                composer.startReplaceGroup(-1848624559);
                composer.endReplaceGroup();
            } else if (orientation.equals(landscapeText)) {
                composer.startReplaceGroup(-1848621294);
                composer.endReplaceGroup();
                // For the landscape label the same landscape string becomes the shown text. For
                // example, a landscape orientation shows the landscape label under the orientation
                // title.
                orientationText = landscapeText;
            } else {
                // The automatic text is read through stringInGroup with its own key, which takes
                // the place of the empty groups of the other two branches.
                orientationText = StringResUtils.stringInGroup(composer, -1848619786, R.string.string_automatic_screen_orientation, composer, false);
            }
            String orientationLabel = StringResources_androidKt.stringResource(R.string.new_setting_general_orientation, composer, 0);
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object orientationAction = composer.rememberedValue();
            if (viewModelChanged || orientationAction == empty) {
                // A method reference bound to viewModel.onToggleOrientation, a void method
                // (descriptor ends in V), rebuilt only for a new viewModel.
                androidx.room.j0_2 reference = new androidx.room.j0_2(0, viewModel, SettingsViewModel.class, "onToggleOrientation",
                        "onToggleOrientation()V", 0, 0, 9);
                composer.updateRememberedValue(reference);
                orientationAction = reference;
            }
            // Defaults 80: orientationText is the description in subtitleColor, and no trailing
            // value is shown.
            SettingItem(orientationLabel, titleColor, fontSize, (Function0) (KFunction) orientationAction, null, orientationText, null, subtitleColor, composer, 0, 80);
            DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
            // EDM, sort and topic-filter rows appear only when signed in. Each sits in its own
            // replace group, with a shared empty key for the absent case.
            if (loggedIn) {
                // The signed-in EDM group key differs from the shared absent key -1476121304 used
                // by all three signed-in-only rows.
                composer.startReplaceGroup(-1472106029);
                int edmGroupKey;
                int edmTextRes;
                // The group key and the string resource are chosen together, so the enabled and
                // disabled texts are read in differently keyed groups.
                if (edmEnabled) {
                    edmGroupKey = -1848601071;
                    edmTextRes = R.string.new_setting_general_edm_enable;
                } else {
                    edmGroupKey = -1848598222;
                    edmTextRes = R.string.new_setting_general_edm_disable;
                }
                String edmText = StringResUtils.stringInGroup(composer, edmGroupKey, edmTextRes, composer, false);
                String edmLabel = StringResources_androidKt.stringResource(R.string.new_setting_general_edm, composer, 0);
                // This remembered action has no input check, so it keeps the first instance for as
                // long as its slot exists.
                Object edmAction = composer.rememberedValue();
                // Created once without inputs because it captures only the remembered flag, which
                // is itself created once. This is why it can be passed to d with 3072.
                if (edmAction == empty) {
                    edmAction = new StateLambda(showEdmDialog, 12);
                    composer.updateRememberedValue(edmAction);
                }
                // 3072 (0xc00) fills d's onClick slot, so d never compares this action. That holds
                // only because the action is created once and never rebuilt.
                SettingItem(edmLabel, titleColor, fontSize, (Function0) edmAction, null, edmText, null, subtitleColor, composer, 3072, 80);
                // Each signed-in row brings its own trailing divider inside its group, so no
                // divider appears for an absent row.
                DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
            } else {
                // The absent-row key is shared by the EDM, sort and filter checks. Each check
                // still balances its own group.
                composer.startReplaceGroup(-1476121304);
            }
            // Closes the EDM replace group from either branch. The same pattern follows for the
            // sort and topic-filter rows.
            composer.endReplaceGroup();
            if (loggedIn) {
                composer.startReplaceGroup(-1471437142);
                String sortLabel = StringResources_androidKt.stringResource(R.string.settings_sort_category, composer, 0);
                String sortDescription = StringResources_androidKt.stringResource(R.string.settings_sort_category_description, composer, 0);
                // The sort action is bound to viewModel, so a new viewModel instance rebuilds it.
                boolean sortChanged = composer.changedInstance(viewModel);
                Object sortAction = composer.rememberedValue();
                if (sortChanged || sortAction == empty) {
                    // Case 7 binds onNavigateSortCategory, which returns a boolean (descriptor
                    // ends in Z).
                    NavigateAction navigateAction = new NavigateAction(0, viewModel, SettingsViewModel.class, "onNavigateSortCategory", "onNavigateSortCategory()Z", 8, 7);
                    composer.updateRememberedValue(navigateAction);
                    sortAction = navigateAction;
                }
                // changed 0 with defaults 80: the sort description is shown in subtitleColor and
                // no value is drawn.
                SettingItem(sortLabel, titleColor, fontSize, (Function0) sortAction, null, sortDescription, null, subtitleColor, composer, 0, 80);
                DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
            } else {
                composer.startReplaceGroup(-1476121304);
            }
            composer.endReplaceGroup();
            // Mapping of startupScreen: 1 home, 2 feed, 3 hot, and any other value (0 included)
            // the last-opened screen. It must stay in step with the option keys in the startup
            // dialog.
            String startupText = startupScreen != 1
                    ? startupScreen != 2
                    ? startupScreen != 3 ? StringResUtils.stringInGroup(composer, -1848555142, R.string.new_setting_general_startup_screen_last, composer, false)
                    : StringResUtils.stringInGroup(composer, -1848557831, R.string.new_setting_general_startup_screen_hot, composer, false)
                    : StringResUtils.stringInGroup(composer, -1848560454, R.string.new_setting_general_startup_screen_feed, composer, false)
                    : StringResUtils.stringInGroup(composer, -1848563078, R.string.new_setting_general_startup_screen_home, composer, false);
            String startupLabel = StringResources_androidKt.stringResource(R.string.new_setting_general_startup_screen, composer, 0);
            // Like the EDM action, the startup action is remembered once. It captures only the
            // startup dialog flag.
            Object startupAction = composer.rememberedValue();
            if (startupAction == empty) {
                startupAction = new StateLambda(showStartupDialog, 13);
                composer.updateRememberedValue(startupAction);
            }
            // The startup row is shown whether or not the user is signed in. 3072 marks its action
            // as same because the action is never rebuilt.
            SettingItem(startupLabel, titleColor, fontSize, (Function0) startupAction, null, startupText, null, subtitleColor, composer, 3072, 80);
            DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
            // The topic-filter group key differs from both the EDM and sort keys, so each
            // signed-in row keeps its own slots.
            if (loggedIn) {
                composer.startReplaceGroup(-1470072119);
                String hotLabel = StringResources_androidKt.stringResource(R.string.settings_sort_hot, composer, 0);
                String latestLabel = StringResources_androidKt.stringResource(R.string.settings_sort_latest, composer, 0);
                String newsLabel = StringResources_androidKt.stringResource(R.string.settings_sort_news, composer, 0);
                String filterOn = StringResources_androidKt.stringResource(R.string.settings_filter_on, composer, 0);
                String filterOff = StringResources_androidKt.stringResource(R.string.settings_filter_off, composer, 0);
                String filterStandard = StringResources_androidKt.stringResource(R.string.settings_filter_standard, composer, 0);
                // The summary is built from the hot, latest and news labels, each followed by its
                // state. The news part ends in either the literal "Safe for Work" or the standard
                // label.
                StringBuilder builder = PathJoiner.builderOf(hotLabel, "\uff1a");
                // With hot on and latest off, the summary reads: hot label, separator, on label,
                // two spaces, latest label, separator, off label, two spaces, news label,
                // separator, then the news part.
                g1_2.appendFour(builder, hotFilterOn ? filterOn : filterOff, "  ", latestLabel, "\uff1a");
                g1_2.appendFour(builder, latestFilterOn ? filterOn : filterOff, "  ", newsLabel, "\uff1a");
                // Only the news part uses a literal instead of a resource, so the safe-for-work
                // text is not localized through strings.
                String filterText = builder.append(newsSafeForWork ? "Safe for Work" : filterStandard).toString();
                String filterLabel = StringResources_androidKt.stringResource(R.string.title_topic_filter, composer, 0);
                Object filterAction = composer.rememberedValue();
                if (filterAction == empty) {
                    // The filter action captures only its dialog flag and is remembered once.
                    filterAction = new StateLambda(showTopicFilterDialog, 14);
                    composer.updateRememberedValue(filterAction);
                }
                // The filter summary is passed as the description, so with a base of 16 it is
                // drawn at 13 under the filter title.
                SettingItem(filterLabel, titleColor, fontSize, (Function0) filterAction, null, filterText, null, subtitleColor, composer, 3072, 80);
                DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
            } else {
                composer.startReplaceGroup(-1476121304);
            }
            composer.endReplaceGroup();
            String notificationLabel = StringResources_androidKt.stringResource(R.string.title_push_notification, composer, 0);
            boolean notificationChanged = composer.changedInstance(viewModel);
            Object notificationAction = composer.rememberedValue();
            if (notificationChanged || notificationAction == empty) {
                // Case 8 binds onNavigateNotifications, rebuilt only when viewModel is a new
                // instance.
                NavigateAction navigateAction = new NavigateAction(0, viewModel, SettingsViewModel.class, "onNavigateNotifications", "onNavigateNotifications()Z", 8, 8);
                composer.updateRememberedValue(navigateAction);
                notificationAction = navigateAction;
            }
            // Notifications and clear-cache have no description, so defaults 240 is used for both.
            SettingItem(notificationLabel, titleColor, fontSize, (Function0) notificationAction, null, null, null, 0L, composer, 0, 240);
            DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
            String clearCacheLabel = StringResources_androidKt.stringResource(R.string.new_setting_general_clear_cache, composer, 0);
            Object clearCacheAction = composer.rememberedValue();
            if (clearCacheAction == empty) {
                // The clear-cache action opens its dialog through the flag and is created once.
                clearCacheAction = new StateLambda(showClearCacheDialog, 15);
                composer.updateRememberedValue(clearCacheAction);
            }
            // 3072 marks the action as same and defaults 240 drops description, value and color,
            // so only the title, color and size are compared.
            SettingItem(clearCacheLabel, titleColor, fontSize, (Function0) clearCacheAction, null, null, null, 0L, composer, 3072, 240);
            // Closes the list column. The dialogs below are composed after it, outside the
            // scrolling content.
            composer.endNode();
            // Each dialog sits in its own replace group, opened only while its flag is true.
            if ((Boolean) showEdmDialog.getValue()) {
                // The EDM dialog group's key differs from the shared closed-dialog key 1745605650.
                composer.startReplaceGroup(1753630496);
                // The working choice is remembered inside the dialog's group. When the dialog
                // closes, the group and this slot are dropped, so the next opening reseeds it from
                // the current edmEnabled.
                Object edmChoiceValue = composer.rememberedValue();
                if (edmChoiceValue == empty) {
                    // The working copy is seeded from edmEnabled and handed to both the dialog
                    // content and the confirm button. The dismiss button receives only the flag.
                    edmChoiceValue = ComposeStates.mutableStateOf(edmEnabled);
                    composer.updateRememberedValue(edmChoiceValue);
                }
                MutableState edmChoice = (MutableState) edmChoiceValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // Dismissing the dialog goes through this flag action, remembered once per
                    // opening of the dialog group.
                    dismissValue = new StateLambda(showEdmDialog, 16);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                // The confirm button captures viewModel, the working choice and the dialog flag
                // (case 4).
                ComposableLambda confirmButton = ComposableLambdas.remember(-295205795, new ScreenLambda((Object) viewModel, (Object) edmChoice, (Object) showEdmDialog, 4), composer);
                // The dismiss button content captures only the dialog flag (case 7).
                ComposableLambda dismissButton = ComposableLambdas.remember(607714783, new QnaComposeLambda(showEdmDialog, 7), composer);
                // The dialog content gets the base size, green and the working choice, which it
                // shares with the confirm button.
                ComposableLambda content = ComposableLambdas.remember(-185387998, new SettingsContent(fontSize, greenColor, edmChoice), composer);
                // The slots in order are onDismiss, confirm button, an empty slot, dismiss button,
                // the static title and the content.
                DividerComposables.alertDialog(onDismiss, confirmButton, null, dismissButton, EDM_DIALOG_TITLE, content, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
            } else {
                // The closed-dialog key 1745605650 is shared by all four dialog checks in this
                // method.
                composer.startReplaceGroup(1745605650);
            }
            composer.endReplaceGroup();
            if ((Boolean) showStartupDialog.getValue()) {
                // The startup dialog's group key differs from the closed key, so its remembered
                // selection is dropped when the dialog closes.
                composer.startReplaceGroup(1755605599);
                Object selectionValue = composer.rememberedValue();
                if (selectionValue == empty) {
                    // The selection starts at the current startupScreen, which is one of the keys
                    // 0–3 in the option list below.
                    selectionValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(startupScreen);
                    composer.updateRememberedValue(selectionValue);
                }
                // The selection is an int state shared by the option content and the confirm
                // button.
                MutableIntState selection = (MutableIntState) selectionValue;
                // The order of the keys 0 (last), 1 (home), 2 (feed) and 3 (hot) matches the
                // startupText mapping above.
                Pair[] options = new Pair[4];
                // Keys are boxed Integers paired with their labels. The list order 0, 1, 2, 3 is
                // the order in which the options are drawn.
                Integer lastKey = 0;
                String lastLabel = StringResources_androidKt.stringResource(R.string.new_setting_general_startup_screen_last, composer, 0);
                options[0] = new Pair(lastKey, lastLabel);
                Integer homeKey = 1;
                String homeLabel = StringResources_androidKt.stringResource(R.string.new_setting_general_startup_screen_home, composer, 0);
                options[1] = new Pair(homeKey, homeLabel);
                Integer feedKey = 2;
                String feedLabel = StringResources_androidKt.stringResource(R.string.new_setting_general_startup_screen_feed, composer, 0);
                options[2] = new Pair(feedKey, feedLabel);
                Integer hotKey = 3;
                String hotLabel = StringResources_androidKt.stringResource(R.string.new_setting_general_startup_screen_hot, composer, 0);
                options[3] = new Pair(hotKey, hotLabel);
                // The four pairs are passed through f_2.Q to get the List given to the option
                // content.
                List optionList = com.bumptech.glide.f_2.Q(options);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // Dismiss uses StateLambda case 17 on the startup flag, created once per
                    // opening of the dialog.
                    dismissValue = new StateLambda(showStartupDialog, 17);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                // The confirm button captures viewModel, the selection and the flag (case 5).
                ComposableLambda confirmButton = ComposableLambdas.remember(1715054278, new ScreenLambda(viewModel, selection, showStartupDialog, 5), composer);
                ComposableLambda dismissButton = ComposableLambdas.remember(1838335944, new QnaComposeLambda(showStartupDialog, 8), composer);
                // The option content receives the list, green, the base size and the selection
                // state it updates.
                ComposableLambda content = ComposableLambdas.remember(-124225205, new OptionGroupLambda(optionList, greenColor, fontSize, selection), composer);
                DividerComposables.alertDialog(onDismiss, confirmButton, null, dismissButton, STARTUP_DIALOG_TITLE, content, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
            } else {
                composer.startReplaceGroup(1745605650);
            }
            composer.endReplaceGroup();
            if ((Boolean) showTopicFilterDialog.getValue()) {
                // The topic-filter dialog's group key differs from the closed key. Its three
                // working choices are dropped when it closes.
                composer.startReplaceGroup(1757564582);
                // The three filter choices are seeded from the current settings and go to both the
                // dialog content and the confirm button.
                Object hotValue = composer.rememberedValue();
                if (hotValue == empty) {
                    // Seeded from topicAllHot when the dialog opens. Later changes to settings do
                    // not reseed it while the dialog stays open.
                    hotValue = ComposeStates.mutableStateOf(hotFilterOn);
                    composer.updateRememberedValue(hotValue);
                }
                MutableState hotChoice = (MutableState) hotValue;
                Object latestValue = composer.rememberedValue();
                if (latestValue == empty) {
                    latestValue = ComposeStates.mutableStateOf(latestFilterOn);
                    composer.updateRememberedValue(latestValue);
                }
                MutableState latestChoice = (MutableState) latestValue;
                Object newsValue = composer.rememberedValue();
                if (newsValue == empty) {
                    newsValue = ComposeStates.mutableStateOf(newsSafeForWork);
                    composer.updateRememberedValue(newsValue);
                }
                MutableState newsChoice = (MutableState) newsValue;
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // Dismiss uses StateLambda case 24 on the filter flag.
                    dismissValue = new StateLambda(showTopicFilterDialog, 24);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                // The confirm button captures viewModel, all three working choices and the flag
                // (case 9).
                ComposableLambda confirmButton = ComposableLambdas.remember(1322055333, new ComposeContentLambda(viewModel, hotChoice, latestChoice, newsChoice, showTopicFilterDialog, 9), composer);
                ComposableLambda dismissButton = ComposableLambdas.remember(1445336999, new QnaComposeLambda(showTopicFilterDialog, 9), composer);
                // The filter content receives the base size, green and the three choices it edits.
                ComposableLambda content = ComposableLambdas.remember(-517224150, new SortOptionsContent(fontSize, greenColor, hotChoice, latestChoice, newsChoice), composer);
                DividerComposables.alertDialog(onDismiss, confirmButton, null, dismissButton, TOPIC_FILTER_DIALOG_TITLE, content, null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 0, 16276);
            } else {
                composer.startReplaceGroup(1745605650);
            }
            composer.endReplaceGroup();
            if ((Boolean) showClearCacheDialog.getValue()) {
                // The clear-cache dialog needs no working state, only its dismiss action and two
                // remembered buttons.
                composer.startReplaceGroup(1759964292);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // Dismiss uses StateLambda case 25 on the clear-cache flag.
                    dismissValue = new StateLambda(showClearCacheDialog, 25);
                    composer.updateRememberedValue(dismissValue);
                }
                // The clear-cache dialog uses the static title and text blocks, since it has no
                // per-call state besides its flag.
                DividerComposables.alertDialog((Function0) dismissValue, ComposableLambdas.remember(929056388, new GeneralSettingsLambda(viewModel, showClearCacheDialog, 0), composer), null,
                        ComposableLambdas.remember(1052338054, new QnaComposeLambda(showClearCacheDialog, 10), composer), CLEAR_CACHE_DIALOG_TITLE, CLEAR_CACHE_DIALOG_TEXT, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1772598, 0, 16276);
            } else {
                composer.startReplaceGroup(1745605650);
            }
            composer.endReplaceGroup();
            // usedModifier becomes BaseModifier after a run, matching the other screens that do
            // not read their modifier.
            usedModifier = BaseModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is a ComposeLambda with case 8 carrying settings, viewModel,
            // onAppearanceClick and the modifier.
            scope.updateScope(new ComposeLambda(settings, viewModel, onAppearanceClick, usedModifier, changed, 8));
        }
    }

    /**
     * Hosts a platform view. The factory is remembered once, and the loader is rebuilt whenever
     * url or headers change.
     */
    public static final void settingsSection(String url, Map headers, Modifier modifier, Composer composerApi, int changed) {
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(386855240);
        int dirty;
        // When the caller fills bits 1–3, url is not compared here, and the rebuild check below
        // then depends on what the caller wrote there.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // headers is compared by reference, matching the check that rebuilds the loader.
            dirty |= composer.changedInstance(headers) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // modifier is compared with equals. f always passes 0x180 for this slot, so there it
            // is never compared.
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x93 covers the url, headers and modifier slots. The body is skipped only when all three
        // read as same.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object factoryValue = composer.rememberedValue();
            Object empty = ComposerMarkers.EMPTY;
            if (factoryValue == empty) {
                // The view factory is remembered once and never rebuilt, so the hosted view is
                // created by the same factory object on every run.
                factoryValue = new WebViewFactory(0);
                composer.updateRememberedValue(factoryValue);
            }
            // createView is the factory passed to hostView. Only the loader below depends on url
            // and headers.
            Function1 createView = (Function1) factoryValue;
            // This reuses the url comparison already folded into dirty: 4 in bits 1–3 means
            // changed. A caller that marked the slot as same or static (2 or 6) does not trigger a
            // rebuild through this test.
            boolean urlChanged = (dirty & 0xe) == 4;
            // headers is compared by instance, so a new map with the same entries still rebuilds
            // the loader.
            boolean inputsChanged = composer.changedInstance(headers) | urlChanged;
            Object loaderValue = composer.rememberedValue();
            if (inputsChanged || loaderValue == empty) {
                // The loader captures url and headers. Rebuilding it on a change gives the host a
                // new update action carrying the new page inputs.
                loaderValue = new WebViewLoader(url, headers, 0);
                composer.updateRememberedValue(loaderValue);
            }
            // dirty >> 3 & 0x70 moves modifier's slot (bits 7–9) into bits 4–6, the host's
            // modifier slot, and 6 marks the factory slot. For example, a changed modifier sets
            // 256, which becomes 32 after the shift.
            ViewHosts.hostView(createView, modifier, (Function1) loaderValue, composer, dirty >> 3 & 0x70 | 6, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries the raw url, headers, modifier and changed value (case 4).
            scope.updateScope(new app.compose.SwitchLambdaFunction2(url, headers, modifier, changed, 4));
        }
    }

    /**
     * Modal bottom sheet for the option list and text entry. modifier is not read inside the body.
     */
    public static final void textSettingsDialog(int selectedOption, boolean isChecked, Function1 onOptionSelected, Function0 onFirstItemClick, Function0 onSecondItemClick, Function0 onThirdItemClick, Function0 onFourthItemClick, Function1 onTextSubmit,
            Function0 onDismiss, Modifier modifier, Composer composerApi, int changed) {
        // Every callback is null-checked before the restart group opens. A null callback throws
        // before anything is composed.
        onOptionSelected.getClass();
        onFirstItemClick.getClass();
        onSecondItemClick.getClass();
        onThirdItemClick.getClass();
        onFourthItemClick.getClass();
        onTextSubmit.getClass();
        onDismiss.getClass();
        // From here on the composer is used through its implementation type, as in every other
        // method of this class.
        ComposerImpl composer = (ComposerImpl) composerApi;
        // The sheet's restart group wraps the sheet state, the remembered scope and the content
        // lambda.
        composer.startRestartGroup(-944634536);
        // The slots run three bits apart: selectedOption 1–3, isChecked 4–6, onOptionSelected 7–9,
        // the four item clicks 10–21, onTextSubmit 22–24 and onDismiss 25–27. 0x30000000 marks the
        // unread modifier slot (28–30) as unchanged.
        int dirty = changed | (composer.changed(selectedOption) ? 4 : 2) | (composer.changed(isChecked) ? 32 : 16) | (composer.changedInstance(onOptionSelected) ? 256 : 128) | (composer.changedInstance(onFirstItemClick) ? 2048 : 1024)
                | (composer.changedInstance(onSecondItemClick) ? 16384 : 8192) | (composer.changedInstance(onThirdItemClick) ? 131072 : 65536) | (composer.changedInstance(onFourthItemClick) ? 1048576 : 524288)
                | (composer.changedInstance(onTextSubmit) ? 8388608 : 4194304) | (composer.changedInstance(onDismiss) ? 67108864 : 33554432) | 0x30000000;
        Modifier usedModifier;
        // The body is skipped only when all ten slots read "same", i.e. the masked value equals
        // 0x12492492 (306783378).
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            // The sheet state is remembered through BottomSheets and passed both to the sheet and
            // to the content lambda.
            SheetState sheetState = BottomSheets.rememberSheetState(6, 2, composer);
            // The scope slot follows the sheet state in call order, so the two must stay in this
            // sequence.
            Object scopeValue = composer.rememberedValue();
            Object empty = ComposerMarkers.EMPTY;
            if (scopeValue == empty) {
                // The task scope is remembered once and shared with the sheet content together
                // with the sheet state.
                scopeValue = ComposeStates.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            // The content captures this scope together with the sheet state.
            CoroutineScope taskScope = (CoroutineScope) scopeValue;
            // The sheet is drawn on the customBackground theme color. The title, subtitle, line
            // and green colors go into the content.
            long backgroundColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composer);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer);
            long lineColor = UiHelpers.resolveThemeColor(R.attr.line_color, composer);
            long greenColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composer);
            // 0xe000000 isolates the onDismiss slot. It equals 1<<26 (67108864) only when that
            // slot reads changed, so the wrapper is rebuilt only for a new onDismiss.
            boolean dismissChanged = (dirty & 0xe000000) == 67108864;
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                // The wrapper is built around onDismiss and is the sheet's dismiss request. The
                // content below receives onDismiss itself.
                dismissValue = new WrappedAction(10, onDismiss);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismissRequest = (Function0) dismissValue;
            // The content lambda captures the selected option, the checked state, every callback,
            // the scope, the sheet state and the five colors.
            ComposableLambda content = ComposableLambdas.remember(62065466,
                    new GeneralSettingsContent(lineColor, subtitleColor, isChecked, selectedOption, titleColor, onTextSubmit, taskScope, sheetState, onDismiss, greenColor, onFirstItemClick, onOptionSelected, onFourthItemClick, onSecondItemClick, onThirdItemClick), composer);
            // modalBottomSheet takes the wrapped dismiss request, the sheet state, the background
            // color and the content. All other options keep their defaults.
            BottomSheets.modalBottomSheet(onDismissRequest, sheetState, 0.0F, false, null, backgroundColor, 0L, 0.0F, 0L, null, null, null, content, composer, 48);
            // usedModifier is BaseModifier after a run, since the sheet never reads the caller's
            // modifier.
            usedModifier = BaseModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries every argument and the caller's changed value, so a
            // restart compares all ten slots again.
            scope.updateScope(new ModalSheetLambda(selectedOption, isChecked, onOptionSelected, onFirstItemClick, onSecondItemClick, onThirdItemClick, onFourthItemClick, onTextSubmit, onDismiss, usedModifier, changed));
        }
    }

    /**
     * Help and policy list. The rules and close-account rows appear only when signed in, and the
     * close-account title is drawn in red.
     */
    public static final void FeedbackSection(AppSettingsUiState settings, SettingsViewModel viewModel, Modifier modifier, Composer composerApi, int changed) {
        // Null settings or viewModel throws before the restart group opens.
        settings.getClass();
        viewModel.getClass();
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(-1069414998);
        // Same slot layout as a: settings in bits 1–3, viewModel in bits 4–6, and the unread
        // modifier forced unchanged with 0x180.
        int dirty = changed | (composer.changed(settings) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Text sizes follow the same context-based base size as the account and VIP sections.
            float fontSize = AppConfig.getScreenDpi((Context) composer.consume(ContextLocals.CONTEXT));
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);
            long lineColor = UiHelpers.resolveThemeColor(R.attr.line_color, composer);
            // Red is used only for the close-account title.
            long redColor = com.bumptech.glide.g_2.j(R.color.color_red, composer);
            // The list scrolls inside the full-size area with 16 horizontal and 12 vertical
            // padding.
            Modifier padded = ModifierFactory.paddingSymmetric(ModifierBuilder.verticalScroll(ComposeUtils.FILL_MAX_SIZE, ModifierBuilder.rememberScrollState(composer), true), 16, 12);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(Arrangements.TOP, AlignmentHolder.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composer, padded);
            NodeComposeKeys.COMPANION.getClass();
            kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStates.update(composer, columnPolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
            ComposeStates.update(composer, locals, LayoutNodeKeys.SET_LOCALS);
            ComposeStates.update(composer, keyHash, LayoutNodeKeys.SET_KEY_HASH);
            ComposeStates.apply(composer, LayoutNodeKeys.APPLY_KEY_HASH);
            ComposeStates.update(composer, materialized, LayoutNodeKeys.SET_MODIFIER);
            String feedbackLabel = StringResources_androidKt.stringResource(R.string.title_feedback_and_report, composer, 0);
            boolean feedbackChanged = composer.changedInstance(viewModel);
            Object feedbackAction = composer.rememberedValue();
            Object empty = ComposerMarkers.EMPTY;
            // The feedback action is remembered with a viewModel instance check, like every
            // NavigateAction in this file.
            if (feedbackChanged || feedbackAction == empty) {
                // Case 9 binds onSendFeedbackEmail, a boolean-returning method.
                NavigateAction navigateAction = new NavigateAction(0, viewModel, SettingsViewModel.class, "onSendFeedbackEmail", "onSendFeedbackEmail()Z", 8, 9);
                composer.updateRememberedValue(navigateAction);
                feedbackAction = navigateAction;
            }
            // Defaults 240 leaves feedback without description or value.
            SettingItem(feedbackLabel, titleColor, fontSize, (Function0) feedbackAction, null, null, null, 0L, composer, 0, 240);
            float dividerThickness = (float) 0.5;
            DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
            String privacyLabel = StringResources_androidKt.stringResource(R.string.title_privacy, composer, 0);
            boolean privacyChanged = composer.changedInstance(viewModel);
            Object privacyAction = composer.rememberedValue();
            if (privacyChanged || privacyAction == empty) {
                // Case 10 binds onNavigatePrivacy.
                NavigateAction navigateAction = new NavigateAction(0, viewModel, SettingsViewModel.class, "onNavigatePrivacy", "onNavigatePrivacy()Z", 8, 10);
                composer.updateRememberedValue(navigateAction);
                privacyAction = navigateAction;
            }
            // The privacy row has no divider of its own. When signed in, the next group starts
            // with one.
            SettingItem(privacyLabel, titleColor, fontSize, (Function0) privacyAction, null, null, null, 0L, composer, 0, 240);
            // isLogin is read inside the body, so a sign-in change needs a new settings value to
            // rerun this section.
            boolean loggedIn = settings.isLogin;
            Modifier base = BaseModifier.INSTANCE;
            if (loggedIn) {
                // The signed-in group key differs from the signed-out key 92436078, so the two
                // extra rows appear or vanish as one group.
                composer.startReplaceGroup(94695265);
                DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
                String rulesLabel = StringResources_androidKt.stringResource(R.string.title_rules, composer, 0);
                boolean rulesChanged = composer.changedInstance(viewModel);
                Object rulesAction = composer.rememberedValue();
                if (rulesChanged || rulesAction == empty) {
                    // Case 11 binds onNavigateRules.
                    NavigateAction navigateAction = new NavigateAction(0, viewModel, SettingsViewModel.class, "onNavigateRules", "onNavigateRules()Z", 8, 11);
                    composer.updateRememberedValue(navigateAction);
                    rulesAction = navigateAction;
                }
                SettingItem(rulesLabel, titleColor, fontSize, (Function0) rulesAction, null, null, null, 0L, composer, 0, 240);
                DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
                String closeAccountLabel = StringResUtils.spacedString(base, 24, composer, R.string.settings_close_account, composer);
                boolean closeChanged = composer.changedInstance(viewModel);
                Object closeAction = composer.rememberedValue();
                if (closeChanged || closeAction == empty) {
                    // Case 12 binds onShowCloseAccountDialog, a boolean-returning method, even
                    // though it shows a dialog rather than navigating.
                    NavigateAction navigateAction = new NavigateAction(0, viewModel, SettingsViewModel.class, "onShowCloseAccountDialog", "onShowCloseAccountDialog()Z", 8,
                            12);
                    composer.updateRememberedValue(navigateAction);
                    closeAction = navigateAction;
                }
                // Close-account is the only row in this section drawn in red.
                SettingItem(closeAccountLabel, redColor, fontSize, (Function0) closeAction, null, null, null, 0L, composer, 0, 240);
            } else {
                composer.startReplaceGroup(92436078);
            }
            // Closes the signed-in group from either branch before the list column closes.
            composer.endReplaceGroup();
            // Closes the scrolling list column.
            composer.endNode();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is a ScreenContentAction with trailing index 2.
            scope.updateScope(new ScreenContentAction(settings, viewModel, usedModifier, changed, 2));
        }
    }

    /**
     * Full-width rounded button, 48 high with corner radius 8. Filled uses an accent background
     * with white text; outlined uses the theme background with accent text. The border is always
     * the accent color at width 1.
     */
    public static final void l(String label, boolean filled, Function0 onClick, Modifier modifier, Composer composerApi, int changed) {
        // Rounded full-width button used by the two-step setup screen.
        ComposerImpl composer = (ComposerImpl) composerApi;
        // The button's restart group is keyed once, so each call site keeps its own instance under
        // this key.
        composer.startRestartGroup(-607108996);
        // Slots: label 1–3, filled 4–6, onClick 7–9, modifier forced with 0xc00. filled is not
        // compared here; callers pass 48 (0x30), which marks it as unchanged since they pass it as
        // a constant.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        // 0x493 keeps bit 0 and the low bits of the label, filled and onClick slots. With 48 from
        // the caller, filled reads as same.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // accentColor is green at first and stays green for the background and border.
            long accentColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composer);
            // The same rounded shape with radius 8 is used for both the background and the border.
            RoundedCornerShape shape = DpFactory.rounded(8);
            Modifier base = BaseModifier.INSTANCE;
            // Full width, fixed height 48.
            Modifier sized = ComposeUtils.height(ComposeUtils.fillMaxWidth(base, 1.0F), 48);
            long backgroundColor;
            // The filled branch opens an empty group so that both branches contribute one. The
            // outlined branch's group comes from themeColorInGroup with its own key.
            if (filled) {
                composer.startReplaceGroup(683819169);
                composer.endReplaceGroup();
                backgroundColor = accentColor;
            } else {
                backgroundColor = StringResUtils.themeColorInGroup(composer, 683819549, R.attr.background, composer, false);
            }
            // background and border read accentColor before it is reassigned for the text below.
            // Moving that reassignment earlier would turn a filled button's border and background
            // white.
            Modifier boxModifier = ModifierBuilder.clickable(ModifierBuilder.border(ModifierBuilder.background(sized, backgroundColor, shape), 1, accentColor, shape), false, null, onClick, 15);
            // The box centers the label inside the 48-high button.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = ComposableHelper.boxMeasurePolicy(AlignmentHolder.CENTER, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composer, boxModifier);
            NodeComposeKeys.COMPANION.getClass();
            kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStates.update(composer, boxPolicy, LayoutNodeKeys.SET_MEASURE_POLICY);
            ComposeStates.update(composer, locals, LayoutNodeKeys.SET_LOCALS);
            ComposeStates.update(composer, keyHash, LayoutNodeKeys.SET_KEY_HASH);
            ComposeStates.apply(composer, LayoutNodeKeys.APPLY_KEY_HASH);
            ComposeStates.update(composer, materialized, LayoutNodeKeys.SET_MODIFIER);
            if (filled) {
                // Only the filled variant switches the text to white. The outlined variant keeps
                // the accent color for text on the theme background.
                accentColor = StringResUtils.colorInGroup(composer, -674360072, R.color.color_white, composer, false);
            } else {
                // The outlined branch opens an empty group to balance the filled branch's group.
                composer.startReplaceGroup(-674358821);
                composer.endReplaceGroup();
            }
            // The label is drawn at a fixed 17 with medium weight, independent of any settings
            // font size.
            TextComposable.text(label, null, accentColor, com.bumptech.glide.d_2.r(17), FontWeights.MEDIUM, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0x186000, 0, 262058);
            // Closes the button box node.
            composer.endNode();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries label, onClick, modifier and filled, together with the
            // caller's changed value.
            scope.updateScope(new RoundedButtonLambda(changed, 0, label, onClick, usedModifier, filled));
        }
    }

    /**
     * Two-step code screen: the current code, a progress ring with the remaining seconds laid over
     * it, and a help link that opens a confirm dialog.
     */
    public static final void m(TwoStepAuthViewModel2 viewModel, Function0 onBack, Function0 onDialogConfirm, Modifier modifier, Composer composerApi, int changed) {
        // Null viewModel, onBack or onDialogConfirm throws before the restart group opens.
        viewModel.getClass();
        onBack.getClass();
        onDialogConfirm.getClass();
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(685308357);
        // viewModel, onBack and onDialogConfirm are compared by reference. 0xc00 fills the unread
        // modifier slot.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onDialogConfirm) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        // 0x493 covers the viewModel, onBack and onDialogConfirm slots. The body is skipped only
        // at 1170.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Context context = (Context) composer.consume(ContextLocals.CONTEXT);
            // The context is compared with equals. A different context re-resolves the remembered
            // activity below.
            boolean contextChanged = composer.changed(context);
            Object activityValue = composer.rememberedValue();
            Object empty = ComposerMarkers.EMPTY;
            // The activity is re-resolved when the context changes and is null when the context is
            // not an Activity. Every consumer below receives it as possibly null.
            if (contextChanged || activityValue == empty) {
                if (context instanceof Activity) {
                    activityValue = (Activity) context;
                } else {
                    activityValue = null;
                }
                composer.updateRememberedValue(activityValue);
            }
            Activity activity = (Activity) activityValue;
            // Three state values are read below: the code string, the countdown seconds and the
            // progress fraction.
            State codeState = com.bumptech.glide.d_2.g(viewModel.codeFlow, composer);
            State secondsState = com.bumptech.glide.d_2.g(viewModel.countdownFlow, composer);
            State progressState = com.bumptech.glide.d_2.g(viewModel.progressFlow, composer);
            Object[] saveKeys = new Object[0];
            Object initializer = composer.rememberedValue();
            if (initializer == empty) {
                // The saved flag's initializer is remembered once, so the same initializer
                // instance is passed on every run.
                initializer = new IdLambda(12);
                composer.updateRememberedValue(initializer);
            }
            // The help-dialog flag is saveable, so its value survives what rememberSaveable
            // persists, unlike the plain flags in h.
            MutableState showHelpDialog = (MutableState) StateHelper.rememberSaveable(saveKeys, (Function0) initializer, composer, 48);
            Boolean dialogShown = (Boolean) showHelpDialog.getValue();
            // The flag's value must be non-null: a null value throws here before the effect is
            // launched.
            dialogShown.getClass();
            // The effect object is rebuilt when the flag state or the activity changes.
            boolean effectChanged = composer.changed(showHelpDialog) | composer.changedInstance(activity);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                // The effect captures the activity and the flag. Its other arguments are null and
                // 2.
                effect = new ShowDialogEffect(activity, showHelpDialog, null, 2);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on the flag's current value, so it runs again each time the help
            // dialog opens or closes.
            ComposeStates.launchedEffect(composer, dialogShown, (Function2) effect);
            Modifier screenModifier = UiHelpers.withClickPlain(ModifierBuilder.background(ComposeUtils.FILL_MAX_SIZE, UiHelpers.resolveThemeColor(R.attr.background, composer), ShapeConstants.RECTANGLE), onBack);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(Arrangements.TOP, AlignmentHolder.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composer, screenModifier);
            NodeComposeKeys.COMPANION.getClass();
            kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutNodeKeys.SET_MEASURE_POLICY;
            ComposeStates.update(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = LayoutNodeKeys.SET_LOCALS;
            ComposeStates.update(composer, locals, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = LayoutNodeKeys.SET_KEY_HASH;
            ComposeStates.update(composer, keyHash, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = LayoutNodeKeys.APPLY_KEY_HASH;
            ComposeStates.apply(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = LayoutNodeKeys.SET_MODIFIER;
            ComposeStates.update(composer, materialized, setModifier);
            // dirty & 0x70 passes onBack's slot into the title bar's second slot, and 0xc00 fills
            // another slot of the title bar.
            UiHelpers.titleBar(StringResources_androidKt.stringResource(R.string.new_setting_account_twostepauth, composer, 0), onBack, null, true, null, composer,
                    dirty & 0x70 | 0xc00, 20);
            Modifier base = BaseModifier.INSTANCE;
            // System bar padding comes first and full width second. The content column is then
            // padded 24 on each side.
            Modifier contentModifier = ComposeUtils.fillMaxWidth(InsetModifiers.systemBarsPadding(base), 1.0F);
            float largeSpacing = 24;
            Modifier paddedContent = ModifierFactory.paddingSymmetricDefault(contentModifier, largeSpacing, 0.0F, 2);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = AlignmentHolder.CENTER_HORIZONTALLY;
            // The content column centers its children both vertically and horizontally.
            androidx.compose.ui.layout.MeasurePolicy centeredPolicy = LayoutFactory.columnMeasurePolicy(Arrangements.CENTER, centerHorizontally, composer, 54);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierComposer.materialize(composer, paddedContent);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStates.update(composer, centeredPolicy, setMeasurePolicy);
            ComposeStates.update(composer, contentLocals, setLocals);
            NodeHelpers.setKeyHash(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeStates.update(composer, contentMaterialized, setModifier);
            // The current code is drawn at 60, bold and green, as the column's first line.
            TextComposable.text((String) codeState.getValue(), null, com.bumptech.glide.g_2.j(R.color.new_green_color, composer),
                    com.bumptech.glide.d_2.r(60), FontWeights.BOLD, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                    262058);
            TextComposable.text(StringResUtils.spacedString(base, 16, composer, R.string.account_two_step_auth_30_sec_new_code, composer), null,
                    UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer), com.bumptech.glide.d_2.r(14), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 24576, 0, 262122);
            // The same 24 used for the side padding separates the description from the countdown
            // ring.
            ModifierFactory.spacer(composer, ComposeUtils.height(base, largeSpacing));
            // The ring and the seconds text share a CENTER box, so the number is drawn on top of
            // the ring.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = ComposableHelper.boxMeasurePolicy(AlignmentHolder.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierComposer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStates.update(composer, boxPolicy, setMeasurePolicy);
            ComposeStates.update(composer, boxLocals, setLocals);
            NodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeStates.update(composer, boxMaterialized, setModifier);
            // The ring's progress is the float from progressState, drawn at size 42 in the primary
            // color with a subtitle-colored track.
            ProgressIndicators.circularProgress(((Number) progressState.getValue()).floatValue(), ComposeUtils.size(base, 42), UiHelpers.resolveThemeColor(R.attr.colorPrimary, composer), 3,
                    UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer), 0, composer, 3120);
            // The countdown int is shown with String.valueOf, so 17 seconds reads as "17" centered
            // over the ring.
            TextComposable.text(String.valueOf(((Number) secondsState.getValue()).intValue()), null, UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer),
                    com.bumptech.glide.d_2.r(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the ring box.
            composer.endNode();
            // Closes the ring box first, then the centered content column.
            composer.endNode();
            // The help link gets 48 horizontal and 32 vertical outer padding and is centered
            // horizontally in the screen column.
            Modifier helpModifier = ModifierFactory.paddingSymmetric(base, 48, 32).then(new HorizontalAlignElement(centerHorizontally));
            long lineColor = UiHelpers.resolveThemeColor(R.attr.line_color, composer);
            float smallSpacing = 8;
            // smallSpacing (8) serves as both the border's corner radius and the vertical padding
            // inside the help box.
            Modifier bordered = ModifierBuilder.border(helpModifier, 1, lineColor, DpFactory.rounded(smallSpacing));
            // changed compares the flag state object with equals. The open action is rebuilt when
            // a different state object is returned.
            boolean dialogStateChanged = composer.changed(showHelpDialog);
            Object openHelp = composer.rememberedValue();
            if (dialogStateChanged || openHelp == empty) {
                // The open-help action captures the saved flag.
                openHelp = new StateLambda(showHelpDialog, 26);
                composer.updateRememberedValue(openHelp);
            }
            // Inner padding of 20 horizontal and 8 vertical comes after clickable, so the whole
            // bordered box is the tap target.
            Modifier helpBox = ModifierFactory.paddingSymmetric(ModifierBuilder.clickable(bordered, false, null, (Function0) openHelp, 15), 20, smallSpacing);
            androidx.compose.ui.layout.MeasurePolicy helpPolicy = ComposableHelper.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
            int helpKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap helpLocals = composer.getCurrentCompositionLocalMap();
            Modifier helpMaterialized = ModifierComposer.materialize(composer, helpBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStates.update(composer, helpPolicy, setMeasurePolicy);
            ComposeStates.update(composer, helpLocals, setLocals);
            NodeHelpers.setKeyHash(helpKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeStates.update(composer, helpMaterialized, setModifier);
            TextComposable.text(StringResources_androidKt.stringResource(R.string.account_two_step_auth_code_not_work, composer, 0), null,
                    UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer), com.bumptech.glide.d_2.r(13), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the help box node.
            composer.endNode();
            // Closes the screen column. The dialog below is composed outside it.
            composer.endNode();
            // The dialog group is opened only while the saved flag is true.
            if ((Boolean) showHelpDialog.getValue()) {
                composer.startReplaceGroup(2045232154);
                // The dialog overrides its background, title color and text color with theme
                // attributes.
                long dialogBackground = UiHelpers.resolveThemeColor(R.attr.customBackground, composer);
                long dialogTitleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);
                long dialogTextColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer);
                // The dismiss action captures the activity and the flag, so it is rebuilt when
                // either changes.
                boolean dismissChanged = composer.changed(showHelpDialog) | composer.changedInstance(activity);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    // The dismiss action captures the activity and the flag.
                    dismissValue = new ReactivateCancelAction(activity, showHelpDialog, 0);
                    composer.updateRememberedValue(dismissValue);
                }
                // The confirm button captures the flag, the activity and onDialogConfirm. The
                // dismiss button captures the flag and the activity (case 6).
                DividerComposables.alertDialog((Function0) dismissValue, ComposableLambdas.remember(-1527989422, new ScreenLambda(showHelpDialog, activity, onDialogConfirm), composer), null,
                        ComposableLambdas.remember(1004152148, new ComposeDispatchLambda(6, showHelpDialog, activity), composer), CODE_HELP_DIALOG_TITLE, CODE_HELP_DIALOG_TEXT, null, dialogBackground, 0L, dialogTitleColor, dialogTextColor, 0.0F, null,
                        composer, 1772592, 0, 12948);
            } else {
                // The closed-dialog key differs from the open key 2045232154.
                composer.startReplaceGroup(2039756221);
            }
            composer.endReplaceGroup();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is a ComposeLambda with case 9 carrying viewModel, onBack,
            // onDialogConfirm and the modifier.
            scope.updateScope(new ComposeLambda(viewModel, onBack, onDialogConfirm, usedModifier, changed, 9));
        }
    }

    /**
     * Two-step setup screen with a filled scan button, an outlined manual-key button and a
     * key-entry dialog.
     */
    public static final void TwoStepAuthSetupSection(TwoStepAuthViewModel viewModel, Function0 onBack, Modifier modifier, Composer composerApi, int changed) {
        // Null viewModel or onBack throws before the restart group opens.
        viewModel.getClass();
        onBack.getClass();
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(354312527);
        // viewModel and onBack are compared by reference. 0x180 fills the unread modifier slot.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        // 0x93 covers the viewModel, onBack and modifier slots. The body is skipped only at 146.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(ContextLocals.CONTEXT);
            boolean contextChanged = composer.changed(context);
            Object activityValue = composer.rememberedValue();
            Object empty = ComposerMarkers.EMPTY;
            // The activity is resolved as in m: re-resolved on a context change and null when the
            // context is not an Activity.
            if (contextChanged || activityValue == empty) {
                activityValue = context instanceof Activity ? (Activity) context : null;
                composer.updateRememberedValue(activityValue);
            }
            Activity activity = (Activity) activityValue;
            // uiState supplies uid and isTwoStepAuth for the second description check.
            State uiState = com.bumptech.glide.d_2.g(viewModel.uiState, composer);
            // The consumed value is a SoftwareKeyboardController. It is captured by the key
            // dialog's dismiss action and by both of its buttons.
            SoftwareKeyboardController scrollBinder = composer.consume(LocalScrollBinders.BINDER);
            Object[] dialogKeys = new Object[0];
            Object dialogInitializer = composer.rememberedValue();
            if (dialogInitializer == empty) {
                // Initializer for the dialog flag, remembered once.
                dialogInitializer = new IdLambda(13);
                composer.updateRememberedValue(dialogInitializer);
            }
            MutableState showInputDialog = (MutableState) StateHelper.rememberSaveable(dialogKeys, (Function0) dialogInitializer, composer, 48);
            Object[] inputKeys = new Object[0];
            Object inputInitializer = composer.rememberedValue();
            if (inputInitializer == empty) {
                // Initializer for the saved key text, remembered once. The flag and the text come
                // from two saveable slots.
                inputInitializer = new IdLambda(14);
                composer.updateRememberedValue(inputInitializer);
            }
            MutableState keyInput = (MutableState) StateHelper.rememberSaveable(inputKeys, (Function0) inputInitializer, composer, 48);
            // A new contract object is created on every run, while the launcher below is obtained
            // through rememberLauncher.
            ActivityResultContracts.StartActivityForResult scanContract = new ActivityResultContracts.StartActivityForResult();
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object scanResult = composer.rememberedValue();
            if (viewModelChanged || scanResult == empty) {
                // The result callback is bound to viewModel and rebuilt only for a new viewModel
                // instance.
                scanResult = new MenuPopupAction(6, viewModel);
                composer.updateRememberedValue(scanResult);
            }
            ManagedActivityResultLauncher scanLauncher = LauncherHelpers.rememberLauncher(scanContract, (Function1) scanResult, composer);
            Modifier fillMaxSize = ComposeUtils.FILL_MAX_SIZE;
            // The full-size screen column gets the theme background, and onBack is attached
            // through withClickPlain.
            Modifier screenModifier = UiHelpers.withClickPlain(ModifierBuilder.background(fillMaxSize, UiHelpers.resolveThemeColor(R.attr.background, composer), ShapeConstants.RECTANGLE), onBack);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(Arrangements.TOP, AlignmentHolder.START, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composer, screenModifier);
            NodeComposeKeys.COMPANION.getClass();
            kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutNodeKeys.SET_MEASURE_POLICY;
            ComposeStates.update(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = LayoutNodeKeys.SET_LOCALS;
            ComposeStates.update(composer, locals, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = LayoutNodeKeys.SET_KEY_HASH;
            ComposeStates.update(composer, keyHash, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = LayoutNodeKeys.APPLY_KEY_HASH;
            ComposeStates.apply(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = LayoutNodeKeys.SET_MODIFIER;
            ComposeStates.update(composer, materialized, setModifier);
            // dirty & 0x70 passes onBack's slot into the title bar, as in m.
            UiHelpers.titleBar(StringResources_androidKt.stringResource(R.string.new_setting_account_twostepauth, composer, 0), onBack, null, true, null, composer,
                    dirty & 0x70 | 0xc00, 20);
            Modifier scrolled = ModifierBuilder.verticalScroll(fillMaxSize, ModifierBuilder.rememberScrollState(composer), true);
            float horizontalPadding = 20;
            float verticalPadding = 12;
            // The scroll modifier comes first, so the 20 horizontal and 12 vertical padding sits
            // inside the scrolled area.
            Modifier paddedContent = ModifierFactory.paddingSymmetric(scrolled, horizontalPadding, verticalPadding);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = AlignmentHolder.CENTER_HORIZONTALLY;
            // The content is centered both vertically and horizontally inside the scrolled column.
            androidx.compose.ui.layout.MeasurePolicy centeredPolicy = LayoutFactory.columnMeasurePolicy(Arrangements.CENTER, centerHorizontally, composer, 54);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierComposer.materialize(composer, paddedContent);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStates.update(composer, centeredPolicy, setMeasurePolicy);
            ComposeStates.update(composer, contentLocals, setLocals);
            NodeHelpers.setKeyHash(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeStates.update(composer, contentMaterialized, setModifier);
            Painter icon = com.bumptech.glide.h_2.E(R.drawable.two_step_auth_setting_icon, 0, composer);
            Modifier base = BaseModifier.INSTANCE;
            // The icon is drawn at width 70 and height 120.
            ModifierBuilder.image(icon, null, ComposeUtils.height(ComposeUtils.width(base, 70), 120), null, null, 0.0F, null, composer, 440, 120);
            // horizontalPadding (20) is also the spacing argument for the description string, so
            // changing the side padding also changes this value.
            String description = StringResUtils.spacedString(base, horizontalPadding, composer, R.string.account_two_step_auth_setting_description, composer);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);
            long descriptionSize = com.bumptech.glide.d_2.r(15);
            // The description is limited to width 300 at size 15 in the title color.
            TextComposable.text(description, ComposeUtils.width(base, 300), titleColor, descriptionSize, null, 0L, null, new u3.k(3), 0L, 0, false, 0, 0, null, composer, 24624, 0,
                    261096);
            // The scan label uses spacing 24, unlike the 12 used for the manual-entry label.
            String scanLabel = StringResUtils.spacedString(base, 24, composer, R.string.account_two_step_auth_setting_scan, composer);
            // The scan action captures viewModel, activity and the launcher, and is rebuilt when
            // any of them is a new instance.
            boolean scanChanged = composer.changedInstance(viewModel) | composer.changedInstance(activity) | composer.changedInstance(scanLauncher);
            Object scanAction = composer.rememberedValue();
            if (scanChanged || scanAction == empty) {
                // The scan action captures viewModel, the activity and the launcher.
                scanAction = new SettingsActionHandler(viewModel, activity, scanLauncher);
                composer.updateRememberedValue(scanAction);
            }
            // 48 (0x30) marks filled as unchanged, because it is the constant true. The label and
            // onClick are still compared inside l.
            l(scanLabel, true, (Function0) (KFunction) scanAction, null, composer, 48);
            // verticalPadding (12) is also the spacing argument for the manual-entry label.
            String inputLabel = StringResUtils.spacedString(base, verticalPadding, composer, R.string.account_two_step_auth_setting_input, composer);
            // The manual-entry action also captures the saved key input and dialog flag, so a new
            // state object rebuilds it.
            boolean inputChanged = composer.changedInstance(viewModel) | composer.changed(keyInput) | composer.changed(showInputDialog) | composer.changedInstance(activity);
            Object inputAction = composer.rememberedValue();
            if (inputChanged || inputAction == empty) {
                // The manual-entry action captures viewModel, the saved key text, the dialog flag
                // and the activity.
                inputAction = new OpenAppearanceSheetAction(viewModel, keyInput, showInputDialog, activity);
                composer.updateRememberedValue(inputAction);
            }
            // The outlined button uses the theme background with green text, below the filled scan
            // button.
            l(inputLabel, false, (Function0) (KFunction) inputAction, null, composer, 48);
            // The second description is hidden only when setup has happened (setupTime > 0) and
            // the state is enabled. Either condition alone still shows it.
            if (((TwoStepSettingUiState) uiState.getValue()).uid > 0L && ((TwoStepSettingUiState) uiState.getValue()).isTwoStepAuth) {
                // The condition reads uid, not a time: uid must be positive and isTwoStepAuth true
                // to hide the text. For example, uid 0 with isTwoStepAuth true still shows it.
                composer.startReplaceGroup(1158620063);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1164881009);
                // The text is drawn at size 13 in the subtitle color, with spacing 16 passed to
                // spacedString.
                TextComposable.text(StringResUtils.spacedString(base, 16, composer, R.string.account_two_step_auth_setting_description2, composer), null,
                        UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer), com.bumptech.glide.d_2.r(13), null, 0L, null,
                        new u3.k(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                composer.endReplaceGroup();
            }
            // Closes the centered content column.
            composer.endNode();
            // Closes the screen column. The key dialog is composed after it.
            composer.endNode();
            if ((Boolean) showInputDialog.getValue()) {
                composer.startReplaceGroup(-1701029120);
                long dialogBackground = UiHelpers.resolveThemeColor(R.attr.customBackground, composer);
                long dialogTitleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);
                // Both the title color and the text color of this dialog read titleTextColor.
                long dialogTextColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);
                // The dismiss action captures the scroll binder and the dialog flag, and is
                // rebuilt when either changes.
                boolean dismissChanged = composer.changed(scrollBinder) | composer.changed(showInputDialog);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    // The dismiss action captures the keyboard controller and the flag.
                    dismissValue = new DismissAction(scrollBinder, showInputDialog, 0);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                // The confirm button captures the controller, the flag, viewModel and the saved
                // key text (case 10).
                ComposableLambda confirmButton = ComposableLambdas.remember(-342620068, new ComposeLambda(scrollBinder, showInputDialog, viewModel, keyInput, 10), composer);
                ComposableLambda dismissButton = ComposableLambdas.remember(-219338402, new ComposeDispatchLambda(7, scrollBinder, showInputDialog), composer);
                // The content captures only the saved key text, which the confirm button then
                // reads.
                ComposableLambda content = ComposableLambdas.remember(2113067745, new QnaComposeLambda(keyInput, 11), composer);
                DividerComposables.alertDialog(onDismiss, confirmButton, null, dismissButton, KEY_INPUT_DIALOG_TITLE, content, null, dialogBackground, 0L, dialogTitleColor, dialogTextColor, 0.0F, null, composer, 1772592, 0, 12948);
            } else {
                // The closed-dialog key differs from the open key -1701029120.
                composer.startReplaceGroup(-1707779277);
            }
            composer.endReplaceGroup();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is a ScreenLambda with case 7 carrying viewModel, onBack and the
            // modifier.
            scope.updateScope(new ScreenLambda(changed, 7, viewModel, onBack, usedModifier));
        }
    }

    /**
     * VIP and ads settings. adsLocked, isLoggedIn and isVip are read before the group opens, and
     * the rows below branch on them.
     */
    public static final void VipSettingsSection(AppSettingsUiState settings, SettingsViewModel viewModel, Modifier modifier, Composer composerApi, int changed) {
        settings.getClass();
        // isLoading is copied to adsLocked. It disables the ads row's tap and the switch.
        boolean adsLocked = settings.isLoading;
        boolean loggedIn = settings.isLogin;
        boolean isVip = settings.isVip;
        viewModel.getClass();
        ComposerImpl composer = (ComposerImpl) composerApi;
        composer.startRestartGroup(1036805098);
        // Same slot layout as a and k. Only settings and viewModel are compared; the modifier slot
        // is forced unchanged.
        int dirty = changed | (composer.changed(settings) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | 0x180;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The base text size comes from the context, as in the account section.
            float fontSize = AppConfig.getScreenDpi((Context) composer.consume(ContextLocals.CONTEXT));
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer);
            long lineColor = UiHelpers.resolveThemeColor(R.attr.line_color, composer);
            long greenColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composer);
            Object trialDialogValue = composer.rememberedValue();
            Object empty = ComposerMarkers.EMPTY;
            if (trialDialogValue == empty) {
                // The trial flag is plain remembered state starting false, not saveable.
                trialDialogValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(trialDialogValue);
            }
            MutableState showTrialDialog = (MutableState) trialDialogValue;
            // The list scrolls inside the full-size area with 16 horizontal and 12 vertical
            // padding.
            Modifier padded = ModifierFactory.paddingSymmetric(ModifierBuilder.verticalScroll(ComposeUtils.FILL_MAX_SIZE, ModifierBuilder.rememberScrollState(composer), true), 16, 12);
            // top and start are reused for the weighted text column inside the ads row.
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangements.TOP;
            androidx.compose.ui.Alignment.Horizontal start = AlignmentHolder.START;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = LayoutFactory.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierComposer.materialize(composer, padded);
            NodeComposeKeys.COMPANION.getClass();
            kotlin.jvm.functions.Function0 constructor = LayoutNodeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = LayoutNodeKeys.SET_MEASURE_POLICY;
            ComposeStates.update(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = LayoutNodeKeys.SET_LOCALS;
            ComposeStates.update(composer, locals, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = LayoutNodeKeys.SET_KEY_HASH;
            ComposeStates.update(composer, keyHash, setKeyHash);
            kotlin.jvm.functions.Function1 applyKeyHash = LayoutNodeKeys.APPLY_KEY_HASH;
            ComposeStates.apply(composer, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = LayoutNodeKeys.SET_MODIFIER;
            ComposeStates.update(composer, materialized, setModifier);
            String statusLabel = StringResources_androidKt.stringResource(R.string.new_setting_account_status, composer, 0);
            // The status value content receives settings, the subtitle color, the base size and
            // green.
            ComposableLambda statusValue = ComposableLambdas.remember(-108319033, new FeedItemContent(settings, subtitleColor, fontSize, greenColor), composer);
            // 24576 fills the trailing content slot, so the header skips when its title, color and
            // size are unchanged.
            SettingItemHeader(statusLabel, titleColor, fontSize, null, statusValue, composer, 24576);
            float dividerThickness = (float) 0.5;
            DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
            // The purchase row appears only for non-VIP users.
            if (!isVip) {
                // The purchase group key differs from the shared absent key -1468809874.
                composer.startReplaceGroup(-1464747138);
                String purchaseLabel = StringResources_androidKt.stringResource(R.string.settings_vip_purchase_title, composer, 0);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object purchaseAction = composer.rememberedValue();
                if (viewModelChanged || purchaseAction == empty) {
                    // A method reference bound to viewModel.onPurchaseVip, a void method
                    // (descriptor ends in V).
                    androidx.room.j0_2 reference = new androidx.room.j0_2(0, viewModel, SettingsViewModel.class, "onPurchaseVip",
                            "onPurchaseVip()V", 0, 0, 10);
                    composer.updateRememberedValue(reference);
                    purchaseAction = reference;
                }
                // The purchase row title is drawn in green without description or value.
                SettingItem(purchaseLabel, greenColor, fontSize, (Function0) (KFunction) purchaseAction, null, null, null, 0L, composer, 0, 240);
                DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
            } else {
                // The absent key -1468809874 is shared by the purchase, trial and exclude checks.
                composer.startReplaceGroup(-1468809874);
            }
            composer.endReplaceGroup();
            // The trial row appears only when the user is signed in, not VIP, and has not used the
            // trial yet.
            if (loggedIn && !isVip && !settings.isVipTrial) {
                composer.startReplaceGroup(-1464307961);
                String trialLabel = StringResources_androidKt.stringResource(R.string.new_setting_account_vip_trial, composer, 0);
                String trialHint = StringResources_androidKt.stringResource(R.string.new_setting_account_vip_trial_hint, composer, 0);
                Object trialAction = composer.rememberedValue();
                if (trialAction == empty) {
                    // The trial action captures only the trial flag and is remembered once.
                    trialAction = new StateLambda(showTrialDialog, 27);
                    composer.updateRememberedValue(trialAction);
                }
                // 3072 marks the action as same. Defaults 80 shows the hint as the description in
                // subtitleColor.
                SettingItem(trialLabel, titleColor, fontSize, (Function0) trialAction, null, trialHint, null, subtitleColor, composer, 3072, 80);
                DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
            } else {
                composer.startReplaceGroup(-1468809874);
            }
            composer.endReplaceGroup();
            Modifier base = BaseModifier.INSTANCE;
            Modifier rowBase = ComposeUtils.fillMaxWidth(base, 1.0F);
            // The row accepts taps unless ads are locked, but the switch is enabled only for VIP
            // users without the lock. A non-VIP user can tap the row while the switch stays
            // disabled.
            boolean rowEnabled = !adsLocked;
            boolean rowChanged = composer.changedInstance(viewModel);
            Object rowAction = composer.rememberedValue();
            if (rowChanged || rowAction == empty) {
                // The row action is bound to viewModel and rebuilt only for a new instance.
                rowAction = new ActionRunnable(11, viewModel);
                composer.updateRememberedValue(rowAction);
            }
            // The row fills the width, with 14 of vertical padding applied after clickable, so the
            // padded area is the tap target.
            Modifier rowModifier = ModifierFactory.paddingSymmetricDefault(ModifierBuilder.clickable(rowBase, rowEnabled, null, (Function0) rowAction, 14), 0.0F, 14, 1);
            // SPACE_BETWEEN with vertical centering puts the text column at the start and the
            // switch at the end.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, AlignmentHolder.CENTER_VERTICALLY, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierComposer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStates.update(composer, rowPolicy, setMeasurePolicy);
            ComposeStates.update(composer, rowLocals, setLocals);
            NodeHelpers.setKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeStates.update(composer, rowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            // fill is true, so the text column takes all the width left beside the switch.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy textColumnPolicy = LayoutFactory.columnMeasurePolicy(top, start, composer, 0);
            int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ModifierComposer.materialize(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeStates.update(composer, textColumnPolicy, setMeasurePolicy);
            ComposeStates.update(composer, textLocals, setLocals);
            NodeHelpers.setKeyHash(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ComposeStates.update(composer, textMaterialized, setModifier);
            // The ads title is drawn at fontSize + 1: a base of 16 gives 17.
            TextComposable.text(StringResources_androidKt.stringResource(R.string.title_show_ads, composer, 0), null, titleColor, com.bumptech.glide.d_2.v(fontSize + 1, 4294967296L),
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
            // The upgrade hint under the ads title appears only for non-VIP users.
            if (!isVip) {
                // The hint group key differs from the VIP key 259751592.
                composer.startReplaceGroup(265379022);
                // The upgrade hint is drawn at fontSize - 3: a base of 16 gives 13.
                TextComposable.text(StringResources_androidKt.stringResource(R.string.settings_vip_upgrade_hint, composer, 0), null, subtitleColor,
                        com.bumptech.glide.d_2.v(fontSize - 3, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262122);
            } else {
                composer.startReplaceGroup(259751592);
            }
            composer.endReplaceGroup();
            // Closes the text column. The switch is composed next in the row.
            composer.endNode();
            boolean showAds = settings.isShowAds;
            boolean toggleChanged = composer.changedInstance(viewModel);
            Object toggleValue = composer.rememberedValue();
            if (toggleChanged || toggleValue == empty) {
                // The switch callback is bound to viewModel and rebuilt only for a new instance.
                toggleValue = new MenuPopupAction(7, viewModel);
                composer.updateRememberedValue(toggleValue);
            }
            Function1 onShowAdsChange = (Function1) toggleValue;
            // A VIP user with no lock gets an enabled switch. A VIP user with the lock, or any
            // non-VIP user, gets a disabled one.
            boolean switchEnabled = isVip && !adsLocked;
            Switches.switchControl(showAds, onShowAdsChange, null, switchEnabled, DividerComposables.switchColors(greenColor, composer), composer, 0);
            composer.endNode();
            // Divider between the ads row and the ads-count row.
            DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
            String adsCountLabel = StringResources_androidKt.stringResource(R.string.title_show_ads_count, composer, 0);
            String eventDescription = StringResources_androidKt.stringResource(R.string.settings_vip_event_description, composer, 0);
            String replyCountText;
            if (loggedIn) {
                // The signed-in group key differs from the signed-out key.
                composer.startReplaceGroup(-324265502);
                long replyCount = settings.replyNum;
                // Negative reply counts are shown as 0: -3 gives 0, while 5 stays 5.
                replyCountText = StringResources_androidKt.stringResource(R.string.settings_vip_reply_count, new Object[]{replyCount <= 0L ? 0L : replyCount}, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1462153431);
                composer.endReplaceGroup();
                // When signed out the value is null, so d draws no trailing value for this row.
                replyCountText = null;
            }
            boolean eventChanged = composer.changedInstance(viewModel);
            Object eventAction = composer.rememberedValue();
            if (eventChanged || eventAction == empty) {
                // Case 13 binds onNavigateEvent.
                NavigateAction navigateAction = new NavigateAction(0, viewModel, SettingsViewModel.class, "onNavigateEvent", "onNavigateEvent()Z", 8, 13);
                composer.updateRememberedValue(navigateAction);
                eventAction = navigateAction;
            }
            // Defaults 16 means description, value and secondaryColor are all supplied by this
            // call.
            SettingItem(adsCountLabel, titleColor, fontSize, (Function0) eventAction, null, eventDescription, replyCountText, subtitleColor, composer, 0, 16);
            DividerComposables.divider(null, dividerThickness, lineColor, composer, 48, 1);
            // The exclude row appears only for signed-in VIP users.
            if (loggedIn && isVip) {
                // The exclude group key differs from the shared absent key.
                composer.startReplaceGroup(-1461808028);
                String excludeLabel = StringResources_androidKt.stringResource(R.string.label_exclude, composer, 0);
                String excludeDescription = StringResources_androidKt.stringResource(R.string.label_exclude_description, composer, 0);
                boolean excludeChanged = composer.changedInstance(viewModel);
                Object excludeAction = composer.rememberedValue();
                if (excludeChanged || excludeAction == empty) {
                    // Case 14 binds onNavigateExclude, the highest case number in this file.
                    NavigateAction navigateAction = new NavigateAction(0, viewModel, SettingsViewModel.class, "onNavigateExclude", "onNavigateExclude()Z", 8, 14);
                    composer.updateRememberedValue(navigateAction);
                    excludeAction = navigateAction;
                }
                // The exclude row shows its description in subtitleColor, with no value.
                SettingItem(excludeLabel, titleColor, fontSize, (Function0) excludeAction, null, excludeDescription, null, subtitleColor, composer, 0, 80);
            } else {
                composer.startReplaceGroup(-1468809874);
            }
            composer.endReplaceGroup();
            // Closes the scrolling list column. The trial dialog is composed after it.
            composer.endNode();
            if ((Boolean) showTrialDialog.getValue()) {
                composer.startReplaceGroup(-1938356745);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // Dismiss uses StateLambda case 28 on the trial flag.
                    dismissValue = new StateLambda(showTrialDialog, 28);
                    composer.updateRememberedValue(dismissValue);
                }
                // The confirm button captures viewModel and the flag (case 1). The dismiss button
                // captures the flag (case 12). The static title and text fill their slots.
                DividerComposables.alertDialog((Function0) dismissValue, ComposableLambdas.remember(498127543, new ViewModelSectionAction(viewModel, showTrialDialog, 1), composer), null,
                        ComposableLambdas.remember(-909598407, new QnaComposeLambda(showTrialDialog, 12), composer), VIP_TRIAL_DIALOG_TITLE, VIP_TRIAL_DIALOG_TEXT, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1772598, 0, 16276);
            } else {
                // The closed-dialog key differs from the open key -1938356745.
                composer.startReplaceGroup(-1945789832);
            }
            composer.endReplaceGroup();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block is a ScreenContentAction with trailing index 3.
            scope.updateScope(new ScreenContentAction(settings, viewModel, usedModifier, changed, 3));
        }
    }
}
