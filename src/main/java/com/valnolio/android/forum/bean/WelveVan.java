/*
 * Holds one post as Gson fills it from the snake_case keys on its fields, and moves it between
 * Android components as a Parcel. Its plain values, the photo url list, three Category objects and
 * a MarketSeller are written by writeToParcel and read back by the Parcel constructor in one fixed
 * order of sixteen values. The nested objects go through their own Parcelable code via
 * writeParcelable. The getters and setters read and replace fields directly, with no checks or
 * copies.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Gap class: a market wish (want-to-buy post).
 */
public class WelveVan implements Parcelable {

    @SerializedName("id")
    private long id;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("description")
    private String description;
    @SerializedName("cover")
    private String cover;
    @SerializedName("image")
    private String image;
    @SerializedName("price")
    private int price;
    @SerializedName("photos")
    private ArrayList<String> photos;
    @SerializedName("category")
    private Category category;
    @SerializedName("subcategory")
    private Category subcategory;
    @SerializedName("third_category")
    private Category thirdCategory;
    @SerializedName("user")
    private MarketSeller user;
    @SerializedName("add_time")
    private long addTime;
    @SerializedName("status_label")
    private String statusLabel;
    @SerializedName("status_note")
    private String statusNote;
    @SerializedName("offering")
    private boolean offering;

    public WelveVan() {
    }

    /**
     * Sixteen reads, one per field, in the exact order of writeToParcel. A field added to one
     * method must go in at the same place in the other, or every later value comes from the wrong
     * bytes; if image were skipped here, the price read would take the image string's data
     * instead.
     */
    protected WelveVan(Parcel in) {
        id = in.readLong();
        title = in.readString();
        content = in.readString();
        description = in.readString();
        cover = in.readString();
        image = in.readString();
        price = in.readInt();
        // A null photo list was written as length -1, so createStringArrayList returns null rather
        // than an empty list.
        photos = in.createStringArrayList();
        // Each nested object is read with its own class's loader so Parcel can find the class
        // named in the data; a null written by writeParcelable comes back as null.
        category = in.readParcelable(Category.class.getClassLoader());
        subcategory = in.readParcelable(Category.class.getClassLoader());
        thirdCategory = in.readParcelable(Category.class.getClassLoader());
        user = in.readParcelable(MarketSeller.class.getClassLoader());
        addTime = in.readLong();
        statusLabel = in.readString();
        statusNote = in.readString();
        // Any nonzero byte counts as true, matching the 1 or 0 that writeToParcel writes.
        offering = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(description);
        dest.writeString(cover);
        dest.writeString(image);
        dest.writeInt(price);
        dest.writeStringList(photos);
        // writeParcelable stores the object's class name before its fields and passes flags on to
        // the nested writeToParcel.
        dest.writeParcelable(category, flags);
        dest.writeParcelable(subcategory, flags);
        dest.writeParcelable(thirdCategory, flags);
        dest.writeParcelable(user, flags);
        dest.writeLong(addTime);
        dest.writeString(statusLabel);
        dest.writeString(statusNote);
        dest.writeByte((byte) (offering ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild the post from a Parcel or to size
     * an array of them.
     */
    public static final Creator<WelveVan> CREATOR = new Creator<WelveVan>() {
        @Override
        public WelveVan createFromParcel(Parcel in) {
            return new WelveVan(in);
        }

        @Override
        public WelveVan[] newArray(int size) {
            return new WelveVan[size];
        }
    };

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show in this object.
     */
    public ArrayList<String> getPhotos() {
        return photos;
    }

    public void setPhotos(ArrayList<String> photos) {
        this.photos = photos;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Category getSubcategory() {
        return subcategory;
    }

    public void setSubcategory(Category subcategory) {
        this.subcategory = subcategory;
    }

    public Category getThirdCategory() {
        return thirdCategory;
    }

    public void setThirdCategory(Category thirdCategory) {
        this.thirdCategory = thirdCategory;
    }

    public MarketSeller getUser() {
        return user;
    }

    public void setUser(MarketSeller user) {
        this.user = user;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getStatusLabel() {
        return statusLabel;
    }

    public void setStatusLabel(String statusLabel) {
        this.statusLabel = statusLabel;
    }

    public String getStatusNote() {
        return statusNote;
    }

    public void setStatusNote(String statusNote) {
        this.statusNote = statusNote;
    }

    public boolean isOffering() {
        return offering;
    }

    public void setOffering(boolean offering) {
        this.offering = offering;
    }
}
