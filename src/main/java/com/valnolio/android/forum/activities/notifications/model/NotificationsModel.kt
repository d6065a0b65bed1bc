package com.valnolio.android.forum.activities.notifications.model

import com.valnolio.android.forum.bean.NotificationItem
import com.valnolio.android.forum.bean.NotificationsResponse

/**
 * Holds the last notifications response and the item list taken from it.
 */
class NotificationsModel {

    var items: List<NotificationItem>? = null
        /**
         * Items change only through the response setter.
         */
        private set
    var response: NotificationsResponse? = null
        set(value) {
            field = value
            // Items are kept as they were when the response carries no updates
            val responseBean = value?.response ?: return
            val updates = responseBean.updates ?: return
            this.items = updates.items
        }

}
