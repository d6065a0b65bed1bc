package holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap class: the empty-list row holder in app.market5.OfferListAdapter (light/black_empty_item).
 */
class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** R.id.title. */
    @JvmField var textView: TextView? = null
}
