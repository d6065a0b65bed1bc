/*
 * Holds the "photos" object, a count plus a list of NewPhoto, and parcels both in that order.
 * count is taken as sent and is not derived from the list, so the two can differ.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
*
* "photos":{
*  "count": 2,
*  "items": [
*      <photo_object_a>
*      <photo_object_b>
*  ]
* }
*
*/

@SuppressWarnings("serial")

public class NewPhotos implements Parcelable {

    @SerializedName("count")
    private int count = 0;

    @SerializedName("items")
    private ArrayList<NewPhoto> items = null;



    public ArrayList<NewPhoto> getItems() {
        return items;
    }

    public static final Parcelable.Creator<NewPhotos> CREATOR = new Parcelable.Creator<NewPhotos>() {
        public NewPhotos createFromParcel(Parcel in) {
            return new NewPhotos(in);
        }

        public NewPhotos[] newArray(int size) {
            return new NewPhotos[size];
        }
    };

    /**
     * createTypedArrayList pairs with writeTypedList and rebuilds each element through
     * NewPhoto.CREATOR. It yields null when items was null on write, so getItems can return null
     * after a round trip too.
     */
    public NewPhotos(Parcel in) {
        count = in.readInt();
        items = in.createTypedArrayList(NewPhoto.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeTypedList(items);
    }

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public int getCount() {
        return count;
    }
}
