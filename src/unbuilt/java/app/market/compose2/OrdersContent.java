/*
 * Draws the listings screen body as a composable lambda that runs one of two bodies, chosen by
 * kind. The kind 0 body lays out a full-size box inside the scaffold padding. It hands a
 * refreshing flag, a refresh action and a nested kind 1 instance of this class to
 * AlertDialogHost.render. The kind 1 body reads the current ListingsState from the shared State
 * and draws a progress indicator, an error or empty message with an action, or a lazy grid of
 * listings. Both bodies use the view model, grid state, click handler and ad tools given at
 * construction.
 */
package app.market.compose2;

import android.content.res.Configuration;

import com.bumptech.glide.g_2;
import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import app.background2.ProgressIndicator;
import app.compose2.ComposeRetryAction;
import app.composables.ads.UiHelpers;
import app.forum.helper.ViewFinder;
import app.settings.ui.SettingsCallbacks;

import dialog.AlertDialogHost;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.grid.GridCells.Fixed;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import layout.ComposableHelper;
import layout.ComposeAlignment;
import layout.ComposeArrangement;
import layout.ComposeBox;
import layout.ComposePadding;
import androidx.compose.foundation.layout.PaddingValues;
import layout.ComposeSpacing;
import layout.ComposeUtils;
import layout.ModifierFactory;

import lazy.LazyGridLayout;

import market.listings.AdItem2;
import market.listings.CommodityItem;
import market.listings.ListingItem;
import market.listings.ListingsEmpty;
import market.listings.ListingsError;
import market.listings.ListingsLoading;
import market.listings.ListingsState;
import market.listings.ListingsSuccess;
import market.listings.ListingsViewModel;

import androidx.compose.ui.layout.MeasurePolicy;

import node.LayoutNodeKeys;

import paging.AppFiles;

import platform.LocalContext;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import text.StringResUtils;

import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

public final class OrdersContent implements Function3 {
    public final ListingsViewModel viewModel;
    /**
     * The same State object reaches both bodies: kind 0 only tests it for ListingsLoading, and
     * kind 1 switches on every listing state.
     */
    public final State uiState;
    public final LazyGridState listState;
    public final Function1 onItemClick;
    public final AdTools adTools;
    /**
     * Selects the body that invoke runs: 0 for the outer box, any other value for the state
     * content; only the constructors set it.
     */
    public final int kind;

    /**
     * Builds the outer kind 0 body; OrdersScreenKt passes in the state collected from the view
     * model's flow.
     */
    public OrdersContent(ListingsViewModel vm, MutableState uiState, LazyGridState listState, Function1 onItemClick, AdTools adTools) {
        this.kind = 0;
        this.viewModel = vm;
        this.uiState = uiState;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.adTools = adTools;
    }

    /**
     * Builds the nested kind 1 body; the outer body calls this with its own fields, so both bodies
     * read the same State and grid state.
     */
    public OrdersContent(ListingsViewModel vm, LazyGridState viewModelHolder, Function1 function1, AdTools adTools, State observableValue) {
        this.kind = 1;
        this.viewModel = vm;
        this.listState = viewModelHolder;
        this.onItemClick = function1;
        this.adTools = adTools;
        this.uiState = observableValue;
    }

