/*
 * Holds a whisper draft that can be parceled: its id, content, tagged users, image URLs, status,
 * pin flag, place name and coordinates as strings. It is built either from an optional
 * WhisperDetailItem, where null gives a blank draft, or rebuilt from a Parcel. Changes to the
 * image list made through addImage and deleteImage are forwarded to a
 * UserWhisperEditorPhotoInterfaces listener. The listener is never written to the parcel, so a
 * restored model notifies no one.
 */
package com.valnolio.android.forum.activities.user_whisper_editor.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.user_whisper_editor.interfaces.UserWhisperEditorPhotoInterfaces;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.bean.WhisperDetailItem;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;

public class EditorModel implements Parcelable {

    /**
     * Android rebuilds instances through this creator, which delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<EditorModel> CREATOR = new Creator<EditorModel>() {
        @Override
        public EditorModel createFromParcel(Parcel in) {
            return new EditorModel(in);
        }

        @Override
        public EditorModel[] newArray(int size) {
            return new EditorModel[size];
        }
    };

    private long id;

    private ArrayList<User> tagUsers;
    private ArrayList<String> images;
    private String content;
    /**
     * Only the listener-taking constructor sets this, so models created from a Parcel keep it null
     * and imageChange becomes a no-op.
     */
    private UserWhisperEditorPhotoInterfaces userWhisperEditorPhotoInterfaces = null;
    private int status = 1;// 狀態
    private boolean top = false; // 是否置頂
    private String positionName = "";
    /**
     * The constructor stores "0" for these whenever the item's value parses to zero or there is no
     * item, so "0" marks an absent coordinate.
     */
    private String lat = "0";
    private String lng = "0";

    /**
     * Fields are read in exactly the order writeToParcel writes them. A field added to one method
     * must go at the same position in the other, or every later value is misread.
     */
    protected EditorModel(Parcel in) {
        id = in.readLong();
        tagUsers = in.createTypedArrayList(User.CREATOR);
        images = in.createStringArrayList();
        content = in.readString();
        status = in.readInt();
        // The boolean travels as a byte: 1 for true, 0 for false.
        top = in.readByte() != 0;
        positionName = in.readString();
        lat = in.readString();
        lng = in.readString();
    }

    /**
     * With a null item the draft gets id 0, content "", null user and image lists, and a null
     * positionName, which replaces the field's "" default.
     */
    public EditorModel(UserWhisperEditorPhotoInterfaces userWhisperEditorPhotoInterfaces, WhisperDetailItem whisperDetailItem) {
        this.userWhisperEditorPhotoInterfaces = userWhisperEditorPhotoInterfaces;

        this.id = whisperDetailItem != null ? whisperDetailItem.getId() : 0L;
        this.content = whisperDetailItem != null ? whisperDetailItem.getContent() : "";
        this.tagUsers = whisperDetailItem != null ? whisperDetailItem.getTagUser() : null;
        this.images = whisperDetailItem != null && whisperDetailItem.getPhotos() != null ? whisperDetailItem.getPhotos().getItems() : null;
        this.positionName = whisperDetailItem != null ? whisperDetailItem.getPositionName() : null;
        // The item's latitude string is kept only when UtilTools.getDouble of it, with fallback 0,
        // is nonzero; otherwise "0" is stored.
        this.lat = (whisperDetailItem != null && UtilTools.getDouble(whisperDetailItem.getLatitude(), 0) != 0) ? whisperDetailItem.getLatitude() : "0";
        this.lng = (whisperDetailItem != null && UtilTools.getDouble(whisperDetailItem.getLongitude(), 0) != 0) ? whisperDetailItem.getLongitude() : "0";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeTypedList(tagUsers);
        dest.writeStringList(images);
        dest.writeString(content);
        dest.writeInt(status);
        dest.writeByte((byte) (top ? 1 : 0));
        dest.writeString(positionName);
        dest.writeString(lat);
        dest.writeString(lng);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Creates the list on first use, since the constructors may leave it null.
     */
    public void addTagUser(User user) {
        if (tagUsers == null) {
            tagUsers = new ArrayList<>();
        }
        tagUsers.add(user);
    }

    public ArrayList<User> getTagUsers() {
        return tagUsers;
    }

    public void setTagUsers(ArrayList<User> tagUsers) {
        this.tagUsers = tagUsers;
    }

    public void imageChange() {
        if (userWhisperEditorPhotoInterfaces != null) {
            userWhisperEditorPhotoInterfaces.imageChange();
        }
    }

    /**
     * Cannot fail on a null list, because getImages creates one first.
     */
    public int getImagesSize() {
        return getImages().size();
    }

    /**
     * Stores the new empty list so later adds reuse it. Edits made directly on the returned list
     * do not fire imageChange.
     */
    public ArrayList<String> getImages() {
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    /**
     * A null or empty url is not added, but the listener is still notified.
     */
    public void addImage(String url) {
        if (images == null) {
            images = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(url)) {
            images.add(url);
        }

        // 發生改變了!!!!
        imageChange();
    }

    /**
     * Out-of-range positions are ignored without notifying. For example, with three images,
     * position 3 changes nothing.
     */
    public void deleteImage(int position) {
        if ((images != null) && (position >= 0) && (images.size() > position)) {
            images.remove(position);

            // 發生改變了!!!!
            imageChange();
        }
    }

    /**
     * Removes only the first equal entry, and notifies even when the url was not in the list.
     */
    public void deleteImage(String url) {
        if ((images != null) && (!TextUtils.isEmpty(url))) {
            images.remove(url);
            imageChange();
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
