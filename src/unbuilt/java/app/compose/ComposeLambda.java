package app.compose;

import com.valnolio.android.forum.market.setting.viewmodel.StoreSettingUiState;
import com.valnolio.android.forum.market.setting.viewmodel.StoreSettingViewModel;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.Spanned;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.room.k0_2;
import androidx.room.q0_2;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketDiscount;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.bean.OrderDetail;
import com.valnolio.android.forum.bean.OrderDetailListingBean;
import com.valnolio.android.forum.bean.ReviewItem;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.layout.MeasurePolicy;
import f0.f2_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import f0.p_2;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxScope;
import f0.t_2;
import androidx.compose.foundation.layout.FlowRowScope;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;
import f0.y1_2;
import androidx.compose.foundation.layout.ColumnScope;

import app.background2.d5_2;
import app.background2.g2_2;
import androidx.compose.material3.Typography;
import app.background2.m9_2;
import f1.o_2;
import app.background2.s8_2;
import app.background2.u_2;

import app.forum.lambdas.y0_2;
import app.forum.lambdas.z0_2;

import h0.v_2;

import ig.t1_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;

import app.forum.mapping.e0_2;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.List;

import k0.c0_2;

import app.sync.v0_2;
import app.sync.x0_2;

import kotlin.jvm.functions.Function3;

import t2.h0_2;

import androidx.compose.ui.layout.MeasurePolicy;

import z0.r0_2;

import z1.n_2;

/**
 * Several composable and helper lambdas merged into one class; {@code caseIndex} selects the body
 * that {@link #invoke} runs.
 */
public final class ComposeLambda implements kotlin.jvm.functions.Function3 {

    /**
     * Selects the body in invoke. Values 9, 10 and 12 to 22 call the private methods. Values 0 to
     * 8 and 11 are inline cases. Every other value, negative ones included, runs the default case.
     */
    public final int caseIndex;

    /**
     * Holds the first value a caller passes to the three-Object constructor, or the
     * kotlin.jvm.functions.Function1 passed to the other constructor. Each body casts it to its
     * own type, for example a view model, a ReviewItem, a Spannable or a PagerState, and nothing
     * checks the type before that cast runs.
     */
    public final Object receiver;
    /**
     * Holds the second captured value, or the first one under the kotlin.jvm.functions.Function1
     * constructor. Most state-rendering bodies cast it to State or MutableState and call
     * getValue() during composition, so this field keeps the state object itself, not a copy of
     * its value at construction.
     */
    public final Object argument;

    /**
     * Stores arg1 as receiver and arg2 as argument, the reverse of the kotlin.jvm.functions.Function1 overload at the end
     * of the class. Each body casts both fields to the types it expects, so a mismatched pair
     * fails with ClassCastException on the first invoke, not here.
     */
    public ComposeLambda(int caseIndex, Object arg1, Object arg2) {
        // The three fields are final and are set only here or in the other constructor. One
        // instance therefore always runs the same body with the same captured pair, and a
        // different body or pair needs a new ComposeLambda.
        this.caseIndex = caseIndex;
        this.receiver = arg1;
        this.argument = arg2;
    }

    /**
     * Draws one of four states from state.getValue(). in.c_2 shows a centered progress indicator,
     * in.b_2 error text, in.a_2 the empty-content text, and in.d_2 a list built from the value and
     * onItem. Any other subtype reaches the throw.
     */
    private Object renderLoadState(Object arg1, Object arg2, Object arg3) {
        // onItem is read only in the in.d_2 branch. There it is both a key of the content cache
        // and a capture of the object built for it, and the other three branches never touch it.
        kotlin.jvm.functions.Function1 onItem = (kotlin.jvm.functions.Function1) receiver;
        // getValue() is called inside the executing branch, so the read happens during
        // composition. Compose records that read, and a later write to the state recomposes this
        // body instead of reusing the skipped output.
        State state = (State) argument;
        androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) arg1;
        // arg2 is cast first to Composer and then to ComposerImpl. Any other Composer
        // implementation throws ClassCastException here, before a group is opened.
        ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;
        // Unboxing arg3 throws NullPointerException when it is null, and a non-Integer throws
        // ClassCastException. Both happen before the skip test.
        int changed = (Integer) arg3;
        // center is shared by the three box branches, each of which passes it to p_2.d together
        // with false. The in.d_2 branch builds no box and does not use it.
        androidx.compose.ui.Alignment center = z1.b_2.e;

        androidx.compose.ui.Modifier fillModifier;
        // Only bits 0 and 4 of changed are tested here. With changed = 0x10 the second argument is
        // false, while 0x00 or 0x11 make it true. When Q returns false, the else branch only calls
        // composer.skipToGroupEnd() and nothing below runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {

            // The cast runs before any branch group is opened. A value that is not an in.e_2
            // throws ClassCastException here, while an in.e_2 subtype outside the four checked
            // ones reaches the throw at the end of the chain.
            in.e_2 value = (in.e_2) state.getValue();

