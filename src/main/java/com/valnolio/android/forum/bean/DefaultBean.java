/*
 * Holds the "notifications" block of a reply and reduces it to three counters: unread inbox
 * messages, attendable notifications and unread notifications. Each counter getter walks from
 * notifications to an inner item and returns 0 if any link is null, so screens can show counts
 * without null checks. Other reply beans extend this class and add their own "response" field
 * beside this block.
 */
package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

public class DefaultBean extends DefaultMetaBean {

    @SerializedName("notifications")
    private NotificationsBean notifications = null;

    public DefaultBean() {
        super(0);
    }

    public NotificationsBean getNotifications() {
        return notifications;
    }

    public int getMessageInboxUnreadCount() {

        // Both links are checked. For example, a reply that has notifications but no messageInbox
        // gives 0, not an exception.
        if(notifications != null && notifications.getMessageInboxItem() != null) {
            return notifications.getMessageInboxItem().getUnreadCount();
        }

        return 0;
    }

    public int getAttendableCount() {

        // Reads the private notificationTray field directly, which the outer class may do because
        // the class is nested. There is no getter for the tray.
        if(notifications != null && notifications.notificationTray != null) {
            return notifications.notificationTray.getAttendableCount();
        }

        return 0;
    }

    public int getNotificationUnreadCount() {

        if(notifications != null && notifications.notificationTray != null) {
            return notifications.notificationTray.getUnreadCount();
        }

        return 0;
    }

    public static class NotificationsBean {

        @SerializedName("messageInbox")
        private ItemBean messageInbox;

        public ItemBean getMessageInboxItem() {
            return messageInbox;
        }

        @SerializedName("notificationTray")
        private NotificationBean notificationTray;

        /**
         * Per-inbox counters from "messageInbox", each left at 0 when its key is absent. Only
         * unreadCount feeds getMessageInboxUnreadCount; the other three are exposed only through
         * their own getters.
         */
        public static class ItemBean {

            @SerializedName("unreadCount")
            private int unreadCount = 0;
            @SerializedName("unreadInbox")
            private int unreadInbox = 0;
            @SerializedName("unreadLotteryInbox")
            private int unreadLotteryInbox = 0;
            @SerializedName("unreadSysInbox")
            private int unreadSysInbox = 0;

            public int getUnreadCount() {
                return unreadCount;
            }

            public int getUnreadInbox() {
                return unreadInbox;
            }

            public int getUnreadLotteryInbox() {
                return unreadLotteryInbox;
            }

            public int getUnreadSysInbox() {
                return unreadSysInbox;
            }
        }

        /**
         * Tray counters from "notificationTray", both left at 0 when their keys are absent. They
         * feed the unread and attendable getters of the outer bean.
         */
        public static class NotificationBean {

            @SerializedName("unreadCount")
            private int unreadCount = 0;
            @SerializedName("attendableCount")
            private int attendableCount = 0;

            public int getUnreadCount() {
                return unreadCount;
            }

            public int getAttendableCount() {
                return attendableCount;
            }
        }
    }


}
