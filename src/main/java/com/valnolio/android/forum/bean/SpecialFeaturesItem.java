/*
 * Holds a count and a list of SpecialEventGroupItem under the "count" and "items" keys, the same
 * shape as SpecialEventGroup. It parcels as an int, then a typed list, and reads back in that
 * order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SpecialFeaturesItem implements Parcelable {
  @SerializedName("count")
  private int count = 0;
  @SerializedName("items")
  private ArrayList<SpecialEventGroupItem> items = null;

  public SpecialFeaturesItem() {
  }

  protected SpecialFeaturesItem(Parcel in) {
    this.count = in.readInt();
    this.items = in.createTypedArrayList(SpecialEventGroupItem.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.count);
    // writeTypedList accepts null, and createTypedArrayList in the Parcel constructor then returns
    // null, not an empty list.
    dest.writeTypedList(this.items);
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public ArrayList<SpecialEventGroupItem> getItems() {
    return items;
  }

  public void setItems(ArrayList<SpecialEventGroupItem> items) {
    this.items = items;
  }

  public static final Parcelable.Creator<SpecialFeaturesItem> CREATOR = new Parcelable.Creator<SpecialFeaturesItem>() {
    @Override
    public SpecialFeaturesItem createFromParcel(Parcel source) {
      return new SpecialFeaturesItem(source);
    }

    @Override
    public SpecialFeaturesItem[] newArray(int size) {
      return new SpecialFeaturesItem[size];
    }
  };
}
