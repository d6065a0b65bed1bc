package holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap class: the row holder of a wanted-commodity specification in app.market5.OfferListAdapter
 * (light/black_want_commodity_item). The adapter fills the views after inflating the row.
 */
class WantCommodityHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** The clickable row (R.id.click). */
    @JvmField var container: LinearLayout? = null
    /** R.id.title: the commodity title. */
    @JvmField var titleView: TextView? = null
    /** R.id.subtitle: the specification's description. */
    @JvmField var detailView: TextView? = null
    /** R.id.cover: the specification photo. */
    @JvmField var leftIcon: ImageView? = null
    /** R.id.check: shown on the selected specification. */
    @JvmField var rightIcon: ImageView? = null
}
