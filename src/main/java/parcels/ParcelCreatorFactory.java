package parcels;

import android.os.Parcel;
import android.os.Parcelable;

import app.draft.DraftState;

/**
 * Gap class: an R8-merged Parcelable.Creator; kind picks the class. Each case reads the fields in
 * the order that class's writeToParcel writes them.
 * Kind 25: DraftState (a thread's sort and paging state).
 */
public final class ParcelCreatorFactory implements Parcelable.Creator {

    public final int kind;

    public ParcelCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 25: {
                // The read order must match DraftState.writeToParcel exactly: byte, string, long,
                // long, then three ints. Reading out of order shifts every later field.
                boolean selected = in.readByte() != 0;
                String title = in.readString();
                long timestamp = in.readLong();
                // The second long read is the constructor's first argument. The second argument is
                // always 0 and is not carried in the parcel.
                DraftState state = new DraftState(in.readLong(), 0);
                state.selected = selected;
                state.title = title;
                state.timestamp = timestamp;
                state.sortOrder = in.readInt();
                state.pageSize = in.readInt();
                state.type = in.readInt();
                return state;
            }
            default:
                // An unknown kind throws instead of returning null, so a wrong creator fails at
                // once.
                throw new IllegalArgumentException("unknown creator kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 25:
                return new DraftState[size];
            default:
                throw new IllegalArgumentException("unknown creator kind " + kind);
        }
    }
}
