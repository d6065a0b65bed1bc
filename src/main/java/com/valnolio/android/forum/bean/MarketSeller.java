/*
 * Describes a listing's seller for display: identity strings from the JSON (id, username, nickname
 * and two image URLs) plus a nested reviews block, parsed by Gson and passed as a Parcelable. The
 * five strings are parcelled in declaration order and the reviews object last, through its own
 * Parcelable implementation.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: the seller of a market listing.
 */
public class MarketSeller implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("username")
    private String username;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("profile_image")
    private String profileImage;
    /**
     * avatar_url and profile_image are separate keys, each null when the JSON leaves it out.
     */
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("reviews")
    private UserReviewsBean reviews;

    public MarketSeller() {
    }

    /**
     * Field order here must match writeToParcel exactly, since Parcel stores values without names.
     */
    protected MarketSeller(Parcel in) {
        id = in.readString();
        username = in.readString();
        nickname = in.readString();
        profileImage = in.readString();
        avatarUrl = in.readString();
        // The reviews block is read last, matching writeToParcel; a null reviews written there
        // comes back as null.
        reviews = in.readParcelable(UserReviewsBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(username);
        dest.writeString(nickname);
        dest.writeString(profileImage);
        dest.writeString(avatarUrl);
        dest.writeParcelable(reviews, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MarketSeller> CREATOR = new Creator<MarketSeller>() {
        @Override
        public MarketSeller createFromParcel(Parcel in) {
            return new MarketSeller(in);
        }

        @Override
        public MarketSeller[] newArray(int size) {
            return new MarketSeller[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * No setter: reviews is filled only by Gson or by the parcel constructor.
     */
    public UserReviewsBean getReviews() {
        return reviews;
    }
}
