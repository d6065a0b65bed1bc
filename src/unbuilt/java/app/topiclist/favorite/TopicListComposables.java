/*
 * Compose UI for a favorites list and a popular-topics list, written as manual restart-group
 * functions. Each function folds "changed" or "same" bits for every parameter into a mask, skips
 * its body when nothing changed, and finally registers a restart lambda that calls it again with
 * the original arguments. FavoriteListPanel keeps the shared drag-and-dialog state in remembered
 * snapshot states and hands that state to FavoriteScreenContent inside a scaffold, showing an
 * alert dialog when a favorite is picked. FavoriteItem draws one draggable row, and
 * TopicAdSection, SortHeader and PopularTopicRow build the popular-topics scaffold, its sort row
 * and each topic row.
 */
package app.topiclist.favorite;

import android.content.Context;
import android.text.TextUtils;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.bumptech.glide.CommonUtils;
import com.bumptech.glide.ImageVectors;
import com.bumptech.glide.PainterResources;
import com.bumptech.glide.ResultUtils;
import com.google.android.recaptcha.internal.TextFormat;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Favorite;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;

import app.compose2.ComposeLambda;

import app.forum.compose.ItemCallbackAction;
import app.forum.compose.MultiActionLambda;
import app.forum.compose.TopicInvokeAction;

import app.async.TopBarContent;

import kotlin.Unit;

import app.forum.helper.StringResources;

import androidx.compose.foundation.layout.WithAlignmentLineElement;
import f0.Arrangement;
import f0.ColumnLayout;
import f0.ColumnMeasurePolicy;
import f0.ComposeUtils;
import f0.ModifierFactory;
import f0.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import f0.RowScope;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.background2.DividerComposables;
import app.background2.IconComposable;
import app.background2.ItemPosition;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.background2.ListStateHolder;
import app.background2.ScaffoldLayout;
import app.background2.SortHeaderLambda;
import app.background2.TextComposable;

import app.market.ui2.ComposeDispatchLambda;

import g0.Preconditions;

import g2.AppTheme;
import g2.GraphicsLayers;
import g2.TintFilter;

import app.composables.ads.UiHelpers;

import androidx.compose.foundation.lazy.LazyListState;
import h0.PagerStateHolder;

import app.ui.compose.ScreenLambda;

import app.settings.ComposeEffectDismiss;
import app.settings.ComposeStubDialog;

import j1.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.category.ui.ComposeSlotContent;

import androidx.compose.ui.graphics.vector.ImageVector;

import n.StringResUtils;

import app.account.edit.ComposeScreenLambdas;

import app.forum.category.GraphicsLayerScale;
import app.forum.category.PointerDragHandler;

import app.ui.topics.FavoriteTopicsViewModel;
import app.ui.topics.TopicsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s2.PositionModifiers;

import androidx.compose.runtime.internal.ComposableLambda;
import t1.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import t2.PointerInputModifiers;

import v6.Strings;

import w2.ColumnLayoutHolder;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.AlignmentLineKt;

import y2.LayoutNodeKeys;

import z.ModifierBuilder;

import z1.AlignmentHolder;
import z1.ColorPalette;
import z1.ModifierComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

import z2.LocalContext;

/**
 * A holder for static composables and shared lambda instances; it has no instance state.
 */
public abstract class TopicListComposables {

    /**
     * Built once at class init with fixed keys, so every caller shares the same instances. The
     * dialog uses HeaderLambda and FooterLambda, and ItemLambda is the content of the favorite
     * row's icon button.
     */
    public static final ComposableLambda LoadingLambda;
    public static final ComposableLambda EmptyLambda;
    public static final ComposableLambda ErrorLambda;
    public static final ComposableLambda HeaderLambda;
    public static final ComposableLambda FooterLambda;
    public static final ComposableLambda ItemLambda;

