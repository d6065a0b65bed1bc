/*
 * Fetches notifications, keeps them in the shared model and binds each row through a new
 * NotificationsViewController. getList calls utilDone.startAPI and then starts the request with a
 * LoadUI observer. LoadUI stores a successful response in the model, copies model.items into the
 * adapter's list, calls endAPI and then redraws everything. UpdateUI lets a row's controller push
 * back a changed item, which replaces that position and rebinds only that row.
 */
package com.valnolio.android.forum.activities.notifications.adapter

import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.valnolio.android.forum.activities.notifications.model.NotificationsModel
import com.valnolio.android.forum.activities.notifications.viewcontroller.NotificationsViewController
import com.valnolio.android.forum.activities.notifications.viewholder.NotificationsViewHolder
import com.valnolio.android.forum.bean.DefaultMetaBean
import com.valnolio.android.forum.bean.NotificationItem
import com.valnolio.android.forum.bean.NotificationsResponse
import com.valnolio.android.forum.common.MarketGA
import com.valnolio.android.forum.common.UtilTools
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.NotificationsGetAPIV6
import com.valnolio.android.forum.tools.UtilDoUI
import com.valnolio.android.forum.tools.UtilDone

import io.reactivex.rxjava3.observers.DisposableObserver

class NotificationsAdapter(private val ac: FragmentActivity, private val utilDone: UtilDone, private val model: NotificationsModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A snapshot of model.items taken after each response; null counts as zero rows.
     */
    private var items: List<NotificationItem>? = null
    private val api: NotificationsGetAPIV6 = NotificationsGetAPIV6(ac)
    /**
     * Set to true by a non-200 response and cleared only by getList(true).
     */
    private var done = false

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding when the position is not below the size reported by UtilTools.getSize.
        if (UtilTools.getSize(items, 0) <= position) return
        val item = items!![position]
        // Each bind gets its own UpdateUI tied to this index, so a later update from the
        // controller lands on the same row.
        val ui = UpdateUI(position)
        NotificationsViewController(ac, viewHolder as NotificationsViewHolder, ui).fillData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NotificationsViewHolder.newInstance(ac, parent)!!
    }

    fun getList(reset: Boolean) {
        // Reset true clears the flag; false keeps its current value.
        done = if (reset) false else done
        utilDone.startAPI()
        api.getList(LoadUI())

        val param = HashMap<String, String>()
        MarketGA.SendScreenName(ac, null, param)
    }

    private inner class LoadUI : UtilDoUI() {
        override fun onNext(defaultBean: DefaultMetaBean?) {
            // If the cast fails while the code is 200, the response becomes null and the model's
            // setter returns early, so the earlier items stay.
            val bean = defaultBean as? NotificationsResponse
            if (RetrofitToolsV6.getCheckCode(defaultBean) == 200) {
                model.response = bean
            } else {
                done = true
            }
            // The list is re-read in both branches, so a failed call leaves the previous items on
            // screen.
            items = model.items
            // endAPI runs before onComplete, so the fragment hides the progress bar and decides
            // the empty page before the full redraw.
            utilDone.endAPI(defaultBean)
        }

        override fun onComplete() {
            notifyDataSetChanged()
        }
    }

    inner class UpdateUI(private val position: Int) : DisposableObserver<NotificationItem>() {

        override fun onNext(item: NotificationItem) {
            // The bounds check drops updates for rows that no longer exist. For example, if the
            // list is reloaded to 3 items, an update for position 5 is ignored.
            if (item != null && itemCount > position) {
                (items as MutableList<NotificationItem>)[position] = item
                notifyItemChanged(position)
            }
        }

        override fun onError(ex: Throwable) {
            // Errors are only printed and the row keeps its old data.
            ex.printStackTrace()
        }

        override fun onComplete() {

        }
    }

}
