/*
 * Composables for the category sort screen: a scaffold driven by SortCategoryViewModel, a lazy
 * list of categories and a single category row. showSortDialog reads the view model's state,
 * loading and save flows and draws the scaffold with a top bar and a body. It adds an alert dialog
 * while the remembered openPopup flag is true. drawCategoryList remembers selection and
 * measurement state and hands it, with colours and text size, to CategoryListContent, which fills
 * the lazy column. Each function registers a restart lambda after its group so it can be
 * recomposed on its own.
 */
package app.forum.category;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Category;

import app.account.edit.ComposeScreenLambdas;
import app.category.ui.ComposeSlotContent;
import app.composables.ads.UiHelpers;
import app.market.ui2.ComposeDispatchLambda;
import app.sort.SortCategoryViewModel;
import app.sort.SortItemsSuccess;
import app.ui.compose.ScreenLambda;

import callbacks.ForwardingCallback;

import checks.Preconditions;

import compat.StringResUtils;

import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import dialogs.StateToggleLambda;

import foundation.ModifierBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.AppTheme;
import graphics.ColorPalette;

import input.PointerInputs;

import java.util.List;

import layout.ArrangementHolder;
import layout.ComposeUtils;
import androidx.compose.ui.Modifier;
import layout.ModifierFactory;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

import layoutinfo.ColumnLayoutHolder;

import androidx.compose.foundation.lazy.LazyListState;
import lazy.PagerHolderFactory;

import lazylayout.LazyColumnLayout;

import app.background2.DividerComposables;
import material.IconComposables;
import app.background2.ScaffoldLayout;
import app.background2.TextComposable;

import node.NodeComposeKeys;

import platform.LocalContext;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import screens.ComposeScreenLambdaHolder;

import state.MutableStateLambda;

import topbar.SortTopBarContent;

