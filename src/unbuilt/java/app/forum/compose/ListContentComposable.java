package app.forum.compose;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import app.dispatch.NullaryDispatcher;

import kotlin.Unit;

import f0.f2_2;
import f0.s1_2;
import f0.u1_2;

import app.background2.d5_2;
import app.background2.l9;
import app.background2.m9_2;
import app.background2.s8_2;

import androidx.compose.foundation.lazy.LazyListState;

import app.forum.helper.ViewFinder;

import ig.t1_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function3;

import search.EmptyState;
import search.ErrorState;
import search.LoadingState;
import search.SearchState;
import search.SearchSuccess;
import search.SearchViewModel;

import app.forum.subscribers.TopicHistoryViewModel;
import app.forum.subscribers.TopicListState;
import subscribers.TopicsEmpty;
import subscribers.TopicsError;
import subscribers.TopicsLoading;
import app.forum.subscribers.TopicsSuccess;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Composable lambda with three arguments: a layout scope, a composer and changed flags. Variant 0
 * is the pull-to-refresh container. Variant 1 draws the browsing-history list state. Any other id
 * draws the search state.
 */
public final class ListContentComposable implements Function3 {
    public final AdTools adTools;
    public final long color;
    public final androidx.lifecycle.a_2 owner;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final State listState;
    public final LazyListState textStyle;
    public final kotlin.jvm.functions.Function1 onRetry;
    // Selects which part of the list screen is rendered.
    public final int classId;

