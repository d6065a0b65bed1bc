/*
 * Immutable bundle of home page sections: a dual-homepage flag and nine lists, each stored in a
 * field typed Object. HomeSubscriber builds it from an index response and wraps it in
 * SuccessState. equals calls equals on every field and hashCode casts each field back to List, so
 * the values must be non-null lists.
 */
package homemenu;

import java.util.List;

public final class HomeData {
    public final Object categoryHeadlines;
    public final Object headlines;
    public final boolean isDualHomepage;
    public final Object leaderboards;
    public final Object news;
    public final Object promotionList;
    public final Object specialFeatures;
    public final Object tops;
    public final Object tourList;
    public final Object videos;

    /**
     * Arguments map by position: list to headlines, list2 to tourList, list3 to tops, list4 to
     * news, list5 to videos, list6 to categoryHeadlines, list7 to specialFeatures, list8 to
     * promotionList and list9 to leaderboards.
     */
    public HomeData(boolean z, List list, List list2, List list3, List list4, List list5, List list6, List list7, List list8, List list9) {
        this.isDualHomepage = z;
        this.headlines = list;
        this.tourList = list2;
        this.tops = list3;
        this.news = list4;
        this.videos = list5;
        this.categoryHeadlines = list6;
        this.specialFeatures = list7;
        this.promotionList = list8;
        this.leaderboards = list9;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeData)) {
            return false;
        }
        HomeData homeData = (HomeData) obj;
        // Lists compare by element order and content, so the same items in a different order make
        // two values unequal.
        return this.isDualHomepage == homeData.isDualHomepage && this.headlines.equals(homeData.headlines) && this.tourList.equals(homeData.tourList) && this.tops.equals(homeData.tops) && this.news.equals(homeData.news) && this.videos.equals(homeData.videos) && this.categoryHeadlines.equals(homeData.categoryHeadlines) && this.specialFeatures.equals(homeData.specialFeatures) && this.promotionList.equals(homeData.promotionList) && this.leaderboards.equals(homeData.leaderboards);
    }

    @Override
    public int hashCode() {
        // Hash folds the flag and the nine lists in field order with factor 31, in step with
        // equals.
        return (((((((((((((((((Boolean.hashCode(this.isDualHomepage) * 31) + ((List) this.headlines).hashCode()) * 31) + ((List) this.tourList).hashCode()) * 31) + ((List) this.tops).hashCode()) * 31) + ((List) this.news).hashCode()) * 31) + ((List) this.videos).hashCode()) * 31) + ((List) this.categoryHeadlines).hashCode()) * 31) + ((List) this.specialFeatures).hashCode()) * 31) + ((List) this.promotionList).hashCode()) * 31) + ((List) this.leaderboards).hashCode();
    }

    @Override
    public String toString() {
        return "HomeData(isDualHomepage=" + this.isDualHomepage + ", headlines=" + this.headlines + ", tourList=" + this.tourList + ", tops=" + this.tops + ", news=" + this.news + ", videos=" + this.videos + ", categoryHeadlines=" + this.categoryHeadlines + ", specialFeatures=" + this.specialFeatures + ", promotionList=" + this.promotionList + ", leaderboards=" + this.leaderboards + ')';
    }
}
