/*
 * Holds the blacklisted users for a paged list. setResponse pulls the users out of one page's
 * response, then either starts a fresh list (for page 1 or the first call) or appends to the
 * current one. The accessors check the index against size, so reads past the end return null and
 * writes or removals past the end are ignored.
 */
package com.valnolio.android.forum.activities.friend.model;

import com.valnolio.android.forum.bean.BlackListBean;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;
import java.util.List;

public class BlackModel {
    /**
     * Stays null until the first accepted response, so size treats null as an empty list.
     */
    private ArrayList<User> list = null;

    public void setResponse(int page, BlackListBean bean) {
        if (bean == null || bean.getResponse() == null) return;
        ArrayList<User> newList = new ArrayList<>();
        BlackListBean.ResponseBean response = bean.getResponse();
        if (response != null) {
            BlackListBean.Black blackList = response.getBlackList();
            initUsers(newList, blackList);
        }
        // Example: a page-1 response with 20 users, then a page-2 response with 20, gives 40 rows;
        // a later page-1 response resets the list to its own 20. A null bean returns earlier and
        // leaves the list untouched.
        if (page == 1 || list == null) {
            list = new ArrayList<>();
        }
        list.addAll(newList);
    }

    private void initUsers(ArrayList<User> users, BlackListBean.Black black) {
        if (users == null || black == null) return;
        List<User> blackUser = black.getUser();
        // Users are added only when UtilTools.getSize reports more than zero for the response's
        // user list.
        if (UtilTools.getSize(blackUser, 0) > 0) {
            users.addAll(blackUser);
        }
    }

    public int size() {
        return list != null ? list.size() : 0;
    }

    public User getUser(int p) {
        return size() > p ? list.get(p) : null;
    }

    public void setUser(int p, User item) {
        if (size() <= p || item == null) return;
        list.set(p, item);
    }

    public void removeUser(int p) {
        if (size() <= p) return;
        list.remove(p);
    }

    public ArrayList<User> getList() {
        return list;
    }
}
