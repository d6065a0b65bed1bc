/*
 * Turns a notifications response into view model state. On status 200 it updates the unread count,
 * refills the view model's notification list and publishes a copy as NotificationsSuccess, or
 * NotificationsEmpty when there are no items. Any other status also clears the list and publishes
 * NotificationsEmpty. Errors publish NotificationsError only when no notifications are held. Both
 * callbacks clear the refreshing flag.
 */
package app.notification.state;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.NotificationsResponse;
import com.valnolio.android.forum.tools.BeanSubscriber;
import com.valnolio.android.forum.tools.UnreadCountHolder;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;

public final class NotificationsCallback extends BeanSubscriber
{
    public final NotificationsViewModel viewModel;

    public NotificationsCallback(NotificationsViewModel viewModel)
    {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean bean)
    {
        NotificationsViewModel vm = viewModel;
        MutableStateFlow notifState = vm.notificationsState;
        ArrayList notifications = vm.notifications;

        Collection items = null;
        NotificationsResponse response = bean instanceof NotificationsResponse ? (NotificationsResponse) bean : null;
        // Read even when the bean is not a NotificationsResponse; in that case items stays null
        // and the empty branch runs.
        int statusCode = ApiHelper.getMetaStatusCode(bean);

        if (response != null) {
            NotificationsResponse.ResponseBean responseBean = response.getResponse();
            if (responseBean != null) {
                NotificationsResponse.Updates updates = responseBean.getUpdates();
                if (updates != null) {
                    items = updates.getItems();
                }
            }
        }

        if (statusCode == 200) {
            // Runs on any 200 response, including one with no items.
            UnreadCountHolder.updateFromBean(response);
        }
        // A non-200 status with items, for example 500, still clears the list and shows
        // NotificationsEmpty rather than an error.
        if (statusCode == 200 && items != null && !items.isEmpty()) {
            notifications.clear();
            notifications.addAll(items);
            Object previous;
            // The compareAndSet loop retries until the swap succeeds, so the new state replaces
            // whatever value was current.
            do {
                previous = notifState.getValue();
            } while (!notifState.compareAndSet(previous, new NotificationsSuccess(CollectionsKt.toList(notifications))));
        } else {
            notifications.clear();
            Object previous;
            do {
                previous = notifState.getValue();
            } while (!notifState.compareAndSet(previous, NotificationsEmpty.INSTANCE));
        }

        vm.refreshing = false;
    }

    @Override
    public final void onError(Throwable e)
    {
        NotificationsViewModel viewModel = this.viewModel;

        viewModel.refreshing = false;
        // Only an empty list gets the error state, so a failed refresh with notifications already
        // loaded leaves the last NotificationsSuccess showing.
        if (viewModel.notifications.isEmpty()) {
            MutableStateFlow state = viewModel.notificationsState;
            Object previous;
            do {
                previous = state.getValue();
            } while (!state.compareAndSet(previous, new NotificationsError(e.getMessage())));
        }
    }

    @Override
    public final void onNext(Object o)
    {
        // Anything that is not a DefaultMetaBean throws ClassCastException.
        onMetaBean((DefaultMetaBean) o);
    }
}
