/*
 * Renders the body of the bid list screen as a Compose lambda with two modes, chosen by which
 * constructor is used. Mode 0 receives the scaffold padding and emits a padded, full-size layout
 * node. It then hands k.b the refreshing flag, a remembered refresh action and a mode-1 instance
 * of this class built from its own fields. Mode 1 runs inside that box and switches on the current
 * ListState from uiState: loading, error, empty or success. For success it lays out a grid whose
 * items are reordered so ads start a row. Both modes read the same BidListViewModel, whose
 * refreshing flag and load calls link them.
 */
package app.compose8;

import android.content.res.Configuration;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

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
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.CompositionLocalMap;

import app.actions.IndexedAction;
import app.composables.ads.UiHelpers;
import app.market.compose2.ComposeActions;
import app.settings.ui.SettingsCallbacks;

import market3.AdItem2;
import market3.BidListViewModel;
import market3.CommodityItem;
import market3.EmptyState;
import market3.ErrorState;
import market3.ListItem;
import market3.ListState;
import market3.LoadingState;
import market3.Success;

import paging.AppFiles;

import androidx.compose.ui.layout.MeasurePolicy;

import y2.g_2;

import z1.n_2;

import z2.h0_2;

/**
 * The mode is fixed by the constructor. scrollState, onItemClick and adTools are only read in mode
 * 1; mode 0 only copies them into the nested mode-1 instance.
 */
public final class ContentComposable implements Function3 {
    public final int mode;
    public final BidListViewModel viewModel;
    public final State uiState;
    public final LazyGridState scrollState;
    public final Function1 onItemClick;
    public final AdTools adTools;

    /**
     * The two constructors differ only in parameter order, which fixes the mode; this one takes
     * the state last and accepts any State.
     */
    public ContentComposable(BidListViewModel viewModel, LazyGridState scrollState, Function1 onItemClick, AdTools adTools, State uiState) {
        mode = 1;
        this.viewModel = viewModel;
        this.scrollState = scrollState;
        this.onItemClick = onItemClick;
        this.adTools = adTools;
        this.uiState = uiState;
    }

