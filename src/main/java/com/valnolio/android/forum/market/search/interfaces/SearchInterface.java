/*
 * Contract for setting and reading a search filter's mode, order and sort.
 */
package com.valnolio.android.forum.market.search.interfaces;

public interface SearchInterface {

    void setFilter(String mode, String order, String sort);
    String getMode();
    String getSort();
    String getOrder();

}
