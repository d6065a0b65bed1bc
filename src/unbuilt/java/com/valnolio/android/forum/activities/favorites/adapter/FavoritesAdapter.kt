/*
 * Pages favorite topics from the users API into a shared FavoritesModel and binds them as topic
 * rows plus one sort row. getList requests the page at offset and tags the request with requestId.
 * LoadUI drops responses whose id is out of date, replaces the list on page 1 (with a sort row in
 * front) or appends later pages, then advances offset and calls back through APIDone. Binding the
 * row two before the end fetches the next page, unless done or loading is set. Picking a sort
 * option reloads from page 1.
 */
package com.valnolio.android.forum.activities.favorites.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valnolio.android.forum.activities.favorites.model.FavoritesModel
import com.valnolio.android.forum.activities.favorites.viewcontroller.FavoritesViewController
import com.valnolio.android.forum.activities.favorites.viewcontroller.SortViewController
import com.valnolio.android.forum.activities.favorites.viewholder.FavoritesViewHolder
import com.valnolio.android.forum.activities.favorites.viewholder.SortViewHolder
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.FavoriteList
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.common.ForumGA
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import com.valnolio.android.forum.tools.UtilTextDoUI

class FavoritesAdapter(
        private val ac: Activity,
        private val apiDone: APIDone,
        private val model: FavoritesModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The sort row is an ordinary item whose mobile01Type is set to TYPE_SORT_ITEM, so
     * getItemViewType returns 1001 for it.
     */
    private val TYPE_TOPIC_ITEM = 1000
    private val TYPE_SORT_ITEM = 1001
    private val api: UsersGetAPIV6 = UsersGetAPIV6(ac)
    private var offset = 1
    private var done = false
    private var loading = false
    private var requestId = 0

    override fun getItemViewType(position: Int): Int {
        // A type of 0, or a missing item, maps to TYPE_TOPIC_ITEM. Any other type is returned as
        // is, and onCreateViewHolder sends every value except 1001 to the topic holder.
        val itemBean = model.getItemBean(position)
        return when {
            itemBean?.getMobile01Type() == 0 -> {
                TYPE_TOPIC_ITEM
            }
            itemBean != null -> {
                itemBean.getMobile01Type()
            }
            else -> {
                TYPE_TOPIC_ITEM
            }
        }
    }

    override fun getItemCount(): Int {
        return model.list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FavoritesViewHolder -> {
                FavoritesViewController(ac, holder).let {
                    it.fillData(model.getItemBean(position))
                }
            }
            is SortViewHolder -> {
                SortViewController(ac, holder, SortDoUI()).let {
                    it.fillData()
                }
            }
        }

        // Load the next page when the list is almost scrolled to the end
        if (model.list.size == position + 2 && !done && !loading) {
            // Example: with 20 items, binding position 18 gives 20 == 18 + 2 and fetches the next
            // page. The loading flag prevents a second request while one is in flight.
            getList(false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        holder = when (viewType) {
            TYPE_SORT_ITEM -> {
                SortViewHolder.newInstance(ac, parent)!!
            }
            else -> {
                FavoritesViewHolder.newInstance(ac, parent)!!
            }
        }
        return holder
    }

    fun getList(reset: Boolean) {
        // A reset clears done, restarts at offset 1 and bumps requestId, so LoadUI instances from
        // earlier requests ignore their results. Without a reset, paging continues at the current
        // offset.
        done = if (reset) false else done
        offset = if (reset) 1 else offset
        requestId = if (reset) requestId + 1 else requestId
        loading = true
        apiDone.startAPI(offset)
        api.getFavoriteTopicsList(offset, LoadUI(requestId))
        screenName()
    }

    private fun screenName() {
        val paramMap = HashMap<String, String>()
        // The page number is sent before the response arrives, taken from offset at request time.
        paramMap["p"] = offset.toString()
        ForumGA.SendScreenName(ac, paramMap)
    }

    private inner class LoadUI(private val id: Int) : UtilDoUI() {

        override fun onNext(defaultBean: DefaultMetaBean) {
            // A stale response leaves the list, offset and loading untouched and triggers no
            // callback.
            if (id != requestId) {
                return
            }
            val list = defaultBean as? FavoriteList
            // A check code other than 200 marks the end of paging and leaves the list as it is.
            // offset still increments and endAPI is still called.
            if (RetrofitToolsV6.getCheckCode(defaultBean) != 200) {
                done = true
            } else if (list != null) {
                list.getResponse()?.getTopics()?.let {
                    (list.getResponse()?.getTopics()!!.getItems() as MutableList<PopularTopicsTopicsItem>?).let {
                        if (offset == 1) {
                            // On page 1 the fetched list replaces the model's list, with the sort
                            // row added first. If the items are null, addSortButton returns null
                            // and the old list stays.
                            addSortButton(it)?.let {
                                model.list = it
                            }
                        } else {
                            model.addList(it)
                        }
                    }
                }
            }
            loading = false
            offset++
            apiDone.endAPI(defaultBean)
        }

        /**
         * The list is redrawn only here, not in onNext, so replaced or appended items show up once
         * the request completes.
         */
        override fun onComplete() {
            if (id != requestId) {
                return
            }
            loading = false
            notifyDataSetChanged()
        }

        private fun addSortButton(list: MutableList<PopularTopicsTopicsItem>?): MutableList<PopularTopicsTopicsItem>? {
            if (list == null) {
                return null
            }
            val item = PopularTopicsTopicsItem()
            item.mobile01Type = TYPE_SORT_ITEM
            // The list passed in is changed in place, so the sort row lands at index 0 of the list
            // the model then holds.
            list.add(0, item)
            return list
        }

    }

    private inner class SortDoUI : UtilTextDoUI() {

        override fun onNext(text: String) {
            super.onNext(text)
            // An empty text is ignored; any other sort choice reloads from page 1 through
            // getList(true).
            if (TextUtils.isEmpty(text)) {
                return
            }

            getList(true)
        }

    }

    /**
     * startAPI receives the offset before each request. endAPI receives the response bean after
     * each response that is not stale.
     */
    interface APIDone {
        fun startAPI(offset: Int)
        fun endAPI(metaBean: DefaultMetaBean?)
    }
}
