/*
 * Renders the body of the topic list screen from the view model's ui state, as one Function3 with
 * two bodies selected by kind. Kind 0, built by TopicListScreen, receives the scaffold padding and
 * emits a layout node sized by that padding. It passes k.b the refreshing flag, a remembered
 * kind-0 ReloadAction and a kind-1 instance of this class as its content. Kind 1 receives a
 * BoxScope and draws one of four states: a progress bar for loading, a message with retry for
 * errors, a message for empty, or a grid of topics and ads that asks for more pages. Both kinds
 * read the same uiState and viewModel.pullRefresh, so the refreshing flag given to k.b and the
 * progress bar are never on together.
 */
package topiclist.compose;

import actionlambdas.ActionLambdas;

import android.content.res.Configuration;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import app.composables.ads.UiHelpers;

import kotlin.Unit;

import f0.f2_2;
import f0.p_2;
import androidx.compose.foundation.layout.PaddingValues;

import app.background2.d5_2;

import gridlambdas.GridContent;

import h1.k;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import paging.LoadMoreEffect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import t1.d_2;
import androidx.compose.runtime.CompositionLocalMap;

import topicstate.AdItem;
import topicstate.TopicItem;
import topicstate.TopicListEmpty;
import topicstate.TopicListError;
import topicstate.TopicListItem;
import topicstate.TopicListLoading;
import topicstate.TopicListSuccess;
import topicstate.TopicListUiState;
import topicstate.TopicListViewModel;

import androidx.compose.ui.layout.MeasurePolicy;

import y2.g_2;

import z1.n_2;

import z2.h0_2;

/**
 * kind is fixed by the constructor used, 0 for the scaffold body and 1 for the content; every
 * other field is shared by both bodies.
 */
public final class TopicListContent implements Function3 {
    public final int kind;
    public final TopicListViewModel viewModel;
    public final LazyGridState gridState;
    public final Function1 onItemClick;
    public final AdTools adTools;
    /**
     * Snapshot state holding a TopicListUiState; reading it inside invoke ties recomposition to
     * changes of that state.
     */
    public final State uiState;

