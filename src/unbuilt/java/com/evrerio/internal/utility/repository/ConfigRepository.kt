/*
 * Keeps the SDK's remote configuration: it downloads a JSON document, stores the text through
 * PreferenceStore, parses it into a PostConfig and caches the result in memory. refreshIfDue
 * compares the current time with a saved time mark. When the mark has passed, it moves the mark to
 * the next 08:00 or 16:00 slot, then downloads and saves the JSON and clears the cache. getConfig
 * returns the cached PostConfig or, when the cache is empty, parses the stored JSON and caches
 * that, so the first read after a refresh picks up the new document. The cache is read and cleared
 * only while holding the lock on this object.
 */
package com.evrerio.internal.utility.repository

import android.content.Context
import com.evrerio.internal.utility.SdkLog
import com.evrerio.internal.utility.SdkUtils
import com.evrerio.pojo.AdChoicesInfo
import com.evrerio.pojo.AppDetectionConfig
import com.evrerio.pojo.LicenseKeyWhiteList
import com.evrerio.pojo.MetaDataCollectionConfig
import com.evrerio.pojo.PostConfig
import com.evrerio.pojo.ScanWifiConfig
import com.evrerio.pojo.ViewabilityDetection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

object ConfigRepository {
    private const val TAG = "ConfigRepository"
    /**
     * Set by init; it stays null until init runs, and the download passes whatever context it
     * holds, which may be null.
     */
    private var appContext: WeakReference<Context>? = null
    /**
     * Null means the stored JSON must be parsed again on the next getConfig; saveConfigFromServer
     * resets it after each successful save.
     */
    private var cachedConfig: PostConfig? = null

