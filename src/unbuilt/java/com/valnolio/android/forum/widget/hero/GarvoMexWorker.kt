/*
 * A background worker that can fetch recommended topics for a year and month from the forum API.
 * loadTopics builds the common request parameters plus a date, sends the request with a token,
 * parses the reply with Gson and returns the topic items only when the meta code is 200. Any
 * exception is logged and gives null. doWork only switches to the IO dispatcher and reports
 * success.
 */
package com.valnolio.android.forum.widget.hero

import android.content.Context
import androidx.room.r0_2
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.api.helper.ApiHelper
import app.api.helper.ApiServices
import com.google.android.recaptcha.internal.g1_2
import com.valnolio.android.forum.bean.RecommendArticle
import com.valnolio.android.forum.gson.M01GSON
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.binding.ActivityBinding
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Objects

class GarvoMexWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    val imageLoader = GarvoMexRepository(Objects.requireNonNull(applicationContext))

    /**
     * The month is zero-padded to two digits, so 3 becomes "03".
     */
    fun buildDateKey(year: Int, month: Int): String {
        return g1_2.withSuffix(year.toLong(), DecimalFormat("00").format(month))
    }

    fun loadTopics(year: Int, month: Int): ArrayList<com.valnolio.android.forum.bean.Topic>? {
        return try {
            val context = applicationContext
            // The year is followed by the padded month, so year 7 and month 3 give "703".
            val date = year.toString() + DecimalFormat("00").format(month)
            val params = ApiHelper.buildCommonParams(context)
            params["date"] = date
            val token = r0_2.r(context)
            val response = ApiServices.executeRequest(
                context,
                ApiServices.getForumService(context).getRecommendArticle(token, params as Map<String, String>)
            )
            if (response != null) {
                val articleResponse = M01GSON.getGson()
                    .fromJson(response, RecommendArticle::class.java) as? RecommendArticle

                // Any other meta code, or a missing response, topics or items, gives null.
                if (articleResponse != null && ApiHelper.getMetaCode(articleResponse) == 200) {
                    articleResponse.response?.topics?.items
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: java.lang.Exception) {
            android.util.Log.e("GarvoMex", "loadTopics failed for $year-$month", e)
            null
        }
    }

    /**
     * Success is returned without calling loadTopics.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        Result.success()
    }
}
