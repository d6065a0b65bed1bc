/*
 * Holds one market listing as Gson fills it from the JSON keys named in @SerializedName, and lets
 * it travel between Android components as a Parcelable. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them, so the two methods form one fixed layout. Nested
 * objects and lists are handed to their own Parcelable types and CREATORs. A second constructor
 * builds a placeholder row that sets only ad and adId and leaves every other field at its default.
 */
package com.valnolio.android.forum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class MarketCommodity implements Parcelable {

    /**
     * Stays 0 unless the JSON supplies an id, as with objects from the no-argument or ad
     * constructors.
     */
    @SerializedName("id")
    private long id = 0;
    @SerializedName("mode")
    private String mode = null;
    @SerializedName("title")
    private String title = null;
    @SerializedName("content")
    private String content = null;
    @SerializedName("cover")
    private String cover = null;
    @SerializedName("ncc")
    private String ncc = null;
    /**
     * Three category levels, each a Category parcelable. Any of them may be null when the JSON
     * leaves it out, and the parcel round trip keeps that null.
     */
    @SerializedName("category")
    private Category category = null;
    @SerializedName("subcategory")
    private Category subcategory = null;
    @SerializedName("third_category")
    private Category thirdCategory = null;
    @SerializedName("condition")
    private String condition = null;
    /**
     * Booleans in this class are parceled as one byte each, 1 for true and 0 for false, and are
     * read back with any non-zero byte meaning true.
     */
    @SerializedName("exchange")
    private boolean exchange = false;
    @SerializedName("quantity")
    private MarketQuantity quantity = null;
    @SerializedName("early_close")
    private boolean earlyClose = false;
    @SerializedName("bid_close")
    private boolean bidClose = false;
    /**
     * The four timestamps are kept as raw longs exactly as received, with no unit conversion here.
     * Only start and end have getters and setters; add and update times exist only in the parcel.
     */
    @SerializedName("start_time")
    private long startTime = 0;
    @SerializedName("end_time")
    private long endTime = 0;
    @SerializedName("add_time")
    private long addTime = 0;
    @SerializedName("update_time")
    private long updateTime = 0;
    @SerializedName("viewer")
    private MarketViewer viewer = null;
    /**
     * Lists stay null, not empty, when the key is absent. writeStringList and writeTypedList write
     * a null marker that the create methods turn back into null, so the round trip keeps that
     * difference.
     */
    @SerializedName("photos")
    private ArrayList<String> photos = null;
    @SerializedName("specification")
    private ArrayList<MarketSpecification> specification = null;
    @SerializedName("deliveries")
    private ArrayList<MarketStoreSettingDelivery> deliveries = null;
    @SerializedName("payments")
    private ArrayList<MarketStoreSettingPayments> payments = null;
    @SerializedName("price")
    private MarketPrice price = null;
    @SerializedName("user")
    private MarketSeller user = null;

    @SerializedName("num_qa")
    private int numQa = 0;
    @SerializedName("commodity_status")
    private String commodityStatus = null;
    @SerializedName("location")
    private MarketLocation location = null;

    /**
     * These have no initializer, so ad defaults to false and adId to 0. Any listing built by Gson
     * or the no-argument constructor counts as a normal row unless the JSON carries these keys.
     */
    @SerializedName("ad")
    private boolean ad;
    @SerializedName("ad_id")
    private int adId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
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

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public MarketViewer getViewer() {
        return viewer;
    }

    public MarketPrice getPrice() {
        return price;
    }

    /**
     * Returns the stored list itself, raw-typed. Its elements are MarketSpecification when Gson or
     * the parcel filled it, and changes made through the returned reference show up in this bean.
     */
    public ArrayList getSpecification() {
        return specification;
    }

    /**
     * Takes a raw list, so the element type is not checked here. writeToParcel later passes this
     * list to writeTypedList, which needs Parcelable elements.
     */
    public void setSpecification(ArrayList specification) {
        this.specification = specification;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isExchange() {
        return exchange;
    }

    public void setExchange(boolean exchange) {
        this.exchange = exchange;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public MarketQuantity getQuantity() {
        return quantity;
    }

    public ArrayList getDeliveries() {
        return deliveries;
    }

    public void setDeliveries(ArrayList deliveries) {
        this.deliveries = deliveries;
    }

    public boolean isEarlyClose() {
        return earlyClose;
    }

    public void setEarlyClose(boolean earlyClose) {
        this.earlyClose = earlyClose;
    }

    public String getNcc() {
        return ncc;
    }

    public boolean isBidClose() {
        return bidClose;
    }

    public void setPrice(MarketPrice price) {
        this.price = price;
    }

    public MarketSeller getUser() {
        return user;
    }

    public int getNumQa() {
        return numQa;
    }

    public String getCommodityStatus() {
        return commodityStatus;
    }

    public ArrayList getPhotos() {
        return photos;
    }

    /**
     * Each read must match the write at the same position. A new field has to go into the same
     * spot in both this constructor and writeToParcel, or every later value is misread.
     */
    public MarketCommodity(Parcel in) {
        id = in.readLong();
        mode = in.readString();
        title = in.readString();
        content = in.readString();
        cover = in.readString();
        ncc = in.readString();
        // Each nested parcelable is read with its own class's loader so the Parcel can find that
        // class's CREATOR.
        category = in.readParcelable(Category.class.getClassLoader());
        subcategory = in.readParcelable(Category.class.getClassLoader());
        thirdCategory = in.readParcelable(Category.class.getClassLoader());

        condition = in.readString();
        exchange = (in.readByte() != 0);
        quantity = in.readParcelable(MarketQuantity.class.getClassLoader());
        earlyClose = in.readByte() != 0;
        bidClose = in.readByte() != 0;
        startTime = in.readLong();
        endTime = in.readLong();
        addTime = in.readLong();
        updateTime = in.readLong();
        viewer = in.readParcelable(MarketViewer.class.getClassLoader());
        // createStringArrayList and createTypedArrayList return null where the writer stored a
        // null list.
        photos = in.createStringArrayList();
        specification = in.createTypedArrayList(MarketSpecification.CREATOR);
        deliveries = in.createTypedArrayList(MarketStoreSettingDelivery.CREATOR);
        payments = in.createTypedArrayList(MarketStoreSettingPayments.CREATOR);
        price = in.readParcelable(MarketPrice.class.getClassLoader());
        user = in.readParcelable(MarketSeller.class.getClassLoader());
        numQa = in.readInt();
        commodityStatus = in.readString();
        location = in.readParcelable(MarketLocation.class.getClassLoader());

        // The ad flag and adId are read last, matching the tail of writeToParcel.
        ad = (in.readByte() != 0);
        adId = in.readInt();

    }

    /**
     * Gson creates the object through this constructor before it fills the fields, and
     * MarketCommodityResponse.getCommodity uses it as an empty fallback. Every field keeps its
     * initializer default.
     */
    public MarketCommodity() {

    }

    /**
     * Gap constructor: an ad placeholder row that the market lists insert, with the ad type they show
     * there as adId.
     */
    public MarketCommodity(boolean ad, int adId) {
        this.ad = ad;
        this.adId = adId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fixed order: id, then five strings, three categories, condition, the exchange byte,
        // quantity, two flag bytes, four longs and viewer. After those come photos, three typed
        // lists, price, user, numQa, status and location, then the ad byte and adId.
        dest.writeLong(id);
        dest.writeString(mode);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(cover);
        dest.writeString(ncc);
        // writeParcelable stores the class name ahead of the data, or a null marker, so a null
        // category is written and read back as null.
        dest.writeParcelable(category, flags);
        dest.writeParcelable(subcategory, flags);
        dest.writeParcelable(thirdCategory, flags);
        dest.writeString(condition);
        dest.writeByte((byte) (exchange ? 1 : 0));
        dest.writeParcelable(quantity, flags);
        dest.writeByte((byte) (earlyClose ? 1 : 0));
        dest.writeByte((byte) (bidClose ? 1 : 0));
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeLong(addTime);
        dest.writeLong(updateTime);
        dest.writeParcelable(viewer, flags);
        dest.writeStringList(photos);
        dest.writeTypedList(specification);
        dest.writeTypedList(deliveries);
        dest.writeTypedList(payments);
        dest.writeParcelable(price, flags);
        dest.writeParcelable(user, flags);
        dest.writeInt(numQa);
        dest.writeString(commodityStatus);
        dest.writeParcelable(location, flags);

        dest.writeByte((byte) (ad ? 1 : 0));
        dest.writeInt(adId);
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor, and newArray
     * returns a typed array of the requested size with null slots.
     */
    public static final Creator<MarketCommodity> CREATOR = new Creator<MarketCommodity>() {
        @Override
        public MarketCommodity createFromParcel(Parcel in) {
            return new MarketCommodity(in);
        }

        @Override
        public MarketCommodity[] newArray(int size) {
            return new MarketCommodity[size];
        }
    };

    // Gap members: getters the earlier screens read, of fields this bean already holds.
    public int getAdId() {
        return adId;
    }

    public boolean isAd() {
        return ad;
    }
}
