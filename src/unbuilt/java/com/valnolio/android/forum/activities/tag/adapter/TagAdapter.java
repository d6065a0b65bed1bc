/*
 * Pages topics for one tag from the forum API into a RecyclerView, keeping the loaded list in the
 * shared TagModel. getList starts a request for the current page and reports it to the APIDone
 * listener. A LoadUI callback stores the result, advances the page and reports back, and binding
 * the second-to-last row asks for the next page. A generation counter ties each callback to the
 * request that made it, so only the latest request may change state.
 */
package com.valnolio.android.forum.activities.tag.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.tag.model.TagModel;
import com.valnolio.android.forum.activities.tag.viewcontroller.TagViewController;
import com.valnolio.android.forum.activities.tag.viewholder.TagViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.DalmeLio;
import com.valnolio.android.forum.bean.TopicsItem;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity ac;
    private final APIDone apiDone;
    private final TagModel model;
    private final ForumGetAPIV6 api;
    private final int TYPE_TOPIC_ITEM = 1000;
    /**
     * loading blocks overlapping page requests. done stops further paging after a failed response,
     * until the next refresh.
     */
    private boolean loading = false;
    private boolean done = false;
    /**
     * Next page to request. It starts at 1 and rises after each response of the current
     * generation.
     */
    private int offset = 1;
    private int generation = 0;
    private String tag;

    public interface APIDone {
        void startAPI(int page);

        void endAPI(DefaultMetaBean apiBean);
    }

    public TagAdapter(
        Activity ac,
        APIDone apiDone,
        TagModel model,
        String tag
    ) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        this.tag = tag;
        api = new ForumGetAPIV6(ac);
    }

    public void getList(boolean refresh) {
        // A refresh clears done and restarts at page 1; a plain call fetches whatever page offset
        // holds now.
        if (refresh) {
            done = false;
        }
        offset = refresh ? 1 : offset;
        loading = true;
        apiDone.startAPI(offset);
        // Incrementing generation first means any callback still pending from an earlier call no
        // longer matches and is dropped.
        api.getTag(offset, tag, new LoadUI(++generation));
        screenName();
    }

    /**
     * Reports a screen view for the tag listing with the requested page number.
     */
    private void screenName() {
        HashMap<String, String> map = new HashMap<>();
        map.put("p", String.valueOf(offset));
        ForumGA.SendScreenName(ac, "/tag", map);
    }

    @Override
    public int getItemCount() {
        return model.getList().size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_TOPIC_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int pos = holder.getLayoutPosition();
        if (ac == null) {
            return;
        }
        if (holder instanceof TagViewHolder) {
            TagViewHolder viewHolder = (TagViewHolder) holder;
            TagViewController viewController = new TagViewController(ac, viewHolder);
            viewController.fillData(model.getItemBean(pos));
        }
        // Binding the second-to-last row triggers the next page. With 20 rows, position 18
        // qualifies because 20 == 18 + 2.
        if (
            model.getList().size() == (pos + 2) &&
            !done &&
            !loading
        ) {
            getList(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TagViewHolder.newInstance(ac, parent);
    }

    private class LoadUI extends UtilDoUI {

        private final int id;

        LoadUI(int id) {
            this.id = id;
        }

        @Override
        public void onNext(DefaultMetaBean apiBean) {
            // Responses to requests superseded by a later getList are ignored.
            if (id != generation) {
                return;
            }
            DalmeLio dalmeLio = apiBean instanceof DalmeLio ?
                (DalmeLio) apiBean : null;
            TopicsItem itemList = dalmeLio != null &&
                dalmeLio.getResponse() != null ?
                dalmeLio.getResponse().getList() : null;
            // Any non-200 code marks the listing done, so scrolling stops requesting pages; offset
            // still advances below.
            int code = RetrofitToolsV6.getCheckCode(apiBean);
            if (code != 200) {
                done = true;
            } else {
                if (itemList != null) {
                    ArrayList<PopularTopicsTopicsItem> items = itemList.getItems();
                    // Page 1 replaces the model's list, so a refresh discards earlier pages; later
                    // pages append.
                    if (offset == 1) {
                        model.setList(items);
                    } else {
                        model.addList(items);
                    }
                }
            }
            loading = false;
            offset++;
            apiDone.endAPI(apiBean);
        }

        @Override
        public void onComplete() {
            if (id != generation) {
                return;
            }
            // The adapter is redrawn only here on completion, after onNext has already updated the
            // model.
            loading = false;
            notifyDataSetChanged();
        }
    }
}