    // Private function to parse the JSON string and return a PostConfig object
    private fun parseConfig(jsonString: String): PostConfig {
        // Step 1: Initialize mutable variables with their default values.
        var whiteList: MutableList<LicenseKeyWhiteList> = ArrayList()
        var adChoicesInfoList: MutableList<AdChoicesInfo> = ArrayList()
        // These starting values reach the result for every section whose key is absent or fails to
        // parse.
        var viewabilityDetection = ViewabilityDetection(76, 13)
        var appDetectionConfig = AppDetectionConfig()
        var metaDataCollectionConfig = MetaDataCollectionConfig()
        var scanWifiConfig = ScanWifiConfig()

        // This single entry, with a null bid, survives only when "ad_choices" is absent.
        val defaultAdChoicesInfo =
            AdChoicesInfo(null, "ur", "https://www.adsdk.example/zh-hant/privacy-policy/")
        adChoicesInfoList.add(defaultAdChoicesInfo)

        // Step 2: Handle invalid or empty input string.
        if (jsonString.isBlank()) {
            val message = "JSON string is blank, returning default config."
            SdkLog.logger.log(
                TAG,
                message
            )
            // An empty or whitespace-only string, including the one saved when a download returns
            // null, gives an empty white list and every default.
            return PostConfig(
                whiteList,
                adChoicesInfoList,
                viewabilityDetection,
                appDetectionConfig,
                metaDataCollectionConfig,
                scanWifiConfig
            )
        }

        // Step 3: Parse the main JSONObject. This is a critical point of failure.
        val rawConfig: JSONObject
        try {
            rawConfig = JSONObject(jsonString)
            SdkLog.logger.log(
                TAG,
                "rawConfig : $rawConfig"
            )
        } catch (e: JSONException) {
            SdkLog.logger.log(
                TAG,
                "JSON string is malformed, returning default config.",
                e
            )
            // Text that is not a JSON object is treated like blank input.
            return PostConfig(
                ArrayList(),
                adChoicesInfoList,
                viewabilityDetection,
                appDetectionConfig,
                metaDataCollectionConfig,
                scanWifiConfig
            )
        }

        // Step 4: Handle "white_list" with per-item error tolerance.
        if (rawConfig.has("white_list")) {
            try {
                // getJSONArray throws if the value is not an array. The outer catch then returns
                // before any later section is read, so those sections keep their defaults.
                val whiteListJsonList = rawConfig.getJSONArray("white_list")
                val whiteListLength = whiteListJsonList.length()
                for (i in 0..<whiteListLength) {
                    // The try wraps each item, so a bad item is dropped and the others are kept.
                    // For example, three entries where the middle one lacks "bid" give a list of
                    // two.
                    try {
                        val whiteListJson = whiteListJsonList.getJSONObject(i)
                        val bid = whiteListJson.getString("bid")
                        val allowPercentage = whiteListJson.getDouble("allowPercentage")
                        whiteList.add(LicenseKeyWhiteList(bid, allowPercentage))
                    } catch (e: JSONException) {
                        val message =
                            "Skipping malformed item in white_list " + "at index $i"
                        SdkLog.logger.log(
                            TAG,
                            message,
                            e
                        )
                    }
                }
            } catch (e: JSONException) {
                val message =
                    "JSON string is malformed, " +
                            "returning default config."
                SdkLog.logger.log(
                    TAG,
                    message,
                    e
                )
                return PostConfig(
                    ArrayList(),
                    adChoicesInfoList,
                    viewabilityDetection,
                    appDetectionConfig,
                    metaDataCollectionConfig,
                    scanWifiConfig
                )
            }
        }

        // Step 5: Handle "viewability_detection" with a field-level
        // try-catch for resilience.
        try {
            if (rawConfig.has("viewability_detection")) {
                val viewabilityDetectionConfig = rawConfig.getJSONObject("viewability_detection")
                // Seconds become milliseconds, truncated toward zero. For example, 2.5 gives 2500,
                // and 0.0004 gives 0.
                val interval =
                    (viewabilityDetectionConfig.getDouble("interval") * 1000).toLong()
                // Both fields are required. If "times" is missing, the whole section falls back to
                // the default, even when "interval" is valid.
                val times = viewabilityDetectionConfig.getInt("times")
                viewabilityDetection = ViewabilityDetection(interval, times)
            }
        } catch (e: JSONException) {
            val message =
                "Failed to parse viewability_detection, using default."
            SdkLog.logger.log(
                TAG,
                message,
                e
            )
        }
        SdkLog.logger.log(
            TAG,
            "viewability_detection:$viewabilityDetection"
        )

        try {
            if (rawConfig.has("app_detection")) {
                val appDetectionJson = rawConfig.getJSONObject("app_detection")
                // optString and optDouble fall back instead of throwing, so only a non-object
                // "app_detection" value reaches the catch. An empty object {} gives the default
                // URL and 86400 s, which becomes 86400000 ms.
                val reportingUrl = appDetectionJson.optString(
                    "url",
                    "https://bts.adsdk.example/appd/v2"
                )
                val reportingIntervalInMilliseconds =
                    (appDetectionJson.optDouble(
                        "interval",
                        86400.0
                    ) * 1000).toLong()
                appDetectionConfig = AppDetectionConfig(
                    reportingUrl,
                    reportingIntervalInMilliseconds
                )
            }
        } catch (e: JSONException) {
            val message =
                "Failed to parse app_detection, using default."
            SdkLog.logger.log(
                TAG,
                message,
                e
            )
        }

        try {
            if (rawConfig.has("meta_data")) {
                val metaDataCollectionJson = rawConfig.getJSONObject("meta_data")
                val url = metaDataCollectionJson.optString(
                    "url",
                    "https://s-dsp.adnetwork.example/sdk_metadata"
                )
                // A missing interval defaults to 3600 s, which becomes 3600000 ms.
                val interval =
                    (metaDataCollectionJson.optDouble("interval", 3600.0) * 1000).toLong()
                metaDataCollectionConfig = MetaDataCollectionConfig(
                    url,
                    interval
                )
            }
        } catch (e: JSONException) {
            val message =
                "Failed to parse meta_data, using default."
            SdkLog.logger.log(
                TAG,
                message,
                e
            )
        }

        try {
            if (rawConfig.has("scan_wifi")) {
                val scanWifiJson = rawConfig.getJSONObject("scan_wifi")
                // A missing interval defaults to 1800 s, which becomes 1800000 ms.
                val interval =
                    (scanWifiJson.optDouble("interval", 1800.0) * 1000).toLong()
                scanWifiConfig = ScanWifiConfig(interval)
            }
        } catch (e: JSONException) {
            val message =
                "Failed to parse scan_wifi, using default."
            SdkLog.logger.log(
                TAG,
                message,
                e
            )
        }

        // Step 10: Handle "ad_choices" with per-item error tolerance.
        if (rawConfig.has("ad_choices")) {
            try {
                // Clearing first means a present array fully replaces the default entry, and an
                // empty array leaves the list empty. If the value is not an array, the exception
                // comes after this clear, so the early return carries an empty list.
                adChoicesInfoList.clear()
                val adChoicesInfoJsonList = rawConfig.getJSONArray("ad_choices")
                val adChoicesInfoLength = adChoicesInfoJsonList.length()
                for (i in 0..<adChoicesInfoLength) {
                    try {
                        val adChoicesInfoJson = adChoicesInfoJsonList.getJSONObject(i)
                        // Handle optional "bid" field
                        val bid =
                            if (adChoicesInfoJson.has("bid")) adChoicesInfoJson.getString("bid") else null
                        val position = adChoicesInfoJson.getString("position")
                        val link = adChoicesInfoJson.getString("link")
                        adChoicesInfoList.add(
                            AdChoicesInfo(
                                bid,
                                position,
                                link
                            )
                        )
                    } catch (e: JSONException) {
                        val message =
                            "Skipping malformed item in ad_choices " + "at index $i"
                        SdkLog.logger.log(
                            TAG,
                            message,
                            e
                        )
                    }
                }
            } catch (e: JSONException) {
                val message =
                    "JSON string is malformed, " +
                            "returning default config."
                SdkLog.logger.log(
                    TAG,
                    message,
                    e
                )
                // This path also replaces a white list that was parsed successfully with an empty
                // one.
                return PostConfig(
                    ArrayList(),
                    adChoicesInfoList,
                    viewabilityDetection,
                    appDetectionConfig,
                    metaDataCollectionConfig,
                    scanWifiConfig
                )
            }
        }

        // Step 11: Pack all parsed and default values into the
        // final PostConfig object.
        return PostConfig(
            whiteList,
            adChoicesInfoList,
            viewabilityDetection,
            appDetectionConfig,
            metaDataCollectionConfig,
            scanWifiConfig
        )
    }

