/*
 * Binds one of the user's wishes to a WishManagementViewHolder row and handles the row's actions.
 * Tapping the row, edit or pair opens WishContentActivity, WishComposeActivity or WishPairActivity
 * with the wish id. The close button sends a close request through MarketPostAPIV6. When that
 * request succeeds, PostUI asks the adapter to reload its list; when it fails, PostUI shows a
 * toast. The status string given to the constructor hides the close button when it equals
 * "closed".
 */
package com.valnolio.android.forum.market.wishmanagement.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.market.WishComposeActivity;
import com.valnolio.android.forum.market.WishContentActivity;
import com.valnolio.android.forum.market.WishPairActivity;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.market.wishmanagement.adapter.WishManagementAdapter;
import com.valnolio.android.forum.market.wishmanagement.viewholder.WishManagementViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.text.SimpleDateFormat;

public class WishManagementViewController {

    /**
     * Set by fillData so that each controller binds its holder only once.
     */
    private boolean done = false;

    /**
     * Compared only with "closed", which hides the close button.
     */
    private String status;
    private Activity activity;

    private SimpleDateFormat sdf;

    private WishManagementViewHolder holder;

    private WishManagementAdapter adapter;

    public WishManagementViewController(Activity activity, WishManagementViewHolder holder, WishManagementAdapter adapter, String status) {
        this.activity = activity;
        // This formatter turns the wish's add time into the text shown in holder.time.
        sdf = BasicTools.getSimpleDateFormat(true);

        this.holder = holder;

        this.adapter = adapter;

        this.status = status;
    }

    public void fillData(WelveVan wish) {

        // All later fillData calls return here after the first successful fill.
        if (activity == null || holder == null || wish == null || done) {
            return;
        }

        done = true;

        if (!TextUtils.isEmpty(wish.getCover())) {
            RequestOptions options = new RequestOptions().override(96, 96);
            Glide.with(activity).load(wish.getCover()).apply(options).into(holder.cover);
        } else {
            Glide.with(activity).clear(holder.cover);
        }

        String price = MarketUITools.getFormatPrice(activity, wish.getPrice());
        // The add time is in seconds and is converted to milliseconds for the formatter. The L
        // suffix makes the multiplication long, so 1,700,000,000 seconds becomes 1,700,000,000,000
        // ms without overflowing an int.
        String time = sdf.format(wish.getAddTime() * 1000L);

        Mobile01UiTools.setText(holder.title, wish.getTitle(), false);
        Mobile01UiTools.setText(holder.price, price, false);
        Mobile01UiTools.setText(holder.time, time, false);

        // Close goes to a network request, while edit, pair and the row tap go through OnClick
        // with an action key.
        holder.close.setOnClickListener(view -> {
            close(wish);
        });

        holder.edit.setOnClickListener(new OnClick("edit", wish));

        holder.pair.setOnClickListener(new OnClick("pair", wish));

        holder.click.setOnClickListener(new OnClick("view", wish));

        // The visibility is only set to GONE here and is never set back to VISIBLE, so for any
        // other status the close button keeps the visibility the layout gives it.
        if ("closed".equals(status)) {
            holder.close.setVisibility(View.GONE);
        }

    }

    private void close(WelveVan wish) {

        if (activity == null || wish == null) {
            return;
        }

        // The server's reply goes to a new PostUI, which reads this controller's activity and
        // adapter.
        new MarketPostAPIV6(activity).postWishClose(wish.getId(), new PostUI());
    }

    /**
     * Handles the reply to a close request.
     */
    private class PostUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean defaultMetaBean) {

            if (activity == null || adapter == null) {
                return;
            }

            // A check code of 200 is treated as success; any other code is treated as a failure.
            int code = RetrofitToolsV6.getCheckCode(defaultMetaBean);

            if (code == 200) {
                // On success, the adapter reloads its list through getList(true).
                adapter.getList(true);
            } else {
                String msg = RetrofitToolsV6.getErrorMessage(defaultMetaBean);
                if (TextUtils.isEmpty(msg)) {
                    // If the server sends no error message, the generic load-failed string is
                    // shown instead.
                    msg = activity.getString(R.string.message_load_failed);
                }

                Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();

                done = true;
            }
        }
    }

    /**
     * Opens the screen that matches an action key for one wish.
     */
    private class OnClick implements View.OnClickListener {

        private String action;
        private WelveVan wish;

        public OnClick(String action, WelveVan wish) {
            this.action = action;
            this.wish = wish;
        }

        @Override
        public void onClick(View v) {
            if (activity == null || wish == null) {
                return;
            }

            Intent intent;

            // The key must exactly match "view", "edit" or "pair"; any other value matches no
            // case, so nothing starts. Each case passes the wish id under "id" with
            // FLAG_ACTIVITY_CLEAR_TOP.
            switch (action) {
                case "view":
                    intent = new Intent(activity, WishContentActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("id", wish.getId());
                    activity.startActivity(intent);
                    break;
                case "edit":
                    intent = new Intent(activity, WishComposeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("id", wish.getId());
                    activity.startActivity(intent);
                    break;
                case "pair":
                    intent = new Intent(activity, WishPairActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("id", wish.getId());
                    activity.startActivity(intent);
                    break;

            }
        }
    }
}
