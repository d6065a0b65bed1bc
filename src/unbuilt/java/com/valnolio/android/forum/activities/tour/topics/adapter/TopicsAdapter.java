/*
 * Pages through one category's topics: it requests pages from TourGetAPIV6 and fills a shared
 * TopicsModel, which also drives the item count and binding. Rows whose type is AD_LIST1, AD_LIST2
 * or AD_LIST3 become ad holders, each with its own ad unit, and all other rows become topic cells.
 * Binding a row ten from the end requests the next page. LoadTopics callbacks clear the loading
 * flag, advance the offset and notify the APIDone host, and only the most recent request may
 * change the list.
 */
package com.valnolio.android.forum.activities.tour.topics.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ADViewController;
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder;
import com.valnolio.android.forum.activities.tour.entities.CategoryBean;
import com.valnolio.android.forum.activities.tour.entities.TopicBean;
import com.valnolio.android.forum.activities.tour.entities.TopicsBean;
import com.valnolio.android.forum.activities.tour.home.viewholder.TopicViewHolder;
import com.valnolio.android.forum.activities.tour.topics.TopicsFragment;
import com.valnolio.android.forum.activities.tour.topics.model.TopicsModel;
import com.valnolio.android.forum.activities.tour.topics.viewcontroller.TopicsViewController;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.TourGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.TourGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.HashMap;

public class TopicsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Host callbacks around each request: startAPI with the page offset before the call, and
     * endAPI with the response bean after it.
     */
    public interface APIDone {
        void startAPI(int offset);
        void endAPI(DefaultMetaBean metaBean);
    }

    private final Activity ac;
    private final TourGetAPIV6 api;
    private final APIDone apiDone;
    private final TopicsModel model;
    private final AdTools adTools;

    private long cid = 0;
    private CategoryBean category = null;
    /**
     * loading blocks overlapping load-more requests; done stops paging after a non-200 response;
     * offset is the next page to fetch, starting at 1.
     */
    private boolean loading = false;
    private boolean done = false;
    private int offset = 1;
    /**
     * The only request whose callbacks are accepted; an older LoadTopics compares unequal and its
     * results are dropped.
     */
    private LoadTopics currentLoad;


    public TopicsAdapter(final Activity ac, APIDone apiDone, TopicsModel model, long cid, CategoryBean category, AdTools adTools) {
        this.ac = ac;
        this.api = new TourGetAPIV6(ac);
        this.apiDone = apiDone;
        this.model = model;
        this.cid = cid;
        this.category = category;
        this.adTools = adTools;
    }

    public void getList(boolean isReset) {
        // A reset reopens paging at page 1; otherwise offset and done carry on, so after pages 1
        // to 3 have arrived a load-more asks for page 4.
        this.done = isReset ? false : this.done;
        this.offset = isReset ? 1 : this.offset;

        loading = true;
        this.apiDone.startAPI(this.offset);

        // Replacing currentLoad makes any earlier in-flight request stale, so if a refresh starts
        // during a load-more, only the refresh's result gets through.
        currentLoad = new LoadTopics();
        this.api.getList(this.cid, this.category, this.offset, currentLoad);

        // The screen report carries the offset of the page just requested.
        screenName(this.offset);
    }

    private void screenName(int offset) {
        // Keys p and c carry the page offset and cid.
        HashMap<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(offset));
        map.put("c", String.valueOf(this.cid));

        TourGA.SendScreenName(this.ac, null, map);
    }


    @Override
    public int getItemViewType(int position) {
        // A missing model or entry maps to MEDIA, as does any type string other than the three ad
        // markers.
        TopicBean topicBean = (this.model != null) ? this.model.getList(position) : null;
        if (topicBean != null && !TextUtils.isEmpty(topicBean.getType())) {
            String type = topicBean.getType();
            switch (type) {
                case "AD_LIST1": return TopicsFragment.AD1;
                case "AD_LIST2": return TopicsFragment.AD2;
                case "AD_LIST3": return TopicsFragment.AD3;
                default: return TopicsFragment.MEDIA;
            }
        }

        return TopicsFragment.MEDIA;
    }

    @Override
    public int getItemCount() {
        return this.model.getList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (this.ac == null) return;

        // Uses the holder's layout position, not the position argument, to pick the model entry
        // and to test the load-more threshold.
        int offsetPosition = holder.getLayoutPosition();

        if (holder instanceof TopicViewHolder) {
            TopicViewHolder myHolder = ((TopicViewHolder) holder);
            TopicsViewController viewController = new TopicsViewController(this.ac, myHolder);
            viewController.fillData(this.model.getList(offsetPosition));
        }
        else if (holder instanceof ADViewHolder){
            ADViewHolder myHolder = ((ADViewHolder) holder);
            ADViewController adv = new ADViewController(this.ac, myHolder);
            // Ad rows are filled from adTools alone; the topic entry at this position is not read.
            adv.fillData(this.adTools);
        }

        // load more when 10 items before the end
        if (this.model.getList().size() == offsetPosition + 10 && !done && !loading)
            getList(false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            // Each ad type gets its own ad unit string resource, and the false flag is passed
            // unchanged to ADViewHolder.
            case TopicsFragment.AD1: return ADViewHolder.newInstance(this.ac, parent, R.string.banner_dfp_ad_unit_id_tour_gold1, false);
            case TopicsFragment.AD2: return ADViewHolder.newInstance(this.ac, parent, R.string.banner_dfp_ad_unit_id_tour_gold2, false);
            case TopicsFragment.AD3: return ADViewHolder.newInstance(this.ac, parent, R.string.banner_dfp_ad_unit_id_tour_gold3, false);
            // MEDIA and any unknown type code fall through to a topic cell.
            default: return TopicViewHolder.newInstance(this.ac, parent);
        }
    }



    private class LoadTopics extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean bean) {
            // Only the most recently started request may update the list.
            if (this != currentLoad) return;
            TopicsBean listBean = (bean instanceof TopicsBean) ? (TopicsBean)bean : null;

            // With any status other than 200 no items are added, yet the offset still advances and
            // endAPI still runs below.
            if (RetrofitToolsV6.getCheckCode(bean) != 200) { // 無法撈取資料, 表示這個page load完畢
                done = true;
            }
            else { // 撈取資料後塞進model
                if (listBean.getResponse() != null) {
                    TopicsBean.Topics topics = listBean.getResponse().getTopics();

                    // Only page 1 clears the model first, so a refresh does not keep the old
                    // topics; later pages go to setTopics on top of what is already there.
                    if (offset == 1) model.clearTopics();
                    model.setTopics(ac, topics != null ? topics.getItems() : null);
                }
            }

            // seek to next step
            loading = false;
            // The offset advances even after a failed page: a failure on page 2 leaves offset 3,
            // and with done set only getList(true) fetches again.
            offset++;

            apiDone.endAPI(bean);
        }

        @Override
        public void onComplete() {
            if (this != currentLoad) return;
            // The view is refreshed only in onComplete, and a stale request skips it just as it
            // skips onNext.
            TopicsAdapter.this.notifyDataSetChanged();
        }

    }

}
