/*
 * Compose screens for browsing tour topics by category. renderTourTabs remembers a pager over the
 * view model's categories and shows it in a scaffold with a top bar and tab content.
 * renderTourList lazily creates a state flow per page in the view model, launches a page load
 * keyed by the page number, and wraps the content in pull-to-refresh. renderHeader draws one topic
 * as a clickable card. Each function opens a restart group, skips its body when the changed bits
 * say nothing changed, and registers a lambda that reruns it with the same arguments.
 */
package app.topiclist.ads;

import android.content.Context;

import adapters.RecomposeLambda;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import androidx.compose.runtime.internal.ComposableLambda;
import composition.ComposableLambdas;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics.ListItemModifier;

import app.composables.ads.UiHelpers;

import itemcards.InvoiceSupportLambda;
import app.home.compose.TopicItemContent;

import java.util.LinkedHashMap;
import java.util.List;

import layout.ComposeUtils;

import androidx.compose.material3.CardColors;
import material.CardShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import app.background2.DividerComposables;
import material.MaterialThemes;
import app.background2.ScaffoldLayout;
import androidx.compose.material3.Shapes;

import androidx.compose.foundation.pager.PagerState;
import pager.PagerStates;

import app.compose4.PageCountLambda;

import platform.LocalContext;

import refresh.PullRefreshLayout;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import runtime.Slots;

import app.compose.SlotLambda;

import tourdata.LoadingState;
import topiclist.data.TopicItem2;
import topiclist.data.TopicListViewModel;
import topiclist.data.TourState;

import ui.ColorPalette;

public abstract class TourComposables {
    /**
     * Built once when the class loads and shared by all callers; it wraps InvoiceSupportLambda(6)
     * in a composable lambda with tracking off.
     */
    public static final ComposableLambda theme;

    static {
        InvoiceSupportLambda block = new InvoiceSupportLambda(6);
        theme = new androidx.compose.runtime.internal.ComposableLambdaImpl(874163797, false, block);
    }

