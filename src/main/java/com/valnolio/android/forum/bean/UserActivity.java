/*
 * Describes one activity the user is linked to: its identity, type and titles, invitation link and
 * counts, category, cover and URL, event time and location, attendance status and attendee and
 * inviter details, a QR code, and export and read flags. Gson fills it from JSON, and the
 * no-argument constructor lets the field initializers supply defaults for missing keys. The object
 * is parceled as 23 values in a fixed order, with Category and EventTime nested as Parcelables,
 * and the Parcel constructor reads them back in that same order.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserActivity implements Parcelable {
	@SerializedName("id")
	private long id = 0;
	@SerializedName("type")
	private String type = null;
	@SerializedName("title")
	private String title = null;
	@SerializedName("gift_title")
	private String giftTitle = null;
	@SerializedName("invite_url")
	private String inviteUrl = null;
	@SerializedName("invite_total")
	private long inviteTotal = 0;
	@SerializedName("use_invite_total")
	private long useInviteTotal = 0;
	@SerializedName("category")
	private Category category = null;
	@SerializedName("cover")
	private String cover = null;
	@SerializedName("url")
	private String url = null;
	@SerializedName("event_time")
	private EventTime eventTime = null;
	@SerializedName("location")
	private String location = null;
	@SerializedName("attend_status_title")
	private String attendStatusTitle = null;
	@SerializedName("show_attend_btn")
	private boolean showAttendBtn = false;
	@SerializedName("accept_invite_url")
	private String acceptInviteUrl = null;
	@SerializedName("attend_uid")
	private long attendUid = 0;
	@SerializedName("attend_uname")
	private String attendUname = null;
	@SerializedName("attend_user_remark")
	private String attendUserRemark = null;
	@SerializedName("attend_inviter_uid")
	private long attendInviterUid = 0;
	@SerializedName("attend_inviter_uname")
	private String attendInviterUname = null;
	@SerializedName("qrcode")
	private String qrcode = null;
	@SerializedName("export")
	private boolean export = false;
	/**
	 * Starts true, so an activity whose JSON lacks "readed" counts as read.
	 */
	@SerializedName("readed")
	private boolean readed = true;

	public String getInviteUrl() {
		return this.inviteUrl;
	}

	public boolean isShowAttendBtn() {
		return this.showAttendBtn;
	}

	/**
	 * Sets the flag in memory only; the only other ways this field changes are through JSON or a
	 * Parcel.
	 */
	public void markAsRead() {
		this.readed = true;
	}

	public String getAcceptInviteUrl() {
		return this.acceptInviteUrl;
	}

	public long getAttendInviterUid() {
		return this.attendInviterUid;
	}

	public String getAttendInviterUname() {
		return this.attendInviterUname;
	}

	public String getAttendStatusTitle() {
		return this.attendStatusTitle;
	}

	public long getAttendUid() {
		return this.attendUid;
	}

	public String getAttendUname() {
		return this.attendUname;
	}

	public String getAttendUserRemark() {
		return this.attendUserRemark;
	}

	public String getCover() {
		return this.cover;
	}

	public EventTime getEventTime() {
		return this.eventTime;
	}

	public String getGiftTitle() {
		return this.giftTitle;
	}

	public long getId() {
		return this.id;
	}

	public String getLocation() {
		return this.location;
	}

	public String getQrcode() {
		return this.qrcode;
	}

	public String getTitle() {
		return this.title;
	}

	public String getType() {
		return this.type;
	}

	public String getUrl() {
		return this.url;
	}

	public boolean isExport() {
		return this.export;
	}

	public boolean isReaded() {
		return this.readed;
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Order contract with the Parcel constructor: each long, string, nested Parcelable and flag
	 * byte must be read back in this exact position.
	 */
	public void writeToParcel(Parcel dest, int paramInt) {
		dest.writeLong(this.id);
		dest.writeString(this.type);
		dest.writeString(this.title);
		dest.writeString(this.giftTitle);
		dest.writeString(this.inviteUrl);
		dest.writeLong(this.inviteTotal);
		dest.writeLong(this.useInviteTotal);
		// writeParcelable records the class with the data and accepts null, so a missing category
		// or event time comes back as null.
		dest.writeParcelable(this.category, paramInt);
		dest.writeString(this.cover);
		dest.writeString(this.url);
		dest.writeParcelable(this.eventTime, paramInt);
		dest.writeString(this.location);
		dest.writeString(this.attendStatusTitle);
		// Each boolean is written as one byte, 1 or 0, and read back as true for any nonzero byte.
		dest.writeByte((byte) (this.showAttendBtn ? 1 : 0));
		dest.writeString(this.acceptInviteUrl);
		dest.writeLong(this.attendUid);
		dest.writeString(this.attendUname);
		dest.writeString(this.attendUserRemark);
		dest.writeLong(this.attendInviterUid);
		dest.writeString(this.attendInviterUname);
		dest.writeString(this.qrcode);
		dest.writeByte((byte) (this.export ? 1 : 0));
		dest.writeByte((byte) (this.readed ? 1 : 0));
	}

	public static final Parcelable.Creator<UserActivity> CREATOR = new Parcelable.Creator() {
		public UserActivity createFromParcel(Parcel source) {
			return new UserActivity(source);
		}

		public UserActivity[] newArray(int size) {
			return new UserActivity[size];
		}
	};

	public UserActivity(Parcel parcel) {
		this.id = parcel.readLong();
		this.type = parcel.readString();
		this.title = parcel.readString();
		this.giftTitle = parcel.readString();
		this.inviteUrl = parcel.readString();
		this.inviteTotal = parcel.readLong();
		this.useInviteTotal = parcel.readLong();

		// Each nested read uses the class loader of the type written at that slot, Category here
		// and EventTime below.
		this.category = parcel.readParcelable(Category.class.getClassLoader());
		this.cover = parcel.readString();
		this.url = parcel.readString();
		this.eventTime = parcel.readParcelable(EventTime.class.getClassLoader());
		this.location = parcel.readString();
		this.attendStatusTitle = parcel.readString();
		this.showAttendBtn = (parcel.readByte() != 0);
		this.acceptInviteUrl = parcel.readString();
		this.attendUid = parcel.readLong();
		this.attendUname = parcel.readString();
		this.attendUserRemark = parcel.readString();
		this.attendInviterUid = parcel.readLong();
		this.attendInviterUname = parcel.readString();
		this.qrcode = parcel.readString();
		this.export = (parcel.readByte() != 0);
		// The read flag is last, matching the final byte written.
		this.readed = (parcel.readByte() != 0);
	}

	/**
	 * Lets Gson create instances with the field initializers applied, so "readed" defaults to true
	 * and the counts to 0.
	 */
	public UserActivity() {
	}
}
