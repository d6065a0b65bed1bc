/*
 * Compose functions for the offline video screen. showCategoryScreen collects the category list
 * from the view model and creates the pager and a DragOffsetTracker that calls onBack on
 * overscroll. It passes these, a coroutine scope and a column count to OfflineContentBody.
 * showPageContent gets or creates the cached state flow for one page's category, starting its
 * first load, and renders it through OfflineStateBody, which calls showCategoryList to fill a
 * fixed-column grid via CategoryListEffect. Each function computes changed flags, skips when
 * nothing changed, and registers a restart lambda with its own arguments.
 */
package app.offline.compose;

import android.content.Context;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.offline.compose.OfflineComposeLambda;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Video;
import com.valnolio.android.forum.tools.AppConfig;

import app.async.TopBarContent;
import app.composables.ads.UiHelpers;
import app.compose7.ComposeCaseLambda;
import app.forum.lambdas.ProgressLambda;
import app.market.menu.MarketMenuContent;
import app.settings.FeedItemContent;
import app.topic.ui.ComposableBridge;
import app.ui.ComposeContentLambda;
import app.videos.VideoListViewModel;
import app.videos.VideosLoading;

import f0.f2_2;

import app.background2.g9_2;
import androidx.compose.material3.TopAppBarScrollBehavior;
import app.background2.p5_2;
import app.background2.u_2;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import h1.k;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import i0.z_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import j1.s_2;

import java.util.List;

import k0.c0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z.o_2;

import z1.n_2;
import androidx.compose.ui.Modifier;

import z2.g1_2;
import z2.h0_2;

