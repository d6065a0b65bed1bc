/*
 * Outer bean of a note list call: the "response" object becomes a NoteListItem, whose list field
 * holds the Notes. The parcel carries only response, so the Parcel constructor restores no
 * DefaultBean state.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("serial")

public class NoteList extends DefaultBean implements Parcelable {
	
	
	@SerializedName("response")
    private NoteListItem response = null;
	
	/**
	 * 
	 * @return
	 * The response
	 */
	public NoteListItem getResponse() {
		return response;
	}
	
	public static final Parcelable.Creator<NoteList> CREATOR = new Parcelable.Creator<NoteList>(){
    	public NoteList createFromParcel(Parcel in){
    		return new NoteList(in);
    	} 
    	
		@Override
		public NoteList[] newArray(int size) {
			return new  NoteList[size];
		}
    };
    
    /**
     * Reads the one nullable parcelable written by writeToParcel, using NoteListItem's class
     * loader.
     */
    public NoteList(Parcel in){
    	response = in.readParcelable(NoteListItem.class.getClassLoader());
    	
    }
    
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(response, flags);
	}
	
}
