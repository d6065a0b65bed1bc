/*
 * Opens the screen that matches a clicked item, and kind decides both the expected argument type
 * and the destination. Some kinds build intents for MemberActivity, DetailActivity,
 * SpecialEventActivity, ContentActivity or TopicDetailActivity directly. The rest hand the item to
 * UiHelpers, PromotionTools or PriceFormatter. Each case casts obj to its own type, so the wrong
 * type throws ClassCastException, and every path returns Unit.INSTANCE.
 */
package app.market.orders;

import android.content.Context;
import android.content.Intent;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.special_event.SpecialEventActivity;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.PopularTopicsHeadlineItem;
import com.valnolio.android.forum.bean.PopularTopicsItem;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.PromotionItem;
import com.valnolio.android.forum.bean.SpecialFeature;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.bean.TopicItem;
import com.valnolio.android.forum.bean.TourItem;
import com.valnolio.android.forum.bean.Video;
import com.valnolio.android.forum.market.ContentActivity;

import app.composables.ads.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import navigation.PriceFormatter;

import com.valnolio.android.forum.activities.promotion.tools.PromotionTools;

public final class ItemClickHandler implements Function1 {
    public final int kind;
    public final Context context;

    public ItemClickHandler(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Category category;
        long longValue;
        switch (this.kind) {
            // Kind 0 turns a string id into a long. Null or non-numeric text gives 0, and only ids
            // above 0 open anything, so "123" opens 123 while "0", "-5" or "abc" do nothing.
            case 0:
                String str = (String) obj;
                if (str != null) {
                    Long parsed = kotlin.text.StringsKt.toLongOrNull(str);
                    longValue = parsed != null ? parsed.longValue() : 0L;
                } else {
                    longValue = 0;
                }
                if (longValue > 0) {
                    UiHelpers.openById(this.context, longValue);
                }
                return Unit.INSTANCE;
            case 1:
                // A new PromotionTools is built on each click and given the PromotionItem to start
                // its activity.
                new PromotionTools(this.context).startActivity((PromotionItem) obj);
                break;
            case 2:
                // obj must be a non-null Long here, because unboxing null throws
                // NullPointerException.
                long longValue2 = ((Long) obj).longValue();
                Context context = this.context;
                Intent intent = new Intent(context, (Class<?>) MemberActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("uid", longValue2);
                context.startActivity(intent);
                break;
            case 3:
                TourItem tourItem = (TourItem) obj;
                // Unlike kinds 2, 9 and 23, this intent sets no FLAG_ACTIVITY_CLEAR_TOP and puts
                // the id under "content_id".
                Intent intent2 = new Intent(this.context, (Class<?>) DetailActivity.class);
                intent2.putExtra("content_id", tourItem.getId());
                this.context.startActivity(intent2);
                break;
            case 4:
                // Kinds 4 and 13 run the same call, as do kinds 5 to 8.
                UiHelpers.openVideo(this.context, (Video) obj);
                break;
            case 5:
                UiHelpers.openTopicItem(this.context, (TopicItem) obj);
                break;
            case 6:
                UiHelpers.openTopicItem(this.context, (TopicItem) obj);
                break;
            case 7:
                UiHelpers.openTopicItem(this.context, (TopicItem) obj);
                break;
            case 8:
                UiHelpers.openTopicItem(this.context, (TopicItem) obj);
                break;
            case 9:
                SpecialFeature feature = (SpecialFeature) obj;
                Context context2 = this.context;
                Intent intent3 = new Intent(context2, (Class<?>) SpecialEventActivity.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent3.putExtra("id", feature.getId());
                context2.startActivity(intent3);
                break;
            case 10:
                // Kinds 10 and 11 differ only in the final flag passed to openPopularTopic, false
                // and true. Kinds 14 and 15 follow the same pattern for PopularTopicsTopicsItem.
                UiHelpers.openPopularTopic(this.context, (PopularTopicsItem) obj, false);
                break;
            case 11:
                UiHelpers.openPopularTopic(this.context, (PopularTopicsItem) obj, true);
                break;
            case 12:
                // Kinds 12 and 16 open the item's category and do nothing when it has none.
                category = ((PopularTopicsItem) obj).getCategory();
                if (category != null) {
                    UiHelpers.openCategory(this.context, category);
                }
                return Unit.INSTANCE;
            case 13:
                UiHelpers.openVideo(this.context, (Video) obj);
                break;
            case 14:
                UiHelpers.openPopularTopic(this.context, (PopularTopicsTopicsItem) obj, false);
                break;
            case 15:
                UiHelpers.openPopularTopic(this.context, (PopularTopicsTopicsItem) obj, true);
                break;
            case 16:
                // PopularTopicsTopicsItem is assignable to TopicBean, so getCategory is read
                // through that type here.
                TopicBean bean = (PopularTopicsTopicsItem) obj;
                category = bean.getCategory();
                if (category != null) {
                    UiHelpers.openCategory(this.context, category);
                }
                return Unit.INSTANCE;
            case 17:
                UiHelpers.openHeadline(this.context, (PopularTopicsHeadlineItem) obj);
                break;
            case 18:
                PopularTopicsNewsItem newsItem = (PopularTopicsNewsItem) obj;
                Context context3 = this.context;
                // Nothing opens when the news item has no topic. When the topic's category or its
                // id is missing, fid falls back to "0", so a topic without a category still opens
                // with forum id "0".
                if (newsItem.getTopic() != null) {
                    Category topicCategory = newsItem.getTopic().getCategory();
                    String fid = topicCategory != null ? topicCategory.getId() : null;
                    if (fid == null) {
                        fid = "0";
                    }
                    UiHelpers.openTopic(context3, newsItem.getTopic().getId(), fid, false);
                }
                return Unit.INSTANCE;
            case 19:
                UiHelpers.openHeadline(this.context, (PopularTopicsHeadlineItem) obj);
                break;
            case 20:
                UiHelpers.openPopularTopic(this.context, (PopularTopicsTopicsItem) obj, false);
                break;
            case 21:
                UiHelpers.openCategory(this.context, (Category) obj);
                break;
            case 22:
                Context context4 = this.context;
                // The intent comes ready-made from PriceFormatter.categoryIntent and is started on
                // the stored context.
                context4.startActivity(PriceFormatter.categoryIntent(context4, (Category) obj));
                break;
            case 23:
                MarketCommodity commodity = (MarketCommodity) obj;
                Context context5 = this.context;
                Intent intent4 = new Intent(context5, (Class<?>) ContentActivity.class);
                intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Same intent as CommodityLaunchAction kind 2, but started through the Context
                // without an Activity cast.
                intent4.putExtra("id", commodity.getId());
                context5.startActivity(intent4);
                break;
            default:
                // Runs for every kind outside 0 to 23. Unlike kind 18, it opens
                // TopicDetailActivity even when there is no topic, sending tid 0 and fid "0".
                PopularTopicsNewsItem item = (PopularTopicsNewsItem) obj;
                Context context6 = this.context;
                Intent intent5 = new Intent(context6, (Class<?>) TopicDetailActivity.class);
                Topic topic = item.getTopic();
                intent5.putExtra("tid", topic != null ? topic.getId() : 0L);
                Topic topic2 = item.getTopic();
                String forumId;
                // The chain stops at the first null among topic, category and id, and any of them
                // missing gives "0".
                if (topic2 == null || (category = topic2.getCategory()) == null || (forumId = category.getId()) == null) {
                    forumId = "0";
                }
                intent5.putExtra("fid", forumId);
                context6.startActivity(intent5);
                break;
        }
        // Cases that end with break reach this return; kinds 0, 12, 16 and 18 return the same
        // value earlier.
        return Unit.INSTANCE;
    }
}