public abstract class OfflineComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda sharedCache = new androidx.compose.runtime.internal.ComposableLambdaImpl(1800635992, false, new MarketMenuContent(5));


    /**
     * Draws one video as a clickable card. The modifier carries onClick, the card colors come from
     * theme attributes, and FeedItemContent receives the video, the value from
     * rememberScreenDensity, and the title and subtitle colors.
     */
    public static final void showVideo(Video video, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1891457435);
        // Each parameter gets a pair of flag bits: video adds 4 if its instance changed or 2 if
        // not, and onClick adds 32 or 16. With both unchanged and bit 0 clear, i & 19 equals 18
        // and the body is skipped. Any change, or a set bit 0, makes it run.
        int i = changed | (composerImpl.changedInstance(video) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16);
        if (composerImpl.shouldExecute((i & 19) != 18, i & 1)) {
            float m = UiHelpers.rememberScreenDensity(composerImpl.consume(h0_2.b), composerImpl);
            long attr = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composerImpl);
            long subtitleColor = UiHelpers.resolveThemeColor(R.attr.subtitleTextColor, composerImpl);
            Modifier modifier = o_2.j(f2_2.c(f0.c_2.z(n_2.a, 4), 1.0F), false, null, onClick, 15);
            androidx.compose.foundation.shape.RoundedCornerShape shape = n0.e_2.a(8);
            androidx.compose.material3.CardElevation style2 = u_2.s(62, 2);
            long attrColor5 = UiHelpers.resolveThemeColor(R.attr.colorOnBackground, composerImpl);
            u_2.d(modifier, shape, u_2.r(attrColor5, composerImpl), style2, t1.d_2.e(-1487404695, new FeedItemContent(video, m, attr, subtitleColor, 2), composerImpl), composerImpl, 196608, 16);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope can be recomposed on its own. It is given ComposeCaseLambda with the
        // same video, onClick and the caller's original flags as its restart action.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeCaseLambda(video, onClick, changed, 20));
        }

    }

    /**
     * Shows the list in a lazy grid of spanCount fixed columns, using the grid state from z_2.a
     * and a remembered CategoryListEffect that builds the cells.
     */
    public static final void showCategoryList(final List list, final boolean showHeader, final int spanCount, final Function1 onItemClick, final kotlin.jvm.functions.Function0 onRefresh, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-540119931);
        // Five parameters give five flag pairs (2/4, 16/32, 128/256, 1024/2048, 8192/16384). 9362
        // is the sum of every unchanged bit, so the body is skipped only when all five are
        // unchanged and bit 0 is clear.
        int i = changed | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changed(showHeader) ? 32 : 16) | (composerImpl.changed(spanCount) ? 256 : 128) | (composerImpl.changedInstance(onItemClick) ? 2048 : 1024) | (composerImpl.changedInstance(onRefresh) ? 16384 : 8192);
        if (composerImpl.shouldExecute((i & 9363) != 9362, i & 1)) {
            LazyGridState gridState = z_2.a(composerImpl);
            androidx.compose.foundation.lazy.grid.GridCells.Fixed gridCells = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(spanCount);
            Modifier modifier = f0.c_2.B(f2_2.c, 8, 0.0F, 2);
            // (i & 7168) == 2048 means onItemClick was flagged changed; the same holds for 112/32
            // with showHeader, 896/256 with spanCount and 57344/16384 with onRefresh. Any hit, or
            // a changed list instance, rebuilds the remembered CategoryListEffect so the grid
            // never keeps stale items or callbacks.
            boolean z = composerImpl.changedInstance(list) | ((i & 7168) == 2048) | ((i & 112) == 32) | ((i & 896) == 256) | ((i & 57344) == 16384);
            Object obj = composerImpl.rememberedValue();
            if ((z) || (obj == j1.l_2.a)) {
                CategoryListEffect categoryListEffect = new CategoryListEffect(spanCount, list, onRefresh, onItemClick, showHeader);
                composerImpl.updateRememberedValue(categoryListEffect);
                obj = categoryListEffect;
            }
            a.a_2.c(gridCells, modifier, gridState, null, null, null, null, false, null, (Function1) obj, composerImpl, 48, 1016);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableBridge(list, showHeader, spanCount, onItemClick, onRefresh, changed));
        }

    }

    /**
     * Shows one pager page. It ensures the category at pageIndex has a cached flow, collects that
     * flow as state, and wraps OfflineStateBody in k.b together with the refresh action and the
     * indicator flag.
     */
    public static final void showPageContent(final VideoListViewModel store, final int pageIndex, final int spanCount, final Function1 onClick, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1400409199);
        int i = changed;
        // Flags are only computed for parameters whose bits the caller left at zero. For example,
        // if changed & 6 is non-zero, the caller's bits for store are kept as given.
        if (((changed & 6) == 0)) {
            i = i | (composerImpl.changedInstance(store) ? 4 : 2);
        }

        if ((changed & 48) == 0) {
            i = i | (composerImpl.changed(pageIndex) ? 32 : 16);
        }

        boolean association = true;
        if ((changed & 384) == 0) {
            i = i | (composerImpl.changed(spanCount) ? 256 : 128);
        }

        if ((changed & 3072) == 0) {
            i = i | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        }

        // 1171 is the unchanged bits of the four parameters (2 + 16 + 128 + 1024) plus bit 0. When
        // all four hold and bit 0 is clear, the body is skipped and the function returns right
        // after registering its restart lambda.
        if (!composerImpl.shouldExecute((1171 & i) != 1170, i & 1)) {
            composerImpl.skipToGroupEnd();
            ScopeUpdateScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new OfflineComposeLambda(store, pageIndex, spanCount, onClick, changed));
            }
            return;
        }

        String categoryId = store.getCategoryId(pageIndex);
        Object obj = store.requestCache.get(categoryId);
        // On the first visit for this category, a new flow starting at VideosLoading is created
        // and its initial load is started with flags true, false. putIfAbsent keeps whichever flow
        // was stored first; if another caller stored one meanwhile, that flow is the one collected
        // below.
        if (obj == null) {
            MutableStateFlow flow = StateFlowKt.MutableStateFlow(VideosLoading.INSTANCE);
            obj = flow;
            store.loadVideos(categoryId, flow, true, false);
            Object putIfAbsent = store.requestCache.putIfAbsent(categoryId, obj);
            if (putIfAbsent != null) {
                obj = putIfAbsent;
            }
        }

        MutableState state = s_2.k(kotlinx.coroutines.flow.FlowKt.asStateFlow((MutableStateFlow) obj), composerImpl);
        boolean back = store.refreshing;
        // The indicator flag is true only while a refresh started by CacheEvictAction with a
        // non-zero action, which sets refreshing, is still in VideosLoading. refreshing itself is
        // also passed to OfflineStateBody.
        boolean show = state.getValue() instanceof VideosLoading && back;
        boolean z = composerImpl.changedInstance(store);
        // association stays true only when pageIndex carries its changed bit (i & 112 == 32).
        // Either this or a changed store rebuilds the remembered refresh action, so it always
        // targets the current page.
        association = (i & 112) != 32 ? false : association;
        Object obj2 = composerImpl.rememberedValue();
        if (z | association || obj2 == j1.l_2.a) {
            CacheEvictAction refreshAction = new CacheEvictAction(store, pageIndex, 1);
            composerImpl.updateRememberedValue(refreshAction);
            obj2 = refreshAction;
        }
        k.b(show, (kotlin.jvm.functions.Function0) obj2, f2_2.c, null, null, null, t1.d_2.e(377041481, new OfflineStateBody(back, spanCount, onClick, store, pageIndex, state), composerImpl), composerImpl, 1573248, 56);
        ScopeUpdateScope scope2 = composerImpl.endRestartGroup();
        if (scope2 != null) {
            scope2.updateScope(new OfflineComposeLambda(store, pageIndex, spanCount, onClick, changed));
        }

    }

    /**
     * Builds the full offline screen for a category. The top bar comes from TopBarContent with tag
     * and onBack, the background from the customBackground theme attribute, and the body from
     * OfflineContentBody.
     */
    public static final void showCategoryScreen(final VideoListViewModel store, final String tag, final Category category, final kotlin.jvm.functions.Function0 onBack, final Function1 onItemClick, Composer composer, final int changed) {
        // Null checks: a null store, onBack or onItemClick throws here, before any composition
        // group is opened.
        store.getClass();
        onBack.getClass();
        onItemClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2077301721);
        int i = changed | (composerImpl.changedInstance(store) ? 4 : 2) | (composerImpl.changed(tag) ? 32 : 16) | (composerImpl.changedInstance(category) ? 256 : 128) | (composerImpl.changedInstance(onBack) ? 2048 : 1024) | (composerImpl.changedInstance(onItemClick) ? 16384 : 8192);
        if (composerImpl.shouldExecute((i & 9363) != 9362, i & 1)) {
            Context context = composerImpl.consume(h0_2.b);
            MutableState state2 = s_2.k(store.categoryHelper, composerImpl);
            long backgroundColor = UiHelpers.resolveThemeColor(R.attr.customBackground, composerImpl);
            TopAppBarScrollBehavior observeListItemState2 = g9_2.a(composerImpl);
            Object obj = composerImpl.rememberedValue();
            // The coroutine scope from s_2.m is stored only when the slot holds j1.l_2.a, so the
            // same scope survives recompositions.
            if (obj == j1.l_2.a) {
                obj = s_2.m(composerImpl);
                composerImpl.updateRememberedValue(obj);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
            boolean tablet = AppConfig.isTablet(context);
            boolean stateChanged = composerImpl.changed(state2);
            Object obj2 = composerImpl.rememberedValue();
            if (stateChanged || obj2 == j1.l_2.a) {
                ProgressLambda pageCount = new ProgressLambda(state2, 7);
                composerImpl.updateRememberedValue(pageCount);
                obj2 = pageCount;
            }

            androidx.compose.foundation.pager.PagerState pagerState = c0_2.b(0, (kotlin.jvm.functions.Function0) obj2, composerImpl, 6, 2);
            List numColumnsProvider = (List) state2.getValue();
            // The effect built from category, pagerState and the list state is passed to s_2.e
            // with the current list value. It is rebuilt when the list state, category or pager
            // state changes.
            boolean effectChanged = composerImpl.changed(state2) | composerImpl.changedInstance(category) | composerImpl.changed(pagerState);
            Object obj4 = composerImpl.rememberedValue();
            if (effectChanged || obj4 == j1.l_2.a) {
                z.b_2 effect = new z.b_2(category, pagerState, state2, null, 4);
                composerImpl.updateRememberedValue(effect);
                obj4 = effect;
            }

            s_2.e(composerImpl, numColumnsProvider, (Function2) obj4);
            // The threshold is a0(100) on the g1_2.h local. A new DragOffsetTracker is made only
            // when that value changes; otherwise the existing one and its running offset are kept
            // across recompositions.
            float f = composerImpl.consume(g1_2.h).a0(100);
            boolean thresholdChanged = composerImpl.changed(f);
            Object obj6 = composerImpl.rememberedValue();
            if (thresholdChanged || obj6 == j1.l_2.a) {
                DragOffsetTracker dragOffsetTracker2 = new DragOffsetTracker(pagerState, f, onBack);
                composerImpl.updateRememberedValue(dragOffsetTracker2);
                obj6 = dragOffsetTracker2;
            }

            // The tracker is chained after the top app bar's nested scroll connection on the same
            // modifier.
            Modifier nestedScrollModifier = s2.f_2.a(s2.f_2.a(n_2.a, observeListItemState2.getNestedScrollConnection(), null), (DragOffsetTracker) obj6, null);
            // Tablets get 4 grid columns and other devices 2.
            p5_2.a(nestedScrollModifier, t1.d_2.e(587286429, new TopBarContent(tag, onBack, observeListItemState2, 16), composerImpl), null, null, null, 0, backgroundColor, 0L, null, t1.d_2.e(-1343477336, new OfflineContentBody(pagerState, state2, coroutineScope, store, tablet ? 4 : 2, onItemClick), composerImpl), composerImpl, 805306416, 444);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope2 = composerImpl.endRestartGroup();
        if (scope2 != null) {
            scope2.updateScope(new ComposeContentLambda(store, tag, category, onBack, onItemClick, changed));
        }

    }

}
