/*
 * Holds the paged invite-user list for one activity and invite type, plus the latest server
 * response and its invited message. setResponse fills the list page by page, while either
 * clearResponse resets it to empty. The getters and setUser then read or replace entries in place.
 * Selection lives on each entry's User, and getSelected gathers it on demand.
 */
package com.valnolio.android.forum.activities.user_activity.model;

import androidx.annotation.Nullable;

import com.valnolio.android.forum.bean.InviteListAction;
import com.valnolio.android.forum.bean.InviteListResponse;
import com.valnolio.android.forum.bean.InviteUser;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.UserActivity;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;

public class InvitationsModel {

    private final UserActivity item;
    private final String type;
    private ArrayList<InviteUser> list = null;
    private InviteListResponse response = null;
    private String invitedMessage = null;

    public InvitationsModel(UserActivity item, String type) {
        this.item = item;
        this.type = type;
    }

    /**
     * Empties the list and message but keeps the action's response when there is one, so
     * getResponse stays usable while pages reload.
     */
    public void clearResponse(InviteListAction action) {
        list = new ArrayList<>();
        invitedMessage = null;
        if (action != null && action.getResponse() != null) {
            this.response = action.getResponse();
        } else {
            this.response = null;
        }
    }

    public void clearResponse() {
        response = null;
        list = new ArrayList<>();
        invitedMessage = null;
    }

    /**
     * Page 1, or an empty list, replaces the list, and later pages append to it: pages of 20 and
     * then 15 items give 35 entries. The response is stored whenever the action has one, but the
     * list and message change only when that response has items.
     */
    public void setResponse(int pageCount, InviteListAction action) {
        if (action != null && action.getResponse() != null) {
            InviteListResponse res = action.getResponse();
            this.response = res;
            if (this.response != null && this.response.getItems() != null) {
                ArrayList<InviteUser> li = this.response.getItems();
                if(pageCount == 1 || (UtilTools.isEmpty(list))){
                    // Keeps the returned list object itself, not a copy, so later pages are
                    // appended into it.
                    list = li;
                }else if (list != null) {
                    list.addAll(li);
                }
                invitedMessage = this.response.getInvitedMessage();
            }
        }
    }

    public String getInvitedMessage() {
        return invitedMessage;
    }

    public void setInvitedMessage(String invitedMessage) {
        this.invitedMessage = invitedMessage;
    }

    /**
     * Creates an empty list on demand so callers never get null.
     */
    public ArrayList<InviteUser> getUsers() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    @Nullable
    public InviteUser getUser(int position) {
        if (list != null && position >= 0 && position < list.size()) {
            return list.get(position);
        } else {
            return null;
        }
    }

    /**
     * Walks every entry, skipping null entries and those without a user, and builds a new list on
     * each call.
     */
    public ArrayList<InviteUser> getSelected() {
        ArrayList<InviteUser> li = new ArrayList<>();
        ArrayList<InviteUser> l = getUsers();
        for (int i = 0; i < l.size(); i++) {
            InviteUser d = l.get(i);
            User u = null;
            if (d != null) {
                u = d.getUser();
            }
            if (u != null && u.isSelected()) {
                li.add(d);
            }
        }
        return li;
    }

    public int getSelectedSize() {
        ArrayList<InviteUser> l = getSelected();
        if (l != null) {
            return l.size();
        } else {
            return 0;
        }
    }

    /**
     * Out-of-range positions are ignored without notice.
     */
    public void setUser(int position, InviteUser user) {
        if (list != null && position >= 0 && position < list.size()) {
            list.set(position, user);
        }
    }

    public int size() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public UserActivity getItem() {
        return item;
    }

    public InviteListResponse getResponse() {
        return response;
    }

    public String getType() {
        return type;
    }
}
