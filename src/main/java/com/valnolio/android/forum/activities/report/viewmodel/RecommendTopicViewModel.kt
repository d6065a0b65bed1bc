/*
 * Keeps the recommend-topic dialog state: the typed reason and a submit status that goes from Idle
 * to Submitting to Result. The screen calls updateComment as the user types. submitRecommend sends
 * the current reason with fid, pid and page through the given API. Its callback turns the reply or
 * the error into a Result message. resetState returns the status to Idle after a result is shown.
 */
package com.valnolio.android.forum.activities.report.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import com.valnolio.android.forum.R
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6
import com.valnolio.android.forum.tools.UtilDoUI

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 「推薦文章」彈窗狀態與送出流程；透過 [resetState] 可將狀態清回 [UiState.Idle]。
 */
class RecommendTopicViewModel : ViewModel() {

    /** 推薦原因輸入框的值。 */
    private val _comment = MutableStateFlow("")
    val comment: StateFlow<String> = _comment.asStateFlow()

    fun updateComment(value: String) {
        _comment.value = value
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * 送出推薦。送出中時直接忽略重複呼叫（連點會被忽略）。
     *
     * `canUpdateUi` 回 false 時不再寫入 _uiState。
     */
    fun submitRecommend(
        context: Context,
        api: ForumPostAPIV6,
        fid: String,
        pid: String,
        page: Int,
        canUpdateUi: () -> Boolean = { true },
    ) {
        // A second call while a request is in flight returns without sending. Idle and Result both
        // allow a new submit.
        if (_uiState.value is UiState.Submitting) return
        _uiState.value = UiState.Submitting
        api.postRecommendTopic(
            fid,
            pid,
            _comment.value,
            page,
            object : UtilDoUI() {
                override fun onNext(metaBean: DefaultMetaBean) {
                    // If canUpdateUi returns false, the reply is dropped and the state stays
                    // Submitting. Later calls then return early until resetState runs.
                    if (!canUpdateUi()) return
                    val status = RetrofitToolsV6.getCheckCode(metaBean)
                    // Only 200 and 201 from getCheckCode count as success.
                    if (status == 200 || status == 201) {
                        val codeDetail = metaBean.meta?.codeDetail
                        // Uses the first non-null of codeDetail, getErrorMessage, then the default
                        // text. So if codeDetail is null, a success can show the error message.
                        val message = codeDetail
                            ?: RetrofitToolsV6.getErrorMessage(metaBean)
                            ?: context.getString(R.string.recommend_success_default)
                        _uiState.value = UiState.Result(isSuccess = true, message = message)
                    } else {
                        val errorMessage = RetrofitToolsV6.getErrorMessage(metaBean)
                            ?: context.getString(R.string.recommend_fail_default)
                        _uiState.value = UiState.Result(isSuccess = false, message = errorMessage)
                    }
                }

                override fun onError(e: Throwable) {
                    // The base handling runs before the canUpdateUi check.
                    super.onError(e)
                    if (!canUpdateUi()) return
                    // A null exception message fills the template as an empty string.
                    val message = context.getString(R.string.recommend_error_default, e.message ?: "")
                    _uiState.value = UiState.Result(isSuccess = false, message = message)
                }
            },
        )
    }

    /** 清除上次結果，回到 [UiState.Idle]。 */
    fun resetState() {
        _uiState.value = UiState.Idle
    }

    /**
     * Submitting blocks resubmits, and Result holds the message until resetState.
     */
    sealed interface UiState {
        data object Idle : UiState
        data object Submitting : UiState
        data class Result(val isSuccess: Boolean, val message: String) : UiState
    }
}
