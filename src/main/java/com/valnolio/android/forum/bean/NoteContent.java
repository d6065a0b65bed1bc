/*
 * Wraps the "response" object of a note content call as a NoteContentItem, which in turn holds the
 * Note. Only that one field is parsed and parceled. Nothing from DefaultBean crosses the parcel.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("serial")

public class NoteContent extends DefaultBean implements Parcelable {
	
	@SerializedName("response")
    private NoteContentItem response = null;
	
	/**
	 * 
	 * @return
	 * The response
	 */
	public NoteContentItem getResponse() {
		return response;
	}
	
	public static final Parcelable.Creator<NoteContent> CREATOR = new Parcelable.Creator<NoteContent>(){
    	public NoteContent createFromParcel(Parcel in){
    		return new NoteContent(in);
    	} 
    	
		@Override
		public NoteContent[] newArray(int size) {
			return new  NoteContent[size];
		}
    };
    
    /**
     * Mirrors writeToParcel: a single nullable parcelable, restored with NoteContentItem's class
     * loader.
     */
    public NoteContent(Parcel in){
    	response = in.readParcelable(NoteContentItem.class.getClassLoader());
    	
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
