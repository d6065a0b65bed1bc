/*
 * Restart callback that SettingsItem registers through updateScope after each run. invoke casts
 * its first argument to the Composer, ignores the second, and replays the stored delivery item,
 * callbacks, colors, text field colors and size into SettingsItem. Position decides the mapping:
 * $subtitleTextColor becomes textColor, $onFeeChange becomes onSelect, and $startColor and
 * $endColor become the checked and unchecked colors.
 */
package app.checkout;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import market.store.DeliveryItem;

import androidx.compose.material3.TextFieldColors;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;

public final class MarketCardLambda implements Function2 {
    public final DeliveryItem $item;
    public final Function0 $onClick;
    public final Function1 $onFeeChange;
    public final long $subtitleTextColor;
    public final TextFieldColors $textStyle;
    public final long $startColor;
    public final long $endColor;
    public final float $cardTitleSize;

    public MarketCardLambda(DeliveryItem deliveryItem, Function0 function0, Function1 function1, long subtitleTextColor, TextFieldColors retryBlock, long startColor, long endColor, float cardTitleSize, int changed) {
        this.$item = deliveryItem;
        this.$onClick = function0;
        this.$onFeeChange = function1;
        this.$subtitleTextColor = subtitleTextColor;
        this.$textStyle = retryBlock;
        this.$startColor = startColor;
        this.$endColor = endColor;
        this.$cardTitleSize = cardTitleSize;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Built from 1, the bit that SettingsItem reads as its force flag through dirty & 1.
        int updateChangedFlags = ComposeStates.updateChangedFlags(1);
        MarketScreens.SettingsItem(this.$item, this.$onClick, this.$onFeeChange, this.$subtitleTextColor, this.$textStyle, this.$startColor, this.$endColor, this.$cardTitleSize, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
