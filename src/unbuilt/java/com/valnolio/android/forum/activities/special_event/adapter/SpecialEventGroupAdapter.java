/*
 * Feeds the special event list. getList calls startAPI, requests the event list from ForumGetAPIV6
 * and logs the screen through MarketGA with an empty map. LoadUI.onNext stores the response in the
 * model when it is a SpecialEventList with a response body and check code 200. It then copies the
 * model's items into a new list and calls endAPI; onComplete then refreshes the RecyclerView.
 * Every row is a GroupViewHolder filled by GroupViewController.
 */
package com.valnolio.android.forum.activities.special_event.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.special_event.model.SpecialEventGroupModel;
import com.valnolio.android.forum.activities.special_event.viewcontroller.GroupViewController;
import com.valnolio.android.forum.activities.special_event.viewholder.GroupViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.SpecialEventItem;
import com.valnolio.android.forum.bean.SpecialEventList;
import com.valnolio.android.forum.bean.SpecialEventListItems;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;
import java.util.HashMap;

public class SpecialEventGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final SpecialEventGroupModel model;
    private final Activity ac;
    private final ForumGetAPIV6 api;
    /**
     * Rows copied from the model after each response; empty until the first one arrives.
     */
    private ArrayList<SpecialEventItem> list;
    private final UtilDone utilDone;

    public SpecialEventGroupAdapter(Activity ac, final UtilDone utilDone, SpecialEventGroupModel model) {
        this.ac = ac;
        this.utilDone = utilDone;
        this.api = new ForumGetAPIV6(ac);
        this.model = model;
        this.list = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return UtilTools.getSize(list, 0);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (null == ac || null == holder) {
            return;
        }

        SpecialEventItem item = list.get(position);

        // Null entries are left unbound, so a recycled holder keeps whatever it showed before.
        if(null != item){
            if (holder instanceof GroupViewHolder) {
                new GroupViewController(ac, (GroupViewHolder) holder).fillData(item);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (null == ac) {
            return null;
        }

        // There is only one row type, so viewType is not checked.
        return GroupViewHolder.newInstance(ac, parent);
    }

    public void getList() {
        utilDone.startAPI();
        api.getSpecialEventList(new LoadUI());

        HashMap<String,String> data = new HashMap<>();
        MarketGA.SendScreenName(ac, null, data);
    }

    private class LoadUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean object) {

            SpecialEventList try_cast = object instanceof SpecialEventList? (SpecialEventList)object: null;

            int code = RetrofitToolsV6.getCheckCode(object);

            // Any other response leaves the model unchanged, and the list below is rebuilt from
            // its previous items.
            if(null != try_cast && null != try_cast.getResponse() && code == 200){
                // This local variable shadows the adapter's list field; the field is reassigned
                // only after the if block.
                SpecialEventListItems list = try_cast.getResponse().getSpecialEvent();
                model.setResponse(list);
            }

            list = new ArrayList<>();
            list.addAll(model.getItems());
            utilDone.endAPI(object);
        }

        @Override
        public void onComplete() {
            notifyDataSetChanged();
        }

    }
}
