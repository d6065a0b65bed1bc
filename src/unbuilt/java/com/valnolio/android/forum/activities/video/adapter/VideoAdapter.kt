/*
 * Pages a video list into a RecyclerView and loads more as rows near the end are bound. getList
 * requests the current page. The LoadUI callback passes a successful response to the shared
 * VideoModel, advances page and notifies the UtilDone listener. onComplete then replaces list with
 * the model's videos and redraws every row. Items whose type is -1 show as a header with the
 * filter controls, and all others as video cards. page, loading and done are shared by getList,
 * onBindViewHolder and LoadUI, and together they decide when another page may be requested.
 */
package com.valnolio.android.forum.activities.video.adapter

import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.valnolio.android.forum.activities.video.model.VideoModel
import com.valnolio.android.forum.activities.video.viewcontroller.VideoHeaderViewController
import com.valnolio.android.forum.activities.video.viewcontroller.VideoViewController
import com.valnolio.android.forum.activities.video.viewholder.VideoHeaderViewHolder
import com.valnolio.android.forum.activities.video.viewholder.VideoViewHolder
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.Video
import com.valnolio.android.forum.bean.VideosList
import com.valnolio.android.forum.common.ForumGA
import com.valnolio.android.forum.dialog.interfaces.FilterCategoryInterface
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import com.valnolio.android.forum.tools.UtilDone

class VideoAdapter(private val ac: Activity?, private val utilDone: UtilDone, private val model: VideoModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val api: ForumGetAPIV6 = ForumGetAPIV6(ac)
    /**
     * The page number that the next request will ask for, starting at 1.
     */
    private var page = 1
    /**
     * This is true while a request is running, so binding rows cannot start a second one.
     */
    private var loading = false
    /**
     * This is set when a response code is not 200, and it stops load-more until a renewing call
     * clears it.
     */
    private var done = false
    /**
     * This is replaced by model.videos when a load completes. getItemCount treats null as empty.
     */
    private var list: ArrayList<Video>? = ArrayList()
    private var filterInterface: FilterCategoryInterface? = null

    override fun getItemCount(): Int {
        return if (list != null) list!!.size else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Positions outside the list fall back to the video type instead of indexing list.
        if (ac == null || itemCount == 0 || itemCount <= position) {
            return TYPE_VIDEO
        }
        val bean = list!![position]
        return if (bean.type == -1) TYPE_HEADER else TYPE_VIDEO
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (ac == null) {
            return
        }
        val bean = list!![position]
        when (holder) {
            is VideoViewHolder -> {
                VideoViewController(ac, holder).fillData(bean)
            }
            is VideoHeaderViewHolder -> {
                VideoHeaderViewController(ac, holder).fillData(filterInterface)
            }
        }
        // Load the next page when nearing the end of the list
        if (list!!.size == position + 2 && !done && !loading) {
            getList(false, filterInterface)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (ac == null) {
            VideoViewHolder.newInstance(ac, parent)!!
        } else if (viewType == TYPE_HEADER) {
            VideoHeaderViewHolder.newInstance(ac, parent)!!
        } else {
            VideoViewHolder.newInstance(ac, parent)!!
        }
    }

    fun getList(isRenew: Boolean, c: FilterCategoryInterface?) {
        filterInterface = c
        // A renew clears done and goes back to page 1. A load-more keeps both values.
        done = !isRenew && done
        page = if (isRenew) 1 else page
        utilDone.startAPI()
        loading = true
        // With no filter source the category is null.
        api.getVideosList(c?.category, page, LoadUI())
        val map = HashMap<String, String>()
        // The requested page number is sent with the screen view under the key p.
        map["p"] = page.toString()
        ForumGA.SendScreenName(ac, null, map)
    }

    private inner class LoadUI : UtilDoUI() {
        override fun onNext(baseBean: DefaultMetaBean?) {
            val videosList = baseBean as? VideosList

            val code = RetrofitToolsV6.getCheckCode(baseBean)
            // Only a 200 response is stored in the model for this page. Any other code ends
            // paging.
            if (code == 200) {
                model.setResponse(page, videosList)
            } else {
                done = true
            }

            loading = false
            page += 1
            utilDone.endAPI(baseBean)
        }

        override fun onComplete() {
            // Rows change only here, so new videos appear when onComplete runs, not in onNext.
            list = model.videos
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * These view type ids are also read by the fragment's span lookup to size the header.
         */
        const val TYPE_HEADER = 1000
        const val TYPE_VIDEO = 1001
    }
}
