/*
 * Handles a tapped popular-topic item on the tag screen by starting another activity, with kind
 * choosing the target. Kind 0 opens the topic detail screen with whichever identifying extras the
 * item provides; any other kind opens the listing screen for the item's category, keyed by the
 * category type. Both use the activity's ac field as the Intent context and throw when it is unset
 * at that point.
 */
package app.tag;

import android.content.Intent;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.tag.TagActivity;
import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicBean;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import sz.k;

import app.utils.CollectionUtils;

public final class TagTopicClickHandler implements Function1 {
    public final TagActivity activity;
    public final int kind;

    public TagTopicClickHandler(TagActivity tagActivity, int kind) {
        this.kind = kind;
        this.activity = tagActivity;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TagActivity tagActivity = this.activity;
        // The argument must be a PopularTopicsTopicsItem; anything else throws ClassCastException.
        TopicBean popularTopicsTopicsItem = (PopularTopicsTopicsItem) obj;
        TagActivity tagActivity2;
        Intent intent;
        Category category;
        long parseLongSafe;
        switch (this.kind) {
            case 0:
                tagActivity2 = tagActivity.ac;
                if (tagActivity2 == null) {
                    k.h("ac");
                    throw null;
                }
                intent = new Intent(tagActivity2, TopicDetailActivity.class);
                category = popularTopicsTopicsItem.getCategory();
                // fid is added only for a forum-type category; other types or a missing category
                // add no forum id.
                if (category != null && "forum".equals(category.getType())) {
                    intent.putExtra("fid", category.getId());
                }
                // Only a positive parsed id becomes tid, so a result equal to the passed default 0
                // adds none.
                parseLongSafe = CollectionUtils.parseLongSafe(popularTopicsTopicsItem.getId(), 0L);
                if (0 < parseLongSafe) {
                    intent.putExtra("tid", parseLongSafe);
                }
                // Title and reply count are optional extras, sent only when non-empty and positive
                // respectively.
                if (!TextUtils.isEmpty(popularTopicsTopicsItem.getTitle())) {
                    intent.putExtra("title", popularTopicsTopicsItem.getTitle());
                }
                if (popularTopicsTopicsItem.getReplyCount() > 0) {
                    intent.putExtra("reply", popularTopicsTopicsItem.getReplyCount());
                }
                tagActivity.startActivity(intent);
                tagActivity.overridePendingTransition(17432576, 17432577);
                return unit;
            default:
                // A tap on an item without a category does nothing.
                category = popularTopicsTopicsItem.getCategory();
                if (category != null) {
                    tagActivity2 = tagActivity.ac;
                    if (tagActivity2 == null) {
                        k.h("ac");
                        throw null;
                    }
                    intent = new Intent(tagActivity2, ListingActivity.class);
                    String type = category.getType();
                    // Only the id extra depends on type: category adds cid, forum fid, subcategory
                    // sid; a null or other type still opens the listing with no id extra.
                    if (type != null) {
                        // The hash picks a branch and equals confirms the exact string, so a
                        // different string with a colliding hash adds no extra.
                        switch (type.hashCode()) {
                            case 50511102:
                                if (type.equals("category")) {
                                    intent.putExtra("cid", category.getId());
                                    break;
                                }
                                break;
                            case 97619233:
                                if (type.equals("forum")) {
                                    intent.putExtra("fid", category.getId());
                                    break;
                                }
                                break;
                            case 1300380478:
                                if (type.equals("subcategory")) {
                                    intent.putExtra("sid", category.getId());
                                    break;
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // Unlike kind 0, no transition override follows this start.
                    tagActivity.startActivity(intent);
                }
                return unit;
        }
    }
}
