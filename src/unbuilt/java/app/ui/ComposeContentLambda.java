/*
 * Renders one of twenty-three Compose screens or sections from a single Function2 object, chosen
 * by caseId and fed by five untyped capture fields. A constructor fixes caseId, or takes it as an
 * argument, and stores the captures. Later, invoke receives the Composer and the boxed
 * changed-flags integer, casts the captures to the types its case expects and calls the matching
 * composable. Most cases just forward to a screen function with updateChangedFlags(1). Cases 2, 4,
 * 9, 11, 14 and 18 first ask the composer whether the body may be skipped; if it runs, they build
 * layout nodes, remembered values or nested composable lambdas themselves. All fields are final,
 * so an instance always renders the same case with the same inputs.
 */
package app.ui;

import android.content.Context;

import app.compose.ComposeLambda;

import app.videos.VideoListViewModel;

import app.dalmelio.DalmeLioViewModel;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.OfflineDialogContent;
import com.valnolio.android.forum.activities.offline.compose.OfflinePageUi;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.OrderBean;
import com.valnolio.android.forum.bean.OrderDetailListingBean;

import reportstate.RecommendViewModel;

import kotlin.Function;
import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;

import layout.Arrangements;
import layout.ComposableHelper;
import layout.ComposeUtils;
import layout.LayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.ModifierFactory;

import app.background2.DividerComposables;
import androidx.compose.material3.TopAppBarScrollBehavior;

import graphics.ColorPalette;

import com.valnolio.android.forum.activities.topiclist.viewmodel.SortType;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;

import offline.OfflineSaveRequest;

import app.offline.TopicsLoadedState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import measure.ColumnLayoutHolder;
import androidx.compose.ui.layout.MeasurePolicy;

import foundation.ModifierBuilder;

import ui.AlignmentHolder;
import ui.ModifierComposer;
import androidx.compose.ui.Modifier;

import node.LayoutNodeKeys;
import node.NodeComposeKeys;

import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;

import app.composables.ads.UiHelpers;

import app.cart.load.CartViewModel;

import app.ui.compose.ScreenLambda;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import app.settings.SettingsScreenKt2;

import app.forum.state.CategoryViewModel;

import com.valnolio.android.forum.market.favorite.viewmodel.FavoriteViewModel;

import app.reporting.SettingsViewModel;

import com.valnolio.android.forum.activities.special_event.viewmodel.SpecialEventViewModel;

import signup.form.RegisterViewModel;

import app.forum.AccountAction;

import app.market.orders.ScreenContentLambda;

import app.market.cart.MarketScreens;

import app.imagehistory.ContentLambda;

import app.activation.StateSetter;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;

import com.valnolio.android.forum.activities.special_event.compose.SpecialEventScreenKt;

import app.util4.EmptyStateUtils;

import app.home2.ContentSection;

import com.valnolio.android.forum.activities.video.compose.VideoScreenKt;

import com.valnolio.android.forum.market.recent.compose.RecentScreenKt;

import com.valnolio.android.forum.activities.tour.topics.compose.EvroRoScreenKt;

import com.valnolio.android.forum.market.tags.compose.TagsScreenKt;

import app.forum.compose2.ReportScreen;

import com.valnolio.android.forum.market.search.compose.SearchScreenKt;

import com.valnolio.android.forum.activities.signup.compose.SignUpScreenKt;

import com.valnolio.android.forum.market.hot.compose.HotScreenKt;

import com.valnolio.android.forum.market.bid.compose.BidScreenKt;

import market.search.SearchSuccess;

import com.valnolio.android.forum.market.bid.viewmodel.BidViewModel;

import com.valnolio.android.forum.market.tools.FormatParamTools;

import shapes.Shapes;

import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoViewModel;

import com.valnolio.android.forum.market.exchanges.viewmodel.ExchangesViewModel;

/**
 * Composable content lambda; caseId selects which captured values are read and which screen is rendered.
 */
