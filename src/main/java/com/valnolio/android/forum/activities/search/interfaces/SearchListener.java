package com.valnolio.android.forum.activities.search.interfaces;

import com.valnolio.android.forum.activities.search.event.SearchParam;

/**
 * 搜尋結果 Activity 的溝通 interface
 */
public interface SearchListener {
	
	/**
	 * 取得 Activity 的搜尋參數
	 * @return
	 */
	SearchParam getSearchParam();
	
	/**
	 * 設定 Activity 的搜尋參數
	 * @param data
	 */
	void setSearchParam(SearchParam data);
	
}
