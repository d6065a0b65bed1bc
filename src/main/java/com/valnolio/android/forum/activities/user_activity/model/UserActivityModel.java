package com.valnolio.android.forum.activities.user_activity.model;

import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Gap class (no first-commit file holds it): the row list of the user-activity tab, as
 * UserActivityFragment and UserActivityAdapter use it. Rows are UserActivity items and, when ads are
 * shown, an AdItem, so they are kept as Object; shaped like member.model.UserActivityModel.
 */
public class UserActivityModel {
    private List<Object> list = null;

    public UserActivityModel() {
    }

    public List<Object> getList() {
        // The list is made on first use, so getList never returns null and callers can add rows to
        // it directly.
        if (null == list) list = new ArrayList<>();
        return list;
    }

    /**
     * A null or empty argument resets the list to a new empty one; otherwise the rows are copied.
     */
    public void setList(List<Object> list) {
        if (UtilTools.isEmpty(list)) {
            this.list = new ArrayList<>();
        } else {
            // The rows are copied, so later changes to the caller's list do not reach the rows
            // held here.
            this.list = new ArrayList<>(list);
        }
    }

    /**
     * Null when the list was never made or the index is past its end.
     */
    public Object getItemBean(int index) {
        return (list != null && index >= 0 && list.size() > index) ? list.get(index) : null;
    }

    /**
     * Replaces the row at index; an index outside the list is ignored.
     */
    public void updateItemBean(int index, Object item) {
        // This only replaces a row; the size never changes, so adding a row goes through
        // getList().add.
        if (list != null && index >= 0 && list.size() > index) {
            list.set(index, item);
        }
    }
}
