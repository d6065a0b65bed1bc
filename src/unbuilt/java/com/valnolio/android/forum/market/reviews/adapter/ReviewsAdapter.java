/*
 * Pages through a user's reviews and shows each one as a row. getList requests the current page
 * and tells the fragment through APIDone.startAPI. The LoadUI callback stores the reply in the
 * shared model and rebuilds the holder list from the model's full list. It then advances the page
 * and reports endAPI, and onComplete redraws the rows. Binding the second-to-last row fetches the
 * next page unless paging is done or a request is running. A serial number makes replies to
 * replaced requests drop out.
 */
package com.valnolio.android.forum.market.reviews.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ReviewItem;
import com.valnolio.android.forum.bean.Reviews;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.reviews.model.ReviewsModel;
import com.valnolio.android.forum.market.reviews.viewcontroller.ReviewsViewController;
import com.valnolio.android.forum.market.reviews.viewholder.ReviewsViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int TYPE_REVIEW = 1001;

    private final Activity ac;
    private final ReviewsAdapter.APIDone apiDone;

    private final ReviewsModel model;
    private final MarketGetAPIV6 api;

    /**
     * Rebuilt from the model after every accepted reply, with one entry per row.
     */
    private ArrayList<HolderType> holders;

    /**
     * The page that the next request asks for. It is reset to 1 on refresh and advanced after each
     * accepted reply.
     */
    private int page = 1;
    private boolean loading = false;
    /**
     * Set when a reply's check code is not 200, which stops automatic loading until a refresh.
     */
    private boolean done = false;
    private int requestSerial = 0;

    private final String type;
    private final long userId;

    public ReviewsAdapter(Activity ac, ReviewsAdapter.APIDone apiDone, ReviewsModel model, String type, long userId) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        api = new MarketGetAPIV6(ac);
        this.type = type;
        this.userId = userId;
        holders = getHolders();
    }

    @Override
    public int getItemCount() {
        if (holders != null) {
            return holders.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (ac == null || holder == null) {
            return;
        }

        HolderType hT = holders.get(position);

        if (holder instanceof ReviewsViewHolder) {
            ReviewsViewHolder h = (ReviewsViewHolder) holder;
            ReviewsViewController vc = new ReviewsViewController(ac, h);
            vc.fillData(hT.review);
        }

        // With 10 rows, binding position 8 requests the next page.
        if (holders.size() == position + 2 && !done && !loading) {
            getList(false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are row positions (see getItemViewType), so viewType indexes holders
        // directly. An index out of range yields null.
        if (ac == null || holders == null || holders.size() <= viewType) {
            return null;
        }

        RecyclerView.ViewHolder holder;
        HolderType h = holders.get(viewType);

        switch (h.type) {
            case TYPE_REVIEW:
                holder = ReviewsViewHolder.newInstance(ac, parent, h.type);
                break;
            default:
                holder = null;
                break;
        }

        return holder;
    }

    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> holders = new ArrayList<>();

        ArrayList<ReviewItem> reviews = model.getReviews();

        for ( int i = 0 ; reviews != null && i < reviews.size() ; i++ ) {
            ReviewItem r = reviews.get(i);
            HolderType hT = new HolderType(TYPE_REVIEW, r);

            holders.add(hT);
        }

        return holders;
    }

    public void getList(boolean refresh) {
        done = !refresh && done;             // refresh 時從第一頁重新載入
        page = refresh ? 1 : page;
        loading = true;

        apiDone.startAPI();
        // Incremented before the LoadUI on the next line is constructed, so that callback captures
        // the new value.
        requestSerial++;
        api.getReviewsList(userId, type, page, new LoadUI());

        // Sends the requested page as p, plus the type when it is non-empty, for each request.
        HashMap<String, String> params = new HashMap<>();
        params.put("p", String.valueOf(page));

        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }

        MarketGA.SendScreenName(ac, null, params);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, which lets onCreateViewHolder find the row's
        // HolderType.
        return position;
    }

    public interface APIDone {
        void startAPI();

        void endAPI(DefaultMetaBean response);
    }

    private class LoadUI extends UtilDoUI {
        /**
         * Captured when getList constructs the callback.
         */
        private final int serial = requestSerial;

        @Override
        public void onNext(DefaultMetaBean response) {
            // A reply to a request that a later getList call replaced is ignored.
            if (serial != requestSerial) {
                return;
            }
            Reviews r;

            if (response instanceof Reviews) {
                r = (Reviews) response;
            } else {
                r = null;
            }

            int checkCode = RetrofitToolsV6.getCheckCode(response);
            // Any other code ends paging, and the model keeps what it already had.
            if (checkCode == 200) {
                // page is still the requested page here, because it is only advanced below. A
                // reply for page 1 therefore replaces the list.
                model.setResponse(page ,r);
            } else {
                done = true;
            }

            holders = getHolders();

            loading = false;
            // Advanced even after a failed check code, so after page 1's reply the next
            // getList(false) asks for page 2.
            page++;

            apiDone.endAPI(response);
        }

        @Override
        public void onComplete() {
            // Redraws every row from the holders list that onNext rebuilt.
            notifyDataSetChanged();
        }
    }

    private class HolderType {
        int type;
        ReviewItem review;

        HolderType(int type, ReviewItem review) {
            this.type = type;
            this.review = review;
        }
    }
}
