/*
 * Builds two Compose screens by driving a ComposerImpl directly. ReportSection shows a title bar,
 * a labelled text field bound to a RecommendViewModel's topic, and a send button. It disables the
 * field and button while the result is Submitting, and opens an alert dialog once the result
 * becomes a Result. ReportContent collects a ReportViewModel's state and shows a spinner, an error
 * message, nothing, or ReportFormBody: a description, a reason list, an optional message field and
 * an optional submit button. Every method opens a restart group, computes a dirty mask of which
 * arguments changed, skips its body when nothing did, emits layout nodes in balanced start/end
 * pairs and registers a lambda that can call it again. Callbacks are cached in the composer's
 * remembered slots and rebuilt only when what they capture changes.
 */
package app.forum.compose2;

import android.content.Context;

import app.action.ActionDispatcher;
import app.async.ScreenContentLambda;
import app.async.WrappedAction;
import androidx.compose.material3.ButtonColors;
import material.ButtonDefaults;
import androidx.compose.material3.ColorScheme;
import app.background2.DividerComposables;
import androidx.compose.material3.ButtonElevation;
import app.background2.OutlinedTextField;
import app.background2.ProgressIndicator;
import app.background2.TextComposable;
import app.background2.TextField;
import androidx.compose.material3.TextFieldColors;
import material.TextFieldDefaults;
import app.compose.ComposeLambdaSwitch;
import app.forum.compose2.ReportItemRowRestart;
import app.compose2.RememberFactoryLambda;
import app.composables.ads.UiHelpers;
import app.dispatch.UnaryDispatcher;
import app.forum.compose.ComposeSlotLambda;
import app.forum.helper.ViewFinder;
import app.gesture.ExcludeTagCallback;
import app.gesture.StateSetter;
import app.ui.ComposeContentLambda;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.ReportItem;

import androidx.compose.runtime.internal.ComposableLambda;
import composeinternal.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.text.font.FontWeight;

import foundation.ModifierBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import graphics.AppTheme;
import graphics.Shapes;

import layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import layout.ColumnScopeModifiers;
import layout.ComposableHelper;
import layout.ComposeUtils;
import androidx.compose.ui.Modifier;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ModifierFactory;
import androidx.compose.foundation.layout.Arrangement.Vertical;

import lazylist.LazyListComposables;

import androidx.compose.ui.layout.MeasurePolicy;

import node.ComposeUiNodes;

import nodehelper.NodeHelpers;

import platform.CompositionLocals;

import reportstate.ErrorState;
import reportstate.IdleState;
import reportstate.LoadingState;
import reportstate.RecommendViewModel;
import reportstate.ReportViewModel;
import reportstate.Result;
import reportstate.Submitting;
import reportstate.SuccessState;
import reportstate.UiState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Updater;

import saveable.SavedState;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shape.RoundedShapes;

import ui.Alignment;
import ui.AlignmentHolder;
import ui.ComposeModifierKt;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

/**
 * Compose screens for recommending content and for reporting it, including the
 * report reason list, the optional message field and the submit button.
 */
public abstract class ReportScreen {

    /**
     * Built once at class load with a fixed group key and tracking off; its body comes from
     * ComposeLambdaSwitch(3).
     */
    public static final ComposableLambda reportEmptyLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(766469078, false, new ComposeLambdaSwitch(3));

    /**
     * Passed by ReportSection into a slot of the topic TextField; its body comes from
     * ComposeSlotLambda(4).
     */
    public static final ComposableLambda reportSectionLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(1128262164, false, new ComposeSlotLambda(4));

