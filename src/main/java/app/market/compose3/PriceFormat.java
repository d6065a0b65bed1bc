/*
 * Holds one shared number formatter using Taiwan locale formatting.
 */
package app.market.compose3;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class PriceFormat {
    public static final NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.TAIWAN);
}