import ui.Alignment;
import ui.AlignmentHolder;
import ui.EmptyModifier;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class CategoryComposables {

    /**
     * Shared composable lambdas created once at class load. Their blocks take no values from a
     * call site, so every call reuses the same instance. dialogComposableSpec and
     * menuComposableSpec fill two slots of the alert dialog in showSortDialog.
     */
    public static final ComposableLambda rowComposableSpec;
    public static final ComposableLambda headerComposableSpec;
    public static final ComposableLambda dialogComposableSpec;
    public static final ComposableLambda menuComposableSpec;

    static {
        rowComposableSpec = new androidx.compose.runtime.internal.ComposableLambdaImpl(-29316913, false, new ComposeSlotContent(5));
        headerComposableSpec = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2103550067, false, new ComposeSlotContent(6));
        dialogComposableSpec = new androidx.compose.runtime.internal.ComposableLambdaImpl(-372544536, false, new ComposeScreenLambdas(1));
        menuComposableSpec = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1409661113, false, new ComposeScreenLambdas(2));
    }

    /**
     * Draws one category row: a one-based index label, the category name filling the remaining
     * width, a spacer and a drag icon whose pointer handler holds onInfo, onMore and onDetail.
     * isSelected changes the background and, with textAlpha, switches on the raised graphics
     * layer. $changed carries three bits per parameter from the caller, plus a force flag at bit
     * 0.
     */
    public static final void drawCategoryRow(int index, Category category, Object id, boolean isSelected,
            float textAlpha, Function1 onLongPress, Function0 onDetail, Function2 onMore, Function0 onInfo,
            Modifier modifier, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(473007421);
        // Collect per-parameter change bits for skipping
        int dirty;
        // For each parameter whose caller bits are zero, the composer is asked whether it changed,
        // and the slot records the higher value when it did and the lower one when it did not. For
        // example, index uses 4 or 2, category 32 or 16, and so on up to modifier at 536870912 or
        // 268435456.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(index) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.changedInstance(category) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.changedInstance(id) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(isSelected) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.changed(textAlpha) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= composer.changedInstance(onLongPress) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            dirty |= composer.changedInstance(onDetail) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            dirty |= composer.changedInstance(onMore) ? 8388608 : 4194304;
        }
        if ((0x6000000 & $changed) == 0) {
            dirty |= composer.changedInstance(onInfo) ? 67108864 : 33554432;
        }
        if ((0x30000000 & $changed) == 0) {
            dirty |= composer.changed(modifier) ? 536870912 : 268435456;
        }
        // The mask keeps bit 0 and the lower bit of each of the ten slots. The body is skipped
        // only when the result equals 0x12492492, meaning every slot has its lower bit set and
        // there is no force. If category is a new instance, its slot holds bit 5 instead of bit 4,
        // the values differ and the row is redrawn.
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            float dimenDp = UiHelpers.rememberScreenDensity(composer.consume(LocalContext.current), composer);
            long textColor2 = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);
            long secondaryTextColor2 = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer);
            long textColor;
            // A selected row uses the line colour at 30% alpha, and an unselected one uses
            // customBackground. Although it is held in textColor, this value is used only as the
            // row background. Each branch uses its own group key.
            if (isSelected) {
                composer.startReplaceGroup(-423049631);
                textColor = AppTheme.withAlpha(0.3F, UiHelpers.resolveThemeColor(R.attr.line_color, composer));
                composer.endReplaceGroup();
            } else {
                textColor = StringResUtils.themeColor(composer, -422976626, R.attr.customBackground, composer, false);
            }
            Modifier rowModifier = ModifierBuilder.background(ComposeUtils.fillWidth(modifier, 1.0F), textColor,
                    ColorPalette.RectangleShape);
            // Rebuilt on first composition or when onLongPress's slot holds its higher value (bit
            // 17). Remembered values are read back by position, so the remember blocks here must
            // keep their order.
            int invalid = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            Object companion = ComposerConstants.Empty;
            if (invalid != 0 || rememberedValue == companion) {
                rememberedValue = new ForwardingCallback(onLongPress, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier rowModifier2 = ColumnLayoutHolder.onPlaced(rowModifier, (Function1) rememberedValue);
            // The layer block captures textAlpha and isSelected, so it is rebuilt when either slot
            // holds its higher value (bits 14 and 11).
            int invalid2 = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedValue2 = composer.rememberedValue();
            if (invalid2 != 0 || rememberedValue2 == companion) {
                rememberedValue2 = new GraphicsLayerScale(textAlpha, 0, isSelected);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Padding is applied after the background, so the background spans the padded area.
            Modifier rowModifier3 = ModifierFactory.padding(
                    ColorPalette.graphicsLayer(rowModifier2, (Function1) rememberedValue2), 16, 14);
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.CenterVertically;
            // Children are placed in a row from the start edge and centred vertically.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowPolicy(ArrangementHolder.Start, centerVertically, composer, 48);
            int currentCompoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialized = ModifierComposer.materialize(composer, rowModifier3);
            Function0 factory = NodeComposeKeys.Create;
            // Emits the row's layout node directly. It is created while the composer is inserting
            // and reused otherwise, then receives the measure policy, composition locals, key hash
            // and materialised modifier. Everything emitted before endNode becomes its children.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeStates.set(composer, rowPolicy, NodeComposeKeys.SetMeasurePolicy);
            ComposeStates.set(composer, currentLocalMap, NodeComposeKeys.SetDensity);
            ComposeStates.set(composer, currentCompoundKeyHash, NodeComposeKeys.SetCompositeKeyHash);
            ComposeStates.init(composer, NodeComposeKeys.Init);
            ComposeStates.set(composer, modifierMaterialized, NodeComposeKeys.SetModifier);
            // The label is built from index + 1, so positions are one-based.
            String indexText = g1_2.withSuffix(index + 1, ".");
            // The index and the title share one text size, two below the value from
            // rememberScreenDensity.
            float textSize = dimenDp - 2;
            long white = com.bumptech.glide.d_2.v(textSize, 4294967296L);
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            TextComposable.text(indexText, ComposeUtils.size(emptyModifier, 36), textColor2, white, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262120);
            // A null name becomes an empty title.
            String titleText = category.getName();
            if (titleText == null) {
                titleText = "";
            }
            long titleSize = com.bumptech.glide.d_2.v(textSize, 4294967296L);
            if (!(1.0F > 0.0)) {
                Preconditions.require("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill lets the title take the width that the index box, the spacer and
            // the icon leave.
            TextComposable.text(titleText, new LayoutWeightElement(1.0F, true), textColor2, titleSize, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241640);
            ModifierFactory.spacer(composer, ComposeUtils.size(emptyModifier, 12));
            ImageVector iconReorder = com.bumptech.glide.e_2.dragHandleIcon();
            Modifier dragIconModifier = ComposeUtils.padding(emptyModifier, 24);
            // The pointer handler captures onInfo, onMore and onDetail, so it is rebuilt when any
            // of their slots holds its higher value (bits 26, 23 and 20).
            int invalid3 = ((dirty & 0xe000000) == 67108864 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0)
                    | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
            Object rememberedValue3 = composer.rememberedValue();
            if (invalid3 != 0 || rememberedValue3 == companion) {
                rememberedValue3 = new PointerInputDragHandler(onInfo, onMore, onDetail);
                composer.updateRememberedValue(rememberedValue3);
            }
            IconComposables.icon(iconReorder, null,
                    PointerInputs.pointerInput(dragIconModifier, id, (PointerInputEventHandler) rememberedValue3),
                    secondaryTextColor2, composer, 48, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup is null when the group needs no restart. Otherwise the scope gets a
        // CategoryRowContent holding every argument, so this row can be redrawn alone.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CategoryRowContent(index, category, id, isSelected, textAlpha, onLongPress,
                    onDetail, onMore, onInfo, modifier, $changed));
        }
    }

    /**
     * Fills a lazy column with the content built by CategoryListContent. The caller's modifier is
     * not applied inside this body.
     */
    public static final void drawCategoryList(List categories, Function2 onItemClick, Modifier modifier,
            Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(1366214596);
        // Only categories (4 or 2) and onItemClick (32 or 16) are compared. 0x180 sets both bits
        // of the modifier slot, so its lower bit is always present.
        int dirty = $changed | (composer.changedInstance(categories) ? 4 : 2)
                | (composer.changedInstance(onItemClick) ? 32 : 16) | 0x180;
        Modifier rowModifier;
        // Mask 0x93 keeps bit 0 and the lower bit of the three slots. It equals 146 (0x92) only
        // when categories and onItemClick are unchanged and no force is set, and then the body is
        // skipped.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = composer.consume(LocalContext.current);
            float rememberScreenDensity = UiHelpers.rememberScreenDensity(context, composer);
            LazyListState tabItems = PagerHolderFactory.rememberPagerHolder(composer);
            long tabBg = UiHelpers.resolveThemeColor(R.attr.line_color, composer);
            long textColor = UiHelpers.resolveThemeColor(R.attr.hintTextColor, composer);
            long selectedTextColor = UiHelpers.resolveThemeColor(R.attr.background, composer);
            // The selected index starts at -1 and the two float states at 0. Each is remembered
            // once by position and never reset, so its value survives recomposition; all three are
            // handed on to CategoryListContent.
            Object intState = composer.rememberedValue();
            Object companion = ComposerConstants.Empty;
            if (intState == companion) {
                intState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(-1);
                composer.updateRememberedValue(intState);
            }
            MutableIntState selectedIndex = (MutableIntState) intState;
            Object floatState = composer.rememberedValue();
            if (floatState == companion) {
                floatState = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(floatState);
            }
            MutableFloatState scrollOffset = (MutableFloatState) floatState;
            Object floatState2 = composer.rememberedValue();
            if (floatState2 == companion) {
                floatState2 = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(floatState2);
            }
            MutableFloatState itemWidth = (MutableFloatState) floatState2;
            MutableState categoriesState = ComposeStates.rememberListState(categories, composer);
            Modifier scrollModifier = ComposeUtils.fillModifier;
            // The list content is rebuilt when any colour, the text size, the list, its state
            // wrapper or the context changes, or when onItemClick's slot equals 32. The three
            // remembered states need no check because they are the same objects on every pass.
            boolean invalid = composer.changed(selectedTextColor) | composer.changed(textColor)
                    | composer.changed(rememberScreenDensity) | composer.changed(tabBg)
                    | composer.changedInstance(categories) | composer.changed(categoriesState)
                    | composer.changedInstance(context) | (dirty & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == companion) {
                CategoryListContent listContent = new CategoryListContent(categories, selectedTextColor, tabBg,
                        textColor, rememberScreenDensity, categoriesState, context, onItemClick, selectedIndex,
                        scrollOffset, itemWidth);
                composer.updateRememberedValue(listContent);
                rememberedValue = listContent;
            }
            LazyColumnLayout.lazyColumn(scrollModifier, tabItems, null, null, null, null, false, null,
                    (Function1) rememberedValue, composer, 0, 508);
            rowModifier = EmptyModifier.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            rowModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenLambda($changed, 16, categories, onItemClick, rowModifier));
        }
    }

    /**
     * Shows the sort screen for viewModel in a scaffold whose modifier is built with onDismiss,
     * plus an alert dialog while openPopup is true.
     */
    public static final void showSortDialog(SortCategoryViewModel viewModel, Function0 onDismiss, Composer $composer,
            int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(-80921831);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | $changed
                | (composer.changedInstance(onDismiss) ? 32 : 16);
        // Mask 0x13 keeps bits 0, 1 and 4. The body is skipped only at 18, when both slots hold
        // their lower value and no force is set.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // These states come from the view model's state, loadingFlow and saveStateFlow;
            // uiState and loadingState also go to the scaffold body.
            State uiState = com.bumptech.glide.d_2.g(viewModel.state, composer);
            State loadingState = com.bumptech.glide.d_2.g(viewModel.loadingFlow, composer);
            State saveState = com.bumptech.glide.d_2.g(viewModel.saveStateFlow, composer);
            long surfaceColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composer);
            long textPrimary = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer);
            long textSecondary = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer);
            long onBackground = UiHelpers.resolveThemeColor(R.attr.colorOnBackground, composer);
            Object rememberedValue = composer.rememberedValue();
            Object companion = ComposerConstants.Empty;
            // openPopup starts false and is remembered once. The top bar and the dialog lambdas
            // receive it, and its value alone decides whether the dialog is drawn.
            if (rememberedValue == companion) {
                rememberedValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState openPopup = (MutableState) rememberedValue;
            // Saving is offered only once the list is loaded and no save is running
            boolean shouldShow = uiState.getValue() instanceof SortItemsSuccess && !(Boolean) saveState.getValue();
            ScaffoldLayout.scaffold(UiHelpers.dismissModifier(EmptyModifier.INSTANCE, onDismiss),
                    ComposableLambdas.remember(-121249571,
                            new SortTopBarContent(onDismiss, shouldShow, openPopup, textSecondary), composer),
                    null, null, null, 0, surfaceColor, 0L, null,
                    ComposableLambdas.remember(1645152872,
                            new ComposeScreenLambdaHolder(viewModel, loadingState, uiState, 7), composer),
                    composer, 805306416, 444);
            // The two branches open replace groups with different keys and share the single
            // endReplaceGroup below, so the dialog's slots stay apart from the closed state.
            if ((Boolean) openPopup.getValue()) {
                composer.startReplaceGroup(-1262402446);
                // The dismiss callback is created once and wraps openPopup.
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == companion) {
                    rememberedValue3 = new MutableStateLambda(openPopup, 8);
                    composer.updateRememberedValue(rememberedValue3);
                }
                DividerComposables.alertDialog((Function0) rememberedValue3,
                        ComposableLambdas.remember(-519045524, new ComposeDispatchLambda(23, viewModel, openPopup),
                                composer),
                        null, ComposableLambdas.remember(1701688618, new StateToggleLambda(openPopup, 17), composer),
                        dialogComposableSpec, menuComposableSpec, null, onBackground, 0L, textPrimary, textSecondary,
                        0.0F, null, composer, 1772598, 0, 12948);
            } else {
                composer.startReplaceGroup(-1268657719);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeDispatchLambda(viewModel, onDismiss, $changed, 24));
        }
    }
}
