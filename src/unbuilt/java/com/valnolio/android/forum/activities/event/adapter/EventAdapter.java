/*
 * Holds the event list for one year, fetches it and binds header and event rows. getList stores
 * the filter, calls startAPI on the UtilDone callback and requests that year's events. The LoadUI
 * callback stores the items in the shared EventModel with a blank Event in front, reports endAPI
 * and, on completion, redraws the whole list. Row type depends on whether an item's id is empty,
 * so the blank first item becomes the header and is bound with the filter; every other item is
 * bound as an event card. The list starts empty and is replaced only when a successful response
 * carries events.
 */
package com.valnolio.android.forum.activities.event.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.event.interfaces.FilterInterface;
import com.valnolio.android.forum.activities.event.model.EventModel;
import com.valnolio.android.forum.activities.event.viewcontroller.EventHeaderViewController;
import com.valnolio.android.forum.activities.event.viewcontroller.EventViewController;
import com.valnolio.android.forum.activities.event.viewholder.EventHeaderViewHolder;
import com.valnolio.android.forum.activities.event.viewholder.EventViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.Event;
import com.valnolio.android.forum.bean.EventList;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;
import java.util.HashMap;

public class EventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity ac;
    private final UtilDone utilDone;
    private final ForumGetAPIV6 api;
    private final EventModel model;
    private FilterInterface filterInterface = null;
    /**
     * View type values; the fragment's span lookup compares against TYPE_HEADER to give the header
     * the full width.
     */
    public static final int TYPE_HEADER = 1000;
    public static final int TYPE_EVENT = 1001;

    /**
     * Starts empty, so getItemCount is 0 until the first load; initItem then swaps in the model's
     * list.
     */
    private ArrayList<Event> list;

    public EventAdapter(final Activity activity, UtilDone utilDone, EventModel model) {
        this.ac = activity;
        this.utilDone = utilDone;
        this.model = model;
        api = new ForumGetAPIV6(activity);
        list = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        if (list != null) return list.size();
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With no activity or an out-of-range position this falls back to TYPE_EVENT, so the span
        // lookup gets 1 instead of an index error.
        if (ac == null || getItemCount() == 0 || getItemCount() <= position) return TYPE_EVENT;
        // Any item with an empty id counts as a header; the one initItem inserts at index 0 is
        // such an item.
        if (TextUtils.isEmpty(list.get(position).getId())) {
            return TYPE_HEADER;
        } else {
            return TYPE_EVENT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (ac == null || holder == null) return;
        Event bean = list.get(position);
        if (holder instanceof EventViewHolder) {
            new EventViewController(ac, (EventViewHolder) holder).fillData(bean);
        } else if (holder instanceof EventHeaderViewHolder) {
            // The header gets the filter stored by getList; rows exist only after a load that
            // getList started, so it has been set by then.
            new EventHeaderViewController(ac, (EventHeaderViewHolder) holder).fillData(filterInterface);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (ac == null) return null;
        if (viewType == TYPE_HEADER) {
            return EventHeaderViewHolder.newInstance(ac, parent);
        } else {
            return EventViewHolder.newInstance(ac, parent);
        }
    }

    public void getList(final FilterInterface filterInterface) {
        this.filterInterface = filterInterface;
        // Called before the request so the loading spinner shows for the whole time the call runs.
        utilDone.startAPI();
        // The year goes out as text, e.g. 2025 becomes "2025".
        api.getTopicEventList(String.valueOf(filterInterface.getYear()), new LoadUI());
        final HashMap<String, String> query = new HashMap<>();
        ForumGA.SendScreenName(ac, null, query);
    }

    private class LoadUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean meta) {
            EventList bean = null;
            if (meta instanceof EventList) {
                bean = (EventList) meta;
            }
            // Items are kept only for an EventList with check code 200; otherwise the old list
            // stays, and endAPI still runs so the spinner hides and the empty page can show.
            if ((RetrofitToolsV6.getCheckCode(meta) == 200) && (bean != null)) {
                initItem(bean);
            }
            utilDone.endAPI(meta);
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onComplete() {
            // The whole list is redrawn because initItem swaps in a new list instead of changing
            // single rows.
            notifyDataSetChanged();
        }

        private void initItem(EventList bean) {
            // If any level of the response is missing, the previous list is kept unchanged.
            if ((bean == null) || (bean.getResponse() == null) || (bean.getResponse().getEvents() == null))
                return;
            ArrayList<Event> datas = bean.getResponse().getEvents().getItems();
            // an empty Event (no id) at the top is shown as the header row
            datas.add(0, new Event());
            // Stored in the model so the fragment's endAPI can test it for emptiness; e.g. 12
            // events from the server become 13 rows, the header plus 12 cards.
            model.setList(datas);
            list = model.getList();
        }
    }
}
