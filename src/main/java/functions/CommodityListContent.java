/*
 * Renders one pager page of commodities. The page index selects a list from commodityGroups. The
 * single flag then chooses between a laid-out node holding one info row per commodity in that
 * list, and a lone info row for only its first commodity. Each row's click action is a
 * CommodityAction built from onClick and the commodity. It is kept in the composer's remembered
 * slots and rebuilt only when either input changes.
 */
package functions;

import com.valnolio.android.forum.bean.MarketCommodity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.composables.ads.UiHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

public final class CommodityListContent implements Function4 {
    /**
     * Indexed by pager page, and each element is cast to a List of MarketCommodity. ArrayList.get
     * throws IndexOutOfBoundsException for an index at or beyond its size.
     */
    public final ArrayList commodityGroups;
    public final boolean single;
    public final Function1 onClick;

    public CommodityListContent(ArrayList commodityGroups, boolean single, Function1 onClick) {
        this.commodityGroups = commodityGroups;
        this.single = single;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeObj, Object indexObj, Object composerObj, Object ignored) {
        androidx.compose.foundation.pager.PagerScope scope = (androidx.compose.foundation.pager.PagerScope) scopeObj;
        int index = (Integer) indexObj;
        Composer composer = (Composer) composerObj;
        ((Integer) ignored).getClass();
        scope.getClass();

        List group = (List) commodityGroups.get(index);
        boolean single = this.single;
        Function1 onClick = this.onClick;
        Object empty = j1.l_2.a;

        // Each branch opens a replace group with a different key and closes it before returning.
        // If single flips between compositions, the page content is replaced rather than matched
        // against the other branch's slots.
        if (single) {
            ComposerImpl impl = (ComposerImpl) composer;
            impl.startReplaceGroup(487610511);
            androidx.compose.ui.Modifier palette = z1.n_2.a;
            androidx.compose.ui.Modifier fill = f0.f2_2.c(palette, 1.0F);
            float padding = 4;
            androidx.compose.ui.Modifier padded = f0.c_2.B(fill, padding, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy columnScope = f0.y1_2.a(f0.h_2.g(padding), z1.b_2.j, impl, 6);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = z1.a_2.c(impl, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 op = y2.g_2.b;
            // Creates the node on first insertion and reuses the existing one on recomposition.
            // The calls that follow write the measure policy, composition locals, key hash and
            // modifier into it before any child row is emitted, and endNode closes it after the
            // rows.
            impl.startReusableNode();
            if (impl.getInserting()) impl.createNode(op); else impl.useNode();
            j1.s_2.A(impl, columnScope, y2.g_2.f);
            j1.s_2.A(impl, locals, y2.g_2.e);
            j1.s_2.A(impl, hashCode, y2.g_2.g);
            j1.s_2.w(impl, y2.g_2.h);
            j1.s_2.A(impl, modifier, y2.g_2.d);
            impl.startReplaceGroup(1294034979);
            // An empty group emits no rows. Each commodity reads its own remembered slot, in
            // iteration order.
            for (MarketCommodity commodity : (List<MarketCommodity>) group) {
                String cover = commodity.getCover();
                String title = commodity.getTitle();
                androidx.compose.ui.Modifier itemFill = f0.b2_2.a(palette, 1.0F);
                float zero = 0;
                boolean changed = impl.changed(onClick) | impl.changedInstance(commodity);
                Object next = impl.rememberedValue();
                // The slot holds empty on first composition, so an action is stored then. A new
                // one is stored again whenever onClick or this commodity instance has changed.
                if (changed || next == empty) {
                    next = new CommodityAction(onClick, commodity, 0);
                    impl.updateRememberedValue(next);
                }
                UiHelpers.InfoRow(cover, title, itemFill, 0.0F, zero, 0.0F, (Function0) next, impl, 24576, 40);
            }
            impl.endReplaceGroup();
            // Only a one-item group gets the extra f0.p_2.a call. The else branch opens an empty
            // group under its own key, so both paths close a group at the shared endReplaceGroup.
            if (group.size() == 1) {
                impl.startReplaceGroup(1460785252);
                f0.p_2.a(f0.b2_2.a(palette, 1.0F), impl, 0);
            } else {
                impl.startReplaceGroup(1446820279);
            }
            impl.endReplaceGroup();
            impl.endNode();
            impl.endReplaceGroup();
        } else {
            ComposerImpl impl = (ComposerImpl) composer;
            impl.startReplaceGroup(488399399);
            // Shows just the first commodity; first throws NoSuchElementException if the group is
            // empty.
            MarketCommodity commodity = (MarketCommodity) kotlin.collections.CollectionsKt.first(group);
            String cover = commodity.getCover();
            String title = commodity.getTitle();
            boolean changed = impl.changed(onClick) | impl.changedInstance(commodity);
            Object next = impl.rememberedValue();
            // Same remembering rule as the single branch, but the action is built with 1 instead
            // of 0 as its third argument.
            if (changed || next == empty) {
                next = new CommodityAction(onClick, commodity, 1);
                impl.updateRememberedValue(next);
            }
            UiHelpers.InfoRow(cover, title, null, 0.0F, 0.0F, 0.0F, (Function0) next, impl, 0, 60);
            impl.endReplaceGroup();
        }

        return Unit.INSTANCE;
    }
}
