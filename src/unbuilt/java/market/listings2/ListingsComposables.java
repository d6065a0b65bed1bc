/*
 * Builds the market listing screens as Compose functions that call into the composer by hand. Each
 * function folds a changed-or-unchanged flag per argument into an int, skips its body when the
 * composer reports nothing relevant changed, and on the way out registers a block that can re-run
 * it. The pager and the per-category list keep lambdas, a coroutine scope and effects in
 * remembered slots, so their identity survives recompositions until their keys change. The
 * category list gets its view model from the current ViewModelStoreOwner, under a key built from
 * the category. It feeds that view model's flows and a refresh action into the listing content.
 */
package market.listings2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.callbacks.DialogDispatchContent;
import app.category.ui.ComposeSlotContent;
import app.category2.CategoryViewModel;
import app.compose.viewmodel.ViewModelStoreOwnerProvider;
import app.compose2.ComposeLambda;
import app.compose4.ItemClickHandler;
import app.compose4.ListingsPanelContent;
import app.compose4.PageCountLambda;
import app.compose4.SectionBodyContent;
import app.compose7.KeyedContentFunction;
import app.composables.ads.UiHelpers;
import app.forum.ForumSearchContent;
import app.forum.helper.ViewFinder;
import app.forum.ui2.ListingsBlock;
import app.search.ui.ListingsContentLambda;
import app.settings.ui.SettingsCallbacks;
import app.util2.AppUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.OfflineComposeScreen;
import com.valnolio.android.forum.activities.offline.compose.OfflineSheetRestart;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.market.listings.ListingsActivity;

import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import kotlinx.coroutines.CoroutineScope;

import dialogs.AlertDialogHost;

import drawing.BackgroundModifiers;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import holders.ViewModelHolder;
import holders.ViewModelHolderFactory;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

import lambdas.SuspendActionLambda;

import layout.Arrangements;
import layout.ComposeUtils;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;

import ixrinia.CommodityListViewModel;
import ixrinia.ListingsViewModelFactory;

import app.background2.DividerComposables;
import material.ListItemColors;
import material.ListItemDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.background2.ScaffoldLayout;
import material.SurfaceComposables;

import kotlin.ranges.RangesKt;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import androidx.compose.foundation.pager.PagerState;
import pager.PagerStateFactory;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;

import scaffold.ListingsScaffoldBlock;

import strings.Strings;

import ui.AlignmentHolder;
import ui.EmptyModifier;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

import util.MapUtils;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Composables for the market listings screens. Each one starts a restart group and, when skipped,
 * registers a block that re-runs it with the same arguments.
 */
public abstract class ListingsComposables {

    /**
     * Assigned once in the static initializer from a KeyedContentFunction under a fixed key, and
     * never reassigned.
     */
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    /**
     * Lays out a column node that holds a Surface with the section body, followed by floating
     * content whose modifier fills the size and carries onRangeFetcher. megaCategories must not be
     * empty. With zero items the clamp range becomes 0..-1, and coerceIn throws for a maximum
     * below the minimum.
     */
    public static final void ListingsPager(ListingsActivity hostActivity, List megaCategories, int heresyIndex, Function0 onRangeFetcher, long hotSeasonTime, long classicSeasonTime, AdTools adTools, Modifier modifier, Composer composer, int changed) {

        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1120355266);
        // Each argument adds a bit for changed or unchanged, merged with the caller's changed
        // bits. The check below uses these bits to skip the body when nothing relevant changed.
        int bits = changed | (impl.changed(hostActivity) ? 4 : 2) | (impl.changed(megaCategories) ? 32 : 16) | (impl.changed(heresyIndex) ? 256 : 128) | (impl.changed(onRangeFetcher) ? 2048 : 1024) | (impl.changed(hotSeasonTime) ? 16384 : 8192) | (impl.changed(classicSeasonTime) ? 131072 : 65536) | (impl.changed(adTools) ? 1048576 : 524288) | (impl.changed(modifier) ? 8388608 : 4194304);

