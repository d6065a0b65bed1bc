package com.valnolio.android.forum.widget.common.scheduler

import android.content.Context

/**
 * 通用小工具更新追蹤器
 *
 * 每個 Widget 需自行指定 SharedPreferences 名稱。
 * Widget 成功更新時呼叫 [recordSuccess]；
 * Worker 執行時呼叫 [shouldFallbackUpdate] 判斷是否需要 fallback 強制更新。
 */
object WidgetUpdateTracker {

    private const val KEY_LAST_SUCCESS = "last_success_time"
    private const val KEY_LAST_FALLBACK = "last_fallback_time"

    /**
     * Uses apply(), so the timestamp reaches disk asynchronously; a reader in the same process
     * still sees it at once.
     */
    fun recordSuccess(context: Context, prefsName: String) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            .edit()
            .putLong(KEY_LAST_SUCCESS, System.currentTimeMillis())
            .apply()
    }

    fun getLastSuccessTime(context: Context, prefsName: String): Long {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            .getLong(KEY_LAST_SUCCESS, 0L)
    }

    /**
     * 判斷 Worker 是否應該執行 fallback 強制更新。
     *
     * 條件（全部滿足才觸發）：
     * 1. 距離上次成功更新已超過 [intervalMs] + [graceMs]
     * 2. 距離上次 Worker fallback 已超過 [cooldownMs]（防重複強制更新）
     *
     * @param intervalMs 系統更新間隔（例如 8 小時 = 28_800_000）
     * @param graceMs    容差時間
     * @param cooldownMs fallback 間隔（預設 15 分鐘 = 900_000）
     */
    fun shouldFallbackUpdate(
        context: Context,
        prefsName: String,
        intervalMs: Long,
        graceMs: Long,
        cooldownMs: Long = 15 * 60 * 1000L
    ): Boolean {
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val lastSuccess = prefs.getLong(KEY_LAST_SUCCESS, 0L)
        val lastFallback = prefs.getLong(KEY_LAST_FALLBACK, 0L)
        val now = System.currentTimeMillis()

        // With no success ever recorded lastSuccess is 0, so timeSinceSuccess is the whole epoch
        // time and any realistic interval counts as stale; a first run always qualifies.
        val timeSinceSuccess = now - lastSuccess
        val isStale = timeSinceSuccess > intervalMs + graceMs
        // Same default for lastFallback: before the first recordFallback the cooldown is always
        // satisfied. Only recordFallback moves this, so callers must record it or fallbacks repeat
        // every run.
        val cooldownOk = (now - lastFallback) > cooldownMs

        return isStale && cooldownOk
    }

    fun recordFallback(context: Context, prefsName: String) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            .edit()
            .putLong(KEY_LAST_FALLBACK, System.currentTimeMillis())
            .apply()
    }
}