    /**
     * Calculates the timestamp for the next scheduled update.
     * The calculation is based on fixed time intervals (08:00 and 16:00).
     * The returned timestamp always corresponds to a future time.
     *
     * @return The timestamp in milliseconds since the epoch.
     */
    private fun nextUpdateTime(): Long {
        // The instance uses the device's default time zone and locale, so the slots are local
        // times.
        val cal = Calendar.getInstance()
        val currentTimestamp = cal.timeInMillis

        // Set the calendar to the first potential update time: 08:00 AM
        cal[Calendar.HOUR_OF_DAY] = 8
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        val next1Timestamp = cal.timeInMillis

        // If the 08:00 AM time is in the future, it's the next update time.
        if ((next1Timestamp - currentTimestamp) > 0) {
            return next1Timestamp
        }

        // If 08:00 AM has passed, set the time to the second potential
        // update time: 04:00 PM
        cal[Calendar.HOUR_OF_DAY] = 16

        // The minute, second, and millisecond are already set from the
        // previous step, so we don't need to reset them.
        val next2Timestamp = cal.timeInMillis

        // If the 04:00 PM time is in the future, it's the next update time.
        if ((next2Timestamp - currentTimestamp) > 0) {
            // For example, at 10:30 the 08:00 slot has passed, so this returns 16:00 of the same
            // day.
            return next2Timestamp
        }

        // If both 08:00 and 16:00 on the current day have passed,
        // the next update must be 08:00 on the following day.
        // Reset the time to 08:00 AM for the next day.
        cal[Calendar.HOUR_OF_DAY] = 8
        // Advance the date by one day.
        cal.add(Calendar.DAY_OF_MONTH, 1)

        // For example, at 17:00 this gives 08:00 tomorrow. Calendar.add rolls over month and year
        // ends, so 31 January becomes 1 February.
        return cal.timeInMillis
    }

