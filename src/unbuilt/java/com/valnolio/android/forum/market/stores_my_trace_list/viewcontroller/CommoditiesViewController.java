/*
 * Fills one followed-store row and handles its buttons. ListingsAdapter builds a new controller
 * for each bind and calls fillData. fillData writes the seller name, store description and date,
 * wires the add, delete and row clicks, then shows whichever button matches the favorited flag. An
 * add or delete click posts through MarketPostAPIV6; on success it flips that flag on the bean and
 * swaps the buttons.
 */
package com.valnolio.android.forum.market.stores_my_trace_list.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketStoresMyTrace;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.market.store.StoreActivity;
import com.valnolio.android.forum.market.stores_my_trace_list.viewholder.CommodityItemViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CommoditiesViewController {

    /**
     * Internal codes that tell change and ChangeDoUI which request was sent; only the uid goes to
     * the server.
     */
    private final int TYPE_ADD = 3000;
    private final int TYPE_DELETE = 3001;

    private final Activity ac;
    private final SimpleDateFormat sdf;
    private final CommodityItemViewHolder holder;
    /**
     * Makes fillData run at most once per controller.
     */
    private boolean done = false;

    public CommoditiesViewController(Activity ac, CommodityItemViewHolder holder) {
        this.ac = ac;
        sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN);
        this.holder = holder;
    }

    public void fillData(MarketStoresMyTrace data) {
        if (ac == null
                || holder == null
                || data == null
                || data.getSeller() == null
                || done) {
            return;
        }

        done = true;
        User seller = data.getSeller();
        Mobile01UiTools.setText(holder.title, seller.getUsername());
        Mobile01UiTools.setText(holder.subtitle, data.getStoreDesc());
        // getAddTime is treated as seconds and multiplied by 1000 to give the milliseconds
        // SimpleDateFormat expects.
        Mobile01UiTools.setText(holder.time, sdf.format(data.getAddTime() * 1000L));
        holder.add.setOnClickListener(view -> change(TYPE_ADD , data));
        holder.delete.setOnClickListener(view -> change(TYPE_DELETE, data));
        holder.click.setOnClickListener(view -> stores(seller));

        initButton(data);
    }

    private void initButton(MarketStoresMyTrace data) {
        if (ac == null || holder == null || data == null) {
            return;
        }

        // Exactly one of the two buttons is visible: delete when the item is favorited, add
        // otherwise.
        if (data.isFavorited()) {
            holder.add.setVisibility(View.GONE);
            holder.delete.setVisibility(View.VISIBLE);
        } else {
            holder.add.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.GONE);
        }
    }

    private void change(int type, MarketStoresMyTrace data) {
        if (ac == null || data == null) {
            return;
        }

        long uid = data.getSellerUid();
        ChangeDoUI ui = new ChangeDoUI(type, data);
        MarketPostAPIV6 api = new MarketPostAPIV6(ac);
        // Any type other than TYPE_ADD sends the delete request. The request uses the seller uid,
        // not the seller id used for navigation.
        if (type == TYPE_ADD) {
            api.postStoresAddTrace(uid, ui);
        } else {
            api.postStoresDeleteTrace(uid, ui);
        }
    }

    private void stores(User seller) {
        if (ac == null || seller == null) {
            return;
        }

        Intent intent = new Intent(ac, StoreActivity.class);
        // If a StoreActivity is already in the task, the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("seller_id", seller.getId());
        ac.startActivity(intent);
    }

    private class ChangeDoUI extends UtilDoUI {

        private final int type;
        private final MarketStoresMyTrace data;

        public ChangeDoUI(int type, MarketStoresMyTrace data) {
            this.type = type;
            this.data = data;
        }

        @Override
        public void onNext(DefaultMetaBean data) {
            super.onNext(data);

            int re = RetrofitToolsV6.getCheckCode(data);

            // Both 200 and 201 count as success. The flag is set on the bean and initButton swaps
            // the visible button at once.
            if (re == 200 || re == 201) {
                if (this.data != null) {
                    this.data.setFavorited(type == TYPE_ADD);
                    initButton(this.data);
                    Toast.makeText(ac, R.string.message_load_success, Toast.LENGTH_LONG).show();
                }
            } else {
                // On failure, the server's message is shown briefly if there is one; otherwise a
                // generic load-failed text is shown for longer.
                String msg = RetrofitToolsV6.getErrorMessage(data);
                if (!TextUtils.isEmpty(msg)) {
                    Toast.makeText(ac, msg, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ac, R.string.message_load_failed, Toast.LENGTH_LONG).show();
                }
            }
        }

    }

}
