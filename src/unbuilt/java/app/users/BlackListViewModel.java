/*
 * Loads a paged blacklist of users through the API client, tracking the page number, a loading
 * flag and an end flag. A reset call starts again from page one and either publishes the initial
 * state or, on a silent reload, only sets a flag so the current content stays shown.
 */
package app.users;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.valnolio.android.forum.bean.User;

import app.account.request.LeaderboardRequest;
import app.account.request.UserApi;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import app.market.dialog.ResponseSubscriber;

import network.ApiClient;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class BlackListViewModel extends AndroidViewModel {
    public final MutableStateFlow _state = StateFlowKt.MutableStateFlow(InitialUserState.INSTANCE);
    public final StateFlow state = kotlinx.coroutines.flow.FlowKt.asStateFlow(_state);
    
    public int page = 1;
    public boolean isLoading = false;
    public boolean endReached = false;
    public boolean silentRefresh = false;
    public final ArrayList<User> users = new ArrayList<>();

    public BlackListViewModel(Application app) { super(app); }

    public final void loadBlackList(boolean refresh, boolean silentReload) {
        // A reset is ignored while a load runs; a plain next-page call is also ignored once the
        // end is reached.
        if ((refresh && isLoading) || (!refresh && (endReached || isLoading))) return;

        if (refresh) {
            page = 1;
            endReached = false;
            users.clear();

            if (silentReload) {
                silentRefresh = true;
            } else {
                _state.setValue(InitialUserState.INSTANCE);
            }
        }

        // Set before the request so that overlapping calls are dropped by the guard above.
        isLoading = true;

        Application application = Objects.requireNonNull(getApplication());
        UserApi api = new UserApi(application, 0);
        int currentPage = page;
        ResponseSubscriber subscriber = new ResponseSubscriber(7, this);
        HashMap params = ApiHelper.buildCommonParams(application);
        // The page number is sent as the p parameter alongside the common parameters.
        params.put("p", String.valueOf(currentPage));

        ApiClient.request("users/black_list.php",
                new RequestWrapper(new LeaderboardRequest(api, application, params, 1)),
                subscriber);
    }
}
