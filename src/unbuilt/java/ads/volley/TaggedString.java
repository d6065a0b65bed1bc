/*
 * Holds a string and an int code as a parcelable, turning a null string into an empty one.
 */
package ads.volley;

import android.os.Parcel;
import android.os.Parcelable;

import app.utils.CollectionUtils;
import creators.ParcelCreator;
import parcels.SafeParcelBase;

public final class TaggedString extends SafeParcelBase {

    public static final Parcelable.Creator<TaggedString> CREATOR = new ParcelCreator(27);
    public final int code;
    public final String text;

    public TaggedString(String text, int code) {
        this.text = text == null ? "" : text;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field 1 holds the text. Field 2 is a header call with 2 and 4, followed by the code as
        // an int, and the saved offset lets writeObjectEnd close the object.
        int headerOffset = CollectionUtils.writeObjectHeader(parcel, 20293);
        CollectionUtils.writeStringField(parcel, 1, this.text);
        CollectionUtils.writeTwoShorts(parcel, 2, 4);
        parcel.writeInt(this.code);
        CollectionUtils.writeObjectEnd(parcel, headerOffset);
    }
}
