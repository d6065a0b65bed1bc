/*
 * Groups three FollowActionList values from the JSON keys followers, following and suggestions,
 * and moves them through a Parcel. Writing and reading both use the order followers, following,
 * suggestions. All three share one type, so swapping the order on one side would raise no error
 * but would put each list in the wrong field.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MessageUsersResponse
    implements Parcelable
{

    /**
     * Each read uses FollowActionList's class loader to find its CREATOR. Any of the three may
     * come back null if it was null when written.
     */
    public MessageUsersResponse(Parcel parcel)
    {
        followers = null;
        following = null;
        suggestions = null;
        followers = (FollowActionList)parcel.readParcelable(FollowActionList.class.getClassLoader());
        following = (FollowActionList)parcel.readParcelable(FollowActionList.class.getClassLoader());
        suggestions = (FollowActionList)parcel.readParcelable(FollowActionList.class.getClassLoader());
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    public final FollowActionList getFollowers()
    {
        return followers;
    }

    public final FollowActionList getFollowing()
    {
        return following;
    }

    public final FollowActionList getSuggestions()
    {
        return suggestions;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // This write order fixes the order in which the constructor must read.
        parcel.writeParcelable(followers, i);
        parcel.writeParcelable(following, i);
        parcel.writeParcelable(suggestions, i);
    }

    public static final Parcelable.Creator<MessageUsersResponse> CREATOR = new Parcelable.Creator() {

        @Override
        public final Object createFromParcel(Parcel parcel)
        {
            return new MessageUsersResponse(parcel);
        }

        @Override
        public final Object[] newArray(int i)
        {
            return new MessageUsersResponse[i];
        }

    };
    @SerializedName("followers")
    private FollowActionList followers;
    @SerializedName("following")
    private FollowActionList following;
    @SerializedName("suggestions")
    private FollowActionList suggestions;

}
