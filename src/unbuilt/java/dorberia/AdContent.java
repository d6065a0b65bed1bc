/*
 * Draws the body of the ad listing screen as Compose content in two stages, picked by mode. The
 * mode 0 stage lays out a padded, full-size Box holding a pull-to-refresh container. Its content
 * is a mode 1 instance of this same class, built from the same fields. The mode 1 stage reads the
 * shared uiState and draws a spinner, an error message with retry, an empty message, or a lazy
 * grid. Both stages share one view model, grid scroll state, click handler, AdTools and state
 * holder. Remembered callbacks are rebuilt only when the view model instance changes.
 */
package dorberia;

import actions.SimpleAction;

import android.content.res.Configuration;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import composition.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import errors.Failures;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.grid.GridCells.Fixed;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import griditems.GridItemsContent;

import app.forum.helper.ViewFinder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import layout.Arrangement;
import layout.Arrangements;
import layout.BoxPolicies;
import androidx.compose.foundation.layout.BoxScope;
import layout.ComposeUtils;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import layout.ModifierFactory;

import lazy.LazyGrid;

import market.listing.AdListItem;
import market.listing.CommodityListItem;
import listing.EmptyState;
import market.listing.ErrorState;
import market.listing.ListItem;
import market.listing.ListingState;
import market.listing.ListingViewModel;
import listing.LoadingState;
import market.listing.SuccessState;

import material.ProgressIndicator;

import androidx.compose.ui.layout.MeasurePolicy;

import node.LayoutNodeKeys;

import platform.AndroidLocals;

import refresh.PullRefreshBox;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;

import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

import app.composables.ads.UiHelpers;

public final class AdContent implements Function3 {

    /**
     * Picks the branch invoke runs: 0 runs the outer pull-to-refresh box, and any other value runs
     * the state-dependent content. Only the constructor called sets it.
     */
    public final int mode;
    public final ListingViewModel viewModel;
    public final LazyGridState scrollState;
    public final Function1 onItemClick;
    public final AdTools adTools;
    /**
     * Holds the ListingState collected from the view model. Both branches read getValue() on each
     * run instead of keeping a copy, so each run sees the latest state.
     */
    public final MutableState uiState;

