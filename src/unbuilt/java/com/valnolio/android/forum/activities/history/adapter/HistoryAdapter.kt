/*
 * Feeds the history recycler with topic rows and, when ads are shown, two banner rows, paging
 * results from ForumGetAPIV6.getTopicHistory into HistoryModel. getList notifies the UtilDone,
 * then requests the current page with a fresh LoadUI callback. That callback stores the response
 * in the model, rebuilds the row list, advances the page and reports back. Binding the row two
 * from the end asks for the next page, unless a load is running or a failed response has set done.
 * Topic rows use TYPE_TOPIC as their view type; ad rows use the ad unit string resource ids.
 */
package com.valnolio.android.forum.activities.history.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.history.model.HistoryModel
import com.valnolio.android.forum.activities.history.viewcontroller.HistoryViewController
import com.valnolio.android.forum.activities.history.viewholder.HistoryViewHolder
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ADViewController
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.HistoryTopics
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.common.ForumGA
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilDoUI
import com.valnolio.android.forum.tools.UtilDone

class HistoryAdapter(
    private val ac: Activity?,
    private val utilDone: UtilDone,
    private val model: HistoryModel,
    private val adTools: AdTools) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by a response that fails the 200 check, which stops end-of-list paging; only
     * getList(true) clears it.
     */
    private var done: Boolean
    private var loading: Boolean
    private var page: Int

    /**
     * Rebuilt from the whole model on every accepted response, so row positions are recomputed
     * each time.
     */
    private var holders: ArrayList<HolderType>?
    private val api: ForumGetAPIV6?

    private val isShowAD: Boolean
    private var currentLoad: LoadUI? = null

    init {
        api = if (ac != null) ForumGetAPIV6(ac) else null
        done = false
        loading = false
        page = 1
        isShowAD = KeepParamTools.isShowAD(ac)
        holders = getHolders()
    }

    override fun getItemCount(): Int {
        return holders?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        return holders?.get(position)?.type ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        ac ?: return
        val holderType = holders?.get(position) ?: return

        when (holder) {
            is HistoryViewHolder -> {
                HistoryViewController(ac, holder).fillData(holderType.item)
            }
            is ADViewHolder -> {
                ADViewController(ac, holder).fillData(adTools)
            }
        }

        holders?.also {
            // With 20 rows, binding position 18 meets size == position + 2 and starts the next
            // page.
            if (it.size == (position + 2) && !done && !loading) {
                // near the end of the list: load the next page
                getList(false)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (ac == null) {
            throw IllegalStateException("Activity cannot be null")
        }

        return when (viewType) {
            TYPE_TOPIC ->
                HistoryViewHolder.newInstance(ac, parent)!!

            // The resource id doubles as the view type and is passed on to ADViewHolder unchanged.
            R.string.banner_dfp_ad_unit_id_320x100_1,
            R.string.banner_dfp_ad_unit_id_320x100_2 -> {
                ADViewHolder.newInstance(ac, parent, viewType, true)!!
            }

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }
    }

    private fun getHolders(): ArrayList<HolderType>? {
        val holders = arrayListOf<HolderType>()

        model.getList()?.forEach {
            holders.add(HolderType(TYPE_TOPIC, it))
        }

        // Ads appear only with at least 10 topics: one goes at index 2, after the first two
        // topics, and one at the end. So 12 topics give 14 rows, with ads at 2 and 13.
        if (isShowAD && holders.size >= 10) {
            holders.add(2, HolderType(R.string.banner_dfp_ad_unit_id_320x100_1))
            holders.add(HolderType(R.string.banner_dfp_ad_unit_id_320x100_2))
        }

        return holders
    }

    fun getList(reset: Boolean) {
        // A reset clears done and returns to page 1; a paging call keeps both as they are.
        done = !reset && done

        page = if (reset) 1 else page
        loading = true

        utilDone.startAPI()

        // Replacing currentLoad makes any earlier LoadUI ignore its response, so only the newest
        // request updates the model.
        currentLoad = LoadUI()
        api?.getTopicHistory(page, currentLoad)

        val analyticsValues = HashMap<String, String>()
        // The requested page number goes to analytics under the key "p".
        analyticsValues["p"] = page.toString()
        ForumGA.SendScreenName(ac, null, analyticsValues)
    }

    private inner class LoadUI : UtilDoUI() {
        override fun onNext(defaultBean: DefaultMetaBean?) {
            // A response for a request that a later getList call replaced is ignored.
            if (this !== currentLoad) {
                return
            }
            // A bean of any other type is stored as null topics.
            val topics = if (defaultBean is HistoryTopics) defaultBean else null
            // A non-200 code stores nothing and marks the list done, yet the page still advances
            // below.
            if (RetrofitToolsV6.getCheckCode(defaultBean) == 200) {
                model.setResponse(page, topics)
            } else {
                done = true
            }

            holders = getHolders()
            loading = false
            page++

            utilDone.endAPI(defaultBean)
        }

        override fun onComplete() {
            // This is not guarded by currentLoad, so the completion of a superseded request also
            // redraws the list.
            notifyDataSetChanged()
        }
    }

    private class HolderType(
        var type: Int = 0,
        var item: PopularTopicsTopicsItem? = null
    )

    companion object {
        /**
         * Ad rows use resource ids as view types, so topic rows need this separate constant.
         */
        const val TYPE_TOPIC: Int = 1000
    }
}
