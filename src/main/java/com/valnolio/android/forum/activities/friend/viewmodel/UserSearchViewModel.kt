/*
 * Drives a user search screen and its add-friend and remove-friend actions. A search sets Loading
 * and queries the suggestions endpoint. The reply becomes Empty, Success or Error on a StateFlow
 * the UI observes. Add and delete post to the friend-management endpoint. On code 200 or 201 they
 * patch the matching user in the current Success list, post a UserSearchEvent on the default
 * EventBus, and report through the callback. The list is patched only if the state is Success when
 * the reply arrives.
 */
package com.valnolio.android.forum.activities.friend.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.MessageUsersAction
import com.valnolio.android.forum.bean.MessageUsersResponse
import com.valnolio.android.forum.bean.User
import forum.event.UserSearchEvent
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6
import com.valnolio.android.forum.retrofitV6.api.UsersPostAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.greenrobot.eventbus.EventBus

class UserSearchViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<UserSearchUiState>(UserSearchUiState.Idle)
    val uiState: StateFlow<UserSearchUiState> = _uiState.asStateFlow()

    private var currentKeyword: String = ""

    fun search(keyword: String) {
        currentKeyword = keyword
        _uiState.value = UserSearchUiState.Loading
        val api = UsersGetAPIV6(getApplication())
        api.getSuggestions(keyword, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                // The safe cast yields null for any other bean type, so such a reply falls through
                // to Empty even with code 200.
                val action = defaultBean as? MessageUsersAction
                val code = RetrofitToolsV6.getCheckCode(defaultBean)
                if (code == 200 && action != null) {
                    val users = extractUsers(action)
                    if (users.isEmpty()) {
                        _uiState.value = UserSearchUiState.Empty
                    } else {
                        _uiState.value = UserSearchUiState.Success(users)
                    }
                } else {
                    // A non-200 code or a wrong bean type is shown as Empty, not Error; only a
                    // thrown failure in onError produces Error.
                    _uiState.value = UserSearchUiState.Empty
                }
            }

            override fun onError(e: Throwable) {
                _uiState.value = UserSearchUiState.Error(e.message)
            }
        })
    }

    /**
     * Joins suggestions, then following, then followers; a missing section is skipped and users in
     * several sections appear more than once, e.g. 2 suggestions plus 1 following gives 3 items.
     */
    private fun extractUsers(action: MessageUsersAction): List<User> {
        val result = mutableListOf<User>()
        // With no response body the empty list is returned, which search turns into Empty.
        val response = action.response ?: return result
        response.suggestions?.items?.let { result.addAll(it as Collection<User>) }
        response.following?.items?.let { result.addAll(it as Collection<User>) }
        response.followers?.items?.let { result.addAll(it as Collection<User>) }
        return result
    }

    /**
     * The caller learns the outcome only through onResult; the search state changes just when a
     * Success list is showing.
     */
    fun addFriend(user: User, onResult: (Boolean, String?) -> Unit) {
        val api = UsersPostAPIV6(getApplication())
        api.postFriendMGT(user.id, "add", null, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                val code = RetrofitToolsV6.getCheckCode(defaultBean)
                // Both 200 and 201 count as success for this endpoint.
                if (code == 200 || code == 201) {
                    updateUserFriendStatus(user.id, true)
                    EventBus.getDefault().post(UserSearchEvent())
                    onResult(true, null)
                } else {
                    onResult(false, RetrofitToolsV6.getErrorMessage(defaultBean))
                }
            }

            override fun onError(e: Throwable) {
                onResult(false, e.message)
            }
        })
    }

    /**
     * Same flow as addFriend but sends "del" and marks the user as not a friend.
     */
    fun deleteFriend(user: User, onResult: (Boolean, String?) -> Unit) {
        val api = UsersPostAPIV6(getApplication())
        api.postFriendMGT(user.id, "del", null, object : UtilDoUI() {
            override fun onNext(defaultBean: DefaultMetaBean) {
                val code = RetrofitToolsV6.getCheckCode(defaultBean)
                if (code == 200 || code == 201) {
                    updateUserFriendStatus(user.id, false)
                    EventBus.getDefault().post(UserSearchEvent())
                    onResult(true, null)
                } else {
                    onResult(false, RetrofitToolsV6.getErrorMessage(defaultBean))
                }
            }

            override fun onError(e: Throwable) {
                onResult(false, e.message)
            }
        })
    }

    /**
     * Builds a fresh User with only the fields copied below; any other User field keeps its
     * default value, so new fields must be added here to survive the update.
     */
    private fun updateUserFriendStatus(userId: Long, isFriend: Boolean) {
        val current = _uiState.value
        if (current is UserSearchUiState.Success) {
            val updatedList = current.users.map { u ->
                if (u.id == userId) {
                    User().apply {
                        id = u.id
                        username = u.username
                        setFriend(isFriend)
                        profileImage = u.profileImage
                        isSelected = u.isSelected
                        remark = u.remark
                        lastLogin = u.lastLogin
                    }
                } else {
                    u
                }
            }
            // Publishing a new Success value makes collectors redraw the changed row.
            _uiState.value = UserSearchUiState.Success(updatedList.toList())
        }
    }
}
