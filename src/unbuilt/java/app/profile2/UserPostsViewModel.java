/*
 * Holds the paged list of a user's posts, topics or messages and starts each page request. load
 * takes a reset flag and a refresh flag and updates page, endReached and the state flow. It then
 * sets loading, picks the endpoint from type and hands a UserPostsObserver the page number. That
 * observer later clears loading and advances page. load returns at once while loading is set, and
 * endReached stops further non-reset loads.
 */
package app.profile2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;
import com.valnolio.android.forum.tools.AppConfig;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import network.ApiClient;
import app.account.request.LeaderboardRequest;
import app.account.request.UserApi;

import java.util.HashMap;

public final class UserPostsViewModel extends AndroidViewModel {
    /**
     * Read once at construction from AppConfig; UserPostsObserver consults it to decide whether ad
     * markers are inserted.
     */
    public final boolean adsEnabled;
    public long userId;
    public boolean loading;
    public boolean endReached;
    public boolean refreshing;
    /**
     * Selects the endpoint in load among posts, topics and messages; any other value makes load
     * return without sending a request.
     */
    public String type = "posts";
    public int page = 1;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public UserPostsViewModel(Application application) {
        super(application);
        // The flow starts in PostsLoading, and stateFlow is the read-only view handed to
        // collectors.
        MutableStateFlow mutableStateFlow = StateFlowKt.MutableStateFlow(PostsLoading.INSTANCE);
        this.state = mutableStateFlow;
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(mutableStateFlow);
        application.getClass();
        this.adsEnabled = AppConfig.shouldShowAds(application);
    }

    public final void load(boolean z, boolean z2) {
        if (this.loading) {
            return;
        }
        MutableStateFlow dVar = this.state;
        // A reset restarts at page 1 and clears endReached; when z2 is true, refreshing is set and
        // the current state stays visible instead of switching to PostsLoading.
        if (z) {
            this.page = 1;
            this.endReached = false;
            this.refreshing = z2;
            if (!z2) {
                MutableStateFlow dVar2;
                Object value;
                do {
                    dVar2 = dVar;
                    value = dVar2.getValue();
                    ListState listState = (ListState) value;
                } while (!dVar2.compareAndSet(value, PostsLoading.INSTANCE));
            }
        } else {
            if (this.endReached) {
                return;
            }
            // Loading a further page shows PostsLoading only when no items are shown yet, so an
            // existing list is not blanked while the next page loads.
            Object value2 = dVar.getValue();
            if (!(value2 instanceof ItemsSuccess)) {
                MutableStateFlow dVar3;
                Object value3;
                do {
                    dVar3 = dVar;
                    value3 = dVar3.getValue();
                    ListState listState2 = (ListState) value3;
                } while (!dVar3.compareAndSet(value3, PostsLoading.INSTANCE));
            }
        }
        this.loading = true;

        // Assemble params
        Application application = getApplication();
        application.getClass();
        UserApi request = new UserApi(application, 0);
        // The stored member_sort preference chooses the sort: exactly "replytime" is sent as
        // replytime, and anything else is sent as topictime.
        String stringPreference = com.bumptech.glide.f_2.F(application, "member_sort");
        String str = "replytime";
        String str3 = !"replytime".equals(stringPreference) ? "topictime" : str;
        String str4 = this.type;
        // Switching on the hash and then checking equals against the literal keeps a hash
        // collision from picking the wrong endpoint.
        switch (str4.hashCode()) {
            default:
                return;

            case -462094004:
                // Messages requests send only page and sort, with no id, unlike topics and posts,
                // which also send userId.
                if (!str4.equals("messages")) return;

                // The observer captures the page number now, before its reply increments the view
                // model's counter.
                UserPostsObserver userPostsObserver = new UserPostsObserver(this, this.page);
                HashMap userPostsParams = ApiHelper.buildCommonParams(application);
                userPostsParams.put("p", String.valueOf(page));
                userPostsParams.put("sort", str3);

                // "users/messages.php"
                ApiClient.execute("users/messages.php", new RequestWrapper(
                        new LeaderboardRequest(request, application, userPostsParams, 9)
                ), userPostsObserver);
                return;

            case -868034268:
                if (!str4.equals("topics")) return;

                UserPostsObserver userPostsObserver2 = new UserPostsObserver(this, this.page);
                HashMap userTopicsParams = ApiHelper.buildCommonParams(application);
                userTopicsParams.put("id", String.valueOf(userId));
                userTopicsParams.put("p", String.valueOf(page));
                userTopicsParams.put("sort", str3);

                // "users/topics.php"
                ApiClient.execute("users/topics.php", new RequestWrapper(
                        new LeaderboardRequest(request, application, userTopicsParams, 8)
                ), userPostsObserver2);
                return;

            case 106855379:
                if (!str4.equals("posts")) return;

                UserPostsObserver userPostsObserver3 = new UserPostsObserver(this, this.page);
                HashMap userPostsParams2 = ApiHelper.buildCommonParams(application);
                userPostsParams2.put("id", String.valueOf(userId));
                userPostsParams2.put("p", String.valueOf(page));
                userPostsParams2.put("sort", str3);

                // "users/posts.php"
                ApiClient.execute("users/posts.php", new RequestWrapper(
                        new LeaderboardRequest(request, application, userPostsParams2, 7)
                ), userPostsObserver3);
        }

    }
}
