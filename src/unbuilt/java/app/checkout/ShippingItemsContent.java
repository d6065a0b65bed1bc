package app.checkout;

import app.compose8.DeferredAction;
import app.phone.code.ListItemLambda;

import dz.s_2;

import app.background2.e8_2;

import h0.d_2;

import j1.i0_2;
import j1.m_2;

import java.util.List;

import market.store.DeliveryItem;

import rz.a_2;
import rz.l_2;
import rz.p_2;
import rz.r_2;

/**
 * Draws one delivery row per lazy-list index, with a click action and a value-change action for
 * each row.
 */
public final class ShippingItemsContent implements r_2 {
    public final e8_2 arrangement;
    public final long color;
    public final long labelColor;
    public final l_2 onShippingSelected;
    public final List shippings;
    public final p_2 valueContent;
    public final long valueColor;
    public final float rowSpacing;

    public ShippingItemsContent(List list, l_2 onShippingSelected, p_2 valueContent, long color, e8_2 arrangement, long labelColor, long valueColor, float rowSpacing) {
        this.shippings = list;
        this.onShippingSelected = onShippingSelected;
        this.valueContent = valueContent;
        this.color = color;
        this.arrangement = arrangement;
        this.labelColor = labelColor;
        this.valueColor = valueColor;
        this.rowSpacing = rowSpacing;
    }

    @Override
    public final Object d(Object scope, Object index, Object composerArg, Object changedArg) {
        d_2 lazyItemScope = (d_2) scope;
        int intValue = ((Number) index).intValue();
        m_2 composer = (m_2) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        int dirty;
        if ((intValue2 & 6) == 0) {
            dirty = intValue2 | (((i0_2) composer).f(lazyItemScope) ? 4 : 2);
        } else {
            dirty = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            dirty |= ((i0_2) composer).d(intValue) ? 32 : 16;
        }
        if (!((i0_2) composer).Q(dirty & 1, (dirty & 147) != 146)) {
            ((i0_2) composer).T();
        } else {
            // The index is bounded by the deliveries size that OrderFormContent gave to the lazy
            // list.
            DeliveryItem deliveryItem = (DeliveryItem) this.shippings.get(intValue);
            i0_2 composerImpl = (i0_2) composer;
            composerImpl.a0(1023757336);
            l_2 onSelected = this.onShippingSelected;
            // The click action is cached like the value-change action below. It is recreated only
            // when onShippingSelected or the item changes, or when the slot holds the empty
            // sentinel.
            boolean changed = composerImpl.f(onSelected) | composerImpl.f(deliveryItem);
            Object remembered = composerImpl.N();
            j1.e_2 empty = j1.l_2.a;
            if (changed || remembered == empty) {
                remembered = new DeferredAction(9, onSelected, deliveryItem);
                composerImpl.l0(remembered);
            }
            a_2 onClick = (a_2) remembered;
            p_2 onValueChange = this.valueContent;
            // This is a separate cache slot from the click action, so changing valueContent alone
            // does not rebuild the click action, and the reverse also holds.
            boolean changed2 = composerImpl.f(onValueChange) | composerImpl.f(deliveryItem);
            Object remembered2 = composerImpl.N();
            if (changed2 || remembered2 == empty) {
                remembered2 = new ListItemLambda(onValueChange, deliveryItem, 3);
                composerImpl.l0(remembered2);
            }
            MarketScreens.SettingsItem(deliveryItem, onClick, (l_2) remembered2, this.color, this.arrangement, this.labelColor, this.valueColor, this.rowSpacing, composerImpl, 0);
            composerImpl.p(false);
        }
        return s_2.a;
    }
}
