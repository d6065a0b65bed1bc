/*
 * Pairs a count with a list of SpecialEventGroupItem, mapped from the "count" and "items" JSON
 * keys. It is parceled as an int followed by a typed list.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SpecialEventGroup implements Parcelable {
  /**
   * Kept exactly as received, since nothing here ties it to items.size(); a JSON count of 10 with
   * 3 items stays 10.
   */
  @SerializedName("count")
  private int count = 0;
  @SerializedName("items")
  private ArrayList<SpecialEventGroupItem> items = null;

  public SpecialEventGroup() {
  }

  protected SpecialEventGroup(Parcel in) {
    this.count = in.readInt();
    // Reads the list after the int, in the same order as writeToParcel; a null list written with
    // writeTypedList comes back as null.
    this.items = in.createTypedArrayList(SpecialEventGroupItem.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.count);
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

  public static final Parcelable.Creator<SpecialEventGroup> CREATOR = new Parcelable.Creator<SpecialEventGroup>() {
    @Override
    public SpecialEventGroup createFromParcel(Parcel source) {
      return new SpecialEventGroup(source);
    }

    @Override
    public SpecialEventGroup[] newArray(int size) {
      return new SpecialEventGroup[size];
    }
  };
}
