package actions

import com.valnolio.android.forum.bean.TopicItem

/**
 * Gap of the project's own code (an R8-merged click lambda): the click callback ItemRowContent
 * remembers for a topic card, handing the topic to the row's onItemClick. ItemRowContent builds it
 * with kinds 0 and 2, which do the same.
 */
class TopicClickAction(
    private val onItemClick: (TopicItem) -> Unit,
    private val item: TopicItem,
    private val kind: Int
) : () -> Unit {
    /**
     * kind is never read: every kind hands the same item to onItemClick.
     */
    override fun invoke() {
        onItemClick(item)
    }
}
