/*
 * Holds one user's activity state as a state flow that starts at ActivityLoading, and fetches it
 * from users/useractivity.php with a UserActivityObserver bound to this view model. Set userId
 * before calling load; a non-positive id sends the request without a uid.
 */
package app.profile2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import network.ApiClient;
import app.account.request.LeaderboardRequest;
import app.account.request.UserApi;
import app.utils.CollectionUtils;

import java.util.HashMap;

public final class UserActivityViewModel extends AndroidViewModel {

    public long userId;
    public boolean loading;
    public boolean refreshing;
    public final MutableStateFlow state;
    /**
     * Read-only view of state for collectors; all writes go through state.
     */
    public final StateFlow stateFlow;

    public UserActivityViewModel(Application application) {
        super(application);
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(ActivityLoading.INSTANCE);
        this.state = mutableStateFlow;
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlow);
        application.getClass();
    }

    /**
     * z is not read here. z2 true refreshes without swapping content for ActivityLoading. Calls
     * are ignored while a request is in flight.
     */
    public final void load(boolean z, boolean z2) {
        if (this.loading) {
            return;
        }
        this.refreshing = z2;
        MutableStateFlow dVar;
        if (!z2) {
            dVar = this.state;
            Object current;
            // Compare-and-set retries until ActivityLoading replaces whatever value was current,
            // even if another writer changed it between the read and the write.
            do {
                current = dVar.getValue();
            } while (!dVar.compareAndSet(current, ActivityLoading.INSTANCE));
        }
        // Set before the request is sent, so any call made while it is outstanding returns at the
        // check above.
        this.loading = true;
        Application application = getApplication();
        application.getClass();
        UserApi request = new UserApi(application, 0);
        long j = this.userId;
        UserActivityObserver observer = new UserActivityObserver(this);
        HashMap params = ApiHelper.buildCommonParams(application);
        CollectionUtils.putStringIfNotEmpty(params, "mode", "any");
        // uid is sent only for positive ids. Otherwise the request carries only the common params
        // and mode.
        if (j > 0) {
            CollectionUtils.putLongIfAtLeast(params, "uid", j, 0L);
        }

        ApiClient.execute("users/useractivity.php", new RequestWrapper(new LeaderboardRequest(
                        request,
                    application,
                    params, 3)),
                observer);

    }
}
