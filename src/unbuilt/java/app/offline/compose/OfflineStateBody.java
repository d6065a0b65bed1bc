/*
 * Renders one page from the VideoPageResult currently held in stateFlow. Loading shows a centered
 * d5_2.a inside a box unless showEmpty is true. An error shows its message, or the
 * error_loading_data string when the message is null. Empty shows the empty-content string.
 * Success hands the videos to OfflineComposables.showCategoryList with a next-page action. Each
 * case sits in a replace group with its own key, so a change of state replaces the emitted
 * content.
 */
package app.offline.compose;

import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;

import app.composables.ads.UiHelpers;
import app.videos.VideoListViewModel;
import app.videos.VideoPageResult;
import app.videos.VideosEmpty;
import app.videos.VideosError;
import app.videos.VideosLoading;
import app.videos.VideosSuccess;

import f0.f2_2;
import f0.p_2;
import androidx.compose.foundation.layout.BoxScope;
import f0.t_2;

import app.background2.d5_2;
import app.background2.s8_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import java.util.List;

import n.k;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import z1.n_2;

public final class OfflineStateBody implements Function3 {

    /**
     * Receives the view model's refreshing flag from showPageContent; when it is true, the loading
     * case draws nothing.
     */
    public final boolean showEmpty;
    public final int columnCount;
    public final Function1 onClick;
    public final VideoListViewModel store;
    public final int pageIndex;
    public final MutableState stateFlow;


    public OfflineStateBody(final boolean showEmpty, final int columnCount, final Function1 onItemClick, final VideoListViewModel store, final int pageIndex, final MutableState mutableState) {
        this.showEmpty = showEmpty;
        this.columnCount = columnCount;
        this.onClick = onItemClick;
        this.store = store;
        this.pageIndex = pageIndex;
        this.stateFlow = mutableState;
    }


    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {

        final androidx.compose.foundation.layout.BoxScope layoutScope = (androidx.compose.foundation.layout.BoxScope) o;
        final Composer composer = (Composer) o2;
        int intValue = (Integer) o3;
        final androidx.compose.ui.Alignment c = z1.b_2.e;
        final androidx.compose.ui.Alignment al = z1.b_2.a;

        layoutScope.getClass();
        // 0x11 keeps bits 0 and 4. The body may be skipped only when the masked value is exactly
        // 16; a set bit 0 always makes it run.
        boolean z = (intValue & 0x11) != 16;
        int i1 = intValue & 1;
        ComposerImpl composer3 = (ComposerImpl) composer;

        if (composer3.shouldExecute(z, i1)) {
            VideoPageResult obj = (VideoPageResult) this.stateFlow.getValue();
            androidx.compose.ui.Modifier modifier = n_2.a;
            androidx.compose.foundation.layout.BoxScope boxScope = t_2.a;
            if (obj instanceof VideosLoading) {
                composer3.startReplaceGroup(1103370527);
                // While refreshing, this box is left out and only the indicator driven by
                // showPageContent is visible.
                if (!this.showEmpty) {
                    composer3.startReplaceGroup(1103405650);

                    androidx.compose.ui.Modifier h = f2_2.c;
                    MeasurePolicy paddingModifier = p_2.d(al, false);
                    // Each non-success branch repeats this node sequence: startReusableNode,
                    // create the node when inserting or reuse the existing one, then apply the
                    // measure policy, composition locals, composite key hash and modifier through
                    // j1.s_2.A. The branch then draws its child and closes with endNode. Changing
                    // the sequence in one branch, or dropping endNode, leaves the composer's node
                    // and group calls unmatched.
                    int l = Long.hashCode(composer3.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap composeModifiers = composer3.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier composed = z1.a_2.c(composer3, h);

                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 node = y2.g_2.b;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(node);
                    } else {
                        composer3.useNode();
                    }
                    j1.s_2.A(composer3, paddingModifier, y2.g_2.f);
                    j1.s_2.A(composer3, composeModifiers, y2.g_2.e);
                    j1.s_2.A(composer3, l, y2.g_2.g);
                    j1.s_2.w(composer3, y2.g_2.h);
                    j1.s_2.A(composer3, composed, y2.g_2.d);

                    d5_2.a(boxScope.align(modifier, c), com.bumptech.glide.g_2.j(R.color.new_green_color, composer3), 0.0F, 0L, 0, 0.0F, composer3, 0, 60);
                    composer3.endNode();
                } else {
                    // An empty group with its own key gives the two paths the same shape, so the
                    // two endReplaceGroup calls below always close matching groups.
                    composer3.startReplaceGroup(1093355481);
                }

                composer3.endReplaceGroup();
                composer3.endReplaceGroup();
            } else if (obj instanceof VideosError) {

                composer3.startReplaceGroup(1103783943);
                androidx.compose.ui.Modifier v4 = f2_2.c;

                MeasurePolicy v5 = p_2.d(al, false);
                int l2 = Long.hashCode(composer3.getCompositeKeyHashCode());

                androidx.compose.runtime.CompositionLocalMap composeModifiers2 = composer3.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier value9 = z1.a_2.c(composer3, v4);

                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();

                kotlin.jvm.functions.Function0 observablePropertyNode = y2.g_2.b;
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(observablePropertyNode);
                } else {
                    composer3.useNode();
                }
                j1.s_2.A(composer3, v5, y2.g_2.f);
                j1.s_2.A(composer3, composeModifiers2, y2.g_2.e);
                j1.s_2.A(composer3, l2, y2.g_2.g);
                j1.s_2.w(composer3, y2.g_2.h);
                j1.s_2.A(composer3, value9, y2.g_2.d);


                // A null message falls back to the localized error_loading_data string. The
                // non-null path opens and closes an empty group with a different key, so each path
                // leaves exactly one group.
                String message = ((VideosError) obj).message;
                if (message == null) {
                    message = k.l(composer3, 1675254765, R.string.error_loading_data, composer3, false);
                } else {
                    composer3.startReplaceGroup(1675254238);
                    composer3.endReplaceGroup();
                }
                s8_2.b(message, boxScope.align(modifier, c), UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer3), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262136);
                composer3.endNode();
                composer3.endReplaceGroup();

            } else if (obj instanceof VideosEmpty) {

                composer3.startReplaceGroup(1104189206);

                androidx.compose.ui.Modifier v = f2_2.c;

                MeasurePolicy v2 = p_2.d(al, false);
                int hashCode = Long.hashCode(composer3.getCompositeKeyHashCode());

                androidx.compose.runtime.CompositionLocalMap composeModifiers3 = composer3.getCurrentCompositionLocalMap();

                androidx.compose.ui.Modifier value2 = z1.a_2.c(composer3, v);

                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();

                kotlin.jvm.functions.Function0 n = y2.g_2.b;

                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(n);
                } else {
                    composer3.useNode();
                }

