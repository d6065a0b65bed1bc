/*
 * Renders the body of one of three Compose screens through a single Function3. Its invoke receives
 * an outer value (padding or a box scope), the Composer and a changed-flag int. Each constructor
 * fixes switchingField and fills the same seven Object slots with different objects, which invoke
 * casts back per branch. Branch 0 places a full-size box that hosts a search dialog. Branch 1 maps
 * a listings load state to a spinner, message or paged grid, and the default branch maps a gallery
 * state the same way; each branch either emits its content or skips its group, then returns Unit.
 */
package app.search.ui;

import android.content.res.Configuration;

import app.market.compose2.ComposeActions;

import app.bonus2.ActionCallback;
import bonus.ErrorLoadingIndicator;

import callbacks.NoOpCallback;

import checks.Kinds;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.market.listings.ListingsActivity;

import dialogs.AlertDialogHost;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import grid.LazyGrid;

import lambdas.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import layout.BoxLayouts;
import layout.BoxMeasureSpec;
import androidx.compose.foundation.layout.PaddingValues;
import layout.ComposeUtils;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import layout.PaddingHelpers;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import layout.Spacings;

import androidx.compose.foundation.lazy.grid.GridCells.Fixed;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import market.listings2.ListingsClickAction;

import ixrinia.CommodityListViewModel;
import ixrinia.EmptyState;
import ixrinia.FailedState;
import ixrinia.ItemCallback;
import ixrinia.LoadingState;
import ixrinia.SuccessState;

import app.background2.ProgressIndicator;

import androidx.compose.ui.layout.MeasurePolicy;

import app.composables.ads.UiHelpers;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import app.observer.ErrorState;
import app.observer.GalleryLoaded;
import observer.GalleryLoading;
import app.observer.GalleryState;
import app.observer.GalleryViewModel;

import paging.ListingsSection;

import platform.LocalContext;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import resources.StringResUtils;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import runtime.ComposerConstants;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import market.search.SearchViewModel;

import app.market.orders.ScreenContentLambda;

import androidx.compose.ui.res.StringResources_androidKt;

import ui.AlignmentHolder;
import ui.ColorPalette;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

/**
 * Composable content shared by three screens; switchingField selects the search dialog host (0),
 * the market listings grid (1) or the bonus gallery grid (2).
 */
public final class ListingsContentLambda implements Function3 {
    /**
     * Branch selector read once per invoke: 0 and 1 pick their own cases, and any other value,
     * which the gallery constructor sets as 2, falls to the default branch.
     */
    public final int switchingField;
    /**
     * The seven slots hold different types per branch, as each constructor assigns them; invoke
     * casts every slot back to exactly the type its constructor stored, so storing anything else
     * makes the cast throw ClassCastException during composition.
     */
    public final Object optionValue;
    public final Object ownerValue;
    public final Object dataValue;
    public final Object primaryAction;
    public final Object stateValue;
    public final Object optionLabel;
    public final Object holderValue;

