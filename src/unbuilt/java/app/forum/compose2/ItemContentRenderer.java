/*
 * Draws one item of a lazy Compose list or grid, picking the row composable by the type code given
 * at construction and taking the item from items at the index Compose supplies. Every call follows
 * the same steps: merge the caller's change flags with fresh checks of the scope and index, let
 * the composer decide whether to run or skip, then, inside a replace group with its own key,
 * remember a click action built from onClick and the item before emitting the row. Both fields are
 * read on every call and never written after construction. Items are cast to the type each case
 * expects.
 */
package app.forum.compose2;

import androidx.room.r0_2;

import app.async.DispatchAction;
import com.valnolio.android.forum.activities.bonus_topics.compose.BonusTopicsScreenKt;
import com.valnolio.android.forum.market.wishlist.compose.WishListScreenKt;
import app.compose8.DeferredAction;
import app.composables.ads.UiHelpers;
import app.dispatch3.EventScreen;
import app.home.compose.TopicClickHandler;
import com.valnolio.android.forum.activities.topiclist.compose.CategoryNewsScreenKt;
import com.valnolio.android.forum.activities.news_list.compose.NewsListScreenKt;
import app.home.hero.ItemClickAction;
import com.valnolio.android.forum.activities.video.compose.VideoScreenKt;
import app.profile.CommodityClickAction;
import com.valnolio.android.forum.activities.hero.compose.HeroScreenKt;
import com.valnolio.android.forum.compose.common.market.CommodityItemKt;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.Event;
import com.valnolio.android.forum.bean.LeaderboardItem;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.PromotionItem;
import com.valnolio.android.forum.bean.ReportItem;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.bean.Video;

import kotlin.Unit;

import app.background2.u_2;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import j1.l_2;

import java.util.List;

import com.valnolio.android.forum.activities.leaderboard.compose.LeaderboardScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * One instance is built per list; the four arguments of invoke are the item scope, the item index
 * as a Number, the Composer, and the caller's change-flag bits.
 */
public final class ItemContentRenderer implements Function4 {
    /**
     * Codes 0 to 10 each select a case; any other value falls to the default case, which renders
     * Video items.
     */
    public final int type;
    /**
     * Read by index only; an index at or past the list's size makes List.get throw, and an entry
     * of the wrong class for the chosen case throws ClassCastException.
     */
    public final List items;
    /**
     * Passed straight to some rows and wrapped with the item into a remembered action for others,
     * so the same callback serves every item in the list.
     */
    public final Function1 onClick;

