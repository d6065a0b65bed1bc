package com.valnolio.android.forum.tools;

import androidx.lifecycle.MutableLiveData;

import com.valnolio.android.forum.bean.DefaultBean;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Gap class: the app-wide unread (badge) count. Responses carrying the counters update AppConfig's
 * three counts; a change is published to the screens that show the badge (HomeActivity observes
 * unreadCountData, Compose screens collect unreadCountFlow).
 */
public final class UnreadCountHolder {

    public static final MutableLiveData<Integer> unreadCountData = new MutableLiveData<>();
    public static final MutableStateFlow<Integer> unreadCountFlow = StateFlowKt.MutableStateFlow(0);

    private UnreadCountHolder() {
    }

    /**
     * Copies the counters of a response's notifications block into AppConfig (tray unread,
     * attendable notices, message inbox unread) and publishes when one of them changed.
     */
    public static void updateFromBean(DefaultBean bean) {
        // A response without a notifications block leaves the counts as they are, so absent
        // counters never zero the badge.
        if (bean == null || bean.getNotifications() == null) {
            return;
        }
        boolean changed = false;
        if (AppConfig.unreadCount != bean.getNotificationUnreadCount()) {
            AppConfig.unreadCount = bean.getNotificationUnreadCount();
            changed = true;
        }
        if (AppConfig.noticeCount != bean.getAttendableCount()) {
            AppConfig.noticeCount = bean.getAttendableCount();
            changed = true;
        }
        if (AppConfig.messageCount != bean.getMessageInboxUnreadCount()) {
            AppConfig.messageCount = bean.getMessageInboxUnreadCount();
            changed = true;
        }
        // Observers are only notified when at least one of the three counts moved.
        if (changed) {
            publishUnreadCount();
        }
    }

    public static void update(DefaultBean bean) {
        updateFromBean(bean);
    }

    /** Publishes the current badge count (AppConfig.getBadgeCount) from any thread. */
    public static void publishUnreadCount() {
        int count = AppConfig.getBadgeCount();
        // postValue lets this run off the main thread, and several posts before the main thread
        // runs deliver only the last. The state flow takes the value at once and skips a value
        // equal to its current one.
        unreadCountData.postValue(count);
        unreadCountFlow.setValue(count);
    }
}
