/*
 * Fills a lazy column with the category home page's sections, in a fixed order. Each section is
 * added only when its backing list is non-empty, and the two ad slots only when showAds is set.
 * invoke receives the LazyListScope as its single argument. It wraps each section's content object
 * in a ComposableLambdaImpl under its own distinct integer key and hands that to h0.i_2.p. The
 * headlines list feeds both the first block and a later one built from ScreenContentLambda with
 * the stored text.
 */
package app.home.compose;

import android.content.Context;

import actions.AdSlotRenderer;
import actions.ScreenContentLambda;
import app.forum.compose.ComposeLambda;
import app.home.CateHomeData;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;

public final class PopularTopicsBuilder implements kotlin.jvm.functions.Function1 {
    public final CateHomeData homeData;
    public final boolean showAds;
    /**
     * Kept as Object but constructed from a List; invoke casts it to Collection for the emptiness
     * test and passes it on to ComposeLambda kind 6.
     */
    public final Object itemList;
    public final Context context;
    public final AdTools adTools;
    public final Category category;
    public final SimpleDateFormat dateFormat;
    public final String text;

    public PopularTopicsBuilder(CateHomeData cateHomeData, boolean z, List list, Context context, AdTools adTools, Category category, SimpleDateFormat simpleDateFormat, String str) {
        this.homeData = cateHomeData;
        this.showAds = z;
        this.itemList = list;
        this.context = context;
        this.adTools = adTools;
        this.category = category;
        this.dateFormat = simpleDateFormat;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast assumes the caller passes a LazyListScope; anything else throws
        // ClassCastException before a section is added.
        androidx.compose.foundation.lazy.LazyListScope lazyColumn = (androidx.compose.foundation.lazy.LazyListScope) obj;
        CateHomeData cateHomeData = this.homeData;
        Object headlines = cateHomeData.headlines;
        if (!((Collection) headlines).isEmpty()) {
            // First section, shown only when there is at least one headline;
            // PopularTopicsSectionContent kind 0 trims the list to one or two headlines.
            h0.i_2.p(lazyColumn, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(389997182, true, new PopularTopicsSectionContent(cateHomeData, this.context, 0)), 3);
        }
        if (this.showAds) {
            // First ad slot, placed right after the headlines and before the item list;
            // AdSlotRenderer kind 2 here, kind 3 for the second slot.
            h0.i_2.p(lazyColumn, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1654233547, true, new AdSlotRenderer(this.adTools, 2)), 3);
        }
        Object list = this.itemList;
        if (!((Collection) list).isEmpty()) {
            h0.i_2.p(lazyColumn, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(2082749686, true, new ComposeLambda(6, list)), 3);
        }
        if (!((Collection) cateHomeData.popular).isEmpty()) {
            // The popular and topics sections share TopicSectionBlock and differ only in its kind
            // (0, then 1); only these two use the date format.
            h0.i_2.p(lazyColumn, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1524765623, true, new TopicSectionBlock(cateHomeData, this.context, this.category, this.dateFormat, 0)), 3);
        }
        if (!((Collection) cateHomeData.topics).isEmpty()) {
            h0.i_2.p(lazyColumn, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(966781560, true, new TopicSectionBlock(cateHomeData, this.context, this.category, this.dateFormat, 1)), 3);
        }
        if (!((Collection) cateHomeData.news).isEmpty()) {
            // The news and videos sections share CategoryListLambda, with kinds 0 and 1. The
            // second ad slot sits between them.
            h0.i_2.p(lazyColumn, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(408797497, true, new CategoryListLambda(cateHomeData, this.context, this.category, 0)), 3);
        }
        if (this.showAds) {
            h0.i_2.p(lazyColumn, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-149186566, true, new AdSlotRenderer(this.adTools, 3)), 3);
        }
        if (!((Collection) cateHomeData.videos).isEmpty()) {
            h0.i_2.p(lazyColumn, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-707170629, true, new CategoryListLambda(cateHomeData, this.context, this.category, 1)), 3);
        }
        if (!((Collection) headlines).isEmpty()) {
            // Headlines are tested again, so a non-empty headlines list yields two blocks: this
            // one and the first one.
            h0.i_2.p(lazyColumn, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1265154692, true, new ScreenContentLambda(cateHomeData, this.text, this.context, 1)), 3);
        }
        if (!((Collection) cateHomeData.promotions).isEmpty()) {
            h0.i_2.p(lazyColumn, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1823138755, true, new PopularTopicsSectionContent(cateHomeData, this.context, 1)), 3);
        }
        // Unit is returned because the sections are added through the calls above, not through the
        // return value.
        return kotlin.Unit.INSTANCE;
    }
}
