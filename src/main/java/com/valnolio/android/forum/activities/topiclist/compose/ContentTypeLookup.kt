package com.valnolio.android.forum.activities.topiclist.compose

/**
 * contentType 查詢 lambda，將 `itmes[index]` 代入 contentType selector。
 */
internal class ContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val itmes: List<Any?>
) : (Int) -> Any? {

    /**
     * The index must be within itmes; an index outside its bounds throws before contentType runs,
     * and a null result means no type.
     */
    override fun invoke(index: Int): Any? {
        return contentType(itmes[index])
    }
}