        // The body runs when the masked bits differ from the pattern where every argument reads
        // unchanged, or when the composer is not skipping. Otherwise the group is skipped and the
        // earlier output stays.
        if (impl.shouldExecute((0x492493 & bits) != 4793490, bits & 1)) {

            // The starting page is clamped to the category list, e.g. 5 with 3 categories gives
            // page 2.
            int page = RangesKt.coerceIn(heresyIndex, 0, megaCategories.size() - 1);

            // This second changed call on megaCategories is the remember key for the next slot. It
            // is separate from the flag folded into bits above.
            boolean keysChanged = impl.changed(megaCategories);

            // Remembered slots are read in a fixed order, page count first and then scope.
            // Reordering the reads would hand each value to the wrong slot on recomposition.
            Object pageCount = impl.rememberedValue();

            // The page-count lambda is rebuilt only on the first composition or when
            // megaCategories changes.
            if (keysChanged || pageCount == Composer.Companion.getEmpty()) {
                pageCount = new PageCountLambda(10, megaCategories);
                impl.updateRememberedValue(pageCount);
            }

            Function0 pageCountFn = (Function0) pageCount;

            // The clamped page is given as the starting page, and pageCountFn supplies the count
            // from the remembered lambda.
            PagerState pagerState = PagerStateFactory.rememberPagerState(page, pageCountFn, impl, 0, 2);
            Object scopeValue = impl.rememberedValue();

            // The coroutine scope is created once and kept across recompositions.
            if (scopeValue == Composer.Companion.getEmpty()) {
                scopeValue = ComposeStates.rememberCoroutineScope(impl);
                impl.updateRememberedValue(scopeValue);
            }

            CoroutineScope scope = (CoroutineScope) scopeValue;

            // The measure policy stacks children from the top and centres them horizontally, so
            // the Surface sits above the floating content.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = LayoutFactory.measurePolicy(Arrangements.top, AlignmentHolder.center, impl, 0);

            int hash = Long.hashCode(impl.getCompositeKeyHashCode());

            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();

            Modifier composedModifier = ModifierComposer.composeModifier(impl, modifier);

            NodeComposeKeys.constructor.getClass();

            Function0 nodeFactory = LayoutNodeKeys.nodeFactory;

            // The layout node is created while inserting and reused on later passes. The
            // properties are then set on that node.
            impl.startNode();

            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }

            ComposeStates.set(impl, measurePolicy, LayoutNodeKeys.measurePolicy);
            ComposeStates.set(impl, locals, LayoutNodeKeys.compositionLocals);
            ComposeStates.set(impl, hash, LayoutNodeKeys.compositeKeyHash);

            ComposeStates.setComposeNode(impl, LayoutNodeKeys.setComposeNode);

            ComposeStates.set(impl, composedModifier, LayoutNodeKeys.modifier);

            // The same pagerState and remembered scope go to the section body here and to the
            // floating content below, so both read one pager position.
            ComposableLambda content = ComposableLambdas.composableLambda(-383085293, new SectionBodyContent(4, hotSeasonTime, classicSeasonTime, scope, megaCategories, pagerState), impl);

            SurfaceComposables.Surface(EmptyModifier.INSTANCE, null, 0L, 0L, 0.0F, 4, null, content, impl, 12779526, 94);

            Modifier clickModifier = UiHelpers.withClickTracked(ComposeUtils.fillMaxSize, onRangeFetcher);

            // The item handler captures hostActivity, megaCategories and adTools. The same
            // pagerState links it to the section body.
            AppUtils.renderFloatingContent(0.0F, 0, 0, 16380, null, null, null, impl, null, pagerState, null, ComposableLambdas.composableLambda(-1606548231, new ItemClickHandler(hostActivity, megaCategories, adTools), impl), null, null, clickModifier, false);