public final class ComposeContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Values 0 through 21 each have their own case, and every other
     * value, including 22, falls to the default branch, which renders the video screen.
     */
    public final int caseId;
    /**
     * The capture fields have no fixed type; each case casts them differently. For example,
     * capturedB is a String in most cases, a Context in case 2, a MutableState in case 9 and an
     * State in case 11. A constructor must fill them in the layout its case reads.
     */
    public final Object capturedD;
    public final Object capturedB;
    /**
     * Cases 5, 10 and 12 hold capturedF as a plain Object and cast it to AdTools only at the call.
     * Other cases read it as a Modifier, a MutableState, a Function0, a Category or an Object
     * passed on as Function1.
     */
    public final Object capturedF;
    public final Object capturedC;
    public final Object capturedE;

    /**
     * General constructor that trusts the caller's caseId. Nothing here checks that the captures
     * match the types that case casts to, so a mismatch shows up only as a ClassCastException when
     * invoke runs.
     */
    public ComposeContentLambda(Object capturedD, MutableState capturedB,
                                Object capturedE, Object capturedF,
                                Object capturedC, int caseId) {
        this.caseId = caseId;
        this.capturedD = capturedD;
        this.capturedB = capturedB;
        this.capturedE = capturedE;
        this.capturedF = capturedF;
        this.capturedC = capturedC;
    }

    /**
     * Fixes caseId to 22, which invoke handles in its default branch. The flags argument is
     * accepted but not stored.
     */
    public ComposeContentLambda(VideoListViewModel capturedD, String capturedB, Category capturedF,
                                Function0 capturedC, Function1 capturedE, int flags) {
        this.caseId = 22;
        this.capturedD = capturedD;
        this.capturedB = capturedB;
        this.capturedF = capturedF;
        this.capturedC = capturedC;
        this.capturedE = capturedE;
    }

    /**
     * Called by the Compose runtime with the Composer as the first argument and the boxed
     * changed-flags Integer as the second, and returns Unit.INSTANCE from every branch. Each case
     * reads only the captures it needs and casts them to the types its constructor stored.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        Composer composerRef;
        // Sentinel that rememberedValue returns when nothing has been remembered yet in the
        // current slot. Cases 9 and 18 compare against it to decide whether to build and store a
        // new object.
        Object emptyMarker = Composer.Companion.getEmpty();
        switch (caseId) {
            case 0:
                // Captures are read in the D, B, E, F, C order the case-0 constructor assigns
                // them: view model, title, two Function1 callbacks, then a Function0.
                com.valnolio.android.forum.activities.tag.viewmodel.TagViewModel dalmeLioVm = (com.valnolio.android.forum.activities.tag.viewmodel.TagViewModel) this.capturedD;
                String dalmeLioTitle = (String) this.capturedB;
                Function1 onTopicSelected = (Function1) this.capturedE;
                Function1 onTopicAction = (Function1) this.capturedF;
                Function0 dalmeLioAction = (Function0) this.capturedC;
                Composer tagComposer = (Composer) composer;
                ((Integer) changed).getClass();
                // The cast and getClass call above make a null or non-Integer changed argument
                // throw at once. The flag value is not otherwise used: the screen always gets
                // updateChangedFlags(1) instead of the caller's flags.
                com.valnolio.android.forum.activities.tag.compose.TagScreenKt.TagScreen(dalmeLioVm, dalmeLioTitle, onTopicSelected, onTopicAction, dalmeLioAction, tagComposer, ComposeStates.updateChangedFlags(1));
                return unit;
            case 1:
                // Same forwarding pattern as case 0, with three Function0 captures passed to
                // ReportSection in C, E, F order after the view model and title.
                RecommendViewModel recommendVm = (RecommendViewModel) this.capturedD;
                String recommendTitle = (String) this.capturedB;
                Function0 recommendAction = (Function0) this.capturedC;
                Function0 function0Captured6 = (Function0) this.capturedE;
                Function0 recommendSecondary = (Function0) this.capturedF;
                Composer recomposeComposer = (Composer) composer;
                ((Integer) changed).getClass();
                ReportScreen.ReportSection(recommendVm, recommendTitle, recommendAction, function0Captured6, recommendSecondary, recomposeComposer, ComposeStates.updateChangedFlags(1));
                return unit;

            case 2:
                // D=OrderBean, B=Context, F=SimpleDateFormat, C=MeasurementFlags, E=Function1
                OrderBean orderBean = (OrderBean) this.capturedD;
                Context context = (Context) this.capturedB;
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) this.capturedF;
                FormatParamTools measurementFlags = (FormatParamTools) this.capturedC;
                Function1 function1 = (Function1) this.capturedE;

                // From here the case emits its own column node instead of delegating, so it must
                // keep the slot table balanced itself.
                Composer hComposer = (Composer) composer;
                int changedRaw = (Integer) changed;

                // If the low two bits of changed equal 2, needsRecompose is false. For example,
                // changed 2 gives false with skipFlag 0, while changed 1 gives true with skipFlag
                // 1. shouldExecute combines both values to decide whether the body runs or the
                // whole group is skipped.
                boolean needsRecompose = (changedRaw & 3) != 2;
                int skipFlag = changedRaw & 1;

                // The body calls ComposerImpl-only methods such as startReusableNode and
                // createNode, so the Composer passed in must be a ComposerImpl or this cast
                // throws.
                ComposerImpl recomposeCtx = (ComposerImpl) hComposer;

                if (recomposeCtx.shouldExecute(needsRecompose, skipFlag)) {
                    // Builds the outer modifier chain from the inside out: full width, a themed
                    // background with the rectangle shape, then vertical scroll. The scroll state
                    // is remembered in this composition, so it survives recomposition.
                    Modifier scrollModifier = ModifierBuilder.verticalScroll(
                            ModifierBuilder.background(ComposeUtils.fullWidth, UiHelpers.resolveThemeColor(R.attr.customBackground, recomposeCtx), ColorPalette.rectangle),
                            ModifierBuilder.rememberScrollState(recomposeCtx), true);

                    float paddingLarge = 12;
                    float paddingSmall = 8;
                    // 12 is passed as the first padding value and 8 as the second. paddingLarge is
                    // reused below as the card corner radius and paddingSmall as the height of the
                    // closing spacer.
                    Modifier paddedModifier = ModifierFactory.padding(scrollModifier, paddingLarge, paddingSmall);

                    // Children of the column are spaced 10 apart and aligned to the start edge.
                    // The policy is written onto the node below.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasure = LayoutFactory.columnMeasurePolicy(Arrangements.spacedBy(10), AlignmentHolder.start, recomposeCtx, 6);

                    // The key hash, local map and materialized modifier computed here are, with
                    // the measure policy, the values written onto the layout node below.
                    int compositeKeyHash = Long.hashCode(recomposeCtx.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = recomposeCtx.getCurrentCompositionLocalMap();
                    Modifier uiModifier = ModifierComposer.materialize(recomposeCtx, paddedModifier);
                    NodeComposeKeys.Companion.getClass();
                    Function0 composeModifierOp = LayoutNodeKeys.factory;

                    // startReusableNode opens the node. On first composition createNode builds it
                    // through the factory; otherwise useNode reuses the existing one. Every start
                    // must be matched by the endNode after the children, or the slot table is left
                    // unbalanced.
                    recomposeCtx.startReusableNode();

                    if (recomposeCtx.getInserting()) {
                        recomposeCtx.createNode(composeModifierOp);
                    } else {
                        recomposeCtx.useNode();
                    }
                    // The setters run only after the node exists. They write measure policy,
                    // locals and key hash, then applyKey runs before the modifier is set.
                    // Everything composed up to endNode becomes a child of this column.
                    ComposeStates.set(recomposeCtx, columnMeasure, LayoutNodeKeys.setMeasurePolicy);
                    ComposeStates.set(recomposeCtx, compositionLocalMap, LayoutNodeKeys.setLocalMap);
                    ComposeStates.set(recomposeCtx, compositeKeyHash, LayoutNodeKeys.setKeyHash);
                    ComposeStates.applyKey(recomposeCtx, LayoutNodeKeys.applyNode);
                    ComposeStates.set(recomposeCtx, uiModifier, LayoutNodeKeys.setModifier);

                    // getDetails may return null. items is null whenever details is null, so the
                    // null check on items below also guards the later details.getItems() call.
                    OrderDetailListingBean details = orderBean.getDetails();
                    ArrayList items = details != null ? details.getItems() : null;

                    Modifier.Companion modifierCompanion = ui.ColorPalette.INSTANCE;

                    // The item card is only shown when the order has listing items
                    if (items != null) {
                        // getItems is called again here rather than reusing items, and the
                        // emptiness check uses this second result.
                        Collection collection = details.getItems();
                        if (!collection.isEmpty()) {
                            // Distinct replace-group keys keep the card path and the no-card path
                            // apart in the slot table. Both no-card paths share key 591416643, and
                            // the single endReplaceGroup after the branches closes whichever group
                            // was opened. Example: details holding three items shows the item
                            // card; null details or an empty list skips to the order card.
                            recomposeCtx.startReplaceGroup(599913712);
                            // The card's content is a composable lambda wrapping a ComposeLambda
                            // that captures details and context. It is registered under its own
                            // lambda key in this composer.
                            DividerComposables.card(ComposeUtils.fillMaxWidth(modifierCompanion, 1.0F), Shapes.rounded(paddingLarge),
                                    DividerComposables.cardColors(UiHelpers.resolveThemeColor(R.attr.colorOnBackground, recomposeCtx), recomposeCtx),
                                    DividerComposables.cardElevation(62, 2),
                                    ComposableLambdas.composableLambda(-257516439, new ComposeLambda(3, details, context), recomposeCtx),
                                    recomposeCtx, 24582);
                        } else {
                            recomposeCtx.startReplaceGroup(591416643);
                        }
                    } else {
                        recomposeCtx.startReplaceGroup(591416643);
                    }
                    recomposeCtx.endReplaceGroup();

                    // The order card is always emitted, whether or not items exist. Its content
                    // lambda captures the order, date format, format tools, context and callback.
                    DividerComposables.card(ComposeUtils.fillMaxWidth(modifierCompanion, 1.0F), Shapes.rounded(paddingLarge),
                            DividerComposables.cardColors(UiHelpers.resolveThemeColor(R.attr.colorOnBackground, recomposeCtx), recomposeCtx),
                            DividerComposables.cardElevation(62, 2),
                            ComposableLambdas.composableLambda(-1311656028, new ScreenContentLambda(orderBean, simpleDateFormat, measurementFlags, context, function1, 0), recomposeCtx),
                            recomposeCtx, 24582);

                    // A spacer of paddingSmall height is the last child, placed before endNode
                    // closes the column opened above.
                    ModifierFactory.spacer(recomposeCtx, ComposeUtils.height(modifierCompanion, paddingSmall));

                    recomposeCtx.endNode();

                } else {
                    // When shouldExecute says no, the whole group, including the emitted node and
                    // its cards, is skipped and the previous UI is kept as is.
                    recomposeCtx.skipToGroupEnd();
                }

                return unit;

            // ── case 3 ────────────────────────────────────────────────
            case 3:
                // The captures are read as a File, a save request, a Function0, a Function1 and a
                // Modifier. Unlike the other forwarding cases, the flags passed on are
                // updateChangedFlags(24577).
                File offlineFile = (File) this.capturedD;
                OfflineSaveRequest offlineRequest = (OfflineSaveRequest) this.capturedB;
                Function0 function0Captured2 = (Function0) this.capturedC;
                Function1 function1Captured1 = (Function1) this.capturedE;
                Modifier offlineModifier = (Modifier) this.capturedF;

                ((Integer) changed).getClass();
                composerRef = (Composer) composer;
                OfflinePageUi.OfflinePageView(offlineFile, offlineRequest, function0Captured2, function1Captured1, offlineModifier, composerRef, ComposeStates.updateChangedFlags(24577));
                return unit;

            // ── case 4 ────────────────────────────────────────────────
            case 4:
                String toggleLabel2 = (String) this.capturedB;
                Function0 toggleClick = (Function0) this.capturedC;
                // capturedD and capturedE are read as a top-bar scroll behavior and a nullable
                // topics state. capturedF is the MutableState handed to the dialog content.
                TopAppBarScrollBehavior toggleState = (TopAppBarScrollBehavior) this.capturedD;
                TopicsLoadedState topicsState = (TopicsLoadedState) this.capturedE;
                MutableState retry1 = (MutableState) this.capturedF;

                Composer composer6 = (Composer) composer;
                int changed1 = ((Integer) changed).intValue();
                boolean needsRender2 = (changed1 & 3) != 2;
                int skipField2 = changed1 & 1;
                ComposerImpl composer4 = (ComposerImpl) composer6;
                if (composer4.shouldExecute(needsRender2, skipField2)) {
                    // topicsState may be null, in which case topics stays null and is treated the
                    // same as an empty list.
                    Collection topics = null;
                    if (topicsState != null) {
                        topics = topicsState.topics;
                    }
                    ComposableLambda contentLambda2 = null;
                    // Only a non-empty topics list creates the trailing content lambda; otherwise
                    // ToggleRow receives null. For example, a state with two topics passes an
                    // OfflineDialogContent bound to retry1, while a null state or zero topics
                    // passes null. The else group is still opened and closed, so each path has a
                    // group of its own.
                    if (topics != null && !topics.isEmpty()) {
                        composer4.startReplaceGroup(-108508438);
                        OfflineDialogContent content3 = new OfflineDialogContent(1, retry1);
                        contentLambda2 = ComposableLambdas.composableLambda(254524080, content3, composer4);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-108038881);
                        composer4.endReplaceGroup();
                    }
                    UiHelpers.ToggleRow(toggleLabel2, toggleClick, toggleState, true, contentLambda2, composer4, 3072, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;

            // ── case 5 ────────────────────────────────────────────────
            case 5:
                // capturedE is read as a Function2 here, not a Function1 as in most market
                // screens. capturedF stays an Object until it is cast to AdTools in the call.
                EvroRoViewModel tourVm = (EvroRoViewModel) this.capturedD;
                String tourTag = (String) this.capturedB;
                Function2 f1Captured = (Function2) this.capturedE;
                Function0 tourFilter = (Function0) this.capturedC;
                Object f3Captured = this.capturedF;

                ((Integer) changed).getClass();
                composerRef = (Composer) composer;
                EvroRoScreenKt.EvroRoScreen(tourVm, tourTag, f1Captured, tourFilter, (AdTools) f3Captured, composerRef, ComposeStates.updateChangedFlags(1));
                return unit;

            // ── case 6 ────────────────────────────────────────────────
            case 6:
                // Cases 6, 10, 12, 13, 16 and 17 share one capture layout: view model in D, String
                // in B, Function0 in C, Function1 in E and AdTools in F.
                com.valnolio.android.forum.market.tags.viewmodel.TagsViewModel listingsVm = (com.valnolio.android.forum.market.tags.viewmodel.TagsViewModel) this.capturedD;
                String listingsTag = (String) this.capturedB;
                Function0 listingsFilter = (Function0) this.capturedC;
                Function1 listingsOpen = (Function1) this.capturedE;
                AdTools listingsTools = (AdTools) this.capturedF;

                ((Integer) changed).getClass();
                composerRef = (Composer) composer;
                TagsScreenKt.TagsScreen(listingsVm, listingsTag, listingsFilter, listingsOpen, listingsTools, composerRef, ComposeStates.updateChangedFlags(1));
                return unit;

            // ── case 7 ────────────────────────────────────────────────
            case 7:
                // Read in the order of the case-7 constructor: label, sort type, selection
                // callback, modifier, then retry callback.
                String geocodingTag2 = (String) this.capturedB;
                SortType geocodingItem = (SortType) this.capturedD;
                Function1 geocodingOpen = (Function1) this.capturedE;
                Modifier geocodingModifier = (Modifier) this.capturedF;
                Function0 geocodingRetry = (Function0) this.capturedC;

                ((Integer) changed).getClass();
                composerRef = (Composer) composer;
                UiHelpers.SelectableLabel(geocodingTag2, geocodingItem, geocodingOpen, geocodingModifier, geocodingRetry, composerRef, ComposeStates.updateChangedFlags(1));
                return unit;

            // ── case 8 ────────────────────────────────────────────────
            case 8:
                // In this case capturedB holds the third Function1 and capturedC holds the
                // Modifier, as the case-8 constructor stores them.
                CartViewModel cartVm = (CartViewModel) this.capturedD;
                Function1 cartOpenListing = (Function1) this.capturedE;
                Function1 cartDelete = (Function1) this.capturedF;
                Function1 cartContact = (Function1) this.capturedB;
                Modifier cartModifier = (Modifier) this.capturedC;

                ((Integer) changed).getClass();
                composerRef = (Composer) composer;
                MarketScreens.toggleSection(cartVm, cartOpenListing, cartDelete, cartContact, cartModifier, composerRef, ComposeStates.updateChangedFlags(1));
                return unit;

            // ── case 9 ────────────────────────────────────────────────
            case 9:
                // All four MutableState captures are handed to the AccountAction built below; the
                // settings view model is the only value checked for change.
                SettingsViewModel vm9 = (SettingsViewModel) this.capturedD;
                MutableState isEnabled = (MutableState) this.capturedB;
                MutableState itemEnabled = (MutableState) this.capturedE;
                MutableState nextState = (MutableState) this.capturedF;
                MutableState terminator = (MutableState) this.capturedC;

                Composer composer8 = (Composer) composer;
                int changed5 = ((Integer) changed).intValue();
                boolean isChanged = (changed5 & 3) == 2 ? false : true;
                int presentBit = 1 & changed5;
                ComposerImpl composer5 = (ComposerImpl) composer8;
                if (composer5.shouldExecute(isChanged, presentBit)) {
                    // changed(vm9) is evaluated in its own statement on every pass, so its slot is
                    // read and updated each time. The action is rebuilt only when vm9 differs from
                    // the recorded value or nothing is stored yet. The four states are not
                    // compared, so with the same view model the earlier action, holding the states
                    // captured then, is kept.
                    boolean isObservable8 = composer5.changed(vm9);
                    Object rememberedLambda = composer5.rememberedValue();
                    if (isObservable8 || rememberedLambda == emptyMarker) {
                        rememberedLambda = new AccountAction(vm9, isEnabled, itemEnabled, nextState, terminator);
                        composer5.updateRememberedValue(rememberedLambda);
                    }
                    // The remembered action becomes the button's click handler and the label is
                    // the constant STARTUP_CONFIRM_LABEL. The remaining parameters are passed as
                    // null or false.
                    DividerComposables.textButton((Function0) rememberedLambda, null, false, null, null, null,
                            SettingsScreenKt2.STARTUP_CONFIRM_LABEL, composer5, 805306368, 510);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;

            // ── case 10 ───────────────────────────────────────────────
            case 10:
                // Forwards view model, tag, Function0, Function1 and AdTools to ExchangesScreen,
                // followed by the flags and a trailing 0.
                ExchangesViewModel vm10 = (ExchangesViewModel) this.capturedD;
                String tag1 = (String) this.capturedB;
                Function0 callback2 = (Function0) this.capturedC;
                Function1 f1Captured2 = (Function1) this.capturedE;
                Object f3Captured2 = this.capturedF;

                ((Integer) changed).getClass();
                composerRef = (Composer) composer;
                com.valnolio.android.forum.market.exchanges.compose.ExchangesScreenKt.ExchangesScreen(vm10, tag1, callback2, f1Captured2, (AdTools) f3Captured2, composerRef, ComposeStates.updateChangedFlags(1), 0);
                return unit;

            // ── case 11 ───────────────────────────────────────────────
            case 11:
                // The MutableState stored by the case-11 constructor is read here through its
                // State interface. It is passed on only to the nested ScreenLambda.
                Function0 inner2 = (Function0) this.capturedC;
                TopAppBarScrollBehavior listItemState = (TopAppBarScrollBehavior) this.capturedD;
                State nullableFlag = (State) this.capturedB;
                CategoryViewModel capturedCategoryVm = (CategoryViewModel) this.capturedE;
                MutableState retryRequest = (MutableState) this.capturedF;

                Composer composer9 = (Composer) composer;
                int changed2 = ((Integer) changed).intValue();
                boolean isChanged2 = (changed2 & 3) == 2 ? false : true;
                int presentBit2 = changed2 & 1;
                ComposerImpl composer7 = (ComposerImpl) composer9;
                if (composer7.shouldExecute(isChanged2, presentBit2)) {
                    // The row label is resolved from a string resource inside this composition.
                    // Its trailing content is a ScreenLambda built with 11 and the flag, category
                    // view model and retry state. A new ScreenLambda object is created each time
                    // this body runs.
                    UiHelpers.ToggleRow(StringResources_androidKt.stringResource(R.string.label_exclude_list, composer7, 0), inner2, listItemState, true,
                            ComposableLambdas.composableLambda(1668867413, new ScreenLambda(nullableFlag, capturedCategoryVm, retryRequest, 11), composer7),
                            composer7, 27648, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;

            // ── case 12 ───────────────────────────────────────────────
            case 12:
                // Forwards to RecentScreen with the shared market capture layout. capturedF stays
                // an Object until it is cast to AdTools in the call.
                com.valnolio.android.forum.market.recent.viewmodel.RecentViewModel bidVm = (com.valnolio.android.forum.market.recent.viewmodel.RecentViewModel) this.capturedD;
                String bidTag = (String) this.capturedB;
                Function0 bidImageClick = (Function0) this.capturedC;
                Function1 bidOpenthread = (Function1) this.capturedE;
                Object bidImagesVm = this.capturedF;

                ((Integer) changed).getClass();
                composerRef = (Composer) composer;
                RecentScreenKt.RecentScreen(bidVm, bidTag, bidImageClick, bidOpenthread, (AdTools) bidImagesVm, composerRef, ComposeStates.updateChangedFlags(1), 0);
                return unit;

            // ── case 13 ───────────────────────────────────────────────
            case 13:
                // Same layout and call shape as case 12, rendering FavoriteScreen instead.
                FavoriteViewModel listingVm = (FavoriteViewModel) this.capturedD;
                String listingTag = (String) this.capturedB;
                Function0 listingChart = (Function0) this.capturedC;
                Function1 listingOpenUrl = (Function1) this.capturedE;
                AdTools listingGrid = (AdTools) this.capturedF;

                ((Integer) changed).getClass();
                composerRef = (Composer) composer;
                com.valnolio.android.forum.market.favorite.compose.FavoriteScreenKt.FavoriteScreen(listingVm, listingTag, listingChart, listingOpenUrl, listingGrid, composerRef, ComposeStates.updateChangedFlags(1), 0);
                return unit;

            // ── case 14 ───────────────────────────────────────────────
            case 14:
                String classificationTag2 = (String) this.capturedB;
                Function0 classificationRetry = (Function0) this.capturedC;
                // flagValue is read inside the composition, so the composer observes it and a new
                // value brings this body back. The value must be a non-null Number, or the cast or
                // intValue call throws.
                State flagValue = (State) this.capturedD;
                Function0 sourceA = (Function0) this.capturedE;
                Function0 sourceB = (Function0) this.capturedF;

                Composer composer7_0 = (Composer) composer;
                int changed3 = ((Integer) changed).intValue();
                boolean isChanged3 = (changed3 & 3) == 2 ? false : true;
                int presentBit3 = changed3 & 1;
                ComposerImpl composer3 = (ComposerImpl) composer7_0;
                if (composer3.shouldExecute(isChanged3, presentBit3)) {
                    // For a state holding 5, HeaderText receives 5 as its third argument, along
                    // with the label, the retry callback and a ContentLambda wrapping sourceA and
                    // sourceB.
                    Number value = (Number) flagValue.getValue();
                    int intValue2 = value.intValue();
                    UiHelpers.HeaderText(classificationTag2, classificationRetry, intValue2,
                            ComposableLambdas.composableLambda(-296843563, new ContentLambda(sourceA, sourceB, 3), composer3),
                            composer3, 3072, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;

            // ── case 15 ───────────────────────────────────────────────
            case 15:
                // capturedB is a LazyGridState here. It is passed to the result grid together with
                // the successful search state, both callbacks and the modifier.
                com.valnolio.android.forum.market.search.viewmodel.SearchUiState.Success errors15 = (com.valnolio.android.forum.market.search.viewmodel.SearchUiState.Success) this.capturedD;
                androidx.compose.foundation.lazy.grid.LazyGridState viewModelHolder = (androidx.compose.foundation.lazy.grid.LazyGridState) this.capturedB;
                Function1 swipeStart = (Function1) this.capturedE;
                Function0 onSwipeStart = (Function0) this.capturedC;
                Modifier swipeUnit = (Modifier) this.capturedF;

                ((Integer) changed).getClass();
                composerRef = (Composer) composer;
                SearchScreenKt.SearchResultGrid(errors15, viewModelHolder, swipeStart, onSwipeStart, swipeUnit, composerRef, ComposeStates.updateChangedFlags(1), 0);
                return unit;

            // ── case 16 ───────────────────────────────────────────────
            case 16:
                // Same shared layout, forwarded to BidScreen with a trailing 0.
                BidViewModel vm16 = (BidViewModel) this.capturedD;
                String tag15 = (String) this.capturedB;
                Function0 function0 = (Function0) this.capturedC;
                Function1 showPopup = (Function1) this.capturedE;
                AdTools adTools = (AdTools) this.capturedF;

                ((Integer) changed).getClass();
                composerRef = (Composer) composer;
                BidScreenKt.BidScreen(vm16, tag15, function0, showPopup, adTools, composerRef, ComposeStates.updateChangedFlags(1), 0);
                return unit;

            // ── case 17 ───────────────────────────────────────────────
            case 17:
                // Same shared layout, forwarded to HotScreen with a trailing 0.
                com.valnolio.android.forum.market.hot.viewmodel.HotViewModel listingsVmCase17 = (com.valnolio.android.forum.market.hot.viewmodel.HotViewModel) this.capturedD;
                String queryItem = (String) this.capturedB;
                Function0 removeFilter = (Function0) this.capturedC;
                Function1 onRemove = (Function1) this.capturedE;
                AdTools adTools14 = (AdTools) this.capturedF;

                ((Integer) changed).getClass();
                composerRef = (Composer) composer;
                HotScreenKt.HotScreen(listingsVmCase17, queryItem, removeFilter, onRemove, adTools14, composerRef, ComposeStates.updateChangedFlags(1), 0);
                return unit;

            // ── case 18 ───────────────────────────────────────────────
            case 18:
                // capturedB is the MutableState written by the layout callback, capturedE the
                // composable content placed in the box, capturedF the context-menu provider and
                // capturedC the callback given to that menu.
                Modifier modifierOuter = (Modifier) this.capturedD;
                MutableState retryRequest18 = (MutableState) this.capturedB;
                ComposableLambda rootLambda = (ComposableLambda) this.capturedE;
                BasicTextContextMenuProvider sessionHost = (BasicTextContextMenuProvider) this.capturedF;
                Function0 function0Base = (Function0) this.capturedC;

                Composer composer85 = (Composer) composer;
                int changed85 = ((Integer) changed).intValue();
                boolean isChanged18 = (changed85 & 3) != 2;
                int presentBit18 = changed85 & 1;
                ComposerImpl editorScaffold = (ComposerImpl) composer85;
                if (editorScaffold.shouldExecute(isChanged18, presentBit18)) {
                    // The StateSetter is remembered with no key, so it is built once on first
                    // composition and reused afterwards. It becomes the onLayout callback on the
                    // outer modifier and stays bound to the retryRequest18 captured then.
                    Object snapshotUnit = editorScaffold.rememberedValue();
                    if (snapshotUnit == emptyMarker) {
                        snapshotUnit = new StateSetter(retryRequest18, 4);
                        editorScaffold.updateRememberedValue(snapshotUnit);
                    }
                    Modifier modifier22 = ColumnLayoutHolder.onLayout(modifierOuter, (Function1) snapshotUnit);
                    // A box measure policy anchored at the top start is used here instead of a
                    // column policy. Node emission then follows the same create-or-reuse, set,
                    // applyKey, modifier order as case 2.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasure2 = ComposableHelper.boxMeasurePolicy(AlignmentHolder.topStart, true);
                    int compositeKeyHash2 = Long.hashCode(editorScaffold.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = editorScaffold.getCurrentCompositionLocalMap();
                    Modifier composed2 = ModifierComposer.materialize(editorScaffold, modifier22);
                    NodeComposeKeys.Companion.getClass();
                    Function0 applierOp = LayoutNodeKeys.factory;

                    ComposerImpl editorScaffoldImpl = editorScaffold;
                    editorScaffoldImpl.startReusableNode();
                    if (editorScaffoldImpl.getInserting()) {
                        editorScaffoldImpl.createNode(applierOp);
                    } else {
                        editorScaffoldImpl.useNode();
                    }

                    ComposeStates.set(editorScaffoldImpl, columnMeasure2, LayoutNodeKeys.setMeasurePolicy);
                    ComposeStates.set(editorScaffoldImpl, localMap2, LayoutNodeKeys.setLocalMap);
                    ComposeStates.set(editorScaffoldImpl, compositeKeyHash2, LayoutNodeKeys.setKeyHash);
                    ComposeStates.applyKey(editorScaffoldImpl, LayoutNodeKeys.applyNode);
                    ComposeStates.set(editorScaffoldImpl, composed2, LayoutNodeKeys.setModifier);

                    // rootLambda is composed with changed 0 before the context menu is emitted.
                    // Both are children of this box node, and endNode closes it after them.
                    rootLambda.invoke(editorScaffoldImpl, 0);
                    sessionHost.ContextMenu(function0Base, editorScaffoldImpl, 6);
                    editorScaffoldImpl.endNode();
                } else {
                    editorScaffold.skipToGroupEnd();
                }
                return unit;

            // ── case 19 ───────────────────────────────────────────────
            case 19:
                // There is no String capture here: all four callbacks are Function0, read from C,
                // B, E and F in the order the case-19 constructor assigns them.
                com.valnolio.android.forum.activities.signup.viewmodel.SignUpViewModel registerViewModel = (com.valnolio.android.forum.activities.signup.viewmodel.SignUpViewModel) this.capturedD;
                Function0 actionA19 = (Function0) this.capturedC;
                Function0 actionB19 = (Function0) this.capturedB;
                Function0 actionC19 = (Function0) this.capturedE;
                Function0 actionD19 = (Function0) this.capturedF;

                ((Integer) changed).getClass();
                composerRef = (Composer) composer;
                SignUpScreenKt.SignUpScreen(registerViewModel, actionA19, actionB19, actionC19, actionD19, composerRef, ComposeStates.updateChangedFlags(1));
                return unit;

            // ── case 20 ───────────────────────────────────────────────
            case 20:
                // capturedF holds a second Function0 and capturedE the Function1.
                // SpecialEventScreen takes them in C, F, E order after the view model and tag.
                com.valnolio.android.forum.activities.special_event.viewmodel.SpecialEventViewModel speEventVm = (com.valnolio.android.forum.activities.special_event.viewmodel.SpecialEventViewModel) this.capturedD;
                String speTag = (String) this.capturedB;
                Function0 speEventOpt = (Function0) this.capturedC;
                Function0 speEventOp = (Function0) this.capturedF;
                Function1 speModules = (Function1) this.capturedE;

                ((Integer) changed).getClass();
                composerRef = (Composer) composer;
                com.valnolio.android.forum.activities.special_event.compose.SpecialEventScreenKt.SpecialEventScreen(speEventVm, speTag, speEventOpt, speEventOp, speModules, composerRef, ComposeStates.updateChangedFlags(1));
                return unit;

            // ── case 21 ───────────────────────────────────────────────
            case 21:
                // capturedE and capturedF are held as Object and cast to Function1 only at the
                // call. capturedB and capturedC are Function2 values.
                ContentSection contentSection = (ContentSection) this.capturedD;
                Function2 debugUnit = (Function2) this.capturedB;
                Object outerScope = this.capturedE;
                Function2 topBarAction = (Function2) this.capturedC;
                Object routeState = this.capturedF;

                ((Integer) changed).getClass();
                composerRef = (Composer) composer;
                EmptyStateUtils.renderStateContent(contentSection, debugUnit, (Function1) outerScope, topBarAction, (Function1) routeState, composerRef, ComposeStates.updateChangedFlags(1));
                return unit;

            // ── default (case 22) ─────────────────────────────────────
            default:
                // Reached for caseId 22 and any other value not matched above. It reads the layout
                // the case-22 constructor stores, including the Category in capturedF.
                com.valnolio.android.forum.activities.video.viewmodel.VideoViewModel normalListingVm = (com.valnolio.android.forum.activities.video.viewmodel.VideoViewModel) this.capturedD;
                String normalListingTag = (String) this.capturedB;
                Category normalListingCategory = (Category) this.capturedF;
                Function0 normalListingAction = (Function0) this.capturedC;
                Function1 normalListingOpenThread = (Function1) this.capturedE;

                ((Integer) changed).getClass();
                composerRef = (Composer) composer;
                VideoScreenKt.VideoScreen(normalListingVm, normalListingTag, normalListingCategory, normalListingAction, normalListingOpenThread, composerRef, ComposeStates.updateChangedFlags(1), 0);
                return unit;
        }
    }

    /**
     * Fixes caseId to 0; the flags argument is accepted and dropped.
     */
    public ComposeContentLambda(DalmeLioViewModel capturedD, String capturedB, Function1 capturedE,
                                Function1 capturedF, Function0 capturedC, int flags) {
        this.caseId = 0;
        this.capturedD = capturedD;
        this.capturedB = capturedB;
        this.capturedE = capturedE;
        this.capturedF = capturedF;
        this.capturedC = capturedC;
    }

    /**
     * Fixes caseId to 2. Unlike most constructors it takes no flags argument, and its five
     * captures match what case 2 casts.
     */
    public ComposeContentLambda(OrderBean capturedD, Context capturedB, SimpleDateFormat capturedF,
                                FormatParamTools capturedC, Function1 capturedE) {
        this.caseId = 2;
        this.capturedD = capturedD;
        this.capturedB = capturedB;
        this.capturedF = capturedF;
        this.capturedC = capturedC;
        this.capturedE = capturedE;
    }

    /**
     * Fixes caseId to 8, storing the Modifier in capturedC and the third Function1 callback in
     * capturedB.
     */
    public ComposeContentLambda(CartViewModel capturedD, Function1 capturedE, Function1 capturedF,
                                Function1 capturedB, Modifier capturedC, int flags) {
        this.caseId = 8;
        this.capturedD = capturedD;
        this.capturedE = capturedE;
        this.capturedF = capturedF;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }

    /**
     * General constructor taking caseId last. capturedE and capturedC must be Function values, but
     * the exact subtype depends on the case: for example, case 5 casts capturedE to Function2 and
     * case 10 casts it to Function1.
     */
    public ComposeContentLambda(Object capturedD, Object capturedB, Function capturedE,
                                Function capturedC, Object capturedF, int flags, int caseId) {
        this.caseId = caseId;
        this.capturedD = capturedD;
        this.capturedB = capturedB;
        this.capturedE = capturedE;
        this.capturedC = capturedC;
        this.capturedF = capturedF;
    }

    /**
     * Like the previous constructor, except capturedC is typed Function0, the type most cases cast
     * it to. Flags are again dropped.
     */
    public ComposeContentLambda(Object capturedD, Object capturedB, Function0 capturedC,
                                Function capturedE, Object capturedF, int flags, int caseId) {
        this.caseId = caseId;
        this.capturedD = capturedD;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedE = capturedE;
        this.capturedF = capturedF;
    }

    /**
     * Fixes caseId to 7; the argument order matches the order case 7 reads its captures.
     */
    public ComposeContentLambda(String capturedB, SortType capturedD, Function1 capturedE,
                                Modifier capturedF, Function0 capturedC, int flags) {
        this.caseId = 7;
        this.capturedB = capturedB;
        this.capturedD = capturedD;
        this.capturedE = capturedE;
        this.capturedF = capturedF;
        this.capturedC = capturedC;
    }

    /**
     * String-first constructor for cases that read capturedB as a String and capturedC as a
     * Function0, such as 4 and 14. The other three captures stay untyped.
     */
    public ComposeContentLambda(String capturedB, Function0 capturedC, Object capturedD,
                                Object capturedE, Object capturedF, int caseId) {
        this.caseId = caseId;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.capturedE = capturedE;
        this.capturedF = capturedF;
    }

    /**
     * Fixes caseId to 11. capturedB is declared MutableState here and read as State by
     * case 11.
     */
    public ComposeContentLambda(Function0 capturedC, TopAppBarScrollBehavior capturedD, MutableState capturedB,
                                CategoryViewModel capturedE, MutableState capturedF) {
        this.caseId = 11;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.capturedB = capturedB;
        this.capturedE = capturedE;
        this.capturedF = capturedF;
    }

    /**
     * Fixes caseId to 19 and stores four Function0 callbacks in C, B, E and F; the flags argument
     * is not kept.
     */
    public ComposeContentLambda(RegisterViewModel capturedD, Function0 capturedC, Function0 capturedB,
                                Function0 capturedE, Function0 capturedF, int flags) {
        this.caseId = 19;
        this.capturedD = capturedD;
        this.capturedC = capturedC;
        this.capturedB = capturedB;
        this.capturedE = capturedE;
        this.capturedF = capturedF;
    }

    /**
     * Fixes caseId to 20, with the second Function0 in capturedF and the Function1 in capturedE.
     */
    public ComposeContentLambda(SpecialEventViewModel capturedD, String capturedB, Function0 capturedC,
                                Function0 capturedF, Function1 capturedE, int flags) {
        this.caseId = 20;
        this.capturedD = capturedD;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedF = capturedF;
        this.capturedE = capturedE;
    }
}
