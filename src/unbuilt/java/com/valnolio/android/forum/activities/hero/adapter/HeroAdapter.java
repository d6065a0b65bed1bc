/*
 * Shows a header row followed by one row per recommended topic, and reloads those topics for a
 * chosen year and month. Row content comes from the holders list, which is rebuilt from the
 * HeroModel at construction and after each response; each entry carries a view type and, for topic
 * rows, the topic. getList records the filter, signals the UtilDone host through startAPI and
 * issues the request; LoadUI passes the response to the model on a 200 check code, rebuilds
 * holders, calls endAPI, and on completion refreshes the whole list.
 */
package com.valnolio.android.forum.activities.hero.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.activities.hero.model.HeroModel;
import com.valnolio.android.forum.activities.hero.viewcontroller.HeaderViewController;
import com.valnolio.android.forum.activities.hero.viewcontroller.HeroViewController;
import com.valnolio.android.forum.activities.hero.viewholder.HeaderViewHolder;
import com.valnolio.android.forum.activities.hero.viewholder.HeroViewHolder;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.RecommendArticle;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.dialog.interfaces.FilterDateInterface;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.UtilDone;

import java.util.ArrayList;
import java.util.HashMap;

public class HeroAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity ac;
    private final UtilDone utilDone;

    private final HeroModel model;
    private final ForumGetAPIV6 api;

    /**
     * Last filter given to getList; the header is bound with it, so it is null until the first
     * load.
     */
    private FilterDateInterface filterInterface = null;

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    public static final int TYPE_HEADER = 1000;
    public static final int TYPE_TOPIC = 1001;

    private ArrayList<HolderType> holders;

    private class HolderType {

        public int type;
        public Topic topic = null;

        public HolderType(int type) {
            this.type = type;
        }

        public HolderType(int type, Topic topic) {
            this.type = type;
            this.topic = topic;
        }
    }

    public HeroAdapter(Activity ac, UtilDone utilDone, HeroModel model) {
        this.ac = ac;
        this.utilDone = utilDone;
        this.model = model;
        this.api = new ForumGetAPIV6(ac);
        this.holders = getHolders();
    }

    @Override
    public int getItemCount() {
        if (holders != null) {
            return holders.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (holders == null) {
            return 0;
        }
        return holders.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        if (ac == null || h == null) {
            return;
        }
        HolderType holder = holders.get(position);
        // Topic rows get their topic and the header gets the current filter; other holder types
        // are left untouched.
        if (h instanceof HeroViewHolder holderTopic) {
            new HeroViewController(ac, holderTopic).fillData(holder.topic);
        } else if (h instanceof HeaderViewHolder holderHeader) {
            new HeaderViewController(ac, holderHeader).fillData(filterInterface);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int type) {
        if (ac == null) {
            return null;
        }
        return switch (type) {
            case TYPE_HEADER -> HeaderViewHolder.newInstance(ac, view);
            case TYPE_TOPIC -> HeroViewHolder.newInstance(ac, view);
            // Any other type, like a missing activity, yields a null holder.
            default -> null;
        };
    }

    /**
     * Always starts with the header at position 0, then adds topics in model order, e.g. three
     * topics give four rows with the topics at positions 1 to 3; a null topic list leaves only the
     * header.
     */
    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> holders = new ArrayList<>();
        holders.add(new HolderType(TYPE_HEADER));

        ArrayList<Topic> topics = model.getTopics();
        for (int i = 0; topics != null && i < topics.size(); i++) {
            Topic topic = topics.get(i);
            HolderType holder = new HolderType(TYPE_TOPIC, topic);
            holders.add(holder);
        }
        return holders;
    }

    public void getList(final FilterDateInterface filterInterface) {
        this.filterInterface = filterInterface;
        // filterInterface must not be null, since its year and month are read straight away.
        int year = filterInterface.getYear();
        int month = filterInterface.getMonth();

        utilDone.startAPI();
        api.getRecommendArticle(year, month, new LoadUI());
        HashMap<String, String> configs = new HashMap<>();
        // MarketGA.SendScreenName is called with no name and an empty config map on each load.
        MarketGA.SendScreenName(ac, null, configs);
    }

    private class LoadUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean response) {
            RecommendArticle r = null;
            // Any other response type leaves r null.
            if (response instanceof RecommendArticle) {
                r = (RecommendArticle) response;
            }
            if (RetrofitToolsV6.getCheckCode(response) == 200) {
                model.setResponse(r);
            }
            // holders is rebuilt even after a non-200 response, from whatever the model already
            // held, and endAPI receives the raw response either way.
            holders = getHolders();
            utilDone.endAPI(response);
        }

        @Override
        public void onComplete()
        {
            // The whole list is redrawn, since rows may have been added or removed.
            notifyDataSetChanged();
        }
    }
}
