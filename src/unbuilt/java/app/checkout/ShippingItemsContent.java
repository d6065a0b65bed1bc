/*
 * Renders one delivery row of a lazy list from the item scope and index, in the same way as the
 * payment rows. It computes Compose's dirty flags, skips the row when the composer allows, and
 * otherwise takes the DeliveryItem at that index. It builds two remembered callbacks: a
 * DeferredAction over onShippingSelected for clicks, and a ListItemLambda over valueContent for
 * value edits. Both, with the colors and spacing, go to MarketScreens.SettingsItem.
 */
package app.checkout;

import app.compose8.DeferredAction;
import app.phone.code.ListItemLambda;

import kotlin.Unit;

import androidx.compose.material3.TextFieldColors;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import java.util.List;

import market.store.DeliveryItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ShippingItemsContent implements Function4 {
    public final TextFieldColors arrangement;
    public final long color;
    public final long labelColor;
    public final Function1 onShippingSelected;
    /**
     * Indexed directly on each call, so the lazy list's item count must not exceed this list's
     * size.
     */
    public final List shippings;
    public final Function2 valueContent;
    public final long valueColor;
    public final float rowSpacing;

    public ShippingItemsContent(List list, Function1 onShippingSelected, Function2 valueContent, long color, TextFieldColors arrangement, long labelColor, long valueColor, float rowSpacing) {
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
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        int dirty;
        // Scope state comes from the caller's flags unless bits in 6 are clear, in which case 4
        // (changed) or 2 (unchanged) is added; the index does the same with 32 or 16.
        if ((intValue2 & 6) == 0) {
            dirty = intValue2 | (((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2);
        } else {
            dirty = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        // For example changedArg 0 with nothing changed gives dirty 18, and 18 & 147 = 18 differs
        // from 146, so the row is run rather than skipped.
        if (!((ComposerImpl) composer).shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            DeliveryItem deliveryItem = (DeliveryItem) this.shippings.get(intValue);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Each rememberedValue call reads the next slot inside this group, so the order here
            // matters: the click action must be read before the value callback on every pass, or
            // each would get the other's stored object.
            composerImpl.startReplaceGroup(1023757336);
            Function1 onSelected = this.onShippingSelected;
            // | instead of || keeps both changed calls running every pass, as the composer
            // compares inputs in order.
            boolean changed = composerImpl.changed(onSelected) | composerImpl.changed(deliveryItem);
            Object remembered = composerImpl.rememberedValue();
            Object empty = j1.l_2.a;
            if (changed || remembered == empty) {
                remembered = new DeferredAction(9, onSelected, deliveryItem);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            Function2 onValueChange = this.valueContent;
            // The value callback depends on valueContent and the item, not on the click callback,
            // so a new onShippingSelected leaves it as it was.
            boolean changed2 = composerImpl.changed(onValueChange) | composerImpl.changed(deliveryItem);
            Object remembered2 = composerImpl.rememberedValue();
            if (changed2 || remembered2 == empty) {
                remembered2 = new ListItemLambda(onValueChange, deliveryItem, 3);
                composerImpl.updateRememberedValue(remembered2);
            }
            // The trailing 0 passes no changed flags on to SettingsItem.
            MarketScreens.SettingsItem(deliveryItem, onClick, (Function1) remembered2, this.color, this.arrangement, this.labelColor, this.valueColor, this.rowSpacing, composerImpl, 0);
            composerImpl.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