    /**
     * Builds the inner (mode 1) stage. The mode 0 branch calls it, passing on its own fields.
     */
    public AdContent(ListingViewModel viewModel, LazyGridState scrollState, Function1 onItemClick, AdTools adTools, MutableState uiState) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.scrollState = scrollState;
        this.onItemClick = onItemClick;
        this.adTools = adTools;
        this.uiState = uiState;
    }

    /**
     * The arguments follow the composable-lambda shape: the padding or BoxScope, the Composer,
     * then the caller's changed-bit flags.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifier = ColorPalette.INSTANCE;
        // OR-ed into the flags when the first argument changed; 2 is used when it did not.
        int changedBit = 4;
        Object empty = Composer.Companion.getEmpty();
        // Default grid column count. The success branch raises it to 3 when the screen is at least
        // 600dp wide.
        int columns = 2;
        switch (mode) {
            case 0: {
                PaddingValues padding = (PaddingValues) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                // If the caller left bits 2 and 4 clear, the padding is compared here: a changed
                // value sets 4, an equal one sets 2.
                if ((changed & 6) == 0) {
                    changed |= !((ComposerImpl) composer).changed(padding) ? 2 : changedBit;
                }
                // The body may be skipped only when the masked flags equal 18 (bits 16 and 2 set,
                // bit 1 clear). For example, changed=18 gives 18 and no forced run, while
                // changed=20 gives 16 and the body runs.
                boolean shouldRun = (changed & 0x13) != 18;
                int skipBit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(shouldRun, skipBit)) {
                    Modifier padded = ModifierFactory.padding(modifier, padding);
                    Modifier fill = ComposeUtils.FILL_MAX_SIZE;
                    Modifier boxModifier = padded.then(fill);
                    MeasurePolicy policy = BoxPolicies.measurePolicy(AlignmentHolder.TOP_START, false);
                    int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierComposer.materialize(impl, boxModifier);
                    Function0 create = LayoutNodeKeys.CREATE;
                    // The reusable node opened here is closed by impl.endNode() below. The node is
                    // created on first insert and reused after that.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(create);
                    } else {
                        impl.useNode();
                    }
                    // The measure policy, locals, key hash and materialized modifier are applied
                    // after the node is created or reused, so a reused node gets the current
                    // values.
                    ComposeStates.updateNode(impl, policy, LayoutNodeKeys.SET_MEASURE_POLICY);
                    ComposeStates.updateNode(impl, locals, LayoutNodeKeys.SET_LOCALS);
                    ComposeStates.updateNode(impl, hashCode, LayoutNodeKeys.SET_KEY_HASH);
                    ComposeStates.runNodeOp(impl, LayoutNodeKeys.NODE_INIT);
                    ComposeStates.updateNode(impl, materialized, LayoutNodeKeys.SET_MODIFIER);
                    MutableState state = uiState;
                    boolean loading = (ListingState) state.getValue() instanceof LoadingState;
                    ListingViewModel model = this.viewModel;
                    // The pull indicator shows only while a load marked refreshing is running. A
                    // plain load shows the centred spinner from the inner stage instead.
                    boolean refreshing = loading && model.refreshing;
                    boolean modelChanged = impl.changedInstance(model);
                    Object remembered = impl.rememberedValue();
                    // The refresh callback (action 1, which is load(true, true)) is kept in the
                    // slot table. It is rebuilt only on first composition or for a new view model
                    // instance, so PullRefreshBox keeps getting the same lambda.
                    if (modelChanged || remembered == empty) {
                        remembered = new AdActionCallback(model, 1);
                        impl.updateRememberedValue(remembered);
                    }
                    // The inner stage is wrapped as a remembered composable lambda and given a new
                    // mode 1 AdContent built from the current fields.
                    PullRefreshBox.show(refreshing, (Function0) remembered, fill, null, null, null,
                            ComposableLambdas.rememberLambda(-704936665, new AdContent(model, scrollState, onItemClick, adTools, state), impl),
                            impl, 1573248, 56);
                    // Closes the node opened by startReusableNode. Leaving this out would
                    // unbalance the composer's node stack.
                    impl.endNode();
                } else {
                    // When skipping is allowed, the output from the last composition stays as it
                    // is.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                BoxScope scope = (BoxScope) object;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                if ((changed & 6) == 0) {
                    changed |= !((ComposerImpl) composer).changed(scope) ? 2 : changedBit;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                int skipBit = changed & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldExecute(shouldRun, skipBit)) {
                    // Each state type draws inside its own replace group, so switching state
                    // replaces the old subtree instead of reusing its slots.
                    ListingState value = (ListingState) uiState.getValue();
                    boolean loading = value instanceof LoadingState;
                    ListingViewModel model = this.viewModel;
                    if (loading) {
                        impl.startReplaceGroup(1621997501);
                        // During a pull refresh the outer indicator already shows progress, so no
                        // spinner is drawn here. An empty replace group is still opened so both
                        // paths close two groups.
                        if (!model.refreshing) {
                            impl.startReplaceGroup(1622054479);
                            ProgressIndicator.show(scope.align(modifier, AlignmentHolder.CENTER),
                                    com.bumptech.glide.g_2.j(R.color.new_green_color, impl), 0.0F, 0L, 0, 0.0F, impl, 0, 60);
                        } else {
                            impl.startReplaceGroup(1617890683);
                        }
                        impl.endReplaceGroup();
                        impl.endReplaceGroup();
                    } else if (value instanceof ErrorState) {
                        impl.startReplaceGroup(1622391449);
                        String message = ((ErrorState) value).message;
                        impl.startReplaceGroup(1160716067);
                        impl.endReplaceGroup();
                        // The retry callback is action 2, which reaches the default branch of
                        // AdActionCallback: load(true, false). Like the refresh callback, it is
                        // rebuilt only for a new view model.
                        boolean modelChanged = impl.changedInstance(model);
                        Object remembered = impl.rememberedValue();
                        if (modelChanged || remembered == empty) {
                            remembered = new AdActionCallback(model, 2);
                            impl.updateRememberedValue(remembered);
                        }
                        UiHelpers.showMessage(message, null, false, (Function0) remembered, impl, 0, 6);
                        impl.endReplaceGroup();
                    } else if (value instanceof EmptyState) {
                        impl.startReplaceGroup(1622697140);
                        String text = ViewFinder.getStringRes(R.string.string_empty_content, impl);
                        Object remembered = impl.rememberedValue();
                        // The empty-state action depends on nothing, so it is built once, on first
                        // composition, and then reused.
                        if (remembered == empty) {
                            remembered = new SimpleAction(14);
                            impl.updateRememberedValue(remembered);
                        }
                        UiHelpers.showMessage(text, null, false, (Function0) remembered, impl, 3456, 2);
                        impl.endReplaceGroup();
                    } else {
                        // Any state other than loading, error, empty or success ends composition
                        // by throwing the exception this helper returns.
                        if (!(value instanceof SuccessState)) {
                            throw com.google.android.recaptcha.internal.g1_2.unexpectedState(impl, 1160702846, false);
                        }
                        impl.startReplaceGroup(1623108324);
                        // Reads the current Configuration through the composition local, so a
                        // width change recomposes with the new column count.
                        if (((Configuration) impl.consume(AndroidLocals.CONFIGURATION)).screenWidthDp >= 600) {
                            columns = 3;
                        }
                        SuccessState success = (SuccessState) value;
                        List items = success.items;
                        // The reordered list is cached against both the item list and the column
                        // count, because both decide where ads land.
                        boolean itemsChanged = impl.changed(items) | impl.changed(columns);
                        Object remembered = impl.rememberedValue();
                        if (itemsChanged || remembered == empty) {
                            // An empty list is stored as it is, without reordering.
                            if (!items.isEmpty()) {
                                // Ads met in the middle of a row are held back until the row of commodities is full
                                ArrayList list = new ArrayList<>(items.size());
                                ArrayList deferred = new ArrayList<>();
                                Iterator iterator = items.iterator();
                                // inRow counts commodities in the current row, and continue rows
                                // starts a new row at zero. Example with columns 2 and items C1 A1
                                // C2 A2 C3: C1 gives inRow 1, and A1 is held back. C2 fills the
                                // row, so A1 is flushed. A2 opens the new row at inRow 0 and goes
                                // straight in. C3 follows. The result is C1 C2 A1 A2 C3.
                                rows: while (true) {
                                    int inRow = 0;
                                    while (iterator.hasNext()) {
                                        ListItem item = (ListItem) iterator.next();
                                        if (item instanceof CommodityListItem) {
                                            list.add(item);
                                            if (++inRow == columns) {
                                                if (deferred.isEmpty()) {
                                                    continue rows;
                                                }
                                                list.addAll(deferred);
                                                deferred.clear();
                                                continue rows;
                                            }
                                            continue;
                                        }
                                        if (!(item instanceof AdListItem)) {
                                            Failures.unreachable();
                                            return null;
                                        }
                                        // An ad at the start of a row takes its full-width place
                                        // at once, so it never splits a row of commodities.
                                        if (inRow == 0) {
                                            list.add(item);
                                            continue;
                                        }
                                        deferred.add(item);
                                    }
                                    // Ads still held back when the items run out go at the end,
                                    // after the unfinished last row.
                                    if (!deferred.isEmpty()) {
                                        list.addAll(deferred);
                                        deferred.clear();
                                    }
                                    // The outer loop leaves only here, once the iterator is used
                                    // up, so the reordered list is complete.
                                    items = list;
                                    break;
                                }
                            }
                            // Storing the result lets later compositions with the same items and
                            // columns skip the reordering.
                            impl.updateRememberedValue(items);
                            remembered = items;
                        }
                        List list = (List) remembered;
                        Fixed cells = new Fixed(columns);
                        Modifier fill = ComposeUtils.FILL_MAX_SIZE;
                        float spacing = 8;
                        // The padding is 8 on the left, top and right, and 80 at the bottom.
                        PaddingValues contentPadding = new PaddingValues(spacing, spacing, spacing, 80);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowSpacing = Arrangements.spacedBy(spacing);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnSpacing = Arrangements.spacedBy(spacing);
                        // The item builder is rebuilt when the list instance, column count, click
                        // handler, AdTools or the success state itself changes. The builder gets
                        // both the reordered list and the success state.
                        boolean listChanged = impl.changedInstance(list) | impl.changed(columns);
                        Function1 click = onItemClick;
                        boolean clickChanged = listChanged | impl.changed(click);
                        AdTools tools = adTools;
                        boolean toolsChanged = clickChanged | impl.changedInstance(tools);
                        boolean anyChanged = impl.changedInstance(value) | toolsChanged;
                        Object builder = impl.rememberedValue();
                        if (anyChanged || builder == empty) {
                            builder = new GridItemsContent(list, success, columns, click, tools, 5);
                            impl.updateRememberedValue(builder);
                        }
                        Function1 content = (Function1) builder;
                        // The grid scrolls the scrollState that AdScreenKt.AdSection also gives to
                        // its load-more trigger, so reaching the end of this grid is what loads
                        // the next page.
                        LazyGrid.show(cells, fill, scrollState, contentPadding, columnSpacing, rowSpacing, null, false, null,
                                content, impl, 1772592, 912);
                        impl.endReplaceGroup();
                    }
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the outer (mode 0) stage. AdScreenKt.AdSection passes it to the scaffold as its body.
     */
    public AdContent(ListingViewModel viewModel, MutableState uiState, LazyGridState scrollState, Function1 onItemClick, AdTools adTools) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.scrollState = scrollState;
        this.onItemClick = onItemClick;
        this.adTools = adTools;
    }
}
