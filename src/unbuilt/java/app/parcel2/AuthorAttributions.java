/*
 * Wraps a non-null list of attributions as a Parcelable value whose equality, hash and text all
 * come from that list; writeToParcel writes only the list, so the list is the whole parcelled
 * state.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.ho1;
import com.google.android.recaptcha.internal.g1_2;

import java.util.List;

public final class AuthorAttributions implements Parcelable {
    public static final Parcelable.Creator<AuthorAttributions> CREATOR = new AuthorAttributionsCreator(4);
    public final List attributions;

    public AuthorAttributions(List list) {
        // A null list is refused: throw null raises a NullPointerException once the call above
        // returns.
        if (list == null) {
            ho1.B("Null asList");
            throw null;
        }
        this.attributions = list;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AuthorAttributions) {
            // Two instances are equal when their lists hold equal elements in the same order, as
            // List.equals defines.
            return this.attributions.equals(((AuthorAttributions) obj).attributions);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For an empty list the hash is 1, so the result is 1 ^ 1000003 = 1000002.
        return this.attributions.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String string = this.attributions.toString();
        // The 27 extra capacity covers the 26-character prefix plus the closing brace.
        return g1_2.appendAndClose(new StringBuilder(string.length() + 27), "AuthorAttributions{asList=", string, "}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeList(this.attributions);
    }
}
