/*
 * Holds the indices array of one notification entity as a list of Integer, filled by Gson and
 * parcelled as a generic list.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Gap class: a marked span (its indices) in a notification's text.
 */
public class NotifyEntitiesItem implements Parcelable {

    /**
     * Boxed Integer list, so Gson yields null when indices is absent, not an empty list.
     */
    @SerializedName("indices")
    private ArrayList<Integer> indices;

    public NotifyEntitiesItem() {
    }

    protected NotifyEntitiesItem(Parcel in) {
        // writeList tags each element with its type, so readArrayList returns Integer objects
        // without a typed creator; a null list written there reads back as null.
        indices = in.readArrayList(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(indices);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NotifyEntitiesItem> CREATOR = new Creator<NotifyEntitiesItem>() {
        @Override
        public NotifyEntitiesItem createFromParcel(Parcel in) {
            return new NotifyEntitiesItem(in);
        }

        @Override
        public NotifyEntitiesItem[] newArray(int size) {
            return new NotifyEntitiesItem[size];
        }
    };

    public ArrayList<Integer> getIndices() {
        return indices;
    }

    public void setIndices(ArrayList<Integer> indices) {
        this.indices = indices;
    }
}
