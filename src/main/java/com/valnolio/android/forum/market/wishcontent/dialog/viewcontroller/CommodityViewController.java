/*
 * Binds one offer row to a CommodityViewHolder and switches whether that offer is paired with the
 * current WelveVan. fillData shows the title, the cover and a button whose label follows the
 * offer's status, then attaches the click listener. A click sends either a delete-pair or an
 * add-pair request. On a 200 check code, DoUI flips the status, clears done and calls fillData
 * again so the label changes; on any other code it shows a toast.
 */
package com.valnolio.android.forum.market.wishcontent.dialog.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.WelveVanOffer;
import com.valnolio.android.forum.market.wishcontent.dialog.viewholder.CommodityViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

public class CommodityViewController {

    private final Activity ac;
    private final CommodityViewHolder holder;

    /**
     * Set by fillData and cleared only after a successful toggle; while it is true, further
     * fillData calls return at once.
     */
    private boolean done = false;

    private WelveVanOffer wishOffer = null;
    private WelveVan welveVan = null;

    public CommodityViewController(Activity ac, CommodityViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(WelveVanOffer wishOffer, WelveVan welveVan) {

        if (ac == null || holder == null || wishOffer == null || done)
            return;

        done = true;

        this.wishOffer = wishOffer;
        this.welveVan = welveVan;

        Mobile01UiTools.setText(holder.title, wishOffer.getTitle(), false);
        Mobile01UiTools.setImage(ac, holder.cover, wishOffer.getCover(), R.drawable.mobile01_image);

        // A true status gets the cancel label and a false status gets the offer label; the click
        // handler uses the same flag to pick its request.
        if (wishOffer.isStatus()) {
            Mobile01UiTools.setText(holder.button, "取消提供", false);
        } else {
            Mobile01UiTools.setText(holder.button, "提供商品", false);
        }

        holder.button.setOnClickListener(new OnClick());

    }

    private class OnClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (ac == null || wishOffer == null || welveVan == null)
                return;

            MarketPostAPIV6 api = new MarketPostAPIV6(ac);

            // The status read at click time picks the request: a paired offer is unpaired and an
            // unpaired one is paired, both keyed by the WelveVan id and the offer id.
            if (wishOffer.isStatus()) {
                api.postWishDeletePair(welveVan.getId(), wishOffer.getId(), new DoUI(wishOffer));
            } else {
                api.postWishAddPair(welveVan.getId(), wishOffer.getId(), new DoUI(wishOffer));
            }

        }
    }

    /**
     * Handles the reply to one pair request for the offer that was captured when the request was
     * sent.
     */
    private class DoUI extends UtilDoUI {

        private WelveVanOffer wishOffer;

        public DoUI(WelveVanOffer wishOffer) {
            this.wishOffer = wishOffer;
        }

        @Override
        public void onNext(DefaultMetaBean meta) {
            super.onNext(meta);

            if (ac == null || wishOffer == null || welveVan == null)
                return;

            // Only check code 200 counts as success. Any other code leaves the status unchanged
            // and shows the server's message, or the generic load-failed string when that message
            // is empty.
            int check = RetrofitToolsV6.getCheckCode(meta);
            if (check == 200) {

                wishOffer.setStatus(!wishOffer.isStatus());
                // done must be cleared first, or fillData would return at once and the button
                // would keep its old label.
                done = false;

                fillData(wishOffer, welveVan);
            } else {

                String message = RetrofitToolsV6.getErrorMessage(meta);
                if (TextUtils.isEmpty(message))
                    message = ac.getString(R.string.message_load_failed);

                Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
            }

        }
    }

}
