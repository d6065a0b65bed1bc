/*
 * Middle layer of a note list response, holding the Notes object found under "list". It is
 * parceled as that single nested parcelable, and null survives the round trip as null.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("serial")

public class NoteListItem implements Parcelable {
	
	@SerializedName("list")
    private Notes list = null;
	
	/**
	 * 
	 * @return
	 * The list
	 */
	public Notes getList() {
		return list;
	}
	
	public static final Parcelable.Creator<NoteListItem> CREATOR = new Parcelable.Creator<NoteListItem>(){
    	public NoteListItem createFromParcel(Parcel in){
    		return new NoteListItem(in);
    	} 
    	
		@Override
		public NoteListItem[] newArray(int size) {
			return new  NoteListItem[size];
		}
    };
    
    /**
     * Pairs with writeToParcel's single writeParcelable call and rebuilds the Notes through its
     * own class loader.
     */
    public NoteListItem(Parcel in){
    	list = in.readParcelable(Notes.class.getClassLoader());
    	
    }
    
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(list, flags);	
	}
}
