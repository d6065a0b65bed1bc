/*
 * Carries two SearchList values, named all and now, as one object that can be handed around
 * together; both fields start null and are replaced through the constructor or the setters without
 * any check.
 */
package com.valnolio.android.forum.activities.searches;

import com.valnolio.android.forum.bean.SearchList;

public class SearchEvent {

	private SearchList searchAllList = null;
	private SearchList searchNowList = null;

	public SearchEvent(SearchList searchAllList, SearchList searchNowList) {
		super();
		this.searchAllList = searchAllList;
		this.searchNowList = searchNowList;
	}

	public SearchList getSearchAllList() {
		return searchAllList;
	}

	public void setSearchAllList(SearchList searchAllList) {
		this.searchAllList = searchAllList;
	}

	public SearchList getSearchNowList() {
		return searchNowList;
	}

	public void setSearchNowList(SearchList searchNowList) {
		this.searchNowList = searchNowList;
	}

}
