/*
 * Composable body that receives a PaddingValues, a Composer and change flags, and builds the
 * search screen inside a full-size column. The column holds a full-width row with a "search all
 * site" link, a slash, and a category link whose text comes from searchText or a default string. A
 * divider and a weighted box follow the row. The box shows the result list through
 * AlertDialogHost.show with a ListContentComposable. When showCategories is true and categories is
 * non-empty, a lazy category list is drawn over the results. Click actions are cached with
 * rememberedValue and rebuilt only when their inputs change. Each node opened with
 * startReusableNode is closed by an endNode in reverse order.
 */
package app.forum;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import androidx.compose.foundation.layout.PaddingValues;
import layout.ComposeUtils;
import layout.RowLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.background2.TextComposable;

import lazy.LazyColumns;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class SearchHeaderContent implements kotlin.jvm.functions.Function3 {
    public final long backgroundColor;
    public final State categories;
    public final kotlin.jvm.functions.Function1 onCategorySelected;
    public final kotlin.jvm.functions.Function0 onSearchClick;
    public final kotlin.jvm.functions.Function1 onSearchSubmit;
    public final kotlin.jvm.functions.Function1 onTopicClick;
    public final pager.PagerHolder navigator;
    public final AdTools adTools;
    /**
     * Its value decides whether results count as loaded, and it is also handed to
     * ListContentComposable.
     */
    public final State uiState;
    public final search.SearchViewModel state;
    /**
     * Not read here. It is only passed to TopicListRenderer together with showCategories.
     */
    public final MutableState pendingCategory;
    /**
     * A SoftwareKeyboardController given to TopicListRenderer; a change to it forces the renderer
     * to be rebuilt.
     */
    public final SoftwareKeyboardController listState;
    /**
     * Used only as an argument to ListContentComposable.
     */
    public final long selectedId;
    public final State searchText;
    public final MutableState showCategories;

    /**
     * Parameter order differs from the field order, so callers must pass arguments by this
     * signature. uiState, searchText and categories arrive as MutableState and are kept as
     * State.
     */
    public SearchHeaderContent(search.SearchViewModel state, long backgroundColor, MutableState uiState, kotlin.jvm.functions.Function0 onSearchClick, MutableState searchText, MutableState categories, SoftwareKeyboardController listState, kotlin.jvm.functions.Function1 onCategorySelected, long selectedId, pager.PagerHolder navigator, kotlin.jvm.functions.Function1 onTopicClick, kotlin.jvm.functions.Function1 onSearchSubmit, AdTools adTools, MutableState showCategories, MutableState pendingCategory) {
        this.state = state;
        this.backgroundColor = backgroundColor;
        this.uiState = uiState;
        this.onSearchClick = onSearchClick;
        this.searchText = searchText;
        this.categories = categories;
        this.listState = listState;
        this.onCategorySelected = onCategorySelected;
        this.selectedId = selectedId;
        this.navigator = navigator;
        this.onTopicClick = onTopicClick;
        this.onSearchSubmit = onSearchSubmit;
        this.adTools = adTools;
        this.showCategories = showCategories;
        this.pendingCategory = pendingCategory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues AnimatedVisibility = (PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changedFlags = (Integer) obj3;

        // Throws NullPointerException on a null padding argument.
        AnimatedVisibility.getClass();
        // Record whether the scope argument changed since the last composition.
        if ((changedFlags & 6) == 0) {
            // Values 4 and 2 mark the argument as changed or unchanged. They are computed only
            // when the caller left both bits clear, which is what mask 6 tests.
            changedFlags |= ((androidx.compose.runtime.ComposerImpl) composer).changed(AnimatedVisibility) ? 4 : 2;
        }
        // 0x13 is 19, so the body is skipped only when the masked flags equal 18. Example: flags
        // 18 give 18 and skip; flags 20 give 16, so the body composes.
        boolean shouldCompose = (changedFlags & 0x13) != 18;
        int forceFlag = changedFlags & 1;
        androidx.compose.runtime.ComposerImpl composer_d = (androidx.compose.runtime.ComposerImpl) composer;
        // When shouldExecute is false, skipToGroupEnd keeps the previous output.
        if (composer_d.shouldExecute(shouldCompose, forceFlag)) {
            // The empty modifier is the base for every child modifier built below.
            androidx.compose.ui.Modifier Modifier_d = ui.EmptyModifier.INSTANCE;
            androidx.compose.ui.Modifier scopeModifier = layout.ModifierFactory.scopeModifier(Modifier_d, AnimatedVisibility);
            androidx.compose.ui.Modifier fullSize = ComposeUtils.fillMaxSize;
            androidx.compose.ui.Modifier a10 = scopeModifier.then(fullSize);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = layout.ColumnLayout.columnPolicy(layout.Arrangements.top, ui.AlignmentHolder.centerHorizontally, composer_d, 0);
            int currentCompositeKeyHash = Long.hashCode(composer_d.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rememberedValue = composer_d.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier b10 = ui.ModifierComposer.compose(composer_d, a10);
            node.NodeComposeKeys.COMPANION.getClass();
            kotlin.jvm.functions.Function0 constructor = node.LayoutNodeKeys.Constructor;
            // createNode runs only while new content is being inserted. Otherwise the existing
            // node is reused, and the node must later be closed by endNode.
            composer_d.startReusableNode();
            if (composer_d.getInserting()) {
                composer_d.createNode(constructor);
            } else {
                composer_d.useNode();
            }
            // The measure policy, composition locals, key hash, init step and modifier are applied
            // in this order. The row and box below reuse the same setters.
            kotlin.jvm.functions.Function2 setMeasurePolicy = node.LayoutNodeKeys.SetMeasurePolicy;
            runtime.ComposeStates.set(composer_d, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setDensity = node.LayoutNodeKeys.SetDensity;
            runtime.ComposeStates.set(composer_d, rememberedValue, setDensity);
            Integer keyHash = currentCompositeKeyHash;
            kotlin.jvm.functions.Function2 setCompositeKeyHash = node.LayoutNodeKeys.SetCompositeKeyHash;
            runtime.ComposeStates.set(composer_d, keyHash, setCompositeKeyHash);
            kotlin.jvm.functions.Function1 NodeApplier = node.LayoutNodeKeys.InitNode;
            runtime.ComposeStates.init(composer_d, NodeApplier);
            kotlin.jvm.functions.Function2 setModifier = node.LayoutNodeKeys.SetModifier;
            runtime.ComposeStates.set(composer_d, b10, setModifier);
            State a = this.uiState;
            boolean isLoaded = (search.SearchResultState) a.getValue() instanceof search.LoadedSearchResult;
            search.SearchViewModel viewModel = this.state;
            // True only when the uiState value is a LoadedSearchResult and the view model's
            // shouldLoadAds flag is set. The value is the first argument to AlertDialogHost.show.
            boolean shouldLoadAds = isLoaded && viewModel.shouldLoadAds;
            androidx.compose.ui.Modifier searchResultsModifier = ComposeUtils.fillMaxWidth(Modifier_d, 1.0F);
            long searchResultsBackgroundColor = this.backgroundColor;
            androidx.compose.ui.graphics.Shape searchResultsSurface = graphics.ColorPalette.surface;
            androidx.compose.ui.Modifier searchResultsModifier2 = foundation.ModifierBuilder.background(searchResultsModifier, searchResultsBackgroundColor, searchResultsSurface);
            float A3 = 8;
            // The full-width row is painted with backgroundColor on the surface shape and padded
            // with 8 and 4.
            androidx.compose.ui.Modifier searchResultsModifier3 = layout.ModifierFactory.padding(searchResultsModifier2, A3, 4);
            androidx.compose.ui.Alignment.Vertical centerVertically = ui.AlignmentHolder.centerVertically;
            androidx.compose.ui.layout.MeasurePolicy RowMeasurePolicy = RowLayout.rowPolicy(layout.Arrangements.start, centerVertically, composer_d, 48);
            int currentCompositeKeyHash2 = Long.hashCode(composer_d.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rememberedValue2 = composer_d.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier b11 = ui.ModifierComposer.compose(composer_d, searchResultsModifier3);
            composer_d.startReusableNode();
            if (composer_d.getInserting()) {
                composer_d.createNode(constructor);
            } else {
                composer_d.useNode();
            }
            runtime.ComposeStates.set(composer_d, RowMeasurePolicy, setMeasurePolicy);
            runtime.ComposeStates.set(composer_d, rememberedValue2, setDensity);
            setters.NodeSetters.applyKeyHash(currentCompositeKeyHash2, composer_d, setCompositeKeyHash, composer_d, NodeApplier);
            runtime.ComposeStates.set(composer_d, b11, setModifier);
            State searchTextState = this.searchText;
            String currentText = (String) searchTextState.getValue();
            boolean c;
            // c is true for a null or empty text. Example: "" gives true and "java" gives false.
            if (currentText != null && currentText.length() != 0) {
                c = false;
            } else {
                c = true;
            }
            long greenColor = com.bumptech.glide.g_2.j(R.color.new_green_color, composer_d);
            String search_all_site = app.forum.helper.ViewFinder.getStringRes(R.string.search_all_site, composer_d);
            long aP = com.bumptech.glide.d_2.r(14);
            // Uses the non-short-circuit | so both changed checks always run. The action is
            // rebuilt when c or the view model instance changes, or when nothing has been
            // remembered yet.
            boolean changed = composer_d.changed(c) | composer_d.changedInstance(viewModel);
            Object searchAllAction = composer_d.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || searchAllAction == empty) {
                searchAllAction = new clicks.SearchClickAction(c, viewModel, 2);
                composer_d.updateRememberedValue(searchAllAction);
            }
            androidx.compose.ui.Modifier a3 = foundation.ModifierBuilder.clickable(Modifier_d, false, null, (kotlin.jvm.functions.Function0) searchAllAction, 15);
            float A2 = 12;
            TextComposable.text(search_all_site, layout.ModifierFactory.padding(a3, A2, A3), greenColor, aP, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer_d, 24576, 0, 262120);

            long b = com.bumptech.glide.d_2.r(14);
            // Slash between the two links, colored from the subtitleTextColor theme attribute.
            TextComposable.text("/", null, app.composables.ads.UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composer_d), b, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer_d, 24582, 0, 262122);

            String str = (String) searchTextState.getValue();
            // Only null falls back to the search_category string. An empty text is shown as it is,
            // while c is still true. The two branches use different group keys so their
            // compositions stay separate.
            if (str == null) {
                str = outlined.StringGroups.groupedString(composer_d, -1488428444, R.string.search_category, composer_d, false);
            } else {
                composer_d.startReplaceableGroup(-1488429188);
                composer_d.endReplaceGroup();
            }
            long aP2 = com.bumptech.glide.d_2.r(14);
            kotlin.jvm.functions.Function0 searchClick = this.onSearchClick;
            boolean searchClickChanged = composer_d.changed(searchClick);
            Object categoryAction = composer_d.rememberedValue();
            // The category link action wraps onSearchClick and is rebuilt only when that callback
            // changes.
            if (searchClickChanged || categoryAction == empty) {
                categoryAction = new app.async.WrappedAction(4, searchClick);
                composer_d.updateRememberedValue(categoryAction);
            }
            TextComposable.text(str, layout.ModifierFactory.padding(foundation.ModifierBuilder.clickable(Modifier_d, false, null, (kotlin.jvm.functions.Function0) categoryAction, 15), A2, A3), greenColor, aP2, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer_d, 24576, 0, 262120);

            // Closes the row, while the column stays open for the divider and box.
            composer_d.endNode();
            // Divider 0.5 thick in the line_color theme color, placed between the row and the box.
            app.background2.DividerComposables.divider(null, (float) 0.5, app.composables.ads.UiHelpers.resolveThemeColor(R.attr.line_color, composer_d), composer_d, 48, 1);

            if (!(1.0F > 0.0)) {
                checks.Requirements.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the box the height the column has left after the row
            // and divider.
            LayoutWeightElement fillMax = new LayoutWeightElement(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy BoxMeasurePolicy = layout.ComposableHelper.boxPolicy(ui.AlignmentHolder.topStart, false);
            int currentCompositeKeyHash3 = Long.hashCode(composer_d.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rememberedValue3 = composer_d.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier fillMaxSize = ui.ModifierComposer.compose(composer_d, fillMax);
            composer_d.startReusableNode();
            if (composer_d.getInserting()) {
                composer_d.createNode(constructor);
            } else {
                composer_d.useNode();
            }
            runtime.ComposeStates.set(composer_d, BoxMeasurePolicy, setMeasurePolicy);
            runtime.ComposeStates.set(composer_d, rememberedValue3, setDensity);
            setters.NodeSetters.applyKeyHash(currentCompositeKeyHash3, composer_d, setCompositeKeyHash, composer_d, NodeApplier);
            runtime.ComposeStates.set(composer_d, fillMaxSize, setModifier);
            // The refresh action depends only on the view model instance.
            boolean changed2 = composer_d.changedInstance(viewModel);
            Object refreshAction = composer_d.rememberedValue();
            if (changed2 || refreshAction == empty) {
                refreshAction = new app.dispatch.NullaryDispatcher(25, viewModel);
                composer_d.updateRememberedValue(refreshAction);
            }
            // The list lambda gets the view model, selectedId, navigator, click and submit
            // callbacks, ad tools and uiState. It is drawn with the full-size modifier.
            refresh.AlertDialogHost.show(shouldLoadAds, (kotlin.jvm.functions.Function0) refreshAction, fullSize, null, null, null, composition.ComposableLambdas.composableLambda(1033283512, new app.forum.compose.ListContentComposable(viewModel, this.selectedId, this.navigator, this.onTopicClick, this.onSearchSubmit, this.adTools, a, 2), composer_d), composer_d, 1573248, 56);

            MutableState showCategoriesState = this.showCategories;
            State categoryItems;
            // Example: showCategories true with an empty list takes the else group and draws no
            // overlay.
            if ((Boolean) showCategoriesState.getValue() && !((List) (categoryItems = this.categories).getValue()).isEmpty()) {
                composer_d.startReplaceableGroup(2063140883);
                // The overlay fills the box with the same color and shape as the header row, plus
                // an OverlayModifier.
                androidx.compose.ui.Modifier fillModifier = foundation.ModifierBuilder.background(fullSize, searchResultsBackgroundColor, searchResultsSurface).then(new ui.OverlayModifier());
                boolean categoriesChanged = composer_d.changed(categoryItems);
                SoftwareKeyboardController binder = this.listState;
                boolean binderChanged = categoriesChanged | composer_d.changed(binder);
                kotlin.jvm.functions.Function1 onSelected = this.onCategorySelected;
                boolean anyChanged = binderChanged | composer_d.changed(onSelected);
                Object b2 = composer_d.rememberedValue();
                // Only categories, the keyboard controller and onCategorySelected are compared. A
                // new pendingCategory or showCategories alone does not rebuild the renderer.
                if (anyChanged || b2 == empty) {
                    app.forum.compose.TopicListRenderer b3 = new app.forum.compose.TopicListRenderer(categoryItems, binder, onSelected, this.pendingCategory, showCategoriesState);
                    composer_d.updateRememberedValue(b3);
                    b2 = b3;
                }
                LazyColumns.lazyColumn(fillModifier, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) b2, composer_d, 0, 510);
            } else {
                // Opens an empty group with a different key, and both branches share the
                // endReplaceGroup that follows.
                composer_d.startReplaceableGroup(2050395140);
            }
            composer_d.endReplaceGroup();

            // Closes the box, then the column, in reverse order of opening.
            composer_d.endNode();
            composer_d.endNode();
        } else {
            composer_d.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
