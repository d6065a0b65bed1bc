/*
 * Renders the body of a topic-list screen from an observed state as a three-argument composable
 * lambda, with classId picking the layer drawn. Id 0 is the outer layer: it lays out a node inside
 * the padding it receives, derives a refreshing flag and hands h1.k.b a remembered
 * NullaryDispatcher plus an id 1 instance of this class as content. Id 1 reads the TopicListState
 * and draws a loading indicator, an error or empty message, or the list through a remembered
 * TopicListRenderer. The default id does the same for a SearchState owned by a SearchViewModel.
 */
package app.forum.compose;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;

import app.dispatch.NullaryDispatcher;

import kotlin.Unit;

import f0.f2_2;
import androidx.compose.foundation.layout.PaddingValues;

import app.background2.d5_2;
import androidx.compose.material3.Typography;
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
import app.forum.subscribers.TopicsEmpty;
import app.forum.subscribers.TopicsError;
import app.forum.subscribers.TopicsLoading;
import app.forum.subscribers.TopicsSuccess;

import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Compose calls invoke with a scope, the composer and change flags; id 0 expects PaddingValues as
 * the scope and the other ids a BoxScope.
 */
public final class ListContentComposable implements Function3 {
    public final AdTools adTools;
    public final long color;
    /**
     * Typed loosely so one class serves both screens: ids 0 and 1 cast it to TopicHistoryViewModel
     * and the default id to SearchViewModel, with no check that the type fits.
     */
    public final androidx.lifecycle.AndroidViewModel owner;
    public final kotlin.jvm.functions.Function1 onItemClick;
    /**
     * Observed holder of the screen state; ids 0 and 1 expect a TopicListState value and the
     * default id a SearchState, and reading it during composition ties redraws to its changes.
     */
    public final State listState;
    /**
     * Despite its name it holds a LazyListState, passed on to t1_2.d in both success branches.
     */
    public final LazyListState textStyle;
    public final kotlin.jvm.functions.Function1 onRetry;
    // Selects which part of the list screen is rendered.
    public final int classId;

