/*
 * Holds the market listing being edited (store settings, commodity and photo list), checks its
 * price, delivery, specification and time fields, and flattens it into a request parameter map.
 * setCommodity loads a commodity, rebuilds the photos from its links and merges its deliveries
 * into the store's list, so the store should be set before it. Getters create empty objects on
 * demand, and getSpecification inserts a placeholder spec. getCommodityParams then reads the same
 * commodity, photos and deliveries to build indexed form fields. As a Parcelable it writes store,
 * commodity and images in the order the Parcel constructor reads them.
 */
package com.valnolio.android.forum.market.editor.model;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.MarketBid;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketImage;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.bean.MarketStoreSetting;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.orhanobut.logger.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

public class EditorModel implements Parcelable {
    /**
     * The "00:00:00" part holds no pattern letters, so formatting and then parsing with it
     * truncates a time to midnight of that day.
     */
    private final String SIMPLE_FORMAT = "yyyy/MM/dd 00:00:00";

    /**
     * Null until set or first read; getStore creates an empty one on demand.
     */
    private MarketStoreSetting store = null;
    private MarketCommodity commodity = null;
    private ArrayList<MarketImage> images = null;

    public EditorModel() {

    }


    /**
     * Reads fields in the exact order writeToParcel writes them: store, commodity, images.
     */
    protected EditorModel(Parcel in) {
        store = in.readParcelable(MarketStoreSetting.class.getClassLoader());
        commodity = in.readParcelable(MarketCommodity.class.getClassLoader());
        images = in.createTypedArrayList(MarketImage.CREATOR);
    }

    /**
     * buy and preorder pass when every specification has a positive price, or, with no
     * specifications, when the commodity's own price is positive; bid always passes; any other or
     * null mode fails. Reads commodity.getSpecification() directly, so unlike getSpecification()
     * it adds no placeholder.
     */
    public boolean checkPrice() {
        MarketCommodity commodity = getCommodity();
        String mode = commodity.getMode();
        if ("buy".equals(mode) || "preorder".equals(mode)) {
            ArrayList<MarketSpecification> list = getCommodity().getSpecification();
            if (UtilTools.getSize(list, 0) > 0) {
                //檢查規格價格
                for (MarketSpecification specification : list) {
                    MarketPrice price = specification.getPrice();
                    // One missing or non-positive spec price fails the whole check, e.g. prices
                    // 100 and 0 give false.
                    if (price == null || price.getPrice() <= 0) {
                        return false;
                    }
                }
                return true;
            }
            //檢查一口價
            MarketPrice price = commodity.getPrice();
            return price != null && price.getPrice() > 0;
        }
        if ("bid".equals(mode)) {
            return true;
        }
        return false;
    }

    /**
     * Passes when the commodity holds delivery entries; their enabled flags are not looked at.
     */
    public boolean checkDelivery() {
        ArrayList<MarketStoreSettingDelivery> delivery = getDelivery();
        return !UtilTools.isEmpty(delivery);
    }

