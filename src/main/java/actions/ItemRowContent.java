/*
 * Draws one image card for a list item, with kind choosing the item type: promotions, topics (two
 * variants), videos (two variants), tours, popular headlines, popular news, and event items for
 * every other kind. Each branch casts the item, reads two strings from it, builds a no-argument
 * click callback from onItemClick and the item, and passes the strings and the callback to
 * UiHelpers.ImageCard. The callback is kept in the composer's remembered slot and rebuilt only
 * when onItemClick or the item changes, so recompositions hand ImageCard the same instance. Apart
 * from its two constructor fields the class holds no state; all per-call state lives in the
 * composer. Only the event branch reads the flags int and can skip its work.
 */
package actions;

import callbacks.ItemClickCallback;

import com.valnolio.android.forum.bean.PopularTopicsHeadlineItem;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.PromotionItem;
import com.valnolio.android.forum.bean.TopicItem;
import com.valnolio.android.forum.bean.TourItem;
import com.valnolio.android.forum.bean.Video;

import app.composables.ads.UiHelpers;

import app.home2.EventItem;

import popular.PopularItemAction;

import app.home.compose.HeadlineClickAction;

/**
 * One instance serves one item type for its whole life, because kind is fixed at construction and
 * picks the same switch branch on every invoke.
 */
public final class ItemRowContent implements kotlin.jvm.functions.Function3 {
    /**
     * Values 0 to 7 select the named branches; any other value, for example 8 or -1, falls into
     * the default branch and is treated as an EventItem.
     */
    public final int kind;
    /**
     * Shared by every branch and passed to changed(), so supplying a different function reference
     * on a later composition forces each branch to build a fresh callback.
     */
    public final kotlin.jvm.functions.Function1 onItemClick;

    /**
     * Stores the arguments as given; kind is not range-checked, so an out-of-range value selects
     * the event branch without any error.
     */
    public ItemRowContent(kotlin.jvm.functions.Function1 onItemClick, int kind) {
        this.kind = kind;
        this.onItemClick = onItemClick;
    }

