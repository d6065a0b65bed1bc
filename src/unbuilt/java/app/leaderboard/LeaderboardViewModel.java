/*
 * Loads leaderboard lists per category into state flows that the caller supplies, serving from an
 * in-memory cache when it can. fetchLeaderboard either publishes a cached list at once or sends a
 * request. The LeaderboardObserver on that request later fills the cache and sets the final state.
 * periods lists the week, month and year choices with their labels.
 */
package app.leaderboard;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;

import app.account.request.LeaderboardRequest;
import app.account.request.UserApi;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;

import com.bumptech.glide.f_2;

import common.Config;

import network.ApiClient;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class LeaderboardViewModel extends AndroidViewModel {
    public final UserApi client;
    public final List periods = f_2.Q(new Config[]{new Config("week", "週"), new Config("month", "月"), new Config("year", "年")});
    public final ConcurrentHashMap itemCache = new ConcurrentHashMap();
    public final ConcurrentHashMap pending = new ConcurrentHashMap();
    public final ConcurrentHashMap loadingStates = new ConcurrentHashMap();

    /**
     * str is the category; it is sent as parameter m and used as the cache key. z forces a network
     * request even when a cached list exists.
     */
    public final void fetchLeaderboard(String str, MutableStateFlow mutableStateFlow, boolean z) {
        if (!z) {
            ConcurrentHashMap concurrentHashMap = this.itemCache;
            if (concurrentHashMap.containsKey(str)) {
                Object obj = concurrentHashMap.get(str);
                List list = (List) obj;
                // An empty cached list counts as a miss and falls through to a request.
                if (!list.isEmpty()) {
                    mutableStateFlow.setValue(new LeaderboardSuccess(list));
                    return;
                }
            }
        }
        // Only a non-forced fetch shows LoadingState, so a forced refresh leaves the current state
        // in place until the observer replaces it.
        if (!z) {
            mutableStateFlow.update(null, LoadingState.INSTANCE);
        }
        LeaderboardObserver leaderboardObserver = new LeaderboardObserver(this, str, mutableStateFlow);
        UserApi userApi = this.client;
        Context context = userApi.context;
        HashMap buildCommonParams = ApiHelper.buildCommonParams(context);
        buildCommonParams.put("m", str);
        if (!TextUtils.isEmpty((CharSequence) null)) {
            buildCommonParams.put("c", null);
        }
        ApiClient.request("users/leaderboard.php", new RequestWrapper(new LeaderboardRequest(userApi, context, buildCommonParams, 0)), leaderboardObserver);
    }

    public LeaderboardViewModel(Application application) {
        super(application);
        this.client = new UserApi(application, 0);
    }
}
