package paging

/**
 * Gap class written from its callers (app.useractivity.YearListingFragment, app.useractivity2.UserActivityAdapter /
 * UserActivityObserver, app.useractivity4.UserActivityClickListener): the list model a year's activity list and its
 * adapter share. [items] is null until the first page or refresh fills it; the adapter reads rows from it by position.
 */
class ListHolder {
    /**
     * Null until the first page or refresh, so readers must check it before reading rows.
     */
    @JvmField
    var items: ArrayList<Any?>? = null
}
