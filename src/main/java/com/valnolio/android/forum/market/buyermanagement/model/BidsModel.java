/*
 * Holds the bid rows for a list screen. The backing list is created on first read so pages can be
 * appended to it, and reads past the end return null.
 */
package com.valnolio.android.forum.market.buyermanagement.model;

import com.valnolio.android.forum.bean.BidsItemBean;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;
import java.util.List;

public class BidsModel {
    private List<BidsItemBean> list = null;

    public List<BidsItemBean> getList() {
        if (list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    public BidsItemBean getBidsItemBean(int position) {
        if (!UtilTools.isEmpty(list) && list.size() > position) {
            return list.get(position);
        }

        return null;
    }

    public void setList(List<BidsItemBean> list) {
        this.list = list;
    }

    /**
     * Appends a page after making sure the list exists; a page that UtilTools.isEmpty reports as
     * empty is skipped.
     */
    public void addList(List<BidsItemBean> list) {
        this.list = getList();
        if (!UtilTools.isEmpty(list)) {
            this.list.addAll(list);
        }
    }
}
