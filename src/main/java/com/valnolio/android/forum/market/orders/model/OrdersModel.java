/*
 * Holds the market orders for a list screen, creating the list lazily so getList never returns
 * null. addList appends a page, and getMarketOrder reads one entry by index.
 */
package com.valnolio.android.forum.market.orders.model;

import com.valnolio.android.forum.bean.MarketOrder;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;
import java.util.List;

public class OrdersModel {

    private List<MarketOrder> list = null;

    public List<MarketOrder> getList() {
        if (list == null){
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Returns null instead of throwing when the list is empty or position is past the end; with
     * three orders, position 3 gives null.
     */
    public MarketOrder getMarketOrder(int position){
        if (!UtilTools.isEmpty(list) && list.size() > position){
            return list.get(position);
        }
        return null;
    }

    public void setList(List<MarketOrder> list) {
        this.list = list;
    }

    public void addList(List<MarketOrder> list){
        this.list = getList();
        if (!UtilTools.isEmpty(list)){
            this.list.addAll(list);
        }
    }
}
