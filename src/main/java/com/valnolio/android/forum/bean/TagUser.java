/*
 * Wraps the "response" object of a tag-user reply, a TagUserResponse whose "taglist" is a
 * FollowActionList, and parcels it as one nested Parcelable.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TagUser extends DefaultMetaBean implements Parcelable {

    @SerializedName("response")
    private TagUserResponse response = null;

    public TagUser(Parcel parcel) {
        // The super call must come first. It passes 0 to DefaultMetaBean, and nothing read from
        // the parcel is handed to the parent.
        super(0);
        response = parcel.readParcelable(TagUserResponse.class.getClassLoader());
    }

    public static final Creator<TagUser> CREATOR = new Creator<TagUser>() {
        @Override
        public TagUser createFromParcel(Parcel parcel) { return new TagUser(parcel); }

        @Override
        public TagUser[] newArray(int i) { return new TagUser[i]; }
    };

    public final TagUserResponse getResponse() { return response; }

    @Override
    public final int describeContents() { return 0; }

    @Override
    public final void writeToParcel(Parcel parcel, int i) { parcel.writeParcelable(response, i); }
}
