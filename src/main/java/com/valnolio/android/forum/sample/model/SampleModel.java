/*
 * Keeps the commodity list built up across paged market listing responses, so a list screen can
 * show every page loaded so far. Each response is added through setResponse: page 1 starts the
 * list again and later pages are appended to it.
 */
package com.valnolio.android.forum.sample.model;

import android.content.Context;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketListingsResponse;

import java.util.ArrayList;

public class SampleModel {

  private final Context ctx;
  private final MarketListingsResponse response = null;
  private ArrayList<MarketCommodity> commodities = null;

  public SampleModel(Context ctx) {
    this.ctx = ctx;
  }

  public MarketListingsResponse getResponse() {
    return response;
  }

  /**
   * Returns without change when the response, its inner bean or its item list is null. When page
   * is 1 or no list exists yet, it keeps the list object returned by getItems. Otherwise it
   * appends to that same object, so page 1 with 20 items followed by page 2 with 20 items leaves
   * 40.
   */
  public void setResponse(int page, MarketListingsResponse response) {
    if (response == null || response.getResponse() == null ||
        response.getResponse().getItems() == null) {
      return;
    }
    MarketListingsResponse.ResponseBean r = response.getResponse();
    if (r != null && r.getItems() != null) {
      if (page == 1 || commodities == null) {
        commodities = r.getItems();
      } else if (commodities != null) {
        commodities.addAll(r.getItems());
      }
    }
  }

  public ArrayList<MarketCommodity> getCommodities() {
    return commodities;
  }
}
