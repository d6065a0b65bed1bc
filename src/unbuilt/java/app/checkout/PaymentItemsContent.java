/*
 * Renders one payment row of a lazy list from the item scope and index. It first works out
 * Compose's dirty flags and skips the row when the composer allows. Otherwise it takes the
 * PaymentItem at that index and draws it with MarketScreens.SettingsTextItem, using the stored
 * colors and spacing. The click handler is a DeferredAction over onPaymentSelected and the item,
 * kept in the composer's remembered slot.
 */
package app.checkout;

import app.compose8.DeferredAction;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import java.util.List;

import market.store.PaymentItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class PaymentItemsContent implements Function4 {
    /**
     * Read by position on every call, so the index passed in must be below the list's size or get
     * throws IndexOutOfBoundsException.
     */
    public final List payments;
    public final Function1 onPaymentSelected;
    public final long backgroundColor;
    public final long contentColor;
    public final long dividerColorValue;
    public final float rowSpacing;

    public PaymentItemsContent(List list, Function1 onPaymentSelected, long backgroundColor, long contentColor, long dividerColorValue, float rowSpacing) {
        this.payments = list;
        this.onPaymentSelected = onPaymentSelected;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.dividerColorValue = dividerColorValue;
        this.rowSpacing = rowSpacing;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        int dirty;
        // When the caller's flags hold nothing for the scope (bits in 6 both clear), the composer
        // is asked directly: 4 marks it changed, 2 unchanged; the index uses 32 and 16 the same
        // way below.
        if ((intValue2 & 6) == 0) {
            dirty = intValue2 | (((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2);
        } else {
            dirty = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        // Worked case: with changedArg 0 and both inputs unchanged, dirty is 2|16 = 18 and 18 &
        // 147 = 18, which is not 146, so shouldExecute gets true; 146 needs the caller to have set
        // bit 128 too.
        if (!((ComposerImpl) composer).shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            PaymentItem paymentItem = (PaymentItem) this.payments.get(intValue);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(1625340064);
            Function1 onSelected = this.onPaymentSelected;
            // Non-short-circuit | makes both changed calls run on every pass, so the composer's
            // comparisons stay in the same order each time.
            boolean changed = composerImpl.changed(onSelected) | composerImpl.changed(paymentItem);
            Object remembered = composerImpl.rememberedValue();
            // The DeferredAction is rebuilt only when the callback or the item changed, or the
            // slot equals j1.l_2.a; otherwise the same Function0 instance is handed on.
            if (changed || remembered == j1.l_2.a) {
                remembered = new DeferredAction(10, onSelected, paymentItem);
                composerImpl.updateRememberedValue(remembered);
            }
            MarketScreens.SettingsTextItem(paymentItem, (Function0) remembered, this.backgroundColor, this.contentColor, this.dividerColorValue, this.rowSpacing, composerImpl, 0);
            composerImpl.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
