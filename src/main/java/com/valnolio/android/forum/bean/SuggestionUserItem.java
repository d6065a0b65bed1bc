/*
 * Wraps the "items" array of User objects that Gson fills, and parcels it as one typed list so the
 * whole list crosses an Intent or Bundle as a single value.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Gap class: suggested users.
 */
public class SuggestionUserItem implements Parcelable {

    @SerializedName("items")
    private ArrayList<User> items;

    public SuggestionUserItem() {
    }

    /**
     * createTypedArrayList uses User.CREATOR to rebuild each entry; a list that was written as
     * null comes back as null, not as an empty list.
     */
    protected SuggestionUserItem(Parcel in) {
        items = in.createTypedArrayList(User.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SuggestionUserItem> CREATOR = new Creator<SuggestionUserItem>() {
        @Override
        public SuggestionUserItem createFromParcel(Parcel in) {
            return new SuggestionUserItem(in);
        }

        @Override
        public SuggestionUserItem[] newArray(int size) {
            return new SuggestionUserItem[size];
        }
    };

    public ArrayList<User> getItems() {
        return items;
    }

    public void setItems(ArrayList<User> items) {
        this.items = items;
    }
}
