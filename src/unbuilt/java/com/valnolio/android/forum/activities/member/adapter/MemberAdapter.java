/*
 * Pages a member's posts, topics or messages into a RecyclerView. Which list it loads depends on
 * the action string, and banner ad placeholder rows are mixed in. getList sends a request through
 * UsersGetAPIV6 with a LoadUI callback; LoadUI merges the page into MemberModel, advances offset,
 * and then notifies the adapter. Binding the second-to-last row asks for the next page. Each row
 * is filled later on the main thread by ItemLoader, through an Rx Observable. The renew, loading,
 * done and offset fields are shared by getList, LoadUI and getItemViewType, so a request has to
 * finish before its flags are trusted.
 */
package com.valnolio.android.forum.activities.member.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.member.model.MemberModel;
import com.valnolio.android.forum.activities.topiclist.interfaces.ClickInterface;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.activities.topiclist.tools.TransformTools;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ADViewController;
import com.valnolio.android.forum.activities.topiclist.viewcontroller.ListingViewController;
import com.valnolio.android.forum.activities.topiclist.viewholder.ADViewHolder;
import com.valnolio.android.forum.activities.topiclist.viewholder.ListingViewHolder;
import com.valnolio.android.forum.activities.topiclist.viewholder.LoadMoreViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.ForumTopics;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicsFeaturedListItem;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.UsersGetAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MemberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ClickInterface {
    private final MemberModel model;
    private final APIDone apiDone;
    private final Activity ac;

    /**
     * Topic and load-more rows use these small constants as view types. Ad rows use their ad unit
     * string resource id as the view type instead.
     */
    private final int TYPE_TOPIC_ITEM = 1000;
    private final int TYPE_LOAD_MORE_ITEM = 1001;

    /**
     * renew makes the next onComplete redraw the whole list, loading blocks a second page request,
     * done stops paging after a response that is not 200, and offset is the 1-based page to
     * request next.
     */
    private boolean renew = true;
    private boolean loading = false;
    private boolean done = false;
    private int offset = 1;
    private String action = "posts";
    private boolean isShowAD = false;
    private int clickPosition = 0;
    private final AdTools adTools;

    private final UsersGetAPIV6 getApi;

    public MemberAdapter(Activity ac, APIDone apiDone, MemberModel model, String action, AdTools addTools) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        getApi = new UsersGetAPIV6(ac);
        this.action = action;
        this.adTools = addTools;
        // The ad setting is read once, so a change in KeepParamTools shows only in a new adapter.
        isShowAD = KeepParamTools.isShowAD(ac);
    }

    @Override
    public int getItemCount() {
        return model.getList().size();
    }

    /**
     * Ad placeholder items carry their ad unit resource id in m01type, and that value is returned
     * unchanged as the view type. The load-more row appears only on the last index while a page is
     * loading and the list holds at least 12 items. For example, 12 items, loading, and position
     * 11 give TYPE_LOAD_MORE_ITEM. A null bean gives -1 and falls through to a topic row.
     */
    @Override
    public int getItemViewType(int position) {
        PopularTopicsTopicsItem bean = model.getItemBean(position);
        int m01type = bean != null ? bean.getM01type() : -1;

        if (m01type == R.string.banner_dfp_ad_unit_id_320x100_1
                || m01type == R.string.banner_dfp_ad_unit_id_320x100_2
                || m01type == R.string.banner_dfp_ad_unit_id_320x100_3) {
            return m01type;
        } else {
            int size = model.getList().size() - 1;
            if (loading && m01type != -1 && size > 10 && size == position)
                return TYPE_LOAD_MORE_ITEM;
            else
                return TYPE_TOPIC_ITEM;
        }
    }

    /**
     * The item is taken from the holder's layout position, not from the position argument. Binding
     * the second-to-last row (a list of 20 binding index 18) calls getList(false) unless paging is
     * done or a page is already loading.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int layoutPosition = holder.getLayoutPosition();

        if (ac == null)
            return;

        PopularTopicsTopicsItem bean = model.getItemBean(layoutPosition);
        // Ad holders are filled after 10 ms and all other holders with no delay. Both paths still
        // go through observeOn, so the filling always runs in a later main-thread pass, not inside
        // this bind.
        long delayTime = 0;
        if (holder instanceof ADViewHolder) {
            delayTime = 10;
        }

        Observable.just(layoutPosition)
                .delay(delayTime, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ItemLoader(holder, bean));

        // 底線就是待載入的畫面的View 必塞在尾端浪費空間的緣故
        if (model.getList().size() == (layoutPosition + 2) && !done && !loading)
            getList(false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each of the three ad unit ids gets its own ADViewHolder, and the view type is passed
        // along as that holder's ad unit. Every other type apart from load-more becomes a listing
        // row.
        if (viewType == TYPE_LOAD_MORE_ITEM) {
            return LoadMoreViewHolder.newInstance(ac, parent);
        } else if (viewType == R.string.banner_dfp_ad_unit_id_320x100_1
                || viewType == R.string.banner_dfp_ad_unit_id_320x100_2
                || viewType == R.string.banner_dfp_ad_unit_id_320x100_3) {
            return ADViewHolder.newInstance(ac, parent, viewType, true);
        } else {
            return ListingViewHolder.newInstance(ac, parent);
        }
    }

    /**
     * Listing controllers are given this adapter as their click interface, so a tap records its
     * row here for onResume.
     */
    public void clickView(View view, int position) {
        clickPosition = position;
    }

    // 返回時更新先前點擊的項目
    public void onResume() {
        // The bound check skips the refresh when the list has shrunk below the stored position
        // since the click.
        if (getItemCount() > clickPosition) {
            notifyItemChanged(clickPosition);
        }
    }

    /**
     * Carries the holder and the bean captured at bind time, and fills the holder when the delayed
     * Observable emits. Listing rows are told "messages" only for the messages action and "users"
     * for every other action. Ad rows get the shared AdTools.
     */
    public class ItemLoader implements Consumer<Integer> {
        private final RecyclerView.ViewHolder viewHolder;
        private final PopularTopicsTopicsItem item;

        public ItemLoader(RecyclerView.ViewHolder viewHolder, PopularTopicsTopicsItem item) {
            this.viewHolder = viewHolder;
            this.item = item;
        }

        @Override
        public void accept(Integer position) {
            if (ac == null)
                return;

            if (viewHolder instanceof ListingViewHolder) {
                ListingViewHolder viewHolder = (ListingViewHolder) this.viewHolder;
                ListingViewController controller = new ListingViewController(ac, viewHolder, MemberAdapter.this, position);
                String named = "messages".equals(action) ? "messages" : "users";
                controller.fillData(item, named);

            } else if (viewHolder instanceof ADViewHolder) {
                ADViewHolder viewHolder = (ADViewHolder) this.viewHolder;
                ADViewController controller = new ADViewController(ac, viewHolder);
                controller.fillData(adTools);
            }
        }
    }


    /**
     * Page 1 is not reported. Later pages send the current offset as p together with the action.
     */
    private void screenName() {
        if (offset <= 1)
            return;

        HashMap<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(offset));
        map.put("action", action);
        ForumGA.SendScreenName(ac, "/member", map);
    }

    /**
     * A renew clears done and restarts at page 1. A plain load keeps both, so once done is set
     * only a renew can page again. A stored member_sort of exactly "replytime" sorts by reply
     * time, and any other value, or none, gives "topictime". Only the messages request leaves out
     * the member's user id.
     */
    public void getList(boolean isRenew) {
        done = !isRenew && done;
        offset = isRenew ? 1 : offset;
        renew = isRenew;
        loading = true;
        apiDone.startAPI(offset);

        String sorted = "replytime".equals(BasicTools.getStringSP(ac, "member_sort"))
                ? "replytime" : "topictime";

        switch (action) {
            case "posts":
                getApi.getPosts(model.getUserId(), offset, sorted, new LoadUI());
                break;
            case "topics":
                getApi.getTopics(model.getUserId(), offset, sorted, new LoadUI());
                break;
            case "messages":
                getApi.getMessages(offset, sorted, new LoadUI());
                break;
        }

        screenName();
    }

    /**
     * start is taken from the model size when the request is made. It is replaced by initTopics'
     * result after a 200 response with a ForumTopics body. total is read after the merge, and the
     * two bound the inserted range.
     */
    private class LoadUI extends UtilDoUI {
        private int start = model.size();
        private int total = 0;

        @Override
        public void onNext(@io.reactivex.rxjava3.annotations.NonNull DefaultMetaBean data) {
            ForumTopics bean = null;

            if (data instanceof ForumTopics)
                bean = (ForumTopics) data;

            // A code other than 200 ends paging, but offset still advances and endAPI still runs.
            if (RetrofitToolsV6.getCheckCode(data) != 200) {
                done = true;

            } else if (bean != null) {
                start = initTopics(offset, bean);
            }

            total = model.size();
            loading = false;
            offset++;

            apiDone.endAPI(data);
        }

        @Override
        public void onComplete() {
            loading = false;
            // A renew redraws everything because page 1 replaces the list; otherwise the rows
            // from start on are reported as inserted.
            if (renew) {
                renew = false;
                notifyDataSetChanged();
            } else {
                // With start 20 and total 40, rows 20 to 39 are reported as inserted. A failed
                // page leaves start equal to total, so the count is 0.
                notifyItemRangeInserted(start, total - start);
            }
        }

        /**
         * Only the first non-empty source is used: topics, then feed, then news. The result is the
         * index where new rows begin. It is 0 on page 1, which clears the model first, and it is
         * the unchanged model size when the response has no topics, news or feed.
         */
        private int initTopics(int page, ForumTopics bean) {
            int start = 0;
            TopicsFeaturedListItem response = bean.getResponse();

            if (model != null && response != null) {
                if (response.getTopics() == null && response.getNews() == null && response.getFeed() == null) {
                    return model == null ? 0 : model.size();
                }

                start = model.size();
                ArrayList<PopularTopicsTopicsItem> list = null;

                // 討論
                if (response.getTopics() != null && !UtilTools.isEmpty(response.getTopics().getItems())) {
                    list = TransformTools.transformTopics(response.getTopics().getItems());

                    // 訂閱
                } else if (response.getFeed() != null && !UtilTools.isEmpty(response.getFeed().getItems())) {
                    list = TransformTools.transformTopics(response.getFeed().getItems());

                    // 新聞
                } else if (response.getNews() != null && !UtilTools.isEmpty(response.getNews().getItems())) {
                    list = TransformTools.transformNewsToTopics(response.getNews());
                }

                if (page == 1) {
                    model.clear();
                    start = 0;
                }

                addNormalAd(list);
                model.addList(list);

            } else {
                return model == null ? 0 : model.size();
            }
            return start;
        }
    }

    /**
     * The list is changed in place before it reaches the model. Page 1 gets a unit-1 banner at
     * index 0. Later pages with at least 5 items get one at index 2: unit 2 on even pages such as
     * 2, and unit 3 on odd pages such as 3. Shorter pages get none.
     */
    private void addNormalAd(List<PopularTopicsTopicsItem> list) {
        if (list == null || !isShowAD)
            return;

        if (offset == 1) {
            list.add(0, new PopularTopicsTopicsItem(R.string.banner_dfp_ad_unit_id_320x100_1));
            return;
        }

        if (list.size() >= 5) {
            int adPosition = 2;
            int type = (offset % 2) == 0 ? R.string.banner_dfp_ad_unit_id_320x100_2
                    : R.string.banner_dfp_ad_unit_id_320x100_3;

            list.add(adPosition, new PopularTopicsTopicsItem(type));
        }
    }

    /**
     * startAPI gets the page about to be requested. endAPI gets each raw response after it has
     * been merged.
     */
    public interface APIDone {
        void startAPI(int offset);

        void endAPI(DefaultMetaBean bean);
    }
}
