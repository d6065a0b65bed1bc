/*
 * Wraps the "items" array of promotions and parcels it as one typed list, with each element
 * written and rebuilt by PromotionItem's own Parcelable code.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Gap class: the promotion list block.
 */
public class PromotionsItem implements Parcelable {

    @SerializedName("items")
    private ArrayList<PromotionItem> items;

    public PromotionsItem() {
    }

    protected PromotionsItem(Parcel in) {
        // A null list, as when the JSON has no "items", passes through writeTypedList and
        // createTypedArrayList as null, so callers of getItems must allow for null.
        items = in.createTypedArrayList(PromotionItem.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PromotionsItem> CREATOR = new Creator<PromotionsItem>() {
        @Override
        public PromotionsItem createFromParcel(Parcel in) {
            return new PromotionsItem(in);
        }

        @Override
        public PromotionsItem[] newArray(int size) {
            return new PromotionsItem[size];
        }
    };

    public ArrayList<PromotionItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<PromotionItem> items) {
        // Stores the given list itself, so later changes to that list show through getItems.
        this.items = items;
    }
}
