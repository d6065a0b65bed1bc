/*
 * Holds the activity entries loaded for one user id. The list is created lazily, so callers never
 * see a null list. setList replaces the contents with a private copy, addList appends further
 * pages, and size and getItemBean read from the same list.
 */
package com.valnolio.android.forum.activities.member.model;

import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;
import java.util.List;

public class UserActivityModel {
    private long uid;
    private List<UserActivity> list = null;

    public UserActivityModel(long uid) {
        this.uid = uid;
    }

    public int size() {
        return getList().size();
    }

    public List<UserActivity> getList() {
        if (null == list) list = new ArrayList<>();
        return list;
    }

    public void setList(List<UserActivity> list) {
        // An empty or missing input resets the model to a fresh empty list. Otherwise the copy
        // keeps later changes to the caller's list out of this model.
        if(UtilTools.isEmpty(list)){
            this.list = new ArrayList<>();
        }else {
            this.list = new ArrayList<>(list);
        }
    }

    public UserActivity getItemBean(int index) {
        // Returns null instead of throwing when the index is past the end, e.g. index 3 on a
        // two-item list.
        return (list != null && list.size() > index) ? list.get(index) : null;
    }

    public void addList(List<UserActivity> list) {
        // Empty input changes nothing. getList then makes sure there is a list to append to.
        if(UtilTools.isEmpty(list)) return;
        this.list = getList();
        this.list.addAll(list);
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
