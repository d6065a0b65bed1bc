/*
 * Renders a Compose listing screen through one Function3 whose kind field picks one of two bodies.
 * Kind 0, built by the constructor taking a MutableState, lays out a padded full-size node and
 * hands AlertDialogHost.show a refreshing flag, a remembered callback, and a kind-1 instance of
 * this class as its content. Kind 1 reads the shared ListingState and draws a progress spinner, an
 * error or empty message, or a grid of listings. Both kinds share the view model, grid state,
 * click handler, ad tools and state object, which the outer body passes unchanged into the inner
 * one. Composer groups and remembered values are opened and closed in a fixed order that has to
 * stay balanced.
 */
package app.topiclist;

import android.content.res.Configuration;

import com.bumptech.glide.g_2;
import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import kotlin.Unit;

import layout.ComposableHelper;
import layout.ComposeRowScope;
import androidx.compose.foundation.layout.PaddingValues;
import layout.ComposeUtils;
import layout.Arrangement;
import layout.ArrangementFactory;
import androidx.compose.ui.Modifier;
import layout.ModifierFactory;
import androidx.compose.foundation.layout.PaddingValues;

import app.background2.ProgressIndicator;

import refresh.AlertDialogHost;

import androidx.compose.foundation.lazy.grid.GridCells.Fixed;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import runtime.ComposeStates;
import runtime.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import market.listings3.AdItem2;
import market.listings3.CommodityItem;
import market.listings3.EmptyState;
import market.listings3.ErrorState;
import market.listings3.ListingItem;
import market.listings3.ListingState;
import market.listings3.ListingsViewModel;
import market.listings3.LoadingState;
import market.listings3.SuccessState;

import res.StringResUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import lambdas.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import paging.AppFiles;

import androidx.compose.ui.layout.MeasurePolicy;

import node.LayoutNodeKeys;

import modifier.AlignmentHolder;
import modifier.ColorPalette;
import modifier.ModifierComposer;
import androidx.compose.ui.Modifier;

import platform.LocalContext;

import actions.IndexedAction;

import errors.BranchErrors;

import app.forum.helper.ViewFinder;
import app.market.compose2.ComposeActions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.composables.ads.UiHelpers;

import grid.LazyVerticalGrid;

public final class TopicListContentLambda implements Function3
{
    /**
     * 0 selects the outer padded layout branch of invoke; 1 selects the inner branch (the switch's
     * default) that draws content for the current ListingState.
     */
    public final int kind;
    public final ListingsViewModel viewModel;
    public final LazyGridState listState;
    public final Function1 onItemClick;
    public final AdTools adTools;
    public final State dataState;

