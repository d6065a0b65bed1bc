/*
 * Holds a member's profile as Gson fills it from the JSON keys on each field, and lets it move
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor handle the
 * same thirteen fields in the same order, so each value is read back from the position it was
 * written to. CREATOR is the entry point Android uses to rebuild an instance through that
 * constructor. The nested Rank is parcelled as its own Parcelable, and the three flags go out as
 * single bytes.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: a member's public profile.
 */
public class ProfileDetail implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("username")
    private String username;
    @SerializedName("name")
    private String name;
    @SerializedName("summary")
    private String summary;
    @SerializedName("whisper_desc")
    private String whisperDesc;
    @SerializedName("points")
    private long points;
    @SerializedName("following_count")
    private int followingCount;
    @SerializedName("badge")
    private boolean badge;
    @SerializedName("rank")
    private Rank rank;
    @SerializedName("is_friend")
    private boolean isFriend;
    @SerializedName("is_blocked")
    private boolean isBlocked;
    /**
     * The JSON key is "followers_count" while the field is named followers; Gson maps by the
     * annotation, so renaming the field does not change parsing.
     */
    @SerializedName("followers_count")
    private int followers;
    @SerializedName("image")
    private String image;

    public ProfileDetail() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one method without the other shifts every later read onto the wrong bytes.
     */
    protected ProfileDetail(Parcel in) {
        id = in.readLong();
        username = in.readString();
        name = in.readString();
        summary = in.readString();
        whisperDesc = in.readString();
        points = in.readLong();
        followingCount = in.readInt();
        // A boolean comes back from one byte: writeToParcel stores 1 for true and 0 for false, and
        // any non-zero byte reads as true.
        badge = in.readByte() != 0;
        // The Rank class loader lets the parcel find Rank's CREATOR; a null rank written by
        // writeParcelable reads back as null.
        rank = in.readParcelable(Rank.class.getClassLoader());
        isFriend = in.readByte() != 0;
        isBlocked = in.readByte() != 0;
        followers = in.readInt();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(username);
        dest.writeString(name);
        dest.writeString(summary);
        dest.writeString(whisperDesc);
        dest.writeLong(points);
        dest.writeInt(followingCount);
        dest.writeByte((byte) (badge ? 1 : 0));
        // Passes the caller's flags on to Rank's own writeToParcel.
        dest.writeParcelable(rank, flags);
        dest.writeByte((byte) (isFriend ? 1 : 0));
        dest.writeByte((byte) (isBlocked ? 1 : 0));
        dest.writeInt(followers);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild a profile from a parcel, and newArray to allocate
     * a typed array, such as when a parcel holds several profiles; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<ProfileDetail> CREATOR = new Creator<ProfileDetail>() {
        @Override
        public ProfileDetail createFromParcel(Parcel in) {
            return new ProfileDetail(in);
        }

        @Override
        public ProfileDetail[] newArray(int size) {
            return new ProfileDetail[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getWhisperDesc() {
        return whisperDesc;
    }

    public void setWhisperDesc(String whisperDesc) {
        this.whisperDesc = whisperDesc;
    }

    public long getPoints() {
        return points;
    }

    public void setPoints(long points) {
        this.points = points;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public boolean hasBadge() {
        return badge;
    }

    public void setBadge(boolean badge) {
        this.badge = badge;
    }

    public Rank getRank() {
        return rank;
    }

    public void setRank(Rank rank) {
        this.rank = rank;
    }

    /** Whether the viewer follows this member (MemberProfileViewModel seeds its follow button). */
    public boolean isFriend() {
        return isFriend;
    }

    /** Whether the viewer has blocked this member (MemberProfileViewModel seeds its block button). */
    public boolean isBlocked() {
        return isBlocked;
    }

    /** How many members follow this one. */
    public int getFollowers() {
        return followers;
    }

    /** The member's picture URL (ProfileHeader.kt loads it into the avatar, or the placeholder when empty). */
    public String getImage() {
        return image;
    }
}