    /**
     * Passed by ReportFormBody into a slot of the outlined message field; its body comes from
     * ComposeSlotLambda(5).
     */
    public static final ComposableLambda reportDialogLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1316875047, false, new ComposeSlotLambda(5));

    /**
     * Renders the recommend screen: a title bar, a reason text field, a send button and,
     * once a result is available, a dialog showing it.
     *
     * @param viewModel     source of the result and the reason text
     * @param screenTitle   heading displayed at the top of the screen
     * @param leadingTitle  action handed to the title bar
     * @param dismissAction invoked when the send button is clicked
     * @param primaryAction used by the confirm button of the result dialog
     * @param composer      composer for recomposition
     * @param changed       bitmask of changed parameters
     */
    public static final void ReportSection(RecommendViewModel viewModel, String screenTitle, Function0 leadingTitle,
            Function0 dismissAction, Function0 primaryAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key must stay fixed so the runtime can match this call to the slots it stored
        // on earlier passes.
        composerImpl.startRestartGroup(-940666151);
        // Each parameter gets a three-bit slot above bit 0, with 4 meaning changed and 2
        // unchanged: viewModel takes bits 1-3, screenTitle 4-6, leadingTitle 7-9, dismissAction
        // 10-12 and primaryAction 13-15, all ORed with the caller's own changed flags.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changed(screenTitle) ? 32 : 16)
                | (composerImpl.changedInstance(leadingTitle) ? 256 : 128)
                | (composerImpl.changedInstance(dismissAction) ? 2048 : 1024)
                | (composerImpl.changedInstance(primaryAction) ? 16384 : 8192);
        // 0x2493 keeps bit 0 plus the unchanged bit of each slot (2+16+128+1024+8192 = 9362), so
        // the first argument is false only when all five parameters report unchanged and bit 0 is
        // clear.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // fontScale is later fed both to the label text call and to the send button's content
            // lambda.
            float fontScale = UiHelpers.rememberScreenDensity(
                    (Context) composerImpl.consume(CompositionLocals.LOCAL_CONTEXT), composerImpl);
            long background = UiHelpers.resolveThemeColor(R.attr.background, composerImpl);
            // resultState drives three things below: whether the field and button are enabled, the
            // button content, and whether the result dialog appears.
            State resultState = com.bumptech.glide.d_2.g(viewModel.result, composerImpl);
            // The value of topicState is the text shown in the reason field.
            State topicState = com.bumptech.glide.d_2.g(viewModel.topic, composerImpl);
            long accentColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl);
            Modifier backgroundModifier = ModifierBuilder.background(ComposeUtils.fillMaxSize, background, Shapes.RECTANGLE);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Arrangement.TOP;
            androidx.compose.ui.Alignment.Horizontal start = AlignmentHolder.START;

            // Root column filling the screen
            MeasurePolicy columnPolicy = LayoutFactory.column(top, start, composerImpl, 0);
            // The composite key hash is a long; Long.hashCode folds it into the int that the
            // key-hash setter receives.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeModifierKt.materialize(composerImpl, backgroundModifier);
            Function0 constructor = ComposeUiNodes.CONSTRUCTOR;
            // On the first pass (inserting) a new node is created from CONSTRUCTOR, and later
            // passes reuse it. The Updater calls then push policy, locals, key hash and modifier.
            // The node stays open until its endNode, so everything emitted in between becomes its
            // child.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNodes.SET_MEASURE_POLICY;
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNodes.SET_LOCAL_MAP;
            Updater.set(composerImpl, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNodes.SET_KEY_HASH;
            Updater.set(composerImpl, keyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNodes.APPLY_KEY_HASH;
            Updater.update(composerImpl, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNodes.SET_MODIFIER;
            Updater.set(composerImpl, materialized, setModifier);

            // Shifting by 3 moves screenTitle's slot down to bits 1-3 and leadingTitle's to bits
            // 4-6. The masks 0xe and 0x70 then keep only those slots as CardTitle's change state
            // for its first two parameters.
            int shiftedDirty = dirty >> 3;
            UiHelpers.CardTitle(screenTitle, leadingTitle, null, true, null, composerImpl,
                    shiftedDirty & 0xe | 0xc00 | shiftedDirty & 0x70, 20);
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier fieldColumn = ColumnScopeModifiers.fill(modifier);
            float horizontalPadding = 16;
            float verticalPadding = 12;
            Modifier paddedColumn = ModifierFactory.padding(fieldColumn, horizontalPadding, verticalPadding);

            // Column holding the reason label and text field
            MeasurePolicy innerPolicy = LayoutFactory.column(top, start, composerImpl, 6);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposeModifierKt.materialize(composerImpl, paddedColumn);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, innerPolicy, setMeasurePolicy);
            Updater.set(composerImpl, innerLocalMap, setLocalMap);
            // Receives the key hash and both key-hash functions, which the root node applied with
            // separate Updater calls.
            NodeHelpers.applyKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Updater.set(composerImpl, innerMaterialized, setModifier);
            TextComposable.Text(ViewFinder.getStringRes(R.string.recommend_reason_label, composerImpl), null,
                    UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl),
                    com.bumptech.glide.d_2.v(fontScale, 4294967296L), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 0, 0, 262122);
            float spacing = 8;
            // Eight units between label and field; the same spacing value is reused below as the
            // button's corner radius.
            ModifierFactory.Spacer(composerImpl, ComposeUtils.size(modifier, spacing));
            String topic = (String) topicState.getValue();
            Modifier fieldModifier = ColumnScopeModifiers.fill(ComposeUtils.weight(modifier, 1.0F));
            TextFieldDefaults colorScheme = TextFieldDefaults.INSTANCE;
            TextFieldColors fieldColors = TextFieldDefaults.colors(UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl),
                    UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl), 0L, 0L, 0L, 0L, 0L, accentColor, 0L,
                    accentColor, UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl), 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 2147477244, 4095);
            // Input is locked while a submission is in flight, that is, while the result holds a
            // Submitting value.
            boolean fieldEnabled = !(resultState.getValue() instanceof Submitting);
            // The change callback captures viewModel, so it is replaced only when viewModel is a
            // different object; otherwise TextField gets the same callback instance on every
            // recomposition.
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object onTopicChange = composerImpl.rememberedValue();
            // getEmpty() is the marker a slot holds before anything was remembered there, so the
            // first pass always builds the callback.
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || onTopicChange == empty) {
                onTopicChange = new UnaryDispatcher(8, viewModel);
                composerImpl.updateRememberedValue(onTopicChange);
            }
            TextField.Field(topic, (Function1) onTopicChange, fieldModifier, fieldEnabled, false, null, null,
                    ReportScreen.reportSectionLambda, null, null, null, false, null, null, null, false, 0, 0, null,
                    fieldColors, composerImpl, 12582912, 0, 0, 4194160);
            // Closes the inner column opened above.
            composerImpl.endNode();
            DividerComposables.Divider(null, 0.0F, UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl),
                    composerImpl, 0, 3);
            Modifier buttonBoxModifier = ModifierFactory.padding(ComposeUtils.weight(modifier, 1.0F), horizontalPadding,
                    verticalPadding);

            // Box centering the send button
            MeasurePolicy boxPolicy = ComposableHelper.box(AlignmentHolder.CENTER, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposeModifierKt.materialize(composerImpl, buttonBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
            Updater.set(composerImpl, boxLocalMap, setLocalMap);
            NodeHelpers.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            Updater.set(composerImpl, boxMaterialized, setModifier);
            Modifier buttonModifier = ComposeUtils.size(ComposeUtils.weight(modifier, 1.0F), 48);
            // Same Submitting test as the text field, so the field and the button lock and unlock
            // together.
            boolean buttonEnabled = !(resultState.getValue() instanceof Submitting);
            androidx.compose.foundation.shape.RoundedCornerShape buttonShape = RoundedShapes.rounded(spacing);
            PaddingValues contentPadding = ButtonDefaults.contentPadding;
            long contentColor = AppTheme.CONTENT_COLOR;
            // The disabled colors are the enabled ones at 50% and 70% alpha.
            ButtonColors buttonColors = ButtonDefaults.colors(accentColor, contentColor,
                    AppTheme.withAlpha(0.5F, accentColor), AppTheme.withAlpha(0.7F, contentColor), composerImpl, 0);
            ButtonElevation buttonElevation = ButtonDefaults.elevation(2, 4, 28);
            // The button content captures fontScale and resultState; its group key stays fixed so
            // the runtime can reuse it across passes.
            ComposableLambda buttonContent = ComposableLambdas.create(-1884086803,
                    new FeatureBlockLambda(fontScale, resultState), composerImpl);
            // dismissAction is the click handler. dirty >> 9 & 0xe moves dismissAction's slot
            // (bits 10-12) down to bits 1-3 as the Button's first-parameter change state.
            DividerComposables.Button(dismissAction, buttonModifier, buttonEnabled, buttonShape, buttonColors,
                    buttonElevation, null, buttonContent, composerImpl, dirty >> 9 & 0xe | 0x30000030, 448);
            // The first endNode closes the button box and the second the root column, so the
            // dialog below is emitted outside the column.
            composerImpl.endNode();
            composerImpl.endNode();

            // Result dialog once the view model reports a result
            if (resultState.getValue() instanceof Result) {
                composerImpl.startReplaceGroup(1280541707);
                Result result = (Result) resultState.getValue();
                // The dialog background uses the same theme attribute as the screen background.
                long dialogBackground = UiHelpers.resolveThemeColor(R.attr.background, composerImpl);
                // No key is checked, so the dismiss handler is created when this group is first
                // composed and then kept while the dialog remains shown.
                Object onDismissRequest = composerImpl.rememberedValue();
                if (onDismissRequest == empty) {
                    onDismissRequest = new RememberFactoryLambda(14);
                    composerImpl.updateRememberedValue(onDismissRequest);
                }
                // The confirm content captures primaryAction and the accent color; the two text
                // slots are built from the same Result with variants 0 and 1.
                DividerComposables.AlertDialog((Function0) onDismissRequest,
                        ComposableLambdas.create(-53051418, new ThemedSectionLambda(primaryAction, accentColor, 0),
                                composerImpl),
                        null, null,
                        ComposableLambdas.create(1970026986, new RecommendResultTextLambda(result, 0), composerImpl),
                        ComposableLambdas.create(1402054763, new RecommendResultTextLambda(result, 1), composerImpl),
                        null, dialogBackground, 0L, 0L, 0L, 0.0F, null, composerImpl, 1769526, 0, 16028);
            } else {
                composerImpl.startReplaceGroup(1274450889);
            }
            composerImpl.endReplaceGroup();
        } else {
            // Nothing changed, so the group's previous output and all its remembered callbacks are
            // kept untouched.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the lambda re-invokes
        // this method with the same arguments and the caller's changed flags, not the computed
        // dirty mask.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda(viewModel, screenTitle, leadingTitle, dismissAction, primaryAction,
                    changed, 1));
        }
    }

    /**
     * Draws one reason row: a column holding the item title as clickable, padded text, with a
     * 0.5-thick divider beneath it in the same column.
     */
    public static final void ReportItemRow(ReportItem item, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(893499643);
        // Two slots: item in bits 1-3 (4 changed, 2 unchanged) and onClick in bits 4-6 (32
        // changed, 16 unchanged).
        int dirty = (composerImpl.changedInstance(item) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // 0x13 keeps bit 0 and both unchanged bits (2 and 16); the body is skipped only when the
        // masked value equals 18.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicy columnPolicy = LayoutFactory.column(Arrangement.TOP, AlignmentHolder.START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier materialized = ComposeModifierKt.materialize(composerImpl, modifier);
            Function0 constructor = ComposeUiNodes.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, columnPolicy, ComposeUiNodes.SET_MEASURE_POLICY);
            Updater.set(composerImpl, localMap, ComposeUiNodes.SET_LOCAL_MAP);
            Updater.set(composerImpl, keyHash, ComposeUiNodes.SET_KEY_HASH);
            Updater.update(composerImpl, ComposeUiNodes.APPLY_KEY_HASH);
            Updater.set(composerImpl, materialized, ComposeUiNodes.SET_MODIFIER);
            String title = item.getTitle();
            // A missing title renders as empty text instead of passing null to Text.
            if (title == null) {
                title = "";
            }
            Modifier rowModifier = ComposeUtils.weight(modifier, 1.0F);
            // True only when onClick's slot reads exactly 32. Together with the empty check, the
            // wrapper is rebuilt on the first pass or when onClick changes.
            boolean onClickChanged = (dirty & 0x70) == 32;
            Object clickAction = composerImpl.rememberedValue();
            if (onClickChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new WrappedAction(1, onClick);
                composerImpl.updateRememberedValue(clickAction);
            }
            TextComposable.Text(title,
                    ModifierFactory.padding(ModifierBuilder.clickable(rowModifier, false, null, (Function0) clickAction, 15),
                            16, 14),
                    UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl), com.bumptech.glide.d_2.r(15), null,
                    0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262120);
            // Divider in the theme line color, emitted after the text so it sits below it.
            DividerComposables.Divider(null, (float) 0.5, UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl),
                    composerImpl, 48, 1);
            // Closes the column opened above.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ReportItemRowRestart carries item, onClick and the caller's changed flags for the
            // rerun.
            scope.updateScope(new ReportItemRowRestart(item, onClick, changed));
        }
    }

    /**
     * Shows a title bar, then one of four bodies chosen by the current UiState; the title bar's
     * back action captures onSubmit, onDismiss and the state holder.
     */
    public static final void ReportContent(ReportViewModel viewModel, Function0 onDismiss, Function0 onSubmit,
            Composer composer, int changed) {
        androidx.compose.ui.Alignment center = AlignmentHolder.CENTER;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(852114517);
        // viewModel takes bits 1-3, onDismiss bits 4-6 and onSubmit bits 7-9, using the same
        // changed/unchanged values as the other methods.
        int dirty = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2)
                | (composerImpl.changedInstance(onDismiss) ? 32 : 16)
                | (composerImpl.changedInstance(onSubmit) ? 256 : 128);
        // 0x93 is bit 0 plus the unchanged bits 2, 16 and 128; the body is skipped only when the
        // masked value equals 146.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // uiState is a State, and reading its value below during composition ties this restart
            // group to its updates.
            State uiState = Updater.collectAsState(viewModel.state, composerImpl);
            Modifier fillMaxSize = ComposeUtils.fillMaxSize;
            Modifier backgroundModifier = ModifierBuilder.background(fillMaxSize,
                    UiHelpers.resolveThemeColor(R.attr.background, composerImpl), Shapes.RECTANGLE);

            // Root column filling the screen
            MeasurePolicy columnPolicy = LayoutFactory.column(Arrangement.TOP, AlignmentHolder.START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeModifierKt.materialize(composerImpl, backgroundModifier);
            Function0 constructor = ComposeUiNodes.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNodes.SET_MEASURE_POLICY;
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNodes.SET_LOCAL_MAP;
            Updater.set(composerImpl, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNodes.SET_KEY_HASH;
            Updater.set(composerImpl, keyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNodes.APPLY_KEY_HASH;
            Updater.update(composerImpl, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNodes.SET_MODIFIER;
            Updater.set(composerImpl, materialized, setModifier);

            String title = ViewFinder.getStringRes(R.string.report_title, composerImpl);
            // The back action is rebuilt when onDismiss's slot reads 32, when uiState is a
            // different object, or when onSubmit's slot (bits 7-9) reads 256.
            boolean backChanged = (dirty & 0x70) == 32 | (composerImpl.changed(uiState) | (dirty & 0x380) == 256);
            Object backAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (backChanged || backAction == empty) {
                backAction = new ExcludeTagCallback(onSubmit, onDismiss, uiState, 1);
                composerImpl.updateRememberedValue(backAction);
            }
            UiHelpers.CardTitle(title, (Function0) backAction, null, true, null, composerImpl, 3072, 20);
            // Each branch opens a replace group with its own key, so switching states drops the
            // previous branch's slots and nodes instead of reusing them.
            UiState value = (UiState) uiState.getValue();
            // Loading state shows a full-size box centering a progress indicator in the green
            // accent color.
            if (value instanceof LoadingState) {
                composerImpl.startReplaceGroup(-281473294);
                MeasurePolicy boxPolicy = ComposableHelper.box(center, false);
                int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposeModifierKt.materialize(composerImpl, fillMaxSize);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
                Updater.set(composerImpl, boxLocalMap, setLocalMap);
                NodeHelpers.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                Updater.set(composerImpl, boxMaterialized, setModifier);
                ProgressIndicator.CircularProgress(null, com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl),
                        0.0F, 0L, 0, 0.0F, composerImpl, 0, 61);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (value instanceof ErrorState) {
                composerImpl.startReplaceGroup(-281099155);
                MeasurePolicy boxPolicy = ComposableHelper.box(center, false);
                int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposeModifierKt.materialize(composerImpl, fillMaxSize);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
                Updater.set(composerImpl, boxLocalMap, setLocalMap);
                NodeHelpers.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                Updater.set(composerImpl, boxMaterialized, setModifier);
                TextComposable.Text(((ErrorState) value).message, null,
                        UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl), com.bumptech.glide.d_2.r(14),
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else if (value instanceof SuccessState) {
                composerImpl.startReplaceGroup(-280661807);
                SuccessState content = (SuccessState) value;
                boolean itemCallbackChanged = composerImpl.changedInstance(viewModel);
                // Each rememberedValue call consumes the next slot of this group, so these two
                // reads must always happen in this order, with no conditional skip between them.
                Object onItemSelected = composerImpl.rememberedValue();
                if (itemCallbackChanged || onItemSelected == empty) {
                    onItemSelected = new ReportFormCallbacks(viewModel, 0);
                    composerImpl.updateRememberedValue(onItemSelected);
                }
                Function1 itemCallback = (Function1) onItemSelected;
                boolean submitCallbackChanged = composerImpl.changedInstance(viewModel);
                Object onSend = composerImpl.rememberedValue();
                if (submitCallbackChanged || onSend == empty) {
                    onSend = new ReportFormCallbacks(viewModel, 1);
                    composerImpl.updateRememberedValue(onSend);
                }
                // Passes 0 as changed, so ReportFormBody works out every change bit itself.
                ReportFormBody(content, itemCallback, (Function1) onSend, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                // Completed shows nothing but still opens and closes a group; any other state type ends
                // composition with a throw.
                if (!(value instanceof reportstate.Completed)) {
                    throw g1_2.unexpectedState(composerImpl, -286176044, false);
                }
                composerImpl.startReplaceGroup(-280384295);
                composerImpl.endReplaceGroup();
            }
            // Closes the root column; every branch above has to leave its own nodes and groups
            // balanced before this point.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ScreenContentLambda is tagged 3 here and 4 in ReportFormBody; it carries viewModel,
            // onDismiss, onSubmit and the caller's changed flags.
            scope.updateScope(new ScreenContentLambda(changed, 3, viewModel, onDismiss, onSubmit));
        }
    }

    /**
     * Fills one column with a bold description, then the reason list when items is non-empty, the
     * message field when showMessage is set and the submit button when showButton is set. The
     * typed message lives in a MutableState from rememberSaveable; the field writes it and the
     * submit handler receives the same holder.
     */
    public static final void ReportFormBody(SuccessState content, Function1 onItemSelected, Function1 onSubmit,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(451710934);
        // content takes bits 1-3, onItemSelected bits 4-6 and onSubmit bits 7-9.
        int dirty = changed | (composerImpl.changedInstance(content) ? 4 : 2)
                | (composerImpl.changedInstance(onItemSelected) ? 32 : 16)
                | (composerImpl.changedInstance(onSubmit) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // An empty inputs array means no input change ever resets the saved message; it lasts
            // as long as this call site stays in the composition.
            Object[] inputs = new Object[0];
            Object initialMessage = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The initializer is remembered without a key, so rememberSaveable receives the same
            // instance on every pass.
            if (initialMessage == empty) {
                initialMessage = new RememberFactoryLambda(11);
                composerImpl.updateRememberedValue(initialMessage);
            }
            // Held as a MutableState because the field's callback writes new text into it; its
            // value is read as a String.
            MutableState messageState = (MutableState) SavedState.rememberSaveable(inputs, (Function0) initialMessage,
                    composerImpl, 48);
            Modifier fillMaxSize = ComposeUtils.fillMaxSize;

            // Root column filling the screen
            MeasurePolicy columnPolicy = LayoutFactory.column(Arrangement.TOP, AlignmentHolder.START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeModifierKt.materialize(composerImpl, fillMaxSize);
            Function0 constructor = ComposeUiNodes.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNodes.SET_MEASURE_POLICY;
            Updater.set(composerImpl, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNodes.SET_LOCAL_MAP;
            Updater.set(composerImpl, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNodes.SET_KEY_HASH;
            Updater.set(composerImpl, keyHash, setKeyHash);
            Function1 applyKeyHash = ComposeUiNodes.APPLY_KEY_HASH;
            Updater.update(composerImpl, applyKeyHash);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNodes.SET_MODIFIER;
            Updater.set(composerImpl, materialized, setModifier);

            String description = content.description;
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier widthModifier = ComposeUtils.weight(modifier, 1.0F);
            float horizontalPadding = 16;
            Modifier titleModifier = ModifierFactory.padding(widthModifier, horizontalPadding, 12);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long titleSize = com.bumptech.glide.d_2.r(16);
            FontWeight bold = FontWeight.Companion.getBold();
            TextComposable.Text(description, titleModifier, titleColor, titleSize, bold, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composerImpl, 1597488, 0, 262056);

            // List of report reasons
            if (!content.items.isEmpty()) {
                composerImpl.startReplaceGroup(-1580700489);
                Modifier listModifier = ColumnScopeModifiers.fill(modifier);
                // The list content is rebuilt when content is a different object or
                // onItemSelected's slot reads 32, since it captures both.
                boolean listChanged = composerImpl.changedInstance(content) | (dirty & 0x70) == 32;
                Object listContent = composerImpl.rememberedValue();
                if (listChanged || listContent == empty) {
                    listContent = new ActionDispatcher(7, content, onItemSelected);
                    composerImpl.updateRememberedValue(listContent);
                }
                LazyListComposables.LazyColumn(listModifier, null, null, null, null, null, false, null,
                        (Function1) listContent, composerImpl, 0, 510);
            } else {
                composerImpl.startReplaceGroup(-1585170410);
            }
            composerImpl.endReplaceGroup();

            // Optional free-text message
            if (content.showMessage) {
                composerImpl.startReplaceGroup(-1580205047);
                String message = (String) messageState.getValue();
                // Keyed on the state holder, which rememberSaveable keeps identical across
                // recompositions, so typing does not recreate the callback.
                boolean messageChanged = composerImpl.changed(messageState);
                Object onMessageChange = composerImpl.rememberedValue();
                if (messageChanged || onMessageChange == empty) {
                    onMessageChange = new StateSetter(messageState, 2);
                    composerImpl.updateRememberedValue(onMessageChange);
                }
                Function1 messageCallback = (Function1) onMessageChange;
                Modifier messageModifier = ModifierFactory.paddingVertical(
                        ColumnScopeModifiers.fill(ComposeUtils.weight(modifier, 1.0F)), horizontalPadding, 0.0F, 2);
                TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
                long focusedTextColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
                long unfocusedTextColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
                long containerColor = AppTheme.CONTAINER_COLOR;
                TextFieldColors messageColors = TextFieldDefaults.colors(focusedTextColor, unfocusedTextColor, 0L,
                        containerColor, containerColor, 0L, 0L,
                        com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl),
                        UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl), 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        composerImpl, 2147477452);
                OutlinedTextField.Field(message, messageCallback, messageModifier, false, null,
                        ReportScreen.reportDialogLambda, null, null, null, null, false, 0, 0, null, messageColors,
                        composerImpl, 12582912, 0, 4194168);
            } else {
                composerImpl.startReplaceGroup(-1585170410);
            }
            composerImpl.endReplaceGroup();

            // Submit button
            if (content.showButton) {
                composerImpl.startReplaceGroup(-1579121349);
                // One modifier chain gives the button padding of 16 on all sides, size 48 and a
                // green background rounded at 8; clickable is added on top of it afterwards.
                Modifier buttonBackground = ModifierBuilder.background(
                        ComposeUtils.size(ModifierFactory.paddingAll(ComposeUtils.weight(modifier, 1.0F), horizontalPadding),
                                48),
                        com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), RoundedShapes.rounded(8));
                boolean submitChanged = (dirty & 0x380) == 256;
                // The submit handler captures onSubmit and the message holder. It is rebuilt when
                // either changes, and because the holder object stays the same, new text alone
                // does not rebuild it.
                boolean clickChanged = composerImpl.changed(messageState) | submitChanged;
                Object submitAction = composerImpl.rememberedValue();
                if (clickChanged || submitAction == empty) {
                    submitAction = new TextActionHandler(onSubmit, messageState, 0);
                    composerImpl.updateRememberedValue(submitAction);
                }
                Modifier buttonModifier = ModifierBuilder.clickable(buttonBackground, false, null, (Function0) submitAction,
                        15);
                // The box centers the label and is closed by the endNode before the else, leaving
                // the endReplaceGroup shared by both branches.
                MeasurePolicy boxPolicy = ComposableHelper.box(AlignmentHolder.CENTER, false);
                int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposeModifierKt.materialize(composerImpl, buttonModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, boxPolicy, setMeasurePolicy);
                Updater.set(composerImpl, boxLocalMap, setLocalMap);
                NodeHelpers.applyKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                Updater.set(composerImpl, boxMaterialized, setModifier);
                // White bold label at size 16 on the green background.
                TextComposable.Text(ViewFinder.getStringRes(R.string.report_submit, composerImpl), null,
                        com.bumptech.glide.g_2.j(R.color.color_white, composerImpl), com.bumptech.glide.d_2.r(16), bold,
                        0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 1597440, 0, 262058);
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceGroup(-1585170410);
            }
            composerImpl.endReplaceGroup();
            // Closes the root column after the last optional section.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Carries content, both callbacks and the caller's changed flags, so a rerun rebuilds
            // the same form.
            scope.updateScope(new ScreenContentLambda(changed, 4, content, onItemSelected, onSubmit));
        }
    }
}
