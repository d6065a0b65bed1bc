/*
 * Builds the address and request headers for one promotion's detail page and publishes them, with
 * the title, through a single StateFlow. init reads the stored base URL, night flag, font setting
 * and token, appends the dark, size and id parameters in that order, and then replaces the whole
 * state at once.
 */
package com.valnolio.android.forum.activities.promotion.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.authenticator.AccountTools
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PromotionDetailViewModel(application: Application) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow(PromotionDetailUiState())
    val uiState: StateFlow<PromotionDetailUiState> = _uiState.asStateFlow()

    /**
     * Builds the full URL and request headers for the given promotion.
     */
    fun init(promotionId: Long, initialTitle: String) {
        val context = getApplication<Application>()

        // Base URL, or the empty local page when there is none or the id is invalid
        val base = KeepParamTools.getUrlPromotionUrl(context)
        // The local page is used when no base URL is stored or when the id is zero or negative.
        val baseUrl = if (TextUtils.isEmpty(base) || promotionId <= 0L) {
            "file:///android_asset/empty.html"
        } else {
            base
        }

        // Night mode
        val nightUrl = if (KeepParamTools.isNight(context)) "$baseUrl&dark=true" else baseUrl

        // Font size
        val f = KeepParamTools.font(context) + 3
        // The font setting is shifted by 3, scaled by RATE_FONT_SIZE, capped at MAX_FONT_SIZE and
        // then raised to MIN_FONT_SIZE, so the minimum is checked last. A setting of 10 gives 13 ×
        // 5 = 65, 30 gives 165, which is capped to 160, and 5 gives 40, which is raised to 55. A
        // shifted value of 0 or less sends size 100.
        val fontUrl = if (f > 0) {
            val raw = f * RATE_FONT_SIZE
            val size = if (raw > MAX_FONT_SIZE) MAX_FONT_SIZE else raw
            val minSize = if (size < MIN_FONT_SIZE) MIN_FONT_SIZE else size
            "$nightUrl&size=${minSize.toInt()}"
        } else {
            "$nightUrl&size=100"
        }

        val finalUrl = "$fontUrl&id=$promotionId"

        // Build request headers (token + X-Requested-With)
        val headers = mutableMapOf<String, String>()
        val token = AccountTools.getUnencryptedToken(context)
        // The token header is added only for a non-empty token, so without one only
        // X-Requested-With is sent.
        if (!token.isNullOrEmpty()) headers["token"] = token
        headers["X-Requested-With"] = ""

        _uiState.update {
            it.copy(
                promotionId = promotionId,
                url         = finalUrl,
                headers     = headers,
                title       = initialTitle
            )
        }
    }

    companion object {
        private const val RATE_FONT_SIZE = 5f
        private const val MIN_FONT_SIZE  = 55f
        private const val MAX_FONT_SIZE  = 160f
    }
}
