/*
 * Formats integer prices for market screens with DecimalFormat, using thousands grouping and
 * truncation toward zero.
 */
package com.valnolio.android.forum.market.tools;

import android.content.Context;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class MarketUITools {

    public static String getFormatPrice(Context ac, int price) {
        if (ac == null) {
            return null;
        }
        return getFormatPrice(ac, price, false, true);
    }

    public static String getFormatPrice(Context ac, int price, boolean needNoSymbol, boolean needDollar) {
        if (ac == null) {
            return null;
        }

        // Below 100000, or when needNoSymbol is true, the price is printed whole, so 98765 gives
        // "$98,765". From 100000 up it is divided by 10000 and given the 萬 suffix with the
        // fraction dropped: 123456 becomes 12.3456 and prints as "$12萬". needDollar controls only
        // the leading "$".
        if (needNoSymbol || price < 100000) {
            StringBuffer sb = new StringBuffer();
            if(needDollar){
                sb.append("$");
            }
            sb.append("###,###,###,###,##0");
            DecimalFormat df = new DecimalFormat(sb.toString());
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(price);
        } else {
            StringBuffer sb = new StringBuffer();
            if(needDollar){
                sb.append("$");
            }
            sb.append("###,###,###,###,##0");
            sb.append("萬");
            DecimalFormat df = new DecimalFormat(sb.toString());
            df.setRoundingMode(RoundingMode.DOWN);
            return df.format(price / 10000.0F);
        }
    }

}
