/*
 * Composes the body of the listings screen as a content lambda with two paths, chosen by branch.
 * Path 0 is built by AdContent. It takes PaddingValues and emits a layout node whose modifier is
 * built from them. It then passes a refresh flag, a remembered refresh trigger and a nested
 * StateContent on path 1 to k.b. Path 1 reads the current ListingsUiState and draws, by state, an
 * aligned element, an error message with retry, a status message, or the item grid. The grid's ads
 * are moved to row boundaries and a load-more trigger is attached. Both paths share the view
 * model, state, grid state, click callback and AdTools.
 */
package app.ui3;

import android.content.res.Configuration;

import app.composables.ads.UiHelpers;
import app.compose2.EmptyStateAction;
import app.files.AppFiles;
import app.forum.helper.ViewFinder;
import app.grid.GridItemsContent;
import app.market.listings.AdItem2;
import app.market.listings.CommodityItem;
import app.market.listings.ErrorState;
import app.market.listings.IdleState;
import app.market.listings.ListingsUiState;
import app.market.listings.ListingsViewModel;
import app.market.listings.LoadingState;
import app.market.listings.SuccessState;
import app.res.StringResUtils;
import app.settings.SettingsThemeKt;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import kotlin.Unit;

import f0.f2_2;
import f0.p_2;
import androidx.compose.foundation.layout.PaddingValues;

import app.background2.d5_2;

import h1.k;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.layout.MeasurePolicy;

import y2.g_2;

import z1.n_2;

import z2.h0_2;

public final class StateContent implements Function3 {
    public final AdTools adTools;
    public final ListingsViewModel viewModel;
    public final Function1 onItemClick;
    public final State stateFlow;
    /**
     * 0 selects the outer path in invoke and any other value the inner path. Only the chosen
     * constructor sets it.
     */
    public final int branch;
    /**
     * The LazyGridState received from AdContent. The outer path forwards this same object to the
     * inner instance, which gives it to AppFiles.loadMore and to the grid.
     */
    public final LazyGridState palette;

    /**
     * Builds the inner path (branch 1). Only the outer path calls it, passing the same
     * collaborators.
     */
    public StateContent(ListingsViewModel listingsViewModel, LazyGridState rememberViewModelHolder, Function1 onItemClick, AdTools adTools, State uiState) {
        this.branch = 1;
        this.viewModel = listingsViewModel;
        this.palette = rememberViewModelHolder;
        this.onItemClick = onItemClick;
        this.adTools = adTools;
        this.stateFlow = uiState;
    }

