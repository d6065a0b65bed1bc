package bonus;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gap of the project's own (no file of the first commit holds it): what the topic page's script
 * reports through TopicDetailJS.hideExtraReply, kept by TopicDetailActivity (bonusState) and handed
 * to the topic menu MoreDialogFragment as its "event" argument. TopicDetailPageCommand fills it:
 * flagA and flagB are the script's two flags (both on let TopicDetailActivity show its bonus
 * dialog), idA is the user id (fuid) and idB the comment number.
 */
public final class BonusState implements Parcelable {
    public boolean flagA;
    public boolean flagB;
    public long idA;
    public long idB;

    public BonusState() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The fields are written in this order, and createFromParcel must read them in the same
        // order. Booleans travel as ints, 1 for true and 0 for false.
        out.writeInt(flagA ? 1 : 0);
        out.writeInt(flagB ? 1 : 0);
        out.writeLong(idA);
        out.writeLong(idB);
    }

    public static final Parcelable.Creator<BonusState> CREATOR = new Parcelable.Creator<BonusState>() {
        @Override
        public BonusState createFromParcel(Parcel in) {
            BonusState state = new BonusState();
            // Any nonzero int reads back as true.
            state.flagA = in.readInt() != 0;
            state.flagB = in.readInt() != 0;
            state.idA = in.readLong();
            state.idB = in.readLong();
            return state;
        }

        @Override
        public BonusState[] newArray(int size) {
            return new BonusState[size];
        }
    };
}
