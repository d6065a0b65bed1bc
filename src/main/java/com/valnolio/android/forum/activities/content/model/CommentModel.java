/*
 * Holds the state for writing a comment on a message: the message item, the tagged user, a list of
 * users and a lazily loaded emoji list. The tagged user is taken once, in the constructor, from
 * the first entry of the item's tag-user list. A later setInfoItem therefore does not change it.
 */
package com.valnolio.android.forum.activities.content.model;

import android.content.Context;

import com.valnolio.android.forum.bean.EmojiItem;
import com.valnolio.android.forum.bean.MessageInfoItem;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.daos.EmojisDao;

import java.util.ArrayList;

public class CommentModel {

    private final Context ctx;
    private MessageInfoItem infoItem;
    private User tagUser;
    private ArrayList<User> users;
    private ArrayList<EmojiItem> emojis = null;

    public CommentModel(Context ctx, MessageInfoItem infoItem) {
        this.ctx = ctx;
        this.infoItem = infoItem;
        // A null item, or a null or empty tag-user list, leaves tagUser null. Otherwise the first
        // entry is cast to User.
        this.tagUser = infoItem != null && infoItem.getTagUser() != null && !infoItem.getTagUser().isEmpty() ? (User) infoItem.getTagUser().get(0) : null;
    }

    public MessageInfoItem getInfoItem() {
        return infoItem;
    }

    public void setInfoItem(MessageInfoItem infoItem) {
        this.infoItem = infoItem;
    }

    public ArrayList<User> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<User> users) {
        this.users = users;
    }

    public User getTagUser() {
        return tagUser;
    }

    public void setTagUser(User tagUser) {
        this.tagUser = tagUser;
    }

    /**
     * Queries EmojisDao only when a context exists and the cached list is empty. An empty database
     * result is therefore queried again on the next call, and setEmojis with a non-empty list
     * skips the query.
     */
    public ArrayList<EmojiItem> getEmojis() {
        if (ctx != null && UtilTools.isEmpty(emojis)) {
            emojis = new EmojisDao(ctx).selectEmojis();
        }
        return emojis;
    }

    public void setEmojis(ArrayList<EmojiItem> emojis) {
        this.emojis = emojis;
    }
}
