/*
 * Parcelable filter option with many display and bookkeeping fields. displayName picks one label
 * from several candidates by a fixed precedence. hasUsableName and isEnabled both require a
 * non-empty name. equals treats two options as the same when any one identifier agrees, and it
 * remembers the last match. Every field except matched is written to the parcel.
 */
package forum.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.background.PhotoPageDataListCreator;

public final class FilterOption implements Parcelable {

    public static final Creator<FilterOption> CREATOR =
            new PhotoPageDataListCreator(2);
    public long rowId;
    public String title;
    public String url;
    public String thumbUrl;
    public String alias;
    public String name;
    public String shortTitle;
    public String subtitle;
    public String customTitle;
    public long timestamp;
    public boolean pinned;
    public boolean useName;
    public int level;
    public int count;
    public String tag;
    public int mode;
    public boolean hidden;
    public boolean showAlias;
    public int flags;
    public int groupId;
    public int position;
    public int sourceType;
    public int revision;
    public int rank;
    public float ratio;
    public long sequence;
    public boolean preferThumb;
    public String description;
    public String summary;
    /**
     * Set as a side effect of equals: it holds the option last compared equal, or null after a
     * failed comparison with another FilterOption. It is not parcelled.
     */
    public FilterOption matched;
    public long updatedAt;
    public long createdAt;
    public String note;
    public boolean starred;
    public boolean archived;
    public boolean enabled;

    /**
     * Later steps override earlier ones, so precedence runs shortTitle, then thumbUrl when
     * preferThumb is set, then customTitle, then alias when showAlias is set, then name when
     * usable, then title. For example, with an empty shortTitle, preferThumb off, customTitle
     * Weekly, and showAlias on with alias wk, the result is Weekly.
     */
    public String displayName() {
        String shortLabel = this.shortTitle;
        String aliasLabel = this.alias;
        String fallback = this.title;
        String primary = hasUsableName() ? this.name : fallback;
        primary = this.showAlias && !TextUtils.isEmpty(aliasLabel)
                ? aliasLabel : primary;
        primary = !TextUtils.isEmpty(this.customTitle)
                ? this.customTitle : primary;
        primary = this.preferThumb && !TextUtils.isEmpty(this.thumbUrl)
                ? this.thumbUrl : primary;
        return !TextUtils.isEmpty(shortLabel) ? shortLabel : primary;
    }

    public boolean hasUsableName() {
        // The name counts only when useName is set and the name is neither null nor empty.
        return this.useName && !TextUtils.isEmpty(this.name);
    }

    public boolean isEnabled() {
        // Requires a non-empty name as well as the enabled flag.
        return this.enabled && !TextUtils.isEmpty(this.name);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the wire format, and CREATOR must read the same sequence; each
        // boolean goes out as one byte.
        dest.writeLong(this.rowId);
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.thumbUrl);
        dest.writeString(this.alias);
        dest.writeString(this.name);
        dest.writeString(this.shortTitle);
        dest.writeString(this.subtitle);
        dest.writeString(this.customTitle);
        dest.writeLong(this.timestamp);
        dest.writeByte((byte) (this.pinned ? 1 : 0));
        dest.writeByte((byte) (this.useName ? 1 : 0));
        dest.writeInt(this.level);
        dest.writeInt(this.count);
        dest.writeString(this.tag);
        dest.writeInt(this.mode);
        dest.writeByte((byte) (this.hidden ? 1 : 0));
        dest.writeByte((byte) (this.showAlias ? 1 : 0));
        dest.writeInt(this.flags);
        dest.writeInt(this.groupId);
        dest.writeInt(this.position);
        dest.writeInt(this.sourceType);
        dest.writeInt(this.revision);
        dest.writeInt(this.rank);
        dest.writeFloat(this.ratio);
        dest.writeLong(this.sequence);
        dest.writeByte((byte) (this.preferThumb ? 1 : 0));
        dest.writeString(this.description);
        dest.writeString(this.summary);
        dest.writeLong(this.updatedAt);
        dest.writeLong(this.createdAt);
        dest.writeString(this.note);
        dest.writeByte((byte) (this.starred ? 1 : 0));
        dest.writeByte((byte) (this.archived ? 1 : 0));
        dest.writeByte((byte) (this.enabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterOption)) return false;
        FilterOption filterOption = (FilterOption) other;
        // Agreement on any one of title, url or rowId is enough. TextUtils.equals treats two nulls
        // as equal, so two options that both have null titles match.
        boolean matched = TextUtils.equals(this.title, filterOption.title)
                || TextUtils.equals(this.url, filterOption.url)
                || this.rowId == filterOption.rowId;
        this.matched = matched ? filterOption : null;
        return matched;
    }

}
