package com.valnolio.android.forum.activities.topiclist.compose

/**
 * key 查詢 lambda，將 `itmes[index]` 代入 key selector。
 */
internal class KeyLookup(
    private val key: (Any?) -> Any?,
    private val itmes: List<Any?>
) : (Int) -> Any? {

    /**
     * The index must be within itmes; an index outside its bounds throws from List.get before key
     * is called.
     */
    override fun invoke(index: Int): Any? {
        return key(itmes[index])
    }
}