    /**
     * Builds the inner, kind-1 instance; the outer branch calls this constructor when it wraps the
     * content lambda.
     */
    public TopicListContentLambda(ListingsViewModel viewmodel, LazyGridState listState, Function1 onItemClick, AdTools adTools, State dataState)
    {
        this.kind = 1;
        this.viewModel = viewmodel;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.adTools = adTools;
        this.dataState = dataState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Used as the starting Modifier that padding and align are applied to.
        androidx.compose.ui.Modifier.Companion palette = ColorPalette.base;
        Object empty = ComposerConstants.empty;
        switch(kind) {
            case 0: {
                PaddingValues it = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                // When the caller left the parameter's change bits unset, they are filled in: 4 if
                // the padding changed since the last composition, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(it) ? 4 : 2;
                }

                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute decides from the change bits and the low force bit whether the
                // body runs; otherwise the whole group is skipped.
                if (composerImpl.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    androidx.compose.ui.Modifier fillMaxSize = ComposeUtils.fillMaxSize;
                    androidx.compose.ui.Modifier modifier = ModifierFactory.padding(palette, it).then(fillMaxSize);
                    androidx.compose.ui.layout.MeasurePolicy paddingModifier = ComposableHelper.measurePolicy(AlignmentHolder.topStart, false);
                    // The composite key hash, narrowed to an int, is stored on the node below
                    // along with the composition locals and the materialized modifier.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier composedModifier = ModifierComposer.materialize(composerImpl, modifier);
                    Function0 modifierOp = LayoutNodeKeys.create;
                    // A new layout node is created only while the composer is inserting; on
                    // recomposition the existing node is reused and its properties updated.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(modifierOp);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeStates.update(composerImpl, paddingModifier, LayoutNodeKeys.setMeasurePolicy);
                    ComposeStates.update(composerImpl, localMap, LayoutNodeKeys.setLocalMap);
                    ComposeStates.update(composerImpl, hashCode, LayoutNodeKeys.setKeyHash);
                    ComposeStates.updateKeyHash(composerImpl, LayoutNodeKeys.keyHashUpdate);
                    ComposeStates.update(composerImpl, composedModifier, LayoutNodeKeys.setModifier);

                    State state = this.dataState;
                    boolean isLoading = (ListingState) state.getValue() instanceof LoadingState;

                    ListingsViewModel commonViewModel = this.viewModel;

                    // Refreshing is true only when the state is LoadingState and the view model
                    // flag is set; a first load with the flag clear stays false here.
                    boolean refreshing = isLoading && commonViewModel.refreshing;
                    boolean changedInvalidate = composerImpl.changedInstance(commonViewModel);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The callback is rebuilt only when the view model instance changes or nothing
                    // has been remembered yet, so recompositions pass the same object.
                    if (changedInvalidate || rememberedValue == empty) {
                        rememberedValue = new TopicListActionCallback(commonViewModel, 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }

                    Function0 function0 = (Function0) rememberedValue;
                    // The nested lambda uses the five-argument constructor, so it runs the kind-1
                    // branch with the same view model, grid state, click handler, ad tools and
                    // state.
                    AlertDialogHost.show(refreshing, function0, fillMaxSize, null, null, null,
                            ComposableLambdas.composableLambda(2112882825, new TopicListContentLambda(commonViewModel, this.listState, this.onItemClick, this.adTools, state), composerImpl),
                            composerImpl, 1573248, 56);

                    // Closes the node opened by startReusableNode; without it the composer's node
                    // stack would be unbalanced.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unit;
            }

            default: {
                ComposeRowScope rs = (ComposeRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;

                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(rs) ? 4 : 2;
                }

                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    ListingState state = (ListingState) this.dataState.getValue();

                    ListingsViewModel commonViewModel = this.viewModel;

                    // Each state branch opens its own replace group with a distinct key, so
                    // switching between states replaces the previous branch's content instead of
                    // reusing it.
                    if (state instanceof LoadingState) {
                        composerImpl.startReplaceGroup(2146621787);
                        // The spinner is shown only when not refreshing; while refreshing an empty
                        // group with another key is emitted, and the change of key marks the
                        // switch.
                        if (!commonViewModel.refreshing) {
                            composerImpl.startReplaceGroup(2146678765);
                            ProgressIndicator.CircularProgress(rs.align(palette, AlignmentHolder.center), g_2.j(R.color.new_green_color, composerImpl), 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60);
                        } else {
                            composerImpl.startReplaceGroup(2142749081);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endReplaceGroup();
                    } else if (state instanceof ErrorState) { // Error State
                        composerImpl.startReplaceGroup(2147013751);
                        String s = ((ErrorState) state).message;
                        // A null error message falls back to a string resource; the else branch
                        // opens and closes an empty group keyed apart from the one given to
                        // stringResource.
                        if (s == null) {
                            s = StringResUtils.stringResource(composerImpl, -1039117420, R.string.error_loading_data, composerImpl, false);
                        } else {
                            composerImpl.startReplaceGroup(-1039117947);
                            composerImpl.endReplaceGroup();
                        }

                        // Retry callback variant 1 is remembered per view model instance, as in
                        // the outer branch.
                        boolean changedInvalidate = composerImpl.changedInstance(commonViewModel);
                        Object rememberRv = composerImpl.rememberedValue();
                        if (changedInvalidate || rememberRv == empty) {
                            rememberRv = new TopicListActionCallback(commonViewModel, 1);
                            composerImpl.updateRememberedValue(rememberRv);
                        }
                        UiHelpers.EmptyContent(s, null, false, (Function0) rememberRv, composerImpl, 0, 6);
                        composerImpl.endReplaceGroup();
                    } else if (state instanceof EmptyState) { // Empty State
                        composerImpl.startReplaceGroup(2147317458);
                        String emptyText = ViewFinder.getStringRes(R.string.string_empty_content, composerImpl);
                        Object rememberRv = composerImpl.rememberedValue();
                        // This remembered action has no key, so it is created once and kept for as
                        // long as this slot stays in the composition.
                        if (rememberRv == empty) {
                            rememberRv = new IndexedAction(14);
                            composerImpl.updateRememberedValue(rememberRv);
                        }

                        UiHelpers.EmptyContent(emptyText, null, false, (Function0) rememberRv, composerImpl, 3456, 2);
                        composerImpl.endReplaceGroup();
                    } else if (state instanceof SuccessState) { // Success State
                        composerImpl.startReplaceGroup(-2147229168);

                        int columns = (
                                composerImpl.consume(LocalContext.configuration)).screenWidthDp;

                        // Width in dp picks the column count: 600 or more gives 3 columns, so 600
                        // gives 3 and 599 gives 2.
                        columns = columns >= 600 ? 3 : 2;

                        SuccessState success = (SuccessState) state;

                        // Xử lý danh sách items
                        List items = success.items;
                        // The rearranged list is recomputed only when the item list or column
                        // count changes.
                        boolean changedInvalidate = composerImpl.changed(items) | composerImpl.changed(columns);

                        Object rememberRv2 = composerImpl.rememberedValue();
                        if (changedInvalidate || rememberRv2 == empty) {
                            // Ads are moved so each one starts a row: an AdItem2 met at counter 0
                            // is added at once, otherwise it waits in mobs until enough
                            // CommodityItems fill the row. With 2 columns, [C1, A1, C2, C3]
                            // becomes [C1, C2, A1, C3].
                            if (!items.isEmpty())
                            {
                                ArrayList temp = new ArrayList(items.size());

                                // Ads that must wait until the current row is complete
                                ArrayList mobs = new ArrayList();
                                Iterator iterator = items.iterator();
                                int counter = 0;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        if (!mobs.isEmpty()) {
                                            temp.addAll(mobs);
                                            mobs.clear();
                                        }

                                        items = temp;
                                        break;
                                    }

                                    ListingItem item = (ListingItem) iterator.next();
                                    if (item instanceof CommodityItem) {
                                        temp.add(item);
                                        counter++;
                                        // A full row flushes the waiting ads after it and resets
                                        // the counter; ads are not counted as row cells.
                                        if (counter == columns) {
                                            if (mobs.isEmpty()) {
                                                counter = 0;
                                            } else {
                                                temp.addAll(mobs);
                                                mobs.clear();
                                                counter = 0;
                                            }
                                        }
                                    } else if (item instanceof AdItem2) {
                                        if (counter == 0) {
                                            temp.add(item);
                                        } else {
                                            mobs.add(item);
                                        }
                                    } else {
                                        // Any item that is neither a CommodityItem nor an AdItem2
                                        // is passed to BranchErrors.unexpected().
                                        BranchErrors.unexpected();
                                        return null;
                                    }
                                }
                            }

                            // An empty list skips the loop and is remembered as it is.
                            composerImpl.updateRememberedValue(items);
                            rememberRv2 = items;
                        }

                        List processedItems = (List) rememberRv2;
                        boolean hasMore = success.hasMore;

                        // Xử lý load more
                        boolean changedInvalidate4 = composerImpl.changedInstance(commonViewModel);
                        Object rememberRv4 = composerImpl.rememberedValue();
                        if (changedInvalidate4 || rememberRv4 == empty) {
                            // Variant 2 of the callback is the load-more action, remembered per
                            // view model instance.
                            rememberRv4 = new TopicListActionCallback(commonViewModel, 2);
                            composerImpl.updateRememberedValue(rememberRv4);
                        }

                        Function0 onLoadMore = (Function0) rememberRv4;

                        LazyGridState listState = this.listState;

                        // AppFiles.loadMore receives the grid state, the hasMore flag from the
                        // state and the callback.
                        AppFiles.loadMore(listState, hasMore, onLoadMore, composerImpl, 0);

                        Fixed gridCells = new Fixed(columns);

                        androidx.compose.ui.Modifier modifier = ComposeUtils.fillMaxSize;

                        float spacing = 8;

                        // Arguments are 8, 8, 8 and 80, so one side gets 80 dp and the other three
                        // get the same 8 dp used between items.
                        PaddingValues padding = layout.Dps.paddingValues(spacing, spacing, spacing, 80);

                        Arrangement bottomHorizontal = ArrangementFactory.spacedBy(spacing);

                        Arrangement bottomVertical = ArrangementFactory.spacedBy(spacing);

                        Function1 onItemClick = this.onItemClick;
                        AdTools adTools = this.adTools;
                        boolean changedInvalidate9 = composerImpl.changedInstance(processedItems) | composerImpl.changed(columns) | composerImpl.changed(onItemClick) | composerImpl.changedInstance(adTools);
                        // The item content block is rebuilt when the list, column count, click
                        // handler, ad tools or the state object changes.
                        boolean changedInvalidate10 = composerImpl.changedInstance(state) | changedInvalidate9;
                        Object rememberRv5 = composerImpl.rememberedValue();
                        if (changedInvalidate10 || rememberRv5 == empty) {
                            rememberRv5 = new ComposeActions(processedItems, success, columns, onItemClick, adTools, 4);
                            composerImpl.updateRememberedValue(rememberRv5);
                        }

                        Function1 contentBlock = (Function1) rememberRv5;

                        LazyVerticalGrid.show(gridCells, modifier, listState, padding, bottomVertical, bottomHorizontal, null, false, null, contentBlock, composerImpl, 1772592, 912);

                        composerImpl.endReplaceGroup();
                    } else {
                        // Any other ListingState subtype ends composition with an exception.
                        throw g1_2.unexpectedState(composerImpl, -1039130678, false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unit;
            }
        }
    }

    /**
     * Builds the outer, kind-0 instance; note its parameter order differs from the kind-1
     * constructor, with the state second.
     */
    public TopicListContentLambda(ListingsViewModel viewmodel, MutableState dataState, LazyGridState listState, Function1 onItemClick, AdTools adTools)
    {
        this.kind = 0;
        this.viewModel = viewmodel;
        this.dataState = dataState;
        this.listState = listState;
        this.onItemClick = onItemClick;
        this.adTools = adTools;
    }
}
