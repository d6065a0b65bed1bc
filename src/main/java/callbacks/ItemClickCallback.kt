package callbacks

/**
 * Gap of the project's own code (an R8-merged click lambda): the click callback ItemRowContent
 * remembers for a card, handing the card's item to the row's onItemClick. ItemRowContent builds it
 * with kinds 11 (TourItem), 12 (PromotionItem) and 14 (PopularTopicsNewsItem), which all do that.
 */
class ItemClickCallback(
    private val kind: Int,
    private val onItemClick: (Any?) -> Unit,
    private val item: Any?
) : () -> Unit {
    override fun invoke() {
        // kind is never read. All kinds pass the item on unchanged, null included.
        onItemClick(item)
    }
}
