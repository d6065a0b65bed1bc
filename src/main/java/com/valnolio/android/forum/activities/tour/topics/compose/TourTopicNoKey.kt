package com.valnolio.android.forum.activities.tour.topics.compose

// Default content type for grid items: every item gets none
object TourTopicNoKey : (Any?) -> Any? {
    /**
     * Returning null for every item gives all items one shared content type.
     */
    override fun invoke(item: Any?): Any? = null
}
