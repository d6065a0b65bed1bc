/*
 * Feeds the single special event grid. getList calls startAPI on the fragment, asks ForumGetAPIV6
 * for the event with the model's id and logs the screen through MarketGA. LoadUI.onNext stores the
 * event in the model when the response is a SpecialEvent with check code 200. It then rebuilds the
 * list with the model's group first and its items after, and calls endAPI; onComplete then
 * refreshes the RecyclerView. Rows holding a SpecialEventItem become title rows filled by
 * GroupViewController; all others are content rows filled by ItemViewController.
 */
package com.valnolio.android.forum.activities.special_event.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.special_event.model.SpecialEventModel;
import com.valnolio.android.forum.activities.special_event.viewcontroller.GroupViewController;
import com.valnolio.android.forum.activities.special_event.viewcontroller.ItemViewController;
import com.valnolio.android.forum.activities.special_event.viewholder.GroupViewHolder;
import com.valnolio.android.forum.activities.special_event.viewholder.ItemViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.SpecialEvent;
import com.valnolio.android.forum.bean.SpecialEventItem;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;
import java.util.HashMap;

public class SpecialEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type numbers shared with SpecialEventFragment, whose span lookup gives TYPE_TITLE both
     * grid columns.
     */
    public static final int TYPE_TITLE = 1000;
    public static final int TYPE_CONTENT = 1001;

    private final SpecialEventModel model;
    private final Activity ac;
    private final ForumGetAPIV6 api;
    /**
     * Mixed rows: index 0 is the group entry from the model and the rest are its items once a
     * response is handled; empty until then.
     */
    private ArrayList<Object> list;
    private final UtilDone utilDone;
    private final long id;

    public SpecialEventAdapter(Activity ac, final UtilDone utilDone, SpecialEventModel model) {
        this.ac = ac;
        this.utilDone = utilDone;
        this.api = new ForumGetAPIV6(ac);
        this.model = model;
        this.id = model.getId();
        this.list = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return UtilTools.getSize(list, 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the end give null, which falls through to TYPE_CONTENT instead of
        // throwing.
        Object obj = getItemCount() > position ? list.get(position) : null;
        if(obj instanceof SpecialEventItem){
            return TYPE_TITLE;
        }
        return TYPE_CONTENT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (null == ac || null == holder) {
            return;
        }

        Object obj = list.get(position);

        if (holder instanceof GroupViewHolder) {
            // A row whose object does not match the holder's type is passed to the controller as
            // null.
            new GroupViewController(ac, (GroupViewHolder) holder).fillData(obj instanceof SpecialEventItem ? (SpecialEventItem) obj : null);
        }else if(holder instanceof ItemViewHolder){
            new ItemViewController(ac, (ItemViewHolder) holder).fillData(obj instanceof PopularTopicsNewsItem ? (PopularTopicsNewsItem) obj : null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (null == ac) {
            return null;
        }

        switch (viewType){
            case TYPE_TITLE:
                return GroupViewHolder.newInstance(ac, parent);
            case TYPE_CONTENT:
                return ItemViewHolder.newInstance(ac, parent);
        }

        // Any other view type yields null.
        return null;
    }

    public void getList() {
        utilDone.startAPI();
        // Each request gets a new LoadUI, whose callbacks replace this adapter's list.
        api.getSpecialEvent(id, new LoadUI());

        HashMap<String,String> data = new HashMap<>();
        data.put("id", String.valueOf(id));
        MarketGA.SendScreenName(ac, null, data);
    }

    private class LoadUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean object) {

            SpecialEvent try_cast = object instanceof SpecialEvent? (SpecialEvent)object: null;

            int code = RetrofitToolsV6.getCheckCode(object);

            // On a response of another type or another check code, the model is left untouched,
            // and the list below is still rebuilt from what it already held.
            if(null != try_cast && code == 200){
                SpecialEventItem response = try_cast.getSpecialEventItem();
                model.setResponse(response);
            }

            // The list is replaced here, but the RecyclerView learns of it only when onComplete
            // calls notifyDataSetChanged, after endAPI has run.
            list = new ArrayList<>();
            list.add(model.getGroup());
            list.addAll(model.getItems());
            utilDone.endAPI(object);
        }

        @Override
        public void onComplete() {
            notifyDataSetChanged();
        }

    }
}
