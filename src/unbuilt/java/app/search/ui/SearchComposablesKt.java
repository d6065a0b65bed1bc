/*
 * Builds the search screen with Jetpack Compose, calling the runtime's Composer API directly.
 * SearchScreenContent is the entry point. It collects the SearchViewModel's flows into states and
 * remembers the grid, focus and sheet state. It then lays out a Scaffold whose top bar and body
 * are remembered composable lambdas, and shows SearchFilterScreen as a modal bottom sheet while
 * sheetVisible is true. The other functions render pieces: a header, a titled list of switch rows,
 * a lazy tag grid that asks for more items, and the title bar surface. Each function opens a
 * restart group and builds a dirty bit mask from its arguments' changed checks. It skips its body
 * when nothing changed, then registers a lambda that can recompose it with the same arguments.
 */
package app.search.ui;

import android.content.res.Configuration;

import com.valnolio.android.forum.R;

import app.forum.compose.MultiActionLambda;

import app.compose.ComposeBlocks;

import app.market.ui2.StringArgCallback;

import capture.StateCapture;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import core.Config;
import kotlin.Unit;

import effects.EffectLambda;

import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;

import foundation.ModifierBuilder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.grid.GridCells.Fixed;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import gridcontent.GridItemsLambda;

import initializers.StateInitializer;

import kotlin.jvm.internal.Intrinsics;

import labels.StringResUtils;

import layout.Arrangements;
import layout.ColumnLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ComposeUtils;
import androidx.compose.ui.Modifier;
import layout.FixedInsets;
import layout.ModifierFactory;
import androidx.compose.foundation.layout.PaddingValues;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import lazygrid.LazyGridDsl;

import material.BottomSheets;
import material.LocalTypography;
import app.background2.ScaffoldLayout;
import material.SurfaceComposable;
import material.SwitchComposable;
import app.background2.TextComposable;
import androidx.compose.material3.Typography;

import actions.MultiCaseLambda;

import node.NodeSetters;

import paging.PagingEffects;

import platform.LocalContext;
import platform.LocalsHolder;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.forum.helper.ViewFinder;

import restart.ScopeLambda;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import runtime.EmptyHolder;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import saveable.RememberSaveable;

import market.search.SearchFilterState;
import market.search.SearchSuccess;
import market.search.SearchViewModel;

import app.category.ui.ComposeSlotContent;

import androidx.compose.ui.text.TextStyle;

import app.composables.ads.ComposableSwitchContent;
import app.composables.ads.UiHelpers;

import topbar.TopBarContent;

import ui.AlignmentHolder;
import ui.EmptyModifier;
import androidx.compose.ui.Alignment.Horizontal;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;

import java.util.List;

/**
 * Abstract holder of static composables and shared lambdas; no per-instance state is kept.
 */
public abstract class SearchComposablesKt {