    /**
     * obj is the item, obj2 the Composer and obj3 an Integer; the item cast throws
     * ClassCastException when the item's type does not match kind, for example a TopicItem given
     * to kind 0.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                PromotionItem promotionItem = (PromotionItem) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                ((Number) obj3).intValue();
                // Calling getClass() dereferences the item, so a null item throws
                // NullPointerException here before any getter runs; every branch repeats this
                // pattern.
                promotionItem.getClass();
                String title = promotionItem.getTitle();
                String image = promotionItem.getImage();
                // The cast assumes the runtime's ComposerImpl is what was passed in; any other
                // Composer implementation throws ClassCastException before anything is drawn.
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                kotlin.jvm.functions.Function1 function1 = this.onItemClick;
                // The non-short-circuit | makes both changed calls run on every composition, so
                // the composer reads and records both values each time; with || a true first
                // result would skip the second call and the composer's slots would fall out of
                // step.
                boolean zChanged = composerImpl.changed(function1) | composerImpl.changedInstance(promotionItem);
                Object objRememberedValue = composerImpl.rememberedValue();
                // A new callback is built on the first composition, when the remembered value is
                // j1.l_2.a, or when either input changed; otherwise the stored instance is reused
                // so ImageCard receives a stable callback.
                if (zChanged || objRememberedValue == j1.l_2.a) {
                    objRememberedValue = new ItemClickCallback(12, function1, promotionItem);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                UiHelpers.ImageCard(title, image, null, 0.0f, 0.0f, 0, (kotlin.jvm.functions.Function0) objRememberedValue, composerImpl, 0, 60);
                return kotlin.Unit.INSTANCE;
            case 1:
                TopicItem topicItem = (TopicItem) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                ((Number) obj3).intValue();
                topicItem.getClass();
                String cover = topicItem.getCover();
                String title2 = topicItem.getTitle();
                androidx.compose.runtime.ComposerImpl composerImpl2 = (androidx.compose.runtime.ComposerImpl) composer2;
                kotlin.jvm.functions.Function1 function12 = this.onItemClick;
                boolean zChanged2 = composerImpl2.changed(function12) | composerImpl2.changedInstance(topicItem);
                Object objRememberedValue2 = composerImpl2.rememberedValue();
                if (zChanged2 || objRememberedValue2 == j1.l_2.a) {
                    // Cases 1 and 2 read the same TopicItem fields and differ only in the last
                    // TopicClickAction argument, 0 here and 2 in case 2.
                    objRememberedValue2 = new TopicClickAction(function12, topicItem, 0);
                    composerImpl2.updateRememberedValue(objRememberedValue2);
                }
                UiHelpers.ImageCard(cover, title2, null, 0.0f, 0.0f, 0, (kotlin.jvm.functions.Function0) objRememberedValue2, composerImpl2, 0, 60);
                return kotlin.Unit.INSTANCE;
            case 2:
                TopicItem topicItem2 = (TopicItem) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                ((Number) obj3).intValue();
                topicItem2.getClass();
                String cover2 = topicItem2.getCover();
                String title3 = topicItem2.getTitle();
                androidx.compose.runtime.ComposerImpl composerImpl3 = (androidx.compose.runtime.ComposerImpl) composer3;
                kotlin.jvm.functions.Function1 function13 = this.onItemClick;
                boolean zChanged3 = composerImpl3.changed(function13) | composerImpl3.changedInstance(topicItem2);
                Object objRememberedValue3 = composerImpl3.rememberedValue();
                if (zChanged3 || objRememberedValue3 == j1.l_2.a) {
                    objRememberedValue3 = new TopicClickAction(function13, topicItem2, 2);
                    composerImpl3.updateRememberedValue(objRememberedValue3);
                }
                UiHelpers.ImageCard(cover2, title3, null, 0.0f, 0.0f, 0, (kotlin.jvm.functions.Function0) objRememberedValue3, composerImpl3, 0, 60);
                return kotlin.Unit.INSTANCE;
            case 3:
                Video video = (Video) obj;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj2;
                ((Number) obj3).intValue();
                video.getClass();
                String title4 = video.getTitle();
                String cover3 = video.getCover();
                androidx.compose.runtime.ComposerImpl composerImpl4 = (androidx.compose.runtime.ComposerImpl) composer4;
                kotlin.jvm.functions.Function1 function14 = this.onItemClick;
                boolean zChanged4 = composerImpl4.changed(function14) | composerImpl4.changedInstance(video);
                Object objRememberedValue4 = composerImpl4.rememberedValue();
                if (zChanged4 || objRememberedValue4 == j1.l_2.a) {
                    // VideoClickAction calls onItemClick with the video for kind 0 and for every
                    // other kind alike, so cases 3 and 7, which pass 0 and 1, click in the same
                    // way.
                    objRememberedValue4 = new VideoClickAction(function14, video, 0);
                    composerImpl4.updateRememberedValue(objRememberedValue4);
                }
                UiHelpers.ImageCard(title4, cover3, null, 0.0f, 0.0f, 0, (kotlin.jvm.functions.Function0) objRememberedValue4, composerImpl4, 0, 60);
                return kotlin.Unit.INSTANCE;
            case 4:
                TourItem tourItem = (TourItem) obj;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj2;
                ((Number) obj3).intValue();
                tourItem.getClass();
                String headlineImage = tourItem.getHeadlineImage();
                String title5 = tourItem.getTitle();
                androidx.compose.runtime.ComposerImpl composerImpl5 = (androidx.compose.runtime.ComposerImpl) composer5;
                kotlin.jvm.functions.Function1 function15 = this.onItemClick;
                boolean zChanged5 = composerImpl5.changed(function15) | composerImpl5.changedInstance(tourItem);
                Object objRememberedValue5 = composerImpl5.rememberedValue();
                if (zChanged5 || objRememberedValue5 == j1.l_2.a) {
                    objRememberedValue5 = new ItemClickCallback(11, function15, tourItem);
                    composerImpl5.updateRememberedValue(objRememberedValue5);
                }
                UiHelpers.ImageCard(headlineImage, title5, null, 0.0f, 0.0f, 0, (kotlin.jvm.functions.Function0) objRememberedValue5, composerImpl5, 0, 60);
                return kotlin.Unit.INSTANCE;
            case 5:
                PopularTopicsHeadlineItem popularTopicsHeadlineItem = (PopularTopicsHeadlineItem) obj;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj2;
                ((Number) obj3).intValue();
                popularTopicsHeadlineItem.getClass();
                String cover4 = popularTopicsHeadlineItem.getCover();
                String title6 = popularTopicsHeadlineItem.getTitle();
                androidx.compose.runtime.ComposerImpl composerImpl6 = (androidx.compose.runtime.ComposerImpl) composer6;
                kotlin.jvm.functions.Function1 function16 = this.onItemClick;
                boolean zChanged6 = composerImpl6.changed(function16) | composerImpl6.changedInstance(popularTopicsHeadlineItem);
                Object objRememberedValue6 = composerImpl6.rememberedValue();
                if (zChanged6 || objRememberedValue6 == j1.l_2.a) {
                    objRememberedValue6 = new HeadlineClickAction(function16, popularTopicsHeadlineItem, 1);
                    composerImpl6.updateRememberedValue(objRememberedValue6);
                }
                UiHelpers.ImageCard(cover4, title6, null, 0.0f, 0.0f, 0, (kotlin.jvm.functions.Function0) objRememberedValue6, composerImpl6, 0, 60);
                return kotlin.Unit.INSTANCE;
            case 6:
                PopularTopicsNewsItem popularTopicsNewsItem = (PopularTopicsNewsItem) obj;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj2;
                ((Number) obj3).intValue();
                popularTopicsNewsItem.getClass();
                String title7 = popularTopicsNewsItem.getTitle();
                String cover5 = popularTopicsNewsItem.getCover();
                androidx.compose.runtime.ComposerImpl composerImpl7 = (androidx.compose.runtime.ComposerImpl) composer7;
                kotlin.jvm.functions.Function1 function17 = this.onItemClick;
                boolean zChanged7 = composerImpl7.changed(function17) | composerImpl7.changedInstance(popularTopicsNewsItem);
                Object objRememberedValue7 = composerImpl7.rememberedValue();
                if (zChanged7 || objRememberedValue7 == j1.l_2.a) {
                    objRememberedValue7 = new ItemClickCallback(14, function17, popularTopicsNewsItem);
                    composerImpl7.updateRememberedValue(objRememberedValue7);
                }
                UiHelpers.ImageCard(title7, cover5, null, 0.0f, 0.0f, 0, (kotlin.jvm.functions.Function0) objRememberedValue7, composerImpl7, 0, 60);
                return kotlin.Unit.INSTANCE;
            case 7:
                Video video2 = (Video) obj;
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj2;
                ((Number) obj3).intValue();
                video2.getClass();
                String title8 = video2.getTitle();
                String cover6 = video2.getCover();
                androidx.compose.runtime.ComposerImpl composerImpl8 = (androidx.compose.runtime.ComposerImpl) composer8;
                kotlin.jvm.functions.Function1 function18 = this.onItemClick;
                boolean zChanged8 = composerImpl8.changed(function18) | composerImpl8.changedInstance(video2);
                Object objRememberedValue8 = composerImpl8.rememberedValue();
                if (zChanged8 || objRememberedValue8 == j1.l_2.a) {
                    objRememberedValue8 = new VideoClickAction(function18, video2, 1);
                    composerImpl8.updateRememberedValue(objRememberedValue8);
                }
                UiHelpers.ImageCard(title8, cover6, null, 0.0f, 0.0f, 0, (kotlin.jvm.functions.Function0) objRememberedValue8, composerImpl8, 0, 60);
                return kotlin.Unit.INSTANCE;
            default:
                EventItem eventItem = (EventItem) obj;
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj2;
                // Unlike cases 0 to 7, this branch keeps the int and updates it as Compose changed
                // flags; a null Integer would throw NullPointerException when it is unboxed.
                int iIntValue = (Integer) obj3;
                eventItem.getClass();
                // When bits 1 and 2 are both clear the caller said nothing about eventItem, so the
                // composer is asked directly and the result is recorded as 4 (changed) or 2
                // (same); for example, flags 0 with an unchanged item become 2.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((androidx.compose.runtime.ComposerImpl) composer9).changed(eventItem) ? 4 : 2;
                }
                // parametersChanged is false only when bit 0 is clear and bits 1 and 4 are set:
                // flags 18 (binary 10010) give 18 & 0x13 = 18, while flags 2 from the example
                // above give 2, so the body runs.
                boolean parametersChanged = (iIntValue & 0x13) != 18;
                // Only bit 0 is kept, and it goes to shouldExecute together with
                // parametersChanged.
                int flags = iIntValue & 1;
                androidx.compose.runtime.ComposerImpl composerImpl9 = (androidx.compose.runtime.ComposerImpl) composer9;
                // Only recompose when the parameters changed; otherwise skip the group
                if (composerImpl9.shouldExecute(parametersChanged, flags)) {
                    String imageUrl = eventItem.imageUrl;
                    String title9 = eventItem.title;
                    // Only this branch passes non-zero values, 150 and 1.0f, as ImageCard's fourth
                    // and fifth arguments, along with its own trailing 27648 and 36 where the
                    // other branches pass 0 and 60.
                    float f = 150;
                    kotlin.jvm.functions.Function1 function19 = this.onItemClick;
                    // (iIntValue & 0xe) == 4 treats the item as changed when its three flag bits
                    // hold 4, which the check above sets when changed(eventItem) is true, so the
                    // item is not passed to changed() a second time.
                    boolean zChanged9 = composerImpl9.changed(function19) | ((iIntValue & 0xe) == 4);
                    Object objRememberedValue9 = composerImpl9.rememberedValue();
                    if (zChanged9 || objRememberedValue9 == j1.l_2.a) {
                        objRememberedValue9 = new PopularItemAction(3, function19, eventItem);
                        composerImpl9.updateRememberedValue(objRememberedValue9);
                    }
                    UiHelpers.ImageCard(imageUrl, title9, null, f, 1.0f, 0, (kotlin.jvm.functions.Function0) objRememberedValue9, composerImpl9, 27648, 36);
                } else {
                    // In this pass ImageCard is not called and no callback is rebuilt, so the card
                    // from the previous composition stays as it was.
                    composerImpl9.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