    /**
     * Builds the outer id 0 layer; case 0 later copies these same fields into an id 1 instance for
     * the content.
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
        // Sentinel compared with rememberedValue: meeting it means nothing has been remembered in
        // that slot yet, so a new object must be built.
        Object empty = j1.l_2.a;
        // Stays false unless case 0 finds a silent load in progress.
        boolean refreshing = false;
        androidx.lifecycle.AndroidViewModel owner = this.owner;
        androidx.compose.ui.Modifier modifier = z1.n_2.a;
        switch (classId) {
            case 0: {
                TopicHistoryViewModel topicHistoryViewModel = (TopicHistoryViewModel) owner;
                PaddingValues layoutScope = (PaddingValues) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                layoutScope.getClass();
                // When the caller left the scope's change bits unset (mask 6 is zero), they are
                // filled in here: 4 if the composer reports the scope changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(layoutScope) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bits 16, 2 and 1 are masked together; only the value 18 (unchanged scope 2 plus
                // bit 16, bit 1 clear) passes false, which lets the composer skip this body and
                // take the skipToGroupEnd branch.
                if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    androidx.compose.ui.Modifier scoped = f0.c_2.y(modifier, layoutScope);
                    androidx.compose.ui.Modifier fillModifier = f2_2.c;
                    androidx.compose.ui.Modifier alignWith = scoped.then(fillModifier);
                    MeasurePolicy measurePolicy = f0.p_2.d(z1.b_2.a, false);
                    // The key hash, current composition locals and composed modifier are captured
                    // before the node opens, then written into it once it has been created or
                    // reused.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier composed = z1.a_2.c(composerImpl, alignWith);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                    // The node is created through nodeFactory while inserting and reused
                    // otherwise; this open must stay paired with endNode below, or the composer's
                    // node structure goes out of step.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    j1.s_2.A(composerImpl, measurePolicy, y2.g_2.f);
                    j1.s_2.A(composerImpl, currentCompositionLocalMap, y2.g_2.e);
                    j1.s_2.A(composerImpl, hashCode, y2.g_2.g);
                    j1.s_2.w(composerImpl, y2.g_2.h);
                    j1.s_2.A(composerImpl, composed, y2.g_2.d);
                    State observableValue = this.listState;
                    // In exactly this case, a TopicsLoading state while the view model is silent,
                    // the id 1 content leaves its loading branch empty, so loading is shown
                    // through this flag only.
                    if ((TopicListState) observableValue.getValue() instanceof TopicsLoading && topicHistoryViewModel.silent) {
                        refreshing = true;
                    }
                    // The dispatcher is rebuilt only on first composition or when the view model
                    // instance changes, so h1.k.b receives the same callback object across
                    // recompositions.
                    boolean changedInstance = composerImpl.changedInstance(topicHistoryViewModel);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new NullaryDispatcher(1, topicHistoryViewModel);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The content is an id 1 instance sharing every field of this one, wrapped by
                    // t1.d_2.e with a fixed key and the composer.
                    h1.k.b(refreshing, (kotlin.jvm.functions.Function0) rememberedValue, fillModifier, null, null, null,
                            t1.d_2.e(1622223539, new ListContentComposable(topicHistoryViewModel, this.color, textStyle,
                                    onRetry, onItemClick, adTools, observableValue, 1), composerImpl),
                            composerImpl, 1573248, 56);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Content layer: draws one of four things from the current TopicListState, each inside
            // its own replace group under a distinct key, so a change of state swaps one group for
            // another.
            case 1: {
                TopicHistoryViewModel topicHistoryViewModel = (TopicHistoryViewModel) owner;
                androidx.compose.foundation.layout.BoxScope layoutScope = (androidx.compose.foundation.layout.BoxScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                androidx.compose.ui.Alignment center = z1.b_2.e;
                layoutScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(layoutScope) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    TopicListState topicListState = (TopicListState) listState.getValue();
                    if (topicListState instanceof TopicsLoading) {
                        composerImpl.startReplaceGroup(689545158);
                        // A silent load draws nothing here but still opens and closes an empty
                        // group, keeping the group nesting of both branches alike.
                        if (!topicHistoryViewModel.silent) {
                            composerImpl.startReplaceGroup(689598819);
                            d5_2.a(layoutScope.align(modifier, center), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl),
                                    0.0F, 0L, 0, 0.0F, composerImpl, 0, 60);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(689865450);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        long color = this.color;
                        if (topicListState instanceof TopicsError) {
                            composerImpl.startReplaceGroup(690042181);
                            String str = ((TopicsError) topicListState).message;
                            // A null message falls back to the error_loading_data string; the
                            // non-null path opens and closes an empty group of its own, so both
                            // paths leave the composer with a group.
                            if (str == null) {
                                str = n.k.l(composerImpl, -116285474, R.string.error_loading_data, composerImpl, false);
                            } else {
                                composerImpl.startReplaceGroup(-116286001);
                                composerImpl.endReplaceGroup();
                            }
                            s8_2.b(str, layoutScope.align(modifier, center), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composerImpl, 0, 0, 262136);
                            composerImpl.endReplaceGroup();
                        } else if (topicListState instanceof TopicsEmpty) {
                            composerImpl.startReplaceGroup(690412631);
                            s8_2.b(ViewFinder.getStringRes(R.string.browsing_history_is_empty, composerImpl),
                                    layoutScope.align(modifier, center), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    composerImpl.consume(m9_2.a).getBodyLarge(), composerImpl, 0, 0, 131064);
                            composerImpl.endReplaceGroup();
                        } else {
                            // Any state outside the four handled types ends in the exception from
                            // g1_2.unexpectedState, so a new TopicListState subtype needs its own
                            // branch here.
                            if (!(topicListState instanceof TopicsSuccess)) {
                                throw g1_2.unexpectedState(composerImpl, -116302924, false);
                            }
                            composerImpl.startReplaceGroup(690890062);
                            androidx.compose.ui.Modifier fillModifier = f2_2.c;
                            androidx.compose.foundation.layout.PaddingValues padding = f0.c_2.e(0.0F, 8, 1);
                            // The non-short-circuit | runs every changed check on each pass, so
                            // the composer reads the same slots every time; the renderer is
                            // rebuilt on first use or when the state instance, either callback,
                            // the ad tools or the view model differs.
                            boolean changedInstance = composerImpl.changedInstance(topicListState);
                            kotlin.jvm.functions.Function1 function1 = this.onRetry;
                            boolean changed = changedInstance | composerImpl.changed(function1);
                            kotlin.jvm.functions.Function1 function12 = this.onItemClick;
                            boolean changed2 = changed | composerImpl.changed(function12);
                            AdTools tools = this.adTools;
                            boolean changed3 = changed2 | composerImpl.changedInstance(tools) | composerImpl.changedInstance(topicHistoryViewModel);
                            Object rememberedValue = composerImpl.rememberedValue();
                            if (changed3 || rememberedValue == empty) {
                                // TopicListRenderer id 0 takes a TopicsSuccess; the search branch
                                // builds id 3 from a SearchSuccess instead.
                                TopicListRenderer renderer = new TopicListRenderer((TopicsSuccess) topicListState, function1,
                                        function12, tools, topicHistoryViewModel, 0);
                                composerImpl.updateRememberedValue(renderer);
                                rememberedValue = renderer;
                            }
                            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) rememberedValue;
                            t1_2.d(fillModifier, textStyle, padding, null, null, null, false, null, content, composerImpl, 390,
                                    504);
                            composerImpl.endReplaceGroup();
                        }
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Search layer: the same four-way drawing as id 1, over a SearchState from a
            // SearchViewModel, with hasMore taking the role that silent plays above.
            default: {
                SearchViewModel searchViewModel = (SearchViewModel) owner;
                androidx.compose.foundation.layout.BoxScope layoutScope = (androidx.compose.foundation.layout.BoxScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                androidx.compose.ui.Alignment center = z1.b_2.e;
                layoutScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(layoutScope) ? 4 : 2;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    SearchState searchState = (SearchState) listState.getValue();
                    if (searchState instanceof LoadingState) {
                        composerImpl.startReplaceGroup(518609456);
                        // The indicator is drawn only when hasMore is false; a loading state with
                        // hasMore true draws nothing in this body.
                        if (!searchViewModel.hasMore) {
                            composerImpl.startReplaceGroup(518670154);
                            d5_2.a(layoutScope.align(modifier, center), com.bumptech.glide.g_2.j(R.color.new_green_color, composerImpl),
                                    0.0F, 0L, 0, 0.0F, composerImpl, 0, 60);
                        } else {
                            // Each branch opens one group under its own key and the single
                            // endReplaceGroup below closes whichever was opened; the call after it
                            // closes the outer loading group.
                            composerImpl.startReplaceGroup(510355210);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endReplaceGroup();
                    } else {
                        long color = this.color;
                        if (searchState instanceof ErrorState) {
                            composerImpl.startReplaceGroup(519034280);
                            String str2 = ((ErrorState) searchState).message;
                            if (str2 == null) {
                                str2 = n.k.l(composerImpl, 848029699, R.string.error_loading_data, composerImpl, false);
                            } else {
                                composerImpl.startReplaceGroup(848029172);
                                composerImpl.endReplaceGroup();
                            }
                            s8_2.b(str2, layoutScope.align(modifier, center), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    null, composerImpl, 0, 0, 262136);
                            composerImpl.endReplaceGroup();
                        } else if (searchState instanceof EmptyState) {
                            composerImpl.startReplaceGroup(519436846);
                            // Unlike the history screen, the empty search state carries its own
                            // optional message, with string_empty_content as the fallback when it
                            // is null.
                            String str3 = ((EmptyState) searchState).message;
                            if (str3 == null) {
                                str3 = n.k.l(composerImpl, 848042821, R.string.string_empty_content, composerImpl, false);
                            } else {
                                composerImpl.startReplaceGroup(848041178);
                                composerImpl.endReplaceGroup();
                            }
                            s8_2.b(str3, layoutScope.align(modifier, center), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    composerImpl.consume(m9_2.a).getBodyLarge(), composerImpl, 0, 0, 131064);
                            composerImpl.endReplaceGroup();
                        } else {
                            if (!(searchState instanceof SearchSuccess)) {
                                throw g1_2.unexpectedState(composerImpl, 848014772, false);
                            }
                            composerImpl.startReplaceGroup(520002875);
                            androidx.compose.ui.Modifier fillModifier = f2_2.c;
                            androidx.compose.foundation.layout.PaddingValues padding2 = f0.c_2.e(0.0F, 8, 1);
                            // Same rebuild rule as the history branch, keyed on the SearchSuccess
                            // instance and the search view model.
                            boolean changedInstance = composerImpl.changedInstance(searchState);
                            kotlin.jvm.functions.Function1 function13 = this.onRetry;
                            boolean changed = changedInstance | composerImpl.changed(function13);
                            kotlin.jvm.functions.Function1 function14 = this.onItemClick;
                            boolean changed2 = changed | composerImpl.changed(function14);
                            AdTools tools = this.adTools;
                            boolean changed3 = changed2 | composerImpl.changedInstance(tools) | composerImpl.changedInstance(searchViewModel);
                            Object rememberedValue = composerImpl.rememberedValue();
                            if (changed3 || rememberedValue == empty) {
                                rememberedValue = new TopicListRenderer((SearchSuccess) searchState, function13, function14, tools,
                                        searchViewModel, 3);
                                composerImpl.updateRememberedValue(rememberedValue);
                            }
                            kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) rememberedValue;
                            t1_2.d(fillModifier, textStyle, padding2, null, null, null, false, null, content, composerImpl, 390,
                                    504);
                            composerImpl.endReplaceGroup();
                        }
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor for the content layers; classId must match the owner and state types,
     * because invoke casts without checks, e.g. id 1 with a SearchViewModel owner fails with
     * ClassCastException.
     */
    public ListContentComposable(androidx.lifecycle.AndroidViewModel owner, long color, LazyListState textStyle, kotlin.jvm.functions.Function1 onRetry,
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