    static {
        LoadingLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1168594911, false, new ComposeScreenLambdas(5));
        EmptyLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1607446903, false, new ComposeSlotContent(7));
        ErrorLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(739519541, false, new ComposeSlotContent(8));
        HeaderLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1007362704, false, new ComposeScreenLambdas(6));
        FooterLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(573399023, false, new ComposeScreenLambdas(7));
        ItemLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(169066530, false, new ComposeScreenLambdas(8));
    }

    // Row of a favorite board: drag handle, category name and a trailing icon button.
    public static final void FavoriteItem(final Favorite favorite, final boolean dragging, final boolean selected, final float scale, final Function1 onPositioned, final Function0 onLongPress, final Function2 onDrag, final Function0 onDragEnd, final Function0 onIconClick, Modifier modifier, Composer composer, final int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1919841760);
        // Each parameter gets its own three-bit slot above bit 0: 4 in the slot means the value
        // changed and 2 means it is the same. For example, dragging sits at 32/16, scale at
        // 2048/1024 and modifier at bits 28–29.
        int i2 = changed | (impl.changedInstance(favorite) ? 4 : 2) | (impl.changed(dragging) ? 32 : 16) | (impl.changed(selected) ? 256 : 128)
                | (impl.changed(scale) ? 2048 : 1024) | (impl.changedInstance(onPositioned) ? 16384 : 8192) | (impl.changedInstance(onLongPress) ? 131072 : 65536) | (impl.changedInstance(onDrag) ? 1048576 : 524288)
                | (impl.changedInstance(onDragEnd) ? 8388608 : 4194304) | (impl.changedInstance(onIconClick) ? 67108864 : 33554432)
                | (impl.changed(modifier) ? 536870912 : 268435456);
        // The mask keeps each slot's "same" bit plus bit 0. The body is skipped only when all ten
        // parameters report "same" and the caller set no force bit.
        if (impl.shouldExecute((i2 & 0x12492493) != 306783378, i2 & 1)) {
            float screenDensity = UiHelpers.rememberScreenDensity(impl.consume(LocalContext.current), impl);
            long themeColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, impl);
            long themeColor2;
            // Dragging takes priority over selected, giving a 50% line-color tint while dragging,
            // 20% when selected and customBackground otherwise. Each branch has its own group key
            // so the slot table stays aligned when the state flips.
            if (dragging) {
                impl.startReplaceableGroup(1868025394);
                themeColor2 = AppTheme.withAlpha(0.5F, UiHelpers.resolveThemeColor(R.attr.line_color, impl));
                impl.endReplaceGroup();
            } else if (selected) {
                impl.startReplaceableGroup(1868027730);
                themeColor2 = AppTheme.withAlpha(0.2F, UiHelpers.resolveThemeColor(R.attr.line_color, impl));
                impl.endReplaceGroup();
            } else {
                themeColor2 = StringResUtils.themeColor(impl, 1868028871, R.attr.customBackground, impl, false);
            }
            // The row fills the full width of whatever modifier the caller passed in.
            Modifier fillWidth = ComposeUtils.fillWidth(modifier, 1.0F);
            Object positionedCallback = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilt when the onPositioned slot (0xe000 == 16384) reports a change, so placement
            // goes to the current callback.
            if ((i2 & 0xe000) == 16384 || positionedCallback == empty) {
                positionedCallback = new ComposeStubDialog(onPositioned, 4);
                impl.updateRememberedValue(positionedCallback);
            }
            Modifier positioned = ColumnLayoutHolder.onPlaced(fillWidth, (Function1) positionedCallback);
            // Either the scale slot (0x1c00 == 2048) or the dragging slot (0x70 == 32) reporting a
            // change is enough to rebuild the layer block. For example, a change in scale alone
            // gives 1 | 0 = 1.
            int layerChanged = ((i2 & 0x1c00) == 2048 ? 1 : 0) | ((i2 & 0x70) == 32 ? 1 : 0);
            Object layerBlock = impl.rememberedValue();
            if (layerChanged != 0 || layerBlock == empty) {
                layerBlock = new GraphicsLayerScale(scale, 1, dragging);
                impl.updateRememberedValue(layerBlock);
            }
            // The background is placed after the graphics layer, so the tinted shape gets the same
            // layer transform as the rest of the row.
            Modifier backgroundShape = ModifierBuilder.backgroundShape(GraphicsLayers.graphicsLayer(positioned, (Function1) layerBlock), themeColor2, GraphicsLayers.SHAPE);
            // The same 12 is used for the vertical padding and for both horizontal gaps between
            // the icon, name and button.
            float spacing = 12;
            Modifier padding = ModifierFactory.standardPadding(backgroundShape, 16, spacing);
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.CenterVertically;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, impl, 48);
            // Node setup for the row: the key hash, locals and materialized modifier are read
            // before the node is started and applied to it in a fixed order. The endNode below
            // closes this node after the three children.
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierComposer.materialize(impl, padding);
            Function0 constructor = LayoutNodeKeys.Constructor;
            // Creates a new layout node on first insertion and reuses the existing one on later
            // compositions.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeStates.set(impl, rowPolicy, LayoutNodeKeys.SetMeasurePolicy);
            ComposeStates.set(impl, currentCompositionLocalMap, LayoutNodeKeys.SetCompositionLocalMap);
            ComposeStates.set(impl, hashCode, LayoutNodeKeys.SetCompositeKeyHash);
            ComposeStates.initNode(impl, LayoutNodeKeys.ApplyOnDeactivatedNodeAssertion);
            ComposeStates.set(impl, composedModifier, LayoutNodeKeys.SetModifier);
            ImageVector vector = ImageVectors.getVector();
            Modifier.Companion colorPalette = ColorPalette.INSTANCE;
            Modifier size = ComposeUtils.size(colorPalette, 24);
            // Rebuilt when any of the three gesture callbacks changes: onDragEnd (0x1c00000 ==
            // 8388608), onLongPress (0x70000 == 131072) or onDrag (0x380000 == 1048576).
            int dragChanged = ((0x1c00000 & i2) == 8388608 ? 1 : 0) | ((0x70000 & i2) == 131072 ? 1 : 0)
                    | ((0x380000 & i2) == 1048576 ? 1 : 0);
            Object dragHandler = impl.rememberedValue();
            if (dragChanged != 0 || dragHandler == empty) {
                dragHandler = new PointerDragHandler(onLongPress, onDragEnd, onDrag);
                impl.updateRememberedValue(dragHandler);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) dragHandler;
            // Pointer input is attached only to the 24-size handle icon, so long-press and drag
            // gestures begin there and not on the rest of the row.
            IconComposable.icon(vector, null, PointerInputModifiers.pointerInput(size, Unit.INSTANCE, pointerInputEventHandler), UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, impl), impl, 48, 0);
            ModifierFactory.spacer(impl, ComposeUtils.width(colorPalette, spacing));
            Category category = favorite.getCategory();
            String name;
            // A missing category or a null name both fall back to an empty string, so the text
            // call always gets a non-null value.
            if (category == null || (name = category.getName()) == null) {
                name = "";
            }
            // The font size is the remembered density value minus 2; for example, 16 gives 14.
            long packTextUnit = ResultUtils.packTextUnit(screenDensity - 2, 4294967296L);
            // This check is on a constant and always passes. It mirrors the argument check the
            // weight modifier requires.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set lets the name take all the width left between the handle
            // and the button, which pushes the button to the end.
            TextComposable.text(name, new LayoutWeightElement(1.0F, true), themeColor, packTextUnit, null, 0L, null, null, 0L, 2, false, 1, 0, null, impl, 0, 24960,
                    241640);
            ModifierFactory.spacer(impl, ComposeUtils.width(colorPalette, spacing));
            // Shifting i2 right by 24 and masking with 0xe moves onIconClick's slot (bits 25–27)
            // into slot 0 (bits 1–3), so iconButton gets the changed state of its own onClick.
            DividerComposables.iconButton(onIconClick, ComposeUtils.size(colorPalette, 40), false, null, null, ItemLambda, impl, i2 >> 24 & 0xe | 0x180030, 60);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // The restart lambda gets the raw changed value, not i2, so each rerun recomputes the
        // slots from scratch.
        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new FavoriteRowContent(favorite, dragging, selected, scale, onPositioned, onLongPress, onDrag, onDragEnd, onIconClick,
                    modifier, changed));
        }
    }

    public static final void FavoriteListPanel(final TopicsViewModel viewModel, final String title, final Function0 onNavigationClick, final Function0 onAction, Composer composer, int changed) {
        ComposerImpl impl2 = (ComposerImpl) composer;
        impl2.startRestartGroup(913469377);
        // There are four slots: viewModel 4/2, title 32/16, onNavigationClick 256/128 and onAction
        // 2048/1024.
        int i2 = changed | (impl2.changedInstance(viewModel) ? 4 : 2) | (impl2.changed(title) ? 32 : 16) | (impl2.changedInstance(onNavigationClick) ? 256 : 128) | (impl2.changedInstance(onAction) ? 2048 : 1024);
        // 1170 is the four "same" bits (2+16+128+1024) with bit 0 clear, so the body is skipped
        // only when nothing changed and no force was asked for.
        if (impl2.shouldExecute((i2 & 0x493) != 1170, i2 & 1)) {
            // The view model's stateFlow is collected into a state, so new emissions recompose the
            // content that reads uiState.
            MutableState uiState = ComposeStates.collectAsState(viewModel.stateFlow, impl2);
            LazyListState pagerHolder = PagerStateHolder.rememberPagerHolder(impl2);
            Context context = impl2.consume(LocalContext.current);
            float screenDensity = UiHelpers.rememberScreenDensity(context, impl2);
            long themeColor = UiHelpers.resolveThemeColor(R.attr.customBackground, impl2);
            TopAppBarScrollBehavior itemState = ListStateHolder.rememberListItemState(impl2);
            // Each of the following states is remembered with no key, so it is created on first
            // composition and kept afterwards. Because remembered slots are positional, the order
            // of these calls has to stay the same between compositions.
            Object showDialogValue = impl2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (showDialogValue == empty) {
                // The dialog starts hidden and dialogFavorite starts null; both must be set before
                // the dialog shows.
                showDialogValue = ComposeStates.mutableStateOf(Boolean.FALSE);
                impl2.updateRememberedValue(showDialogValue);
            }
            MutableState showDialog = (MutableState) showDialogValue;
            Object dialogFavoriteValue = impl2.rememberedValue();
            if (dialogFavoriteValue == empty) {
                dialogFavoriteValue = ComposeStates.mutableStateOf(null);
                impl2.updateRememberedValue(dialogFavoriteValue);
            }
            MutableState dialogFavorite = (MutableState) dialogFavoriteValue;
            Object startIndexValue = impl2.rememberedValue();
            if (startIndexValue == empty) {
                // startIndex, targetIndex and draggedIndex all start at -1. dragOffset and
                // dragDelta start at 0. FavoriteScreenContent gets all five to share.
                startIndexValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(-1);
                impl2.updateRememberedValue(startIndexValue);
            }
            MutableIntState startIndex = (MutableIntState) startIndexValue;
            Object targetIndexValue = impl2.rememberedValue();
            if (targetIndexValue == empty) {
                targetIndexValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(-1);
                impl2.updateRememberedValue(targetIndexValue);
            }
            MutableIntState targetIndex = (MutableIntState) targetIndexValue;
            Object draggedIndexValue = impl2.rememberedValue();
            if (draggedIndexValue == empty) {
                draggedIndexValue = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(-1);
                impl2.updateRememberedValue(draggedIndexValue);
            }
            MutableIntState draggedIndex = (MutableIntState) draggedIndexValue;
            Object dragOffsetValue = impl2.rememberedValue();
            if (dragOffsetValue == empty) {
                dragOffsetValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                impl2.updateRememberedValue(dragOffsetValue);
            }
            MutableFloatState dragOffset = (MutableFloatState) dragOffsetValue;
            Object dragDeltaValue = impl2.rememberedValue();
            if (dragDeltaValue == empty) {
                dragDeltaValue = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                impl2.updateRememberedValue(dragDeltaValue);
            }
            MutableFloatState dragDelta = (MutableFloatState) dragDeltaValue;

            // Connects itemState's nested scroll connection to the scaffold, so scrolling the
            // content can drive the top bar's scroll behavior.
            Modifier scrollModifier = UiHelpers.withAction(PositionModifiers.positionSelectable(ColorPalette.INSTANCE, itemState.getNestedScrollConnection(), null), onNavigationClick);

            // The top bar uses case 0 of TitledContentLambda, which gives it the title, navigation
            // click, scroll behavior and onAction.
            ComposableLambda topBar = ComposableLambdas.composableLambda(
                    1110379909,
                    new TitledContentLambda(title, onNavigationClick, itemState, onAction, 0), impl2);

            // The content lambda receives every remembered state together with the context,
            // density and pager holder. This lets the list drive the drag indices and open the
            // dialog by writing showDialog and dialogFavorite.
            ComposableLambda screenContent = ComposableLambdas.composableLambda(
                    -96354032,
                    new FavoriteScreenContent(viewModel, screenDensity, pagerHolder, context, uiState, startIndex, targetIndex, dragOffset, dragDelta, draggedIndex, dialogFavorite, showDialog), impl2);

            ScaffoldLayout.scaffold(scrollModifier, (kotlin.jvm.functions.Function2) topBar, null, null, null, 0, themeColor, 0L, null, (kotlin.jvm.functions.Function3) screenContent, impl2, 805306416, 444);
            // The dialog needs both the flag and a chosen favorite. If showDialog is true while
            // dialogFavorite is still null, nothing is shown.
            if ((Boolean) showDialog.getValue() && (Favorite) dialogFavorite.getValue() != null) {
                impl2.startReplaceableGroup(260577119);
                // The dismiss callback is remembered with no key. This is fine because the two
                // states it captures are themselves remembered and never replaced.
                Object dismiss = impl2.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new ComposeEffectDismiss(showDialog, dialogFavorite, 2);
                    impl2.updateRememberedValue(dismiss);
                }

                // Two lambdas built per call capture the view model and the dialog states, and the
                // static HeaderLambda and FooterLambda fill two more slots of the dialog.
                DividerComposables.alertDialog(
                        (Function0) dismiss,
                        ComposableLambdas.composableLambda(-1551749868, new ScreenLambda((Object) viewModel, (Object) dialogFavorite, (Object) showDialog, 18), impl2),
                        null,
                        ComposableLambdas.composableLambda(1875290066, new ComposeDispatchLambda(25, showDialog, dialogFavorite), impl2),
                        HeaderLambda,
                        FooterLambda,
                        null,
                        0L, 0L, 0L, 0L, 0.0F, null, impl2, 1772598, 0, 16276);
            } else {
                // This empty branch opens a group under a different key, so the shared
                // endReplaceGroup below always closes exactly one group.
                impl2.startReplaceableGroup(250398145);
            }

            impl2.endReplaceGroup();

        } else {
            impl2.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = impl2.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda re-invokes this panel with the original arguments and raw changed
            // value. Variant 11 selects the panel's own call shape.
            scopeUpdate.updateScope(new ComposeLambda(viewModel, title, onNavigationClick, onAction, changed, 11));
        }
    }

    public static final void TopicAdSection(final FavoriteTopicsViewModel viewModel, final String title, final Function1 onTopicClick, final Function1 onCategoryClick, final Function0 onSortClick, final Function0 onNavigationClick, final AdTools adTools, Composer composer, final int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1569677924);
        // Seven parameters take slots 0–6, from viewModel at 4/2 up to adTools at 1048576/524288.
        int i2 = changed | (impl.changedInstance(viewModel) ? 4 : 2) | (impl.changed(title) ? 32 : 16) | (impl.changedInstance(onTopicClick) ? 256 : 128) | (impl.changedInstance(onCategoryClick) ? 2048 : 1024)
                | (impl.changedInstance(onSortClick) ? 16384 : 8192) | (impl.changedInstance(onNavigationClick) ? 131072 : 65536) | (impl.changedInstance(adTools) ? 1048576 : 524288);
        // 599186 is the seven "same" bits with bit 0 clear, so the scaffold is skipped only when
        // none of the seven arguments changed.
        if (impl.shouldExecute((0x92493 & i2) != 599186, i2 & 1)) {
            MutableState uiState = ComposeStates.collectAsState(viewModel.stateFlow, impl);
            LazyListState pagerHolder = PagerStateHolder.rememberPagerHolder(impl);
            long themeColor = UiHelpers.resolveThemeColor(R.attr.customBackground, impl);
            TopAppBarScrollBehavior itemState = ListStateHolder.rememberListItemState(impl);
            // The same connection is passed to the scaffold modifier so that list scrolling
            // reaches the top bar behavior.
            ItemPosition position = itemState.getNestedScrollConnection();

            // Unlike the favorites panel, this scaffold keeps no remembered state of its own.
            // ToolbarBinding gets the collected uiState and pager holder along with the sort,
            // topic, category and ad callbacks.
            ScaffoldLayout.scaffold(
                    UiHelpers.withAction(PositionModifiers.positionSelectable(ColorPalette.INSTANCE, position, null), onNavigationClick),
                    ComposableLambdas.composableLambda(-870335656, new TopBarContent(title, onNavigationClick, itemState, 9), impl),
                    null,
                    null,
                    null,
                    0,
                    themeColor,
                    0L,
                    null,
                    ComposableLambdas.composableLambda(359728493,
                            new ToolbarBinding(viewModel, uiState, pagerHolder, onSortClick, onTopicClick, onCategoryClick, adTools), impl),
                    impl,
                    805306416,
                    444);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new MultiActionLambda(viewModel, title, onTopicClick, onCategoryClick, onSortClick, onNavigationClick, adTools, changed, 2));
        }
    }

    public static final void SortHeader(int textRes, final Function0 onSort, Composer composer, final int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1944172970);
        // textRes sits in slot 0 (4/2) and onSort in slot 1 (32/16). Both are ORed with the
        // incoming bits.
        int i3 = (impl.changed(textRes) ? 4 : 2) | changed | (impl.changedInstance(onSort) ? 32 : 16);
        // 18 is the "same" bits of both slots (2 + 16) with bit 0 clear.
        if (impl.shouldExecute((i3 & 0x13) != 18, i3 & 1)) {
            float screenDensity = UiHelpers.rememberScreenDensity(impl.consume(LocalContext.current), impl);
            long themeColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, impl);
            Modifier.Companion colorPalette = ColorPalette.INSTANCE;
            // The whole full-width row is clickable and calls onSort. The padding of 10 is applied
            // inside the click area.
            Modifier rowModifier = ModifierFactory.paddingAll(ModifierBuilder.clickable(ComposeUtils.fillWidth(colorPalette, 1.0F), false, null, onSort, 15), 10);
            androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.CenterVertically;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, impl, 48);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierComposer.materialize(impl, rowModifier);
            Function0 constructor = LayoutNodeKeys.Constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeStates.set(impl, rowPolicy, LayoutNodeKeys.SetMeasurePolicy);
            ComposeStates.set(impl, currentCompositionLocalMap, LayoutNodeKeys.SetCompositionLocalMap);
            ComposeStates.set(impl, hashCode, LayoutNodeKeys.SetCompositeKeyHash);
            ComposeStates.initNode(impl, LayoutNodeKeys.ApplyOnDeactivatedNodeAssertion);
            ComposeStates.set(impl, composedModifier, LayoutNodeKeys.SetModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weighted spacer takes up the free width first, which pushes the sort icon and
            // label to the end of the row.
            ModifierFactory.spacer(impl, new LayoutWeightElement(1.0F, true));
            ModifierBuilder.image(PainterResources.painterResource(R.drawable.icon_sort, 0, impl), null, ComposeUtils.size(colorPalette, 20), null, null, 0.0F,
                    new TintFilter(themeColor, 5), impl, 440, 56);
            ModifierFactory.spacer(impl, ComposeUtils.width(colorPalette, 8));
            // The label is looked up from textRes on every composition, so passing a different
            // resource id changes the text on the next run.
            String text = StringResources.stringResource(textRes, impl);
            // The label is 2 smaller than the density-based size; for example, 16 gives 14.
            long packTextUnit = ResultUtils.packTextUnit(screenDensity - 2, 4294967296L);
            TextComposable.text(text, ModifierFactory.paddingSidesDefault(colorPalette, 0.0F, 0.0F, 4, 0.0F, 11), themeColor, packTextUnit, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl,
                    48, 0, 262120);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SortHeaderLambda(textRes, onSort, changed));
        }
    }

    public static final void PopularTopicRow(final PopularTopicsTopicsItem topic, final Function1 onClick, final Function1 onCategoryClick, Composer composer, final int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(138276888);
        // Three slots: topic 4/2, onClick 32/16 and onCategoryClick 256/128.
        int i2 = changed | (impl.changedInstance(topic) ? 4 : 2) | (impl.changedInstance(onClick) ? 32 : 16) | (impl.changedInstance(onCategoryClick) ? 256 : 128);
        // 146 is 2 + 16 + 128, meaning all three parameters are the same and no force bit is set.
        if (impl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            float screenDensity = UiHelpers.rememberScreenDensity(impl.consume(LocalContext.current), impl);
            Object dateFormatValue = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The formatter is created once, with the default locale at that moment, and reused on
            // every recomposition of this row.
            if (dateFormatValue == empty) {
                dateFormatValue = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                impl.updateRememberedValue(dateFormatValue);
            }
            DateFormat dateFormat = (SimpleDateFormat) dateFormatValue;
            long themeColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, impl);
            long themeColor2 = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, impl);
            long themeColor3 = CommonUtils.getThemeColor(R.color.new_green_color, impl);
            Modifier.Companion colorPalette = ColorPalette.INSTANCE;
            Modifier fillWidth = ComposeUtils.fillWidth(colorPalette, 1.0F);
            // The click action is rebuilt when either the onClick slot reports different (0x70 ==
            // 32) or the topic instance changed, so a click always opens the topic currently
            // shown.
            boolean clickChanged = (i2 & 0x70) == 32 | impl.changedInstance(topic);
            Object clickAction = impl.rememberedValue();
            if (clickChanged || clickAction == empty) {
                clickAction = new ItemCallbackAction(onClick, topic, 4);
                impl.updateRememberedValue(clickAction);
            }
            // The whole column is clickable and opens the topic; the 16 and 12 padding sits inside
            // the click area.
            Modifier padding = ModifierFactory.standardPadding(ModifierBuilder.clickable(fillWidth, false, null, (Function0) clickAction, 15), 16, 12);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.Top, AlignmentHolder.CenterHorizontally, impl, 0);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ModifierComposer.materialize(impl, padding);
            Function0 constructor = LayoutNodeKeys.Constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = LayoutNodeKeys.SetMeasurePolicy;
            ComposeStates.set(impl, columnPolicy, setMeasurePolicy);
            Function2 setCompositionLocalMap = LayoutNodeKeys.SetCompositionLocalMap;
            ComposeStates.set(impl, currentCompositionLocalMap, setCompositionLocalMap);
            Integer keyHash = hashCode;
            Function2 setCompositeKeyHash = LayoutNodeKeys.SetCompositeKeyHash;
            ComposeStates.set(impl, keyHash, setCompositeKeyHash);
            Function1 deactivatedAssertion = LayoutNodeKeys.ApplyOnDeactivatedNodeAssertion;
            ComposeStates.initNode(impl, deactivatedAssertion);
            Function2 setModifier = LayoutNodeKeys.SetModifier;
            ComposeStates.set(impl, composedModifier, setModifier);
            // A null title is shown as an empty string.
            String title = topic.getTitle();
            String timeText = "";
            TextComposable.text(title == null ? "" : title, null, themeColor, ResultUtils.packTextUnit(screenDensity - 2, 4294967296L), null, 0L, null, null,
                    0L, 2, false, 2, 0, null, impl, 0, 24960, 241642);
            float smallSpacing = 4;
            ModifierFactory.spacer(impl, ComposeUtils.height(colorPalette, smallSpacing));
            // The summary and the 8-size gap after it appear only when the summary is non-empty.
            // Otherwise an empty group under another key keeps the slot table balanced.
            if (!TextUtils.isEmpty(topic.getSummary())) {
                impl.startReplaceableGroup(1478541352);
                String summary = topic.getSummary();
                String summaryText = summary == null ? "" : summary;
                TextComposable.text(summaryText, null, themeColor2, ResultUtils.packTextUnit(screenDensity - smallSpacing, 4294967296L), null, 0L, null, null, 0L, 2, false,
                        3, 0, null, impl, 0, 24960, 241642);
                ModifierFactory.spacer(impl, ComposeUtils.height(colorPalette, 8));
            } else {
                impl.startReplaceableGroup(1467195476);
            }
            impl.endReplaceGroup();
            Modifier rowFillWidth = ComposeUtils.fillWidth(colorPalette, 1.0F);
            // The meta row lines its children up at the top, but each text below aligns to its
            // first baseline, so the category, time and reply count share one baseline.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.Start, AlignmentHolder.Top, impl, 0);
            int rowHashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rowCompositionLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ModifierComposer.materialize(impl, rowFillWidth);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeStates.set(impl, rowPolicy, setMeasurePolicy);
            ComposeStates.set(impl, rowCompositionLocalMap, setCompositionLocalMap);
            Strings.setCompositeKeyHash(rowHashCode, impl, setCompositeKeyHash, impl, deactivatedAssertion);
            ComposeStates.set(impl, rowModifier, setModifier);
            Category category = topic.getCategory();
            // Without a category the group is opened and closed with nothing in it, so no category
            // label is drawn and the time text moves to the start.
            if (category == null) {
                impl.startReplaceableGroup(-263604170);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(-263604169);
                String categoryName = category.getName();
                if (categoryName == null) {
                    categoryName = "";
                }
                long categoryTextUnit = ResultUtils.packTextUnit(screenDensity - smallSpacing, 4294967296L);
                // The category action is rebuilt when the onCategoryClick slot reports different
                // (0x380 == 256) or the topic instance changed.
                boolean categoryClickChanged = (i2 & 0x380) == 256;
                boolean categoryChanged = impl.changedInstance(topic) | categoryClickChanged;
                Object categoryAction = impl.rememberedValue();
                if (categoryChanged || categoryAction == empty) {
                    categoryAction = new ItemCallbackAction(onCategoryClick, topic, 5);
                    impl.updateRememberedValue(categoryAction);
                }
                // Only the category label is clickable for onCategoryClick, separate from the
                // row's own click that opens the topic.
                Modifier categoryModifier = ModifierBuilder.clickable(colorPalette, false, null, (Function0) categoryAction, 15);
                HorizontalAlignmentLine firstBaseline = AlignmentLineKt.getFirstBaseline();
                TextComposable.text(categoryName, categoryModifier.then(new WithAlignmentLineElement(firstBaseline)), themeColor3, categoryTextUnit, null, 0L, null, null, 0L, 0, false, 1, 0, null, impl, 0, 24576,
                        245736);
                impl.endReplaceGroup();
            }
            try {
                // The value is treated as seconds and multiplied by 1000 to get milliseconds; for
                // example, 60 becomes 60000. A zero or negative value leaves the time text empty.
                long timestamp = topic.getUpdatedAt();
                if (timestamp > 0L) {
                    timeText = dateFormat.format(new Date(timestamp * 1000));
                }
            } catch (Exception e) {
                // An unformattable time leaves the time text empty.
            }
            float smallTextSize = screenDensity - smallSpacing;
            long timeTextUnit = ResultUtils.packTextUnit(smallTextSize, 4294967296L);
            // Giving the time text a weight of 1 lets it take the middle space, which pushes the
            // reply count to the end of the row.
            Modifier timeModifier = RowScope.weight(ModifierFactory.paddingSymmetricDefault(colorPalette, 8, 0.0F, 2), 1.0F);
            HorizontalAlignmentLine timeBaseline = AlignmentLineKt.getFirstBaseline();
            TextComposable.text(timeText, timeModifier.then(new WithAlignmentLineElement(timeBaseline)), themeColor2, timeTextUnit, null, 0L, null, null, 0L, 2, false, 1, 0, null, impl, 0, 24960,
                    241640);
            // Counts are shortened with integer division before the suffix is added. For example,
            // 2,500,000 passes 2 with "m", 1,999 passes 1 with "k", and 999 stays "999". The
            // result is joined with a space to the reply label.
            String replyText = Strings.concat(topic.getReplyCount() >= 1000000
                    ? TextFormat.withSuffix(topic.getReplyCount() / 1000000, "m")
                    : topic.getReplyCount() >= 1000 ? TextFormat.withSuffix(topic.getReplyCount() / 1000, "k")
                    : String.valueOf(topic.getReplyCount()), " ", StringResources.stringResource(R.string.label_reply, impl));
            long replyTextUnit = ResultUtils.packTextUnit(smallTextSize, 4294967296L);
            HorizontalAlignmentLine replyBaseline = AlignmentLineKt.getFirstBaseline();
            TextComposable.text(replyText, new WithAlignmentLineElement(replyBaseline), themeColor2, replyTextUnit, null, 0L, null, null, 0L, 0, false, 1, 0, null, impl, 0, 24576, 245736);
            // The first endNode closes the meta row and the second closes the outer column. Their
            // order must match the two startReusableNode calls.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda calls this row again with the same topic, callbacks and raw
            // changed value, using variant 2.
            scopeUpdate.updateScope(new TopicInvokeAction(topic, onClick, onCategoryClick, changed, 2));
        }
    }
}
