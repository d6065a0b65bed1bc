/*
 * Keeps two separately paged user lists, following and followers, and exposes each as a StateFlow
 * of FriendUiState. loadFollowing and loadFollowers fetch one page per call, append it to a
 * private backing list and publish a snapshot copy. Pull-to-refresh sets a Compose flag instead of
 * emitting Loading. addFriend and deleteFriend post to the server, then rewrite the matching entry
 * and broadcast a FriendChangeEvent. Remark and friend-status edits rebuild the backing list and
 * always re-emit Success, with hasMore taken from the done flag.
 */
package com.valnolio.android.forum.activities.friend.viewmodel

import android.app.Application
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.MessageUsersAction
import com.valnolio.android.forum.bean.User
import forum.event.FriendChangeEvent
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6
import com.valnolio.android.forum.retrofitV6.api.UsersPostAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.greenrobot.eventbus.EventBus

class FriendViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Mode keys for the update methods. Only MODE_FOLLOWING is matched, so any other string,
         * including MODE_FOLLOWERS, selects the followers list.
         */
        const val MODE_FOLLOWING = "following"
        const val MODE_FOLLOWERS = "followers"
    }

    // 追蹤狀態
    private val _followingState = MutableStateFlow<FriendUiState>(FriendUiState.Loading)
    val followingState: StateFlow<FriendUiState> = _followingState.asStateFlow()

    private val _followersState = MutableStateFlow<FriendUiState>(FriendUiState.Loading)
    val followersState: StateFlow<FriendUiState> = _followersState.asStateFlow()

    // 分頁狀態
    private var followingPage = 1
    /**
     * Set while a following request is in flight. Every loadFollowing call returns early while it
     * is true, reset calls included.
     */
    private var followingLoading = false
    /**
     * Set once a page comes back empty or with a non-200 result. It blocks further non-reset loads
     * until a reset clears it.
     */
    private var followingDone = false
    /**
     * Users accumulated across pages. States publish toList copies, so clearing or rewriting this
     * list never changes a state that was already emitted.
     */
    private val followingUsers = mutableListOf<User>()

    private var followersPage = 1
    private var followersLoading = false
    private var followersDone = false
    private val followersUsers = mutableListOf<User>()

    /**
     * Compose state for pull-to-refresh. Only a reset with isPullToRefresh sets it, and any
     * response or error for that list clears it.
     */
    var isRefreshingFollowing by mutableStateOf(false)
    var isRefreshingFollowers by mutableStateOf(false)

    /**
     * Loads the next following page, or page 1 on reset. A reset empties the backing list at once,
     * but with pull-to-refresh the last emitted state stays in the flow until the response
     * replaces it. Example: page 1 returns 20 users, which gives Success(20 users, true) and moves
     * to page 2. If page 2 is empty, done is set and Success(the same 20, false) is emitted. An
     * empty page 1 gives Empty.
     */
    fun loadFollowing(reset: Boolean, isPullToRefresh: Boolean = false) {
        if (followingLoading || (!reset && followingDone)) return
        if (reset) {
            followingPage = 1
            followingDone = false
            followingUsers.clear()
            if (isPullToRefresh) {
                isRefreshingFollowing = true
            } else {
                _followingState.value = FriendUiState.Loading
            }
        }
        // Set before the request so that a second call made before onNext or onError runs is
        // dropped.
        followingLoading = true

        UsersGetAPIV6(getApplication()).getFollowingList(followingPage, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                isRefreshingFollowing = false
                followingLoading = false
                val action = defaultBean as? MessageUsersAction
                // A response counts only if its check code is 200 and it is a MessageUsersAction.
                // Anything else ends paging the same way an empty page does.
                if (RetrofitToolsV6.getCheckCode(defaultBean) == 200 && action != null) {
                    val users = extractUsers(action)
                    if (users.isEmpty()) {
                        followingDone = true
                        if (followingUsers.isEmpty()) {
                            _followingState.value = FriendUiState.Empty
                        } else {
                            _followingState.value = FriendUiState.Success(followingUsers.toList(), false)
                        }
                    } else {
                        followingUsers.addAll(users)
                        // Advanced only after a non-empty page, so the next call asks for the page
                        // after it.
                        followingPage++
                        _followingState.value = FriendUiState.Success(followingUsers.toList(), true)
                    }
                } else {
                    followingDone = true
                    if (followingUsers.isEmpty()) {
                        _followingState.value = FriendUiState.Empty
                    } else {
                        _followingState.value = FriendUiState.Success(followingUsers.toList(), false)
                    }
                }
            }

            // Leaves page and done untouched, so a later non-reset call retries the same page. The
            // accumulated list is kept, but the state becomes Error.
            override fun onError(e: Throwable) {
                isRefreshingFollowing = false
                followingLoading = false
                _followingState.value = FriendUiState.Error(e.message)
            }
        })
    }

    /**
     * Mirror of loadFollowing for the followers list, with its own flags, page counter and state
     * flow. The same paging and empty-page rules apply.
     */
    fun loadFollowers(reset: Boolean, isPullToRefresh: Boolean = false) {
        if (followersLoading || (!reset && followersDone)) return
        if (reset) {
            followersPage = 1
            followersDone = false
            followersUsers.clear()
            if (isPullToRefresh) {
                isRefreshingFollowers = true
            } else {
                _followersState.value = FriendUiState.Loading
            }
        }
        followersLoading = true

        UsersGetAPIV6(getApplication()).getFollowersList(followersPage, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                isRefreshingFollowers = false
                followersLoading = false
                val action = defaultBean as? MessageUsersAction
                if (RetrofitToolsV6.getCheckCode(defaultBean) == 200 && action != null) {
                    val users = extractUsers(action)
                    if (users.isEmpty()) {
                        followersDone = true
                        if (followersUsers.isEmpty()) {
                            _followersState.value = FriendUiState.Empty
                        } else {
                            _followersState.value = FriendUiState.Success(followersUsers.toList(), false)
                        }
                    } else {
                        followersUsers.addAll(users)
                        followersPage++
                        _followersState.value = FriendUiState.Success(followersUsers.toList(), true)
                    }
                } else {
                    followersDone = true
                    if (followersUsers.isEmpty()) {
                        _followersState.value = FriendUiState.Empty
                    } else {
                        _followersState.value = FriendUiState.Success(followersUsers.toList(), false)
                    }
                }
            }

            override fun onError(e: Throwable) {
                isRefreshingFollowers = false
                followersLoading = false
                _followersState.value = FriendUiState.Error(e.message)
            }
        })
    }

    /**
     * Merges the suggestions, following and followers items from the response, in that order, into
     * one list. A null response or null section adds nothing, so the result can be empty, and both
     * loaders treat an empty result as the end of paging.
     */
    private fun extractUsers(action: MessageUsersAction): List<User> {
        val allUsers = mutableListOf<User>()
        action.response?.let { response ->
            response.suggestions?.items?.let { allUsers.addAll(it as Collection<User>) }
            response.following?.items?.let { allUsers.addAll(it as Collection<User>) }
            response.followers?.items?.let { allUsers.addAll(it as Collection<User>) }
        }
        return allUsers
    }

    /**
     * Sends an add request for the user. On check code 200 or 201 it toasts success, marks the
     * entry as a friend in the list chosen by mode, and posts a FriendChangeEvent with code 2000
     * plus the position and user. Other codes toast the server's error message, or "Failed" when
     * there is none.
     */
    fun addFriend(mode: String, user: User, position: Int) {
        UsersPostAPIV6(getApplication()).postFriendMGT(
            user.id, "add", null,
            object : UtilDoUI() {
                override fun onNext(defaultBean: DefaultMetaBean) {
                    val checkCode = RetrofitToolsV6.getCheckCode(defaultBean)
                    if (checkCode == 200 || checkCode == 201) {
                        Toast.makeText(getApplication(), R.string.message_load_success, Toast.LENGTH_SHORT).show()
                        updateUserFriendStatus(mode, user.id, true)
                        EventBus.getDefault().post(FriendChangeEvent(mode, 2000, position, user))
                    } else {
                        val msg = RetrofitToolsV6.getErrorMessage(defaultBean)
                        Toast.makeText(getApplication(), msg ?: "Failed", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
    }

    /**
     * Same flow as addFriend with a del request: success clears isFriend on the entry and posts
     * code 2001 instead.
     */
    fun deleteFriend(mode: String, user: User, position: Int) {
        UsersPostAPIV6(getApplication()).postFriendMGT(
            user.id, "del", null,
            object : UtilDoUI() {
                override fun onNext(defaultBean: DefaultMetaBean) {
                    val checkCode = RetrofitToolsV6.getCheckCode(defaultBean)
                    if (checkCode == 200 || checkCode == 201) {
                        Toast.makeText(getApplication(), R.string.message_load_success, Toast.LENGTH_SHORT).show()
                        updateUserFriendStatus(mode, user.id, false)
                        EventBus.getDefault().post(FriendChangeEvent(mode, 2001, position, user))
                    } else {
                        val msg = RetrofitToolsV6.getErrorMessage(defaultBean)
                        Toast.makeText(getApplication(), msg ?: "Failed", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
    }

    /**
     * Replaces every entry whose id matches with a copy carrying the new remark, then re-emits
     * Success over the whole list. hasMore comes from the done flag, so a list that has reached
     * its end stays at false. When no id matches, the list stays unchanged but is still re-emitted
     * as Success.
     */
    fun updateUserRemark(mode: String, userId: Long, remark: String) {
        val users = when (mode) {
            MODE_FOLLOWING -> followingUsers
            else -> followersUsers
        }
        val stateFlow = when (mode) {
            MODE_FOLLOWING -> _followingState
            else -> _followersState
        }
        // Copies the entry rather than mutating it, so the User objects held by the previously
        // emitted state keep their old values.
        val newList = users.map {
            if (it.id == userId) {
                val copy = copyUser(it)
                copy.remark = remark
                copy
            } else it
        }
        // Written back into the backing list so that later pages append after the edited entries,
        // not the old ones.
        users.clear()
        users.addAll(newList)
        val hasMore = when (mode) {
            MODE_FOLLOWING -> !followingDone
            else -> !followersDone
        }
        stateFlow.value = FriendUiState.Success(newList.toList(), hasMore)
    }

    /**
     * Resolves the position to an id in the current backing list and delegates to
     * updateUserRemark. An out-of-range position does nothing. Because matching is by id, any
     * duplicate of that user elsewhere in the list is updated too.
     */
    fun updateUserRemarkByPosition(mode: String, position: Int, remark: String) {
        val users = when (mode) {
            MODE_FOLLOWING -> followingUsers
            else -> followersUsers
        }
        if (position in 0 until users.size) {
            val userId = users[position].id
            updateUserRemark(mode, userId, remark)
        }
    }

    /**
     * Same rebuild as updateUserRemark, but it sets isFriend. It is called only after a successful
     * add or delete response.
     */
    private fun updateUserFriendStatus(mode: String, userId: Long, isFriend: Boolean) {
        val users = when (mode) {
            MODE_FOLLOWING -> followingUsers
            else -> followersUsers
        }
        val stateFlow = when (mode) {
            MODE_FOLLOWING -> _followingState
            else -> _followersState
        }
        val newList = users.map {
            if (it.id == userId) {
                val copy = copyUser(it)
                copy.isFriend = isFriend
                copy
            } else it
        }
        users.clear()
        users.addAll(newList)
        val hasMore = when (mode) {
            MODE_FOLLOWING -> !followingDone
            else -> !followersDone
        }
        stateFlow.value = FriendUiState.Success(newList.toList(), hasMore)
    }

    /**
     * Copies only these seven fields onto a new User. Any other field keeps whatever value User()
     * gives it.
     */
    private fun copyUser(original: User): User = User().apply {
        id = original.id
        username = original.username
        isFriend = original.isFriend
        profileImage = original.profileImage
        isSelected = original.isSelected
        remark = original.remark
        lastLogin = original.lastLogin
    }
}
