/*
 * Holds notification state and starts fetches, beginning with one from the constructor.
 * fetchNotifications either resets the state to Idle for a full load or marks refreshing. It then
 * posts the common params built from appLoader's context to "notifications/list.php".
 * NotificationsCallback writes the result back into notificationsState, notifications and
 * refreshing.
 */
package app.notification.state;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import app.account.request.ApiTask;
import app.account.request.NotificationSession;
import network.ApiClient;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.HashMap;

public final class NotificationsViewModel extends AndroidViewModel
{
    public boolean refreshing;
    public final MutableStateFlow notificationsState = StateFlowKt.MutableStateFlow(NotificationsIdle.INSTANCE);
    public final StateFlow notificationsFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.notificationsState);
    public final NotificationSession appLoader;
    public final NotificationSession contextLoader;
    /**
     * Working list that NotificationsCallback clears and refills; published states get copies of
     * it.
     */
    public final ArrayList notifications;

    public NotificationsViewModel(Application application)
    {
        super(application);
        appLoader = new NotificationSession(application);
        contextLoader = new NotificationSession((Context) application);
        notifications = new ArrayList<>();

        // Fetching here means a new view model starts in Idle with a request already in flight.
        fetchNotifications(false);
    }

    public final void fetchNotifications(boolean refresh)
    {
        // With refresh false the state resets to Idle; with refresh true the current state stays
        // visible and refreshing is set until the callback clears it.
        if (!refresh)
        {
            MutableStateFlow state = this.notificationsState;
            state.setValue(NotificationsIdle.INSTANCE);
        }
        else
        {
            this.refreshing = true;
        }

        NotificationsCallback callBack = new NotificationsCallback(this);

        NotificationSession loader = appLoader;
        Context context = loader.context;

        HashMap param = ApiHelper.buildCommonParams(context);
        ApiTask getRequestBody = new ApiTask(loader, context, param);

        RequestWrapper requestWrapper = new RequestWrapper(getRequestBody);
        ApiClient.call("notifications/list.php", requestWrapper, callBack);
    }
}
