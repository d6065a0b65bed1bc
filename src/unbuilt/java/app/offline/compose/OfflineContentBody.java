/*
 * Composes the scaffold's content area as one layout node padded by the scaffold's PaddingValues.
 * When the category list is non-empty, the node first holds the b7_2 block, then always the pager,
 * whose pages ContentAdapter renders. The same PagerState object reaches both ComposableBlock and
 * the pager call, and the coroutine scope goes only to ComposableBlock.
 */
package app.offline.compose;

import com.valnolio.android.forum.R;

import app.composables.ads.UiHelpers;
import app.forum.ui2.ComposableBlock;
import app.videos.VideoListViewModel;

import f0.f2_2;
import androidx.compose.foundation.layout.PaddingValues;
import f0.w_2;
import androidx.compose.ui.layout.MeasurePolicy;

import app.background2.b7_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import j1.s_2;

import java.util.List;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import z1.n_2;
import z1.t_2;

/**
 * Body of showCategoryScreen. Fields follow the caller's arguments: stateFlow holds the k0.b_2
 * from c0_2.b, loadingState the category list, and pagerState the value made by s_2.m.
 */
public final class OfflineContentBody implements Function3 {

    public final PagerState stateFlow;
    /**
     * Category list state, read on each invocation to choose between the empty group and the b7_2
     * block.
     */
    public final MutableState loadingState;
    public final kotlinx.coroutines.CoroutineScope pagerState;
    public final VideoListViewModel store;
    /**
     * Forwarded to ContentAdapter, which passes it to showPageContent as spanCount.
     */
    public final int columnCount;
    public final Function1 onClick;


    public OfflineContentBody(final androidx.compose.foundation.pager.PagerState stateFlow, final MutableState loadingState, final kotlinx.coroutines.CoroutineScope pagerState, final VideoListViewModel storeViewModel, final int columnCount, final Function1 onClick) {
        this.stateFlow = stateFlow;
        this.loadingState = loadingState;
        this.pagerState = pagerState;
        this.store = storeViewModel;
        this.columnCount = columnCount;
        this.onClick = onClick;
    }


    @Override
    public final Object invoke(final Object o, Object o2, final Object o3) {

        // The scaffold's content padding, turned into the node's modifier below.
        final PaddingValues composeScope0 = (PaddingValues) o;

        Composer composer2 = (Composer) o2;
        final int l = (Integer) o3;
        composeScope0.getClass();
        int n2 = l;
        // Fills the padding slot only when the caller left it zero, adding 4 when the padding
        // changed and 2 otherwise.
        if ((l & 6) == 0) {
            n2 = l | (((ComposerImpl) composer2).changed(composeScope0) ? 4 : 2);
        }
        ComposerImpl composer4 = (ComposerImpl) composer2;
        // When skipped, no node is created or reused, and the previous content stays as it was.
        if (composer4.shouldExecute((n2 & 19) != 18, n2 & 1)) {

            // Applies the scaffold padding so the content sits inside it.
            androidx.compose.ui.Modifier fillMaxSize5 = f0.c_2.y(n_2.a, composeScope0);
            androidx.compose.ui.layout.MeasurePolicy a = w_2.a(f0.h_2.c, z1.b_2.m, composer4, 0);
            // Composite key hash, written onto the node by the third setter below.
            int l2 = Long.hashCode(composer4.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap composeModifiers = composer4.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier e2 = z1.a_2.c(composer4, fillMaxSize5);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 composeNodes = y2.g_2.b;
            // e0 opened here pairs with the p(true) at the end of this branch, so keep them
            // balanced when editing.
            composer4.startReusableNode();
            // On first composition a new node is made from y2.g_2.b; on recomposition the existing
            // node is reused.
            if (composer4.getInserting()) {
                composer4.createNode(composeNodes);
            } else {
                composer4.useNode();
            }
            // Writes the measure policy, composition locals, key hash and modifier onto the
            // current node; s_2.w receives y2.g_2.h without a value.
            s_2.A(composer4, a, y2.g_2.f);
            s_2.A(composer4, composeModifiers, y2.g_2.e);
            s_2.A(composer4, l2, y2.g_2.g);
            s_2.w(composer4, y2.g_2.h);
            s_2.A(composer4, e2, y2.g_2.d);


            // With an empty category list, the b7_2 block is skipped. Both branches open a group
            // under their own key, closed by the p(false) below.
            if (((List) this.loadingState.getValue()).isEmpty()) {
                composer4.startReplaceGroup(-1979132624);
            } else {
                composer4.startReplaceGroup(-1972381940);

                // Theme colors for the b7_2 block, resolved on each run of this branch.
                long longValue2 = UiHelpers.resolveThemeColor(R.attr.colorPrimary, composer4);
                long longValue3 = UiHelpers.resolveThemeColor(R.attr.titleTextColor, composer4);

                b7_2.a(new t_2(), null, 0L, 0L, 0.0F, 4, null, t1.d_2.e(1595482748, new ComposableBlock(this.stateFlow, longValue2, longValue3, this.loadingState, this.pagerState), composer4), composer4, 12779526, 94);
            }

            composer4.endReplaceGroup();

            androidx.compose.ui.Modifier h = f2_2.c;

            // ContentAdapter receives columnCount in its pageIndex field; the pager's index
            // supplies the real page.
            sf.b_2.a(0.0F, 0, 48, 16380, null, null, null, composer4, null, this.stateFlow, null, t1.d_2.e(-775232239, new ContentAdapter(this.store, this.columnCount, this.onClick), composer4), null, null, h, false);

            // Closes the layout node, so the b7_2 block, when present, and the pager are both its
            // children, in that order.
            composer4.endNode();

        } else {
            composer4.skipToGroupEnd();
        }
        // Returned on both paths, composed or skipped.
        return kotlin.Unit.INSTANCE;
    }

}