    /**
     * Builds the outer path (branch 0) and is called from AdContent. It differs from the other
     * constructor only in parameter order and branch.
     */
    public StateContent(ListingsViewModel listingsViewModel, MutableState uiState, LazyGridState rememberViewModelHolder, Function1 onItemClick, AdTools adTools) {
        this.branch = 0;
        this.viewModel = listingsViewModel;
        this.stateFlow = uiState;
        this.palette = rememberViewModelHolder;
        this.onItemClick = onItemClick;
        this.adTools = adTools;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object flags) {
        Unit unit = Unit.INSTANCE;
        androidx.compose.ui.Modifier modifier = n_2.a;
        // rememberedValue() results below are compared with empty. A match means the slot holds
        // nothing stored yet, so a new object is created and stored.
        Object empty = j1.l_2.a;
        switch (this.branch) {
            case 0: {
                // pull-to-refresh box around the listing content
                PaddingValues innerPadding = (PaddingValues) scope;
                Composer composer = (Composer) composerObject;
                int changedFlags = (Integer) flags;
                // If the caller gave no information about the first argument (bits 1–2 clear),
                // this instance checks it itself: 4 if it changed, 2 if not.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !((ComposerImpl) composer).changed(innerPadding) ? 2 : 4;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Mask 0x13 keeps bits 0, 1 and 4. Example: flags 16 with unchanged padding become
                // 18, which makes the first shouldExecute argument false. Changed padding gives
                // 20, masked 16, so the body runs.
                if (composerImpl.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                    androidx.compose.ui.Modifier paddedModifier = f0.c_2.y(modifier, innerPadding);
                    androidx.compose.ui.Modifier fillMaxSize = f2_2.c;
                    androidx.compose.ui.Modifier boxModifier = paddedModifier.then(fillMaxSize);
                    MeasurePolicy measurePolicy = p_2.d(z1.b_2.a, false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = z1.a_2.c(composerImpl, boxModifier);
                    kotlin.jvm.functions.Function0 nodeFactory = g_2.b;
                    // The node steps must stay in this order: start the reusable node, then create
                    // it (only while inserting) or reuse it, then set its values, then endNode
                    // below.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Passes the measure policy, local map, key hash and modifier to the node in
                    // turn, each with its own setter.
                    j1.s_2.A(composerImpl, measurePolicy, g_2.f);
                    j1.s_2.A(composerImpl, localMap, g_2.e);
                    j1.s_2.A(composerImpl, hashCode, g_2.g);
                    j1.s_2.w(composerImpl, g_2.h);
                    j1.s_2.A(composerImpl, materializedModifier, g_2.d);
                    State state = stateFlow;
                    boolean isIdle = state.getValue() instanceof IdleState;
                    ListingsViewModel listingsViewModel = viewModel;
                    // True only while the state is IdleState and the view model is requesting.
                    // That is the one case where the inner path draws nothing of its own.
                    boolean isRefreshing = isIdle && listingsViewModel.isRequesting;
                    boolean viewModelChanged = composerImpl.changedInstance(listingsViewModel);
                    Object refreshAction = composerImpl.rememberedValue();
                    // The refresh trigger (mode 0) is rebuilt only when the view model instance
                    // changes, so unchanged recompositions pass the same callback object.
                    if (viewModelChanged || refreshAction == empty) {
                        refreshAction = new LoadTrigger(listingsViewModel, 0);
                        composerImpl.updateRememberedValue(refreshAction);
                    }
                    k.b(isRefreshing, (kotlin.jvm.functions.Function0) refreshAction, fillMaxSize, null, null, null,
                            t1.d_2.e(-1092719293, new StateContent(listingsViewModel, this.palette, onItemClick, adTools, state), composerImpl),
                            composerImpl, 1573248, 56);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) scope;
                Composer composer = (Composer) composerObject;
                int changedFlags = (Integer) flags;
                // Runs the same flag check as the outer path, here applied to the BoxScope.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= !((ComposerImpl) composer).changed(boxScope) ? 2 : 4;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                    // The state value is read on each run of this path, so the branch taken always
                    // matches the current ListingsUiState.
                    ListingsUiState uiState = (ListingsUiState) stateFlow.getValue();
                    ListingsViewModel listingsViewModel = viewModel;
                    if (uiState instanceof IdleState) {
                        // Each state uses its own replace-group key, so switching states replaces
                        // the previous content's slots instead of reusing them.
                        composerImpl.startReplaceGroup(-1643213311);
                        // When not requesting, it draws an element aligned in the box and tinted
                        // new_green_color. When requesting, it opens an empty group; the outer
                        // path is passing isRefreshing as true in that case.
                        if (!listingsViewModel.isRequesting) {
                            composerImpl.startReplaceGroup(-1643156333);
                            d5_2.a(boxScope.align(modifier, z1.b_2.e), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl), 0.0F,
                                    0L, 0, 0.0F, composerImpl, 0, 60);
                        } else {
                            composerImpl.startReplaceGroup(-1647103873);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endReplaceGroup();
                    } else if (uiState instanceof ErrorState) {
                        composerImpl.startReplaceGroup(-1642818371);
                        String string = ((ErrorState) uiState).errorMessage;
                        // A null errorMessage falls back to the error_loading_data string
                        // resource.
                        if (string == null) {
                            string = StringResUtils.getString(composerImpl, -2131201394, R.string.error_loading_data, composerImpl, false);
                        } else {
                            composerImpl.startReplaceGroup(-2131201921);
                            composerImpl.endReplaceGroup();
                        }
                        boolean viewModelChanged = composerImpl.changedInstance(listingsViewModel);
                        Object retryAction = composerImpl.rememberedValue();
                        if (viewModelChanged || retryAction == empty) {
                            // Retry uses mode 1. Like the other triggers, it is rebuilt only when
                            // the view model instance changes.
                            retryAction = new LoadTrigger(listingsViewModel, 1);
                            composerImpl.updateRememberedValue(retryAction);
                        }
                        UiHelpers.StatusMessage(string, null, false, (kotlin.jvm.functions.Function0) retryAction, composerImpl, 0, 6);
                        composerImpl.endReplaceGroup();
                    } else if (uiState instanceof LoadingState) {
                        composerImpl.startReplaceGroup(-1642511688);
                        String stringRes2 = ViewFinder.getStringRes(R.string.string_empty_content, composerImpl);
                        Object emptyAction = composerImpl.rememberedValue();
                        // Keyed on nothing, so the EmptyStateAction is created once and reused
                        // while this group stays in place.
                        if (emptyAction == empty) {
                            emptyAction = new EmptyStateAction(14);
                            composerImpl.updateRememberedValue(emptyAction);
                        }
                        UiHelpers.StatusMessage(stringRes2, null, false, (kotlin.jvm.functions.Function0) emptyAction, composerImpl, 3456, 2);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Any ListingsUiState other than the four handled kinds ends composition
                        // with the throwable built by unexpectedState.
                        if (!(uiState instanceof SuccessState)) {
                            throw g1_2.unexpectedState(composerImpl, -2131214814, false);
                        }
                        composerImpl.startReplaceGroup(-1642087484);
                        // Two columns below 600 dp of screen width and three from 600 up. For
                        // example, 411 dp gives 2 and 800 dp gives 3.
                        int spanCount = composerImpl.consume(h0_2.a).screenWidthDp >= 600 ? 3 : 2;
                        SuccessState successState = (SuccessState) uiState;
                        List items = successState.items;
                        // The reordered list is cached and recomputed only when the items or the
                        // column count change. Each rememberedValue/updateRememberedValue pair
                        // takes the next slot, so these calls must keep the same order across
                        // recompositions.
                        boolean itemsChanged = composerImpl.changed(items) | composerImpl.changed(spanCount);
                        Object currentSpanCount = composerImpl.rememberedValue();
                        if (itemsChanged || currentSpanCount == empty) {
                            // ads are held back until the current row of items is complete
                            if (!items.isEmpty()) {
                                ArrayList group = new ArrayList<>(items.size());
                                ArrayList list4 = new ArrayList<>();
                                // i3 counts the CommodityItems in the current row, and list4 holds
                                // ads met mid-row. An ad met at a row start (i3 == 0) goes
                                // straight into group. Example with spanCount 2: C1, A1, C2, C3
                                // gives C1 (i3 = 1), A1 held, C2 (row full, A1 flushed), C3, so
                                // group is C1, C2, A1, C3.
                                int i3 = 0;
                                for (Object item : items) {
                                    if (item instanceof CommodityItem) {
                                        group.add(item);
                                        if (++i3 == spanCount) {
                                            i3 = 0;
                                            if (!list4.isEmpty()) {
                                                group.addAll(list4);
                                                list4.clear();
                                            }
                                        }
                                        continue;
                                    }
                                    // An element that is neither CommodityItem nor AdItem2 calls
                                    // throwUnsupported; if that call returns, the lambda returns
                                    // null instead of Unit.
                                    if (!(item instanceof AdItem2)) {
                                        SettingsThemeKt.throwUnsupported();
                                        return null;
                                    }
                                    if (i3 == 0) {
                                        group.add(item);
                                    } else {
                                        list4.add(item);
                                    }
                                }
                                // Ads still held when the items run out, for example after a
                                // part-filled last row, go at the end.
                                if (!list4.isEmpty()) {
                                    group.addAll(list4);
                                    list4.clear();
                                }
                                // An empty list skips the loop and is cached as it is.
                                items = group;
                            }
                            composerImpl.updateRememberedValue(items);
                            currentSpanCount = items;
                        }
                        // Holds the list cached in the step above.
                        List list = (List) currentSpanCount;
                        boolean hasMore = successState.hasMore;
                        boolean viewModelChanged = composerImpl.changedInstance(listingsViewModel);
                        Object loadMore = composerImpl.rememberedValue();
                        if (viewModelChanged || loadMore == empty) {
                            // Load-more uses mode 2. AppFiles.loadMore receives it together with
                            // the grid state and hasMore.
                            loadMore = new LoadTrigger(listingsViewModel, 2);
                            composerImpl.updateRememberedValue(loadMore);
                        }
                        LazyGridState gridState = this.palette;
                        AppFiles.loadMore(gridState, hasMore, (kotlin.jvm.functions.Function0) loadMore, composerImpl, 0);
                        androidx.compose.foundation.lazy.grid.GridCells.Fixed columns = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(spanCount);
                        androidx.compose.ui.Modifier fillMaxSize = f2_2.c;
                        float spacing = 8;
                        // Passes 8 for three sides and 80 for the fourth, in the order
                        // paddingValues takes them. The same 8 also sets both item spacings.
                        PaddingValues contentPadding = layout.Dps.paddingValues(spacing, spacing, spacing, 80);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalSpacing = f0.h_2.g(spacing);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalSpacing = f0.h_2.g(spacing);
                        // The grid content is rebuilt when the list, column count, click callback,
                        // AdTools or state object changes. GridItemsContent gets the list, the
                        // SuccessState and spanCount together.
                        boolean z5 = composerImpl.changedInstance(list) | composerImpl.changed(spanCount);
                        Function1 itemClick = onItemClick;
                        boolean z6 = z5 | composerImpl.changed(itemClick);
                        AdTools tools = adTools;
                        boolean z7 = z6 | composerImpl.changedInstance(tools);
                        boolean z8 = composerImpl.changedInstance(uiState) | z7;
                        Object rememberedValue = composerImpl.rememberedValue();
                        if (z8 || rememberedValue == empty) {
                            rememberedValue = new GridItemsContent(list, successState, spanCount, itemClick, tools, 3);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        a.a_2.c(columns, fillMaxSize, gridState, contentPadding, verticalSpacing, horizontalSpacing, null, false, null,
                                (Function1) rememberedValue, composerImpl, 1772592, 912);
                        // Closes the SuccessState group opened above; the other states close their
                        // groups inside their own branches.
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
