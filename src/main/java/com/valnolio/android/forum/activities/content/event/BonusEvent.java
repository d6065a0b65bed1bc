/*
 * Holds two boolean flags, a user id and a post id, built from response strings and passed between
 * Android components as a Parcelable. The string constructor sets a flag to true only for the
 * exact text "1", so null or any other text gives false, and it reads both ids through
 * UtilTools.getLong with 0 as the fallback. The Parcel constructor and writeToParcel must handle
 * the same four values in the same order.
 */
package com.valnolio.android.forum.activities.content.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.valnolio.android.forum.common.UtilTools;

public class BonusEvent implements Parcelable {

    private boolean isExtra, isExtraRule;
    private long uid;
    private long postId;

    public BonusEvent(String isExtra, String isExtraRule, String uid, String postId) {
        this.isExtra = "1".equals(isExtra);
        this.isExtraRule = "1".equals(isExtraRule);
        this.uid = UtilTools.getLong(uid, 0);
        this.postId = UtilTools.getLong(postId, 0);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel writes them: two bytes, then two
     * longs. Reordering either side would shift every later value.
     */
    protected BonusEvent(Parcel in) {
        isExtra = in.readByte() != 0;
        isExtraRule = in.readByte() != 0;
        uid = in.readLong();
        postId = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean travels as one byte, 1 or 0. The reading constructor treats any non-zero
        // byte as true.
        dest.writeByte((byte) (isExtra ? 1 : 0));
        dest.writeByte((byte) (isExtraRule ? 1 : 0));
        dest.writeLong(uid);
        dest.writeLong(postId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BonusEvent> CREATOR = new Creator<BonusEvent>() {
        @Override
        public BonusEvent createFromParcel(Parcel in) {
            return new BonusEvent(in);
        }

        @Override
        public BonusEvent[] newArray(int size) {
            return new BonusEvent[size];
        }
    };

    public boolean isExtra() {
        return isExtra;
    }

    public void setExtra(boolean extra) {
        isExtra = extra;
    }

    public boolean isExtraRule() {
        return isExtraRule;
    }

    public void setExtraRule(boolean extraRule) {
        isExtraRule = extraRule;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }
}