    /**
     * Always builds variant 0. The variant-1 content it later creates reuses this listState,
     * color, text style, callbacks and ad tools.
     */
    public ListContentComposable(TopicHistoryViewModel owner, MutableState listState, long color, LazyListState textStyle, kotlin.jvm.functions.Function1 onRetry,
            kotlin.jvm.functions.Function1 onItemClick, AdTools adTools) {
        this.classId = 0;
        this.owner = owner;
        this.listState = listState;
        this.color = color;
        this.textStyle = textStyle;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.adTools = adTools;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int classId = this.classId;
        State listState = this.listState;
        Unit unit = Unit.INSTANCE;
        // N() returns this sentinel when nothing has been remembered yet. Each remember block
        // below compares against it.
        j1.e_2 empty = j1.l_2.a;
        boolean refreshing = false;
        androidx.lifecycle.a_2 owner = this.owner;
        z1.n_2 modifier = z1.n_2.a;
        switch (classId) {
            case 0: {
                TopicHistoryViewModel topicHistoryViewModel = (TopicHistoryViewModel) owner;
                s1_2 layoutScope = (s1_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                // Throws NullPointerException for a null scope before any composer work starts.
                layoutScope.getClass();
                // Bits 1 and 2 (mask 6) carry the scope's change state. When the caller left them
                // unset, the composer is asked: 4 means changed, 2 means unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).f(layoutScope) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Q gets bit 0 and whether the masked flags differ from 18. When it returns false,
                // the whole body is skipped through T().
                if (composerImpl.Q(intValue & 1, (intValue & 19) != 18)) {
                    androidx.compose.ui.Modifier scoped = f0.c_2.y(modifier, layoutScope);
                    f0.i0_2 fillModifier = f2_2.c;
                    androidx.compose.ui.Modifier alignWith = scoped.f(fillModifier);
                    MeasurePolicy measurePolicy = f0.p_2.d(z1.b_2.a, false);
                    int hashCode = Long.hashCode(composerImpl.T);
                    t1.h_2 currentCompositionLocalMap = composerImpl.l();
                    androidx.compose.ui.Modifier composed = z1.a_2.c(composerImpl, alignWith);
                    y2.h_2.P.getClass();
                    y2.f_2 nodeFactory = y2.g_2.b;
                    composerImpl.e0();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    j1.s_2.A(composerImpl, measurePolicy, y2.g_2.f);
                    j1.s_2.A(composerImpl, currentCompositionLocalMap, y2.g_2.e);
                    j1.s_2.A(composerImpl, hashCode, y2.g_2.g);
                    j1.s_2.w(composerImpl, y2.g_2.h);
                    j1.s_2.A(composerImpl, composed, y2.g_2.d);
                    State observableValue = this.listState;
                    // The refresh indicator spins only for a silent load. A non-silent load is
                    // drawn as a centered progress indicator by variant 1, so the two are never
                    // shown together.
                    if ((TopicListState) observableValue.getValue() instanceof TopicsLoading && topicHistoryViewModel.silent) {
                        refreshing = true;
                    }
                    // The refresh callback is rebuilt only when the view model instance changes or
                    // nothing is stored yet. This keeps its identity across recompositions.
                    boolean changedInstance = composerImpl.h(topicHistoryViewModel);
                    Object rememberedValue = composerImpl.N();
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new NullaryDispatcher(1, topicHistoryViewModel);
                        composerImpl.l0(rememberedValue);
                    }
                    // The inner content is variant 1 of this class, sharing listState with the
                    // outer container. Both therefore read the same state value.
                    h1.k.b(refreshing, (kotlin.jvm.functions.Function0) rememberedValue, fillModifier, null, null, null,
                            t1.d_2.e(1622223539, new ListContentComposable(topicHistoryViewModel, this.color, textStyle,
                                    onRetry, onItemClick, adTools, observableValue, 1), composerImpl),
                            composerImpl, 1573248, 56);
                    // Closes the node opened before the measure policy and modifier were applied.
                    composerImpl.p(true);
                } else {
                    composerImpl.T();
                }
                return unit;
            }
            case 1: {
                // Variants 0 and 1 require a TopicHistoryViewModel owner. Any other owner type
                // fails with ClassCastException here.
                TopicHistoryViewModel topicHistoryViewModel = (TopicHistoryViewModel) owner;
                f0.s_2 layoutScope = (f0.s_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                z1.i_2 center = z1.b_2.e;
                layoutScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).f(layoutScope) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.Q(intValue & 1, (intValue & 19) != 18)) {
                    // States are checked in the order loading, error, empty, success. A state of
                    // any other type reaches the throw below.
                    TopicListState topicListState = (TopicListState) listState.getValue();
                    if (topicListState instanceof TopicsLoading) {
                        composerImpl.a0(689545158);
                        // A silent load draws nothing here, because variant 0 already shows the
                        // refresh indicator. Both paths open and close their own group, so the
                        // group structure matches whichever path runs.
                        if (!topicHistoryViewModel.silent) {
                            composerImpl.a0(689598819);
                            d5_2.a(layoutScope.a(modifier, center), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl),
                                    0.0F, 0L, 0, 0.0F, composerImpl, 0, 60);
                            composerImpl.p(false);
                        } else {
                            composerImpl.a0(689865450);
                            composerImpl.p(false);
                        }
                        composerImpl.p(false);
                    } else {
                        long color = this.color;
                        if (topicListState instanceof TopicsError) {
                            composerImpl.a0(690042181);
                            String str = ((TopicsError) topicListState).message;
                            // A null error message falls back to R.string.error_loading_data. The
                            // non-null path opens and closes an empty group with a different key,
                            // so both paths produce one group.
                            if (str == null) {
                                str = n.k.l(composerImpl, -116285474, R.string.error_loading_data, composerImpl, false);
                            } else {
                                composerImpl.a0(-116286001);
                                composerImpl.p(false);
                            }
                            s8_2.b(str, layoutScope.a(modifier, center), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composerImpl, 0, 0, 262136);
                            composerImpl.p(false);
                        } else if (topicListState instanceof TopicsEmpty) {
                            composerImpl.a0(690412631);
                            // The empty-history text is always the fixed browsing-history string.
                            // Unlike search, no message from the state is used.
                            s8_2.b(ViewFinder.getStringRes(R.string.browsing_history_is_empty, composerImpl),
                                    layoutScope.a(modifier, center), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    ((l9) composerImpl.j(m9_2.a)).j, composerImpl, 0, 0, 131064);
                            composerImpl.p(false);
                        } else {
                            // An unknown TopicListState subtype throws instead of silently drawing
                            // nothing.
                            if (!(topicListState instanceof TopicsSuccess)) {
                                throw g1_2.g(composerImpl, -116302924, false);
                            }
                            composerImpl.a0(690890062);
                            f0.i0_2 fillModifier = f2_2.c;
                            u1_2 padding = f0.c_2.e(0.0F, 8, 1);
                            // The renderer is rebuilt when the success state instance, either
                            // callback, the ad tools or the view model changes. Otherwise the
                            // remembered instance is reused.
                            boolean changedInstance = composerImpl.h(topicListState);
                            kotlin.jvm.functions.Function1 function1 = this.onRetry;
                            boolean changed = changedInstance | composerImpl.f(function1);
                            kotlin.jvm.functions.Function1 function12 = this.onItemClick;
                            boolean changed2 = changed | composerImpl.f(function12);
                            AdTools tools = this.adTools;
                            boolean changed3 = changed2 | composerImpl.h(tools) | composerImpl.h(topicHistoryViewModel);
                            Object rememberedValue = composerImpl.N();
                            if (changed3 || rememberedValue == empty) {
                                // Variant 0 of TopicListRenderer serves history results. The
                                // search branch uses variant 3 with a SearchSuccess.
                                TopicListRenderer renderer = new TopicListRenderer((TopicsSuccess) topicListState, function1,
                                        function12, tools, topicHistoryViewModel, 0);
                                composerImpl.l0(renderer);
                                rememberedValue = renderer;
                            }
                            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) rememberedValue;
                            t1_2.d(fillModifier, textStyle, padding, null, null, null, false, null, content, composerImpl, 390,
                                    504);
                            composerImpl.p(false);
                        }
                    }
                } else {
                    composerImpl.T();
                }
                return unit;
            }
            default: {
                // Every id other than 0 or 1 requires a SearchViewModel owner. Any other type
                // fails with ClassCastException.
                SearchViewModel searchViewModel = (SearchViewModel) owner;
                f0.s_2 layoutScope = (f0.s_2) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                z1.i_2 center = z1.b_2.e;
                layoutScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).f(layoutScope) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.Q(intValue & 1, (intValue & 19) != 18)) {
                    SearchState searchState = (SearchState) listState.getValue();
                    if (searchState instanceof LoadingState) {
                        composerImpl.a0(518609456);
                        // The centered progress indicator appears only when hasMore is false. With
                        // hasMore true, a loading state draws nothing in this lambda.
                        if (!searchViewModel.hasMore) {
                            composerImpl.a0(518670154);
                            d5_2.a(layoutScope.a(modifier, center), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl),
                                    0.0F, 0L, 0, 0.0F, composerImpl, 0, 60);
                        } else {
                            composerImpl.a0(510355210);
                        }
                        // Two closes are needed: one for the outer group opened with 518609456 and
                        // one for whichever inner group was opened.
                        composerImpl.p(false);
                        composerImpl.p(false);
                    } else {
                        long color = this.color;
                        if (searchState instanceof ErrorState) {
                            composerImpl.a0(519034280);
                            String str2 = ((ErrorState) searchState).message;
                            if (str2 == null) {
                                str2 = n.k.l(composerImpl, 848029699, R.string.error_loading_data, composerImpl, false);
                            } else {
                                composerImpl.a0(848029172);
                                composerImpl.p(false);
                            }
                            s8_2.b(str2, layoutScope.a(modifier, center), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composerImpl, 0, 0, 262136);
                            composerImpl.p(false);
                        } else if (searchState instanceof EmptyState) {
                            composerImpl.a0(519436846);
                            // Unlike history, an empty search can carry its own message. Null
                            // falls back to R.string.string_empty_content.
                            String str3 = ((EmptyState) searchState).message;
                            if (str3 == null) {
                                str3 = n.k.l(composerImpl, 848042821, R.string.string_empty_content, composerImpl, false);
                            } else {
                                composerImpl.a0(848041178);
                                composerImpl.p(false);
                            }
                            s8_2.b(str3, layoutScope.a(modifier, center), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    ((l9) composerImpl.j(m9_2.a)).j, composerImpl, 0, 0, 131064);
                            composerImpl.p(false);
                        } else {
                            if (!(searchState instanceof SearchSuccess)) {
                                // An unknown SearchState subtype throws instead of drawing
                                // nothing.
                                throw g1_2.g(composerImpl, 848014772, false);
                            }
                            composerImpl.a0(520002875);
                            f0.i0_2 fillModifier = f2_2.c;
                            u1_2 padding2 = f0.c_2.e(0.0F, 8, 1);
                            // Rebuilt when the search state instance, either callback, the ad
                            // tools or the view model changes.
                            boolean changedInstance = composerImpl.h(searchState);
                            kotlin.jvm.functions.Function1 function13 = this.onRetry;
                            boolean changed = changedInstance | composerImpl.f(function13);
                            kotlin.jvm.functions.Function1 function14 = this.onItemClick;
                            boolean changed2 = changed | composerImpl.f(function14);
                            AdTools tools = this.adTools;
                            boolean changed3 = changed2 | composerImpl.h(tools) | composerImpl.h(searchViewModel);
                            Object rememberedValue = composerImpl.N();
                            if (changed3 || rememberedValue == empty) {
                                rememberedValue = new TopicListRenderer((SearchSuccess) searchState, function13, function14, tools,
                                        searchViewModel, 3);
                                composerImpl.l0(rememberedValue);
                            }
                            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) rememberedValue;
                            t1_2.d(fillModifier, textStyle, padding2, null, null, null, false, null, content, composerImpl, 390,
                                    504);
                            composerImpl.p(false);
                        }
                    }
                } else {
                    composerImpl.T();
                }
                return unit;
            }
        }
    }

    /**
     * The owner's type must match the variant chosen by classId: TopicHistoryViewModel for 0 and
     * 1, SearchViewModel for any other id.
     */
    public ListContentComposable(androidx.lifecycle.a_2 owner, long color, LazyListState textStyle, kotlin.jvm.functions.Function1 onRetry,
            kotlin.jvm.functions.Function1 onItemClick, AdTools adTools, State listState, int classId) {
        this.classId = classId;
        this.owner = owner;
        this.color = color;
        this.textStyle = textStyle;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.adTools = adTools;
        this.listState = listState;
    }
}
