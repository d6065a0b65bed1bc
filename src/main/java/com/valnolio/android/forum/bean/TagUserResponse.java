/*
 * Holds the "taglist" part of a tag-user response as a FollowActionList and moves it across a
 * parcel as one nested Parcelable.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TagUserResponse implements Parcelable {
    @SerializedName("taglist")
    private FollowActionList taglist = null;

    public TagUserResponse(Parcel parcel) {
        // The FollowActionList class loader lets readParcelable locate that type's CREATOR. A null
        // taglist written by writeToParcel reads back as null.
        taglist = parcel.readParcelable(FollowActionList.class.getClassLoader());
    }

    public static final Creator<TagUserResponse> CREATOR = new Creator<TagUserResponse>() {
        @Override
        public TagUserResponse createFromParcel(Parcel parcel) {
            return new TagUserResponse(parcel);
        }

        @Override
        public TagUserResponse[] newArray(int i) {
            return new TagUserResponse[i];
        }
    };

    public final FollowActionList getTaglist() {
        return taglist;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(taglist, i);
    }
}
