package com.valnolio.android.forum.activities.topiclist.model;

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;
import java.util.List;

/**
 * List model.
 *
 */
public class ListingModel {

    private List<PopularTopicsTopicsItem> list = null;


    /**
     * Constructor.
     */
    public ListingModel() {

    }


    /**
     * get size of list.
     * @return int
     */
    public int size() {

        // Never throws on a fresh model, because getList creates an empty list when none exists.
        return getList().size();
    }


    /**
     * Getter for list.
     * @return List
     */
    public List<PopularTopicsTopicsItem> getList() {

        // 先初始化
        if (list == null) {
            // Lazy creation means getList never returns null, and this model owns the returned
            // list.
            list = new ArrayList<>();
        }

        return list;
    }
    /**
     * Setter for list.
     * @param list List
     */
    public void setList(final List<PopularTopicsTopicsItem> list) {

        // Null or empty input becomes a new empty list rather than null.
        if (UtilTools.isEmpty(list)) {
            this.list = new ArrayList<>(); // 初始化

        } else {
            // Copied, so later changes to the caller's list do not reach this model.
            this.list = new ArrayList<>(list);
        }
    }



    /**
     * Get item bean.
     * @param pos int
     * @return PopularTopicsTopicsItem
     */
    public PopularTopicsTopicsItem getItemBean(final int pos) {

        // Reads the field directly, so an unset list returns null instead of creating one. A
        // position past the end also returns null.
        if (list != null && list.size() > pos) {
            return list.get(pos);
        }

        return null;
    }



    /**
     * Append list.
     *
     * @param list List
     */
    public void addList(final List<PopularTopicsTopicsItem> list) {

        // Null or empty input leaves the current list untouched.
        if (UtilTools.isEmpty(list)) {
            return;
        }

        // 先不破壞資料, 取出原本 list
        this.list = getList();

        // Appends to the model's own list, creating it first if needed, never to the caller's
        // list.
        this.list.addAll(list);
    }

}
