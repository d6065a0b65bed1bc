/*
 * Holds the gallery item list for the bonus screen; it is filled from a fetched gallery and read
 * by the adapter and by photo clicks.
 */
package com.valnolio.android.forum.activities.bonus.model;

import com.valnolio.android.forum.bean.BonusGallery;
import com.valnolio.android.forum.bean.BonusGalleryItem;

import java.util.ArrayList;

public class BonusModel {
	private final  BonusGallery response;
	private  ArrayList<BonusGalleryItem> items;
	
	public BonusModel(){
		response = null;
		items = null;
	}
	
	public BonusGallery getResponse() {
		return response;
	}
	
	/**
	 * A null gallery, or one whose item list is null, leaves the previous list in place.
	 */
	public void setResponse(BonusGallery response) {
		if ((response != null) && (response.getItems() != null)) {
			this.items = response.getItems();
		}
	}
	
	public ArrayList<BonusGalleryItem> getItems() {
		return items;
	}
	
	public void setItems(ArrayList<BonusGalleryItem> items) {
		this.items = items;
	}
}
