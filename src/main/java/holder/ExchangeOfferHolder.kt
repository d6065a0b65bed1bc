package holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap class: the row holder of an exchange offer in app.market5.OfferListAdapter
 * (light/black_commodity_exchange_offer_item). The adapter fills the views after inflating the row.
 */
class ExchangeOfferHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /** R.id.title. */
    @JvmField var titleView: TextView? = null
    /** R.id.subtitle. */
    @JvmField var subtitleView: TextView? = null
    /** R.id.button: the price. */
    @JvmField var priceView: TextView? = null
    /** R.id.description: the status. */
    @JvmField var statusView: TextView? = null
    /** R.id.cover. */
    @JvmField var imageView: ImageView? = null
}
