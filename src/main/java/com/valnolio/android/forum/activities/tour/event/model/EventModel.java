/*
 * Holds a private copy of a TopicBean list. Either getter creates an empty list on first read, so
 * callers never get a null list.
 */
package com.valnolio.android.forum.activities.tour.event.model;

import com.valnolio.android.forum.activities.tour.entities.TopicBean;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;
import java.util.List;

public class EventModel {
    private List<TopicBean> list = null;

    /**
     * Always starts a new list, so later changes to the caller's list are not seen; input that
     * UtilTools.isEmpty treats as empty leaves it empty.
     */
    public void setTopics(ArrayList<TopicBean> list){
        this.list = new ArrayList<>();
        if(!UtilTools.isEmpty(list)){
            this.list.addAll(list);
        }
    }

    public List<TopicBean> getList() {
        if(list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * A position at or past the end returns null; for example, with three topics, position 3
     * returns null.
     */
    public TopicBean getList(int position) {
        if(list == null){
            list = new ArrayList<>();
        }
        if(list != null && list.size() > position){
            return  list.get(position);
        }
        return null;
    }
}
