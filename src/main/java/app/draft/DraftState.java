/*
 * Holds a draft thread's list state (selection, title, timestamp, thread id, sort order, page
 * size, type) and flattens it into a Parcel; its CREATOR comes from a shared factory.
 */
package app.draft;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelCreatorFactory;

public final class DraftState implements Parcelable {
    public static final Parcelable.Creator<DraftState> CREATOR = new ParcelCreatorFactory(25);
    public boolean selected;
    public int sortOrder;
    public int pageSize;
    public int type;
    public long threadId;
    public String title;
    public long timestamp;

    /**
     * Sort order and page size start at 1; selected, title and timestamp keep the defaults false,
     * null and 0.
     */
    public DraftState(long threadId, int type) {
        this.threadId = threadId;
        this.type = type;
        this.sortOrder = 1;
        this.pageSize = 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A reader must take the fields back in exactly this order, with the flag stored as one
        // byte.
        parcel.writeByte((byte) (this.selected ? 1 : 0));
        parcel.writeString(this.title);
        parcel.writeLong(this.timestamp);
        parcel.writeLong(this.threadId);
        parcel.writeInt(this.sortOrder);
        parcel.writeInt(this.pageSize);
        parcel.writeInt(this.type);
    }
}
