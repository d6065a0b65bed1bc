/*
 * Lets a user post a question on a listing: fillData wires the holder's button once, question
 * checks the sender and the text and then posts through MarketPostAPIV6, and PostUI handles the
 * reply. A reply of 200 or 201 clears the input, hides the keyboard and asks the stored
 * CommodityAdapter to reload its list; any other code shows the server's error message, or a
 * generic load-failure message when there is none.
 */
package com.valnolio.android.forum.market.commodity.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.commodity.adapter.CommodityAdapter;
import com.valnolio.android.forum.market.commodity.viewholder.QuestionViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

public class QuestionViewController {

    private Activity ac;
    private QuestionViewHolder holder;

    private CommodityAdapter adapter = null;
    private boolean done = false;

    public QuestionViewController(Activity ac, QuestionViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(CommodityAdapter adapter, MarketCommodity commodity) {
        // The adapter is stored before the guards, so a later call replaces the adapter that
        // PostUI refreshes even after done is set.
        this.adapter = adapter;

        if (ac == null) return;
        if (holder == null) return;
        if (commodity == null) return;
        if (done) return;

        done = true;

        holder.question.setOnClickListener(v -> question(commodity));
    }

    private void question(MarketCommodity commodity) {
        if (ac == null) return;
        if (commodity == null) return;
        if (commodity.getUser() == null) return;

        // A non-numeric seller id becomes 0, and requiring userId > 0 keeps logged-out users from
        // matching it.
        long id = UtilTools.getLong(commodity.getUser().getId(), 0);
        long userId = BasicTools.getUserId(ac);
        if (userId > 0 && userId == id) {
            Toast.makeText(ac, R.string.market_reply_self, Toast.LENGTH_LONG).show();
            return;
        }

        // The text is not trimmed, so input made only of whitespace passes the empty check and is
        // posted.
        String text = holder.text.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(ac, R.string.market_reply_empty, Toast.LENGTH_LONG).show();
            return;
        }

        MarketPostAPIV6 api = new MarketPostAPIV6(ac);
        api.postListingsQuestion(commodity.getId(), text, new PostUI());
    }

    /**
     * Receives the post result; it reads the adapter field at reply time, so it uses whichever
     * adapter the last fillData call stored.
     */
    private class PostUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean data) {
            if (ac == null) return;
            if (holder == null) return;
            if (holder.text == null) return;

            // Both 200 and 201 count as success.
            int checkCode = RetrofitToolsV6.getCheckCode(data);
            switch (checkCode) {
                case 200:
                case 201:
                    holder.text.setText("");
                    BasicTools.hideKeyboard(ac, holder.text);

                    if (adapter != null) {
                        adapter.getList();
                    }
                    break;
                default:
                    String msg = RetrofitToolsV6.getErrorMessage(data);
                    if (TextUtils.isEmpty(msg)) {
                        msg = ac.getString(R.string.message_load_failed);
                    }

                    Toast.makeText(ac, msg, Toast.LENGTH_LONG).show();
                    break;
            }
        }
    }
}
