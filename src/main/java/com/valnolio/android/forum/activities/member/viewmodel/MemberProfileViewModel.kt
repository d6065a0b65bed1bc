/*
 * Loads one member's profile and lets the current user follow or block that member. loadProfile
 * must run first: it sets currentUid and requests the profile from UsersGetAPIV6.getInfo. The
 * result is published as a ProfileUiState flow, and on success it also seeds the separate friend,
 * blocked and follower-count flows. updateFollow and updateBlock change those flows at once, post
 * to UsersPostAPIV6, and roll the change back if the call fails. An isLoading flag drops
 * overlapping loads, and refresh clears it to force a reload.
 */
package com.valnolio.android.forum.activities.member.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.ProfileDetail
import com.valnolio.android.forum.bean.ProfileUserDetail
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6
import com.valnolio.android.forum.retrofitV6.api.UsersPostAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import com.valnolio.android.forum.tools.authenticator.AccountTools
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * 會員個人頁面 ViewModel
 */
class MemberProfileViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Starts as Loading, so a screen collecting this flow shows progress before loadProfile has
     * run.
     */
    private val _profileState = MutableStateFlow<ProfileUiState>(ProfileUiState.Loading)
    val profileState: StateFlow<ProfileUiState> = _profileState.asStateFlow()

    /**
     * Kept apart from the profile so follow and block toggles can change without replacing the
     * Success value; every successful load overwrites them with server values.
     */
    private val _isFriend = MutableStateFlow(false)
    val isFriend: StateFlow<Boolean> = _isFriend.asStateFlow()

    private val _isBlocked = MutableStateFlow(false)
    val isBlocked: StateFlow<Boolean> = _isBlocked.asStateFlow()

    private val _followersCount = MutableStateFlow(0)
    val followersCount: StateFlow<Int> = _followersCount.asStateFlow()

    private val getApi = UsersGetAPIV6(application)
    private val postApi = UsersPostAPIV6(application)

    /**
     * Only loadProfile sets this, after its id check; while it is still 0, refresh and both update
     * methods do nothing.
     */
    var currentUid: Long = 0
        private set
    /**
     * Blocks overlapping getInfo requests; both callbacks clear it.
     */
    private var isLoading = false

    /**
     * Null unless the current state is Success.
     */
    val profile: ProfileDetail?
        get() = (profileState.value as? ProfileUiState.Success)?.profile

    /**
     * 載入指定使用者的資料
     */
    fun loadProfile(uid: Long) {
        // A call made while a request is pending is ignored, even for a different uid.
        if (isLoading) return
        // A zero or negative id gives Error without a request and leaves currentUid unchanged.
        if (uid <= 0) {
            _profileState.value = ProfileUiState.Error("無效的使用者 ID")
            return
        }
        // Stored before the request, so refresh can retry this uid even after a failed load.
        currentUid = uid
        isLoading = true
        _profileState.value = ProfileUiState.Loading

        getApi.getInfo(uid, object : UtilDoUI() {
            override fun onNext(metaBean: DefaultMetaBean?) {
                isLoading = false
                when (RetrofitToolsV6.getCheckCode(metaBean)) {
                    200 -> {
                        // 成功回應，解析資料
                        val profileResponse = metaBean as? ProfileUserDetail
                        // A failed cast or a missing response body gives null here and ends in the
                        // Error branch.
                        val profile = profileResponse?.response?.profileDetail
                        if (profile != null) {
                            // Seeds the toggle flows from the server before the UI sees Success.
                            _isFriend.value = profile.isFriend
                            _isBlocked.value = profile.isBlocked
                            _followersCount.value = profile.followers
                            _profileState.update { ProfileUiState.Success(profile) }
                        } else {
                            _profileState.update { ProfileUiState.Error("無法取得使用者資料") }
                        }
                    }
                    404 -> {
                        // Uses the server's message when there is one, or else the fixed fallback
                        // text.
                        val msg = RetrofitToolsV6.getErrorMessage(metaBean) ?: "查詢時資料發生異常"
                        _profileState.update { ProfileUiState.Error(msg) }
                    }
                    else -> {
                        // An expired or invalid token clears the stored login, and the error state
                        // is still shown.
                        if (RetrofitToolsV6.isTokenFailed(metaBean)) {
                            AccountTools.clearAuth(getApplication())
                        }
                        val msg = RetrofitToolsV6.getErrorMessage(metaBean) ?: "查詢時資料發生異常"
                        _profileState.update { ProfileUiState.Error(msg) }
                    }
                }
            }

            override fun onError(e: Throwable) {
                isLoading = false
                // The exception message may be null; Error accepts a null message.
                _profileState.update { ProfileUiState.Error(e.message) }
            }
        })
    }

    /**
     * 重新整理資料
     */
    fun refresh() {
        if (currentUid > 0) {
            // 強制重新載入，重置 isLoading 後再次呼叫 loadProfile
            isLoading = false
            loadProfile(currentUid)
        }
    }

    /**
     * 新增/移除關注狀態更新
     *
     * @param follow 切換狀態，true 會變成已關注 (add friend)，false 會變成未關注 (del friend)
     * @param onResult 操作結果：true 為成功，false 為失敗
     */
    fun updateFollow(follow: Boolean, onResult: ((Boolean) -> Unit)? = null) {
        // Does nothing for an unloaded profile or the user's own profile, and onResult is not
        // called in that case.
        if (currentUid <= 0 || currentUid == AccountTools.getUserId(getApplication())) return

        // 樂觀更新 UI
        _isFriend.value = follow
        // Example: following at 10 followers gives 11; unfollowing at 0 stays 0 because of
        // coerceAtLeast.
        _followersCount.update { if (follow) it + 1 else (it - 1).coerceAtLeast(0) }

        // 依目標狀態決定 API 行為
        val operation = if (follow) "add" else "del"

        postApi.postFriendMGT(operation, currentUid, object : UtilDoUI() {
            override fun onNext(metaBean: DefaultMetaBean?) {
                // Both 200 and 201 count as success; any other code rolls back.
                val isSuccess = RetrofitToolsV6.getCheckCode(metaBean) in listOf(200, 201)
                if (!isSuccess) {
                    // 失敗時回退 UI
                    _isFriend.value = !follow
                    // Applies the reverse of the optimistic step, so a failed follow takes 11 back
                    // to 10.
                    _followersCount.update { if (follow) (it - 1).coerceAtLeast(0) else it + 1 }
                }
                onResult?.invoke(isSuccess)
            }

            override fun onError(e: Throwable) {
                // 發生錯誤時回退 UI
                _isFriend.value = !follow
                // A thrown error gets the same rollback as a failed response code, and reports
                // false.
                _followersCount.update { if (follow) (it - 1).coerceAtLeast(0) else it + 1 }
                onResult?.invoke(false)
            }
        })
    }

    /**
     * 黑名單狀態更新
     *
     * @param block 切換狀態 true 會變成已封鎖 (add ban)，false 會變成未封鎖 (del ban)
     * @param onResult 操作結果：true 為成功，false 為失敗
     */
    fun updateBlock(block: Boolean, onResult: ((Boolean) -> Unit)? = null) {
        // Same guard as updateFollow: a no-op without a loaded uid or for the user's own profile.
        if (currentUid <= 0 || currentUid == AccountTools.getUserId(getApplication())) return

        // 樂觀更新 UI
        _isBlocked.value = block

        // 依目標狀態決定 API 行為
        val operation = if (block) "add" else "del"

        postApi.postBlackMGT(operation, currentUid, object : UtilDoUI() {
            override fun onNext(metaBean: DefaultMetaBean?) {
                val isSuccess = RetrofitToolsV6.getCheckCode(metaBean) in listOf(200, 201)
                if (!isSuccess) {
                    // 失敗時回退 UI
                    _isBlocked.value = !block
                }
                onResult?.invoke(isSuccess)
            }

            override fun onError(e: Throwable) {
                // 發生錯誤時回退 UI
                _isBlocked.value = !block
                onResult?.invoke(false)
            }
        })
    }
}