    public ItemContentRenderer(int type, List items, Function1 onClick) {
        this.type = type;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i11;
        // Compared against the composer's remembered slot to tell whether a click action has
        // already been stored for this item.
        Object composerEmpty = l_2.a;
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        Function1 function1 = this.onClick;
        // Each case builds the change flags for the scope and index and skips the item when nothing changed.
        switch (this.type) {
            case 0:
                // Bits 6 of obj4 are zero when the caller has no answer about the scope; the
                // composer is then asked, giving 4 if it changed or 2 if not, ORed into the
                // caller's bits.
                if ((((Number) obj4).intValue() & 6) == 0) {
                    i11 = (!((ComposerImpl) ((Composer) obj3)).changed((LazyItemScope) obj) ? 2 : 4) | ((Number) obj4).intValue();
                } else {
                    i11 = ((Number) obj4).intValue();
                }
                // Bits 48 do the same for the index: 32 if it changed since the last composition,
                // 16 if not, added only when the caller left them unset.
                if ((((Number) obj4).intValue() & 48) == 0) {
                    i11 |= ((ComposerImpl) ((Composer) obj3)).changed(((Number) obj2).intValue()) ? 32 : 16;
                }
                // Mask 147 keeps bits 128, 16, 2 and 1; the first argument is false only when
                // exactly 128, 16 and 2 are set. Example: obj4 = 146 leaves i11 at 146, the test
                // is false, so the composer may skip; obj4 = 0 gives i11 = 18, which is not 146,
                // so the row runs.
                if (((ComposerImpl) ((Composer) obj3)).shouldExecute((i11 & 147) != 146, i11 & 1)) {
                    // The item is looked up only after the skip test, so a skipped call never
                    // reads the list.
                    ReportItem reportItem = (ReportItem) list.get(((Number) obj2).intValue());
                    ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj3);
                    // Each case uses a different fixed group key so the composer does not confuse
                    // the slot tables of different row kinds.
                    composerImpl.startReplaceGroup(1393055690);
                    // The bitwise OR evaluates both checks every time, so each keeps its own slot
                    // in the composer's record of previous values.
                    boolean z = composerImpl.changed(function1) | composerImpl.changedInstance(reportItem);
                    Object N = composerImpl.rememberedValue();
                    // A new click action is built only when the callback or item changed or the
                    // slot still equals composerEmpty; otherwise the stored one is reused, so the
                    // row receives the same instance across recompositions.
                    if (z || N == composerEmpty) {
                        N = new DispatchAction(2, function1, reportItem);
                        composerImpl.updateRememberedValue(N);
                    }
                    // The row composable receives the remembered action rather than onClick, so a
                    // tap calls back with this specific item.
                    ReportScreen.ReportItemRow(reportItem, (Function0) N, (Composer) obj3, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    ((ComposerImpl) ((Composer) obj3)).skipToGroupEnd();
                }
                return unit;
            // Cases 1 and 4 through the default cast the scope to LazyGridItemScope; cases 0, 2
            // and 3 use LazyItemScope, so the type code must match the container the renderer is
            // placed in.
            case 1:
                if ((((Number) obj4).intValue() & 6) == 0) {
                    i11 = (!((ComposerImpl) ((Composer) obj3)).changed((LazyGridItemScope) obj) ? 2 : 4) | ((Number) obj4).intValue();
                } else {
                    i11 = ((Number) obj4).intValue();
                }
                if ((((Number) obj4).intValue() & 48) == 0) {
                    i11 |= ((ComposerImpl) ((Composer) obj3)).changed(((Number) obj2).intValue()) ? 32 : 16;
                }
                if (((ComposerImpl) ((Composer) obj3)).shouldExecute((i11 & 147) != 146, i11 & 1)) {
                    TopicBean topicBean = (TopicBean) list.get(((Number) obj2).intValue());
                    ComposerImpl composerImpl1 = (ComposerImpl) ((Composer) obj3);
                    composerImpl1.startReplaceGroup(1559241159);
                    // Unlike the cases that remember an action, this row gets onClick itself and
                    // nothing is remembered in the group.
                    BonusTopicsScreenKt.BonusTopicItem(topicBean, function1, (Composer) obj3, 0);
                    composerImpl1.endReplaceGroup();
                } else {
                    ((ComposerImpl) ((Composer) obj3)).skipToGroupEnd();
                }
                return unit;
            case 2:
                if ((((Number) obj4).intValue() & 6) == 0) {
                    i11 = (!((ComposerImpl) ((Composer) obj3)).changed((LazyItemScope) obj) ? 2 : 4) | ((Number) obj4).intValue();
                } else {
                    i11 = ((Number) obj4).intValue();
                }
                if ((((Number) obj4).intValue() & 48) == 0) {
                    i11 |= ((ComposerImpl) ((Composer) obj3)).changed(((Number) obj2).intValue()) ? 32 : 16;
                }
                if (((ComposerImpl) ((Composer) obj3)).shouldExecute((i11 & 147) != 146, i11 & 1)) {
                    PopularTopicsTopicsItem popularTopicsTopicsItem = (PopularTopicsTopicsItem) list.get(((Number) obj2).intValue());
                    ComposerImpl composerImpl2 = (ComposerImpl) ((Composer) obj3);
                    composerImpl2.startReplaceGroup(2092056987);
                    boolean z2 = composerImpl2.changed(function1) | composerImpl2.changedInstance(popularTopicsTopicsItem);
                    Object N2 = composerImpl2.rememberedValue();
                    if (z2 || N2 == composerEmpty) {
                        // The trailing 0 is a mode code stored in the action together with the
                        // callback and item.
                        N2 = new TopicClickHandler(function1, popularTopicsTopicsItem, 0);
                        composerImpl2.updateRememberedValue(N2);
                    }
                    CategoryNewsScreenKt.CategoryNewsItem(popularTopicsTopicsItem, (Function0) N2, (Composer) obj3, 0);
                    composerImpl2.endReplaceGroup();
                } else {
                    ((ComposerImpl) ((Composer) obj3)).skipToGroupEnd();
                }
                return unit;
            case 3:
                if ((((Number) obj4).intValue() & 6) == 0) {
                    i11 = (!((ComposerImpl) ((Composer) obj3)).changed((LazyItemScope) obj) ? 2 : 4) | ((Number) obj4).intValue();
                } else {
                    i11 = ((Number) obj4).intValue();
                }
                if ((((Number) obj4).intValue() & 48) == 0) {
                    i11 |= ((ComposerImpl) ((Composer) obj3)).changed(((Number) obj2).intValue()) ? 32 : 16;
                }
                if (((ComposerImpl) ((Composer) obj3)).shouldExecute((i11 & 147) != 146, i11 & 1)) {
                    LeaderboardItem leaderboardItem = (LeaderboardItem) list.get(((Number) obj2).intValue());
                    ComposerImpl composerImpl3 = (ComposerImpl) ((Composer) obj3);
                    composerImpl3.startReplaceGroup(1207822646);
                    // The rank shown is one more than the index, so the first entry (index 0) is
                    // displayed as 1.
                    LeaderboardScreenKt.LeaderboardItemRow(leaderboardItem, ((Number) obj2).intValue() + 1, function1, (Composer) obj3, 0);
                    // Emitted after every leaderboard row, inside the same replace group, with a
                    // colour resolved from the theme attribute line_color.
                    u_2.g(null, 0.5f, UiHelpers.resolveThemeColor(R.attr.line_color, (Composer) obj3), (Composer) obj3, 48, 1);
                    composerImpl3.endReplaceGroup();
                } else {
                    ((ComposerImpl) ((Composer) obj3)).skipToGroupEnd();
                }
                return unit;
            case 4:
                if ((((Number) obj4).intValue() & 6) == 0) {
                    i11 = (!((ComposerImpl) ((Composer) obj3)).changed((LazyGridItemScope) obj) ? 2 : 4) | ((Number) obj4).intValue();
                } else {
                    i11 = ((Number) obj4).intValue();
                }
                if ((((Number) obj4).intValue() & 48) == 0) {
                    i11 |= ((ComposerImpl) ((Composer) obj3)).changed(((Number) obj2).intValue()) ? 32 : 16;
                }
                if (((ComposerImpl) ((Composer) obj3)).shouldExecute((i11 & 147) != 146, i11 & 1)) {
                    Event event = (Event) list.get(((Number) obj2).intValue());
                    ComposerImpl composerImpl4 = (ComposerImpl) ((Composer) obj3);
                    composerImpl4.startReplaceGroup(170760803);
                    // The event row, like case 1, takes onClick directly with no remembered
                    // wrapper.
                    EventScreen.EventItemRow(event, function1, (Composer) obj3, 0);
                    composerImpl4.endReplaceGroup();
                } else {
                    ((ComposerImpl) ((Composer) obj3)).skipToGroupEnd();
                }
                return unit;
            case 5:
                if ((((Number) obj4).intValue() & 6) == 0) {
                    i11 = (!((ComposerImpl) ((Composer) obj3)).changed((LazyGridItemScope) obj) ? 2 : 4) | ((Number) obj4).intValue();
                } else {
                    i11 = ((Number) obj4).intValue();
                }
                if ((((Number) obj4).intValue() & 48) == 0) {
                    i11 |= ((ComposerImpl) ((Composer) obj3)).changed(((Number) obj2).intValue()) ? 32 : 16;
                }
                if (((ComposerImpl) ((Composer) obj3)).shouldExecute((i11 & 147) != 146, i11 & 1)) {
                    MarketCommodity marketCommodity = (MarketCommodity) list.get(((Number) obj2).intValue());
                    ComposerImpl composerImpl5 = (ComposerImpl) ((Composer) obj3);
                    composerImpl5.startReplaceGroup(-1395933985);
                    boolean z3 = composerImpl5.changed(function1) | composerImpl5.changedInstance(marketCommodity);
                    Object N3 = composerImpl5.rememberedValue();
                    if (z3 || N3 == composerEmpty) {
                        // Cases 5 and 6 draw the same MarketCommodityCard and differ only in group
                        // key and in the mode code, 0 here and 1 in case 6, given to
                        // CommodityClickAction.
                        N3 = new CommodityClickAction(function1, marketCommodity, 0);
                        composerImpl5.updateRememberedValue(N3);
                    }
                    // The trailing 4 accompanies the null third argument, which the card receives
                    // in place of a value.
                    CommodityItemKt.MarketCommodityCard(marketCommodity, (Function0) N3, null, (Composer) obj3, 0, 4);
                    composerImpl5.endReplaceGroup();
                } else {
                    ((ComposerImpl) ((Composer) obj3)).skipToGroupEnd();
                }
                return unit;
            case 6:
                if ((((Number) obj4).intValue() & 6) == 0) {
                    i11 = (!((ComposerImpl) ((Composer) obj3)).changed((LazyGridItemScope) obj) ? 2 : 4) | ((Number) obj4).intValue();
                } else {
                    i11 = ((Number) obj4).intValue();
                }
                if ((((Number) obj4).intValue() & 48) == 0) {
                    i11 |= ((ComposerImpl) ((Composer) obj3)).changed(((Number) obj2).intValue()) ? 32 : 16;
                }
                if (((ComposerImpl) ((Composer) obj3)).shouldExecute((i11 & 147) != 146, i11 & 1)) {
                    MarketCommodity marketCommodity2 = (MarketCommodity) list.get(((Number) obj2).intValue());
                    ComposerImpl composerImpl6 = (ComposerImpl) ((Composer) obj3);
                    composerImpl6.startReplaceGroup(-50178968);
                    boolean z4 = composerImpl6.changed(function1) | composerImpl6.changedInstance(marketCommodity2);
                    Object N4 = composerImpl6.rememberedValue();
                    if (z4 || N4 == composerEmpty) {
                        // Mode 1 is the only difference from case 5 in how a tap is wrapped.
                        N4 = new CommodityClickAction(function1, marketCommodity2, 1);
                        composerImpl6.updateRememberedValue(N4);
                    }
                    CommodityItemKt.MarketCommodityCard(marketCommodity2, (Function0) N4, null, (Composer) obj3, 0, 4);
                    composerImpl6.endReplaceGroup();
                } else {
                    ((ComposerImpl) ((Composer) obj3)).skipToGroupEnd();
                }
                return unit;
            case 7:
                if ((((Number) obj4).intValue() & 6) == 0) {
                    i11 = (!((ComposerImpl) ((Composer) obj3)).changed((LazyGridItemScope) obj) ? 2 : 4) | ((Number) obj4).intValue();
                } else {
                    i11 = ((Number) obj4).intValue();
                }
                if ((((Number) obj4).intValue() & 48) == 0) {
                    i11 |= ((ComposerImpl) ((Composer) obj3)).changed(((Number) obj2).intValue()) ? 32 : 16;
                }
                if (((ComposerImpl) ((Composer) obj3)).shouldExecute((i11 & 147) != 146, i11 & 1)) {
                    WelveVan welveVan = (WelveVan) list.get(((Number) obj2).intValue());
                    ComposerImpl composerImpl7 = (ComposerImpl) ((Composer) obj3);
                    composerImpl7.startReplaceGroup(-871530418);
                    boolean z5 = composerImpl7.changed(function1) | composerImpl7.changedInstance(welveVan);
                    Object N5 = composerImpl7.rememberedValue();
                    if (z5 || N5 == composerEmpty) {
                        // DispatchAction is also used in case 0 with code 2; here code 27 selects
                        // its behaviour for a WelveVan item.
                        N5 = new DispatchAction(27, function1, welveVan);
                        composerImpl7.updateRememberedValue(N5);
                    }
                    WishListScreenKt.WishItem(welveVan, (Function0) N5, (Composer) obj3, 0);
                    composerImpl7.endReplaceGroup();
                } else {
                    ((ComposerImpl) ((Composer) obj3)).skipToGroupEnd();
                }
                return unit;
            case 8:
                if ((((Number) obj4).intValue() & 6) == 0) {
                    i11 = (!((ComposerImpl) ((Composer) obj3)).changed((LazyGridItemScope) obj) ? 2 : 4) | ((Number) obj4).intValue();
                } else {
                    i11 = ((Number) obj4).intValue();
                }
                if ((((Number) obj4).intValue() & 48) == 0) {
                    i11 |= ((ComposerImpl) ((Composer) obj3)).changed(((Number) obj2).intValue()) ? 32 : 16;
                }
                if (((ComposerImpl) ((Composer) obj3)).shouldExecute((i11 & 147) != 146, i11 & 1)) {
                    PromotionItem promotionItem = (PromotionItem) list.get(((Number) obj2).intValue());
                    ComposerImpl composerImpl8 = (ComposerImpl) ((Composer) obj3);
                    composerImpl8.startReplaceGroup(-2124089362);
                    boolean z6 = composerImpl8.changed(function1) | composerImpl8.changedInstance(promotionItem);
                    Object N6 = composerImpl8.rememberedValue();
                    if (z6 || N6 == composerEmpty) {
                        // DeferredAction serves cases 8, 9 and the default with codes 2, 7 and 11,
                        // each paired with that case's item.
                        N6 = new DeferredAction(2, function1, promotionItem);
                        composerImpl8.updateRememberedValue(N6);
                    }
                    // Receives the promotion item and its remembered action in the same argument
                    // order as the other rows.
                    r0_2.f(promotionItem, (Function0) N6, (Composer) obj3, 0);
                    composerImpl8.endReplaceGroup();
                } else {
                    ((ComposerImpl) ((Composer) obj3)).skipToGroupEnd();
                }
                return unit;
            case 9:
                if ((((Number) obj4).intValue() & 6) == 0) {
                    i11 = (!((ComposerImpl) ((Composer) obj3)).changed((LazyGridItemScope) obj) ? 2 : 4) | ((Number) obj4).intValue();
                } else {
                    i11 = ((Number) obj4).intValue();
                }
                if ((((Number) obj4).intValue() & 48) == 0) {
                    i11 |= ((ComposerImpl) ((Composer) obj3)).changed(((Number) obj2).intValue()) ? 32 : 16;
                }
                if (((ComposerImpl) ((Composer) obj3)).shouldExecute((i11 & 147) != 146, i11 & 1)) {
                    Topic topic = (Topic) list.get(((Number) obj2).intValue());
                    ComposerImpl composerImpl9 = (ComposerImpl) ((Composer) obj3);
                    composerImpl9.startReplaceGroup(212340941);
                    boolean z7 = composerImpl9.changed(function1) | composerImpl9.changedInstance(topic);
                    Object N7 = composerImpl9.rememberedValue();
                    if (z7 || N7 == composerEmpty) {
                        // Code 7 pairs the DeferredAction with a Topic drawn by HeroItem.
                        N7 = new DeferredAction(7, function1, topic);
                        composerImpl9.updateRememberedValue(N7);
                    }
                    HeroScreenKt.HeroItem(topic, (Function0) N7, (Composer) obj3, 0);
                    composerImpl9.endReplaceGroup();
                } else {
                    ((ComposerImpl) ((Composer) obj3)).skipToGroupEnd();
                }
                return unit;
            case 10:
                if ((((Number) obj4).intValue() & 6) == 0) {
                    i11 = (!((ComposerImpl) ((Composer) obj3)).changed((LazyGridItemScope) obj) ? 2 : 4) | ((Number) obj4).intValue();
                } else {
                    i11 = ((Number) obj4).intValue();
                }
                if ((((Number) obj4).intValue() & 48) == 0) {
                    i11 |= ((ComposerImpl) ((Composer) obj3)).changed(((Number) obj2).intValue()) ? 32 : 16;
                }
                if (((ComposerImpl) ((Composer) obj3)).shouldExecute((i11 & 147) != 146, i11 & 1)) {
                    // The entry is kept as Object because this list mixes Integer entries with
                    // news items.
                    Object obj5 = list.get(((Number) obj2).intValue());
                    ComposerImpl composerImpl10 = (ComposerImpl) ((Composer) obj3);
                    composerImpl10.startReplaceGroup(862460270);
                    // Integer entries are ad slots, news items are rendered as rows.
                    if (obj5 instanceof Integer) {
                        // A nested group with its own key keeps the ad slot's composition state
                        // apart from the news-card branch.
                        composerImpl10.startReplaceGroup(862494586);
                        // The Integer value itself is passed as the slot's first argument.
                        UiHelpers.AdSlot(((Number) obj5).intValue(), null, (Composer) obj3, 48);
                        composerImpl10.endReplaceGroup();
                    } else {
                        // The remember check uses obj5, the same object as popularTopicsNewsItem,
                        // so a changed news item builds a new ItemClickAction.
                        if (obj5 instanceof PopularTopicsNewsItem) {
                            composerImpl10.startReplaceGroup(862667287);
                            PopularTopicsNewsItem popularTopicsNewsItem = (PopularTopicsNewsItem) obj5;
                            boolean z8 = composerImpl10.changed(function1) | composerImpl10.changedInstance(obj5);
                            Object N8 = composerImpl10.rememberedValue();
                            if (z8 || N8 == composerEmpty) {
                                N8 = new ItemClickAction(function1, popularTopicsNewsItem, 0);
                                composerImpl10.updateRememberedValue(N8);
                            }
                            NewsListScreenKt.NewsCardItem(popularTopicsNewsItem, (Function0) N8, (Composer) obj3, 0);
                        } else {
                            // Any other entry type opens an empty group under a separate key, so
                            // the endReplaceGroup below always has a matching start and nothing is
                            // drawn.
                            composerImpl10.startReplaceGroup(839761108);
                        }
                        // Closes whichever of the two inner groups was opened above.
                        composerImpl10.endReplaceGroup();
                    }
                    // Closes the outer group opened for case 10 in both the ad and the non-ad
                    // paths.
                    composerImpl10.endReplaceGroup();
                } else {
                    ((ComposerImpl) ((Composer) obj3)).skipToGroupEnd();
                }
                return unit;
            // Taken for any type code not listed above, including negative numbers.
            default:
                if ((((Number) obj4).intValue() & 6) == 0) {
                    i11 = (!((ComposerImpl) ((Composer) obj3)).changed((LazyGridItemScope) obj) ? 2 : 4) | ((Number) obj4).intValue();
                } else {
                    i11 = ((Number) obj4).intValue();
                }
                if ((((Number) obj4).intValue() & 48) == 0) {
                    i11 |= ((ComposerImpl) ((Composer) obj3)).changed(((Number) obj2).intValue()) ? 32 : 16;
                }
                if (((ComposerImpl) ((Composer) obj3)).shouldExecute((i11 & 147) != 146, i11 & 1)) {
                    Video video = (Video) list.get(((Number) obj2).intValue());
                    ComposerImpl composerImpl11 = (ComposerImpl) ((Composer) obj3);
                    composerImpl11.startReplaceGroup(1651645742);
                    boolean z9 = composerImpl11.changed(function1) | composerImpl11.changedInstance(video);
                    Object N9 = composerImpl11.rememberedValue();
                    if (z9 || N9 == composerEmpty) {
                        // Code 11 pairs the DeferredAction with a Video, and the resulting action
                        // is passed to VideoCard.
                        N9 = new DeferredAction(11, function1, video);
                        composerImpl11.updateRememberedValue(N9);
                    }
                    VideoScreenKt.VideoCard(video, (Function0) N9, (Composer) obj3, 0);
                    composerImpl11.endReplaceGroup();
                } else {
                    ((ComposerImpl) ((Composer) obj3)).skipToGroupEnd();
                }
                return unit;
        }
    }
}
