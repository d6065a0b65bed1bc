package com.valnolio.android.forum.activities.messages.model;

import com.valnolio.android.forum.bean.User;

import java.util.ArrayList;

/**
 * Gap of the project's own, written from its callers MessageUsersFragment (new
 * MessageUsersModel(title, text)) and MessageUsersAdapter (getTitle/getText carried to the editor,
 * getUsers().size() as item count, getUser(pos) per row, setUsers(list), setUsers(null) clears it).
 */
public class MessageUsersModel {

    private final String title;
    private final String text;

    private ArrayList<User> users = new ArrayList<>();

    public MessageUsersModel(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public ArrayList<User> getUsers() {
        return users;
    }

    /**
     * An out-of-range position returns null instead of throwing, so callers must handle null.
     */
    public User getUser(int position) {
        if (position < 0 || position >= users.size()) {
            return null;
        }
        return users.get(position);
    }

    public void setUsers(ArrayList<User> users) {
        // Null is stored as an empty list, so getUsers().size() always works as an item count. A
        // non-null list is kept as passed, not copied.
        this.users = users != null ? users : new ArrayList<>();
    }
}
