/*
 * Carries the state needed to open and page through one topic: forum id, topic id, current and
 * total page, anchor, and a few flags. An instance is built either from a forum id and topic id,
 * or from an Intent's extras with defaults filled in. The setters and clear methods then adjust
 * the page position as the view moves. The object travels between components as a Parcelable, and
 * writeToParcel and the Parcel constructor must list the fields in the same order.
 */
package com.valnolio.android.forum.bean;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TopicDetailBean implements Parcelable {
	/**
	 * The Intent constructor reads its extras by literal strings equal to these values, so
	 * changing a constant here does not change what that constructor reads.
	 */
	public static final String EXTRA_KEY_FID = "fid";
	public static final String EXTRA_KEY_TID = "tid";
	public static final String EXTRA_KEY_CID = "cid";
	public static final String EXTRA_KEY_SID = "sid";
	public static final String EXTRA_KEY_PID = "pid";
	public static final String EXTRA_KEY_ALL = "all";
	public static final String EXTRA_KEY_PAGE = "page";
	public static final String EXTRA_KEY_TOTAL = "totalpage";
	public static final String EXTRA_KEY_ANCHOR = "anchor";
	public static final String EXTRA_KEY_ANCHOR_PAGE = "anchor_page";
	public static final String EXTRA_KEY_TITLE = "title";
	public static final String EXTRA_KEY_LOTTERY = "lottery";
	public static final String EXTRA_KEY_FAVORITE = "favorite";
	public static final String EXTRA_KEY_REPLY = "reply";
	public static final String EXTRA_KEY_DEFAULT_LAST = "defaultlast";
	public static final String EXTRA_KEY_PASS_LOAD_HISTORY = "pass_load_history";
	public static final String EXTRA_KEY_ONLY_SHOW_USER = "only_show_user";
	public static final String EXTRA_KEY_TAB_MOVE_POSITION = "tab_move_position";

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order is the contract with the Parcel constructor: String, long, four ints,
		// String, two flag bytes, then a long. Inserting a field in one place only shifts every
		// later read.
		dest.writeString(this.fid);
		dest.writeLong(this.tid);
		dest.writeInt(this.all);
		dest.writeInt(this.page);
		dest.writeInt(this.total);
		dest.writeInt(this.anchorPage);
		dest.writeString(this.anchor);
		// Booleans go out as a single byte, 1 or 0, and are read back as true for any nonzero
		// byte.
		dest.writeByte(this.isDefaultLast?(byte)1:(byte)0);
		dest.writeByte(this.isPassHistory?(byte)1:(byte)0);
		dest.writeLong(this.onlyShowUser);
	}

	public static final Parcelable.Creator<TopicDetailBean> CREATOR = new Parcelable.Creator() {
		public TopicDetailBean createFromParcel(Parcel source) {
			return new TopicDetailBean(source);
		}

		public TopicDetailBean[] newArray(int size) {
			return new TopicDetailBean[size];
		}
	};
	private String fid;
	private long tid;
	private int all;
	private int page;
	private int total;
	private int anchorPage;
	private String anchor;
	private boolean isDefaultLast = false;
	private boolean isPassHistory = false;
	private long onlyShowUser = 0;

	public void setAll(int all) {
		this.all = all;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setDefaultLast(boolean defaultLast) {
		this.isDefaultLast = defaultLast;
	}

	public void clearAnchor() {
		this.anchor = null;
	}

	public void clearAnchorPage() {
		// Zero is also the value the Intent constructor uses when no anchor page extra is present.
		this.anchorPage = 0;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public void setOnlyShowUser(long uid) {
		this.onlyShowUser = uid;
	}

	public TopicDetailBean(String fid, long tid) {
		this.fid = fid;
		this.tid = tid;
	}

	/**
	 * A null intent leaves every field at its Java default (fid null, tid 0, page 0), not at the
	 * defaults used below.
	 */
	public TopicDetailBean(Intent intent) {
		if (intent != null) {
			String fid = intent.getStringExtra("fid");
			// A missing or empty fid extra becomes the string "0", so fid is never null or empty
			// after this branch.
			if (!TextUtils.isEmpty(fid)) {
				this.fid = fid;
			} else {
				this.fid = "0";
			}

			// A missing tid yields -1; page and totalpage default to 1; the anchor page, the flags
			// and the user filter default to 0 or false.
			this.tid = intent.getLongExtra("tid", -1L);
			this.all = intent.getIntExtra("all", 0);
			this.page = intent.getIntExtra("page", 1);
			this.total = intent.getIntExtra("totalpage", 1);
			this.anchorPage = intent.getIntExtra("anchor_page", 0);
			this.anchor = intent.getStringExtra("anchor");
			this.isDefaultLast = intent.getBooleanExtra("defaultlast", false);
			this.isPassHistory = intent.getBooleanExtra("pass_load_history", false);
			this.onlyShowUser = intent.getLongExtra("only_show_user", 0);
			// Keeps total at least page. Example: page=5 with no totalpage extra gives total 1,
			// which is raised to 5.
			if (this.total < this.page) {
				this.total = this.page;
			}

		}
	}

	public String getFid() {
		return this.fid;
	}

	public long getTid() {
		return this.tid;
	}

	public int getAll() {
		return this.all;
	}

	public int getPage() {
		return this.page;
	}

	public int getTotal() {
		return this.total;
	}

	public boolean isDefaultLast() {
		return this.isDefaultLast;
	}

	public int getAnchorPage() {
		return this.anchorPage;
	}

	public String getAnchor() {
		return this.anchor;
	}

	public boolean isPassHistory() {
		return this.isPassHistory;
	}

	public long getOnlyShowUser() {
		return this.onlyShowUser;
	}

	/**
	 * Reads in exactly the order writeToParcel writes; each flag is true when its byte is nonzero.
	 */
	public TopicDetailBean(Parcel in) {
		this.fid = in.readString();
		this.tid = in.readLong();
		this.all = in.readInt();
		this.page = in.readInt();
		this.total = in.readInt();
		this.anchorPage = in.readInt();
		this.anchor = in.readString();
		this.isDefaultLast = in.readByte()!=0;
		this.isPassHistory = in.readByte()!=0;
		this.onlyShowUser = in.readLong();
	}
}