    public static final void renderHeader(TopicItem2 item, Function0 onClick, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2119821560);
        // Two bits per argument: 4 or 2 for item and 32 or 16 for onClick, with the higher value
        // when the composer sees a change. The incoming i is merged in, and its bit 1 forces
        // execution.
        int flags = (composerImpl.changed(item) ? 4 : 2) | i | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // 0x13 keeps bit 1 and the low bits of both arguments, and 18 means both are unchanged and
        // not forced. Example: the same item and click with i = 0 give flags 18, so the body is
        // skipped.
        if (composerImpl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            Context context = composerImpl.consume(LocalContext.current);
            float density = UiHelpers.rememberScreenDensity(context, composerImpl);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl);
            CardColors cardColors = DividerComposables.cardColors(UiHelpers.resolveThemeColor(R.attr.colorOnBackground, composerImpl), composerImpl);
            CardShape cardShape = DividerComposables.cardShape(62, 2);
            // flags >> 3 & 0xe moves onClick's bits into the position of clickableCard's first
            // argument; for example, 32 becomes 4.
            DividerComposables.clickableCard(onClick, ComposeUtils.withAlpha(ColorPalette.Default, 1.0F), false, null, cardColors, cardShape,
                    ComposableLambdas.create(-1311307667, new TopicItemContent(context, item, density, titleColor, subtitleColor, 1), composerImpl),
                    composerImpl, flags >> 3 & 0xe | 0x6000030);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means no restart is needed. Otherwise the SlotLambda built from the same
        // arguments is what reruns the header.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SlotLambda(item, onClick, i, 22));
        }
    }

    public static final void renderTourList(TopicListViewModel viewModel, int page, Function2 onSelect, AdTools tools, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(908540959);
        int flags;
        // Each argument is compared only when the caller left its bits at zero; nonzero bits from
        // the caller are taken as they are.
        if ((changed & 6) == 0) {
            flags = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changed(page) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composerImpl.changedInstance(tools) ? 2048 : 1024;
        }
        // 0x493 keeps bit 1 plus one low bit for each argument. 1170 is 2 + 16 + 128 + 1024,
        // meaning all four are unchanged and none is forced.
        if (composerImpl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            // Each page keeps its own state flow, created on first use.
            LinkedHashMap pageStates = viewModel.pageStates;
            Integer pageKey = page;
            Object pageState = pageStates.get(pageKey);
            // The flow lives in the view model's map, so a page's state survives this composable
            // leaving composition. Later visits start from the stored state instead of
            // LoadingState.
            if (pageState == null) {
                pageState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
                pageStates.put(pageKey, pageState);
            }
            MutableStateFlow stateFlow = (MutableStateFlow) pageState;
            MutableState itemsState = ComposeStates.collectAsState(FlowKt.asStateFlow(stateFlow), composerImpl);
            composerImpl.consume(LocalContext.current);
            long textColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            Integer effectKey = page;
            boolean modelChanged = composerImpl.changedInstance(viewModel);
            int pageBits = flags & 0x70;
            // pageBits == 32 means the page number changed. Either that or a new view model
            // instance rebuilds the remembered load effect; for example, moving from page 0 to
            // page 1 creates a LoadPageEffect for page 1.
            boolean effectInvalid = modelChanged | pageBits == 32;
            // nextSlot and updateRememberedValue act as remember. Slots are matched by call order,
            // so these reads must keep their order and must not become conditional.
            Object effect = composerImpl.nextSlot();
            Object empty = Slots.EMPTY;
            if (effectInvalid || effect == empty) {
                effect = new LoadPageEffect(viewModel, page, null, 0);
                composerImpl.updateRememberedValue(effect);
            }
            // Because the effect is keyed by page, it is cancelled and relaunched when the page
            // changes.
            ComposeStates.launchedEffect(composerImpl, effectKey, (Function2) effect);
            // The refresh indicator shows only while the page is in LoadingState and the view
            // model's refreshing flag is also set; either one alone is not enough.
            boolean refreshing = (TourState) itemsState.getValue() instanceof LoadingState && viewModel.refreshing;
            boolean refreshInvalid = pageBits == 32 | composerImpl.changedInstance(viewModel);
            Object onRefresh = composerImpl.nextSlot();
            if (refreshInvalid || onRefresh == empty) {
                // The refresh action is a kind 0 TourActionLambda with the page as its index,
                // rebuilt under the same conditions as the effect.
                onRefresh = new TourActionLambda(viewModel, page, 0);
                composerImpl.updateRememberedValue(onRefresh);
            }
            PullRefreshLayout.show(refreshing, (Function0) onRefresh, ComposeUtils.DefaultSpec, null, null, null,
                    ComposableLambdas.create(2026569605, new TourContentRenderer(viewModel, onSelect, tools, page, itemsState, textColor), composerImpl),
                    composerImpl, 1573248, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart scope captures the caller's original changed value, not the computed
            // flags, so arguments whose caller bits were zero are compared again on rerun.
            scopeUpdate.updateScope(new TourComposableWrapper(viewModel, page, onSelect, tools, changed, 0));
        }
    }

    public static final void renderTourTabs(TopicListViewModel viewModel, String title, Function2 onSelect, Function0 onBack, AdTools tools, Composer composer, int changed) {
        // getClass throws NullPointerException at once if any of these three arguments is null;
        // title and tools are not checked.
        viewModel.getClass();
        onSelect.getClass();
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2079360682);
        // Unlike renderTourList, every argument is compared here regardless of the caller's bits.
        int flags = changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changed(title) ? 32 : 16)
                | (composerImpl.changedInstance(onSelect) ? 256 : 128) | (composerImpl.changedInstance(onBack) ? 2048 : 1024)
                | (composerImpl.changedInstance(tools) ? 16384 : 8192);
        // 0x2493 covers bit 1 and the low bit of each of the five arguments; 9362 means all five
        // are unchanged and none is forced.
        if (composerImpl.shouldExecute((flags & 0x2493) != 9362, flags & 1)) {
            Object categories = viewModel.categories;
            int initialPage = viewModel.initialPage;
            boolean categoriesChanged = composerImpl.changedInstance(categories);
            Object pageCount = composerImpl.nextSlot();
            Object empty = Slots.EMPTY;
            // The page-count lambda is rebuilt only when a different categories instance arrives,
            // so PagerStates.remember otherwise gets a stable supplier.
            if (categoriesChanged || pageCount == empty) {
                pageCount = new PageCountLambda(1, (List) categories);
                composerImpl.updateRememberedValue(pageCount);
            }
            PagerState pagerState = PagerStates.remember(initialPage, (Function0) pageCount, composerImpl, 0, 2);
            Object scope = composerImpl.nextSlot();
            // The coroutine scope has no invalidation key: it is created on the first composition
            // and reused afterwards.
            if (scope == empty) {
                scope = ComposeStates.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(scope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            long backgroundColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            long titleColor = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long primaryColor = UiHelpers.resolveThemeColor(R.attr.colorPrimary, composerImpl);
            Shapes shapes = MaterialThemes.shapes(composerImpl);
            boolean manyCategories;
            // More than two categories sets manyCategories, which both the top bar and the tab
            // content receive. For example, 3 categories gives true and 2 gives false.
            if (((List) categories).size() > 2) {
                manyCategories = true;
            } else {
                manyCategories = false;
            }
            RoundedCornerShape largeShape = shapes.largeShape;
            ScaffoldLayout.show(UiHelpers.clickable(ListItemModifier.clip(ColorPalette.Default, largeShape, null), onBack),
                    ComposableLambdas.create(160963354, new TourTopBar(title, onBack, shapes, manyCategories), composerImpl), null,
                    null, null, 0, backgroundColor, 0L, null,
                    ComposableLambdas.create(-1865381467, new TourTabsContent(manyCategories, pagerState, primaryColor, titleColor, (List) categories,
                            coroutineScope, onBack, viewModel, onSelect, tools), composerImpl), composerImpl,
                    805306416, 444);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new RecomposeLambda(viewModel, title, onSelect, onBack, tools, changed, 5));
        }
    }
}
