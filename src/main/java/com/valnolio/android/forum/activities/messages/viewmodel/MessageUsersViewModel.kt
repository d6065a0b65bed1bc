/*
 * Keeps the list of users offered as message recipients and fills it from either the following
 * list or a search-suggestion call. init stores subject and text and starts a following-list load,
 * while updateKeyword followed by search reruns the load with the stored keyword. fetchUsers
 * resets the loading, error and status flows and picks the call by whether the keyword is empty.
 * An inline observer then writes the users, error text and status from the reply. All state is
 * exposed as read-only StateFlows backed by private mutable ones.
 */
package com.valnolio.android.forum.activities.messages.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.MessageUsersAction
import com.valnolio.android.forum.bean.User
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6
import io.reactivex.rxjava3.observers.DisposableObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Loads the following list or searches users for message recipients.
 *
 * Usage:
 * ```kotlin
 * viewModel.init(subject, text)
 *
 * // Observe user list
 * viewModel.users.collect { users -> ... }
 *
 * // Observe error
 * viewModel.errorMessage.collect { msg -> ... }
 *
 * // Search
 * viewModel.updateKeyword(keyword)
 * viewModel.search()
 *
 * // Load following list (no keyword)
 * viewModel.fetchUsers(null)
 * ```
 */
class MessageUsersViewModel(application: Application) : AndroidViewModel(application) {

    private val userApi = UsersGetAPIV6(application)
    private val _users         = MutableStateFlow<List<User>>(emptyList())
    val users: StateFlow<List<User>> = _users.asStateFlow()
    private val _isLoading     = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    private val _errorMessage  = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()
    // 0 = idle/loaded, 1 = error, 2 = empty (no results)
    private val _status        = MutableStateFlow(0)
    val status: StateFlow<Int> = _status.asStateFlow()
    private val _keyword       = MutableStateFlow("")
    val keyword: StateFlow<String> = _keyword.asStateFlow()

    var subject: String? = null
    var text: String? = null

    // ── initialisation ────────────────────────────────────────────────────────

    fun init(subject: String?, text: String?) {
        this.subject = subject
        this.text    = text
        fetchUsers(null)   // load full following list on start
    }

    // ── keyword ───────────────────────────────────────────────────────────────

    fun updateKeyword(newKeyword: String) { _keyword.value = newKeyword }

    /** Trigger a search with the current [keyword]. */
    fun search() = fetchUsers(_keyword.value)

    // ── load / search ─────────────────────────────────────────────────────────

    /**
     * Fetch users.
     *
     * @param searchKeyword  null / empty → following list (page 1),
     *                       non-empty → search suggestions.
     */
    fun fetchUsers(searchKeyword: String?) {
        // Cleared up front so an error or empty status left by an earlier load does not stay
        // visible while this one runs.
        _isLoading.value    = true
        _errorMessage.value = null
        _status.value       = 0

        val observer = object : DisposableObserver<DefaultMetaBean>() {
            override fun onNext(metaBean: DefaultMetaBean) {
                val usersBean   = metaBean as? MessageUsersAction
                // Following items take precedence when the response has both lists; a check code
                // of 204, a bean of another type or no response all give null, which takes the
                // empty branch.
                val resultUsers: List<User>? =
                    if (RetrofitToolsV6.getCheckCode(metaBean) != 204 && usersBean != null)
                        usersBean.response?.let {
                            if (it.following != null) it.following!!.items
                            else if (it.suggestions != null) it.suggestions!!.items
                            else null
                        } as List<User>?
                    else null

                if (resultUsers.isNullOrEmpty()) {
                    _users.value = emptyList()
                    // The bean's error text decides the status: non-empty gives status 1,
                    // otherwise status 2 with a message that depends on whether a keyword was
                    // searched.
                    val error = RetrofitToolsV6.getErrorMessage(usersBean)
                    if (!TextUtils.isEmpty(error)) {
                        _errorMessage.value = error
                        _status.value       = 1
                    } else {
                        val msg = if (!TextUtils.isEmpty(searchKeyword))
                            "查詢不到會員"
                        else
                            "目前沒有關注中的會員"
                        _errorMessage.value = msg
                        _status.value       = 2
                    }
                } else {
                    // Deduplicate by user.id, then expose as StateFlow
                    val seen = HashSet<Any?>()
                    // filter keeps the first user per id, since HashSet.add returns false for a
                    // repeat: ids [7, 3, 7] give two users [7, 3], and all null-id users collapse
                    // to the first one.
                    _users.value = resultUsers
                        .filter { seen.add(it.id) }
                        .toList()
                    _status.value = 0
                }
                // Cleared only after users and status are set.
                _isLoading.value = false
            }

            // Any request failure clears the list; the throwable's message, which may be null,
            // becomes the error text.
            override fun onError(e: Throwable) {
                _isLoading.value    = false
                _errorMessage.value = e.message
                _status.value       = 1
                _users.value        = emptyList()
            }

            override fun onComplete() { _isLoading.value = false }
        }

        // TextUtils.isEmpty is true for null and "", so both load page 1 of the following list,
        // while a keyword of only spaces still goes to suggestions.
        if (!TextUtils.isEmpty(searchKeyword)) {
            userApi.getSuggestions(searchKeyword, observer)
        } else {
            userApi.getFollowingList(1, observer)
        }
    }

}
