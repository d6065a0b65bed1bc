/*
 * Runs user searches by keyword and exposes the result through one read-only state flow. A search
 * first swaps the current state for the loading state, then sends the keyword with the common
 * parameters to the suggestions endpoint, using a response subscriber that holds this view model.
 * updateUserFollow edits a user's friend flag inside an already loaded result without a new
 * request.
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
import app.utils.CollectionUtils;

import network.ApiClient;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class UserSearchViewModel extends AndroidViewModel {
    public final MutableStateFlow _state;
    public final StateFlow state;

    public UserSearchViewModel(Application application) {
        super(application);
        this._state = StateFlowKt.MutableStateFlow(InitialSearchState.INSTANCE);
        this.state = kotlinx.coroutines.flow.FlowKt.asStateFlow(_state);
    }

    /**
     * Does nothing unless the current state is a loaded list. Otherwise each user with a matching
     * id becomes a new user with the same fields and the given friend flag, and a new loaded state
     * replaces the old one. Example: users [3, 7] with userId 7 and followed false give [user 3, a
     * copy of 7 not marked friend].
     */
    public static final void updateUserFollow(UserSearchViewModel viewModel, long userId, boolean followed) {
        MutableStateFlow mutableStateFlow = viewModel._state;

        UserState userState = (UserState) mutableStateFlow.getValue();
        if (userState instanceof UserListLoaded) {
            List currentUsers = ((UserListLoaded) userState).users;
            ArrayList arrayList = new ArrayList(currentUsers.size());
            Iterator it = currentUsers.iterator();
            while (it.hasNext()) {
                User user = (User) it.next();
                if (user.getId() == userId) {
                    User user2 = new User();
                    user2.setId(user.getId());
                    user2.setUsername(user.getUsername());
                    user2.setFriend(followed);
                    user2.setProfileImage(user.getProfileImage());
                    user2.setSelected(user.isSelected());
                    user2.setRemark(user.getRemark());
                    user2.setLastLogin(user.getLastLogin());
                    arrayList.add(user2);
                } else {
                    arrayList.add(user);
                }
            }

            List users = CollectionsKt.toList(arrayList);

            mutableStateFlow.setValue(new UserListLoaded(users));
        }
    }

    public final void searchUsers(String keyword) {
        // Throws NullPointerException on a null keyword, before any state change.
        keyword.getClass();

        // Switch to the loading state atomically before sending the request.
        MutableStateFlow mutableStateFlow;
        Object obj;
        // The value read serves only as the expected value for compareAndSet. A concurrent change
        // makes the loop read again and retry, and the previous state is dropped.
        do {
            mutableStateFlow = this._state;
            obj = mutableStateFlow.getValue();
        } while (!mutableStateFlow.compareAndSet(obj, SearchLoadingState.INSTANCE));

        Application application = Objects.requireNonNull(this.getApplication());
        UserApi userApi = new UserApi(application, 0);

        ResponseSubscriber responseSubscriber = new ResponseSubscriber(8, this);

        HashMap map = ApiHelper.buildCommonParams(application);

        CollectionUtils.putStringIfNotEmpty(map, "keyword", keyword);

        LeaderboardRequest request = new LeaderboardRequest(userApi, application, map, 2);

        ApiClient.request("users/suggestions.php", new RequestWrapper(request), responseSubscriber);
    }
}
