/*
 * Holds the followed store traces loaded so far, across pages, for a list screen. setResponse
 * unwraps a server response, marks each item favorited, then either replaces or extends the held
 * list depending on the page number. getTrace, getTraces and size read that list and treat a null
 * list as empty.
 */
package com.valnolio.android.forum.market.stores_my_trace_list;

import com.valnolio.android.forum.bean.MarketStoresMyTrace;
import com.valnolio.android.forum.bean.MarketStoresMyTraceListResponse;

import java.util.ArrayList;

public class ListingsModel {

    private final MarketStoresMyTraceListResponse response = null;
    private ArrayList<MarketStoresMyTrace> traces = null;

    public MarketStoresMyTraceListResponse getResponse() {
        return response;
    }

    public void setResponse(int page, MarketStoresMyTraceListResponse response) {

        // A null response, inner bean or item list returns without change, so a failed page leaves
        // earlier pages in place.
        if (response == null || response.getResponse() == null) return;

        MarketStoresMyTraceListResponse.ResponseBean bean = response.getResponse();

        if (bean == null || bean.getItems() == null) return;

        ArrayList<MarketStoresMyTrace> items = bean.getItems();

        for (int i = 0; items != null && i < items.size(); i++) {

            MarketStoresMyTrace trace = items.get(i);
            // Every trace held by this model has therefore been marked favorited.
            trace.markFavorited();

            items.set(i, trace);
        }

        // page 1 replaces the list, later pages append to it
        if (page == 1 || traces == null) {
            // This also applies to any page when nothing has been loaded yet; the received list
            // object itself is kept, so later pages are appended into it.
            traces = items;
        } else {
            traces.addAll(items);
        }
    }

    public MarketStoresMyTrace getTrace(int position) {
        // Negative or out-of-range positions return null instead of throwing.
        if (traces == null || position < 0 || position >= traces.size()) return null;
        return traces.get(position);
    }

    public ArrayList<MarketStoresMyTrace> getTraces() {
        return traces;
    }

    public int size() {
        return (traces == null) ? 0 : traces.size();
    }
}