            // Every branch starts with composer.a0 and its own constant and ends with p(false). In
            // branches with a layout, the e0 is closed by the p(true) just before it. An early
            // return in between would skip these closes.
            if (value instanceof in.c_2) {
                // Each state branch uses its own group key. When the state moves from one subtype
                // to another, the different key makes Compose drop the old branch's slots and
                // nodes rather than try to reuse them for the new branch.
                composer.startReplaceGroup(1216764831);

                fillModifier = f2_2.c;
                MeasurePolicy measurePolicy = p_2.d(center, false);
                // getCompositeKeyHashCode returns a long, and Long.hashCode folds it to an int by
                // xoring its high and low halves. That int is the value the key-hash setter below
                // receives.
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, fillModifier);
                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                // nodeFactory is invoked only while the composer is inserting, which is the first
                // composition of this group. On later runs the existing node is reused and the
                // factory is not called.
                kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                // If composer.getInserting() is true, a node is created from nodeFactory. Otherwise o0 is
                // called. The five j1.s_2 calls after it set measure policy, local map, key hash,
                // the y2.g_2.h step and modifier, in the same order as every layout block in this
                // class.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                j1.s_2.A(composer, measurePolicy, y2.g_2.f);
                j1.s_2.A(composer, localMap, y2.g_2.e);
                j1.s_2.A(composer, compositeKeyHash, y2.g_2.g);
                j1.s_2.w(composer, y2.g_2.h);
                j1.s_2.A(composer, materialized, y2.g_2.d);
                int colorRes = R.color.new_green_color;
                // Unlike the other d5_2.a calls in this class, this one passes null as its first
                // argument and 61 instead of 60 as its last. The others pass a modifier aligned
                // through a BoxScope.
                d5_2.a(null, com.bumptech.glide.g_2.j(colorRes, composer), 0.0f, 0l, 0, 0.0f, composer, 0, 61);
                // endNode has to come before endReplaceGroup because the node was opened inside
                // the group. Closing them in the other order would leave the nesting of slots and
                // nodes mismatched.
                composer.endNode();
                composer.endReplaceGroup();

            } else if (value instanceof in.b_2) {
                // Opens the error branch group. The layout block that follows is the same box as
                // in the loading branch, so only the content placed inside the node differs
                // between the two states.
                composer.startReplaceGroup(1217089866);

                fillModifier = f2_2.c;
                MeasurePolicy measurePolicy = p_2.d(center, false);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

                androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, fillModifier);

                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                j1.s_2.A(composer, measurePolicy, y2.g_2.f);
                j1.s_2.A(composer, localMap, y2.g_2.e);
                j1.s_2.A(composer, compositeKeyHash, y2.g_2.g);
                j1.s_2.w(composer, y2.g_2.h);
                j1.s_2.A(composer, materialized, y2.g_2.d);

                // message is read straight from field a of the in.b_2 value. The instanceof test
                // above guarantees this cast.
                String message = ((in.b_2) value).a;

                // A null message falls back to R.string.error_loading_data. The non-null side
                // calls a0 with its own constant and p(false) straight away.
                if (message == null) {
                    // The fallback lookup runs only for a null message. A non-null message, even
                    // an empty one, is shown as read, so an empty string draws no text rather than
                    // the fallback.
                    message = n.k.l(composer, 1474102224, R.string.error_loading_data, composer, false);

                } else {
                    composer.startReplaceGroup(1474101697);
                    composer.endReplaceGroup();
                }

                // The color is resolved from the theme attribute each time this branch composes,
                // so the next recomposition picks up a theme change.
                long textColor = gs.e_2.t(R.attr.titleTextColor, composer);
                // Apart from the color, message is the only value passed to the call. The same
                // call shape, ending in 262138, draws the empty text in the in.a_2 branch and in
                // renderItemGrid.
                s8_2.b(message, null, textColor, 0l,
                    null, 0l, null, null,
                     0l, 0, false, 0,
                     0, null, composer, 0, 0, 262138);

                composer.endNode();
                // Closes the error branch group, after the node that sits inside it.
                composer.endReplaceGroup();

            } else if (value instanceof in.a_2) {
                // Opens the empty-state group. Apart from where its text comes from, this branch
                // repeats the error branch's box and text call.
                composer.startReplaceGroup(1217526873);

                fillModifier = f2_2.c;
                MeasurePolicy measurePolicy = p_2.d(center, false);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

                androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, fillModifier);

                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                j1.s_2.A(composer, measurePolicy, y2.g_2.f);
                j1.s_2.A(composer, localMap, y2.g_2.e);
                j1.s_2.A(composer, compositeKeyHash, y2.g_2.g);
                j1.s_2.w(composer, y2.g_2.h);
                j1.s_2.A(composer, materialized, y2.g_2.d);

                String emptyText;
                // There is no per-state override here. The empty text always comes from
                // R.string.string_empty_content.
                emptyText = e10.d_2.P(R.string.string_empty_content, composer);
                long textColor = gs.e_2.t(R.attr.titleTextColor, composer);
                s8_2.b(emptyText, null, textColor, 0l,
                     null, 0l, null, null,
                     0l, 0, false, 0,
                     0, null, composer, 0, 0, 262138);

                composer.endNode();
                composer.endReplaceGroup();

            } else if (value instanceof in.d_2) {

                // This branch emits no box. content goes straight to t1_2.d with fillModifier, so
                // the list sits directly in the caller's scope without an extra node.
                composer.startReplaceGroup(1217958920);
                fillModifier = f2_2.c;
                // Content is rebuilt when value or onItem reports a change, or when N() returns
                // the j1.l_2.a sentinel.
                boolean invalid = composer.changedInstance(value) | composer.changed(onItem);
                // rememberedValue returns the slot at the composer's current position, so this
                // cache takes one slot in this group. Adding or removing a remember call before it
                // would shift which cached object this line reads.
                Object content = composer.rememberedValue();
                if (invalid || content == j1.l_2.a) {
                    // The instanceof test above guarantees this cast. The new z0_2 captures the
                    // current value and onItem, and the change check above rebuilds it whenever
                    // either one is replaced.
                    content = new z0_2(5, (in.d_2) value, onItem);
                    composer.updateRememberedValue(content);
                }

                // Only fillModifier and content are supplied. The other parameters are left null
                // or false, and the trailing 6 and 510 are passed as given.
                t1_2.d(fillModifier, null, null, null, null,
                    null, false, null,
                     (kotlin.jvm.functions.Function1) content, composer, 6, 510);

                // This branch opens no e0 node, so only the outer a0 needs closing.
                composer.endReplaceGroup();

            } else {
                // The result of unexpectedState is thrown, so composition of this body stops with
                // an exception, and no group has been opened for this value.
                throw g1_2.unexpectedState(composer, 731986391, false);
            }

        } else {
            // The skip path reuses the output this group produced last time and runs none of the
            // branches, so state.getValue() is not read and onItem is not touched.
            composer.skipToGroupEnd();
        }
        // Every path that does not throw, whether it executed or skipped, returns Unit.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        return unit;
    }

    /**
     * Comment list states. Loading shows a spinner only while viewModel.l is false. Errors offer a
     * retry tied to viewModel. Empty shows fixed text. Success shows a list with an effect bound
     * to its list state.
     */
    private Object renderCommentState(Object arg1, Object arg2, Object arg3) {
        // viewModel is used in three ways below. Its l flag gates the loading node, and it is a
        // key and a capture both for the error callback and for the success branch's effect and
        // content.
        jv.h_2 viewModel = (jv.h_2) receiver;
        // The local is declared as State, but argument is cast to MutableState. A read-only State
        // passed as argument therefore throws ClassCastException here, even though only getValue()
        // is called on it.
        State state = (MutableState) argument;
        androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) arg1;
        ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;
        int changed = (Integer) arg3;

        androidx.compose.ui.Modifier fillModifier;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {

            // The value is read once per run, and every branch below works from this one value.
            jv.e_2 value = (jv.e_2) state.getValue();

            if (value instanceof jv.c_2) {
                composer.startReplaceGroup(1561868938);

                // When viewModel.l is true nothing is drawn. The two p(false) calls after the if
                // close the inner a0 from whichever side ran, then the outer one.
                if (!viewModel.l) {
                    // The inner group wraps the box only when l is false. When l is true, the
                    // other side opens an empty group with a different key, so the two cases stay
                    // apart in the slot table.
                    composer.startReplaceGroup(1561918476);

                    fillModifier = f2_2.c;
                    // This box passes z1.b_2.a to p_2.d as its measure-policy alignment. The
                    // d5_2.a call inside positions itself separately through align with z1.b_2.e.
                    MeasurePolicy measurePolicy = p_2.d(z1.b_2.a, false);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

                    androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, fillModifier);

                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    j1.s_2.A(composer, measurePolicy, y2.g_2.f);
                    j1.s_2.A(composer, localMap, y2.g_2.e);
                    j1.s_2.A(composer, compositeKeyHash, y2.g_2.g);
                    j1.s_2.w(composer, y2.g_2.h);
                    j1.s_2.A(composer, materialized, y2.g_2.d);

                    // t_2.a supplies the align call for the d5_2.a modifier, and n_2.a is the base
                    // modifier it aligns.
                    androidx.compose.foundation.layout.BoxScope boxScope = t_2.a;
                    androidx.compose.ui.Alignment center = z1.b_2.e;
                    int colorRes = R.color.new_green_color;
                    d5_2.a(boxScope.align(n_2.a, center), com.bumptech.glide.g_2.j(colorRes, composer), 0.0f, 0l, 0, 0.0f, composer, 0, 60);

                    composer.endNode();

                } else {
                    composer.startReplaceGroup(1558362931);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();

            } else {

                // The test is kept in a local and the sentinel is cached once, because the error,
                // empty and success branches all compare their remembered slot against that same
                // object.
                boolean isError = value instanceof jv.b_2;
                Object empty = j1.l_2.a;

                if (isError) {
                    composer.startReplaceGroup(1562290104);

                    // The cast relies on isError being true. message may be null here and is
                    // replaced just below.
                    String message = ((jv.b_2) value).a;

                    if (message == null) {
                        message = n.k.l(composer, -919432614, R.string.error_loading_data, composer, false);

                    } else {
                        composer.startReplaceGroup(-919433141);
                        composer.endReplaceGroup();
                    }

                    // The cached object depends only on viewModel, so a new message by itself
                    // reuses it.
                    boolean invalid = composer.changedInstance(viewModel);
                    Object onRetry = composer.rememberedValue();
                    if (invalid || onRetry == empty) {
                        // iv.b_2 is built with viewModel and 1. Only a different viewModel
                        // instance causes it to be rebuilt.
                        onRetry = new iv.b_2(viewModel, 1);
                        composer.updateRememberedValue(onRetry);
                    }

                    // The message and the cached function go to gs.e_2.c together with 0 and 6.
                    // The empty branch calls the same function with 3456 and 2.
                    gs.e_2.c(message, null, false, (kotlin.jvm.functions.Function0) onRetry, composer, 0, 6);
                    composer.endReplaceGroup();

                } else if (value instanceof jv.a_2) {
                    composer.startReplaceGroup(1562543932);

                    // The empty branch always shows string_empty_content. There is no
                    // state-provided text to prefer.
                    String emptyText = e10.d_2.P(R.string.string_empty_content, composer);
                    Object onRetry = composer.rememberedValue();

                    // callbacks.NoOpCallback(14) captures nothing from this body, so only the sentinel check
                    // decides whether to build it.
                    if (onRetry == empty) {
                        onRetry = new callbacks.NoOpCallback(14);
                        composer.updateRememberedValue(onRetry);
                    }

                    gs.e_2.c(emptyText, null, false, (kotlin.jvm.functions.Function0) onRetry, composer, 3456, 2);
                    composer.endReplaceGroup();

                } else if (value instanceof jv.d_2) {
                    // Opens the success group. Everything below, effect and list included, lives
                    // in this group, so switching to another state drops its remembered objects.
                    composer.startReplaceGroup(1562854955);

                    // listState is passed both as the effect's argument below and as the second
                    // argument of t1_2.d, so the effect and the list work on the same object.
                    androidx.compose.foundation.lazy.LazyListState listState = v_2.a(composer);
                    boolean invalid = composer.changed(listState) | composer.changedInstance(viewModel);
                    Object effect = composer.rememberedValue();
                    // The effect is rebuilt when either the list state or viewModel changes, and
                    // j1.s_2.e receives listState as its first argument.
                    if (invalid || effect == empty) {
                        // g2_2 captures listState and viewModel together with null and 17. Case 7
                        // builds the same type with 3.
                        effect = new g2_2(listState, viewModel, null, 17);
                        composer.updateRememberedValue(effect);
                    }

                    j1.s_2.e(composer, listState, (kotlin.jvm.functions.Function2) effect);
                    fillModifier = f2_2.c;
                    // The same 12, 8, 12, 8 padding and spacing of 10 are used by the list states
                    // in cases 2, 6 and 7.
                    PaddingValues contentPadding = layout.Dps.paddingValues(12, 8, 12, 8);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = f0.h_2.g(10);
                    // changedInstance compares by reference, so a new jv.d_2 instance rebuilds
                    // content even when it holds equal data. A changed viewModel does the same,
                    // and because | does not short-circuit, both checks always run.
                    boolean contentInvalid = composer.changedInstance(value) | composer.changedInstance(viewModel);
                    Object content = composer.rememberedValue();
                    if (contentInvalid || content == empty) {
                        // z0_2 is built here with 12, the success value and viewModel.
                        // renderLoadState uses the same class with 5, and renderListSection uses
                        // it with 24.
                        content = new z0_2(12, (jv.d_2) value, viewModel);
                        composer.updateRememberedValue(content);
                    }

                    // Unlike the call in renderLoadState, this one supplies listState,
                    // contentPadding and arrangement. 24966 and 488 are passed as given and match
                    // cases 2, 6 and 7.
                    t1_2.d(fillModifier, listState, contentPadding, arrangement, null,
                        null, false, null, (kotlin.jvm.functions.Function1) content,
                        composer, 24966, 488);

                    composer.endReplaceGroup();

                } else {
                    // Any jv.e_2 subtype other than jv.c_2, jv.b_2, jv.a_2 and jv.d_2 ends
                    // composition here.
                    throw g1_2.unexpectedState(composer, -919447825, false);
                }
            }

        } else {
            composer.skipToGroupEnd();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        return unit;
    }

    /**
     * No state branching here. state is captured when content is built and is not part of the
     * change check, so only a viewModel change rebuilds it.
     */
    private Object renderListSection(Object arg1, Object arg2, Object arg3) {
        // viewModel is the only key of the content cache below.
        mm.m_2 viewModel = (mm.m_2) receiver;
        // The cast requires a MutableState. state is never read in this method; it is only
        // captured into content.
        MutableState state = (MutableState) argument;
        androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) arg1;
        ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;
        int changed = (Integer) arg3;

        androidx.compose.ui.Modifier fillModifier;
        // This is the same skip test as in the other BoxScope bodies. When it fails, the group is
        // skipped and content is not rebuilt.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {

            fillModifier = f2_2.c;
            boolean invalid = composer.changedInstance(viewModel);
            Object content = composer.rememberedValue();
            if (invalid || content == j1.l_2.a) {
                // z0_2 is built with 24, viewModel and state, so whatever reads state does so
                // inside that content rather than here.
                content = new z0_2(24, viewModel, state);
                composer.updateRememberedValue(content);
            }

            // t1_2.d is given only the modifier and the content, with the same 6 and 510 as in
            // renderLoadState.
            t1_2.d(fillModifier, null, null, null, null,
                null, false, null, (kotlin.jvm.functions.Function1) content, composer, 6, 510);

        } else {
            composer.skipToGroupEnd();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        return unit;
    }

    /**
     * Order states, laid out like renderCommentState. The spinner is always drawn while loading,
     * and a null error message has no fallback.
     */
    private Object renderOrderState(Object arg1, Object arg2, Object arg3) {
        // viewModel keys both cached objects below: the error callback and the moveItem reference.
        app.sort.SortCategoryViewModel viewModel = (app.sort.SortCategoryViewModel) receiver;
        State state = (MutableState) argument;
        androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) arg1;
        ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;
        int changed = (Integer) arg3;

        androidx.compose.ui.Modifier fillModifier;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {

            // The cast to SelectionState runs before the branch chain. A value of another type
            // throws ClassCastException, while a SelectionState subtype that is not matched
            // reaches unexpectedState.
            app.sort.SelectionState value = (app.sort.SelectionState) state.getValue();

            // Unlike renderCommentState, the loading branch has no flag check, so the d5_2.a call
            // is emitted on every run in this state.
            if (value instanceof app.sort.SelectionLoadingState) {
                composer.startReplaceGroup(1638557165);

                fillModifier = f2_2.c;
                MeasurePolicy measurePolicy = p_2.d(z1.b_2.a, false);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

                androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, fillModifier);

                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                j1.s_2.A(composer, measurePolicy, y2.g_2.f);
                j1.s_2.A(composer, localMap, y2.g_2.e);
                j1.s_2.A(composer, compositeKeyHash, y2.g_2.g);
                j1.s_2.w(composer, y2.g_2.h);
                j1.s_2.A(composer, materialized, y2.g_2.d);

                androidx.compose.foundation.layout.BoxScope boxScope = t_2.a;
                androidx.compose.ui.Alignment center = z1.b_2.e;
                int colorRes = R.color.new_green_color;
                d5_2.a(boxScope.align(n_2.a, center), com.bumptech.glide.g_2.j(colorRes, composer), 0.0f, 0l, 0, 0.0f, composer, 0, 60);

                composer.endNode();
                composer.endReplaceGroup();

            } else {

                boolean isError = value instanceof app.sort.SortErrorState;
                Object empty = j1.l_2.a;

                if (isError) {
                    composer.startReplaceGroup(1638928049);

                    // message is taken from the error state as it is. The comment below explains
                    // why a null passes through.
                    String message = ((app.sort.SortErrorState) value).message;

                    // Here a0 and p(false) run back to back with no fallback lookup, so message
                    // reaches gs.e_2.c exactly as read, null included.
                    composer.startReplaceGroup(-1748244694);
                    composer.endReplaceGroup();

                    boolean invalid = composer.changedInstance(viewModel);
                    Object onRetry = composer.rememberedValue();
                    if (invalid || onRetry == empty) {
                        // ToggleCallback is built with viewModel and 0, and it is rebuilt only
                        // when viewModel changes.
                        onRetry = new app.forum.category.ToggleCallback(viewModel, 0);
                        composer.updateRememberedValue(onRetry);
                    }

                    gs.e_2.c(message, null, false, (kotlin.jvm.functions.Function0) onRetry, composer, 0, 6);
                    composer.endReplaceGroup();

                } else if (value instanceof app.sort.SelectionEmptyState) {
                    composer.startReplaceGroup(1639203205);

                    // The empty text comes from string_empty_content, as in the other state
                    // bodies.
                    String emptyText = e10.d_2.P(R.string.string_empty_content, composer);
                    Object onRetry = composer.rememberedValue();

                    // NoOpCallback(14) is built once and then kept as long as this group exists,
                    // because nothing else is checked.
                    if (onRetry == empty) {
                        onRetry = new callbacks.NoOpCallback(14);
                        composer.updateRememberedValue(onRetry);
                    }

                    gs.e_2.c(emptyText, null, false, (kotlin.jvm.functions.Function0) onRetry, composer, 3456, 2);

                    composer.endReplaceGroup();

                } else if (value instanceof app.sort.SortItemsSuccess) {
                    composer.startReplaceGroup(1639490079);

                    // items is handed to np.a_2.b without a copy, and its identity is not part of
                    // any change check here.
                    List items = ((app.sort.SortItemsSuccess) value).items;

                    boolean invalid = composer.changedInstance(viewModel);
                    Object onMove = composer.rememberedValue();

                    if (invalid || onMove == empty) {
                        // The descriptor "moveItem(II)V" names a method taking two ints. That
                        // matches the two-argument kotlin.jvm.functions.Function2 cast on the call below.
                        k0_2 moveItem = new k0_2(2, viewModel, app.sort.SortCategoryViewModel.class, "moveItem", "moveItem(II)V", 0, 0, 2);

                        composer.updateRememberedValue(moveItem);
                        // onMove is set to the new reference so that the call below uses it in
                        // this same composition.
                        onMove = moveItem;
                    }

                    // The reference is cast to FunctionReference and then to Function2. A cached
                    // object of another type throws ClassCastException at either cast.
                    np.a_2.b(items, (kotlin.jvm.functions.Function2) (kotlin.jvm.internal.FunctionReference) onMove, null, composer, 0);

                    composer.endReplaceGroup();
                } else {
                    // Any SelectionState subtype not matched above throws here.
                    throw g1_2.unexpectedState(composer, -1748260271, false);
                }
            }

        } else {
            composer.skipToGroupEnd();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        return unit;
    }

    /**
     * Returns a modifier, not unit, and ignores arg3. There is no skip test, so the body runs on
     * every call.
     */
    private Object createPointerModifier(Object arg1, Object arg2, Object arg3) {
        // config is passed to j1.s_2.y on every call. The handler captures that call's result, not
        // config itself.
        v0_2 config = (v0_2) receiver;
        // source is the key of the disposable and one of the three keys of the handler.
        androidx.compose.foundation.interaction.MutableInteractionSource source = (androidx.compose.foundation.interaction.MutableInteractionSource) argument;
        // arg1 is cast to Modifier, so a first argument of another type throws ClassCastException
        // here.
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) arg1;
        ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;

        // The whole body sits inside one replace group with a fixed key, and every remembered slot
        // below belongs to it.
        composer.startReplaceGroup(-102778667);
        Object remembered = composer.rememberedValue();

        Object empty = j1.l_2.a;
        // No key is checked, so j1.s_2.m is only called when N() returns the sentinel, and the
        // scope is reused afterwards.
        if (remembered == empty) {
            // The scope is created only when the slot holds the sentinel, so later calls reuse the
            // same object until the group leaves composition.
            remembered = j1.s_2.m(composer);
            composer.updateRememberedValue(remembered);
        }

        CoroutineScope coroutineScope = (CoroutineScope) remembered;

        // This read targets the slot after the scope, so the order of these two remember blocks
        // must not change.
        Object pendingRemembered = composer.rememberedValue();

        if (pendingRemembered == empty) {
            // pendingState starts as a state holding null and, like the scope, is built only when
            // the slot is empty.
            pendingRemembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(pendingRemembered);
        }

        // pendingState is shared by the disposable and the handler, so each of them sees writes
        // the other makes.
        MutableState pendingState = (MutableState) pendingRemembered;
        // This runs on every call, before the key checks, so the handler check below compares
        // against the latest result.
        MutableState latestConfig = j1.s_2.y(config, composer);
        boolean sourceChanged = composer.changed(source);
        Object disposable = composer.rememberedValue();

        // The disposable closes over pendingState and source and is rebuilt only when source
        // changes.
        if (sourceChanged || disposable == empty) {
            disposable = new z0_2(pendingState, source, 29);
            composer.updateRememberedValue(disposable);
        }

        // The disposable is registered with source as its key.
        j1.s_2.d(source, (kotlin.jvm.functions.Function1) disposable, composer);
        // The three results are combined with the non-short-circuit |, so each changed call runs
        // and records its value even when an earlier one is already true.
        boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(source) | composer.changed(latestConfig);

        Object handlerRemembered = composer.rememberedValue();
        // The handler is rebuilt when the scope, source or latestConfig changes. latestConfig is
        // produced from config on every call.
        if (invalid || handlerRemembered == empty) {
            // x0_2 captures the scope, pendingState, source and latestConfig. pendingState is not
            // a key, since the same remembered object is reused for the life of the group.
            handlerRemembered = new x0_2(coroutineScope, pendingState, source, latestConfig);
            composer.updateRememberedValue(handlerRemembered);
        }

        // The cached x0_2 is cast to PointerInputEventHandler so that it can be passed to h0_2.b.
        PointerInputEventHandler handler = (PointerInputEventHandler) handlerRemembered;
        // The result is built from n_2.a, source and handler.
        androidx.compose.ui.Modifier result = h0_2.b(n_2.a, source, handler);
        // Closes the a0(-102778667) opened at the top. Any early return before it would leave that
        // group open.
        composer.endReplaceGroup();

        // The value is returned after the group is closed, and the caller receives a Modifier, not
        // Unit.
        return result;
    }

    /**
     * Draws one review card: an optional listing title and non-empty spec line, a row with avatar
     * (when review.g() is non-empty) and subtitle, then the body when non-empty.
     */
    private Object renderReviewItem(Object arg1, Object arg2, Object arg3) {
        // review supplies the listing, the review text and the comment. Each getter is called
        // again after its emptiness check.
        ReviewItem review = (ReviewItem) receiver;
        // A non-String argument throws ClassCastException here. A null passes this cast and fails
        // later, after the avatar.
        String subtitle = (String) argument;
        ColumnScope columnScope = (ColumnScope) arg1;
        ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;
        // Unboxing arg3 throws NullPointerException when it is null.
        int changed = (Integer) arg3;

        // This uses the same skip test as the other scope bodies. On the skip path none of
        // review's getters is called.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            androidx.compose.ui.Modifier modifier = n_2.a;
            // The column starts from n_2.a with 1.0F and 14, the same two values case 3 uses for
            // its card.
            androidx.compose.ui.Modifier padded = f0.c_2.z(f2_2.c(modifier, 1.0F), 14);
            // The outer measure policy comes from w_2.a with f0.h_2.c and z1.b_2.m. Case 3 builds
            // its outer column the same way.
            MeasurePolicy columnPolicy = w_2.a(f0.h_2.c, z1.b_2.m, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, padded);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // nodeFactory is kept in a local because the row below creates its node from the same
            // factory.
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            // The node setters are held in locals because the row block reuses each of them.
            kotlin.jvm.functions.Function2 setMeasurePolicy = y2.g_2.f;

            j1.s_2.A(composer, columnPolicy, setMeasurePolicy);

            kotlin.jvm.functions.Function2 setLocalMap = y2.g_2.e;

            j1.s_2.A(composer, localMap, setLocalMap);

            // Boxing the hash into an Integer here means the setter call receives this one object.
            Integer keyHash = compositeKeyHash;
            kotlin.jvm.functions.Function2 setKeyHash = y2.g_2.g;
            j1.s_2.A(composer, keyHash, setKeyHash);
            kotlin.jvm.functions.Function1 setReuse = y2.g_2.h;

            j1.s_2.w(composer, setReuse);
            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
            j1.s_2.A(composer, materialized, setModifier);

            // A null listing skips both the title and the spec, but the review row and the body
            // below are still drawn.
            ReviewItem.Listing listing = review.getListing();

            if (listing == null) {
                // The empty group keeps the null-listing case in a slot range of its own.
                composer.startReplaceGroup(-1237571013);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1237571012);
                // listingTitle may be null, but the text call below always receives a non-null
                // string.
                String listingTitle = listing.getTitle();
                // A null listing title is drawn as an empty string, not skipped.
                String titleText = listingTitle == null ? "" : listingTitle;

                long titleColor = gs.e_2.t(R.attr.titleTextColor, composer);
                // The title uses size 15. The spec and the subtitle use 12 and the body uses 14.
                long titleSize = com.bumptech.glide.d_2.r(15);
                androidx.compose.ui.text.font.FontWeight titleWeight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();

                s8_2.b(titleText, null, titleColor, titleSize,
                    titleWeight, 0l, null, null,
                    0l, 2, false, 2, 0, null, composer,
                    1597440, 24960, 241578);

                // This first read is used only for the null and length test.
                String specText = listing.getSpecification();

                if (specText != null && specText.length() != 0) {
                    // The spec group is opened only for a non-empty spec. The else side opens an
                    // empty group with another key, and the two endReplaceGroup calls below close
                    // the spec group and then the listing group.
                    composer.startReplaceGroup(-1425924801);

                    // The getter is called again after the emptiness check. getClass throws
                    // NullPointerException if this second call returns null.
                    String spec = listing.getSpecification();
                    spec.getClass();
                    long specColor = gs.e_2.t(R.attr.subtitleTextColor, composer);
                    // The spec uses size 12 and the subtitle color, the same as the subtitle text
                    // further down.
                    long specSize = com.bumptech.glide.d_2.r(12);

                    s8_2.b(spec, f0.c_2.D(modifier, 0.0F, 2, 0.0F, 0.0F, 13), specColor, specSize,
                        null, 0l, null, null,
                        0l, 2, false, 1, 0, null,
                        composer, 24624, 24960, 241640);

                } else {
                    composer.startReplaceGroup(-1436576184);
                }

                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }

            // The row starts from n_2.a with 1.0F, and then spacing is applied to it through
            // f0.c_2.D.
            androidx.compose.ui.Modifier rowBase = f2_2.c(modifier, 1.0F);
            float spacing = 8;
            // spacing 8 is used twice: here as the row's D argument and as the width of the spacer
            // after the avatar.
            androidx.compose.ui.Modifier rowModifier = f0.c_2.D(rowBase, 0.0F, spacing, 0.0F, 0.0F, 13);

            androidx.compose.ui.Alignment.Vertical centerVertically = z1.b_2.k;
            // The row's measure policy comes from y1_2.a with f0.h_2.a, centerVertically and 48.
            MeasurePolicy rowPolicy = y1_2.a(f0.h_2.a, centerVertically, composer, 48);

            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = z1.a_2.c(composer, rowModifier);

            // The row node opens inside the column node, so the row's endNode has to come before
            // the column's.
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            j1.s_2.A(composer, rowPolicy, setMeasurePolicy);
            j1.s_2.A(composer, rowLocalMap, setLocalMap);
            // v6.a_2.m receives the row's key hash together with the key-hash and reuse setters.
            // It takes the place of the two separate calls the column block makes.
            v6.a_2.m(rowKeyHash, composer, setKeyHash, composer, setReuse);
            j1.s_2.A(composer, rowMaterialized, setModifier);
            // The avatar branch tests getReview(). A null or empty value skips ov.f_2.a, and only
            // the empty group is opened.
            String avatarText = review.getReview();

            if (avatarText != null && avatarText.length() != 0) {
                composer.startReplaceGroup(-56302706);
                String avatar = review.getReview();

                // getClass throws NullPointerException if the second getReview() call returns
                // null.
                avatar.getClass();
                ov.f_2.a(avatar, null, composer, 0);

            } else {
                composer.startReplaceGroup(-67554931);
            }

            composer.endReplaceGroup();
            // The spacer comes after the avatar group whether or not an avatar was drawn, so the
            // subtitle is always offset by spacing.
            f0.c_2.h(composer, f2_2.o(modifier, spacing));
            // A null subtitle throws NullPointerException here, after the avatar has already been
            // emitted.
            subtitle.getClass();

            long subtitleColor = gs.e_2.t(R.attr.subtitleTextColor, composer);
            long subtitleSize = com.bumptech.glide.d_2.r(12);

            // The subtitle is drawn in the subtitle color at size 12.
            s8_2.b(subtitle, null, subtitleColor, subtitleSize,
                null, 0l, null, null,
                0l, 0, false, 0, 0, null,
                composer, 24576, 0, 262122);

            // Closes the row's e0. The later p(true) closes the padded column opened at the top.
            composer.endNode();

            // getComment() is read once for the test, and the draw path reads it again.
            String body = review.getComment();

            if (body != null && body.length() != 0) {
                composer.startReplaceGroup(-1236220714);

                // Same re-read pattern as the spec text: a null from the second call throws here.
                String body1 = review.getComment();
                body1.getClass();
                long bodyColor = gs.e_2.t(R.attr.titleTextColor, composer);
                long bodySize = com.bumptech.glide.d_2.r(14);

                // The body is drawn in the column, below the row, at size 14 in the title color.
                s8_2.b(body1, f0.c_2.D(modifier, 0.0F, 6, 0.0F, 0.0F, 13), bodyColor, bodySize,
                    null, 0l, null, null,
                    0l, 0, false, 0, 0, null, composer,
                    24624, 0, 262120);

            } else {
                composer.startReplaceGroup(-1247842583);
            }
            composer.endReplaceGroup();
            // Closes the padded column that was opened at the top of the body.
            composer.endNode();

        } else {
            composer.skipToGroupEnd();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        return unit;
    }

    /**
     * No skip test and arg3 is unused, so the sheet is emitted on every call.
     */
    private Object renderScaffold(Object arg1, Object arg2, Object arg3) {
        // The PagerState goes to sf.b_2.a and has no other use here.
        androidx.compose.foundation.pager.PagerState sheetState = (androidx.compose.foundation.pager.PagerState) receiver;
        // items reaches only the n7.b_2 content, which receives it together with 1.
        List items = (List) argument;
        androidx.compose.animation.AnimatedVisibilityScope animatedScope = (androidx.compose.animation.AnimatedVisibilityScope) arg1;
        // Unlike the other bodies, this one leaves composer as the Composer interface and never
        // casts it to ComposerImpl.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg2;

        // fillModifier is f2_2.c and is passed as the modifier argument near the end of the call.
        androidx.compose.ui.Modifier fillModifier = f2_2.c;
        // t1.d_2.e wraps the content with a fixed key and the composer. The list is read only when
        // that content runs, not during this call.
        sf.b_2.a(0.0F, 0, 48, 16380, null, null, null, composer, null, sheetState, null, t1.d_2.e(-1730397575, new n7.b_2(1, items), composer), null, null, fillModifier, false);

        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fills in the padding change bits, then either calls HomeScreen with viewModel, adTools and a
     * modifier built from f2_2.c and padding, or skips the group. Unlike the ColumnScope and
     * BoxScope bodies, it tests mask 0x13 against 18, so the padding bits take part in the skip
     * decision.
     */
    private Object renderAdBanner(Object arg1, Object arg2, Object arg3) {
        com.valnolio.android.forum.market.home.viewmodel.HomeViewModel viewModel = (com.valnolio.android.forum.market.home.viewmodel.HomeViewModel) receiver;
        // adTools is handed to HomeScreen unchanged and is not a change key here.
        AdTools adTools = (AdTools) argument;
        PaddingValues padding = (PaddingValues) arg1;
        ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;
        int changed = (Integer) arg3;

        // If bits 1 and 2 (mask 6) are clear, changed is filled in: 4 when composer.changed(padding) is
        // true, 2 otherwise. For changed = 0x10 with f false this gives 0x12, and 0x12 & 0x13 =
        // 18, so T() runs. With f true it gives 0x14, and 0x14 & 0x13 = 0x10, so the body runs.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }

        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // The two zeros are passed as given. padding reaches HomeScreen only through the
            // modifier, not as an argument of its own.
            com.valnolio.android.forum.market.home.compose.HomeScreenKt.HomeScreen(viewModel, adTools, f0.c_2.y(f2_2.c, padding), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        return unit;
    }

    // Resolves the span's font and applies it to the given range as a typeface span.
    private Object applyTypefaceSpan(Object arg1, Object arg2, Object arg3) {
        // The span is placed on this Spannable, which the method changes in place before returning
        // Unit.
        Spannable spannable = (Spannable) receiver;
        // holder's field b is cast to r3.c_2 below, and both the lookup and the cache field j live
        // on that object.
        n7.b_2 holder = (n7.b_2) argument;

        e0_2 span = (e0_2) arg1;
        // start and end are unboxed from arg2 and arg3. A null throws NullPointerException before
        // setSpan is reached.
        int start = (Integer) arg2;
        int end = (Integer) arg3;
        // fontFamily may be null and is passed to the lookup as read, without a fallback.
        n3.q_2 fontFamily = span.f;
        androidx.compose.ui.text.font.FontWeight spanWeight = span.c;
        // Missing span attributes fall back to n3.k.d for weight, 0 for style and 65535 for
        // synthesis before the font lookup.
        androidx.compose.ui.text.font.FontWeight weight = spanWeight == null ? androidx.compose.ui.text.font.FontWeight.Companion.getNormal() : spanWeight;
        n3.i_2 spanStyle = span.d;
        int style = spanStyle != null ? spanStyle.a : 0;
        n3.j_2 spanSynthesis = span.e;
        int synthesis = spanSynthesis != null ? spanSynthesis.a : 65535;
        r3.c_2 intrinsics = (r3.c_2) holder.b;
        // The lookup receives the four resolved values after intrinsics.e has been cast to n3.e_2.
        n3.t_2 result = ((n3.e_2) intrinsics.e).b(fontFamily, weight, style, synthesis);
        Typeface typeface;
        // result is already typed as n3.t_2, so this instanceof test is false for any non-null
        // result. Only a null result takes this first branch.
        if (!(result instanceof n3.t_2)) {
            ks.i_2 previous = intrinsics.j;

            // The assignment updates intrinsics.j in place, linking the new ks.i_2 to the previous
            // one, and then reads that object's field b.
            Object value = (intrinsics.j = new ks.i_2(result, previous)).b;

            // getClass throws NullPointerException on a null typeface before the cast, so setSpan
            // never receives null.
            value.getClass();

            typeface = (Typeface) value;

        } else {
            // For a non-null result, the typeface is taken from its field a.
            Object value1 = result.a;

            value1.getClass();
            // The getClass call above throws on null, so this cast sees either a non-null value or
            // throws ClassCastException.
            typeface = (Typeface) value1;
        }

        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE (0x21), so text inserted at either edge of
        // start..end does not extend the span.
        spannable.setSpan(new m3.b_2(1, typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return kotlin.Unit.INSTANCE;
    }

    /**
     * Shows a centered progress indicator in a box padded by 16, then registers an effect. The
     * effect is rebuilt when key or viewModel changes, and the first argument to j1.s_2.e is the
     * constant unit.
     */
    private Object renderTitledSection(Object arg1, Object arg2, Object arg3) {
        // key and viewModel are both keys of the effect below, and the effect captures both.
        String key = (String) receiver;
        tm.n_2 viewModel = (tm.n_2) argument;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
        ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;
        int changed = (Integer) arg3;
        // unit is hoisted because it serves both as the effect's second argument and as the return
        // value.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {

            androidx.compose.ui.Modifier modifier = n_2.a;
            // The box starts from n_2.a with 1.0F and then 16, where the review and order cards
            // use 14.
            androidx.compose.ui.Modifier padded = f0.c_2.z(f2_2.c(modifier, 1.0F), 16);
            // z1.b_2.a goes to p_2.d as the box alignment. The d5_2.a call below aligns itself
            // with z1.b_2.e.
            MeasurePolicy measurePolicy = p_2.d(z1.b_2.a, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

            androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, padded);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            j1.s_2.A(composer, measurePolicy, y2.g_2.f);
            j1.s_2.A(composer, localMap, y2.g_2.e);
            j1.s_2.A(composer, compositeKeyHash, y2.g_2.g);
            j1.s_2.w(composer, y2.g_2.h);
            j1.s_2.A(composer, materialized, y2.g_2.d);

            int colorRes = R.color.new_green_color;
            d5_2.a(t_2.a.align(modifier, z1.b_2.e), com.bumptech.glide.g_2.j(colorRes, composer), 0.0f, 0l, 0, 0.0f, composer, 0, 60);
            // Closes the box before the effect, so the effect sits outside the box node.
            composer.endNode();

            // Both change calls always run, because | does not short-circuit.
            boolean invalid = composer.changed(key) | composer.changedInstance(viewModel);
            Object effect = composer.rememberedValue();

            if (invalid || effect == j1.l_2.a) {
                // androidx.lifecycle.q_2 is built with key, viewModel, null and 28.
                effect = new androidx.lifecycle.q_2(key, viewModel, null, 28);
                composer.updateRememberedValue(effect);
            }

            j1.s_2.e(composer, unit, (kotlin.jvm.functions.Function2) effect);
            // Returning here keeps the skip call below from running on the executed path.
            return unit;
        }

        composer.skipToGroupEnd();
        return unit;
    }

    /**
     * A null argument throws NullPointerException at isEmpty. An empty list shows the centered
     * empty-content text instead of a grid.
     */
    private Object renderItemGrid(Object arg1, Object arg2, Object arg3) {
        // onItemClick comes from receiver, which holds the Function1 when the Function1
        // constructor was used.
        kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) receiver;
        PaddingValues padding = (PaddingValues) arg1;
        ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;
        int changed = (Integer) arg3;
        // The grid uses two columns unless the screen is wide enough, as tested below.
        int defaultColumns = 2;

        // This is the same change-bit fill as in renderAdBanner. If the caller left bits 1 and 2
        // clear, they are set from composer.changed(padding).
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }

        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {

            // argument is read only on the executing path, so a skipped run never casts it.
            Object items = argument;
            // The cast to List throws ClassCastException for a value of another type.
            boolean isEmpty = ((List) items).isEmpty();
            androidx.compose.ui.Modifier modifier = n_2.a;

            if (isEmpty) {
                composer.startReplaceGroup(1681028957);

                // Modifier order matters here: padding is applied through f0.c_2.y, and f2_2.c is
                // chained after it with then.
                androidx.compose.ui.Modifier boxModifier = f0.c_2.y(modifier, padding).then(f2_2.c);

                // The empty box passes z1.b_2.e to p_2.d, the same value renderLoadState's box
                // uses.
                MeasurePolicy measurePolicy = p_2.d(z1.b_2.e, false);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

                androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, boxModifier);

                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();

                kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                j1.s_2.A(composer, measurePolicy, y2.g_2.f);

                j1.s_2.A(composer, localMap, y2.g_2.e);

                j1.s_2.A(composer, compositeKeyHash, y2.g_2.g);

                j1.s_2.w(composer, y2.g_2.h);
                j1.s_2.A(composer, materialized, y2.g_2.d);

                // This text has no per-caller override.
                String emptyText = e10.d_2.P(R.string.string_empty_content, composer);
                long textColor = gs.e_2.t(R.attr.titleTextColor, composer);
                s8_2.b(emptyText, null, textColor, 0l,
                    null, 0l, null, null,
                    0l, 0, false, 0, 0, null, composer, 0,
                    0, 262138);

                composer.endNode();
                composer.endReplaceGroup();

            } else {
                // The grid group has a different key from the empty group, so switching between an
                // empty and a non-empty list replaces the group's content.
                composer.startReplaceGroup(1681466522);

                // Three columns on screens at least 600dp wide.
                int columns = composer.consume(z2.h0_2.a).screenWidthDp >= 600 ? 3 : defaultColumns;

                // For example, a screenWidthDp of 411 gives 2 columns and 800 gives 3. Exactly 600
                // also gives 3, because the test is >=.
                androidx.compose.foundation.lazy.grid.GridCells.Fixed gridCells = new androidx.compose.foundation.lazy.grid.GridCells.Fixed(columns);
                // The grid modifier repeats the padding-then-fill chain and wraps it in f0.c_2.A
                // with 8 and 4.
                androidx.compose.ui.Modifier gridModifier = f0.c_2.A(f0.c_2.y(modifier, padding).then(f2_2.c), 8, 4);

                // Grid content is rebuilt when items or onItemClick reports a change.
                boolean invalid = composer.changedInstance(items) | composer.changed(onItemClick);
                // changedInstance compares items by reference, so a new list object holding the
                // same elements still rebuilds the content.
                Object content = composer.rememberedValue();

                if (invalid || content == j1.l_2.a) {
                    // dn.k is built with 1, the list and onItemClick.
                    content = new dn.k(1, (List) items, onItemClick);
                    composer.updateRememberedValue(content);
                }

                // gridCells is created on every run from the current width and is not part of the
                // content cache.
                a.a_2.c(gridCells, gridModifier, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) content, composer, 0, 1020);
                composer.endReplaceGroup();
            }

        } else {
            composer.skipToGroupEnd();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        return unit;
    }

    /**
     * Places every store-setting state inside one box padded by the scaffold padding. Loading gets
     * the d5_2.a call, Error gets a message with a cached xv.f_2, and Success hands the content
     * and seven cached method references to StoreSettingForm. Like renderAdBanner, it fills in the
     * padding bits and tests mask 0x13 against 18.
     */
    private Object renderPaymentState(Object arg1, Object arg2, Object arg3) {
        StoreSettingViewModel viewModel = (StoreSettingViewModel) receiver;
        State state = (State) argument;
        PaddingValues padding = (PaddingValues) arg1;
        ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;
        int changed = (Integer) arg3;

        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }

        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {

            androidx.compose.ui.Modifier modifier = n_2.a;
            // Padding comes first and f2_2.c after it, the same order renderItemGrid uses.
            androidx.compose.ui.Modifier boxModifier = f0.c_2.y(modifier, padding).then(f2_2.c);

            MeasurePolicy measurePolicy = p_2.d(z1.b_2.a, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, boxModifier);

            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            j1.s_2.A(composer, measurePolicy, y2.g_2.f);

            j1.s_2.A(composer, localMap, y2.g_2.e);

            j1.s_2.A(composer, compositeKeyHash, y2.g_2.g);

            j1.s_2.w(composer, y2.g_2.h);

            j1.s_2.A(composer, materialized, y2.g_2.d);
            // The state is read after the box node is set up, so every branch, the throwing one
            // included, runs inside the node.
            StoreSettingUiState value = (StoreSettingUiState) state.getValue();

            // Loading has no refresh flag here, so this branch always draws.
            if (value instanceof StoreSettingUiState.Loading) {
                composer.startReplaceGroup(1938154260);

                int colorRes = R.color.new_green_color;
                androidx.compose.ui.Alignment center = z1.b_2.e;

                // t_2.a.align positions the indicator inside the box with z1.b_2.e.
                d5_2.a(t_2.a.align(modifier, center), com.bumptech.glide.g_2.j(colorRes, composer), 0.0f, 0l, 0, 0.0f, composer, 0, 60);
                composer.endReplaceGroup();

            } else {

                boolean isError = value instanceof StoreSettingUiState.Error;
                Object empty = j1.l_2.a;

                if (isError) {
                    composer.startReplaceGroup(1938430036);

                    String message;
                    // A null message is replaced below, and an empty one is shown as read.
                    message = ((StoreSettingUiState.Error) value).getMessage();

                    // This screen falls back to R.string.message_load_failed, not
                    // error_loading_data.
                    if (message == null) {
                        message = n.k.l(composer, 1032363830, R.string.message_load_failed, composer, false);

                    } else {
                        composer.startReplaceGroup(1032363303);
                        composer.endReplaceGroup();
                    }

                    // Only viewModel keys this callback, so a new message by itself reuses it.
                    boolean invalid = composer.changedInstance(viewModel);
                    Object onRetry = composer.rememberedValue();

                    if (invalid || onRetry == empty) {
                        // xv.f_2 is built with viewModel and 0.
                        onRetry = new xv.f_2(viewModel, 0);
                        composer.updateRememberedValue(onRetry);
                    }

                    gs.e_2.c(message, null, false, (kotlin.jvm.functions.Function0) onRetry, composer, 0, 6);
                    composer.endReplaceGroup();

                } else if (value instanceof StoreSettingUiState.Success) {
                    composer.startReplaceGroup(1938720351);

                    // The success value goes to StoreSettingForm directly and is not a key of any
                    // cache here.
                    StoreSettingUiState.Success content = (StoreSettingUiState.Success) value;
                    // Each of the seven references gets its own changedInstance call and slot.
                    // They must stay in this order for the cached slots to line up across
                    // compositions.
                    boolean invalid = composer.changedInstance(viewModel);

                    Object updateDescription = composer.rememberedValue();
                    if (invalid || updateDescription == empty) {
                        // Each string pair names a yv.h_2 method and its JVM descriptor.
                        // (Ljava/lang/String;)V takes one String. Each reference is rebuilt only
                        // when viewModel reports a change.
                        androidx.room.j_2 reference = new androidx.room.j_2(1, viewModel, StoreSettingViewModel.class, "updateDescription", "updateDescription(Ljava/lang/String;)V", 0, 0, 25);

                        composer.updateRememberedValue(reference);
                        updateDescription = reference;
                    }
                    // The cast through FunctionReference to Function1 throws ClassCastException if
                    // the slot held another type.
                    kotlin.jvm.functions.Function1 onDescription = (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReference) updateDescription;

                    // invalid is recomputed for each reference, because each changedInstance call
                    // records its own change state.
                    invalid = composer.changedInstance(viewModel);

                    Object updatePaymentInfo = composer.rememberedValue();

                    if (invalid || updatePaymentInfo == empty) {
                        androidx.room.j_2 reference = new androidx.room.j_2(1, viewModel, StoreSettingViewModel.class, "updatePaymentInfo", "updatePaymentInfo(Ljava/lang/String;)V", 0, 0, 26);
                        composer.updateRememberedValue(reference);
                        updatePaymentInfo = reference;
                    }
                    kotlin.jvm.functions.Function1 onPaymentInfo = (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReference) updatePaymentInfo;

                    invalid = composer.changedInstance(viewModel);

                    Object updateSenderName = composer.rememberedValue();

                    if (invalid || updateSenderName == empty) {
                        androidx.room.j_2 reference = new androidx.room.j_2(1, viewModel, StoreSettingViewModel.class, "updateSenderName", "updateSenderName(Ljava/lang/String;)V", 0, 0, 27);
                        composer.updateRememberedValue(reference);
                        updateSenderName = reference;
                    }
                    kotlin.jvm.functions.Function1 onSenderName = (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReference) updateSenderName;

                    invalid = composer.changedInstance(viewModel);
                    Object updateSenderPhone = composer.rememberedValue();

                    if (invalid || updateSenderPhone == empty) {
                        androidx.room.j_2 reference = new androidx.room.j_2(1, viewModel, StoreSettingViewModel.class, "updateSenderPhone", "updateSenderPhone(Ljava/lang/String;)V", 0, 0, 28);
                        composer.updateRememberedValue(reference);
                        updateSenderPhone = reference;
                    }
                    kotlin.jvm.functions.Function1 onSenderPhone = (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReference) updateSenderPhone;

                    invalid = composer.changedInstance(viewModel);
                    Object togglePayment = composer.rememberedValue();

                    if (invalid || togglePayment == empty) {
                        // J in the descriptor is a long, so togglePayment and toggleDelivery take
                        // a long id.
                        androidx.room.j_2 reference = new androidx.room.j_2(1, viewModel, StoreSettingViewModel.class, "togglePayment", "togglePayment(J)V", 0, 0, 29);
                        composer.updateRememberedValue(reference);
                        togglePayment = reference;
                    }
                    kotlin.jvm.functions.Function1 onTogglePayment = (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReference) togglePayment;

                    invalid = composer.changedInstance(viewModel);
                    Object toggleDelivery = composer.rememberedValue();
                    if (invalid || toggleDelivery == empty) {
                        // toggleDelivery uses xv.j_2 with 0 as its last argument, while the other
                        // one-argument references use androidx.room.j_2 with 25 to 29.
                        xv.j_2 reference = new xv.j_2(1, viewModel, StoreSettingViewModel.class, "toggleDelivery", "toggleDelivery(J)V", 0, 0, 0);
                        composer.updateRememberedValue(reference);
                        toggleDelivery = reference;
                    }
                    kotlin.jvm.functions.Function1 onToggleDelivery = (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReference) toggleDelivery;

                    invalid = composer.changedInstance(viewModel);
                    Object updateDeliveryFee = composer.rememberedValue();
                    if (invalid || updateDeliveryFee == empty) {
                        // (JLjava/lang/String;)V takes a long and a String, which is why this
                        // reference is cast to the two-argument kotlin.jvm.functions.Function2.
                        k0_2 reference = new k0_2(2, viewModel, StoreSettingViewModel.class, "updateDeliveryFee", "updateDeliveryFee(JLjava/lang/String;)V", 0, 0, 4);
                        composer.updateRememberedValue(reference);
                        updateDeliveryFee = reference;
                    }

                    // The argument order must match StoreSettingForm's parameters: the content,
                    // four text updaters, two toggles, then the two-argument fee updater.
                    com.valnolio.android.forum.market.setting.compose.StoreSettingScreenKt.StoreSettingForm(content, onDescription, onPaymentInfo, onSenderName, onSenderPhone, onTogglePayment, onToggleDelivery, (kotlin.jvm.functions.Function2) (kotlin.jvm.internal.FunctionReference) updateDeliveryFee, composer, 0);
                    composer.endReplaceGroup();

                } else {
                    // Any StoreSettingUiState other than Loading, Error or Success throws here
                    // while the box node is still open.
                    throw g1_2.unexpectedState(composer, 1032350958, false);
                }
            }

            // Closes the padded box's e0, whichever state branch ran inside it.
            composer.endNode();

        } else {
            composer.skipToGroupEnd();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        return unit;
    }

    /**
     * One chip per tag. Each chip has its own cached click handler, so the number of N() reads
     * grows and shrinks with tags.size().
     */
    private Object renderTagList(Object arg1, Object arg2, Object arg3) {
        // tags comes from argument and onTagClick from receiver. That is the layout the Function1
        // constructor produces for a call passing (index, list, callback).
        ArrayList tags = (ArrayList) argument;
        kotlin.jvm.functions.Function1 onTagClick = (kotlin.jvm.functions.Function1) receiver;

        FlowRowScope scope = (FlowRowScope) arg1;
        ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;
        int changed = (Integer) arg3;

        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {

            // Because size is read only once, elements added while the loop runs are not shown.
            int size = tags.size();
            int index = 0;

            // size is read once before the loop. The loop assumes the list does not change length
            // while it runs.
            while (index < size) {
                // The post-increment reads the current element and then advances, so index ends up
                // equal to size.
                Object obj = tags.get(index++);
                // Each element must be a zq.b_2. An element of another type throws
                // ClassCastException after the earlier chips have already been emitted.
                zq.b_2 tag = (zq.b_2) obj;
                // label is field b of the tag and is passed as the chip text.
                String label = tag.b;
                // The handler is rebuilt when either onTagClick or this tag reports a change.
                boolean invalid = composer.changed(onTagClick) | composer.changed(tag);

                Object onClick = composer.rememberedValue();
                if (invalid || onClick == j1.l_2.a) {
                    // ou.c_2 is built with 27, onTagClick and tag.
                    onClick = new ou.c_2(27, onTagClick, tag);
                    composer.updateRememberedValue(onClick);
                }

                // Removing a tag in the middle shifts every later tag onto a different slot. Since
                // each tag is also a change key, the handlers of those later tags are rebuilt.
                gs.e_2.b(null, label, null, 0l, 0l, 0l, null,
                    0.0f, 0.0f, (kotlin.jvm.functions.Function1) onClick, composer, 0, 509);

            }
        } else {
            composer.skipToGroupEnd();
        }
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        return unit;
    }

    /**
     * The meaning of the three parameters depends on the case. In most composable cases they are a
     * scope, a composer and the changed bits. Case 11 takes a velocity and two bounds, case 18
     * takes a span, a start and an end, and case 14 and the default case take a modifier and a
     * composer.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // caseIndex is copied into a local before the switch. The field itself never changes.
        int caseIndex = this.caseIndex;
        // These locals are shared by the inline cases. The private methods read the fields and the
        // sentinel themselves.
        androidx.compose.foundation.layout.BoxScope boxScope = t_2.a;
        androidx.compose.ui.Modifier modifier = n_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // empty is compared by reference with each rememberedValue result. A match means the slot
        // holds no cached object yet, so the cache is built and stored.
        Object empty = j1.l_2.a;
        Object receiverValue = this.receiver;
        Object argumentValue = this.argument;
        // Used only by case 11. It is 0 for a slow fling, 1 for a fast positive one and 2 for a
        // fast negative one.
        int snapDirection = 0;

        // Cases 9, 10 and 12 to 22 delegate to the private methods, and the others run inline.
        switch (caseIndex) {
            case 0: {
                // content fills the remembered builder, and target is handed to the builder's draw
                // call afterwards.
                kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) receiverValue;
                d_2 target = (d_2) argumentValue;
                ColumnScope columnScope = (ColumnScope) arg1;
                ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The builder slot has no key, so one g_2 is created on the first composition
                    // and kept after that.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new g_2();
                        composer.updateRememberedValue(remembered);
                    }
                    g_2 builder = (g_2) remembered;
                    // The remembered builder is reused across calls, so its list is cleared before
                    // content fills it. Without this, entries from earlier calls would pile up and
                    // be drawn again.
                    builder.a.clear();
                    // content runs on every executed call, after the clear, so the builder holds
                    // only the entries from this call.
                    content.invoke(builder);
                    // The builder emits with target only after content has run, so everything
                    // content added is included in this pass.
                    builder.a(target, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                // onClick is the only change key below.
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) receiverValue;
                MutableState expandedState = (MutableState) argumentValue;
                ColumnScope columnScope = (ColumnScope) arg1;
                ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Only onClick is checked. expandedState is captured when the object is first
                    // built, and a different state passed later is not picked up unless onClick
                    // also changes.
                    boolean invalid = composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        // an.d_2 captures onClick and expandedState together with 0.
                        remembered = new an.d_2(onClick, expandedState, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onItemClick = (kotlin.jvm.functions.Function0) remembered;
                    // an.b_2.a is the first argument and the cached function the second. 6 and 508
                    // are passed as given.
                    o_2.b(an.b_2.a, onItemClick, null, false, null, null, composer, 6, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 2: {
                // viewModel's h flag gates the loading node, and viewModel is also a key of the
                // success effect and content.
                bw.f_2 viewModel = (bw.f_2) receiverValue;
                // The cast requires a MutableState.
                State state = (MutableState) argumentValue;
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) arg1;
                ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The cast to bw.d_2 runs before the branch chain.
                    bw.d_2 value = (bw.d_2) state.getValue();
                    // Three subtypes are matched here: bw.b_2, bw.a_2 and bw.c_2. Any other
                    // subtype reaches the throw.
                    if (value instanceof bw.b_2) {
                        composer.startReplaceGroup(-1602462037);
                        // Same layout as renderCommentState: the spinner appears only while
                        // viewModel.h is false.
                        if (!viewModel.h) {
                            composer.startReplaceGroup(-1602412499);
                            androidx.compose.ui.Modifier fillModifier = f2_2.c;
                            MeasurePolicy measurePolicy = p_2.d(z1.b_2.a, false);
                            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, fillModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            j1.s_2.A(composer, measurePolicy, y2.g_2.f);
                            j1.s_2.A(composer, localMap, y2.g_2.e);
                            j1.s_2.A(composer, compositeKeyHash, y2.g_2.g);
                            j1.s_2.w(composer, y2.g_2.h);
                            j1.s_2.A(composer, materialized, y2.g_2.d);
                            // The indicator is aligned through boxScope, the hoisted t_2.a, with
                            // z1.b_2.e.
                            d5_2.a(boxScope.align(modifier, z1.b_2.e), com.bumptech.glide.g_2.j(R.color.new_green_color, composer), 0.0F,
                                    0L, 0, 0.0F, composer, 0, 60);
                            composer.endNode();
                        } else {
                            // When h is true, an empty group with another key takes the place of
                            // the box.
                            composer.startReplaceGroup(-1605953164);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else if (value instanceof bw.a_2) {
                        composer.startReplaceGroup(-1601735459);
                        // The empty text comes from string_empty_content.
                        String emptyText = e10.d_2.P(R.string.string_empty_content, composer);
                        Object onRetry = composer.rememberedValue();
                        if (onRetry == empty) {
                            onRetry = new callbacks.NoOpCallback(14);
                            composer.updateRememberedValue(onRetry);
                        }
                        gs.e_2.c(emptyText, null, false, (kotlin.jvm.functions.Function0) onRetry, composer, 3456, 2);
                        composer.endReplaceGroup();
                    } else {
                        if (!(value instanceof bw.c_2)) {
                            // The throw comes before the success group opens, so this path leaves
                            // no group open.
                            throw g1_2.unexpectedState(composer, -1298617940, false);
                        }
                        composer.startReplaceGroup(-1601407138);
                        androidx.compose.foundation.lazy.LazyListState listState = v_2.a(composer);
                        boolean invalid = composer.changed(listState) | composer.changedInstance(viewModel);
                        Object effect = composer.rememberedValue();
                        if (invalid || effect == empty) {
                            // q0_2 is built with listState, viewModel, null and 3. Case 6 uses the
                            // same class with 21.
                            effect = new q0_2(listState, viewModel, null, 3);
                            composer.updateRememberedValue(effect);
                        }
                        j1.s_2.e(composer, listState, (kotlin.jvm.functions.Function2) effect);
                        androidx.compose.ui.Modifier fillModifier = f2_2.c;
                        float horizontal = 12;
                        float vertical = 8;
                        // These are the same 12 and 8 values the other list bodies pass to
                        // paddingValues.
                        PaddingValues contentPadding = layout.Dps.paddingValues(horizontal, vertical, horizontal, vertical);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = f0.h_2.g(10);
                        // Both checks always run, because | does not short-circuit. A new bw.c_2
                        // instance or a new viewModel rebuilds the content.
                        boolean contentInvalid = composer.changedInstance(value) | composer.changedInstance(viewModel);
                        Object content = composer.rememberedValue();
                        if (contentInvalid || content == empty) {
                            bw.c_2 success = (bw.c_2) value;
                            // The instanceof test above guarantees this cast.
                            content = new at.d_2(1, success, viewModel);
                            composer.updateRememberedValue(content);
                        }
                        t1_2.d(fillModifier, listState, contentPadding, arrangement, null, null, false, null, (kotlin.jvm.functions.Function1) content, composer, 24966, 488);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 3: {
                // bean supplies the item list, and each element of it is cast to OrderDetail.
                OrderDetailListingBean bean = (OrderDetailListingBean) receiverValue;
                // context keys the row click cache and is passed to t1_2.F for both price strings.
                Context context = (Context) argumentValue;
                ColumnScope columnScope = (ColumnScope) arg1;
                ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;
                // start is reused for the card column and for every text column inside a row.
                androidx.compose.ui.Alignment.Horizontal start = z1.b_2.m;

                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    androidx.compose.ui.Modifier companion = n_2.a;
                    // This uses the same 1.0F and 14 as the review card.
                    androidx.compose.ui.Modifier padded = f0.c_2.z(f2_2.c(companion, 1.0F), 14);
                    MeasurePolicy columnPolicy = w_2.a(f0.h_2.c, start, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, padded);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    j1.s_2.A(composer, columnPolicy, y2.g_2.f);
                    j1.s_2.A(composer, localMap, y2.g_2.e);
                    j1.s_2.A(composer, compositeKeyHash, y2.g_2.g);
                    j1.s_2.w(composer, y2.g_2.h);
                    j1.s_2.A(composer, materialized, y2.g_2.d);
                    // The section heading is drawn before the item loop, so it appears even when
                    // every detail is skipped.
                    bv.a_2.j(e10.d_2.P(R.string.market_order_section_product, composer), composer, 0);
                    // This group wraps the whole loop, so the number of rows drawn inside it can
                    // change without disturbing the groups outside it.
                    composer.startReplaceGroup(-1104226993);
                    // getClass throws NullPointerException when bean.b() returns null, before any
                    // row is drawn.
                    ArrayList details = bean.getItems();
                    details.getClass();
                    // size is read once, so the loop does not see later changes to the list.
                    int size = details.size();
                    int index = 0;
                    int position = 0;
                    // position walks the list, while index counts details for the divider test.
                    // Both advance once per element.
                    while (position < size) {
                        // position advances right after the read, so it always equals the number
                        // of elements seen so far.
                        Object item = details.get(position);
                        position++;
                        // nextIndex is stored back into index at the end of the loop body, whether
                        // or not the detail was drawn.
                        int nextIndex = index + 1;
                        if (index < 0) {
                            // index only grows from 0, so this path runs only after more than
                            // Integer.MAX_VALUE elements. In that case f_2.k0 is called and throw
                            // null ends the body.
                            com.bumptech.glide.f_2.k0();
                            throw null;
                        }
                        OrderDetail detail = (OrderDetail) item;
                        // getListing() is read once per detail, and the row, the image and the
                        // click handler all use this one commodity.
                        MarketCommodity commodity = detail.getListing();
                        // Details with a null commodity draw nothing but still advance index. The
                        // next drawn row therefore still gets a divider above it, even if it is
                        // the first one visible.
                        if (commodity != null) {
                            ArrayList specifications = detail.getSpecification();
                            MarketSpecification specification;
                            if (specifications != null) {
                                // firstOrNull returns null for an empty list, which has the same
                                // effect as getSpecification() returning null.
                                specification = (MarketSpecification) kotlin.collections.CollectionsKt.firstOrNull(specifications);
                            } else {
                                specification = null;
                            }
                            MarketPrice price;
                            // Uses the price of the first-looked-up specification when there is
                            // one. If the specification or its price is null, it falls back to
                            // commodity.C(). A null price hides the price and total lines further
                            // down.
                            if (specification == null || (price = specification.getPrice()) == null) {
                                // Example: when a specification's getPrice() is null, the
                                // commodity's price is used instead. If that is null too, price
                                // stays null and the price lines are skipped.
                                price = commodity.getPrice();
                            }
                            // discount is null whenever price is null.
                            MarketDiscount discount = price != null ? price.getDiscount() : null;
                            String specificationTitle;
                            String title;
                            // An empty specification title counts as absent, just like null. A
                            // null commodity.I() is shown as "" when the text is drawn.
                            if (specification != null && (specificationTitle = specification.getDescription()) != null && specificationTitle.length() != 0) {
                                // The description is read from specification a second time to
                                // become the title.
                                title = specification.getDescription();
                            } else {
                                // getTitle() may return null. The text call below replaces a null
                                // title with an empty string.
                                title = commodity.getTitle();
                            }
                            String specificationImage;
                            String imageUrl;
                            // The image URL follows the same rule as the title: a non-empty
                            // specification image wins over commodity.i().
                            if (specification != null && (specificationImage = specification.getPhoto()) != null && specificationImage.length() != 0) {
                                imageUrl = specification.getPhoto();
                            } else {
                                // getCover() may return null and is passed to u8.l_2.b as it is.
                                imageUrl = commodity.getCover();
                            }
                            // The divider goes above every detail after the first in list order,
                            // never before the first.
                            if (index > 0) {
                                // Example: for details A, B and C that all have listings, A gets
                                // no divider, while B and C each get one above them.
                                composer.startReplaceGroup(833712139);
                                long lineColor = gs.e_2.t(R.attr.line_color, composer);
                                u_2.g(f0.c_2.B(companion, 0.0F, 8, 1), (float) 0.5, lineColor, composer, 54, 0);
                            } else {
                                composer.startReplaceGroup(823532855);
                            }
                            composer.endReplaceGroup();
                            androidx.compose.ui.Modifier rowBase = f2_2.c(companion, 1.0F);
                            // A new context or commodity instance rebuilds the cached object, and
                            // | makes both checks run.
                            boolean clickInvalid = composer.changedInstance(context) | composer.changedInstance(commodity);
                            Object onClick = composer.rememberedValue();
                            if (clickInvalid || onClick == empty) {
                                // bv.f_2 captures context and commodity together with 0.
                                onClick = new bv.f_2(context, commodity, 0);
                                composer.updateRememberedValue(onClick);
                            }
                            // The row modifier is rowBase wrapped by z.o_2.j together with the
                            // cached function.
                            androidx.compose.ui.Modifier rowModifier = z.o_2.j(rowBase, false, null, (kotlin.jvm.functions.Function0) onClick, 15);
                            androidx.compose.ui.Alignment.Vertical centerVertically = z1.b_2.j;
                            // This row policy uses z1.b_2.j, while renderReviewItem's row uses
                            // z1.b_2.k.
                            MeasurePolicy rowPolicy = y1_2.a(f0.h_2.a, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier rowMaterialized = z1.a_2.c(composer, rowModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            // rowFactory is also used to create the text column's node below.
                            kotlin.jvm.functions.Function0 rowFactory = y2.g_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            kotlin.jvm.functions.Function2 setMeasurePolicy = y2.g_2.f;
                            j1.s_2.A(composer, rowPolicy, setMeasurePolicy);
                            kotlin.jvm.functions.Function2 setLocalMap = y2.g_2.e;
                            j1.s_2.A(composer, rowLocalMap, setLocalMap);
                            Integer rowHash = rowKeyHash;
                            kotlin.jvm.functions.Function2 setKeyHash = y2.g_2.g;
                            j1.s_2.A(composer, rowHash, setKeyHash);
                            kotlin.jvm.functions.Function1 setReuse = y2.g_2.h;
                            j1.s_2.w(composer, setReuse);
                            kotlin.jvm.functions.Function2 setModifier = y2.g_2.d;
                            j1.s_2.A(composer, rowMaterialized, setModifier);
                            // Both painters are requested separately from the same drawable.
                            androidx.compose.ui.graphics.painter.Painter placeholder = com.bumptech.glide.h_2.E(R.drawable.market_image_empty, 0, composer);
                            androidx.compose.ui.graphics.painter.Painter errorImage = com.bumptech.glide.h_2.E(R.drawable.market_image_empty, 0, composer);
                            // Square image of 80 clipped with corner 8. The same empty-image
                            // drawable serves as both placeholder and error image.
                            u8.l_2.b(imageUrl, d2.h_2.b(f2_2.k(companion, 80), n0.e_2.a(8)), placeholder, errorImage, composer, 36912);
                            // A spacer of 12 separates the 80-size image from the text column.
                            f0.c_2.h(composer, f2_2.o(companion, 12));
                            if (!(1.0F > 0.0)) {
                                g0.a_2.a("invalid weight; must be greater than zero");
                            }
                            // A weight of 1.0 with fill set to true gives the text column the row
                            // width left over after the image and the spacer.
                            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                            MeasurePolicy textPolicy = w_2.a(f0.h_2.c, start, composer, 0);
                            int textKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
                            // The text column's modifier consists of the weight element only.
                            androidx.compose.ui.Modifier textMaterialized = z1.a_2.c(composer, weight);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(rowFactory);
                            } else {
                                composer.useNode();
                            }
                            j1.s_2.A(composer, textPolicy, setMeasurePolicy);
                            j1.s_2.A(composer, textLocalMap, setLocalMap);
                            // This is the same combined key-hash and reuse call as the one in the
                            // review row.
                            v6.a_2.m(textKeyHash, composer, setKeyHash, composer, setReuse);
                            j1.s_2.A(composer, textMaterialized, setModifier);
                            // total starts as an empty string and is replaced only when the
                            // formatter returns a non-null value.
                            String total = "";
                            // A null title is drawn as an empty string.
                            s8_2.b(title == null ? "" : title, null, gs.e_2.t(R.attr.titleTextColor, composer),
                                    com.bumptech.glide.d_2.r(14), androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), 0L, null, null, 0L, 2, false, 2, 2, null,
                                    composer, 1597440, 221568, 208810);
                            // discount is only tested for null here and its value is not read.
                            // Both price and discount must be present for the price line and the
                            // total to appear.
                            if (price != null && discount != null) {
                                composer.startReplaceGroup(-111664700);
                                f0.c_2.h(composer, f2_2.d(companion, 6));
                                // The line joins the formatted final unit price, a multiplication
                                // sign with spaces around it and detail.getQuantity(). For a
                                // quantity of 3 the text ends in " × 3", and string concatenation
                                // writes "null" if the formatter returns null.
                                s8_2.b(t1_2.F(context, price.getFinalPrice(), false, false) + " \u00d7 " + detail.getQuantity(), null,
                                        gs.e_2.t(R.attr.subtitleTextColor, composer), com.bumptech.glide.d_2.r(12), null,
                                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                                // The total stays "" when the formatter returns null.
                                String subtotal = t1_2.F(context, detail.getPrice(), true, true);
                                // The subtotal formats detail.getPrice() with true and true, while
                                // the unit line formats price.getFinalPrice() with false and
                                // false.
                                if (subtotal != null) {
                                    total = subtotal;
                                }
                                // The total is drawn in market_orange_color, at size 15, in bold.
                                long totalColor = com.bumptech.glide.g_2.j(R.color.market_orange_color, composer);
                                long totalSize = com.bumptech.glide.d_2.r(15);
                                androidx.compose.ui.text.font.FontWeight totalWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                                s8_2.b(total, f0.c_2.D(companion, 0.0F, 2, 0.0F, 0.0F, 13), totalColor, totalSize, totalWeight, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, composer, 1597488, 0, 262056);
                            } else {
                                composer.startReplaceGroup(-124133923);
                            }
                            // Closes the price group, then the text column's e0, then the row's
                            // e0. These three must stay in step with the opens above.
                            composer.endReplaceGroup();
                            // Closes the text column node before the row node that was opened
                            // ahead of it.
                            composer.endNode();
                            composer.endNode();
                        }
                        // index is reassigned here, after the drawing code, so the divider test
                        // read this element's own position and not the next one's.
                        index = nextIndex;
                    }
                    // Closes the a0(-1104226993) group around the loop, then the column opened for
                    // the whole card.
                    composer.endReplaceGroup();
                    // Closes the card column.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 4: {
                // tags is read as an Iterable, and each element is cast to String only when the
                // loop reaches it.
                Iterable tags = (List) receiverValue;
                // selectedState is captured by the cached object of every chip.
                MutableState selectedState = (MutableState) argumentValue;
                FlowRowScope scope = (FlowRowScope) arg1;
                ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The unchecked cast means a non-String element throws ClassCastException when
                    // reached, after the earlier chips have been emitted.
                    for (String tag : (Iterable<String>) tags) {
                        // Only the tag is checked. selectedState is captured at build time.
                        boolean invalid = composer.changed(tag);
                        // Each tag takes its own slot. changed compares tags with equals, so an
                        // equal string in the same position reuses the cached object.
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            // at.e_2 is built with 3, tag and selectedState.
                            onClick = new at.e_2(3, tag, selectedState);
                            composer.updateRememberedValue(onClick);
                        }
                        // The tag string is both the chip's label argument and the change key.
                        bv.a_2.e(tag, (kotlin.jvm.functions.Function0) onClick, composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 5: {
                // context is the only change key in this case.
                Context context = (Context) argumentValue;
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) arg1;
                ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Rebuilt only when context changes. receiverValue is cast to List on every
                    // call.
                    boolean invalid = composer.changedInstance(context);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == empty) {
                        // bv.d_2 is built with context and 21.
                        onClick = new bv.d_2(context, 21);
                        composer.updateRememberedValue(onClick);
                    }
                    // gs.e_2.l receives 0 first and null last. The composer, the list and the
                    // cached function sit between them.
                    gs.e_2.l(0, composer, (List) receiverValue, (kotlin.jvm.functions.Function1) onClick, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 6: {
                // The view model's refreshing flag gates the loading node, and the view model also
                // keys the error callback and the success effect.
                market.bids.BidsViewModel viewModel = (market.bids.BidsViewModel) receiverValue;
                State state = (MutableState) argumentValue;
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) arg1;
                ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The cast runs before the branch chain. A value that is not a BidsState
                    // throws ClassCastException.
                    market.bids.BidsState value = (market.bids.BidsState) state.getValue();
                    if (value instanceof market.bids.BidsLoadingState) {
                        composer.startReplaceGroup(-1990279666);
                        // While refreshing is true, no indicator is drawn.
                        if (!viewModel.refreshing) {
                            composer.startReplaceGroup(-1990230128);
                            androidx.compose.ui.Modifier fillModifier = f2_2.c;
                            MeasurePolicy measurePolicy = p_2.d(z1.b_2.a, false);
                            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, fillModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            j1.s_2.A(composer, measurePolicy, y2.g_2.f);
                            j1.s_2.A(composer, localMap, y2.g_2.e);
                            j1.s_2.A(composer, compositeKeyHash, y2.g_2.g);
                            j1.s_2.w(composer, y2.g_2.h);
                            j1.s_2.A(composer, materialized, y2.g_2.d);
                            d5_2.a(boxScope.align(modifier, z1.b_2.e), com.bumptech.glide.g_2.j(R.color.new_green_color, composer), 0.0F,
                                    0L, 0, 0.0F, composer, 0, 60);
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(-1993869993);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else if (value instanceof market.bids.BidsErrorState) {
                        composer.startReplaceGroup(-1989856764);
                        // A null message falls back to error_loading_data, but an empty string
                        // does not.
                        String message = ((market.bids.BidsErrorState) value).message;
                        if (message == null) {
                            message = n.k.l(composer, 2014024054, R.string.error_loading_data, composer, false);
                        } else {
                            composer.startReplaceGroup(2014022783);
                            composer.endReplaceGroup();
                        }
                        boolean invalid = composer.changedInstance(viewModel);
                        Object onRetry = composer.rememberedValue();
                        if (invalid || onRetry == empty) {
                            // SheetToggle is built with viewModel and 1.
                            onRetry = new market.SheetToggle(viewModel, 1);
                            composer.updateRememberedValue(onRetry);
                        }
                        gs.e_2.c(message, null, false, (kotlin.jvm.functions.Function0) onRetry, composer, 0, 6);
                        composer.endReplaceGroup();
                    } else if (value instanceof market.bids.BidsEmptyState) {
                        composer.startReplaceGroup(-1989578756);
                        // The empty text here is market_orders_bids_empty, not the generic
                        // empty-content string.
                        String emptyText = e10.d_2.P(R.string.market_orders_bids_empty, composer);
                        Object onRetry = composer.rememberedValue();
                        if (onRetry == empty) {
                            onRetry = new callbacks.NoOpCallback(14);
                            composer.updateRememberedValue(onRetry);
                        }
                        gs.e_2.c(emptyText, null, false, (kotlin.jvm.functions.Function0) onRetry, composer, 3456, 2);
                        composer.endReplaceGroup();
                    } else {
                        if (!(value instanceof market.bids.BidsSuccess)) {
                            throw g1_2.unexpectedState(composer, 2014007972, false);
                        }
                        composer.startReplaceGroup(-1989265098);
                        androidx.compose.foundation.lazy.LazyListState listState = v_2.a(composer);
                        boolean invalid = composer.changed(listState) | composer.changedInstance(viewModel);
                        Object effect = composer.rememberedValue();
                        if (invalid || effect == empty) {
                            // q0_2 is built with 21 here and with 3 in case 2.
                            effect = new q0_2(listState, viewModel, null, 21);
                            composer.updateRememberedValue(effect);
                        }
                        j1.s_2.e(composer, listState, (kotlin.jvm.functions.Function2) effect);
                        androidx.compose.ui.Modifier fillModifier = f2_2.c;
                        float horizontal = 12;
                        float vertical = 8;
                        PaddingValues contentPadding = layout.Dps.paddingValues(horizontal, vertical, horizontal, vertical);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = f0.h_2.g(10);
                        // Only value is checked, since UnaryDispatcher receives value alone.
                        boolean contentInvalid = composer.changedInstance(value);
                        // Because changedInstance compares by reference, a new BidsSuccess
                        // instance rebuilds the content even when its data is equal.
                        Object content = composer.rememberedValue();
                        if (contentInvalid || content == empty) {
                            market.bids.BidsSuccess success = (market.bids.BidsSuccess) value;
                            // UnaryDispatcher is built with 14 and the success value. Case 7 uses
                            // 23.
                            content = new app.dispatch.UnaryDispatcher(14, success);
                            composer.updateRememberedValue(content);
                        }
                        // This is the same list call, with the same flags, as in cases 2 and 7.
                        t1_2.d(fillModifier, listState, contentPadding, arrangement, null, null, false, null, (kotlin.jvm.functions.Function1) content, composer, 24966, 488);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 7: {
                // isRefreshing gates the idle-state node, and viewModel also keys the error
                // callback and the success effect.
                app.market.MyQuestionsViewModel viewModel = (app.market.MyQuestionsViewModel) receiverValue;
                State state = (MutableState) argumentValue;
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) arg1;
                ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;

                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    app.market.QaLoadState value = (app.market.QaLoadState) state.getValue();
                    // IdleState holds the place that the loading state holds in the other bodies.
                    if (value instanceof app.market.IdleState) {
                        composer.startReplaceGroup(1947224132);
                        if (!viewModel.isRefreshing) {
                            composer.startReplaceGroup(1947277390);
                            androidx.compose.ui.Modifier fillModifier = f2_2.c;
                            MeasurePolicy measurePolicy = p_2.d(z1.b_2.a, false);
                            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, fillModifier);
                            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                            kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            j1.s_2.A(composer, measurePolicy, y2.g_2.f);
                            j1.s_2.A(composer, localMap, y2.g_2.e);
                            j1.s_2.A(composer, compositeKeyHash, y2.g_2.g);
                            j1.s_2.w(composer, y2.g_2.h);
                            j1.s_2.A(composer, materialized, y2.g_2.d);
                            d5_2.a(boxScope.align(modifier, z1.b_2.e), com.bumptech.glide.g_2.j(R.color.new_green_color, composer), 0.0F,
                                    0L, 0, 0.0F, composer, 0, 60);
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(1943472977);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else if (value instanceof app.market.ErrorState) {
                        composer.startReplaceGroup(1947685474);
                        // The message is read from ErrorState and is replaced only when it is
                        // null.
                        String message = ((app.market.ErrorState) value).message;
                        if (message == null) {
                            message = n.k.l(composer, 478473052, R.string.error_loading_data, composer, false);
                        } else {
                            composer.startReplaceGroup(478472525);
                            composer.endReplaceGroup();
                        }
                        boolean invalid = composer.changedInstance(viewModel);
                        Object onRetry = composer.rememberedValue();
                        if (invalid || onRetry == empty) {
                            // QuestionActionCallback is built with viewModel and 1.
                            onRetry = new app.market.ui2.QuestionActionCallback(viewModel, 1);
                            composer.updateRememberedValue(onRetry);
                        }
                        gs.e_2.c(message, null, false, (kotlin.jvm.functions.Function0) onRetry, composer, 0, 6);
                        composer.endReplaceGroup();
                    } else if (value instanceof app.market.EmptyState) {
                        composer.startReplaceGroup(1947964226);
                        String emptyText = e10.d_2.P(R.string.string_empty_content, composer);
                        Object onRetry = composer.rememberedValue();
                        if (onRetry == empty) {
                            onRetry = new callbacks.NoOpCallback(14);
                            composer.updateRememberedValue(onRetry);
                        }
                        gs.e_2.c(emptyText, null, false, (kotlin.jvm.functions.Function0) onRetry, composer, 3456, 2);
                        composer.endReplaceGroup();
                    } else {
                        if (!(value instanceof app.market.QuestionsSuccess)) {
                            throw g1_2.unexpectedState(composer, 478456298, false);
                        }
                        composer.startReplaceGroup(1948305784);
                        androidx.compose.foundation.lazy.LazyListState listState = v_2.a(composer);
                        boolean invalid = composer.changed(listState) | composer.changedInstance(viewModel);
                        Object effect = composer.rememberedValue();
                        if (invalid || effect == empty) {
                            // g2_2 is built with 3 here and with 17 in renderCommentState.
                            effect = new g2_2(listState, viewModel, null, 3);
                            composer.updateRememberedValue(effect);
                        }
                        j1.s_2.e(composer, listState, (kotlin.jvm.functions.Function2) effect);
                        androidx.compose.ui.Modifier fillModifier = f2_2.c;
                        float horizontal = 12;
                        float vertical = 8;
                        PaddingValues contentPadding = layout.Dps.paddingValues(horizontal, vertical, horizontal, vertical);
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = f0.h_2.g(10);
                        // As in case 6, only value keys the content.
                        boolean contentInvalid = composer.changedInstance(value);
                        Object content = composer.rememberedValue();
                        if (contentInvalid || content == empty) {
                            app.market.QuestionsSuccess success = (app.market.QuestionsSuccess) value;
                            content = new app.dispatch.UnaryDispatcher(23, success);
                            composer.updateRememberedValue(content);
                        }
                        t1_2.d(fillModifier, listState, contentPadding, arrangement, null, null, false, null, (kotlin.jvm.functions.Function1) content, composer, 24966, 488);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 8: {
                // viewModel keys only the error callback.
                com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel viewModel = (com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel) receiverValue;
                // This case keeps state as State and does no MutableState cast.
                State state = (State) argumentValue;
                PaddingValues padding = (PaddingValues) arg1;
                androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer) arg2;
                int changed = (Integer) arg3;
                // centerHorizontally is passed to both column policies.
                androidx.compose.ui.Alignment.Horizontal centerHorizontally = z1.b_2.n;

                // Same bit fill as renderAdBanner. It is done before the cast below because f is
                // called on the raw argument.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composerArg).changed(padding) ? 4 : 2;
                }
                // The rest of the body uses this second cast.
                ComposerImpl composer = (ComposerImpl) composerArg;

                // Testing mask 0x13 against 18 brings the padding bits into the skip decision.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel.UiState value = (com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel.UiState) state.getValue();
                    if (value instanceof com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel.UiState.Loading) {
                        // Loading and success use separate group keys even though their layouts
                        // match.
                        composer.startReplaceGroup(383418895);
                        // Here f2_2.c comes first and padding second, the reverse of the order in
                        // renderItemGrid and renderPaymentState.
                        androidx.compose.ui.Modifier columnModifier = f0.c_2.y(f2_2.c, padding);
                        // f0.h_2.e and 54 are passed as given to w_2.a, and the success branch
                        // uses the same pair.
                        MeasurePolicy columnPolicy = w_2.a(f0.h_2.e, centerHorizontally, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, columnModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        j1.s_2.A(composer, columnPolicy, y2.g_2.f);
                        j1.s_2.A(composer, localMap, y2.g_2.e);
                        j1.s_2.A(composer, compositeKeyHash, y2.g_2.g);
                        j1.s_2.w(composer, y2.g_2.h);
                        j1.s_2.A(composer, materialized, y2.g_2.d);
                        // Loading and finished states share a centered column with a 48-size
                        // indicator. They differ in text, text color and text style.
                        d5_2.a(f2_2.k(modifier, 48), gs.e_2.t(R.attr.colorPrimary, composer), 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                        // n.k.q receives n_2.a, 16, the composer and the string resource, and
                        // returns the loading text.
                        String loadingText = n.k.q(modifier, 16, composer, R.string.topic_photos_loading, composer);
                        // consume reads the Typography from m9_2.a, and its bodyLarge is the style
                        // used for this text.
                        TextStyle textStyle = composer.consume(m9_2.a).getBodyLarge();
                        s8_2.b(loadingText, null, gs.e_2.t(R.attr.titleTextColor, composer), 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, textStyle, composer, 0, 0, 131066);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else if (value instanceof com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel.UiState.Error) {
                        composer.startReplaceGroup(384310021);
                        // message goes to gs.e_2.c as read, without a fallback. The modifier
                        // applies padding only, with no fill.
                        String message = ((com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel.UiState.Error) value).getMessage();
                        // The error modifier applies padding only, with no f2_2.c.
                        androidx.compose.ui.Modifier errorModifier = f0.c_2.y(modifier, padding);
                        boolean invalid = composer.changedInstance(viewModel);
                        Object onRetry = composer.rememberedValue();
                        if (invalid || onRetry == empty) {
                            // ActionRunnable is built with 0 and viewModel.
                            onRetry = new app.ui.actions.ActionRunnable(0, viewModel);
                            composer.updateRememberedValue(onRetry);
                        }
                        // The error view receives errorModifier, followed by 0 and 4.
                        gs.e_2.c(message, errorModifier, false, (kotlin.jvm.functions.Function0) onRetry, composer, 0, 4);
                        composer.endReplaceGroup();
                    } else {
                        // Any state other than ql.b_2, ql.a_2 or ql.c_2 reaches the throw.
                        if (!(value instanceof com.valnolio.android.forum.activities.content.viewmodel.TopicPhotosViewModel.UiState.Success)) {
                            throw g1_2.unexpectedState(composer, -403275542, false);
                        }
                        // The success group repeats the loading layout.
                        composer.startReplaceGroup(384647084);
                        androidx.compose.ui.Modifier columnModifier = f0.c_2.y(f2_2.c, padding);
                        MeasurePolicy columnPolicy = w_2.a(f0.h_2.e, centerHorizontally, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = z1.a_2.c(composer, columnModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = y2.g_2.b;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        j1.s_2.A(composer, columnPolicy, y2.g_2.f);
                        j1.s_2.A(composer, localMap, y2.g_2.e);
                        j1.s_2.A(composer, compositeKeyHash, y2.g_2.g);
                        j1.s_2.w(composer, y2.g_2.h);
                        j1.s_2.A(composer, materialized, y2.g_2.d);
                        d5_2.a(f2_2.k(modifier, 48), gs.e_2.t(R.attr.colorPrimary, composer), 0.0F, 0L, 0, 0.0F, composer, 6, 60);
                        // The finish text comes from topic_photos_finish.
                        String finishText = n.k.q(modifier, 16, composer, R.string.topic_photos_finish, composer);
                        // bodyMedium and the subtitle color set the success text apart from the
                        // loading text.
                        TextStyle textStyle = composer.consume(m9_2.a).getBodyMedium();
                        s8_2.b(finishText, null, gs.e_2.t(R.attr.subtitleTextColor, composer), 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, textStyle, composer, 0, 0, 131066);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 9:
                return renderLoadState(arg1, arg2, arg3);

            case 10:
                return renderCommentState(arg1, arg2, arg3);

            case 11: {
                // Chooses the pager fling target bound from the velocity and the current page offset.
                androidx.compose.foundation.pager.PagerState pagerState = (androidx.compose.foundation.pager.PagerState) receiverValue;
                // The layout direction matters only for pagers that are not vertical.
                androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) argumentValue;
                // arg1 to arg3 are unboxed as floats. A null or non-Float argument throws.
                float velocity = (Float) arg1;
                float lowerBound = (Float) arg2;
                float upperBound = (Float) arg3;
                // forward is computed from the pager and the velocity before the layout-direction
                // flip below.
                boolean forward = e10.l_2.F(pagerState, velocity);
                // The forward flag is inverted only for non-vertical layouts whose direction is
                // not Ltr. Vertical layouts keep the flag e10.l_2.F returned.
                if (pagerState.getLayoutInfo().getOrientation() != androidx.compose.foundation.gestures.Orientation.Vertical && layoutDirection != androidx.compose.ui.unit.LayoutDirection.Ltr) {
                    if (!forward) {
                        forward = true;
                    } else {
                        forward = false;
                    }
                }
                // A page size of 0 would make the float division return Infinity or NaN, so the
                // offset is pinned to 0 instead.
                int pageSize = pagerState.getLayoutInfo().getPageSize();
                float pageOffset;
                if (pageSize == 0) {
                    pageOffset = 0.0F;
                } else {
                    // pageOffset is the value of e10.l_2.r divided by the page size.
                    pageOffset = e10.l_2.r(pagerState) / pageSize;
                }
                // Keeps only the fractional part of the page offset. (int) truncates toward zero,
                // so 2.7 gives 0.7 and -1.3 gives -0.3, which is why the comparison below uses
                // Math.abs.
                float fraction = pageOffset - (int) pageOffset;
                // The density is read once here for the velocity threshold, and the distance
                // threshold below reads it again.
                androidx.compose.ui.unit.Density density = pagerState.getDensity$foundation();
                // A velocity at or above the density-converted threshold sets snapDirection from
                // its sign: 1 for positive, 2 for zero or negative. Below the threshold it stays
                // 0.
                if (!(Math.abs(velocity) < c0.k.a * density.getDensity())) {
                    // Example: with a threshold of 500, a velocity of -800 gives snapDirection 2
                    // and 800 gives 1, while 300 leaves it at 0.
                    if (velocity > 0.0F) {
                        snapDirection = 1;
                    } else {
                        snapDirection = 2;
                    }
                }
                // This applies only to slow flings. For an offset of 2.7 the fraction 0.7 is over
                // 0.5, so the lower bound is taken when the fling is not forward. Otherwise, if
                // the offset reaches the smaller of the density threshold and half the page size
                // (divided by pagerState.o()), the lower bound is taken when forward. Failing
                // both, whichever bound has the smaller magnitude wins.
                if (snapDirection == 0) {
                    // Worked case: with an offset of 0.2, the fraction 0.2 is not over 0.5. If 0.2
                    // is also below the distance threshold, the bound with the smaller magnitude
                    // is chosen, so bounds of -1.0 and 2.0 give -1.0.
                    if (Math.abs(fraction) > 0.5F ? !forward
                            : Math.abs(pageOffset) >= Math.abs(Math.min(c0_2.a * pagerState.getDensity$foundation().getDensity(), pagerState.getPageSizeWithSpacing$foundation() / 2.0F) / pagerState.getPageSizeWithSpacing$foundation()) ? forward
                            : Math.abs(lowerBound) < Math.abs(upperBound)) {
                        // The lower bound is chosen by overwriting upperBound, since every path
                        // returns upperBound.
                        upperBound = lowerBound;
                    }
                } else if (snapDirection != 1) {
                    // Fast negative flings return the lower bound. Fast positive ones fall through
                    // with the upper bound unchanged.
                    if (snapDirection == 2) {
                        // Fast negative flings pick the lower bound.
                        upperBound = lowerBound;
                    } else {
                        upperBound = 0.0F;
                    }
                }
                // The float is boxed on return, so the caller receives a Float object.
                return upperBound;
            }

            case 12:
                return renderListSection(arg1, arg2, arg3);

            case 13:
                return renderOrderState(arg1, arg2, arg3);

            case 14:
                return createPointerModifier(arg1, arg2, arg3);

            case 15:
                return renderReviewItem(arg1, arg2, arg3);

            case 16:
                return renderScaffold(arg1, arg2, arg3);

            case 17:
                return renderAdBanner(arg1, arg2, arg3);

            case 18:
                return applyTypefaceSpan(arg1, arg2, arg3);

            case 19:
                return renderTitledSection(arg1, arg2, arg3);

            case 20:
                return renderItemGrid(arg1, arg2, arg3);

            case 21:
                return renderPaymentState(arg1, arg2, arg3);

            case 22:
                return renderTagList(arg1, arg2, arg3);

            default: {
                kotlin.jvm.functions.Function0 targetCalculation = (kotlin.jvm.functions.Function0) argumentValue;
                kotlin.jvm.functions.Function1 modifierFactory = (kotlin.jvm.functions.Function1) receiverValue;
                androidx.compose.ui.Modifier baseModifier = (androidx.compose.ui.Modifier) arg1;
                ComposerImpl composer = (ComposerImpl) (androidx.compose.runtime.Composer) arg2;

                // This body runs with no skip test, inside a single replace group with a fixed
                // key.
                composer.startReplaceGroup(759876635);

                // targetCalculation is read only when the slot is empty. A different
                // targetCalculation passed on a later call is not used.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // The result is cast to State below. Its value must be an Offset, because the
                    // animatable's initial value is read from it as one.
                    remembered = j1.s_2.p(targetCalculation);
                    composer.updateRememberedValue(remembered);
                }

                State targetState = (State) remembered;
                Object animatableRemembered = composer.rememberedValue();

                if (animatableRemembered == empty) {
                    // The animatable starts at the target's value at creation time, with r0_2.c as
                    // its visibility threshold.
                    long initial = ((androidx.compose.ui.geometry.Offset) targetState.getValue()).getPackedValue();
                    // getPackedValue packs the offset's x and y into one long, which f2.b_2 wraps.
                    // The visibility threshold is wrapped the same way.
                    f2.b_2 initialOffset = new f2.b_2(initial);
                    androidx.compose.animation.core.TwoWayConverter converter = r0_2.b;
                    long threshold = r0_2.c;
                    f2.b_2 visibilityThreshold = new f2.b_2(threshold);
                    // null and 8 are passed as given to the Animatable constructor.
                    animatableRemembered = new androidx.compose.animation.core.Animatable(initialOffset, converter, visibilityThreshold, null, 8, null);
                    composer.updateRememberedValue(animatableRemembered);
                }

                androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) animatableRemembered;
                boolean invalid = composer.changedInstance(animatable);
                Object effect = composer.rememberedValue();

                // The effect is keyed on the constant unit and rebuilt only when animatable
                // reports a change.
                if (invalid || effect == empty) {
                    // z.b_2 captures targetState and animatable.
                    effect = new z.b_2(targetState, animatable, null);
                    composer.updateRememberedValue(effect);
                }

                j1.s_2.e(composer, unit, (kotlin.jvm.functions.Function2) effect);

                // The internal AnimationState is read once per call and serves as the change key
                // for the provider.
                androidx.compose.animation.core.AnimationState animatedValue = animatable.getInternalState$animation_core();

                boolean valueChanged = composer.changed(animatedValue);
                Object valueProvider = composer.rememberedValue();

                if (valueChanged || valueProvider == empty) {
                    // y0_2 is built with the animation state and 5.
                    valueProvider = new y0_2(animatedValue, 5);
                    composer.updateRememberedValue(valueProvider);
                }

                // The factory is invoked on every call with the cached provider. The provider is
                // rebuilt only when animatable.c changes.
                androidx.compose.ui.Modifier result = (androidx.compose.ui.Modifier) modifierFactory.invoke((kotlin.jvm.functions.Function0) valueProvider);
                // The group closes before the result is returned, and all four remembered slots
                // above belong to it.
                composer.endReplaceGroup();

                return result;
            }
        }
    }

    /**
     * Stores its arguments the other way round: arg1 becomes argument and arg2 becomes receiver.
     * Java picks this overload whenever the third argument's static type is kotlin.jvm.functions.Function1. So a call
     * passing (index, list, callback) puts the callback in receiver, which is where renderItemGrid
     * and renderTagList read it.
     */
    public ComposeLambda(int caseIndex, Object arg1, kotlin.jvm.functions.Function1 arg2) {
        this.caseIndex = caseIndex;
        // Java picks the overload at compile time from the static types. A Function1 held in a
        // variable typed Object therefore goes through the three-Object constructor and lands in
        // argument instead.
        this.argument = arg1;
        this.receiver = arg2;
    }
}
