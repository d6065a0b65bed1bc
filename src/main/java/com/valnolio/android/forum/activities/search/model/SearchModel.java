/*
 * Accumulates search-result topics across pages and, when ads are enabled, inserts an ad
 * placeholder into each page that is large enough before merging it. Page 1, or any page that
 * arrives while no topics are held, replaces the list; every other page is appended to it. Whether
 * ads are shown is read once, in the constructor. clearResponse resets the accumulated list so
 * that the next setResponse starts a new one.
 */
package com.valnolio.android.forum.activities.search.model;

import android.content.Context;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.SearchList;
import com.valnolio.android.forum.bean.SearchListItem;
import com.valnolio.android.forum.bean.SearchTopicsItem;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.ArrayList;

/**
 * 搜尋結果的 Model
 */
public class SearchModel {

	private SearchList response = null;
	private ArrayList<SearchTopicsItem> topics = null;
	/**
	 * Read once from saved settings at construction; later changes to the setting do not affect
	 * this instance.
	 */
	private boolean isShowAD = false;
	
	public SearchModel(Context context) {
		isShowAD = KeepParamTools.isShowAD(context);
	}
	
	public SearchList getResponse() {
		return response;
	}
	
	/**
	 * 清除搜尋 Response
	 */
	public void clearResponse() {
		response = null;
		// Clearing topics as well means the next setResponse starts a new list whatever page
		// number it carries.
		topics = null;
	}
	
	/**
	 * 設定搜尋 Response，含是否注入 AD
	 * @param page
	 * @param data
	 */
	public void setResponse(int page, SearchList data) {
		// A null list or a missing inner response leaves the accumulated topics as they were.
		if(data == null || data.getResponse() == null) return;
		
		SearchListItem tmp = data.getResponse();
		if(tmp != null && tmp.getTopics() != null) {
			// 取得 topics 資料
			ArrayList<SearchTopicsItem> tmpTopics = tmp.getTopics().getItems();
			
			// Only pages of 10 or more items get an ad, which keeps index 8 in range; a 12-item
			// page becomes 13 items with the ad at position 8.
			if(isShowAD && tmpTopics.size() >= 10 ){
				// 只有大於 10 筆並且可以顯示 Ad 的環境才進入
				SearchTopicsItem ad = new SearchTopicsItem();
				ad.markAsAd();
				// topics == null also covers a later page arriving after clearResponse, which is
				// treated like the first page and gets the first ad unit.
				if(page == 1 || topics == null){
					// 第一頁要加第 8 個位置
					// (page == 1)需要加 dfp 320x100 廣告1
					ad.setAdType(R.string.banner_dfp_ad_unit_id_320x100_1);
					tmpTopics.add(8, ad);
				}else{
					// 其他頁依頁數奇偶交替使用廣告2、廣告3
					if(page % 2 == 0)
						ad.setAdType(R.string.banner_dfp_ad_unit_id_320x100_2);
					else 
						ad.setAdType(R.string.banner_dfp_ad_unit_id_320x100_3);
					// 其他頁也加在第 8 個位置
					tmpTopics.add(8, ad);
				}
			}
			
			// Uses the same test as the ad branch, so the page that got the first ad unit is the
			// one that replaces the list.
			if(page == 1 || topics == null){
				topics = tmpTopics;
			}else{
				// Appending keeps earlier pages' ads in place; for example, pages 1 and 2 of 10
				// items each give 22 entries, with ads at 8 and 19.
				topics.addAll(tmpTopics);
			}
		}
	}

	public ArrayList<SearchTopicsItem> getTopics() {
		return topics;
	}

	public void setTopics(ArrayList<SearchTopicsItem> topics) {
		this.topics = topics;
	}
	
}