    /**
     * Non-bid listings need every specification to carry a quantity with a non-zero total.
     */
    public boolean checkSpecification() {
        MarketCommodity commodity = getCommodity();
        String mode = commodity.getMode();

        if ("bid".equals(mode)) {
            //競標
            return true;
        }

        // getSpecification inserts a placeholder spec when none exist, so this list holds at least
        // one entry.
        ArrayList<MarketSpecification> specification = getSpecification();
        if (UtilTools.isEmpty(specification)) {
            return true;
        }
        for (MarketSpecification spec : specification) {
            MarketQuantity quantity = spec.getQuantity();
            if (quantity == null || quantity.getTotal() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Normalises a timestamp to seconds: values below 1000000000000 are taken as seconds already
     * and larger ones as milliseconds, e.g. 1500000000000 becomes 1500000000.
     */
    private long getTime(long time) {
        if (time < 1000000000000L) {
            return time;
        }
        return time / 1000L;
    }

    /**
     * Fails when either time is zero; otherwise passes when the end is no earlier than today's
     * midnight and the start does not come after the end.
     */
    public boolean checkTime() {
        SimpleDateFormat sdf = new SimpleDateFormat(SIMPLE_FORMAT, Locale.TAIWAN);
        MarketCommodity commodity = getCommodity();
        long start = getTime(commodity.getStartTime());
        long end = getTime(commodity.getEndTime());
        if (0 == start || 0 == end) {
            return false;
        }
        long now = System.currentTimeMillis();
        try {
            // Format-then-parse with the midnight pattern gives today's 00:00 in the default time
            // zone, kept in seconds; a null or failed parse falls back to the current moment in
            // seconds.
            Date date = sdf.parse(sdf.format(now));
            if (date != null) {
                now = date.getTime() / 1000L;
            } else {
                now = now / 1000L;
            }

        } catch (Exception e) {
            now = System.currentTimeMillis() / 1000L;
        }
        return now <= end && start <= end;
    }

    /**
     * Both times pass through getTime to seconds and back to milliseconds, so mixed units compare
     * alike; passes only when the end is strictly after the start, so equal times fail.
     */
    public boolean checkTime2() {
        MarketCommodity commodity = getCommodity();
        long start = getTime(commodity.getStartTime()) * 1000L;
        long end = getTime(commodity.getEndTime()) * 1000L;
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(start);
        endCalendar.setTimeInMillis(end);
        return endCalendar.after(startCalendar);
    }

    /**
     * Like the two setters below, writes through getCommodity, creating an empty commodity if none
     * is held.
     */
    public void setCategory(Category category) {
        MarketCommodity commodity = getCommodity();
        commodity.setCategory(category);
    }

    public void setSubCategory(Category category) {
        MarketCommodity commodity = getCommodity();
        commodity.setSubcategory(category);
    }

    public void setThirdCategory(Category category) {
        MarketCommodity commodity = getCommodity();
        commodity.setThirdCategory(category);
    }

    /**
     * Appends at the end; index 0 is the main photo, see mainPhoto.
     */
    public void addPhoto(MarketImage image) {
        if (images == null) {
            images = new ArrayList<>();
        }
        images.add(image);
    }

    public int getPhotoSize() {
        return UtilTools.getSize(images, 0);
    }

    public ArrayList<MarketImage> getPhoto() {
        if (images == null) {
            images = new ArrayList<>();
        }
        return images;
    }

    /**
     * Returns null for an index at or past the size instead of throwing.
     */
    public MarketImage getPhoto(int index) {
        int size = UtilTools.getSize(images, 0);
        if (size > index) {
            return images.get(index);
        }
        return null;
    }

    public MarketImage removePhoto(int index) {
        int size = UtilTools.getSize(images, 0);
        if (size > index) {
            return images.remove(index);
        }
        return null;
    }

    /**
     * Moves the chosen photo to the front and shifts the ones before it back, e.g. [a, b, c] with
     * index 2 becomes [c, a, b].
     */
    public void mainPhoto(int index) {
        int size = UtilTools.getSize(images, 0);
        if (size > index) {
            MarketImage remove = images.remove(index);
            images.add(0, remove);
        }
    }

    public long getCommodityId() {
        MarketCommodity commodity = getCommodity();
        return commodity.getId();
    }

    /**
     * Never returns null: a null store, including one passed to setStore, is replaced by a new
     * empty setting.
     */
    public MarketStoreSetting getStore() {
        if (store == null) {
            store = new MarketStoreSetting();
        }
        return store;
    }

    public void setStore(MarketStoreSetting store) {
        this.store = store;
    }

    public MarketCommodity getCommodity() {
        if (commodity == null) {
            commodity = new MarketCommodity();
        }
        return commodity;
    }

    /**
     * Swaps the commodity only; unlike setCommodity it leaves photos and deliveries untouched and
     * accepts null.
     */
    public void updateCommodity(MarketCommodity commodity) {
        this.commodity = commodity;
    }

    /**
     * A null argument becomes an empty commodity; the photo list is always rebuilt from the
     * commodity's links, dropping any photos added before.
     */
    public void setCommodity(MarketCommodity commodity) {
        if (commodity == null) {
            commodity = new MarketCommodity();
        }
        this.commodity = commodity;
        this.images = new ArrayList<>();
        ArrayList<String> photos = this.commodity.getPhotos();
        for (int i = 0; photos != null && i < photos.size(); i++) {
            String link = photos.get(i);
            // Photos loaded from links get null as the first argument and the link for both
            // others; getCommodityParams sends the link when present.
            MarketImage image = new MarketImage(null, link, link);
            images.add(image);
        }
        //物流
        MarketStoreSetting store = getStore();
        // The commodity's deliveries are merged into the store's list, so the store must already
        // be set for its entries to appear.
        ArrayList<MarketStoreSettingDelivery> d1 = store.getDelivery();
        ArrayList<MarketStoreSettingDelivery> d2 = this.commodity.getDeliveries();
        for (int i = 0; d1 != null && i < d1.size(); i++) {
            MarketStoreSettingDelivery delivery = d1.get(i);
            // When the commodity lists any delivery, every store entry is first reset to disabled
            // with fee 0; with none, store entries keep their own enabled state and fee.
            if (d2 != null && d2.size() > 0) {
                delivery.setEnabled(false);
                delivery.setFee(0L);
            }
            for (int j = 0; d2 != null && j < d2.size(); j++) {
                MarketStoreSettingDelivery temp = d2.get(j);
                // A matching id replaces the store entry with the commodity's own entry, marked
                // enabled, so its fee is kept; commodity entries whose id matches no store entry
                // are not placed in the list.
                if (delivery.getId() == temp.getId()) {
                    temp.setEnabled(true);
                    d1.set(i, temp);
                }
            }
        }
        // The commodity's deliveries become the store's list, in store order.
        this.commodity.setDeliveries(store.getDelivery());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor.
        dest.writeParcelable(store, flags);
        dest.writeParcelable(commodity, flags);
        dest.writeTypedList(images);
    }

    /**
     * Debug helper logging one key=value line per entry; HashMap iteration order is not defined,
     * so line order can vary.
     */
    public void showCommodityParams(HashMap<String, String> params) {
        if (params == null) return;
        StringBuffer buffer = new StringBuffer();
        Set<String> set = params.keySet();
        for (String key : set) {
            String value = params.get(key);
            buffer.append(key).append("=").append(value);
            buffer.append('\n');
        }
        Logger.d(buffer.toString());
    }

    /**
     * Returns null when activity is null or no commodity is held yet, since the field is checked
     * rather than getCommodity. Starts from the RetrofitToolsV6 base params and adds commodity
     * fields, indexed photo, delivery and specification entries, then price fields chosen by mode.
     */
    public HashMap<String, String> getCommodityParams(Activity activity) {
        if (activity == null || commodity == null) {
            return null;
        }
        HashMap<String, String> params = RetrofitToolsV6.getParams(activity);
        UtilTools.setParam(params, "id", commodity.getId(), 1L);
        UtilTools.setParam(params, "mode", commodity.getMode());
        //標題
        UtilTools.setParam(params, "title", commodity.getTitle());
        //內容
        UtilTools.setParam(params, "content", commodity.getContent());
        UtilTools.setParam(params, "ncc", commodity.getNcc());
        //商品新舊度
        UtilTools.setParam(params, "condition", commodity.getCondition());
        //可接受換物
        UtilTools.setParam(params, "exchangeable", commodity.isExchange() ? "true" : "false");
        //是否提前結標
        UtilTools.setParam(params, "early_close", commodity.isEarlyClose() ? "true" : "false");
        //開始時間(時間戳記)
        setTimeParam("start_time", params, commodity.getStartTime());
        //結束時間(時間戳記)
        setTimeParam("end_time", params, commodity.getEndTime());
        //category_id 大分類ID
        setCategoryParam("category_id", params, commodity.getCategory());
        //subcat_id 小分類ID
        setCategoryParam("subcat_id", params, commodity.getSubcategory());
        //forum_id 內容版ID(第三層)
        setCategoryParam("forum_id", params, commodity.getThirdCategory());
        //照片
        for (int i = 0; null != images && i < images.size(); i++) {
            // Each photo sends its link, or its name when the link is empty, as photos[0],
            // photos[1] and so on in list order, so after mainPhoto the main photo is photos[0].
            MarketImage image = images.get(i);
            String temp = image.getLink();
            String id = image.getName();
            String idx = "photos[" + i + "]";
            UtilTools.setParam(params, idx, TextUtils.isEmpty(temp) ? id : temp);
        }
        //物流
        int deliveryIdx = 0;
        ArrayList<MarketStoreSettingDelivery> delivery = getDelivery();
        for (int i = 0; delivery != null && i < delivery.size(); i++) {
            MarketStoreSettingDelivery temp = delivery.get(i);
            if (!temp.isEnabled()) {
                continue;
            }
            // deliveryIdx counts only enabled entries, keeping indices dense: flags true, false,
            // true give delivery[0] and delivery[1].
            UtilTools.setParam(params, "delivery[" + deliveryIdx + "]", temp.getName());
            UtilTools.setParam(params, "delivery_fees[" + deliveryIdx + "]", temp.getFee(), 0L);
            deliveryIdx++;
        }

        //單規格 or 多規格
        ArrayList<MarketSpecification> list = getSpecification();
        // getSpecification never returns an empty list, which also makes list.get(0) in the price
        // step valid. A single specification is sent as plain quantity and buy_limit, both 0 when
        // its quantity is missing.
        if (list != null && list.size() == 1) {
            MarketSpecification specification = list.get(0);
            MarketQuantity quantity = specification.getQuantity();
            int total = quantity != null ? quantity.getTotal() : 0;
            int limit = quantity != null ? quantity.getLimit() : 0;
            //數量
            UtilTools.setParam(params, "quantity", total, 0);
            //每人限購
            UtilTools.setParam(params, "buy_limit", limit, 0);
        } else if (list != null && list.size() > 1) {
            // Like deliveryIdx, counts only specs that are sent, so a skipped blank description
            // leaves no gap in the indices.
            int index = 0;
            for (int i = 0; i < list.size(); i++) {
                MarketSpecification specification = list.get(i);
                //規格名稱未填寫 則不送出
                if (TextUtils.isEmpty(specification.getDescription())) {
                    continue;
                }
                //取得規格數量與最限購買量
                MarketQuantity quantity = specification.getQuantity();
                int total = quantity != null ? quantity.getTotal() : 0;
                int limit = quantity != null ? quantity.getLimit() : 0;
                //specification[0] 規格說明
                UtilTools.setParam(params, "specification[" + index + "]", specification.getDescription());
                //spec_total 數量
                UtilTools.setParam(params, "spec_total[" + index + "]", total, 0);
                //spec_limit 每人限購
                UtilTools.setParam(params, "spec_limit[" + index + "]", limit, 0);
                //圖片
                params.put("spec_img[" + index + "]", TextUtils.isEmpty(specification.getPhoto()) ? "" : specification.getPhoto());
                //價格.
                String price = specification.getPrice() != null ? String.valueOf(specification.getPrice().getPrice()) : "0";
                params.put("spec_price[" + index + "]", price);
                // Each sent spec overwrites "price", so the last one wins: prices 100 then 200
                // leave "200" unless the single-price step at the end replaces it.
                params.put("price", price);
                //商品編輯時id
                long specificationId = specification.getId();
                // Only specs with a positive id send spec_id, so new specs omit it.
                if (specificationId > 0) {
                    //spec_id 商品編輯時
                    UtilTools.setParam(params, "spec_id[" + index + "]", specification.getId(), 0L);
                }
                index++;
            }
        }

        //作價
        MarketPrice price = commodity.getPrice();
        MarketBid bid = price != null ? price.getBid() : null;

        // Bid mode sends only the bid values and returns, and with no bid object nothing
        // price-related is sent. Otherwise the method stops when there is no commodity price and
        // several specs; in every other case "price" is set from the first spec's price when
        // positive, else the commodity price.
        if ("bid".equals(commodity.getMode())) {
            //競標
            if (bid == null) {
                return params;
            }
            //競標不提交單金額僅提交作價
            //initial_price 起標價格
            UtilTools.setParam(params, "initial_price", bid.getInitial(), 0);
            //reserve_price 底價
            UtilTools.setParam(params, "reserve_price", bid.getReserve(), 0);
            //bid_increment 最低加標價
            UtilTools.setParam(params, "bid_increment", bid.getIncrement(), 0);
            return params;
        } else if (price == null && UtilTools.getSize(list, 0) != 1) {
            //多種或無規格不填寫
            return params;
        }
        //價格.
        UtilTools.setParam(params, "price", getSinglePrice(price, list.get(0).getPrice()), 1);
        return params;
    }

    /**
     * Prefers the spec price when positive: spec 0 and commodity 150 give 150, spec 80 gives 80,
     * both missing give 0.
     */
    private int getSinglePrice(MarketPrice price, MarketPrice price1) {
        if (price1 != null && price1.getPrice() > 0) {
            return price1.getPrice();
        }
        return price != null ? price.getPrice() : 0;
    }

    /**
     * Returns the commodity's list as is, creating none; getCommodityParams checks it for null.
     */
    public ArrayList<MarketStoreSettingDelivery> getDelivery() {
        MarketCommodity commodity = getCommodity();
        return commodity.getDeliveries();
    }

    /**
     * Guarantees at least one entry by storing a new empty specification on the commodity when it
     * has none, so calling it changes the commodity.
     */
    public ArrayList<MarketSpecification> getSpecification() {
        MarketCommodity commodity = getCommodity();
        ArrayList<MarketSpecification> list = commodity.getSpecification();
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
            MarketSpecification specification = new MarketSpecification();
            list.add(specification);
            commodity.setSpecification(list);
        }
        return list;
    }

    /**
     * Same threshold as getTime: millisecond values are cut to seconds before being put.
     */
    private void setTimeParam(String name, HashMap<String, String> params, long time) {
        if (time >= 1000000000000L) {
            time = time / 1000L;
        }
        UtilTools.setParam(params, name, time, 0L);
    }

    /**
     * Skips when name, params or category is missing; the category id is converted with
     * UtilTools.getLong, default 0L.
     */
    private void setCategoryParam(String name, HashMap<String, String> params, Category category) {
        if (TextUtils.isEmpty(name) || params == null || category == null) {
            return;
        }
        UtilTools.setParam(params, name, UtilTools.getLong(category.getId(), 0L), 1L);
    }

    /**
     * Rebuilds instances through the Parcel constructor.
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
}
