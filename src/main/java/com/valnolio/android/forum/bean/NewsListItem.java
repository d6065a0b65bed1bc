/*
 * Holds a count and a list of PopularTopicsNewsItem. Unlike the other beans here it has no Parcel
 * constructor. The CREATOR builds an empty instance through the implicit default constructor and
 * fills it through two static setters.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("serial")

public class NewsListItem implements Parcelable {
	
	@SerializedName("count")
	private int count = 0;
	
	@SerializedName("items")
	private ArrayList<PopularTopicsNewsItem> items = null;

    public static void setCount(NewsListItem item, int count) {
        item.count = count;
    }

    /**
     * Takes a raw ArrayList, so element types are not checked on assignment. createFromParcel
     * passes the untyped list from readArrayList here.
     */
    public static void setItems(NewsListItem item, ArrayList items) {
        item.items = items;
    }

	/**
	 * 
	 * @return
	 * The items
	 */
	public ArrayList<PopularTopicsNewsItem> getItems() {
		return items;
	}
	
	public static final Parcelable.Creator<NewsListItem> CREATOR = new Parcelable.Creator<NewsListItem>(){
    	public NewsListItem createFromParcel(Parcel in){
    		NewsListItem newsListItem = new NewsListItem();
            setCount(newsListItem, in.readInt());
            setItems(newsListItem, in.readArrayList(PopularTopicsNewsItem.class.getClassLoader()));
            return newsListItem;
    	} 
    	
		@Override
		public NewsListItem[] newArray(int size) {
			return new  NewsListItem[size];
		}
    };

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(count);
		// writeList tags each element with its type, and readArrayList reads them back using
		// PopularTopicsNewsItem's class loader. A null list is written and restored as null.
		out.writeList(items);		
	}
}
