package delivery;

import android.app.Activity;
import android.widget.ImageView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.WelveVanOffer;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import app.listeners.ClickDispatcher;
import ralritec.ReviewViewHolder;

/**
 * Gap of the project's own, written from its callers: the R8-merged view helper that the
 * release build made of three first-commit controllers with the same field shape.
 * <ul>
 * <li>Delivery rows of MarketPostDetailFragment (activity, inflater, nameMapper, darkTheme,
 * deliveryBox; updateView), the later form of PostDetailDeliveryViewController: the fragment
 * builds the rows, MarketTextWatcher kind 0 and MarketClickListener kind 0 write into the
 * delivery.</li>
 * <li>The count header of UserActivityInvitationAdapter (activity, holder, adapter, listener,
 * loaded), read by ClickDispatcher (app.click) kind 12, UserActionClickListener and
 * DialogClickListener kind 2.</li>
 * <li>One offer row of InviteWishOfferAdapter (activity, holder, offer, wish, busy; bind), the
 * later form of market.wish CommodityViewController.fillData: the button goes to
 * ClickDispatcher (app.listeners) kind 8, which pairs or unpairs the offer, and ResponseObserver
 * kind 6 clears busy and binds again after a 200.</li>
 * </ul>
 * Fields are untyped where the callers cast them.
 */
public final class DeliveryBoxHelper {

    /**
     * Delivery-row fields. Only darkTheme is read in this class.
     */
    public Object activity;
    public Object inflater;
    public Object nameMapper;
    public boolean darkTheme;
    public Object deliveryBox;

    /**
     * Count-header fields. loaded, adapter and listener are never read here; holder is also the
     * offer row that bind casts.
     */
    public boolean loaded;
    public Object holder;
    public Object adapter;
    public Object listener;

    /**
     * Offer-row fields. bind writes busy, offer and wish; enabled and callback are never read in
     * this class.
     */
    public boolean enabled;
    public Object callback;
    public boolean busy;
    public Object offer;
    public Object wish;

    /**
     * Shows the open or closed switch drawable for the delivery's enabled flag, picked for the
     * theme (as PostDetailDeliveryViewController.initDeliveryEnable).
     */
    public void updateView(ImageView imageView, MarketStoreSettingDelivery delivery) {
        // A missing view or delivery leaves the switch image as it was.
        if (imageView == null || delivery == null) {
            return;
        }
        // Both drawables follow darkTheme, so the theme must be set before the first call.
        int on = darkTheme ? R.drawable.black_market_store_setting_switch_open : R.drawable.light_market_store_setting_switch_open;
        int off = darkTheme ? R.drawable.black_market_store_setting_switch_close : R.drawable.light_market_store_setting_switch_close;
        if (delivery.isEnabled()) {
            imageView.setImageResource(on);
        } else {
            imageView.setImageResource(off);
        }
    }

    /**
     * Binds one offer row (as CommodityViewController.fillData): busy makes repeated binds no-ops
     * until a successful toggle clears it.
     */
    public void bind(WelveVanOffer w, WelveVan mw) {
        Activity ac = (Activity) activity;
        ReviewViewHolder row = (ReviewViewHolder) holder;
        // activity must be an Activity and holder a ReviewViewHolder, or the casts throw. If
        // either is null, bind does nothing and busy stays untouched.
        if (ac == null || row == null) return;
        if (w == null || busy) return;
        // offer and wish are stored before the row is filled, so the click handler set below reads
        // the values of this bind.
        busy = true;
        offer = w;
        wish = mw;

        Mobile01UiTools.setText(row.titleView, w.getTitle(), false);
        Mobile01UiTools.setImage(ac, row.imageView, w.getCover(), R.drawable.mobile01_image);

        // The label follows the status: a provided offer shows the cancel action, otherwise the
        // offer action.
        if (w.isStatus()) Mobile01UiTools.setText(row.dateView, "取消提供", false);
        else Mobile01UiTools.setText(row.dateView, "提供商品", false);

        // A new dispatcher replaces any earlier listener. It holds this helper and reads offer,
        // wish and busy from its fields.
        row.dateView.setOnClickListener(new ClickDispatcher(8, this));
    }
}
