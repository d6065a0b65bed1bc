/*
 * Middle layer between NoteContent and Note, holding the object under "note". Its whole parcel
 * layout is that one nested parcelable, so a null note is written and read back as null.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("serial")

public class NoteContentItem implements Parcelable {
	
	@SerializedName("note")
    private Note note = null;
	
	/**
	 * 
	 * @return
	 * The note
	 */
	public Note getNote() {
		return note;
	}
	
	public static final Parcelable.Creator<NoteContentItem> CREATOR = new Parcelable.Creator<NoteContentItem>(){
    	public NoteContentItem createFromParcel(Parcel in){
    		return new NoteContentItem(in);
    	} 
    	
		@Override
		public NoteContentItem[] newArray(int size) {
			return new  NoteContentItem[size];
		}
    };
    
    /**
     * Must stay the single read that matches writeToParcel. A Note class loader is passed so the
     * nested parcelable can be rebuilt.
     */
    public NoteContentItem(Parcel in){
    	note = in.readParcelable(Note.class.getClassLoader());
    	
    }
    
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(note, flags);
	
	}
}
