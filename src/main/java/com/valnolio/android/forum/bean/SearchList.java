package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean: the answer the V6 API wrappers parse as SearchList. Built code reads its meta block and
 * notifications (DefaultBean) and the search page's topics under response.topics.items.
 */
public class SearchList extends DefaultBean {

    @SerializedName("response")
    private SearchListItem response;

    public SearchListItem getResponse() {
        return response;
    }
}