    /**
     * Created once at class load and shared by every caller. Each wraps its own ComposeSlotContent
     * variant (13, 14, 15) under a fixed group key.
     */
    public static final ComposableLambda HeaderLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            1427691470,
            false,
            new ComposeSlotContent(13)
    );
    public static final ComposableLambda ListLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            1047160058,
            false,
            new ComposeSlotContent(14)
    );
    public static final ComposableLambda FooterLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            2145375907,
            false,
            new ComposeSlotContent(15)
    );

    /**
     * Renders a title, then one clickable row per option, each holding a Switch and a label.
     * options must hold Config items whose first field is the key and whose second is the label. A
     * row's switch is on only when its key equals selectedKey. The row click and the switch each
     * use a remembered callback built from onSelect and that row's key.
     */
    public static final void SearchResultsSection(String title, List options, String selectedKey, Function1 onSelect, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1937937808);
        // Each argument contributes its "changed" bits to the recomposition flags.
        int dirty = i | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changedInstance(options) ? 32 : 16)
                | (composerImpl.changed(selectedKey) ? 256 : 128) | (composerImpl.changedInstance(onSelect) ? 2048 : 1024);
        // The mask 0x493 keeps bit 0 and the "unchanged" bit of each of the four argument slots (2
        // + 16 + 128 + 1024 = 1170). The body runs unless every argument reported unchanged.
        // Example: if only title changed, dirty holds 4 instead of 2, the masked value is 1168,
        // and the column is emitted again.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The column stacks its children with 4 units between them and aligns them to the
            // start.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.spacedBy(4), AlignmentHolder.start, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier baseModifier = EmptyModifier.INSTANCE;
            Modifier columnModifier = ModifierComposer.materialize(composerImpl, baseModifier);
            Function0 columnFactory = NodeSetters.constructor;
            // createNode builds a new layout node while inserting; otherwise useNode reuses the
            // existing one. The setters below then push the measure policy, locals, key hash and
            // modifier onto it before any children are added.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(columnFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.set(composerImpl, columnPolicy, NodeSetters.setMeasurePolicy);
            ComposeStates.set(composerImpl, localMap, NodeSetters.setLocalMap);
            ComposeStates.set(composerImpl, keyHash, NodeSetters.setKeyHash);
            ComposeStates.reconcile(composerImpl, NodeSetters.reconcileNode);
            ComposeStates.set(composerImpl, columnModifier, NodeSetters.setModifier);
            TextStyle titleStyle = composerImpl.consume(LocalTypography.Current).getTitleSmall();
            // dirty & 0xe forwards title's own changed bits, because title is also the first
            // argument of Text.
            TextComposable.Text(title, null, UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                    composerImpl, dirty & 0xe, 0, 131066);
            // The option rows sit in a replaceable group closed by endReplaceGroup, so the number
            // of rows may differ between compositions.
            composerImpl.startReplaceableGroup(1965312849);
            // The cast to List<Config> is unchecked; an element of another type throws
            // ClassCastException here. An empty list yields only the title.
            for (Config option : (List<Config>) options) {
                String key = option.first;
                String label = option.second;
                androidx.compose.ui.Alignment.Vertical centerVertically = AlignmentHolder.centerVertically;
                Modifier fullWidth = ComposeUtils.fillMaxWidth(baseModifier, 1.0F);
                // 0x1c00 isolates onSelect's slot. The value 2048 means the caller reported it
                // changed, so the callbacks built from it must be rebuilt.
                int onSelectBits = dirty & 0x1c00;
                boolean onSelectChanged = onSelectBits == 2048;
                boolean clickInvalid = composerImpl.changed(key) | onSelectChanged;
                Object clickCallback = composerImpl.rememberedValue();
                Object empty = EmptyHolder.empty;
                // The callback is rebuilt when the key or onSelect changed, or on first
                // composition, when the slot still holds the empty marker; otherwise the stored
                // callback is reused.
                if (clickInvalid || clickCallback == empty) {
                    clickCallback = new StringArgCallback(onSelect, key, 1);
                    composerImpl.updateRememberedValue(clickCallback);
                }
                // The row fills the width, is clickable through the remembered callback, and gets
                // symmetric padding.
                Modifier rowModifier = ModifierFactory.symmetricPadding(ModifierBuilder.clickable(fullWidth, false, null, (Function0) clickCallback, 15), 0.0F, 2, 1);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierComposer.materialize(composerImpl, rowModifier);
                Function0 rowFactory = NodeSetters.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(rowFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeStates.set(composerImpl, rowPolicy, NodeSetters.setMeasurePolicy);
                ComposeStates.set(composerImpl, rowLocalMap, NodeSetters.setLocalMap);
                ComposeStates.set(composerImpl, rowKeyHash, NodeSetters.setKeyHash);
                ComposeStates.reconcile(composerImpl, NodeSetters.reconcileNode);
                ComposeStates.set(composerImpl, rowMaterialized, NodeSetters.setModifier);
                // areEqual handles nulls, so a null selectedKey leaves every switch off unless an
                // option key is also null.
                boolean selected = Intrinsics.areEqual(selectedKey, key);
                boolean onSelectChangedAgain = onSelectBits == 2048;
                boolean selectInvalid = composerImpl.changed(key) | onSelectChangedAgain;
                Object selectCallback = composerImpl.rememberedValue();
                if (selectInvalid || selectCallback == empty) {
                    // Uses the same invalidation rule as the click callback, but is kept in its
                    // own remembered slot; the slots are read in the same order on every
                    // composition.
                    selectCallback = new StringArgCallback(onSelect, key, 2);
                    composerImpl.updateRememberedValue(selectCallback);
                }
                // The switch shows the selection and receives the remembered selectCallback as its
                // change callback.
                SwitchComposable.Switch(selected, (Function0) selectCallback, null, false, null, composerImpl, 0, 60);
                TextComposable.Text(label, null, UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composerImpl, 0, 0, 262138);
                // Closes this option's row node before the next row starts.
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            // Nothing changed, so the title and every row are reused as they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null. When it does not, the scope gets an object holding the
        // same arguments and flags, so this function can be recomposed on its own.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeBlocks(title, options, selectedKey, onSelect, i, 16));
        }
    }

    /**
     * Shows the filter sheet. It keeps local mutable copies of filterState's mode, sort and order.
     * It hands them to the sheet content inside a ModalBottomSheet, together with theme colors, a
     * height cap, onDismiss and onApply. The sheet itself is dismissed through onDismiss.
     */
    public static final void SearchFilterScreen(SearchFilterState filterState, Function0 onDismiss, Function3 onApply, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(881724496);
        int dirty = i | (composerImpl.changed(filterState) ? 4 : 2) | (composerImpl.changedInstance(onDismiss) ? 32 : 16)
                | (composerImpl.changedInstance(onApply) ? 256 : 128);
        int changedMarker = 1;
        // The mask 0x93 covers bit 0 and the unchanged bits 2, 16 and 128 of the three arguments.
        // All three unchanged gives 146, and the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int stateBits = dirty & 0xe;
            // stateBits is 4 only when filterState changed. Each remembered state is then replaced
            // by a fresh one seeded from the new filterState, which drops edits made in the sheet.
            int modeInvalid = stateBits == 4 ? 1 : 0;
            Object modeValue = composerImpl.rememberedValue();
            Object empty = EmptyHolder.empty;
            if (modeInvalid != 0 || modeValue == empty) {
                modeValue = ComposeStates.mutableStateOf(filterState.mode);
                composerImpl.updateRememberedValue(modeValue);
            }
            MutableState modeState = (MutableState) modeValue;
            int sortInvalid = stateBits == 4 ? 1 : 0;
            Object sortValue = composerImpl.rememberedValue();
            if (sortInvalid != 0 || sortValue == empty) {
                sortValue = ComposeStates.mutableStateOf(filterState.sort);
                composerImpl.updateRememberedValue(sortValue);
            }
            MutableState sortState = (MutableState) sortValue;
            // changedMarker is 1, so this is the same test as for mode and sort.
            int orderInvalid = stateBits != 4 ? 0 : changedMarker;
            Object orderValue = composerImpl.rememberedValue();
            if (orderInvalid != 0 || orderValue == empty) {
                orderValue = ComposeStates.mutableStateOf(filterState.order);
                composerImpl.updateRememberedValue(orderValue);
            }
            MutableState orderState = (MutableState) orderValue;
            // Colors are resolved from theme attributes each time the body runs and are passed by
            // value into the sheet content.
            long background = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long lineColor = UiHelpers.resolveThemeColor(R.attr.line_color, composerImpl);
            // The sheet may take up to 90% of the screen height.
            float maxHeight = composerImpl.consume(LocalContext.Current).screenHeightDp * 0.9F;
            // Example for maxHeight: a screen 800 dp tall gives 720. The flag expression shifts
            // onDismiss's bits from 16/32 down to 2/4 for the sheet's first parameter and adds
            // 0xc00. The content lambda is remembered under its own key.
            BottomSheets.ModalBottomSheet(onDismiss, null, null, ComposableLambdas.rememberLambda(487212886,
                    new FilterSheetContent(maxHeight, background, titleColor, lineColor, modeState, sortState, orderState, onDismiss, onApply), composerImpl),
                    composerImpl, dirty >> 3 & 0xe | 0xc00, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new MultiActionLambda(i, 27, filterState, onDismiss, onApply));
        }
    }

    /**
     * Draws a centered column padded by 24 around the given modifier. It shows the search hint in
     * titleMedium and the search label in bodyMedium, each colored from a theme attribute.
     */
    public static final void SearchHeader(Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1004421672);
        int dirty = i | (composerImpl.changed(modifier) ? 4 : 2);
        // Only modifier is tracked: a masked value of 2 means it reported unchanged and bit 0 is
        // clear, so the body is skipped.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = AlignmentHolder.centerHorizontally;
            Modifier paddedModifier = ModifierFactory.padding(modifier, 24);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.center, centerHorizontally, composerImpl, 48);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierComposer.materialize(composerImpl, paddedModifier);
            Function0 columnFactory = NodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(columnFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeStates.set(composerImpl, columnPolicy, NodeSetters.setMeasurePolicy);
            ComposeStates.set(composerImpl, localMap, NodeSetters.setLocalMap);
            ComposeStates.set(composerImpl, keyHash, NodeSetters.setKeyHash);
            ComposeStates.reconcile(composerImpl, NodeSetters.reconcileNode);
            ComposeStates.set(composerImpl, columnModifier, NodeSetters.setModifier);
            String hint = ViewFinder.getStringRes(R.string.search_keyword_hint, composerImpl);
            ProvidableCompositionLocal typographyLocal = LocalTypography.Current;
            // The hint and the label below read titleMedium and bodyMedium from the same
            // typography local.
            TextStyle hintStyle = ((Typography) composerImpl.consume(typographyLocal)).getTitleMedium();
            TextComposable.Text(hint, null, UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle,
                    composerImpl, 0, 0, 131066);
            String label = StringResUtils.stringResource(EmptyModifier.INSTANCE, 8, composerImpl, R.string.label_search, composerImpl);
            TextStyle labelStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodyMedium();
            TextComposable.Text(label, null, UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle,
                    composerImpl, 0, 0, 131066);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Recomposition of this function alone reuses the same modifier and flags.
            scopeUpdate.updateScope(new ComposableSwitchContent(modifier, i, 1));
        }
    }

    /**
     * Shows the tags of a successful search in a lazy vertical grid with a fixed column count. It
     * runs loadMoreEffect on the grid state with success.tags and onLoadMore, and builds the grid
     * content from success, onTagClick and the column count.
     */
    public static final void SearchTagGrid(SearchSuccess success, LazyGridState gridState, Function1 onTagClick, Function0 onLoadMore, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1978493057);
        boolean successChanged = composerImpl.changedInstance(success);
        int columns = 2;
        // 0x6000 sets both bits of the modifier slot instead of testing it for changes.
        int dirty = i | (successChanged ? 4 : 2) | (composerImpl.changed(gridState) ? 32 : 16) | (composerImpl.changedInstance(onTagClick) ? 256 : 128)
                | (composerImpl.changedInstance(onLoadMore) ? 2048 : 1024) | 0x6000;
        Modifier scopeModifier;
        // The mask 0x2493 includes the modifier's lower bit, 8192, which 0x6000 always sets. So
        // 9362 is reached only when success, gridState, onTagClick and onLoadMore all report
        // unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Wide screens show three columns instead of two.
            if (composerImpl.consume(LocalContext.Current).screenWidthDp >= 600) {
                // Example: a screen 720 dp wide gets three columns; one 599 dp wide keeps two.
                columns = 3;
            }
            // dirty >> 3 & 0x38e moves gridState's bits from 16/32 to 2/4 and onLoadMore's from
            // 1024/2048 to 128/256. It drops onTagClick's bits, matching the effect's first and
            // third parameters, while the tags list gets none.
            PagingEffects.loadMoreEffect(gridState, success.tags, onLoadMore, composerImpl, dirty >> 3 & 0x38e);
            Fixed cells = new Fixed(columns);
            Modifier fillModifier = ComposeUtils.fillMaxSize;
            float spacing = 8;
            // Content padding is 8 for the first three values and 16 for the last, with 8 between
            // cells in both directions.
            PaddingValues contentPadding = layout.Dps.paddingValues(spacing, spacing, spacing, 16);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalSpacing = Arrangements.spacedBy(spacing);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalSpacing = Arrangements.spacedBy(spacing);
            // (dirty & 0x380) == 256 means onTagClick changed. The content is also rebuilt when
            // success is a different instance or the column count switches between 2 and 3.
            boolean contentInvalid = composerImpl.changedInstance(success) | (dirty & 0x380) == 256 | composerImpl.changed(columns);
            Object content = composerImpl.rememberedValue();
            if (contentInvalid || content == EmptyHolder.empty) {
                content = new GridItemsLambda(success, onTagClick, columns, 4);
                composerImpl.updateRememberedValue(content);
            }
            // dirty << 3 & 0x380 moves gridState's bits from 16/32 to 128/256 for the grid's third
            // parameter, its state.
            LazyGridDsl.LazyVerticalGrid(cells, fillModifier, gridState, contentPadding, verticalSpacing, horizontalSpacing, null, false, null, (Function1) content,
                    composerImpl, dirty << 3 & 0x380 | 0x1b0c00, 912);
            scopeModifier = EmptyModifier.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            scopeModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScopeLambda(success, gridState, onTagClick, onLoadMore, scopeModifier, i, 15));
        }
    }

    public static final void SearchScreenContent(SearchViewModel viewModel, Function0 onBack, Function1 onResult, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1255371862);
        // 0xc00 sets the modifier slot's bits without testing it.
        int dirty = i | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16)
                | (composerImpl.changedInstance(onResult) ? 256 : 128) | 0xc00;
        Modifier scopeModifier;
        // The body runs unless viewModel, onBack and onResult all report unchanged.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Each of the five view model flows becomes a State. Listings and refreshing feed the
            // body, keyword seeds the draft, filter feeds the sheet, and request id keys an
            // effect.
            MutableState listingsState = com.bumptech.glide.d_2.g(viewModel.listingsFlow, composerImpl);
            MutableState keywordState = com.bumptech.glide.d_2.g(viewModel.keywordFlow, composerImpl);
            State filterState = com.bumptech.glide.d_2.g(viewModel.filterFlow, composerImpl);
            MutableState refreshingState = com.bumptech.glide.d_2.g(viewModel.refreshingFlow, composerImpl);
            State requestIdState = com.bumptech.glide.d_2.g(viewModel.requestIdFlow, composerImpl);
            // The grid scroll state is created here and passed both to the request effect and to
            // the body, so both work on the same state.
            LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, composerImpl, 0, 3);
            // binder and modalState come from composition locals. They are shared by the back
            // action, the top bar, the body and the filter apply action.
            SoftwareKeyboardController binder = composerImpl.consume(LocalsHolder.localScrollBinder);
            FocusManager modalState = composerImpl.consume(LocalsHolder.localModalState);
            Object idleValue = composerImpl.rememberedValue();
            Object empty = EmptyHolder.empty;
            // There is no key, so one FocusRequester lives as long as this call site stays in the
            // composition.
            if (idleValue == empty) {
                idleValue = new FocusRequester();
                composerImpl.updateRememberedValue(idleValue);
            }
            FocusRequester idleState = (FocusRequester) idleValue;
            // Keying rememberSaveable on the current keyword resets the draft whenever the view
            // model's keyword changes. Otherwise the draft survives recomposition and saved-state
            // restore.
            Object[] keywordKeys = {(String) keywordState.getValue()};
            boolean keywordChanged = composerImpl.changed(keywordState);
            Object keywordInit = composerImpl.rememberedValue();
            // The initializer is rebuilt only when keywordState is a different State object.
            if (keywordChanged || keywordInit == empty) {
                keywordInit = new StateCapture(keywordState, 24);
                composerImpl.updateRememberedValue(keywordInit);
            }
            MutableState draftKeyword = (MutableState) RememberSaveable.rememberSaveable(keywordKeys, (Function0) keywordInit, composerImpl, 0);
            Object[] noKeys = new Object[0];
            Object sheetInit = composerImpl.rememberedValue();
            if (sheetInit == empty) {
                sheetInit = new StateInitializer(5);
                composerImpl.updateRememberedValue(sheetInit);
            }
            // With no keys, sheet visibility is kept across recomposition and saved state;
            // StateInitializer supplies its first value.
            MutableState sheetVisible = (MutableState) RememberSaveable.rememberSaveable(noKeys, (Function0) sheetInit, composerImpl, 48);
            long background = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            boolean binderChanged = composerImpl.changed(binder);
            Object startEffect = composerImpl.rememberedValue();
            if (binderChanged || startEffect == empty) {
                startEffect = new androidx.lifecycle.q_2(idleState, binder, null, 27);
                composerImpl.updateRememberedValue(startEffect);
            }
            Function2 startBlock = (Function2) startEffect;
            // Keyed on Unit, this effect starts once when the screen enters the composition. A
            // block rebuilt after binder changes is not relaunched, because the key stays the
            // same.
            ComposeStates.launchedEffect(composerImpl, Unit.INSTANCE, startBlock);
            Integer requestId = ((Number) requestIdState.getValue()).intValue();
            boolean requestInvalid = composerImpl.changed(refreshingState) | composerImpl.changed(gridState);
            Object requestEffect = composerImpl.rememberedValue();
            if (requestInvalid || requestEffect == empty) {
                requestEffect = new EffectLambda(gridState, refreshingState, null, 9);
                composerImpl.updateRememberedValue(requestEffect);
            }
            // Each new request id cancels the running block and starts it again with the current
            // gridState and refreshingState.
            ComposeStates.launchedEffect(composerImpl, requestId, (Function2) requestEffect);
            androidx.compose.foundation.layout.WindowInsets insets = ModifierFactory.insets(0);
            // (dirty & 0x70) == 32 means onBack changed; a different binder or modalState also
            // rebuilds the action.
            boolean backInvalid = composerImpl.changed(binder) | composerImpl.changedInstance(modalState) | (dirty & 0x70) == 32;
            Object backAction = composerImpl.rememberedValue();
            if (backInvalid || backAction == empty) {
                // Variant 1 hides the keyboard, clears focus, then calls onBack. The same action
                // also serves as the back handler on the Scaffold modifier.
                backAction = new SearchDismissAction(binder, modalState, onBack, 1);
                composerImpl.updateRememberedValue(backAction);
            }
            Function0 onBackClick = (Function0) backAction;
            Modifier baseModifier = EmptyModifier.INSTANCE;
            // The top bar and body are remembered lambdas under fixed keys. The Scaffold uses the
            // theme background and insets built from 0.
            ScaffoldLayout.Scaffold(UiHelpers.withBackHandler(baseModifier, onBackClick),
                    ComposableLambdas.rememberLambda(1001340178, new TopBarContent(idleState, draftKeyword, viewModel, binder, modalState, onBack, sheetVisible), composerImpl), null,
                    null, null, 0, background, 0L, insets, ComposableLambdas.rememberLambda(69976423, new SearchScaffoldContent(binder, modalState, viewModel, refreshingState, gridState, onResult, listingsState), composerImpl), composerImpl,
                    805306416, 188);
            // Each branch opens a group with a distinct key, and the shared endReplaceGroup closes
            // it. Showing or hiding the sheet therefore swaps whole groups and keeps the slots
            // after it aligned.
            if ((Boolean) sheetVisible.getValue()) {
                composerImpl.startReplaceableGroup(-1787277024);
                SearchFilterState currentFilter = (SearchFilterState) filterState.getValue();
                boolean sheetChanged = composerImpl.changed(sheetVisible);
                Object dismissAction = composerImpl.rememberedValue();
                if (sheetChanged || dismissAction == empty) {
                    // The dismiss handler is built from sheetVisible and rebuilt only when that
                    // State object changes.
                    dismissAction = new StateCapture(sheetVisible, 25);
                    composerImpl.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                // The apply action depends on the sheet state, binder, modalState and view model;
                // a change in any of them rebuilds it.
                boolean applyInvalid = composerImpl.changed(sheetVisible) | composerImpl.changed(binder) | composerImpl.changedInstance(modalState) | composerImpl.changedInstance(viewModel);
                Object applyAction = composerImpl.rememberedValue();
                if (applyInvalid || applyAction == empty) {
                    MultiCaseLambda applyLambda = new MultiCaseLambda(binder, modalState, viewModel, sheetVisible, 13);
                    composerImpl.updateRememberedValue(applyLambda);
                    applyAction = applyLambda;
                }
                // currentFilter seeds the sheet. SearchFilterScreen rebuilds its local states
                // whenever this value changes, so a new filter from the view model replaces
                // unapplied edits.
                SearchFilterScreen(currentFilter, onDismiss, (Function3) applyAction, composerImpl, 0);
            } else {
                composerImpl.startReplaceableGroup(-1796242100);
            }
            composerImpl.endReplaceGroup();
            scopeModifier = baseModifier;
        } else {
            composerImpl.skipToGroupEnd();
            scopeModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposeBlocks(viewModel, onBack, onResult, scopeModifier, i, 17));
        }
    }

    /**
     * Draws a full-width Surface in the primary color. Its content, remembered under a fixed key,
     * receives the keyword, the focus requester, four theme colors and the callbacks for typing,
     * back, clear, search and filter.
     */
    public static final void SearchTitleBar(String keyword, FocusRequester idleState, Function1 onKeywordChange, Function0 onBack, Function0 onClear, Function0 onSearch, Function0 onFilter, Modifier modifier, Composer composer,
            int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1718429649);
        // idleState gets no changed test, so its slot bits come only from i; 0xc00000 sets both
        // modifier bits.
        int dirty = i | (composerImpl.changed(keyword) ? 4 : 2) | (composerImpl.changedInstance(onKeywordChange) ? 256 : 128) | (composerImpl.changedInstance(onBack) ? 2048 : 1024)
                | (composerImpl.changedInstance(onClear) ? 16384 : 8192) | (composerImpl.changedInstance(onSearch) ? 131072 : 65536) | (composerImpl.changedInstance(onFilter) ? 1048576 : 524288)
                | 0xc00000;
        Modifier scopeModifier;
        // The mask 0x492493 holds bit 0 plus the lower bit of all seven slots. The body is skipped
        // only at 4793490: every tested argument unchanged, idleState's lower bit set through i,
        // and bit 0 clear.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            long primaryColor = UiHelpers.resolveThemeColor(R.attr.colorPrimary, composerImpl);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl);
            long onBackgroundColor = UiHelpers.resolveThemeColor(R.attr.colorOnBackground, composerImpl);
            Modifier baseModifier = EmptyModifier.INSTANCE;
            Modifier fullWidth = ComposeUtils.fillMaxWidth(baseModifier, 1.0F);
            ComposableLambda content = ComposableLambdas.rememberLambda(1898731700, new AdComposables(primaryColor, onBackgroundColor, idleState, titleColor, onClear, keyword, onKeywordChange, onSearch, subtitleColor, onBack, onFilter), composerImpl);
            // The Surface spans the full width and is colored primaryColor; the remembered content
            // lambda draws everything inside it.
            SurfaceComposable.Surface(fullWidth, null, primaryColor, 0L, 0.0F, 4, null, content, composerImpl, 12779520, 90);
            scopeModifier = baseModifier;
        } else {
            composerImpl.skipToGroupEnd();
            scopeModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Recomposition of this function alone reuses every argument, including idleState and
            // the chosen modifier, together with the original flags.
            scopeUpdate.updateScope(new FilterDispatcher(keyword, idleState, onKeywordChange, onBack, onClear, onSearch, onFilter, scopeModifier, i));
        }
    }
}
