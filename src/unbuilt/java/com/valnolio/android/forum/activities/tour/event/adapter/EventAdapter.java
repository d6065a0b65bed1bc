/*
 * Loads one event's topic list and binds each topic into a TopicViewHolder. getList notifies the
 * host through startAPI, asks the API for page 1 of the event's list and logs a screen view.
 * LoadTopics stores the result in the shared model, reports back through endAPI and refreshes the
 * rows when the stream completes. The item count and binding read the model directly, so the rows
 * reflect whatever list it holds.
 */
package com.valnolio.android.forum.activities.tour.event.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.tour.entities.TopicsBean;
import com.valnolio.android.forum.activities.tour.event.model.EventModel;
import com.valnolio.android.forum.activities.tour.home.viewholder.TopicViewHolder;
import com.valnolio.android.forum.activities.tour.topics.viewcontroller.TopicsViewController;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.TourGA;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.TourGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.HashMap;

public class EventAdapter extends RecyclerView.Adapter<TopicViewHolder> {
    private final Activity ac;
    private final APIDone apiDone;
    private final EventModel model;
    private final TourGetAPIV6 api;
    private final long id;

    public EventAdapter(Activity activity, APIDone apiDone, EventModel model, long id) {
        this.ac = activity;
        this.api = new TourGetAPIV6(activity);
        this.apiDone = apiDone;
        this.model = model;
        this.id = id;
    }

    public void getList(boolean swipe) {
        apiDone.startAPI(1);
        api.getSpecialList(id, 1, new LoadTopics());
        screenName(1);
    }

    private void screenName(int page) {
        HashMap<String, String> params = new HashMap<>();
        // For id 42 on page 1, the screen event carries p as "1" and id as "42".
        params.put("p", String.valueOf(page));
        params.put("id", String.valueOf(id));
        TourGA.SendScreenName(ac, null, params);
    }

    @Override
    public int getItemCount() {
        return model.getList().size();
    }

    @Override
    public void onBindViewHolder(TopicViewHolder viewHolder, int i) {
        // The holder's layout position indexes the model, and a new TopicsViewController fills the
        // row each time it is bound.
        int position = viewHolder.getLayoutPosition();
        if (ac == null) {
            return;
        }
        TopicsViewController controller = new TopicsViewController(ac, viewHolder);
        controller.fillData(model.getList(position));
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return TopicViewHolder.newInstance(ac, viewGroup);
    }

    private class LoadTopics extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean defaultBean) {
            TopicsBean bean = defaultBean instanceof TopicsBean ? (TopicsBean) defaultBean : null;
            // The model is replaced only on a 200 check code with a non-null response. When that
            // response has no topics, the model is set to null.
            if (RetrofitToolsV6.getCheckCode(defaultBean) == 200 && bean.getResponse() != null) {
                TopicsBean.Topics list = bean.getResponse().getTopics();
                model.setTopics(list != null ? list.getItems() : null);
            }
            // endAPI also runs after a failed response, so the host can hide its progress and show
            // its error states.
            apiDone.endAPI(defaultBean);
        }

        @Override
        public void onComplete() {
            // Rows are redrawn once the stream completes, after onNext has updated the model.
            notifyDataSetChanged();
        }
    }

    public interface APIDone {

        void startAPI(int which);

        void endAPI(DefaultMetaBean bean);
    }
}
