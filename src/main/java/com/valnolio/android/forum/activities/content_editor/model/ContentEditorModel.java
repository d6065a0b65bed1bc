/*
 * Holds the state of one content edit: title, body, quote text, mode, target ids and position,
 * tagged users, a vote, vendors, house data and a forced video id. The Bundle constructor reads
 * the launch extras with defaults. The Parcel constructor and writeToParcel let the whole state
 * cross process or saved-state boundaries. Getters and setters expose every field; only getContent
 * and getMode replace missing values, and addTagUser grows the tag list in place.
 */
package com.valnolio.android.forum.activities.content_editor.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.HouseResponse;
import com.valnolio.android.forum.bean.HouseStatus;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.VendorItem;
import com.valnolio.android.forum.bean.VoteItem;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;

public class ContentEditorModel implements Parcelable {
    private String title;
    private String content;
    private String quoteAll;

    private String mode;
    private String cid;
    private String sid;
    private String fid;
    private long tid;
    private long pid;
    private int floor;
    private boolean isTagUserExport;
    private ArrayList<User> tagUsers;
    private VoteItem vote;
    private ArrayList<VendorItem> vendors;
    private HouseStatus houseStatus;
    private HouseResponse houseResponse;
    private String forceVideoId;

    /**
     * Missing extras fall back to defaults: a null bundle is treated as empty, mode becomes "add",
     * tid and pid 0, floor 1 and the tag-user flag false, while strings, lists and the vote stay
     * null when absent. The body is read from the "text" key, not "content".
     */
    public ContentEditorModel(Bundle bundle) {
        if (bundle == null) bundle = new Bundle();
        this.title = bundle.getString("title");
        this.content = bundle.getString("text");
        this.quoteAll = bundle.getString("quote_all");
        this.mode = bundle.getString("mode", "add");
        this.cid = bundle.getString("cid");
        this.sid = bundle.getString("sid");
        this.fid = bundle.getString("fid");
        this.tid = UtilTools.getLongFromBundle(bundle, "tid", 0);
        this.pid = UtilTools.getLongFromBundle(bundle, "pid", 0);
        this.floor = UtilTools.getIntegerFromBundle(bundle, "floor", 1);
        this.isTagUserExport = bundle.getBoolean("tag_user_export", false);
        this.tagUsers = bundle.getParcelableArrayList("tag_user");
        this.vote = bundle.getParcelable("vote");
        this.vendors = bundle.getParcelableArrayList("vendors");
        // House status, house response and forced video id never come from the bundle; they start
        // null and are filled only through their setters or a parcel.
        this.houseStatus = null;
        this.houseResponse = null;
        this.forceVideoId = null;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side only shifts every later read and corrupts the object. A list written as
     * null comes back as null from createTypedArrayList.
     */
    protected ContentEditorModel(Parcel in) {
        title = in.readString();
        content = in.readString();
        quoteAll = in.readString();
        mode = in.readString();
        cid = in.readString();
        sid = in.readString();
        fid = in.readString();
        tid = in.readLong();
        pid = in.readLong();
        floor = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false.
        isTagUserExport = in.readByte() != 0;
        tagUsers = in.createTypedArrayList(User.CREATOR);
        vote = in.readParcelable(VoteItem.class.getClassLoader());
        vendors = in.createTypedArrayList(VendorItem.CREATOR);
        houseStatus = in.readParcelable(HouseStatus.class.getClassLoader());
        houseResponse = in.readParcelable(HouseResponse.class.getClassLoader());
        forceVideoId = in.readString();
    }

    public static final Creator<ContentEditorModel> CREATOR = new Creator<ContentEditorModel>() {
        @Override
        public ContentEditorModel createFromParcel(Parcel in) {
            return new ContentEditorModel(in);
        }

        @Override
        public ContentEditorModel[] newArray(int size) {
            return new ContentEditorModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Replaces a null body with an empty string and keeps it, so callers never get null and a
     * later parcel writes the empty string.
     */
    public String getContent() {
        if (content == null) content = "";
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQuoteAll() {
        return quoteAll;
    }

    public void setQuoteAll(String quoteAll) {
        this.quoteAll = quoteAll;
    }

    /**
     * Returns "add" for both a null and an empty mode, which covers an empty string passed to
     * setMode or stored in the bundle, where the Bundle default does not apply.
     */
    public String getMode() {
        if (!TextUtils.isEmpty(mode))
            return mode;
        return "add";
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public long getTid() {
        return tid;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public int getFloor() {
        return floor;
    }

    public void setFloor(int floor) {
        this.floor = floor;
    }

    public boolean isTagUserExport() {
        return isTagUserExport;
    }

    /**
     * Creates the list on first use, so adding works even when no tag users came from the bundle
     * or parcel; duplicates are not checked.
     */
    public void addTagUser(User user) {
        if (tagUsers == null) tagUsers = new ArrayList<>();
        tagUsers.add(user);
    }

    public void setTagUserExport(boolean tagUserExport) {
        this.isTagUserExport = tagUserExport;
    }

    /**
     * May return null when no tag users were supplied and none were added.
     */
    public ArrayList<User> getTagUsers() {
        return tagUsers;
    }

    public void setTagUsers(ArrayList<User> tagUsers) {
        this.tagUsers = tagUsers;
    }

    public VoteItem getVote() {
        return vote;
    }

    public void setVote(VoteItem vote) {
        this.vote = vote;
    }

    public ArrayList<VendorItem> getVendors() {
        return vendors;
    }

    public void setVendors(ArrayList<VendorItem> vendors) {
        this.vendors = vendors;
    }

    public HouseStatus getHouseStatus() {
        return houseStatus;
    }

    public void setHouseStatus(HouseStatus houseStatus) {
        this.houseStatus = houseStatus;
    }

    public HouseResponse getHouseResponse() {
        return houseResponse;
    }

    public void setHouseResponse(HouseResponse houseResponse) {
        this.houseResponse = houseResponse;
    }

    public String getForceVideoId() {
        return forceVideoId;
    }

    public void setForceVideoId(String forceVideoId) {
        this.forceVideoId = forceVideoId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format read by the Parcel constructor, so both must change
     * together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(quoteAll);
        dest.writeString(mode);
        dest.writeString(cid);
        dest.writeString(sid);
        dest.writeString(fid);
        dest.writeLong(tid);
        dest.writeLong(pid);
        dest.writeInt(floor);
        dest.writeByte((byte) (isTagUserExport ? 1 : 0));
        dest.writeTypedList(tagUsers);
        dest.writeParcelable(vote, flags);
        dest.writeTypedList(vendors);
        dest.writeParcelable(houseStatus, flags);
        dest.writeParcelable(houseResponse, flags);
        dest.writeString(forceVideoId);
    }
}
