/*
 * Gson-mapped count plus a list of strings under "items", made Parcelable so it can travel in
 * Intents and Bundles. The parcel holds the int first and the string list second, and the Parcel
 * constructor reads them in the same order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PhotosBean implements Parcelable {

    @SerializedName("count")
    private int count;

    @SerializedName("items")
    private ArrayList<String> items;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<String> getItems() {
        return items;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
        // writeStringList pairs with createStringArrayList in the constructor. A null list is read
        // back as null rather than as an empty list, so callers of getItems must allow for it.
        dest.writeStringList(this.items);
    }

    protected PhotosBean(Parcel in) {
        this.count = in.readInt();
        this.items = in.createStringArrayList();
    }

    public static final Parcelable.Creator<PhotosBean> CREATOR = new Parcelable.Creator<PhotosBean>() {
        @Override
        public PhotosBean createFromParcel(Parcel source) {
            return new PhotosBean(source);
        }

        @Override
        public PhotosBean[] newArray(int size) {
            return new PhotosBean[size];
        }
    };
}
