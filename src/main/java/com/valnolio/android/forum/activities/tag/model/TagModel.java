package com.valnolio.android.forum.activities.tag.model;

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Gap class: the topics of one tag that TagAdapter pages in (page 1 replaces them, later pages
 * append) and that TagFragment checks for the empty page. Written from its callers, in the way of
 * the other list models (UserActivityModel).
 */
public class TagModel {
    private List<PopularTopicsTopicsItem> list = null;

    public List<PopularTopicsTopicsItem> getList() {
        if (null == list) list = new ArrayList<>();
        return list;
    }

    /** A null or empty argument clears the list; otherwise the argument is copied. */
    public void setList(List<PopularTopicsTopicsItem> list) {
        // A non-empty list is copied, so later appends never change the caller's list.
        if (UtilTools.isEmpty(list)) {
            this.list = new ArrayList<>();
        } else {
            this.list = new ArrayList<>(list);
        }
    }

    /** Null when the index is past the end. */
    public PopularTopicsTopicsItem getItemBean(int index) {
        // Does not call getList, so it never creates the list. An index past the end gives null.
        return (list != null && list.size() > index) ? list.get(index) : null;
    }

    /** A null or empty argument leaves the list as it is. */
    public void addList(List<PopularTopicsTopicsItem> list) {
        // An empty later page leaves the loaded topics untouched.
        if (UtilTools.isEmpty(list)) return;
        // getList comes first, so an append before any setList starts from a fresh list.
        this.list = getList();
        this.list.addAll(list);
    }
}
