package com.valnolio.android.forum.activities.event.model;

import com.valnolio.android.forum.bean.Event;

import java.util.ArrayList;

/**
 * Gap class: the event list EventAdapter loads (its first entry an empty Event for the header row)
 * and reads back as its own list, and that EventFragment checks for the empty page. The list is
 * kept as handed over, since the adapter shows that same list.
 */
public class EventModel {
    private ArrayList<Event> list = null;

    public ArrayList<Event> getList() {
        // Made on first read, so callers never get null, even after setList(null).
        if (null == list) list = new ArrayList<>();
        return list;
    }

    public void setList(ArrayList<Event> list) {
        // The list is kept, not copied, so the adapter and this model share one list.
        this.list = list;
    }
}