    fun getConfig(): PostConfig {
        // The lock is the same one saveConfigFromServer takes when clearing, so a reader never
        // caches while a clear is in progress.
        synchronized(lock = this) {
            return cachedConfig?.also {
                SdkLog.logger.log(
                    TAG,
                    "Return config from cache"
                )
            } ?: run {
                // Parsing happens inside the lock, so concurrent first callers parse the stored
                // JSON only once and get the same instance.
                val postConfigJson = PreferenceStore.getPostConfigJson()
                val config = parseConfig(
                    jsonString = postConfigJson
                )
                cachedConfig = config
                // This return leaves getConfig itself, not just the run block.
                return config
            }
        }
    }

    private suspend fun saveConfigFromServer(): Int {
        // The network fetch and the preference write run on the IO dispatcher, off the caller's
        // thread.
        return withContext(context = Dispatchers.IO) {
            try {
                val reference = appContext
                val json = SdkUtils.fetchText(
                    context = reference?.get(),
                    urlString = "https://m.adsdk.example/sdk/android/config.json"
                )
                // A null fetch result is stored as an empty string, which parseConfig later turns
                // into the default config. If fetchText throws, this save and the cache clear are
                // skipped, so the previous JSON and cache remain.
                PreferenceStore.savePostConfigJson(
                    postConfigJson = json ?: ""
                )
                // The cache is cleared only after the new JSON is saved. Clearing earlier could
                // let a concurrent getConfig cache the old JSON again.
                synchronized(lock = this@ConfigRepository) {
                    setCachedConfig(
                        config = null
                    )
                }
                val message = "saveConfigFromServer json: $json"
                SdkLog.logger.log(
                    TAG,
                    message
                )
            } catch (e: Exception) {
                val message = "saveConfigFromServer fail, exception: $e"
                SdkLog.logger.log(
                    TAG,
                    message
                )
            }
        }
    }

    private fun isUpdateDue(): Boolean {
        // The mark is the value scheduleNextUpdate last saved, in epoch milliseconds.
        val nextUpdateTimeMark = PreferenceStore.getNextUpdateTimeMark()
        val nextUpdateDate = Date(nextUpdateTimeMark)
        val currentDate = Date(System.currentTimeMillis())
        // The formatted dates are used only for the log message; the decision below uses raw
        // milliseconds.
        val simpleDateFormat = SimpleDateFormat(
            "yyyy MM dd HH:mm:ss",
            Locale.TAIWAN
        )
        val message = "currentDate:${simpleDateFormat.format(currentDate)}" +
                ", nextUpdateDate:${simpleDateFormat.format(nextUpdateDate)}"
        SdkLog.logger.log(
            TAG,
            message
        )
        // The comparison is strict, so a call exactly at the mark is not yet due.
        return System.currentTimeMillis() > nextUpdateTimeMark
    }

    private fun scheduleNextUpdate() {
        val nextUpdateTimeMark = nextUpdateTime()
        PreferenceStore.saveNextUpdateTimeMark(nextUpdateTimeMark)
    }

    suspend fun refreshIfDue() {
        val updateDue = isUpdateDue()
        if (updateDue) {
            val message = "Config needs update, fetching from server."
            SdkLog.logger.log(
                TAG,
                message
            )
            // The mark moves forward before the fetch, so a failed download is not retried until
            // the next 08:00 or 16:00 slot has passed.
            scheduleNextUpdate()
            saveConfigFromServer()
        } else {
            val message = "Config is up to date."
            SdkLog.logger.log(
                TAG,
                message
            )
        }
    }

    /**
     * Callers hold the lock on this object when clearing the cache.
     */
    private fun setCachedConfig(config: PostConfig?) {
        this.cachedConfig = config
    }

    fun init(context: Context) {
        // The application context is stored rather than the passed one, so an Activity is not kept
        // reachable. The weak reference can still return null once that context is collected.
        val applicationContext = context.applicationContext
        appContext = WeakReference<Context>(applicationContext)
        SdkLog.logger
            .log(
                TAG,
                "ConfigRepository initialized"
            )
    }
}
