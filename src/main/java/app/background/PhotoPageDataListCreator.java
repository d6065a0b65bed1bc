/*
 * Rebuilds the two media model classes from a Parcel, with the class chosen by the kind fixed at
 * construction. Both createFromParcel and newArray switch on that same kind, so one creator
 * instance serves one class only. Every kind other than 2 or 3 makes both methods throw
 * IllegalArgumentException.
 */
package app.background;

import android.os.Parcel;
import android.os.Parcelable;

import forum.model.FilterItem;
import forum.model.FilterOption;

/**
 * Gap class: the R8-merged Parcelable.Creator of the media models; kind picks the class. Each case
 * reads the fields in the order that class's writeToParcel writes them.
 * Kind 2: FilterOption (one picked media file). Kind 3: FilterItem (a media folder and its files).
 */
public final class PhotoPageDataListCreator implements Parcelable.Creator {

    /**
     * Set once in the constructor and never changed, so a creator keeps producing the same class
     * for its whole life.
     */
    public final int kind;

    public PhotoPageDataListCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 2: {
                // Reads must follow the write order exactly: one skipped or swapped read shifts
                // every later field. Booleans travel as a byte, and any non-zero byte reads back
                // as true.
                FilterOption o = new FilterOption();
                o.rowId = in.readLong();
                o.title = in.readString();
                o.url = in.readString();
                o.thumbUrl = in.readString();
                o.alias = in.readString();
                o.name = in.readString();
                o.shortTitle = in.readString();
                o.subtitle = in.readString();
                o.customTitle = in.readString();
                o.timestamp = in.readLong();
                o.pinned = in.readByte() != 0;
                o.useName = in.readByte() != 0;
                o.level = in.readInt();
                o.count = in.readInt();
                o.tag = in.readString();
                o.mode = in.readInt();
                o.hidden = in.readByte() != 0;
                o.showAlias = in.readByte() != 0;
                o.flags = in.readInt();
                o.groupId = in.readInt();
                o.position = in.readInt();
                o.sourceType = in.readInt();
                o.revision = in.readInt();
                o.rank = in.readInt();
                o.ratio = in.readFloat();
                o.sequence = in.readLong();
                o.preferThumb = in.readByte() != 0;
                o.description = in.readString();
                o.summary = in.readString();
                o.updatedAt = in.readLong();
                o.createdAt = in.readLong();
                o.note = in.readString();
                o.starred = in.readByte() != 0;
                o.archived = in.readByte() != 0;
                o.enabled = in.readByte() != 0;
                return o;
            }
            case 3: {
                // The 0 passed to the constructor has no lasting effect here, since every field
                // read below is overwritten from the parcel.
                FilterItem f = new FilterItem(0);
                f.rowId = in.readLong();
                f.name = in.readString();
                f.label = in.readString();
                f.path = in.readString();
                f.size = in.readInt();
                f.selected = in.readByte() != 0;
                // The folder's files are read as a length-prefixed typed list through
                // FilterOption.CREATOR. Parcel gives back null instead of a list when a null list
                // was written.
                f.items = in.createTypedArrayList(FilterOption.CREATOR);
                f.sortOrder = in.readInt();
                f.visible = in.readByte() != 0;
                return f;
            }
            default:
                throw new IllegalArgumentException("no Parcelable class for kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // This switch must stay in step with the one in createFromParcel, so arrays hold the same
        // class that kind builds.
        switch (kind) {
            case 2:
                return new FilterOption[size];
            case 3:
                return new FilterItem[size];
            default:
                throw new IllegalArgumentException("no Parcelable class for kind " + kind);
        }
    }
}
