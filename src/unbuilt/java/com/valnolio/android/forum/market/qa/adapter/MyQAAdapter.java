/*
 * Feeds a RecyclerView with one status-menu row followed by one row per question from the shared
 * model, and loads question pages on demand. getList sends a request for the current page and
 * status; LoadUI merges a 200 reply into the model, rebuilds the rows, advances the page and
 * redraws. Binding the second-to-last row fetches the next page, while picking a status in the
 * menu row restarts from page 1.
 */
package com.valnolio.android.forum.market.qa.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketMyQuestion;
import com.valnolio.android.forum.bean.MarketMyQuestions;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.qa.model.MyQAModel;
import com.valnolio.android.forum.market.qa.viewcontroller.MoreViewController;
import com.valnolio.android.forum.market.qa.viewcontroller.MyQAViewController;
import com.valnolio.android.forum.market.qa.viewholder.MoreViewHolder;
import com.valnolio.android.forum.market.qa.viewholder.MyQAViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilTextDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class MyQAAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity ac;
    private final APIDone apiDone;
    private final MyQAModel model;
    private final MarketGetAPIV6 api;
    private final String mode;

    /**
     * View type codes; getHolders always puts TYPE_MENU at position 0.
     */
    private final int TYPE_MENU = 1000;
    private final int TYPE_QUESTION = 1001;

    private class HolderType {
        public int type;
        public MarketMyQuestion question = null;

        public HolderType(int type) {
            this.type = type;
        }

        public HolderType(int type, MarketMyQuestion question) {
            this.type = type;
            this.question = question;
        }
    }

    public interface APIDone {
        void startAPI();
        void endAPI(DefaultMetaBean bean);
    }

    /**
     * Status filter sent with each request and shown in the menu row; MenuDoUI replaces it.
     */
    private String status = "no-answer";
    private int page = 1;
    private boolean loading = false;
    private boolean done = false;
    /**
     * Bumped per request so LoadUI can tell whether its reply is still the latest one.
     */
    private int requestSerial = 0;

    private ArrayList<HolderType> holders;

    public MyQAAdapter(Activity ac, APIDone apiDone, MyQAModel model, String mode) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        api = new MarketGetAPIV6(ac);

        holders = getHolders();

        this.mode = mode;

    }

    @Override
    public int getItemCount() {
        return holders != null ? holders.size() : 0;
    }
    @Override
    public int getItemViewType(int position) {
        int type = position;

        if (ac == null) {
            return type;
        }
        if (holders != null && holders.size() > position) {
            type = holders.get(position).type;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (ac == null || holder == null) {
            return;
        }

        HolderType holderType = holders.get(position);
        
        if (holder instanceof MoreViewHolder) {
            new MoreViewController(ac, (MoreViewHolder)holder, new MenuDoUI()).fillData(status);
        }
        else if (holder instanceof MyQAViewHolder) {
            new MyQAViewController(ac, (MyQAViewHolder)holder, this).fillData(holderType.question, mode);
        }

        // load the next page when the second-to-last item is bound
        if (holders.size() == position + 2
                && !done
                && !loading
        ) {
            getList(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (ac == null) {
            return null;
        }

        switch (viewType) {
            case TYPE_MENU:
                return MoreViewHolder.newInstance(ac, parent);
            case TYPE_QUESTION:
                return MyQAViewHolder.newInstance(ac, parent);
            default:
                break;
        }

        return null;
    }

    /**
     * Rebuilds the row list from the model; a null question list still yields the single menu row.
     */
    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> values = new ArrayList<>();
        values.add(new HolderType(TYPE_MENU));

        ArrayList<MarketMyQuestion> questions = model.getQuestions();
        for (int i = 0; questions != null && i < questions.size(); i++) {
            MarketMyQuestion question = questions.get(i);
            values.add(new HolderType(TYPE_QUESTION, question));
        }
        return values;
    }

    public void getList(boolean isNew) {
        // A fresh load (isNew) clears done and restarts at page 1; a continuation keeps both.
        done = !isNew && done;
        page = !isNew ? page : 1;

        apiDone.startAPI();
        // Incremented before LoadUI is constructed, so the new LoadUI captures this request's
        // serial.
        requestSerial++;
        // The loading flag is set here, so binding the trigger row again before the response
        // arrives does not send the same page twice.
        loading = true;
        api.getMyQuestionList(page, 0L, mode, status, new LoadUI());

        // Runs after the request is sent but before page is advanced, so the reported p is the
        // page just requested.
        screenName();
    }

    public class MenuDoUI extends UtilTextDoUI {
        public MenuDoUI() {
            super();
        }

        @Override
        public void onNext(String status) {
            super.onNext(status);
            if (ac == null || TextUtils.isEmpty(status)) {
                return;
            }
            // A new status restarts paging, so the model's list is replaced by page 1 of the new
            // filter.
            MyQAAdapter.this.status = status;
            getList(true);
        }
    }
    private class LoadUI extends UtilDoUI {
        /**
         * Captured when the request is created, after getList has incremented requestSerial.
         */
        private final int serial = requestSerial;

        @Override
        public void onNext(DefaultMetaBean bean) {
            // A reply to a request that a later getList call replaced is ignored.
            if (serial != requestSerial) {
                return;
            }

            MarketMyQuestions value = bean instanceof MarketMyQuestions ? (MarketMyQuestions) bean : null;
            int code = RetrofitToolsV6.getCheckCode(bean);

            // Any code other than 200 leaves the model unchanged and sets done, which stops the
            // bind-triggered paging until a fresh load.
            if (code == 200) {
                model.setResponse(page, value);
            }
            else {
                done = true;
            }
            // page is advanced even on failure; loading is cleared only by the reply to the latest
            // request, since stale replies return above.
            holders = getHolders();

            loading = false;
            page++;
            apiDone.endAPI(bean);
        }

        @Override
        public void onComplete() {
            // Not gated by the serial, so a stale reply's completion also redraws using the
            // current rows.
            notifyDataSetChanged();
        }
    }

    private void screenName() {

        // Reports the screen to MarketGA with the page, plus mode and status when they are
        // non-empty.
        HashMap<String, String> params = new HashMap<>();
        params.put("p", String.valueOf(page));

        if (!TextUtils.isEmpty(mode)) {
            params.put("mode", String.valueOf(mode));
        }
        if (!TextUtils.isEmpty(status)) {
            params.put("status", String.valueOf(status));
        }

        MarketGA.SendScreenName(ac, "/my_qa", params);
    }
}
