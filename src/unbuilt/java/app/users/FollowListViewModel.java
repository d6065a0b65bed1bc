/*
 * Keeps two independent paged user lists, following and followers, each with its own state flow,
 * page counter, loading, end and silent flags, and accumulated users. The load methods send a page
 * request whose observer, built with mode 0 for followers or 1 for following, appends results,
 * advances the page and publishes snapshots into the matching flow. updateFollowState lets a
 * follow toggle rewrite one user's friend flag and republish the list without a new request.
 */
package app.users;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.valnolio.android.forum.bean.FollowActionList;
import com.valnolio.android.forum.bean.MessageUsersAction;
import com.valnolio.android.forum.bean.MessageUsersResponse;
import com.valnolio.android.forum.bean.User;

import app.account.request.LeaderboardRequest;
import app.account.request.UserApi;
import app.api.helper.ApiHelper;
import app.forum.popup.RequestWrapper;

import kotlin.collections.CollectionsKt;

import network.ApiClient;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import sz.k;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class FollowListViewModel extends AndroidViewModel {
    public final MutableStateFlow _followingState;
    public final StateFlow followingState;
    public final MutableStateFlow _followersState;
    public final StateFlow followersState;

    /**
     * Each loading flag blocks overlapping requests for its list; the observer clears it on any
     * reply or error.
     */
    public boolean followingLoading;
    public boolean followingEndReached;
    public boolean followersLoading;
    public boolean followersEndReached;
    public int followingPage;
    /**
     * Accumulates users across all loaded pages; published states get separate snapshots of it.
     */
    public final ArrayList followingUsers;
    public int followersPage;
    public final ArrayList followersUsers;
    /**
     * Set by a reset that keeps old content, instead of publishing the loading state; the observer
     * clears it.
     */
    public boolean followingSilentLoading;
    public boolean followersSilentLoading;

    public FollowListViewModel(Application application) {
        super(application);

        LoadingUserState loadingUserState = LoadingUserState.INSTANCE;

        this._followingState = StateFlowKt.MutableStateFlow(loadingUserState);
        this.followingState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._followingState);
        this._followersState = StateFlowKt.MutableStateFlow(loadingUserState);
        this.followersState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this._followersState);
        this.followingPage = 1;
        this.followingUsers = new ArrayList<>();
        this.followersPage = 1;
        this.followersUsers = new ArrayList<>();
    }

    /**
     * Merges the suggestions, following and followers sections into one list in that order. A null
     * response, section or item list adds nothing, so a bean with no sections yields an empty
     * list, which the observer reads as the end of the list.
     */
    public static final ArrayList extractUsers(FollowListViewModel viewModel, MessageUsersAction action) {
        ArrayList result = new ArrayList<>();

        MessageUsersResponse response = action.getResponse();
        if (response != null) {
            FollowActionList suggestions = response.getSuggestions();
            if (suggestions != null) {
                ArrayList suggestionItems = suggestions.getItems();
                if (suggestionItems != null) {
                    result.addAll(suggestionItems);
                }
            }

            FollowActionList following = response.getFollowing();
            if (following != null) {
                ArrayList followingItems = following.getItems();
                if (followingItems != null) {
                    result.addAll(followingItems);
                }
            }

            FollowActionList followers = response.getFollowers();
            if (followers != null) {
                ArrayList followerItems = followers.getItems();
                if (followerItems != null) {
                    result.addAll(followerItems);
                }
            }
        }

        return result;
    }

    public static final void updateFollowState(FollowListViewModel viewModel, String listType, long userId, boolean followed) {
        MutableStateFlow stateFlow;
        boolean hasMore;
        ArrayList sourceList;

        // The same test on listType chooses, here and twice below, between the following and
        // followers list, flow and end flag.
        if (k.b(listType, "following")) {
            sourceList = viewModel.followingUsers;
        } else {
            sourceList = viewModel.followersUsers;
        }

        if (k.b(listType, "following")) {
            stateFlow = viewModel._followingState;
        } else {
            stateFlow = viewModel._followersState;
        }

        // Every user whose id matches is replaced by a copy carrying the new friend flag, and all
        // others are reused as they are. Example: ids [5, 9] with userId 9 and followed true give
        // [the same user 5, a copy of 9 marked friend].
        ArrayList updatedList = new ArrayList(sourceList.size());

        Iterator iterator = sourceList.iterator();
        while (iterator.hasNext()) {
            User user = (User) iterator.next();
            if (user.getId() == userId) {
                User updatedUser = FollowListViewModel.copyUser(user);
                updatedUser.setFriend(followed);
                updatedList.add(updatedUser);
            } else {
                updatedList.add(user);
            }
        }

        // The list is refilled instead of replaced because the field is final and the load
        // observer appends to this same instance.
        sourceList.clear();
        sourceList.addAll(updatedList);

        // The published state gets a separate snapshot, so later appends do not change it.
        List snapshot = CollectionsKt.toList(updatedList);

        // hasMore mirrors the end flag, so a republished list keeps its pagination status.
        if (k.b(listType, "following")) {
            boolean z = viewModel.followingEndReached;
            hasMore = !z;
        } else {
            boolean z = viewModel.followersEndReached;
            hasMore = !z;
        }

        stateFlow.setValue(new UserListSuccess(snapshot, hasMore));
    }

    /**
     * Builds a new user from the seven copied fields. Changing the friend flag on the copy leaves
     * user objects held by earlier snapshots unchanged.
     */
    public static User copyUser(User user) {
        User newUser = new User();
        newUser.setId(user.getId());
        newUser.setUsername(user.getUsername());
        newUser.setFriend(user.isFriend());
        newUser.setProfileImage(user.getProfileImage());
        newUser.setSelected(user.isSelected());
        newUser.setRemark(user.getRemark());
        newUser.setLastLogin(user.getLastLogin());
        return newUser;
    }

    /**
     * Requests the next followers page, or page one when reset is true; keepOldContent only
     * matters on a reset.
     */
    public final void loadFollowers(boolean reset, boolean keepOldContent) {
        if ((reset && this.followersLoading) || (!reset && (this.followersEndReached || this.followersLoading))) {
            return;
        }

        if (reset) {
            this.followersPage = 1;
            this.followersEndReached = false;
            // A reset clears the accumulated users at once, even when old content stays on screen,
            // so the next reply starts the list over.
            this.followersUsers.clear();

            if (keepOldContent) {
                this.followersSilentLoading = true;
            } else {
                this._followersState.setValue(LoadingUserState.INSTANCE);
            }
        }

        this.followersLoading = true;

        Application application = Objects.requireNonNull(this.getApplication());
        UserApi api = new UserApi(application, 0);
        int page = this.followersPage;
        UserListLoadObserver observer = new UserListLoadObserver(this, 0);
        HashMap params = ApiHelper.buildCommonParams(application);
        params.put("p", String.valueOf(page));
        ApiClient.request("users/followers.php",
                new RequestWrapper(new LeaderboardRequest(api, application, params, 11)),
                observer);
    }

    /**
     * Same guard and reset steps as loadFollowers, applied to the following list, but the page
     * goes through UserApi.getFollowing instead of a raw request.
     */
    public final void loadFollowing(boolean reset, boolean keepOldContent) {
        if ((reset && this.followingLoading) || (!reset && (this.followingEndReached || this.followingLoading))) {
            return;
        }

        if (reset) {
            this.followingPage = 1;
            this.followingEndReached = false;
            this.followingUsers.clear();

            if (keepOldContent) {
                this.followingSilentLoading = true;
            } else {
                this._followingState.setValue(LoadingUserState.INSTANCE);
            }
        }

        this.followingLoading = true;

        UserApi api = new UserApi(Objects.requireNonNull(this.getApplication()), 0);
        int page = this.followingPage;
        // Mode 1 falls to the observer's default branch, which handles the following list.
        UserListLoadObserver observer = new UserListLoadObserver(this, 1);
        api.getFollowing(page, observer);
    }
}
