/*
 * Builds a market screen path for the given Activity and passes it, with an optional postfix and
 * parameters, to AnalyticsTools.initScreenNames. SendScreenName gets a fresh StringBuffer holding
 * the path from the private screenName helper, appends the postfix, and forwards the string. The
 * helper tests the activity with instanceof in a fixed order and falls back to Other, so every
 * non-null activity gets a non-empty path. No state is kept between calls.
 */
package com.valnolio.android.forum.common;

import android.app.Activity;
import android.text.TextUtils;

import com.valnolio.android.forum.market.BidCheckoutActivity;
import com.valnolio.android.forum.market.BidLogActivity;
import com.valnolio.android.forum.market.BuyActivity;
import com.valnolio.android.forum.market.BuyerManagementActivity;
import com.valnolio.android.forum.market.CartsActivity;
import com.valnolio.android.forum.market.CheckoutActivity;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.EditorActivity;
import com.valnolio.android.forum.market.ExchangeManagementActivity;
import com.valnolio.android.forum.market.ExchangeMyPairListActivity;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.market.OrderDetailActivity;
import com.valnolio.android.forum.market.ReviewsActivity;
import com.valnolio.android.forum.market.SellerManagementActivity;
import com.valnolio.android.forum.market.StoresMyTraceListActivity;
import com.valnolio.android.forum.market.WishComposeActivity;
import com.valnolio.android.forum.market.WishContentActivity;
import com.valnolio.android.forum.market.WishManagementActivity;
import com.valnolio.android.forum.market.WishPairActivity;
import com.valnolio.android.forum.market.bid.BidActivity;
import com.valnolio.android.forum.market.exchanges.ExchangesActivity;
import com.valnolio.android.forum.market.favorite.FavoriteActivity;
import com.valnolio.android.forum.market.hot.HotActivity;
import com.valnolio.android.forum.market.listings.ListingsActivity;
import com.valnolio.android.forum.market.recent.RecentActivity;
import com.valnolio.android.forum.market.search.SearchActivity;
import com.valnolio.android.forum.market.setting.StoreSettingActivity;
import com.valnolio.android.forum.market.store.StoreActivity;
import com.valnolio.android.forum.market.wishlist.WishListActivity;

import java.util.HashMap;

public class MarketGA {

    /**
     * Every path shares the /v6/market prefix, which keeps market screens apart from ForumGA's
     * forum paths.
     */
    public static final String Home = "/v6/market/home";
    public static final String Commodity = "/v6/market/commodity";
    public static final String Buy = "/v6/market/buy";
    public static final String Carts = "/v6/market/carts";
    public static final String Checkout = "/v6/market/checkout";
    public static final String Editor = "/v6/market/editor";
    public static final String WishPair = "/v6/market/wish_pair";
    public static final String WishList = "/v6/market/wish_list";
    public static final String Wish = "/v6/market/wish";
    public static final String WishCompose = "/v6/market/wish_compose";
    public static final String WishManagement = "/v6/market/wish_management";
    public static final String Listings = "/v6/market/listings";
    public static final String Search = "/v6/market/search";
    public static final String Store = "/v6/market/store";
    public static final String StoreSetting = "/v6/market/store_setting";
    public static final String SellerManagement = "/v6/market/seller_management";
    public static final String BuyerManagement = "/v6/market/buyer_management";
    public static final String ExchangeManagement = "/v6/market/exchange_management";
    public static final String ExchangeMyPair = "/v6/market/exchange_my_pair";
    public static final String Favorite = "/v6/market/favorite";
    public static final String OrderDetail = "/v6/market/order_detail";
    public static final String BidCheckout = "/v6/market/bid_checkout";
    public static final String Bid = "/v6/market/bid";
    public static final String BidLog = "/v6/market/bid_log";
    public static final String Exchanges = "/v6/market/exchanges";
    public static final String Reviews = "/v6/market/reviews";
    public static final String Hot = "/v6/market/hot";
    public static final String Recent = "/v6/market/recent";
    /**
     * Fallback path for any activity that passes none of the instanceof tests in screenName.
     */
    public static final String Other = "/v6/market/other";
    public static final String StoresMyTraceList = "/v6/market/stores_my_trace_list";

