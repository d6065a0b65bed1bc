/*
 * Wraps a list of photo page entries so it can travel in a Parcel. Equality and hashing follow the
 * list's contents.
 */
package app.background;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

public final class PhotoPageDataList implements Parcelable {

  /**
   * The creator that rebuilds instances from a parcel written by writeToParcel.
   */
  public static final Parcelable.Creator<PhotoPageDataList> CREATOR =
      new PhotoPageDataListCreator(1);

  public final ArrayList pageDataList;

  public PhotoPageDataList(ArrayList pageDataList) {
    this.pageDataList = pageDataList;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    return this == other
        || (other instanceof PhotoPageDataList
            && pageDataList.equals(((PhotoPageDataList) other).pageDataList));
  }

  @Override
  public final int hashCode() {
    return pageDataList.hashCode();
  }

  @Override
  public final String toString() {
    return "ParcelablePhotoPageDataList(photoPageData=" + pageDataList + ")";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.getClass();
    // The count comes first, then each entry writes itself. Reading must follow the same order, so
    // two entries produce the size followed by both entries' fields.
    dest.writeInt(pageDataList.size());
    Iterator iterator = pageDataList.iterator();
    while (iterator.hasNext()) {
      ((PhotoPageData) iterator.next()).writeToParcel(dest, flags);
    }
  }
}
