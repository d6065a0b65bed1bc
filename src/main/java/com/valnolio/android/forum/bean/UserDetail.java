package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

/**
 * Gap class: the signed-in member's account, as the login API returns it.
 */
public class UserDetail implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("username")
    private String username;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("profile_image")
    private String profileImage;
    @SerializedName("verified")
    private boolean verified;
    @SerializedName("email_verified")
    private boolean emailVerified;
    @SerializedName("phone_verified")
    private boolean phoneVerified;
    @SerializedName("vip")
    private boolean vip;
    @SerializedName("allow_vip")
    private boolean allow_vip;
    @SerializedName("vip_expirydate")
    private long vipExpirydate;
    @SerializedName("vip_trial")
    private boolean vipTrial;
    @SerializedName("edm_subscribe")
    private boolean edmSubscribe;
    @SerializedName("twostepauth")
    private boolean twostepauth;
    @SerializedName("reply_num")
    private long replyNum;
    @SerializedName("post_permission")
    private boolean post_permission;
    @SerializedName("can_change_username")
    private boolean canChangeUsername;
    @SerializedName("pm_recaptcha")
    private boolean pmRecaptcha;
    @SerializedName("force_video")
    private boolean forceVideo;
    @SerializedName("rank")
    private Rank rank;
    @SerializedName("topic_all")
    private TopicAll topicAll;
    @SerializedName("ad_display")
    private AdDisplay adDisplay;
    @SerializedName("market")
    private MarketStatus market;

    public UserDetail() {
    }

    protected UserDetail(Parcel in) {
        id = in.readLong();
        username = in.readString();
        email = in.readString();
        phone = in.readString();
        profileImage = in.readString();
        verified = in.readByte() != 0;
        emailVerified = in.readByte() != 0;
        phoneVerified = in.readByte() != 0;
        vip = in.readByte() != 0;
        allow_vip = in.readByte() != 0;
        vipExpirydate = in.readLong();
        vipTrial = in.readByte() != 0;
        edmSubscribe = in.readByte() != 0;
        twostepauth = in.readByte() != 0;
        replyNum = in.readLong();
        post_permission = in.readByte() != 0;
        canChangeUsername = in.readByte() != 0;
        pmRecaptcha = in.readByte() != 0;
        forceVideo = in.readByte() != 0;
        rank = in.readParcelable(Rank.class.getClassLoader());
        topicAll = in.readParcelable(TopicAll.class.getClassLoader());
        adDisplay = in.readParcelable(AdDisplay.class.getClassLoader());
        market = in.readParcelable(MarketStatus.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(username);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(profileImage);
        dest.writeByte((byte) (verified ? 1 : 0));
        dest.writeByte((byte) (emailVerified ? 1 : 0));
        dest.writeByte((byte) (phoneVerified ? 1 : 0));
        dest.writeByte((byte) (vip ? 1 : 0));
        dest.writeByte((byte) (allow_vip ? 1 : 0));
        dest.writeLong(vipExpirydate);
        dest.writeByte((byte) (vipTrial ? 1 : 0));
        dest.writeByte((byte) (edmSubscribe ? 1 : 0));
        dest.writeByte((byte) (twostepauth ? 1 : 0));
        dest.writeLong(replyNum);
        dest.writeByte((byte) (post_permission ? 1 : 0));
        dest.writeByte((byte) (canChangeUsername ? 1 : 0));
        dest.writeByte((byte) (pmRecaptcha ? 1 : 0));
        dest.writeByte((byte) (forceVideo ? 1 : 0));
        dest.writeParcelable(rank, flags);
        dest.writeParcelable(topicAll, flags);
        dest.writeParcelable(adDisplay, flags);
        dest.writeParcelable(market, flags);
    }

    @Override
    public int describeContents() {
        return 0;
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

    public void setId(long id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean isPhoneVerified() {
        return phoneVerified;
    }

    public void setPhoneVerified(boolean phoneVerified) {
        this.phoneVerified = phoneVerified;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isAllow_vip() {
        return allow_vip;
    }

    public void setAllow_vip(boolean allow_vip) {
        this.allow_vip = allow_vip;
    }

    public long getVipExpirydate() {
        return vipExpirydate;
    }

    public void setVipExpirydate(long vipExpirydate) {
        this.vipExpirydate = vipExpirydate;
    }

    public boolean isVipTrial() {
        return vipTrial;
    }

    public void setVipTrial(boolean vipTrial) {
        this.vipTrial = vipTrial;
    }

    public boolean isEdmSubscribe() {
        return edmSubscribe;
    }

    public void setEdmSubscribe(boolean edmSubscribe) {
        this.edmSubscribe = edmSubscribe;
    }

    public boolean isTwostepauth() {
        return twostepauth;
    }

    public void setTwostepauth(boolean twostepauth) {
        this.twostepauth = twostepauth;
    }

    public long getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(long replyNum) {
        this.replyNum = replyNum;
    }

    public boolean isPost_permission() {
        return post_permission;
    }

    public void setPost_permission(boolean post_permission) {
        this.post_permission = post_permission;
    }

    public boolean isCanChangeUsername() {
        return canChangeUsername;
    }

    public void setCanChangeUsername(boolean canChangeUsername) {
        this.canChangeUsername = canChangeUsername;
    }

    public boolean isPmRecaptcha() {
        return pmRecaptcha;
    }

    public void setPmRecaptcha(boolean pmRecaptcha) {
        this.pmRecaptcha = pmRecaptcha;
    }

    public boolean isForceVideo() {
        return forceVideo;
    }

    public void setForceVideo(boolean forceVideo) {
        this.forceVideo = forceVideo;
    }

    public Rank getRank() {
        return rank;
    }

    public void setRank(Rank rank) {
        this.rank = rank;
    }

    public TopicAll getTopicAll() {
        return topicAll;
    }

    public void setTopicAll(TopicAll topicAll) {
        this.topicAll = topicAll;
    }

    public AdDisplay getAdDisplay() {
        return adDisplay;
    }

    public void setAdDisplay(AdDisplay adDisplay) {
        this.adDisplay = adDisplay;
    }

    public MarketStatus getMarket() {
        return market;
    }

    public void setMarket(MarketStatus market) {
        this.market = market;
    }
}