    /**
     * Builds the kind-1 content; kind 0 calls it with its own fields to fill the refresh box.
     */
    public TopicListContent(TopicListViewModel viewModel, LazyGridState gridState, Function1 onItemClick, AdTools adTools,
            State uiState) {
        kind = 1;
        this.viewModel = viewModel;
        this.gridState = gridState;
        this.onItemClick = onItemClick;
        this.adTools = adTools;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        androidx.compose.ui.Modifier modifier = n_2.a;
        int i1 = 4;
        // Sentinel compared with rememberedValue below: a match means the slot was never filled,
        // so the value is created and stored.
        Object empty = j1.l_2.a;
        switch (kind) {
            case 0:
                {
                    // Scaffold body: a pull-to-refresh box around the list
                    PaddingValues padding = (PaddingValues) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    // If the caller left the padding's change bits unset, the composer is asked,
                    // and 4 (changed) or 2 (same) is or-ed in.
                    if ((intValue & 6) == 0) {
                        intValue |= !((ComposerImpl) composer).changed(padding) ? 2 : i1;
                    }
                    boolean z = (intValue & 0x13) != 18;
                    int i2 = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The body runs unless the parameter is known to be unchanged and skipping is
                    // allowed; otherwise skipToGroupEnd keeps the earlier output.
                    if (composerImpl.shouldExecute(z, i2)) {
                        androidx.compose.ui.Modifier paddedModifier = f0.c_2.y(modifier, padding);
                        androidx.compose.ui.Modifier fillMaxSize = f2_2.c;
                        androidx.compose.ui.Modifier boxModifier = paddedModifier.then(fillMaxSize);
                        MeasurePolicy measurePolicy = p_2.d(z1.b_2.a, false);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = z1.a_2.c(composerImpl, boxModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = g_2.b;
                        // Opens the box's layout node. A fresh node is created only while the
                        // composer is inserting; otherwise the existing one is reused. Its measure
                        // policy, locals, key hash and modifier are then written, and endNode must
                        // close it after the child call.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        j1.s_2.A(composerImpl, measurePolicy, g_2.f);
                        j1.s_2.A(composerImpl, localMap, g_2.e);
                        j1.s_2.A(composerImpl, hashCode, g_2.g);
                        j1.s_2.w(composerImpl, g_2.h);
                        j1.s_2.A(composerImpl, materializedModifier, g_2.d);
                        State uiState = this.uiState;
                        boolean isLoading = (TopicListUiState) uiState.getValue() instanceof TopicListLoading;
                        TopicListViewModel viewModel = this.viewModel;
                        // True only while loading and viewModel.pullRefresh is set; e.g. Loading
                        // with pullRefresh false gives false, and the content draws its own
                        // progress bar instead.
                        boolean refreshing = isLoading && viewModel.pullRefresh;
                        boolean changed = composerImpl.changedInstance(viewModel);
                        Object onRefresh = composerImpl.rememberedValue();
                        // The refresh lambda is rebuilt only when the view model instance changes,
                        // so recompositions hand k.b the same object.
                        if (changed || onRefresh == empty) {
                            onRefresh = new ReloadAction(viewModel, 0);
                            composerImpl.updateRememberedValue(onRefresh);
                        }
                        // The nested content is a kind-1 TopicListContent wrapped by d_2.e under a
                        // fixed key, sharing this instance's view model, grid state, callbacks and
                        // uiState.
                        k.b(refreshing, (kotlin.jvm.functions.Function0) onRefresh, fillMaxSize, null, null, null,
                                d_2.e(-818871319,
                                        new TopicListContent(viewModel, this.gridState, onItemClick, adTools, uiState),
                                        composerImpl),
                                composerImpl, 1573248, 56);
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Pull-to-refresh box content for the current state
                    androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    if ((intValue & 6) == 0) {
                        intValue |= !((ComposerImpl) composer).changed(boxScope) ? 2 : i1;
                    }
                    boolean z = (intValue & 0x13) != 18;
                    int i2 = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(z, i2)) {
                        // Read once, so every branch below sees the same state.
                        TopicListUiState state = (TopicListUiState) uiState.getValue();
                        boolean isLoading = state instanceof TopicListLoading;
                        TopicListViewModel viewModel = this.viewModel;
                        if (isLoading) {
                            // Every branch opens its own replace group with a distinct key and
                            // closes it before leaving, so the composer can tell the branches
                            // apart when the state type changes.
                            composerImpl.startReplaceGroup(418879067);
                            // The progress bar is left out while the pull-to-refresh indicator shows
                            if (!viewModel.pullRefresh) {
                                composerImpl.startReplaceGroup(418936045);
                                // Drawn at a box alignment taken from z1.b_2.e and tinted with the
                                // new_green_color resource.
                                d5_2.a(boxScope.align(modifier, z1.b_2.e),
                                        com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F, 0L, 0,
                                        0.0F, composerImpl, 0, 60);
                            } else {
                                composerImpl.startReplaceGroup(415055961);
                            }
                            composerImpl.endReplaceGroup();
                            composerImpl.endReplaceGroup();
                        } else if (state instanceof TopicListError) {
                            composerImpl.startReplaceGroup(419268055);
                            String message = ((TopicListError) state).message;
                            // A null message falls back to the error_loading_data string; both
                            // paths open and close a group, so the slot layout stays matched.
                            if (message == null) {
                                composerImpl.startReplaceGroup(-956303820);
                                message = e10.d_2.P(R.string.error_loading_data, composerImpl);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-956304347);
                                composerImpl.endReplaceGroup();
                            }
                            // Retry is a remembered kind-1 ReloadAction, i.e. load(true, false),
                            // rebuilt only when the view model changes.
                            boolean changed = composerImpl.changedInstance(viewModel);
                            Object onRetry = composerImpl.rememberedValue();
                            if (changed || onRetry == empty) {
                                onRetry = new ReloadAction(viewModel, 1);
                                composerImpl.updateRememberedValue(onRetry);
                            }
                            UiHelpers.MessageView(message, null, false, (kotlin.jvm.functions.Function0) onRetry, composerImpl, 0, 6);
                            composerImpl.endReplaceGroup();
                        } else if (state instanceof TopicListEmpty) {
                            composerImpl.startReplaceGroup(419568786);
                            String emptyText = e10.d_2.P(R.string.string_empty_content, composerImpl);
                            // The empty-state callback has no key, so it is created on first
                            // composition and kept afterwards.
                            Object onClick = composerImpl.rememberedValue();
                            if (onClick == empty) {
                                onClick = new ActionLambdas(14);
                                composerImpl.updateRememberedValue(onClick);
                            }
                            UiHelpers.MessageView(emptyText, null, false, (kotlin.jvm.functions.Function0) onClick, composerImpl, 3456, 2);
                            composerImpl.endReplaceGroup();
                        } else {
                            // Only TopicListSuccess remains valid here; any other state type
                            // throws what g1_2.unexpectedState returns.
                            if (!(state instanceof TopicListSuccess)) {
                                throw g1_2.unexpectedState(composerImpl, -956316916, false);
                            }
                            composerImpl.startReplaceGroup(419985922);
                            int columns;
                            // A width of 600 dp or more gives 3 columns, e.g. at 800 dp; a 412 dp
                            // phone gets 2.
                            if (composerImpl.consume(h0_2.a).screenWidthDp >= 600) {
                                columns = 3;
                            } else {
                                columns = 2;
                            }
                            TopicListSuccess success = (TopicListSuccess) state;
                            List items = success.items;
                            // The non-short-circuit | keeps both changed calls running on every
                            // composition, since each one reads and records a slot.
                            boolean itemsChanged = composerImpl.changed(items) | composerImpl.changed(columns);
                            Object remembered = composerImpl.rememberedValue();
                            // The arrangement is recomputed only when the item list or the column
                            // count changes; an empty list is stored as it is.
                            if (itemsChanged || remembered == empty) {
                                if (!items.isEmpty()) {
                                    // Ads met in the middle of a row are held back until the row of topics is full
                                    ArrayList arranged = new ArrayList<>(items.size());
                                    ArrayList pendingAds = new ArrayList<>();
                                    Iterator iterator = items.iterator();
                                    // Each pass of the outer loop starts a row at column 0. Topics
                                    // fill the row, and an ad met mid-row waits in pendingAds
                                    // until the row is full, then goes right after it. E.g. with 2
                                    // columns, T1 A1 T2 T3 becomes T1 T2 A1 T3: A1 arrives at
                                    // column 1, T2 completes the row and releases A1, and T3
                                    // starts the next row.
                                    row: while (true) {
                                        int column = 0;
                                        while (iterator.hasNext()) {
                                            TopicListItem item = (TopicListItem) iterator.next();
                                            if (item instanceof TopicItem) {
                                                arranged.add(item);
                                                if (++column == columns) {
                                                    if (pendingAds.isEmpty()) {
                                                        continue row;
                                                    }
                                                    arranged.addAll(pendingAds);
                                                    pendingAds.clear();
                                                    continue row;
                                                }
                                                continue;
                                            }
                                            if (!(item instanceof AdItem)) {
                                                hp.b_2.b();
                                                return null;
                                            }
                                            // An ad at the start of a row cannot split one, so it
                                            // is placed directly.
                                            if (column == 0) {
                                                arranged.add(item);
                                                continue;
                                            }
                                            pendingAds.add(item);
                                        }
                                        // Ads still waiting after a last partial row go at the
                                        // end; e.g. T1 A1 with 2 columns gives T1 A1.
                                        if (!pendingAds.isEmpty()) {
                                            arranged.addAll(pendingAds);
                                            pendingAds.clear();
                                        }
                                        items = arranged;
                                        break;
                                    }
                                }
                                composerImpl.updateRememberedValue(items);
                                remembered = items;
                            }
                            List arrangedItems = (List) remembered;
                            boolean hasMore = success.hasMore;
                            // The load-more callback is a remembered kind-2 ReloadAction, i.e.
                            // load(false, false); LoadMore gets it together with hasMore and the
                            // same grid state the grid uses.
                            boolean changed = composerImpl.changedInstance(viewModel);
                            Object loadMore = composerImpl.rememberedValue();
                            if (changed || loadMore == empty) {
                                loadMore = new ReloadAction(viewModel, 2);
                                composerImpl.updateRememberedValue(loadMore);
                            }
                            kotlin.jvm.functions.Function0 onLoadMore = (kotlin.jvm.functions.Function0) loadMore;
                            LazyGridState gridState = this.gridState;
                            LoadMoreEffect.LoadMore(gridState, hasMore, onLoadMore, composerImpl, 0);
                            // Fixed column count equal to columns; spacing 8 is used for both
                            // arrangements and the content padding, with 80 as the padding's
                            // fourth value.
                            androidx.compose.foundation.lazy.grid.GridCells.Fixed gridCells = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(columns);
                            androidx.compose.ui.Modifier fillMaxSize = f2_2.c;
                            float spacing = 8;
                            PaddingValues contentPadding = layout.Dps.paddingValues(spacing, spacing, spacing, 80);
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical firstSpacing = f0.h_2.g(spacing);
                            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical secondSpacing = f0.h_2.g(spacing);
                            // The grid content is rebuilt when the arranged list, columns, click
                            // handler, ad tools or the state object changes; otherwise the stored
                            // GridContent is reused.
                            boolean z5 = composerImpl.changedInstance(arrangedItems) | composerImpl.changed(columns);
                            Function1 onItemClick = this.onItemClick;
                            boolean z6 = z5 | composerImpl.changed(onItemClick);
                            AdTools adTools = this.adTools;
                            boolean z7 = z6 | composerImpl.changedInstance(adTools);
                            boolean z8 = composerImpl.changedInstance(state) | z7;
                            Object content = composerImpl.rememberedValue();
                            if (z8 || content == empty) {
                                content = new GridContent(arrangedItems, success, columns, onItemClick, adTools, 7);
                                composerImpl.updateRememberedValue(content);
                            }
                            // a.a_2.c receives the cells, gridState, the padding, both spacings
                            // and the remembered content.
                            a.a_2.c(gridCells, fillMaxSize, gridState, contentPadding, secondSpacing, firstSpacing,
                                    null, false, null, (Function1) content, composerImpl, 1772592, 912);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the kind-0 body that TopicListScreen uses as the scaffold content.
     */
    public TopicListContent(TopicListViewModel viewModel, MutableState uiState, LazyGridState gridState, Function1 onItemClick,
            AdTools adTools) {
        kind = 0;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.gridState = gridState;
        this.onItemClick = onItemClick;
        this.adTools = adTools;
    }
}
