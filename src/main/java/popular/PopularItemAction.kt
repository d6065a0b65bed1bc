package popular

/**
 * Gap of the project's own code (an R8-merged click lambda): the click callback ItemRowContent
 * remembers for an event card (kind 3), handing the EventItem to the row's onItemClick.
 */
class PopularItemAction(
    private val kind: Int,
    private val onItemClick: (Any?) -> Unit,
    private val item: Any?
) : () -> Unit {
    override fun invoke() {
        // The item is captured when the action is built, so a click reports that item.
        onItemClick(item)
    }
}
