package app.dispatch7;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Gap class written from its caller (ApiHelper.updateBadgeCounts): the activity-scoped view model
 * holding the user's badge count, set from AppConfig.getBadgeCount whenever a response changes
 * the unread counters.
 */
public class UserDataViewModel extends ViewModel {
    /**
     * AtomicInteger makes each set and get whole across threads; the count is zero until the first
     * update.
     */
    public final AtomicInteger badgeCountState = new AtomicInteger();
}