            // Closes the node opened by startNode.
            impl.endNode();

        } else impl.skipToGroupEnd();

        // endRestartGroup returns null when nothing in the group can be invalidated on its own,
        // and then no re-run block is registered.
        ScopeUpdateScope scopeUpdateScope = impl.endRestartGroup();

        // re-runs this composable with the same arguments on recomposition
        if (scopeUpdateScope != null) {
            // The block gets the caller's changed value, not the folded bits. A re-run therefore
            // compares the arguments again from scratch.
            scopeUpdateScope.updateScope(new ListingsBlock(hostActivity, megaCategories, heresyIndex, onRangeFetcher, hotSeasonTime, classicSeasonTime, adTools, modifier, changed));
        }
    }

    /**
     * Shows the mega-category label and list. The modifier argument is not applied: after a run,
     * the restart block receives EmptyModifier.
     */
    public static final void MegaCategorySection(int itemHeight, Composer composer, List baseWatches, Function1 onItemClick, Modifier modifier) {

        ComposerImpl impl = (ComposerImpl) composer;

        impl.startRestartGroup(-333490667);

        // itemHeight is merged into bits in the place where other functions put the caller's
        // changed value. The modifier slot gets fixed flags instead of a changed check.
        int bits = (impl.changed(baseWatches) ? 4 : 2) | itemHeight | (impl.changed(onItemClick) ? 32 : 16) | 0x180;

        if (impl.shouldExecute((bits & 0x93) != 146, bits & 1)) {

            String stringRes = ViewFinder.getStringRes(R.string.label_mega_category, impl);

            float zero = 0;
            Modifier emptyModifier = EmptyModifier.INSTANCE;

            // bits << 3 & 0x70 moves the baseWatches flag from the lowest slot into the second
            // argument's slot. bits << 12 & 0x70000 moves the onItemClick flag from the next slot
            // up into the sixth argument's slot, which matches where those values sit in this
            // call.
            UiHelpers.CategorySection(stringRes, baseWatches, emptyModifier, zero, zero, onItemClick, impl, bits << 3 & 0x70 | 0x6d80 | bits << 12 & 0x70000, 0);
            modifier = emptyModifier;

        } else impl.skipToGroupEnd();

        ScopeUpdateScope scopeUpdateScope = impl.endRestartGroup();

        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new DialogDispatchContent(baseWatches, onItemClick, modifier, itemHeight, 1));
        }
    }

    /**
     * Shows one category's listings. The view model, load effect and refresh action are all tied
     * to that category and to hostActivity.
     */
    public static final void CategoryListings(ListingsActivity hostActivity, Category category, AdTools adTools, Modifier modifier, Composer composer, int changed) {

        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1129078795);
        int bits = changed | (impl.changed(hostActivity) ? 4 : 2) | (impl.changed(category) ? 32 : 16) | (impl.changed(adTools) ? 256 : 128);

        // Only the three checked arguments and the caller's bits take part in the skip test.
        // modifier is not checked here.
        if (impl.shouldExecute((bits & 0x493) != 1170, bits & 1)) {

            // The ViewModel key holds the category type and id, e.g. type "a" and id "5" give
            // "listings_a_5". Each category gets its own instance within the owner.
            String key = Strings.concat("listings_", category.getType(), "_", category.getId());

            // The factory is built on every run of the body, but its view model instance comes
            // from the owner by key. A factory is only used when no instance is stored under that
            // key yet.
            ListingsViewModelFactory factory = new ListingsViewModelFactory(Objects.requireNonNull(hostActivity.getApplication()), category);

            // The owner is read from the composition, which is why a missing owner is reported as
            // not provided via LocalViewModelStoreOwner.
            ViewModelStoreOwner owner = ViewModelStoreOwnerProvider.getViewModelStoreOwner(impl);

            // Without a ViewModelStoreOwner the message is raised and the body stops.
            if (owner == null) {
                SettingsCallbacks.throwIllegalStateMessage("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }

            // Creation extras come from the owner's defaults when it has them, and are empty
            // otherwise.
            CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            CommodityListViewModel viewModel = (CommodityListViewModel) com.bumptech.glide.g_2.H(Reflection.getOrCreateKotlinClass(CommodityListViewModel.class), owner, key, factory, extras, impl);

            State items = com.bumptech.glide.d_2.g(viewModel.items, impl);

            State refreshing = com.bumptech.glide.d_2.g(viewModel.refreshing, impl);

            ViewModelHolder viewModelHolder = ViewModelHolderFactory.rememberViewModelHolder(impl);

            // id and type are read apart from the key above so they can act as the effect keys. A
            // different category restarts the load even if the view model is unchanged.
            String id = category.getId();
            String type = category.getType();

            // Keys the remembered load lambda. Keeping the same instance while neither key changes
            // leaves the effect's block stable between passes.
            boolean keysChanged = impl.changed(viewModel) | impl.changed(hostActivity);

            Object effectState = impl.rememberedValue();

            // The load effect is rebuilt when the view model or the activity changes.
            if (keysChanged || effectState == Composer.Companion.getEmpty()) {
                // The lambda holds viewModel and hostActivity. The trailing null and 1 are passed
                // as they stand.
                effectState = new SuspendActionLambda(viewModel, hostActivity, null, 1);
                impl.updateRememberedValue(effectState);
            }

            // Keyed on id and type, so the effect restarts when the shown category changes.
            ComposeStates.launchedEffect(id, type, (Function2) effectState, impl);

            // Reading the value here makes this group depend on refreshing, so a change in the
            // flow recomposes the AlertDialog call. The cast unboxes the value and would throw on
            // a null.
            boolean isRefreshing = (Boolean) refreshing.getValue();

            // Second remember slot with the same keys as the load lambda. Both slots are rebuilt
            // together when the view model or activity changes.
            boolean observeKeys = impl.changed(viewModel) | impl.changed(hostActivity);

            Object onRangeFetcher = impl.rememberedValue();

            if (observeKeys || onRangeFetcher == Composer.Companion.getEmpty()) {
                // Refresh action: kind 0 calls loadListings with both flags true.
                onRangeFetcher = new ListingsClickAction(viewModel, hostActivity, 0);
                impl.updateRememberedValue(onRangeFetcher);
            }

            // The content receives the items and refreshing State objects, not their values, so
            // reads inside it are tracked in its own scope.
            ComposableLambda content = ComposableLambdas.composableLambda(-1276425509, new ListingsContentLambda(viewModel, hostActivity, viewModelHolder, category, adTools, items, refreshing), impl);

            // The refreshing state and the refresh action drive the wrapper around the listing
            // content.
            AlertDialogHost.AlertDialog(isRefreshing, (Function0) onRangeFetcher, modifier, null, null, null, content, impl, 1573248, 56);

        } else impl.skipToGroupEnd();

        ScopeUpdateScope scopeUpdateScope = impl.endRestartGroup();

        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ComposeLambda(hostActivity, category, adTools, modifier, changed, 22));
        }
    }

    /**
     * Puts together a Scaffold whose top bar and body both read the category view model's
     * stateFlow. Search mode, retry and exit callbacks pass straight into those lambdas.
     */
    public static final void ListingsScaffold(ListingsActivity hostActivity, CategoryViewModel viewModel, AdTools adTools, String contentDescription, Function0 onEnterSearchMode, Function0 onRetry, Function0 onExitSearchMode, Composer composer, int changed) {

        // Each getClass call throws NullPointerException on a null argument, so these five
        // arguments are required.
        viewModel.getClass();
        adTools.getClass();
        onEnterSearchMode.getClass();
        onRetry.getClass();
        onExitSearchMode.getClass();

        ComposerImpl impl = (ComposerImpl) composer;

        impl.startRestartGroup(791632269);

        int bits = changed | (impl.changed(hostActivity) ? 4 : 2) | (impl.changed(viewModel) ? 32 : 16) | (impl.changed(adTools) ? 256 : 128) | (impl.changed(contentDescription) ? 2048 : 1024) | (impl.changed(onEnterSearchMode) ? 16384 : 8192) | (impl.changed(onRetry) ? 131072 : 65536) | (impl.changed(onExitSearchMode) ? 1048576 : 524288);

        // contentDescription and hostActivity are not checked for null, unlike the five arguments
        // above. They only take part in the changed bits.
        if (impl.shouldExecute((0x92493 & bits) != 599186, bits & 1)) {

            // The stateFlow is collected once here, and the resulting State is shared by the top
            // bar and the content.
            State state = com.bumptech.glide.d_2.g(viewModel.stateFlow, impl);

            // Three theme attributes are resolved per pass. customBackground becomes the scaffold
            // colour, titleTextColor goes to both lambdas as l, and colorPrimary goes only to the
            // content.
            long themeColor = UiHelpers.resolveThemeColor(R.attr.customBackground, impl);

            long color = UiHelpers.resolveThemeColor(R.attr.titleTextColor, impl);

            long color2 = UiHelpers.resolveThemeColor(R.attr.colorPrimary, impl);

            // The same remembered object is used twice: its connection goes into the root modifier
            // below, and the object itself goes into the top bar. Replacing one use would leave
            // the two out of step.
            TopAppBarScrollBehavior listItemState = ListItemDefaults.rememberListItemState(impl);

            ListItemColors contentColor = listItemState.getNestedScrollConnection();

            long l = color;

            Modifier background = BackgroundModifiers.background(EmptyModifier.INSTANCE, contentColor, null);
            // The root modifier is tied to onEnterSearchMode through withClickTracked, in the same
            // way ListingsPager ties its full-size modifier to onRangeFetcher.
            Modifier clickTracked = UiHelpers.withClickTracked(background, onEnterSearchMode);

            ComposableLambda topBar = ComposableLambdas.composableLambda(814191697, new ForumSearchContent(contentDescription, onEnterSearchMode, listItemState, state, l, onRetry, onExitSearchMode), impl);

            ComposableLambda content = ComposableLambdas.composableLambda(-947244132, new ListingsPanelContent(viewModel, hostActivity, onEnterSearchMode, color2, l, adTools, state), impl);

            int size = 805306416;
            int size3 = 444;

            // The three null slots and zeros take the Scaffold's own values. The two trailing ints
            // are flags passed as they stand.
            ScaffoldLayout.Scaffold(clickTracked, (kotlin.jvm.functions.Function2) topBar, null, null, null, 0, themeColor, 0L, null, content, impl, size, size3);

        } else impl.skipToGroupEnd();

        ScopeUpdateScope scopeUpdateScope = impl.endRestartGroup();

        if (scopeUpdateScope != null) {
            // The block keeps all seven arguments and the caller's changed value, so a re-run
            // repeats the null checks at the top.
            scopeUpdateScope.updateScope(new ListingsScaffoldBlock(hostActivity, viewModel, adTools, contentDescription, onEnterSearchMode, onRetry, onExitSearchMode, changed));
        }
    }

    /**
     * Bits 1, 2 and 8 of changed1 mark totalCount, supplier and modifier as taking their defaults.
     */
    public static final void IconActionItem(ImageVector totalCount, Integer supplier, String data, long modifier, Function0 issueTokenize, Composer composer, int changed, int changed1) {

        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1097398739);

        // bits of changed1 mark the arguments that take their default value
        int bits = (changed1 & 1) != 0 ? changed | 0x6 : changed | (impl.changed(totalCount) ? 4 : 2);

        if ((changed1 & 2) != 0) {
            bits |= 0x30;
        } else {
            bits |= impl.changed(supplier) ? 0x20 : 0x10;
        }

        // data and issueTokenize have no default bit in changed1, so they are always compared
        // through changed.
        bits |= impl.changed(data) ? 0x100 : 0x80;

        if ((changed1 & 8) != 0) {
            bits |= 0xc00;
        } else {
            bits |= impl.changed(modifier) ? 0x800 : 0x400;
        }

        bits |= impl.changed(issueTokenize) ? 0x4000 : 0x2000;

        // With a defaulted slot, both of its flag bits are set. That pattern does not match the
        // unchanged test alone, so defaults do not by themselves force the body to be skipped.
        if (impl.shouldExecute((bits & 0x2493) != 9362, bits & 1)) {

            // Defaults are applied only when the body runs. The restart block gets the values as
            // passed, plus changed1, so it applies them again.
            if ((changed1 & 1) != 0) totalCount = null;
            if ((changed1 & 2) != 0) supplier = null;
            if ((changed1 & 8) != 0) modifier = MapUtils.defaultLong;

            // bits >> 12 & 0xe moves the issueTokenize flag from its fifth-argument slot down to
            // the lowest slot, where sheet takes it as the first argument. The content lambda
            // captures the values after defaults.
            DividerComposables.sheet(issueTokenize, null, false, null, null, ComposableLambdas.composableLambda(1700115403, new OfflineComposeScreen(totalCount, data, modifier, supplier), impl), impl, (bits >> 12 & 0xe) | 0x180000, 62);

        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdateScope = impl.endRestartGroup();

        if (scopeUpdateScope != null) {
            // The block gets the arguments as they were after this pass and the original changed1.
            // On a re-run, the defaults are applied again before use.
            scopeUpdateScope.updateScope(new OfflineSheetRestart(totalCount, supplier, data, modifier, issueTokenize, changed, changed1));
        }
    }

    static {

        // Both lambdas are built once with fixed keys and shared by every caller.
        KeyedContentFunction keyedContentFunction = new KeyedContentFunction(11);
        // The false argument and the fixed key are given once here, so every use of firstLambda
        // shares this single instance and its content function.
        firstLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1867338825, false, keyedContentFunction);

        ComposeSlotContent slotContent = new ComposeSlotContent(23);
        secondLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1933481973, false, slotContent);
    }
}