    /**
     * The postfix is appended as is, so the caller supplies any separator: a ContentActivity with
     * postfix "/987" yields "/v6/market/commodity/987". A null or empty postfix leaves the path
     * unchanged.
     */
    public static void SendScreenName(Activity activity, String postfix, HashMap<String, String> paragrams) {
        if (activity == null)
            return;

        // screenName returns a new buffer on each call, so appending the postfix here never alters
        // the path seen by another call.
        StringBuffer screenName = screenName(activity);
        if (!TextUtils.isEmpty(postfix)) {
            screenName.append(postfix);
        }

        AnalyticsTools.initScreenNames(activity, screenName.toString(), paragrams);
    }

    /**
     * Returns a new buffer holding the path for the first instanceof test the activity passes.
     * Because instanceof also matches subclasses, the order of the tests decides the result when
     * one listed activity extends another, and the earlier test wins. A null activity gets an
     * empty buffer, though SendScreenName already returns before calling here on null.
     */
    private static StringBuffer screenName(Activity activity) {
        if (activity == null)
            return new StringBuffer();

        StringBuffer screenName = new StringBuffer();

        // MarketActivity is tested first, so any market screen that extends it would also be
        // reported as Home.
        if (activity instanceof MarketActivity) {           // 商品街首頁
            return screenName.append(Home);
        } else if (activity instanceof ContentActivity) {   // 商品詳細
            return screenName.append(Commodity);
        } else if (activity instanceof OrderDetailActivity) {   // 訂單內容
            return screenName.append(OrderDetail);
        } else if (activity instanceof EditorActivity) {    // 商品編輯
            return screenName.append(Editor);
        } else if (activity instanceof WishListActivity) {  // 收藏清單
            return screenName.append(WishList);
        } else if (activity instanceof WishPairActivity) {  // 互換清單
            return screenName.append(WishPair);
        } else if (activity instanceof CartsActivity) {
            return screenName.append(Carts);
        } else if (activity instanceof CheckoutActivity) {
            return screenName.append(Checkout);
        } else if (activity instanceof BuyActivity) {
            return screenName.append(Buy);
        } else if (activity instanceof BidCheckoutActivity) {
            return screenName.append(BidCheckout);
        } else if (activity instanceof WishContentActivity) {   // 購買資訊
            return screenName.append(Wish);
        } else if (activity instanceof WishComposeActivity) {   // 發表購買
            return screenName.append(WishCompose);
        } else if (activity instanceof WishManagementActivity) { // 購買管理
            return screenName.append(WishManagement);
        } else if (activity instanceof ListingsActivity) { // 店家商品列表
            return screenName.append(Listings);
        } else if (activity instanceof SearchActivity) { // 商品搜尋
            return screenName.append(Search);
        } else if (activity instanceof StoreActivity) {
            return screenName.append(Store);
        } else if (activity instanceof SellerManagementActivity) { // 交易管理
            return screenName.append(SellerManagement);
        } else if (activity instanceof BuyerManagementActivity) { // 購買狀態
            return screenName.append(BuyerManagement);
        } else if (activity instanceof FavoriteActivity) { // 店家追蹤
            return screenName.append(Favorite);
        } else if (activity instanceof BidActivity) { // 我要下標
            return screenName.append(Bid);
        } else if (activity instanceof BidLogActivity) { // 競標紀錄
            return screenName.append(BidLog);
        } else if (activity instanceof ReviewsActivity) { // 評價列表
            return screenName.append(Reviews);
        } else if (activity instanceof HotActivity) { // 熱門商品
            return screenName.append(Hot);
        } else if (activity instanceof ExchangesActivity) { // 交換商品
            return screenName.append(Exchanges);
        } else if (activity instanceof RecentActivity) { // 最新商品
            return screenName.append(Recent);
        } else if (activity instanceof StoreSettingActivity) { // 賣場設定
            return screenName.append(StoreSetting);
        } else if (activity instanceof ExchangeManagementActivity) { // 交換管理
            return screenName.append(ExchangeManagement);
        } else if (activity instanceof ExchangeMyPairListActivity) { // 我的物品
            return screenName.append(ExchangeMyPair);
        } else if (activity instanceof StoresMyTraceListActivity) {
            return screenName.append(StoresMyTraceList);
        }

        // Reached by any non-null activity that passes none of the tests, so every market screen
        // without a branch above shares this one path.
        return screenName.append(Other);
    }
}
