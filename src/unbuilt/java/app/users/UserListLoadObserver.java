/*
 * Applies one page reply to either the followers or the following list of a FollowListViewModel,
 * chosen by the load mode. It first clears that list's silent and loading flags. A 200 reply
 * carrying user data appends the users, advances the page and publishes a snapshot with hasMore
 * true. An empty page or any failed reply marks the end and publishes either the no-more-users
 * state or the existing users with hasMore false, while errors publish an error state.
 */
package app.users;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MessageUsersAction;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.BeanSubscriber;

import app.api.helper.ApiHelper;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

public final class UserListLoadObserver extends BeanSubscriber {
    /**
     * 0 selects the followers list; any other value, such as the 1 used by loadFollowing, selects
     * the following list.
     */
    public final int loadMode;
    public final FollowListViewModel viewModel;

    public UserListLoadObserver(FollowListViewModel viewModel, int loadMode) {
        super(1);
        this.loadMode = loadMode;
        this.viewModel = viewModel;
    }

    @Override
    public final void onMetaBean(DefaultMetaBean bean) {
        switch (this.loadMode) {
            case 0: {
                MutableStateFlow followersState = this.viewModel._followersState;
                ArrayList followersUsers = this.viewModel.followersUsers;

                // The flags are cleared before any outcome is decided, so every reply, even a
                // failed one, lets the next load call through the guard.
                this.viewModel.followersSilentLoading = false;

                this.viewModel.followersLoading = false;

                MessageUsersAction messageBean = null;
                // A bean of any other type leaves messageBean null, which the check below treats
                // as a failed reply.
                if (bean instanceof MessageUsersAction) {
                    messageBean = (MessageUsersAction) bean;
                }

                boolean isSuccess = ApiHelper.getMetaStatusCode(bean) == 200 && messageBean != null;

                if (isSuccess) {
                    List<User> newUsers = FollowListViewModel.extractUsers(this.viewModel, messageBean);

                    // An empty page ends pagination; when nothing was loaded before, the
                    // no-more-users state is shown instead of an empty success list.
                    if (newUsers.isEmpty()) {
                        this.viewModel.followersEndReached = true;

                        if (followersUsers.isEmpty()) {
                            followersState.setValue(NoMoreUsersState.INSTANCE);
                        } else {
                            List snapshot = CollectionsKt.toList(followersUsers);

                            followersState.setValue(new UserListSuccess(snapshot, false));
                        }
                    } else {
                        // The page advances only after a non-empty page. Example: page 1 returns
                        // 20 users, the list grows from 0 to 20, the next request asks for page 2,
                        // and the state says hasMore true.
                        followersUsers.addAll(newUsers);

                        this.viewModel.followersPage++;

                        List snapshot = CollectionsKt.toList(followersUsers);

                        followersState.setValue(new UserListSuccess(snapshot, true));
                    }
                } else {
                    // A failed reply also sets the end flag, so later non-reset loads are ignored
                    // until a reset clears it.
                    this.viewModel.followersEndReached = true;

                    if (followersUsers.isEmpty()) {
                        followersState.setValue(NoMoreUsersState.INSTANCE);
                    } else {
                        List snapshot = CollectionsKt.toList(followersUsers);

                        followersState.setValue(new UserListSuccess(snapshot, false));
                    }
                }
                break;
            }
            // Mirror of the followers branch, for the following list and its flags.
            default: {
                MutableStateFlow followingState = this.viewModel._followingState;
                ArrayList followingUsers = this.viewModel.followingUsers;

                this.viewModel.followingSilentLoading = false;

                this.viewModel.followingLoading = false;

                MessageUsersAction messageBean = null;
                if (bean instanceof MessageUsersAction) {
                    messageBean = (MessageUsersAction) bean;
                }

                boolean isSuccess = ApiHelper.getMetaStatusCode(bean) == 200 && messageBean != null;

                if (isSuccess) {
                    List<User> newUsers = FollowListViewModel.extractUsers(this.viewModel, messageBean);

                    if (newUsers.isEmpty()) {
                        this.viewModel.followingEndReached = true;

                        if (followingUsers.isEmpty()) {
                            followingState.setValue(NoMoreUsersState.INSTANCE);
                        } else {
                            List snapshot = CollectionsKt.toList(followingUsers);

                            followingState.setValue(new UserListSuccess(snapshot, false));
                        }
                    } else {
                        followingUsers.addAll(newUsers);

                        this.viewModel.followingPage++;

                        List snapshot = CollectionsKt.toList(followingUsers);

                        followingState.setValue(new UserListSuccess(snapshot, true));
                    }
                } else {
                    this.viewModel.followingEndReached = true;

                    if (followingUsers.isEmpty()) {
                        followingState.setValue(NoMoreUsersState.INSTANCE);
                    } else {
                        List snapshot = CollectionsKt.toList(followingUsers);

                        followingState.setValue(new UserListSuccess(snapshot, false));
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.loadMode) {
            case 0: {
                this.viewModel.followersSilentLoading = false;
                this.viewModel.followersLoading = false;

                MutableStateFlow followersState = this.viewModel._followersState;
                String msg = th.getMessage();
                followersState.setValue(new UserListError(msg));
                break;
            }
            default: {
                this.viewModel.followingSilentLoading = false;
                this.viewModel.followingLoading = false;

                MutableStateFlow followingState = this.viewModel._followingState;
                String msg = th.getMessage();
                followingState.setValue(new UserListError(msg));
                break;
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        // Both cases cast to DefaultMetaBean and hand over to onMetaBean; the mode is only read
        // there.
        switch (this.loadMode) {
            case 0:
                onMetaBean((DefaultMetaBean) obj);
                break;
            default:
                onMetaBean((DefaultMetaBean) obj);
                break;
        }
    }
}
