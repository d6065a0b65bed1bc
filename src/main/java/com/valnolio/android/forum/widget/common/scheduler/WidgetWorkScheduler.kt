package com.valnolio.android.forum.widget.common.scheduler

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * 通用小工具 WorkManager 調度器
 *
 * 每個 Widget 使用 [widgetKey]（如 "hero"、"myfeed"）作為命名空間，
 * 防止不同 Widget 之間的 enqueueUniqueWork 替換邏輯互相碰撞。
 */
object WidgetWorkScheduler {

    /** 命名空間前綴，確保不同 Widget 的 work name 不衝突 */
    private const val WORK_PREFIX = "widget"

    /**
     * Periodic and one-time names differ by suffix, so REPLACE on the immediate work never cancels
     * the periodic chain for the same widgetKey.
     */
    fun periodicWorkName(widgetKey: String) = "${WORK_PREFIX}_${widgetKey}_update"
    fun immediateWorkName(widgetKey: String) = "${WORK_PREFIX}_${widgetKey}_update_once"

    /**
     * 註冊/更新週期性 Worker。
     *
     * @param widgetKey Widget 識別碼（如 "hero"、"myfeed"）
     * @param workerClass 該 Widget 專屬的 Worker
     * @param repeatHours 重複間隔
     * @param constraints 網路條件
     * @param policy 若已存在是否 KEEP 或 UPDATE
     */
    fun <T : ListenableWorker> schedulePeriodic(
        context: Context,
        widgetKey: String,
        workerClass: Class<T>,
        repeatHours: Long,
        constraints: Constraints,
        policy: ExistingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.KEEP
    ) {
        // WorkManager raises intervals below its 15-minute minimum to 15 minutes, so repeatHours
        // of 0 still yields a 15-minute period.
        val request = PeriodicWorkRequest.Builder(workerClass, repeatHours, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()

        // With the default KEEP, calling this again with a new repeatHours or constraints leaves
        // the existing schedule unchanged; pass UPDATE to apply them.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(periodicWorkName(widgetKey), policy, request)
    }

    /**
     * 立即執行一次性 Worker。
     *
     * @param policy 若已有同名 work 是否 REPLACE（強制執行）或 KEEP（跳過）
     */
    fun <T : ListenableWorker> enqueueImmediate(
        context: Context,
        widgetKey: String,
        workerClass: Class<T>,
        policy: ExistingWorkPolicy = ExistingWorkPolicy.REPLACE
    ) {
        // No constraints are set, so this runs without waiting for network.
        val request = OneTimeWorkRequest.Builder(workerClass).build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork(immediateWorkName(widgetKey), policy, request)
    }

    /**
     * Only the periodic work is cancelled; a pending immediate work under immediateWorkName still
     * runs.
     */
    fun cancelPeriodic(context: Context, widgetKey: String) {
        WorkManager.getInstance(context)
            .cancelUniqueWork(periodicWorkName(widgetKey))
    }
}