    @Override
    public final Object invoke(Object content, Object p2, Object p3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion palette = ColorPalette.INSTANCE;
        // Value recorded in the mask when the composer reports the receiver as changed; 2 is
        // recorded when it is unchanged.
        int changedFlag = 4;
        // Sentinel that rememberedValue returns for a slot never written; it marks first
        // composition for each remembered value below.
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0:
                {
                    // Pull-to-refresh box around the state content
                    PaddingValues scope = (PaddingValues) content;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // When the caller left the receiver's change bits at zero, the composer is
                    // asked, and 4 (changed) or 2 (unchanged) is recorded.
                    if ((changed & 6) == 0) {
                        changed |= !((ComposerImpl) composer).changed(scope) ? 2 : changedFlag;
                    }
                    // The body is skipped only when the bits under 0x13 equal 18; for example, a
                    // caller mask of 0 with an unchanged scope gives 2, and 2 & 0x13 is 2, not 18,
                    // so the box is drawn.
                    boolean shouldRender = (changed & 0x13) != 18;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, skipBit)) {
                        // The scoped padding modifier comes first and fillMaxSize is chained after
                        // it with then.
                        Modifier scopedModifier = ModifierFactory.scoped(palette, scope);
                        Modifier fillMaxSize = ComposeUtils.fillMaxSize;
                        Modifier boxModifier = scopedModifier.then(fillMaxSize);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = ComposableHelper.boxMeasurePolicy(AlignmentHolder.boxAlignment, false);
                        // The key hash, composition locals and materialized modifier are read
                        // before the node starts, and the setters below write them into it.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.materialize(composerImpl, boxModifier);
                        Function0 nodeFactory = LayoutNodeKeys.nodeFactory;
                        // A fresh layout node is created on first insertion and the existing one
                        // is reused on recomposition; endNode after the host call closes this
                        // node.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeStates.set(composerImpl, measurePolicy, LayoutNodeKeys.setMeasurePolicy);
                        ComposeStates.set(composerImpl, locals, LayoutNodeKeys.setLocals);
                        ComposeStates.set(composerImpl, keyHash, LayoutNodeKeys.setKeyHash);
                        ComposeStates.apply(composerImpl, LayoutNodeKeys.applyKeyHash);
                        ComposeStates.set(composerImpl, materialized, LayoutNodeKeys.setModifier);
                        State uiState = this.uiState;
                        boolean loading = uiState.getValue() instanceof ListingsLoading;
                        ListingsViewModel vm = viewModel;
                        // The host gets true only while the state is ListingsLoading and the view
                        // model's refreshing flag is also set, so a plain first load passes false.
                        boolean refreshing = loading && vm.refreshing;
                        // The refresh action is kept in the next slot and rebuilt only when the
                        // view model instance changes or the slot is still empty.
                        boolean vmChanged = composerImpl.changedInstance(vm);
                        Object onRefresh = composerImpl.rememberedValue();
                        if (vmChanged || onRefresh == empty) {
                            onRefresh = new OrdersRetryAction(vm, 0);
                            composerImpl.updateRememberedValue(onRefresh);
                        }
                        // The nested content is a kind 1 OrdersContent remembered under a fixed
                        // key, and the host receives the same fillMaxSize modifier.
                        AlertDialogHost.render(refreshing, (Function0) onRefresh, fillMaxSize, null, null, null,
                                ComposableLambdas.remember(-1533791539, new OrdersContent(vm, listState, onItemClick, adTools, uiState), composerImpl),
                                composerImpl, 1573248, 56);
                        composerImpl.endNode();
                    } else {
                        // Skipping keeps the box and its children from the previous composition
                        // without running them again.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposeBox contentBox = (ComposeBox) content;
                    Composer composer = (Composer) p2;
                    int contentChanged = (Integer) p3;
                    if ((contentChanged & 6) == 0) {
                        contentChanged |= !((ComposerImpl) composer).changed(contentBox) ? 2 : changedFlag;
                    }
                    boolean shouldRender = (contentChanged & 0x13) != 18;
                    int skipBit = contentChanged & 1;
                    ComposerImpl content2 = (ComposerImpl) composer;
                    if (content2.shouldExecute(shouldRender, skipBit)) {
                        // The value is read inside this composable, so a new uiState value makes
                        // this body recompose.
                        ListingsState state = (ListingsState) uiState.getValue();
                        ListingsViewModel vm = viewModel;
                        if (state instanceof ListingsLoading) {
                            // Each state branch opens its own replace group with a distinct key,
                            // so slots remembered in one branch are never read as another
                            // branch's.
                            content2.startReplaceGroup(973426903);
                            // While refreshing, the pull-to-refresh indicator is shown instead
                            if (!vm.refreshing) {
                                // The indicator case and the refreshing case use different group
                                // keys, so switching between them replaces the group instead of
                                // reusing its slots.
                                content2.startReplaceGroup(973483881);
                                ProgressIndicator.CircularProgress(contentBox.align(palette, AlignmentHolder.indicatorAlignment),
                                        g_2.j(R.color.new_green_color, content2),
                                        0.0F, 0L, 0, 0.0F,
                                        content2, 0, 60);
                            } else {
                                content2.startReplaceGroup(969473845);
                            }
                            // Closes the inner group, then the outer loading group.
                            content2.endReplaceGroup();
                            content2.endReplaceGroup();
                        } else if (state instanceof ListingsError) {
                            content2.startReplaceGroup(973817689);
                            String errorMessage = ((ListingsError) state).message;
                            // A null message falls back to the error_loading_data string resource;
                            // the other path emits an empty group, so both paths add a group at
                            // this point.
                            if (errorMessage == null) {
                                errorMessage = StringResUtils.groupedString(content2, -799867816, R.string.error_loading_data, content2, false);
                            } else {
                                content2.startReplaceGroup(-799868343);
                                content2.endReplaceGroup();
                            }
                            boolean vmChanged = content2.changedInstance(vm);
                            Object retryFn = content2.rememberedValue();
                            if (vmChanged || retryFn == empty) {
                                // Retry action 1 calls load on the view model with the first flag
                                // set and the second cleared.
                                retryFn = new OrdersRetryAction(vm, 1);
                                content2.updateRememberedValue(retryFn);
                            }
                            UiHelpers.EmptyContent(errorMessage, null, false, (Function0) retryFn, content2, 0, 6);
                            content2.endReplaceGroup();
                        } else if (Intrinsics.areEqual(state, ListingsEmpty.INSTANCE)) {
                            content2.startReplaceGroup(974141422);
                            String emptyText = ViewFinder.getStringRes(R.string.string_empty_content, content2);
                            Object emptyAction = content2.rememberedValue();
                            // The empty-state action depends on no inputs, so it is created once
                            // on first composition and kept after that.
                            if (emptyAction == empty) {
                                emptyAction = new ComposeRetryAction(14);
                                content2.updateRememberedValue(emptyAction);
                            }
                            UiHelpers.EmptyContent(emptyText, null, false, (Function0) emptyAction, content2, 3456, 2);
                            content2.endReplaceGroup();
                        } else {
                            if (!(state instanceof ListingsSuccess)) {
                                // Any state other than loading, error, empty or success leaves
                                // composition by throwing what g1_2.unexpectedState returns.
                                throw g1_2.unexpectedState(content2, -799880295, false);
                            }
                            content2.startReplaceGroup(974579824);
                            // Determine column count based on screen width
                            int columns;
                            // Screen widths of 600 dp or more give 3 columns and narrower ones
                            // give 2; for example, 411 dp gives 2 and 800 dp gives 3.
                            if (content2.consume(LocalContext.configuration).screenWidthDp >= 600) {
                                columns = 3;
                            } else {
                                columns = 2;
                            }
                            ListingsSuccess success = (ListingsSuccess) state;
                            List items = success.items;
                            // The non-short-circuit | makes both changed calls run every time;
                            // each call reads its own slot, and skipping one would shift the slots
                            // read after it.
                            boolean itemsChanged = content2.changed(items) | content2.changed(columns);
                            Object cachedGridItems = content2.rememberedValue();
                            if (itemsChanged || cachedGridItems == empty) {
                                // Ads met inside a row wait until that row of commodities is complete
                                if (!items.isEmpty()) {
                                    // With 2 columns, [C1, A1, C2, C3, A2, C4] becomes [C1, C2,
                                    // A1, C3, C4, A2]: A1 is buffered after C1 and added once C2
                                    // fills the row, and A2 follows the same way.
                                    ArrayList resultItems = new ArrayList<>(items.size());
                                    ArrayList adBuffer = new ArrayList<>();
                                    // Counts the commodities in the current partial row; 0 means
                                    // the next item starts a new row.
                                    int columnCount = 0;
                                    for (Object element : items) {
                                        ListingItem item = (ListingItem) element;
                                        if (item instanceof CommodityItem) {
                                            resultItems.add(item);
                                            columnCount++;
                                            if (columnCount == columns) {
                                                resultItems.addAll(adBuffer);
                                                adBuffer.clear();
                                                columnCount = 0;
                                            }
                                        } else if (item instanceof AdItem2) {
                                            // An ad met at the start of a row is placed directly,
                                            // so [A1, C1, C2] stays as it is.
                                            if (columnCount == 0) {
                                                resultItems.add(item);
                                            } else {
                                                adBuffer.add(item);
                                            }
                                        } else {
                                            // Any item that is neither a commodity nor an ad is
                                            // passed to SettingsCallbacks.throwUnsupported, and
                                            // invoke returns null there.
                                            SettingsCallbacks.throwUnsupported();
                                            return null;
                                        }
                                    }
                                    // Ads still buffered after a final partial row go at the end;
                                    // for example, with 3 columns [C1, A1, C2] becomes [C1, C2,
                                    // A1].
                                    resultItems.addAll(adBuffer);
                                    items = resultItems;
                                }
                                // An empty list is cached unchanged; either way, the list is
                                // stored in the slot that the rememberedValue call above read.
                                content2.updateRememberedValue(items);
                                cachedGridItems = items;
                            }
                            List gridItems = (List) cachedGridItems;

                            // hasMore and the load-more action go to AppFiles.onScrollEnd along
                            // with the grid state; action 2 calls load with both flags cleared.
                            boolean hasMore = success.hasMore;
                            boolean vmChanged = content2.changedInstance(vm);
                            Object onLoadMore = content2.rememberedValue();
                            if (vmChanged || onLoadMore == empty) {
                                onLoadMore = new OrdersRetryAction(vm, 2);
                                content2.updateRememberedValue(onLoadMore);
                            }
                            LazyGridState gridScrollHolder = listState;
                            AppFiles.onScrollEnd(gridScrollHolder, hasMore, (Function0) onLoadMore, content2, 0);

                            Fixed cells = new Fixed(columns);
                            Modifier fillMaxSize = ComposeUtils.fillMaxSize;
                            // 8 is used for both grid spacings and for three padding values; the
                            // last padding value is 80.
                            float spacing = 8;
                            ComposePadding padding = new ComposePadding(spacing, spacing, spacing, 80);
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical firstSpacing = ComposeSpacing.spacedBy(spacing);
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical secondSpacing = ComposeSpacing.spacedBy(spacing);
                            // The item content lambda is rebuilt when the reordered items, column
                            // count, click handler, ad tools or state instance change; the | chain
                            // runs every changed call, for the slot reason given above.
                            boolean columnLayoutChanged = content2.changedInstance(gridItems) | content2.changed(columns);
                            Function1 onItemClick = this.onItemClick;
                            boolean clickChanged = columnLayoutChanged | content2.changed(onItemClick);
                            AdTools adTools = this.adTools;
                            boolean adsChanged = clickChanged | content2.changedInstance(adTools);
                            boolean stateChanged = content2.changedInstance(state) | adsChanged;
                            Object column = content2.rememberedValue();
                            if (stateChanged || column == empty) {
                                // ComposeActions receives both the reordered list and the original
                                // success state, along with the column count.
                                column = new ComposeActions(gridItems, success, columns, onItemClick, adTools, 0);
                                content2.updateRememberedValue(column);
                            }
                            // Both arrangement arguments are spacedBy(8), so their order here does
                            // not change the spacing.
                            LazyGridLayout.render(
                                    cells, fillMaxSize, gridScrollHolder,
                                    padding,
                                    secondSpacing,
                                    firstSpacing,
                                    null, false, null,
                                    (Function1) column,
                                    content2, 1772592, 912
                            );
                            content2.endReplaceGroup();
                        }
                    } else {
                        content2.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
