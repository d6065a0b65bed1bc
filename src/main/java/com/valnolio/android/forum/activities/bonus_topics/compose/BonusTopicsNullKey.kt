/*
 * A function object that returns null as the key for every item.
 */
package com.valnolio.android.forum.activities.bonus_topics.compose

object BonusTopicsNullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
