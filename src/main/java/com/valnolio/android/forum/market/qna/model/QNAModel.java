/*
 * Keeps the question-and-answer list for one commodity id across paged responses. setResponse
 * builds the list page by page, and callers read it back through getList.
 */
package com.valnolio.android.forum.market.qna.model;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.EvlaTra;
import com.valnolio.android.forum.bean.EvlaTraResponse;

import java.util.ArrayList;

public class QNAModel {
    private long id = 0;
    private MarketCommodity commodity = null;
    private final EvlaTraResponse response = null;
    private ArrayList<EvlaTra> list = null;

    public QNAModel(long id, MarketCommodity commodity) {
        this.id = id;
        this.commodity = commodity;
    }

    public EvlaTraResponse getResponse() {
        return response;
    }

    /**
     * Page 1, or a missing list, replaces the list with that page's items, and any later page
     * appends to it. For example, loading page 2 adds its items after those of page 1. A null
     * response, a null response bean or a null qa section leaves the list unchanged.
     */
    public void setResponse(int page, EvlaTraResponse response) {
        if (response == null ||
                response.getResponse() == null) {
            return;
        }
        EvlaTraResponse.ResponseBean bean = response.getResponse();
        if (bean == null || bean.getQa() == null) {
            return;
        }
        if (page == 1 || list == null) {
            list = bean.getQa().getItem();
        } else {
            if (list != null) {
                list.addAll(bean.getQa().getItem());
            }
        }
    }

    public ArrayList<EvlaTra> getList() {
        return list;
    }

    public void setList(ArrayList<EvlaTra> list) {
        this.list = list;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public MarketCommodity getCommodity() {
        return commodity;
    }

    public void setCommodity(MarketCommodity commodity) {
        this.commodity = commodity;
    }
}
