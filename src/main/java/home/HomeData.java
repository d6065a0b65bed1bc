/*
 * Immutable snapshot of the market home screen: seven item lists, the category list, the filtered
 * category sections and an ads flag. HomeDataCallback fills it from the response cache and wraps
 * it in Success. Value equality over all nine fields means that setting an equal snapshot on a
 * MutableStateFlow does not emit again.
 */
package home;

import com.google.android.recaptcha.internal.g1_2;

import java.util.ArrayList;
import java.util.List;

public final class HomeData {
    /**
     * The list fields are typed Object, but the constructor only accepts List or ArrayList values,
     * so each field holds a list.
     */
    public final Object officialItems;
    public final ArrayList categories;
    public final Object newItems;
    public final Object hotItems;
    public final Object bidItems;
    public final Object exchangeItems;
    public final Object garminItems;
    /**
     * Holds the same sections that categories was built from, in the same order.
     */
    public final ArrayList categorySections;
    public final boolean isShowAd;

    public HomeData(List officialItems, ArrayList categories, List newItems, List hotItems, List bidItems, List exchangeItems, List garminItems, ArrayList categorySections, boolean isShowAd) {
        this.officialItems = officialItems;
        this.categories = categories;
        this.newItems = newItems;
        this.hotItems = hotItems;
        this.bidItems = bidItems;
        this.exchangeItems = exchangeItems;
        this.garminItems = garminItems;
        this.categorySections = categorySections;
        this.isShowAd = isShowAd;
    }

    /**
     * Compares field by field with equals, so it expects every list field to be non-null.
     * HomeDataCallback meets this by putting an empty list in place of any missing one.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeData)) {
            return false;
        }
        HomeData homeData = (HomeData) obj;
        return officialItems.equals(homeData.officialItems) && categories.equals(homeData.categories) && newItems.equals(homeData.newItems) && hotItems.equals(homeData.hotItems) && bidItems.equals(homeData.bidItems) && exchangeItems.equals(homeData.exchangeItems) && garminItems.equals(homeData.garminItems) && categorySections.equals(homeData.categorySections) && isShowAd == homeData.isShowAd;
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, starting from officialItems
     * and categories. The five middle lists go through g1_2.hashObject, and isShowAd is added
     * last. A null list field makes this throw.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isShowAd) + ((this.categorySections.hashCode() + g1_2.hashObject(g1_2.hashObject(g1_2.hashObject(g1_2.hashObject(g1_2.hashObject((this.categories.hashCode() + (this.officialItems.hashCode() * 31)) * 31, this.newItems, 31), this.hotItems, 31), this.bidItems, 31), this.exchangeItems, 31), this.garminItems, 31)) * 31);
    }

    public final String toString() {
        return "HomeData(officialItems=" + this.officialItems + ", categories=" + this.categories + ", newItems=" + this.newItems + ", hotItems=" + this.hotItems + ", bidItems=" + this.bidItems + ", exchangeItems=" + this.exchangeItems + ", garminItems=" + this.garminItems + ", categorySections=" + this.categorySections + ", isShowAd=" + this.isShowAd + ")";
    }
}
