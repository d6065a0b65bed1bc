/*
 * Carries a tag-user response and its list of tagged users through a Parcel. Only those two values
 * are written, in that order, and the transient cache fragment is left out of the parcel.
 */
package app.useractivity3;

import android.os.Parcel;
import android.os.Parcelable;

import app.useractivity.TagUserFragment;

import com.valnolio.android.forum.bean.UserActivityTagUserResponse;

import id.ParcelCreatorFactory;

import java.util.ArrayList;

public final class UserActivityTags implements Parcelable
{
    public static final Parcelable.Creator<UserActivityTags> CREATOR = new ParcelCreatorFactory(11);
    public UserActivityTagUserResponse tagUserResponse;
    public ArrayList tagUsers;
    public transient TagUserFragment cache;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.tagUserResponse, i);
        parcel.writeTypedList(this.tagUsers);
    }
}
