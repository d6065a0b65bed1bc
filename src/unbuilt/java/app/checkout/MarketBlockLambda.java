/*
 * Restart callback for SettingsTextItem. When Compose re-runs an invalidated scope it calls
 * invoke, which replays the stored arguments into SettingsTextItem with the given Composer. The
 * three longs go back by position as textColor, checkedColor and uncheckedColor, whatever their
 * field names say.
 */
package app.checkout;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import market.store.PaymentItem;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;

public final class MarketBlockLambda implements Function2 {
    public final PaymentItem $item;
    public final Function0 $onClick;
    public final long $startColor;
    public final long $endColor;
    public final long $subtitleTextColor;
    public final float $cardTitleSize;

    public MarketBlockLambda(PaymentItem paymentItem, Function0 function0, long startColor, long endColor, long subtitleTextColor, float cardTitleSize, int changed) {
        this.$item = paymentItem;
        this.$onClick = function0;
        this.$startColor = startColor;
        this.$endColor = endColor;
        this.$subtitleTextColor = subtitleTextColor;
        this.$cardTitleSize = cardTitleSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Derived from 1, the force bit that SettingsTextItem tests through dirty & 1, so the
        // replay is not skipped for unchanged arguments.
        int updateChangedFlags = ComposeStates.updateChangedFlags(1);
        MarketScreens.SettingsTextItem(this.$item, this.$onClick, this.$startColor, this.$endColor, this.$subtitleTextColor, this.$cardTitleSize, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
