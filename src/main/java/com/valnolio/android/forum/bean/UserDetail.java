/*
 * Holds the signed-in member's account record, which Gson fills from the @SerializedName keys. It
 * has three longs, three strings, twelve boolean flags and five nested beans for ads, phone,
 * market, topics and rank. It offers no setters, so its values come only from Gson or from the
 * Parcel constructor. writeToParcel and the Parcel constructor walk all 23 fields in one fixed
 * order. Booleans travel as single bytes, and nested beans go through
 * writeParcelable/readParcelable with their own class loaders.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean written from its callers (AccountTools.loginAuth, Auth): the signed-in member's own
 * record as the account endpoints return it under "user". Parcelled inside Auth.
 */
public class UserDetail implements Parcelable {
    @SerializedName("id")
    private long id;
    @SerializedName("vip")
    private boolean vip;
    @SerializedName("allow_vip")
    private boolean allow_vip;
    /**
     * A long kept as the JSON gives it; nothing here turns it into a date or compares it with the
     * current time.
     */
    @SerializedName("vip_expirydate")
    private long vipExpirydate;
    @SerializedName("vip_trial")
    private boolean vipTrial;
    /**
     * Nested beans such as this one stay null when their key is missing from the JSON, and
     * writeParcelable carries that null through the parcel.
     */
    @SerializedName("ad_display")
    private AdDisplay adDisplay;
    @SerializedName("username")
    private String username;
    @SerializedName("profile_image")
    private String profileImage;
    @SerializedName("email")
    private String email;
    @SerializedName("phone_info")
    private UserPhone phone;
    @SerializedName("market")
    private MarketStatus market;
    @SerializedName("edm_subscribe")
    private boolean edmSubscribe;
    @SerializedName("email_verified")
    private boolean emailVerified;
    @SerializedName("phone_verified")
    private boolean phoneVerified;
    @SerializedName("verified")
    private boolean verified;
    @SerializedName("twostepauth")
    private boolean twostepauth;
    @SerializedName("reply_num")
    private long replyNum;
    @SerializedName("post_permission")
    private boolean post_permission;
    @SerializedName("topic_all")
    private TopicAll topicAll;
    @SerializedName("can_change_username")
    private boolean canChangeUsername;
    @SerializedName("pm_recaptcha")
    private boolean pmRecaptcha;
    @SerializedName("force_video")
    private boolean forceVideo;
    @SerializedName("rank")
    private Rank rank;

    public UserDetail() {}

    protected UserDetail(Parcel in) {
        id = in.readLong();
        // Each boolean was written as one byte, 1 for true and 0 for false; here any nonzero byte
        // reads back as true.
        vip = in.readByte() != 0;
        allow_vip = in.readByte() != 0;
        vipExpirydate = in.readLong();
        vipTrial = in.readByte() != 0;
        // Passing the nested class's own loader lets readParcelable find that class's CREATOR. A
        // null written by writeParcelable comes back as null here.
        adDisplay = in.readParcelable(AdDisplay.class.getClassLoader());
        username = in.readString();
        profileImage = in.readString();
        email = in.readString();
        phone = in.readParcelable(UserPhone.class.getClassLoader());
        market = in.readParcelable(MarketStatus.class.getClassLoader());
        edmSubscribe = in.readByte() != 0;
        emailVerified = in.readByte() != 0;
        phoneVerified = in.readByte() != 0;
        verified = in.readByte() != 0;
        twostepauth = in.readByte() != 0;
        replyNum = in.readLong();
        post_permission = in.readByte() != 0;
        topicAll = in.readParcelable(TopicAll.class.getClassLoader());
        canChangeUsername = in.readByte() != 0;
        pmRecaptcha = in.readByte() != 0;
        forceVideo = in.readByte() != 0;
        // rank is the last value read, matching the last write. A new field must go at the same
        // position in this constructor and in writeToParcel.
        rank = in.readParcelable(Rank.class.getClassLoader());
    }

    public static final Creator<UserDetail> CREATOR = new Creator<UserDetail>() {
        @Override
        public UserDetail createFromParcel(Parcel in) {
            return new UserDetail(in);
        }

        @Override
        public UserDetail[] newArray(int size) {
            return new UserDetail[size];
        }
    };

    public long getId() {
        return id;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isAllow_vip() {
        return allow_vip;
    }

    public long getVipExpirydate() {
        return vipExpirydate;
    }

    public boolean isVipTrial() {
        return vipTrial;
    }

    public AdDisplay getAdDisplay() {
        return adDisplay;
    }

    public String getUsername() {
        return username;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getEmail() {
        return email;
    }

    public UserPhone getPhone() {
        return phone;
    }

    public MarketStatus getMarket() {
        return market;
    }

    public boolean isEdmSubscribe() {
        return edmSubscribe;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public boolean isPhoneVerified() {
        return phoneVerified;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isTwostepauth() {
        return twostepauth;
    }

    public long getReplyNum() {
        return replyNum;
    }

    public boolean isPost_permission() {
        return post_permission;
    }

    public TopicAll getTopicAll() {
        return topicAll;
    }

    public boolean isCanChangeUsername() {
        return canChangeUsername;
    }

    public boolean isPmRecaptcha() {
        return pmRecaptcha;
    }

    public boolean isForceVideo() {
        return forceVideo;
    }

    public Rank getRank() {
        return rank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // Each flag goes out as one byte, 1 or 0, which the readByte() != 0 test in the
        // constructor turns back into a boolean.
        dest.writeByte((byte) (vip ? 1 : 0));
        dest.writeByte((byte) (allow_vip ? 1 : 0));
        dest.writeLong(vipExpirydate);
        dest.writeByte((byte) (vipTrial ? 1 : 0));
        // The incoming flags are passed on so that each nested bean is written with the same write
        // flags as this record.
        dest.writeParcelable(adDisplay, flags);
        dest.writeString(username);
        dest.writeString(profileImage);
        dest.writeString(email);
        dest.writeParcelable(phone, flags);
        dest.writeParcelable(market, flags);
        dest.writeByte((byte) (edmSubscribe ? 1 : 0));
        dest.writeByte((byte) (emailVerified ? 1 : 0));
        dest.writeByte((byte) (phoneVerified ? 1 : 0));
        dest.writeByte((byte) (verified ? 1 : 0));
        dest.writeByte((byte) (twostepauth ? 1 : 0));
        dest.writeLong(replyNum);
        dest.writeByte((byte) (post_permission ? 1 : 0));
        dest.writeParcelable(topicAll, flags);
        dest.writeByte((byte) (canChangeUsername ? 1 : 0));
        dest.writeByte((byte) (pmRecaptcha ? 1 : 0));
        dest.writeByte((byte) (forceVideo ? 1 : 0));
        dest.writeParcelable(rank, flags);
    }
}
