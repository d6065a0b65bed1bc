/*
 * Holds the users for a paged follow list. setResponse gathers the suggestions, following and
 * followers groups from one response, in that order, into one batch. On page 1 or the first call
 * the batch replaces the list; otherwise it is appended.
 */
package com.valnolio.android.forum.activities.friend.model;

import com.valnolio.android.forum.bean.FollowActionList;
import com.valnolio.android.forum.bean.MessageUsersAction;
import com.valnolio.android.forum.bean.MessageUsersResponse;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;

public class FriendModel {
    private ArrayList<User> list = null;

    public void setResponse(int page, MessageUsersAction action) {
        if (action == null || action.getResponse() == null) return;
        ArrayList<User> newList = new ArrayList<>();
        MessageUsersResponse response = action.getResponse();
        if (response != null) {
            FollowActionList suggestions = response.getSuggestions();
            // The groups are added without removing repeats, so a user who is in two groups
            // appears twice. A missing group adds nothing.
            initUsers(newList, suggestions);
            FollowActionList following = response.getFollowing();
            initUsers(newList, following);
            FollowActionList followers = response.getFollowers();
            initUsers(newList, followers);
        }
        // Starting over on page 1 keeps a refresh from stacking on top of old rows. A null action
        // returns before this and keeps the old list.
        if (page == 1 || list == null) {
            list = new ArrayList<>();
        }
        list.addAll(newList);
    }

    private void initUsers(ArrayList<User> users, FollowActionList follow) {
        if (users == null || follow == null) return;
        ArrayList<User> tempUser = follow.getItems();
        if (UtilTools.getSize(tempUser, 0) > 0) {
            users.addAll(tempUser);
        }
    }

    public int size() {
        return list != null ? list.size() : 0;
    }

    public User getUser(int p) {
        // Returns null for positions at or past size, including every call made before the first
        // response arrives.
        return size() > p ? list.get(p) : null;
    }

    public void setUser(int p, User item) {
        if (size() <= p || item == null) return;
        list.set(p, item);
    }

    /**
     * Returns the model's own list rather than a copy, so changes made through it show up here.
     */
    public ArrayList<User> getList() {
        return list;
    }
}
