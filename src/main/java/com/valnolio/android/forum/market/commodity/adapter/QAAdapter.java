/*
 * Shows a commodity's questions and answers in a RecyclerView and fetches them page by page from
 * the market API. The constructor starts the first load. Binding the second-to-last row requests
 * the next page, and each LoadUI reply replaces or extends the items before refreshing the list.
 * When the logged-in user is the seller, unanswered rows offer a reply box; a successful reply
 * post reloads everything from page 1. The fields page, loading, done and requestSerial are shared
 * between getList and LoadUI and control which pages are fetched and which replies are kept.
 */
package com.valnolio.android.forum.market.commodity.adapter;

import static com.valnolio.android.forum.common.UtilTools.getLong;
import static com.valnolio.android.forum.common.UtilTools.isEmpty;
import static com.valnolio.android.forum.retrofitV6.RetrofitToolsV6.getCheckCode;
import static com.valnolio.android.forum.retrofitV6.RetrofitToolsV6.getErrorMessage;
import static com.valnolio.android.forum.tools.Mobile01UiTools.setText;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.EvlaTra;
import com.valnolio.android.forum.bean.EvlaTraAnswer;
import com.valnolio.android.forum.bean.EvlaTraResponse;
import com.valnolio.android.forum.bean.MarketSeller;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.market.commodity.viewholder.QAItemViewHolder;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class QAAdapter extends RecyclerView.Adapter<QAItemViewHolder> {
    private Activity ac;
    private MarketSeller seller;
    /**
     * Commodity id sent with every list request; it is 0 when no commodity was given.
     */
    private long id = 0;
    private ArrayList<EvlaTra> items = null;
    private SimpleDateFormat sdf;
    /**
     * Page number the next getList call requests; it is reset to 1 on init and advanced after each
     * reply.
     */
    private int page = 1;
    private boolean loading = false;
    private boolean done = false;
    /**
     * Incremented by every getList call so that only the reply to the newest request is applied.
     */
    private int requestSerial = 0;
    private long userId = 0;
    /**
     * Starts loading page 1 at once, so the first rows appear only after that reply arrives.
     */
    public QAAdapter(Activity activity, MarketCommodity commodity) {
        this.ac = activity;
        this.seller = commodity != null? commodity.getUser(): null;
        this.id = commodity != null? commodity.getId(): 0;
        this.userId = BasicTools.getUserId(ac);
        this.sdf = BasicTools.getSimpleDateFormat(true);
        getList(true);
    }

    @Override
    public int getItemCount() {
        return items != null? items.size(): 0;
    }

    @Override
    public void onBindViewHolder(@NonNull QAItemViewHolder viewHolder, int index) {
        // Binding is skipped until the activity, the seller and a loaded list are all present.
        if(ac == null || seller == null || items == null || items.size() < index) return;
        EvlaTra qa = items.get(index);
        setText(viewHolder.askText, qa.getText());

        if(qa.getAddTime() > 0) {
            // Times arrive in seconds; for example, 1000 s becomes 1,000,000 ms for the formatter.
            long timeMillis = qa.getAddTime() * 1000;
            setText(viewHolder.askTime, sdf.format(timeMillis));
        } else {
            setText(viewHolder.askTime, "");
        }

        User asker = qa.getAsker();
        if(asker != null) {
            viewHolder.askContainer.setVisibility(View.VISIBLE);
            setText(viewHolder.askUsername, asker.getUsername());
        } else {
            viewHolder.askContainer.setVisibility(View.GONE);
        }

        EvlaTraAnswer answer = qa.getAnswer();
        if(answer != null && !TextUtils.isEmpty(answer.getText())) {
            viewHolder.answerContainer.setVisibility(View.VISIBLE);
            // Reply listeners are set or cleared on every bind because view holders are reused
            // between rows.
            viewHolder.replyContainer.setVisibility(View.GONE);
            viewHolder.replyButton.setOnClickListener(null);
            setText(viewHolder.answerText, answer.getText());
            setText(viewHolder.answerTime, answer.getTime());
            // The answer time is a string of seconds; if it does not parse, getLong returns 0 and
            // the label is cleared.
            if(getLong(answer.getTime(), 0) > 0) {
                long timeMillis = getLong(answer.getTime(), 0) * 1000;
                setText(viewHolder.answerTime, sdf.format(timeMillis));
            } else {
                setText(viewHolder.answerTime, "");
            }
        } else {
            // The reply box is offered only when a user is logged in, that user's id equals the
            // seller id, and the question has no answer text.
            if(userId >0 && userId == getLong(seller.getId(), 0)) {
                viewHolder.replyContainer.setVisibility(View.VISIBLE);
                viewHolder.replyButton.setOnClickListener(view-> initReply(viewHolder.replyText, qa));
            } else {
                viewHolder.replyContainer.setVisibility(View.GONE);
                viewHolder.replyButton.setOnClickListener(null);
            }
            viewHolder.answerContainer.setVisibility(View.GONE);
        }

        // Prefetches the next page when the second-to-last item is bound; with 20 items this fires
        // at index 18. The loading flag is set in getList and cleared in LoadUI.
        if(items.size() == index + 2 && !done && !loading) getList(false);
    }

    @NonNull
    @Override
    public QAItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return QAItemViewHolder.newInstance(ac, viewGroup);
    }

    /**
     * Reads the typed reply and posts it as the answer to this question; empty input only shows a
     * toast.
     */
    private void initReply(EditText replyText, EvlaTra qa) {
        if(ac == null || qa == null) return;
        String questionText = replyText.getText().toString();

        if(TextUtils.isEmpty(questionText)) {
            Toast.makeText(ac, R.string.market_reply_empty, Toast.LENGTH_LONG).show();
            return;
        }
        new MarketPostAPIV6(ac).postQuestionsAnswer(qa.getId(), questionText, new PostUI());
    }

    /**
     * With init true, this clears done and restarts at page 1; with false, it requests the current
     * page. The serial is incremented before LoadUI is created so that the new callback captures
     * the new value.
     */
    public void getList(boolean init) {
        done = init? false: done;
        page = init? 1: page;
        loading = true;
        requestSerial++;
        new MarketGetAPIV6(ac).getListingsQAList(id, page, new LoadUI());
    }

    private class PostUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean bean) {
            if(ac == null) return;
            int code = getCheckCode(bean);
            // Codes 200 and 201 both count as success and trigger a full reload from page 1.
            if(code != 200 && code != 201) {
                String msg = getErrorMessage(bean);
                msg = TextUtils.isEmpty(msg)?ac.getString(R.string.message_load_failed):msg;
                Toast.makeText(ac, msg, Toast.LENGTH_LONG).show();
            } else getList(true);
        }
    }

    private class LoadUI extends UtilDoUI {
        /**
         * Captured when getList constructs the callback; onNext compares it with the latest
         * serial.
         */
        private final int serial = requestSerial;

        @Override
        public void onNext(DefaultMetaBean bean) {
            // A reply to a request that a later getList call replaced is ignored.
            if(ac == null || serial != requestSerial) return;
            EvlaTraResponse response = bean instanceof EvlaTraResponse? (EvlaTraResponse) bean: null;
            int code = getCheckCode(bean);
            if(code == 200 && response != null && response.getResponse() != null) {
                EvlaTraResponse.QA qa = response.getResponse().getQa();
                // Page 1, or an empty list, replaces the items; later pages are appended.
                if(isEmpty(items) || page == 1) items = qa != null? qa.getItem(): null;
                else {
                    if(qa != null && !isEmpty(qa.getItem())) items.addAll(qa.getItem());
                }
            } else if(code != 204) {
                String msg = getErrorMessage(bean);
                msg = TextUtils.isEmpty(msg)? ac.getString(R.string.message_load_failed): msg;
                Toast.makeText(ac, msg, Toast.LENGTH_LONG).show();
            }

            // Any code other than 200, including the silent 204, stops further prefetching. The
            // page still advances: after page 1 loads, the next request is for page 2.
            if(code != 200) done = true;
            loading = false;
            page += 1;

            notifyDataSetChanged();
        }
    }
}
