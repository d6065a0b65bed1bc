package holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap class: the divider/label row holder in app.market5.OfferListAdapter (light/black_driver_item).
 */
class DriverHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** R.id.title. */
    @JvmField var textView: TextView? = null
}
