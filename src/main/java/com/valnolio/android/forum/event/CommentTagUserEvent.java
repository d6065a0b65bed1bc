package com.valnolio.android.forum.event;

import com.valnolio.android.forum.bean.User;

import java.util.ArrayList;

/**
 * Gap: the bus event the comment dialog's user picker posts (type 7711): the tag's html to insert,
 * the picker's whole user list, the chosen user and the tag name.
 */
public class CommentTagUserEvent {

    /**
     * Final, so subscribers can switch on it; the other fields stay null until the poster sets
     * them.
     */
    private final int type;
    private String html;
    private ArrayList<User> users;
    private User user;
    private String username;

    public CommentTagUserEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public ArrayList<User> getUsers() {
        return users;
    }

    /**
     * The list is stored as given, not copied, so later changes by either side are seen by both.
     */
    public void setUsers(ArrayList<User> users) {
        this.users = users;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
