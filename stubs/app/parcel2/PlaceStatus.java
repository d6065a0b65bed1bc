// Stand-in for a Places SDK enum (com.google.android.libraries.places, not served here) that R8
// renamed. TypedParcelCreator restores it by constant name; the constants are not known here, so
// any name read fails in valueOf as an unknown name would. writeToParcel writes the name it reads.
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

public enum PlaceStatus implements Parcelable {
    ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }
}
