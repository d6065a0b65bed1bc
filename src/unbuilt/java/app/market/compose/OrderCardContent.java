/*
 * Holds the arguments of one OrderCard call so the composer can rerun it when its scope is
 * invalidated. invoke casts the composer, throws if the Integer is null, then calls OrderCard
 * again.
 */
package app.market.compose;

import com.valnolio.android.forum.bean.MarketOrder;

import androidx.compose.runtime.Composer;
import j1.s_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * The restart body for OrderCard. Index 0 comes from the non-Activity early return and 1 from the
 * normal end; both rerun with flags built from 1.
 */
public final class OrderCardContent implements Function2 {
    public final int index;
    public final String role;
    public final MarketOrder order;
    public final Function0 onClick;

    /**
     * The changed argument is accepted but not stored, so it plays no part in the rerun.
     */
    public OrderCardContent(MarketOrder order, String role, Function0 onClick, int changed, int index) {
        this.index = index;
        this.order = order;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        ((Integer) obj2).getClass();
        int i = this.index;

        int updatedFlags;
        switch (i) {
            case 0:
                // Both branches pass s_2.C(1), so the index does not change the call; it only
                // records which exit of OrderCard created this object.
                updatedFlags = s_2.C(1);
                OrderComposables.OrderCard(this.order, this.role, this.onClick, composer2, updatedFlags);
                return Unit.INSTANCE;

            default:
                updatedFlags = s_2.C(1);
                OrderComposables.OrderCard(this.order, this.role, this.onClick, composer2, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
