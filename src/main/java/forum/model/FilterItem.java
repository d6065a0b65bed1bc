/*
 * Parcelable filter group with a name, label, path, size, selection and visibility flags, sort
 * order and a raw list of entries, written to a parcel field by field.
 */
package forum.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.background.PhotoPageDataListCreator;

import java.util.ArrayList;

public final class FilterItem implements Parcelable {

    public static final Creator<FilterItem> CREATOR =
            new PhotoPageDataListCreator(3);
    public long rowId;
    public String name;
    public String label;
    public String path;
    public int size;
    public boolean selected;
    public ArrayList items;
    public int sortOrder;
    public boolean visible;

    /**
     * Defaults are row id -1, an empty list and sort order 1; the one-argument constructor skips
     * all of these.
     */
    public FilterItem() {
        this.rowId = -1L;
        this.items = new ArrayList();
        this.sortOrder = 1;
    }

    // Leaves every field at its default value.
    public FilterItem(int unused) {
    }

    public ArrayList getItems() {
        // A null list yields a fresh empty one that is not stored, so items added to it are lost.
        return this.items != null ? this.items : new ArrayList();
    }

    public String getName() {
        // Null and empty names both come back as unknown.
        return TextUtils.isEmpty(this.name) ? "unknown" : this.name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes must stay in this order, matching the sequence CREATOR reads back.
        dest.writeLong(this.rowId);
        dest.writeString(this.name);
        dest.writeString(this.label);
        dest.writeString(this.path);
        dest.writeInt(this.size);
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeTypedList(this.items);
        dest.writeInt(this.sortOrder);
        dest.writeByte((byte) (this.visible ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
