/*
 * Holds the keyword list taken from a popular-search response, for the search dialog to read back
 * through getKeywords.
 */
package com.valnolio.android.forum.activities.search.dialog.model;

import android.content.Context;

import com.valnolio.android.forum.bean.PopularSearch;

import java.util.ArrayList;

/**
 * 熱門搜尋 Model
 */
public class PopularModel {

	private final Context ctx;
	private PopularSearch response = null;
	private ArrayList<String> keywords = null;
	
	public PopularModel(Context context) {
		ctx = context;
	}
	
	/**
	 * 取得熱門搜尋的 Response
	 * @return
	 */
	public PopularSearch getResponse() {
		return response;
	}
	
	/**
	 * 設定熱門搜尋的 Response
	 * @param data
	 */
	public void setResponse(PopularSearch data) {
		// A null response leaves the current keywords untouched rather than clearing them.
		if(data == null) return;
		setKeywords(data.getKeywords());
	}

	public ArrayList<String> getKeywords() {
		return keywords;
	}

	public void setKeywords(ArrayList<String> keywords) {
		// Stores the caller's list reference itself, so later changes to that list show through
		// getKeywords.
		this.keywords = keywords;
	}
}
