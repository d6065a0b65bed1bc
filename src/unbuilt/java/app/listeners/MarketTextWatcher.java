/*
 * Copies text from an edit field into a model on every text change, with kind choosing the target.
 * Kind 0 sets a delivery fee, 1 sets an auction bid field picked by view id, and 2 sets a
 * commodity title or content picked by a key. Any other kind stores the raw text in a parameter
 * map. Owner and data are cast to the types each kind expects, so a mismatched pair throws
 * ClassCastException. Numeric text goes through parseIntSafe with 0 passed as the fallback.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketBid;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.tools.TextWatcherAdapter;

import com.valnolio.android.forum.activities.content_editor.tools.HouseParamTools;
import app.utils.CollectionUtils;
import delivery.DeliveryBoxHelper;
import market.checkout2.CheckoutInfo;
import market.post.MarketPostInfoFragment;

import java.util.HashMap;

public final class MarketTextWatcher extends TextWatcherAdapter {
    /**
     * Holds a MarketStoreSettingDelivery, the edited View, or a key String, depending on kind.
     */
    public final Object data;
    public final int kind;
    public final Object owner;

    public MarketTextWatcher(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        Object obj = this.data;
        Object obj2 = this.owner;
        switch (i4) {
            case 0:
                // Updates the fee only while the helper still has an activity.
                if (((DeliveryBoxHelper) obj2).activity != null) {
                    ((MarketStoreSettingDelivery) obj).setFee(CollectionUtils.parseIntSafe(charSequence.toString(), 0));
                    return;
                }
                return;
            case 1:
                MarketFormController themeUtils = (MarketFormController) obj2;
                View view = (View) obj;
                if (themeUtils.activity == null || view == null || themeUtils.model == null) {
                    return;
                }
                MarketCommodity commodity = themeUtils.model.getCommodity();
                // A missing price or bid is created here and attached below, so the first edit
                // builds the whole commodity, price and bid chain.
                MarketPrice price = commodity.getPrice() != null ? commodity.getPrice() : new MarketPrice();
                MarketBid bid = price.getBid() != null ? price.getBid() : new MarketBid();
                int parseIntSafe = CollectionUtils.parseIntSafe(charSequence.toString(), 0);
                int id = view.getId();
                // The field's id picks which bid value to set; "1500" typed into initial sets an
                // initial bid of 1500. An unknown id leaves the bid unattached, but the price is
                // still written back.
                if (id == R.id.initial) {
                    bid.setInitial(parseIntSafe);
                    price.setBid(bid);
                } else if (id == R.id.reserve) {
                    bid.setReserve(parseIntSafe);
                    price.setBid(bid);
                } else if (id == R.id.increment) {
                    bid.setIncrement(parseIntSafe);
                    price.setBid(bid);
                }
                commodity.setPrice(price);
                themeUtils.model.commodity = commodity;
                return;
            case 2:
                String str = (String) obj;
                // Throws NullPointerException at once if the text is null.
                charSequence.getClass();
                MarketPostInfoFragment marketPostInfoFragment = (MarketPostInfoFragment) obj2;
                if (marketPostInfoFragment.host != null) {
                    CheckoutInfo checkoutInfo = marketPostInfoFragment.model;
                    // Without a model or with an empty key nothing changes, and the submit button
                    // is not refreshed.
                    if (checkoutInfo != null && !TextUtils.isEmpty(str)) {
                        MarketCommodity commodity2 = checkoutInfo.getCommodity();
                        // A key other than "title" or "content" changes no field, but still writes
                        // the commodity back and refreshes the button.
                        if (str.equals("title")) {
                            commodity2.setTitle(charSequence.toString());
                        } else if (str.equals("content")) {
                            commodity2.setContent(charSequence.toString());
                        }
                        checkoutInfo.commodity = commodity2;
                        marketPostInfoFragment.updateSubmitButton();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Stores the text under the key from data, replacing any earlier value for that
                // key.
                HashMap hashMap = (HashMap) ((HouseParamTools) obj2).getParam();
                hashMap.put((String) obj, charSequence.toString());
                return;
        }
    }
}
