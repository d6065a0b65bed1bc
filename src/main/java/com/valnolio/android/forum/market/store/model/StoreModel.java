/*
 * Keeps a seller id and a running list of that seller's commodities built up over paged loads.
 * Callers reset it with clearResponse before a fresh load, then pass each page to setResponse,
 * which replaces the list on page 1 and appends on later pages.
 */
package com.valnolio.android.forum.market.store.model;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketStoresCommoditiesResponse;

import java.util.ArrayList;

public class StoreModel {

  private long sellerId = 0;
  private MarketStoresCommoditiesResponse response = null;
  private ArrayList<MarketCommodity> commodities = null;

  public MarketStoresCommoditiesResponse getResponse() {
    return response;
  }

  public void clearResponse() {
    response = null;
    // The list is left empty rather than null, so a page other than 1 arriving next is appended to
    // it instead of replacing it.
    commodities = new ArrayList<>();
  }

  /**
   * A response with no body or no items leaves the list as it was; for example, page 2 with 3
   * items after a 10-item page 1 gives 13 entries.
   */
  public void setResponse(int page, MarketStoresCommoditiesResponse response) {
    if (response != null && response.getResponse() != null) {
      MarketStoresCommoditiesResponse.ResponseBean body = response.getResponse();
      if (body != null && body.getItems() != null) {
        // first page replaces the list, later pages are appended
        if (page == 1 || this.commodities == null) {
          this.commodities = body.getItems();
        } else if (this.commodities != null) {
          this.commodities.addAll(body.getItems());
        }
      }
    }
  }

  public void setSellerId(long sellerId) {
    this.sellerId = sellerId;
  }

  public long getSellerId() {
    return sellerId;
  }

  public ArrayList<MarketCommodity> getCommodities() {
    return commodities;
  }
}