                j1.s_2.A(composer3, v2, y2.g_2.f);

                j1.s_2.A(composer3, composeModifiers3, y2.g_2.e);

                j1.s_2.A(composer3, hashCode, y2.g_2.g);

                j1.s_2.w(composer3, y2.g_2.h);

                j1.s_2.A(composer3, value2, y2.g_2.d);

                s8_2.b(e10.d_2.P(R.string.string_empty_content, composer3), boxScope.align(modifier, c), UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer3), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262136);

                composer3.endNode();

                composer3.endReplaceGroup();

            } else {
                if (!(obj instanceof VideosSuccess)) {
                    // Any result type besides the four handled ones throws through
                    // g1_2.unexpectedState.
                    throw g1_2.unexpectedState(composer3, 1559612319, false);
                }

                composer3.startReplaceGroup(1104581015);

                final VideosSuccess success = (VideosSuccess) obj;
                final List videos = success.videos;
                final boolean hasMore = success.hasMore;
                final VideoListViewModel store = this.store;
                // The next-page action is remembered and rebuilt only when store or pageIndex
                // changes, so the grid gets a stable callback across recompositions.
                final boolean changed = composer3.changedInstance(store);
                final int pageIndex = this.pageIndex;
                final boolean b4 = changed | composer3.changed(pageIndex);
                Object o5 = composer3.rememberedValue();

                if (b4 || o5 == j1.l_2.a) {
                    o5 = new CacheEvictAction(store, pageIndex, 0);
                    composer3.updateRememberedValue(o5);
                }

                final kotlin.jvm.functions.Function0 o7 = (kotlin.jvm.functions.Function0) o5;

                // hasMore becomes showHeader, so the extra grid item built around this action
                // exists only while more pages remain. The action itself also rechecks loading and
                // hasMore before it requests a page.
                OfflineComposables.showCategoryList(videos, hasMore, this.columnCount, this.onClick, o7, composer3, 0);

                composer3.endReplaceGroup();
            }
        } else {
            composer3.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