    /**
     * Gallery form: stores the back action, view model, key, two callbacks, the per-item callback
     * and the gallery state holder, which the default branch reads back.
     */
    public ListingsContentLambda(Function0 onBack, GalleryViewModel viewModel, String key, Function1 firstCallback, Function1 secondCallback, Function2 itemCallback, MutableState galleryState) {
        switchingField = 2;
        optionValue = onBack;
        ownerValue = viewModel;
        dataValue = key;
        primaryAction = firstCallback;
        this.stateValue = secondCallback;
        optionLabel = itemCallback;
        this.holderValue = galleryState;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // All fields are copied to locals before the switch so every branch casts from the same
        // set; ComposerConstants.empty is the sentinel that rememberedValue returns when nothing
        // has been stored in the slot yet.
        int kind = this.switchingField;
        Modifier.Companion modifier = ColorPalette.instance;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerConstants.empty;
        Object held = this.holderValue;
        Object label = optionLabel;
        Object state = this.stateValue;
        Object action = primaryAction;
        Object data = dataValue;
        Object owner = ownerValue;
        Object option = optionValue;
        switch (kind) {
            case 0:
                {
                    int unchangedFlag = 2;
                    SoftwareKeyboardController keyboard = (SoftwareKeyboardController) option;
                    FocusManager focus = (FocusManager) owner;
                    SearchViewModel viewModel = (SearchViewModel) data;
                    State visibleState = (State) state;
                    LazyGridState gridState = (LazyGridState) held;
                    Function1 callback = (Function1) action;
                    State textState = (State) label;
                    PaddingValues padding = (PaddingValues) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    // getClass on the padding throws NullPointerException for a null argument
                    // before any composition work starts.
                    padding.getClass();
                    // When the caller has not already encoded the padding's change state in bits
                    // 1-2, the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(padding) ? 4 : unchangedFlag;
                    }
                    // Skipping is only possible when the masked flags equal 18, that is 16 | 2:
                    // for example changed = 18 gives 18 & 0x13 = 18 and may skip, while changed =
                    // 20 (padding changed) gives 16, so the body runs.
                    boolean shouldRun = (changed & 0x13) != 18;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, changed & 1)) {
                        // The modifier applies the outer padding first and then full size, so the
                        // box fills what remains inside that padding.
                        Modifier padded = PaddingHelpers.padding(modifier, padding);
                        Modifier fill = ComposeUtils.fillMaxSize;
                        Modifier filled = padded.then(fill);
                        androidx.compose.ui.layout.MeasurePolicy policy = BoxLayouts.measurePolicy(AlignmentHolder.topStart, false);
                        int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierComposer.materialize(impl, filled);
                        NodeComposeKeys.instance.getClass();
                        Function0 factory = LayoutNodeKeys.factory;
                        // Node emission: the node is created on first insertion or reused on
                        // recomposition, then measure policy, composition locals, key hash and
                        // modifier are applied before endNode; keeping this order keeps slot
                        // positions consistent between compositions.
                        impl.startNode();
                        if (impl.getInserting()) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        ComposeStates.setValue(impl, policy, LayoutNodeKeys.setMeasurePolicy);
                        ComposeStates.setValue(impl, localMap, LayoutNodeKeys.setLocalMap);
                        ComposeStates.setValue(impl, hashCode, LayoutNodeKeys.setKeyHash);
                        ComposeStates.updateKeyHash(impl, LayoutNodeKeys.keyHashUpdate);
                        ComposeStates.setValue(impl, materialized, LayoutNodeKeys.setModifier);
                        boolean visible = (Boolean) visibleState.getValue();
                        // Non-short-circuit | makes every changed call run, since each call reads
                        // and records its own slot; with || later slots would be left unvisited
                        // and the stored values would shift out of place.
                        boolean invalid = impl.changed(keyboard) | impl.changedInstance(focus) | impl.changedInstance(viewModel);
                        Object dismiss = impl.rememberedValue();
                        // The dismiss action is rebuilt only on first composition or when the
                        // keyboard, focus manager or view model changed; otherwise the same
                        // remembered instance is passed again.
                        if (invalid || dismiss == empty) {
                            dismiss = new SearchClickAction(keyboard, focus, viewModel, 1);
                            impl.updateRememberedValue(dismiss);
                        }
                        // Visibility comes from visibleState, read inside this box so a change to
                        // it recomposes this scope; the dialog content is a keyed composable
                        // lambda wrapping the search screen content with the view model, grid
                        // state, callback and both states.
                        AlertDialogHost.show(visible, (Function0) dismiss, fill, null, null, null,
                                ComposableLambdas.composableLambda(-933998009, new ScreenContentLambda(viewModel, gridState, callback, textState, visibleState), impl), impl, 1573248, 56);
                        impl.endNode();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Listings branch: the outer argument is a box scope, used below to center the
                    // spinner.
                    CommodityListViewModel viewModel = (CommodityListViewModel) option;
                    ListingsActivity activity = (ListingsActivity) owner;
                    LazyGridState gridState = (LazyGridState) held;
                    Category category = (Category) data;
                    AdTools tools = (AdTools) label;
                    State listingsState = (State) state;
                    State refreshingState = (MutableState) action;
                    BoxMeasureSpec scope = (BoxMeasureSpec) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int skipBit = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, skipBit)) {
                        // The current listings state decides which of four exclusive groups is
                        // emitted; each uses its own replace-group key, so switching states
                        // discards the previous group's slots.
                        ItemCallback value = (ItemCallback) listingsState.getValue();
                        if (Kinds.equal(value, LoadingState.INSTANCE)) {
                            impl.startReplaceGroup(1648190160);
                            // While refreshingState is true no spinner is drawn here, but an empty
                            // group is still started so the two endReplaceGroup calls below stay
                            // balanced.
                            if (!(Boolean) refreshingState.getValue()) {
                                impl.startReplaceGroup(1648225283);
                                ProgressIndicator.CircularProgress(scope.align(modifier, AlignmentHolder.center), com.bumptech.glide.g_2.j(R.color.new_green_color, impl), 0.0F,
                                        0L, 0, 0.0F, impl, 0, 60);
                            } else {
                                impl.startReplaceGroup(1636342983);
                            }
                            impl.endReplaceGroup();
                            impl.endReplaceGroup();
                        } else if (value instanceof FailedState) {
                            impl.startReplaceGroup(1648516900);
                            String message = ((FailedState) value).message;
                            // A null failure message falls back to the generic loading-error
                            // string; the non-null path opens and closes an empty group so both
                            // paths occupy a group.
                            if (message == null) {
                                message = StringResUtils.loadString(impl, 1715748006, R.string.error_loading_data, impl, false);
                            } else {
                                impl.startReplaceGroup(1715747479);
                                impl.endReplaceGroup();
                            }
                            // The retry action (variant 1) is remembered against the view model
                            // and activity and rebuilt only when either changes.
                            boolean invalid = impl.changedInstance(viewModel) | impl.changedInstance(activity);
                            Object retry = impl.rememberedValue();
                            if (invalid || retry == empty) {
                                retry = new ListingsClickAction(viewModel, activity, 1);
                                impl.updateRememberedValue(retry);
                            }
                            UiHelpers.showMessage(message, null, false, (Function0) retry, impl, 0, 6);
                            impl.endReplaceGroup();
                        } else if (Kinds.equal(value, EmptyState.INSTANCE)) {
                            impl.startReplaceGroup(1648968880);
                            String text = StringResources_androidKt.stringResource(R.string.string_empty_content, impl, 0);
                            // The empty-state callback has no inputs, so it is created once and
                            // then reused from the slot on every recomposition.
                            Object noOp = impl.rememberedValue();
                            if (noOp == empty) {
                                noOp = new NoOpCallback(14);
                                impl.updateRememberedValue(noOp);
                            }
                            UiHelpers.showMessage(text, null, false, (Function0) noOp, impl, 3456, 2);
                            impl.endReplaceGroup();
                        } else {
                            // Any state other than loading, failed, empty or success throws, so a
                            // new state type needs its own branch above this check.
                            if (!(value instanceof SuccessState)) {
                                throw g1_2.unexpectedState(impl, 1715738691, false);
                            }
                            impl.startReplaceGroup(1649369803);
                            int columns;
                            // A screen width of 600dp or more gives three columns, anything
                            // narrower two; for example 411dp gives 2 and 800dp gives 3.
                            if (impl.consume(LocalContext.configuration).screenWidthDp >= 600) {
                                columns = 3;
                            } else {
                                columns = 2;
                            }
                            SuccessState success = (SuccessState) value;
                            boolean loadingMore = success.loadingMore;
                            boolean invalid = impl.changedInstance(viewModel) | impl.changedInstance(activity);
                            Object loadMore = impl.rememberedValue();
                            if (invalid || loadMore == empty) {
                                loadMore = new ListingsClickAction(viewModel, activity, 2);
                                impl.updateRememberedValue(loadMore);
                            }
                            // The same gridState is handed to this hook and to the grid below, so
                            // both act on one scroll position; the hook also gets the loadingMore
                            // flag and the load-more action (variant 2), remembered against view
                            // model and activity.
                            ListingsSection.observeEnd(gridState, loadingMore, (Function0) loadMore, impl, 0);
                            Fixed cells = new Fixed(columns);
                            Modifier fill = ComposeUtils.fillMaxSize;
                            float spacing = 8;
                            // Content padding is 8 at start, top and end and 80 at the bottom,
                            // leaving space under the last row; both arrangements use the same 8
                            // gap between cells.
                            PaddingValues contentPadding = new PaddingValues(spacing, spacing, spacing, 80);
                            Arrangement.HorizontalOrVertical verticalSpacing = Spacings.spacedBy(spacing);
                            Arrangement.HorizontalOrVertical horizontalSpacing = Spacings.spacedBy(spacing);
                            // The item content is rebuilt when the success state, category, column
                            // count, activity or ad tools change; the column count is a key
                            // because the item factory receives it.
                            boolean itemsInvalid = impl.changedInstance(value) | impl.changedInstance(category) | impl.changed(columns) | impl.changedInstance(activity) | impl.changedInstance(tools);
                            Object content = impl.rememberedValue();
                            if (itemsInvalid || content == empty) {
                                content = new ComposeActions(success, category, columns, activity, tools, 8);
                                impl.updateRememberedValue(content);
                            }
                            LazyGrid.verticalGrid(cells, fill, gridState, contentPadding, horizontalSpacing, verticalSpacing, null, false, null, (Function1) content, impl, 1772592, 912);
                            impl.endReplaceGroup();
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Function0 onBack = (Function0) option;
                    // Gallery branch: unlike the other two, it never asks the composer about the
                    // scope's change state, so its skip check uses only mask 0x11 against 16.
                    GalleryViewModel viewModel = (GalleryViewModel) owner;
                    String key = (String) data;
                    Function1 firstCallback = (Function1) action;
                    Function1 secondCallback = (Function1) state;
                    Function2 itemCallback = (Function2) label;
                    State galleryState = (MutableState) held;
                    BoxMeasureSpec scope = (BoxMeasureSpec) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    scope.getClass();
                    // For example changed = 16 gives 16 and may skip, while 17 gives 17 because
                    // bit 0 is set, so the body runs.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, skipBit)) {
                        GalleryState value = (GalleryState) galleryState.getValue();
                        // Loading shows a spinner centered in a full-size box, emitted with the
                        // same node sequence as branch 0.
                        if (value instanceof GalleryLoading) {
                            impl.startReplaceGroup(883085964);
                            Modifier fill = ComposeUtils.fillMaxSize;
                            androidx.compose.ui.layout.MeasurePolicy policy = BoxLayouts.measurePolicy(AlignmentHolder.center, false);
                            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierComposer.materialize(impl, fill);
                            NodeComposeKeys.instance.getClass();
                            Function0 factory = LayoutNodeKeys.factory;
                            impl.startNode();
                            if (impl.getInserting()) {
                                impl.createNode(factory);
                            } else {
                                impl.useNode();
                            }
                            ComposeStates.setValue(impl, policy, LayoutNodeKeys.setMeasurePolicy);
                            ComposeStates.setValue(impl, localMap, LayoutNodeKeys.setLocalMap);
                            ComposeStates.setValue(impl, hashCode, LayoutNodeKeys.setKeyHash);
                            ComposeStates.updateKeyHash(impl, LayoutNodeKeys.keyHashUpdate);
                            ComposeStates.setValue(impl, materialized, LayoutNodeKeys.setModifier);
                            ProgressIndicator.CircularProgress(null, com.bumptech.glide.g_2.j(R.color.new_green_color, impl), 0.0F, 0L, 0, 0.0F, impl,
                                    0, 61);
                            impl.endNode();
                            impl.endReplaceGroup();
                        } else if (value instanceof ErrorState) {
                            impl.startReplaceGroup(883450369);
                            ErrorState error = (ErrorState) value;
                            // A blocking error replaces the content with the error screen wired to
                            // onBack; a non-blocking one shows the message full size with a retry
                            // action (variant 0) remembered against view model and key.
                            if (error.blocking) {
                                impl.startReplaceGroup(883479044);
                                ErrorLoadingIndicator.show(onBack, impl, 0);
                                impl.endReplaceGroup();
                            } else {
                                impl.startReplaceGroup(883588722);
                                Modifier fill = ComposeUtils.fillMaxSize;
                                String message = error.message;
                                boolean invalid = impl.changedInstance(viewModel) | impl.changed(key);
                                Object retry = impl.rememberedValue();
                                if (invalid || retry == empty) {
                                    retry = new ActionCallback(viewModel, key, 0);
                                    impl.updateRememberedValue(retry);
                                }
                                UiHelpers.showMessage(message, fill, true, (Function0) retry, impl, 432, 0);
                                impl.endReplaceGroup();
                            }
                            impl.endReplaceGroup();
                        } else {
                            if (!(value instanceof GalleryLoaded)) {
                                throw g1_2.unexpectedState(impl, -2049722725, false);
                            }
                            impl.startReplaceGroup(883974362);
                            GalleryLoaded loaded = (GalleryLoaded) value;
                            // A loaded gallery with no items shows the empty-bonus text with its
                            // own retry action (variant 1) instead of an empty grid.
                            if (loaded.items.isEmpty()) {
                                impl.startReplaceGroup(883981461);
                                Modifier fill = ComposeUtils.fillMaxSize;
                                String text = StringResources_androidKt.stringResource(R.string.title_bonus_empty, impl, 0);
                                boolean invalid = impl.changedInstance(viewModel) | impl.changed(key);
                                Object retry = impl.rememberedValue();
                                if (invalid || retry == empty) {
                                    retry = new ActionCallback(viewModel, key, 1);
                                    impl.updateRememberedValue(retry);
                                }
                                UiHelpers.showMessage(text, fill, true, (Function0) retry, impl, 432, 0);
                                impl.endReplaceGroup();
                            } else {
                                impl.startReplaceGroup(884334303);
                                int columns;
                                // Gallery columns are one more than the listings grid: 4 at 600dp
                                // or wider, otherwise 3.
                                if (impl.consume(LocalContext.configuration).screenWidthDp >= 600) {
                                    columns = 4;
                                } else {
                                    columns = 3;
                                }
                                Fixed cells = new Fixed(columns);
                                Modifier fill = ComposeUtils.fillMaxSize;
                                // The grid content is rebuilt if the loaded state, column count or
                                // any of the three callbacks changes; all five checks run because
                                // of the non-short-circuit |.
                                boolean invalid = impl.changedInstance(value) | impl.changed(columns) | impl.changed(firstCallback) | impl.changed(secondCallback) | impl.changed(itemCallback);
                                Object content = impl.rememberedValue();
                                if (invalid || content == empty) {
                                    content = new ComposeActions(loaded, columns, firstCallback, secondCallback, itemCallback);
                                    impl.updateRememberedValue(content);
                                }
                                // Unlike the listings grid, no shared grid state or content
                                // padding is passed here, and no pagination hook is attached to
                                // this grid.
                                LazyGrid.verticalGrid(cells, fill, null, null, null, null, null, false, null, (Function1) content, impl, 48, 1020);
                                impl.endReplaceGroup();
                            }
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
     * Listings form: listingsState goes into stateValue and refreshingState into primaryAction,
     * which is where branch 1 reads them back.
     */
    public ListingsContentLambda(CommodityListViewModel viewModel, ListingsActivity activity, LazyGridState gridState, Category category, AdTools tools, MutableState listingsState, MutableState refreshingState) {
        switchingField = 1;
        optionValue = viewModel;
        ownerValue = activity;
        this.holderValue = gridState;
        dataValue = category;
        optionLabel = tools;
        this.stateValue = listingsState;
        primaryAction = refreshingState;
    }

    /**
     * Search form: keyboard, focus manager and view model feed the remembered dismiss action,
     * while visibleState, gridState, callback and textState are passed on to the dialog content.
     */
    public ListingsContentLambda(SoftwareKeyboardController keyboard, FocusManager focus, SearchViewModel viewModel, MutableState visibleState, LazyGridState gridState, Function1 callback, MutableState textState) {
        switchingField = 0;
        optionValue = keyboard;
        ownerValue = focus;
        dataValue = viewModel;
        this.stateValue = visibleState;
        this.holderValue = gridState;
        primaryAction = callback;
        optionLabel = textState;
    }
}