    /**
     * Mode 0 constructor, used by TopicScreen with the MutableState it collects from the view
     * model.
     */
    public ContentComposable(BidListViewModel viewModel, MutableState uiState, LazyGridState scrollState, Function1 onItemClick, AdTools adTools) {
        mode = 0;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.scrollState = scrollState;
        this.onItemClick = onItemClick;
        this.adTools = adTools;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.mode) {
            case 0: {
                PaddingValues padding = (PaddingValues) scope;
                Composer composer2 = (Composer) composer;
                int intValue = (Integer) changed;
                padding.getClass();
                // Fills in the scope argument's change bits when the caller left them open: 4 if
                // the composer saw a new padding value, 2 if it is the same.
                if ((intValue & 6) == 0) {
                    intValue |= !((ComposerImpl) composer2).changed(padding) ? 2 : 4;
                }
                // The body runs unless the flags show the argument as unchanged and recomposition
                // isn't forced; when skipped, the composer jumps to the group end instead.
                if (((ComposerImpl) composer2).shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    androidx.compose.ui.Modifier paddedModifier = f0.c_2.y(n_2.a, padding);
                    androidx.compose.ui.Modifier fillMaxSize = f2_2.c;
                    androidx.compose.ui.Modifier boxModifier = paddedModifier.then(fillMaxSize);
                    MeasurePolicy measurePolicy = p_2.d(z1.b_2.a, false);
                    int hashCode = Long.hashCode(((ComposerImpl) composer2).getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = ((ComposerImpl) composer2).getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = z1.a_2.c((ComposerImpl) composer2, boxModifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // Emits the layout node by hand. A new node is created only while the composer
                    // is inserting, otherwise the existing one is reused. Its measure policy,
                    // local map, key hash and modifier are then written into it, and endNode
                    // closes it after the children.
                    Function0 factory = g_2.b;
                    ((ComposerImpl) composer2).startReusableNode();
                    if (((ComposerImpl) composer2).getInserting()) {
                        ((ComposerImpl) composer2).createNode(factory);
                    } else {
                        ((ComposerImpl) composer2).useNode();
                    }
                    j1.s_2.A((ComposerImpl) composer2, measurePolicy, g_2.f);
                    j1.s_2.A((ComposerImpl) composer2, localMap, g_2.e);
                    j1.s_2.A((ComposerImpl) composer2, hashCode, g_2.g);
                    j1.s_2.w((ComposerImpl) composer2, g_2.h);
                    j1.s_2.A((ComposerImpl) composer2, materialized, g_2.d);
                    State state = this.uiState;
                    // True only while the state is LoadingState and the view model reports
                    // refreshing; a first load with refreshing false gives false here and leaves
                    // its indicator to mode 1.
                    boolean loading = (ListState) state.getValue() instanceof LoadingState;
                    boolean refreshing = loading && viewModel.refreshing;
                    // The refresh action is remembered and rebuilt only when a different view
                    // model instance arrives, so recompositions reuse one lambda; it calls
                    // load(true, true).
                    boolean viewModelChanged = ((ComposerImpl) composer2).changedInstance(viewModel);
                    Object cached = ((ComposerImpl) composer2).rememberedValue();
                    Object empty = j1.l_2.a;
                    if (viewModelChanged || cached == empty) {
                        cached = new ViewModelAction(viewModel, 0);
                        ((ComposerImpl) composer2).updateRememberedValue(cached);
                    }
                    // The mode-1 content gets the same uiState this instance holds, so both modes
                    // read one state.
                    k.b(refreshing, (Function0) cached, fillMaxSize, null, null, null,
                            t1.d_2.e(202781833, new ContentComposable(viewModel, this.scrollState, onItemClick, adTools, state), (ComposerImpl) composer2),
                            (ComposerImpl) composer2, 1573248, 56);
                    ((ComposerImpl) composer2).endNode();
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) scope;
                Composer composer2 = (Composer) composer;
                int intValue = (Integer) changed;
                boxScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= !((ComposerImpl) composer2).changed(boxScope) ? 2 : 4;
                }
                if (((ComposerImpl) composer2).shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Each branch opens its own replace group with a distinct key, so switching
                    // between loading, error, empty and success replaces the slots rather than
                    // mixing them.
                    ListState commodityState = (ListState) uiState.getValue();
                    if (commodityState instanceof LoadingState) {
                        ((ComposerImpl) composer2).startReplaceGroup(-1945296453);
                        // When the view model is refreshing nothing is drawn here, since the
                        // refreshing flag reaches k.b through mode 0; the empty group keeps the
                        // slot shape the same.
                        if (!viewModel.refreshing) {
                            ((ComposerImpl) composer2).startReplaceGroup(-1945239475);
                            // Draws d5_2.a aligned in the box, using the green colour resource.
                            d5_2.a(boxScope.align(n_2.a, z1.b_2.e), com.bumptech.glide.g_2.j(R.color.new_green_color, (ComposerImpl) composer2), 0.0f, 0L, 0, 0.0f, composer2, 0, 60);
                        } else {
                            ((ComposerImpl) composer2).startReplaceGroup(-1949119559);
                        }
                        ((ComposerImpl) composer2).endReplaceGroup();
                        ((ComposerImpl) composer2).endReplaceGroup();
                    } else if (commodityState instanceof ErrorState) {
                        ((ComposerImpl) composer2).startReplaceGroup(-1944907465);
                        String stringRes = ((ErrorState) commodityState).message;
                        // A null error message falls back to the error_loading_data string; the
                        // empty group in the other branch keeps both paths the same shape in the
                        // slot table.
                        if (stringRes == null) {
                            stringRes = n.k.l((ComposerImpl) composer2, 1599831764, R.string.error_loading_data, (ComposerImpl) composer2, false);
                        } else {
                            ((ComposerImpl) composer2).startReplaceGroup(1599831237);
                            ((ComposerImpl) composer2).endReplaceGroup();
                        }
                        // Retry action, remembered per view model instance, which calls load(true,
                        // false).
                        boolean viewModelChanged = ((ComposerImpl) composer2).changedInstance(viewModel);
                        Object cached = ((ComposerImpl) composer2).rememberedValue();
                        Object empty = j1.l_2.a;
                        if (viewModelChanged || cached == empty) {
                            cached = new ViewModelAction(viewModel, 1);
                            ((ComposerImpl) composer2).updateRememberedValue(cached);
                        }
                        UiHelpers.EmptyContent(stringRes, null, false, (Function0) cached, composer2, 0, 6);
                        ((ComposerImpl) composer2).endReplaceGroup();
                    } else if (commodityState instanceof EmptyState) {
                        ((ComposerImpl) composer2).startReplaceGroup(-1944606734);
                        String stringRes2 = e10.d_2.P(R.string.string_empty_content, (ComposerImpl) composer2);
                        // Remembered with no keys, so the IndexedAction is created once and reused
                        // for the life of this slot.
                        Object obj9 = ((ComposerImpl) composer2).rememberedValue();
                        Object empty2 = j1.l_2.a;
                        if (obj9 == empty2) {
                            obj9 = new IndexedAction(14);
                            ((ComposerImpl) composer2).updateRememberedValue(obj9);
                        }
                        UiHelpers.EmptyContent(stringRes2, null, false, (Function0) obj9, composer2, 3456, 2);
                        ((ComposerImpl) composer2).endReplaceGroup();
                    } else if (commodityState instanceof Success) {
                        ((ComposerImpl) composer2).startReplaceGroup(-1944189598);
                        // Two columns below 600dp of screen width and three at or above it, so a
                        // 600dp screen gives 3.
                        int columns = ((ComposerImpl) composer2).consume(h0_2.a).screenWidthDp >= 600 ? 3 : 2;
                        Success success = (Success) commodityState;
                        List items = success.items;
                        // The reordered list is cached and rebuilt only when the item list or the
                        // column count changes; an empty list is cached as it is.
                        boolean dVar = ((ComposerImpl) composer2).changed(items) | ((ComposerImpl) composer2).changed(columns);
                        Object N2 = ((ComposerImpl) composer2).rememberedValue();
                        Object empty3 = j1.l_2.a;
                        if (dVar || N2 == empty3) {
                            if (!items.isEmpty()) {
                                List arrayList = new ArrayList(items.size());
                                List arrayList2 = new ArrayList();
                                Iterator iterator = items.iterator();
                                // Ads met inside an unfinished grid row are held back until the row is full
                                int column = 0;
                                // Worked case with 2 columns and items C1, A1, C2, C3, A2. C1 sets
                                // column to 1 and A1 is held. C2 fills the row and releases A1. C3
                                // sets column to 1 and A2 is held, then appended after the loop.
                                // The result is C1, C2, A1, C3, A2.
                                while (iterator.hasNext()) {
                                    ListItem item = (ListItem) iterator.next();
                                    if (item instanceof CommodityItem) {
                                        arrayList.add(item);
                                        // Only commodities advance the column count; ads never
                                        // take a column.
                                        if (++column == columns) {
                                            column = 0;
                                            if (!arrayList2.isEmpty()) {
                                                arrayList.addAll(arrayList2);
                                                arrayList2.clear();
                                            }
                                        }
                                    } else if (item instanceof AdItem2) {
                                        // An ad met at the start of a row goes straight in.
                                        if (column == 0) {
                                            arrayList.add(item);
                                        } else {
                                            arrayList2.add(item);
                                        }
                                    } else {
                                        // Any other ListItem type stops through throwUnsupported;
                                        // the null return is reached only if that call returns.
                                        SettingsCallbacks.throwUnsupported();
                                        return null;
                                    }
                                }
                                // Ads still held when the list ends are appended even though the
                                // last row is short.
                                if (!arrayList2.isEmpty()) {
                                    arrayList.addAll(arrayList2);
                                    arrayList2.clear();
                                }
                                items = arrayList;
                            }
                            ((ComposerImpl) composer2).updateRememberedValue(items);
                            N2 = items;
                        }
                        List list2 = (List) N2;
                        boolean hasMore = success.hasMore;
                        // Load-more action, remembered per view model instance, which calls
                        // load(false, false); observeLoadMore gets it together with the scroll
                        // state and hasMore.
                        boolean viewModelChanged2 = ((ComposerImpl) composer2).changedInstance(viewModel);
                        Object cached2 = ((ComposerImpl) composer2).rememberedValue();
                        if (viewModelChanged2 || cached2 == empty3) {
                            cached2 = new ViewModelAction(viewModel, 2);
                            ((ComposerImpl) composer2).updateRememberedValue(cached2);
                        }
                        Function0 onLoadMore = (Function0) cached2;
                        LazyGridState scrollState = this.scrollState;
                        AppFiles.observeLoadMore(scrollState, hasMore, onLoadMore, composer2, 0);
                        androidx.compose.foundation.lazy.grid.GridCells.Fixed gridCells = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(columns);
                        androidx.compose.ui.Modifier fillMaxSize = f2_2.c;
                        PaddingValues u1Var = layout.Dps.paddingValues(8, 8, 8, 80);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical g = f0.h_2.g(8);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical g2 = f0.h_2.g(8);
                        // The grid content lambda is rebuilt when the reordered list, columns,
                        // click handler, ad tools or Success instance change. Each rememberedValue
                        // call reads the next slot, so the order of these remember steps must stay
                        // as it is.
                        boolean dVar2 = ((ComposerImpl) composer2).changedInstance(list2) | ((ComposerImpl) composer2).changed(columns);
                        Function1 function1 = this.onItemClick;
                        boolean fVar = dVar2 | ((ComposerImpl) composer2).changed(function1);
                        AdTools adTools = this.adTools;
                        boolean viewModelChanged3 = fVar | ((ComposerImpl) composer2).changedInstance(adTools) | ((ComposerImpl) composer2).changedInstance(success);
                        Object obj10 = ((ComposerImpl) composer2).rememberedValue();
                        if (viewModelChanged3 || obj10 == empty3) {
                            obj10 = new ComposeActions(list2, success, columns, function1, adTools, 6);
                            ((ComposerImpl) composer2).updateRememberedValue(obj10);
                        }
                        a.a_2.c(gridCells, fillMaxSize, scrollState, u1Var, g, g2, null, false, null, (Function1) obj10, composer2, 1772592, 912);
                        ((ComposerImpl) composer2).endReplaceGroup();
                    } else {
                        // A ListState outside the four handled types ends in the exception from
                        // g1_2.unexpectedState.
                        throw g1_2.unexpectedState((ComposerImpl) composer2, 1599818668, false);
                    }
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
