/*
 * Pages through the blocked-user list and publishes each outcome as a BlackUiState on uiState.
 * loadData requests one page through UsersGetAPIV6, appends the results to the private users list
 * and advances page, and its callbacks clear isLoading and the refresh flag before choosing the
 * next state. unblock, removeUser and the remark updaters edit that same list and emit a fresh
 * copy of it. hasMore in each Success is the inverse of isDone, which is set once a page comes
 * back empty or fails the code check.
 */
package com.valnolio.android.forum.activities.friend.viewmodel

import android.app.Application
import android.widget.Toast

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel

import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.BlackListBean
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.User
import forum.event.BlackChangeEvent
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6
import com.valnolio.android.forum.retrofitV6.api.UsersPostAPIV6
import com.valnolio.android.forum.tools.UtilDoUI

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.greenrobot.eventbus.EventBus

class BlackViewModel(application: Application) : AndroidViewModel(application) {

  private val _uiState = MutableStateFlow<BlackUiState>(BlackUiState.Loading)
  val uiState: StateFlow<BlackUiState> = _uiState.asStateFlow()

  /**
   * Next page to request; starts at 1 and rises by one only after a page that added users.
   */
  private var page: Int = 1
  /**
   * Stops overlapping requests; it is set before the call and cleared in both callbacks.
   */
  private var isLoading: Boolean = false
  /**
   * Once set, non-reset loads return at once until a reset clears it.
   */
  private var isDone: Boolean = false
  private val users = ArrayList<User>()
  /**
   * Compose state for the pull-to-refresh indicator, kept apart from uiState so a refresh keeps
   * the current list on screen instead of switching to Loading.
   */
  var isRefreshingForUI: Boolean by mutableStateOf(false)

  /**
   * reset restarts from page 1 with an empty list, otherwise the next page is appended. Example:
   * after pages 1 and 2 returned users, page is 3, and a reset sets it back to 1.
   */
  fun loadData(reset: Boolean, isPullToRefresh: Boolean = false) {
    if (isLoading) return
    if (!reset && isDone) return

    if (reset) {
      page = 1
      isDone = false
      users.clear()
      if (isPullToRefresh) {
        isRefreshingForUI = true
      } else {
        _uiState.value = BlackUiState.Loading
      }
    }

    isLoading = true


    UsersGetAPIV6(getApplication()).getBlackList(page, object : UtilDoUI() {
      override fun onNext(bean: DefaultMetaBean) {
        this@BlackViewModel.isRefreshingForUI = false
        isLoading = false
        // The safe cast gives null for any other bean type, and null is handled like a failed code
        // below.
        val listBean = bean as? BlackListBean
        val apiCode = RetrofitToolsV6.getCheckCode(bean)

        if (apiCode == 200 && listBean != null) {
          val newUsers = extractUsers(listBean)

          // An empty page ends paging: Empty if nothing was ever loaded, otherwise the list
          // already held with hasMore false.
          if (newUsers.isEmpty()) {
            isDone = true
            if (users.isEmpty()) {
              _uiState.value = BlackUiState.Empty
            } else {
              _uiState.value = BlackUiState.Success(
                users = users.toList(),
                hasMore = false
              )
            }
          } else {
            users.addAll(newUsers)
            page++
            _uiState.value = BlackUiState.Success(
              users = users.toList(),
              hasMore = true
            )
          }
        } else {
          // Any code other than 200 also stops paging, but users already loaded stay visible.
          isDone = true
          if (users.isEmpty()) {
            _uiState.value = BlackUiState.Empty
          } else {
            _uiState.value = BlackUiState.Success(
              users = users.toList(),
              hasMore = false
            )
          }
        }
      }

      override fun onError(e: Throwable) {
        this@BlackViewModel.isRefreshingForUI = false
        isLoading = false
        // isDone and page are left unchanged, so a later non-reset loadData asks for the same page
        // again.
        _uiState.value = BlackUiState.Error(
          message = e.message
        )
      }
    })
  }

  private fun extractUsers(bean: BlackListBean): List<User> {
    val result = ArrayList<User>()
    // A null at any level of the response yields an empty list, which loadData reads as the end of
    // paging.
    bean.response?.blackList?.user?.let {
      result.addAll(it as Collection<User>)
    }
    return result
  }

  /**
   * Only codes 200 and 201 count as success; position must be the user's index in the current
   * list, because removeUser drops the entry by index.
   */
  fun unblock(user: User, position: Int) {
    UsersPostAPIV6(getApplication()).postBlackMGT("del", user.id, object : UtilDoUI() {
      override fun onNext(bean: DefaultMetaBean) {
        val apiCode = RetrofitToolsV6.getCheckCode(bean)

        if (apiCode == 200 || apiCode == 201) {
          Toast.makeText(getApplication(), R.string.message_load_success, Toast.LENGTH_SHORT).show()
          removeUser(position)

          EventBus.getDefault().post(
            BlackChangeEvent().also {
              // the built event keeps type 2001 fixed
              it.position = position
              it.user = user
            }
          )
        } else {
          val errorMsg = RetrofitToolsV6.getErrorMessage(bean)
          Toast.makeText(getApplication(), errorMsg ?: "Failed", Toast.LENGTH_SHORT).show()
        }
      }
    })
  }

  /**
   * Positions outside the list are ignored; hasMore still follows isDone, so removing a user does
   * not stop paging.
   */
  private fun removeUser(position: Int) {
    if (position in users.indices) {
      users.removeAt(position)
      if (users.isEmpty()) {
        _uiState.value = BlackUiState.Empty
      } else {
        _uiState.value = BlackUiState.Success(
          users = users.toList(),
          hasMore = !isDone
        )
      }
    }
  }

  /**
   * Matching users are replaced by copies that carry the new remark, so the emitted list holds new
   * objects instead of mutating ones already emitted. With no match the list is emitted again
   * unchanged, and Success is emitted even when the list is empty.
   */
  fun updateUserRemark(userId: Long, remark: String) {
    val updatedUsers = ArrayList<User>(users.size)
    for (user in users) {
      if (user.id == userId) {
        val newUser = copyUser(user)
        newUser.remark = remark
        updatedUsers.add(newUser)
      } else {
        updatedUsers.add(user)
      }
    }

    users.clear()
    users.addAll(updatedUsers)
    _uiState.value = BlackUiState.Success(
      users = updatedUsers.toList(),
      hasMore = !isDone
    )
  }

  /**
   * Looks up the id at position and updates every user with that id; out-of-range positions do
   * nothing.
   */
  fun updateUserRemarkByPosition(position: Int, remark: String) {
    if (position !in users.indices) return
    updateUserRemark(users[position].id, remark)
  }

  /**
   * Only these seven fields are copied; any other User field keeps its default value in the copy.
   */
  private fun copyUser(original: User): User {
    val user = User()
    user.setId(original.id)
    user.username = original.username
    user.setFriend(original.isFriend)
    user.profileImage = original.profileImage
    user.setSelected(original.isSelected)
    user.remark = original.remark
    user.lastLogin = original.lastLogin
    return user
  }
}
