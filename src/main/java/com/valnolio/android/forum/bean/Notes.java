/*
 * Wraps the JSON items array as a list of Note and parcels it with Note.CREATOR, so each note
 * keeps its own field order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Gap class: the note list block.
 */
public class Notes implements Parcelable {

    @SerializedName("items")
    private ArrayList<Note> items;

    public Notes() {
    }

    protected Notes(Parcel in) {
        // A list written as null reads back as null here, so callers of getItems still need a null
        // check after a round trip.
        items = in.createTypedArrayList(Note.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Notes> CREATOR = new Creator<Notes>() {
        @Override
        public Notes createFromParcel(Parcel in) {
            return new Notes(in);
        }

        @Override
        public Notes[] newArray(int size) {
            return new Notes[size];
        }
    };

    public ArrayList<Note> getItems() {
        return items;
    }

    public void setItems(ArrayList<Note> items) {
        this.items = items;
    }
}
