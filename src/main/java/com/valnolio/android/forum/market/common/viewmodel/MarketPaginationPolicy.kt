/*
 * More pages remain while the loaded count trails the total; a non-positive total always yields
 * true.
 */
package com.valnolio.android.forum.market.common.viewmodel

object MarketPaginationPolicy {
    fun hasMoreByTotalCount(totalCount: Int, accumulatedCount: Int): Boolean {
        if (totalCount <= 0) {
            return true
        }
        return accumulatedCount < totalCount
    }
}
