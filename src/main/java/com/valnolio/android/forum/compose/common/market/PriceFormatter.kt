/*
 * Formats integer prices with Taiwan-locale digit grouping and a dollar prefix, so 12345 becomes
 * "$12,345".
 */
package com.valnolio.android.forum.compose.common.market

import java.text.NumberFormat
import java.util.Locale

object PriceFormatter {

    private val numberFormat: NumberFormat =
        NumberFormat.getNumberInstance(Locale.TAIWAN)

    fun format(price: Int): String {
        return "$" + numberFormat.format(price)
    }
}
