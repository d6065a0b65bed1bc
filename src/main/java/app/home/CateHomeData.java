/*
 * Immutable holder for the pieces of a home screen: a dual-homepage flag plus seven lists,
 * compared and hashed by value so that SuccessState, which wraps it, can tell one load result from
 * another. The constructor stores the lists as given and does not copy them.
 */
package app.home;

import com.google.android.recaptcha.internal.g1_2;

import java.util.List;

public final class CateHomeData {
    public final boolean isDualHomepage;
    /**
     * The lists are typed Object once stored, so readers must cast them back to List. All seven
     * must be non-null, because equals and hashCode call methods on them without a null check.
     */
    public final Object headlines;
    public final Object news;
    public final Object videos;
    public final Object popular;
    public final Object topics;
    public final Object leaderboard;
    public final Object promotions;

    public CateHomeData(boolean isDualHomepage, List headlines, List news, List videos, List popular, List topics, List leaderboard, List promotions) {
        this.isDualHomepage = isDualHomepage;
        this.headlines = headlines;
        this.news = news;
        this.videos = videos;
        this.popular = popular;
        this.topics = topics;
        this.leaderboard = leaderboard;
        this.promotions = promotions;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares field by field in declaration order and stops at the first mismatch; the
        // identity test returns true before any field is read.
        if (this != o) {
            if (o instanceof CateHomeData) {
                CateHomeData that = (CateHomeData) o;
                if (this.isDualHomepage == that.isDualHomepage) {
                    if (this.headlines.equals(that.headlines)) {
                        if (this.news.equals(that.news)) {
                            if (this.videos.equals(that.videos)) {
                                if (this.popular.equals(that.popular)) {
                                    if (this.topics.equals(that.topics)) {
                                        if (this.leaderboard.equals(that.leaderboard)) {
                                            if (this.promotions.equals(that.promotions)) return true;
                                            else return false;
                                        } else return false;
                                    } else return false;
                                } else return false;
                            } else return false;
                        } else return false;
                    } else return false;
                } else return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(isDualHomepage) * 31, for example 1231 * 31 = 38161 when
        // true. It then folds headlines through leaderboard in order through g1_2.hashObject with
        // multiplier 31 and adds the hash of promotions last; this set of fields must match the
        // one equals uses.
        return this.promotions.hashCode() + g1_2.hashObject(g1_2.hashObject(g1_2.hashObject(g1_2.hashObject(g1_2.hashObject(g1_2.hashObject(Boolean.hashCode(this.isDualHomepage) * 31, this.headlines, 31), this.news, 31), this.videos, 31), this.popular, 31), this.topics, 31), this.leaderboard, 31);
    }

    @Override
    public final String toString() {
        boolean z = this.isDualHomepage;
        Object obj = this.headlines;
        Object obj2 = this.news;
        Object obj3 = this.videos;
        Object obj4 = this.popular;
        Object obj5 = this.topics;
        Object obj6 = this.leaderboard;
        Object obj7 = this.promotions;
        StringBuilder sb = new StringBuilder();
        // Prints all eight fields in constructor order, so a new field must be added here as well
        // as in equals and hashCode.
        sb.append("CateHomeData(isDualHomepage=");
        sb.append(z);
        sb.append(", headlines=");
        sb.append(obj);
        sb.append(", news=");
        sb.append(obj2);
        sb.append(", videos=");
        sb.append(obj3);
        sb.append(", popular=");
        sb.append(obj4);
        sb.append(", topics=");
        sb.append(obj5);
        sb.append(", leaderboard=");
        sb.append(obj6);
        sb.append(", promotions=");
        sb.append(obj7);
        sb.append(")");
        return sb.toString();
    }
}
