/*
 * Restart lambda for two row composables: invoke re-calls OrderComposables.DetailRow when index is
 * 0, or market.MarketBidComposables.LabeledValue for any other index, with the stored title,
 * value, color, font weight and sizes and the Composer it receives.
 */
package app.market.compose;

import app.market.compose.OrderComposables;

import androidx.compose.runtime.Composer;
import j1.s_2;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DetailRowContent implements Function2 {
    public final int index;
    public final String title;
    public final String value;
    public final long valueColor;
    public final long titleFontSize;
    public final FontWeight fontStyle;
    public final long valueFontSize;

    /**
     * changed is accepted but not stored; the flags used on re-invocation are recomputed inside
     * invoke.
     */
    public DetailRowContent(String title, String value, long valueColor, FontWeight fontStyle, long titleFontSize, long valueFontSize, int changed, int index) {
        this.index = index;
        this.title = title;
        this.value = value;
        this.valueColor = valueColor;
        this.fontStyle = fontStyle;
        this.titleFontSize = titleFontSize;
        this.valueFontSize = valueFontSize;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        Integer num = (Integer) obj2;
        switch (this.index) {
            case 0:
                // getClass throws a NullPointerException when the second argument is null, before
                // any composable runs.
                num.getClass();
                int updatedFlags = s_2.C(3073);
                OrderComposables.DetailRow(this.title, this.value, this.valueColor, this.fontStyle, this.titleFontSize, this.valueFontSize, composer2, updatedFlags);
                return Unit.INSTANCE;

            default:
                num.getClass();
                // Same flag source as index 0, so both targets receive identical flags.
                int otherFlags = s_2.C(3073);
                market.MarketBidComposables.LabeledValue(this.title, this.value, this.valueColor, this.fontStyle, this.titleFontSize, this.valueFontSize, composer2, otherFlags);
        }
        return Unit.INSTANCE;
    }
}
