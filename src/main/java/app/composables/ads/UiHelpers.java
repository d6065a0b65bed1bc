package app.composables.ads;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valnolio.android.forum.compose.common.RememberHelpersKt;

import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.bean.TopicItem;

/**
 * Gap class, so far only the members the built code calls: opening a category listing or a topic
 * from a clicked item, the way ForumComposables opens its popular items.
 */
public final class UiHelpers {

    private UiHelpers() {
    }

    /**
     * Opens the topic listing of the category: a "category", "forum" or "subcategory" type adds
     * its id as cid, fid or sid; any other type opens the listing without an id.
     */
    public static void openCategory(Context context, Category category) {
        Intent intent = new Intent(context, ListingActivity.class);
        String type = category.getType();
        if ("category".equals(type)) {
            intent.putExtra("cid", category.getId());
        } else if ("forum".equals(type)) {
            intent.putExtra("fid", category.getId());
        } else if ("subcategory".equals(type)) {
            intent.putExtra("sid", category.getId());
        }
        context.startActivity(intent);
    }

    /**
     * Opens the item's topic: fid when the topic's (else the item's) category is a forum, tid when
     * the topic id is above 0, and the title when it is not empty.
     */
    public static void openTopicItem(Context context, TopicItem item) {
        Intent intent = new Intent().setClassName(context, "com.valnolio.android.forum.activities.content.TopicDetailActivity");
        Topic topic = item.getTopic();
        Category category = topic != null && topic.getCategory() != null ? topic.getCategory() : item.getCategory();
        if (category != null && "forum".equals(category.getType())) {
            intent.putExtra("fid", category.getId());
        }
        if (topic != null && topic.getId() > 0L) {
            intent.putExtra("tid", topic.getId());
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            intent.putExtra("title", item.getTitle());
        }
        context.startActivity(intent);
    }

    /** The colour the current theme gives the attribute (colorAttribute), as Color's packed long. */
    public static long resolveThemeColor(int attrId, Composer composer) {
        return UiHelperColors.themeAttrColor(attrId, composer, 0);
    }

    /** Same as resolveThemeColor: the theme colour of the attribute. */
    public static long themeColor(int attrId, Composer composer) {
        return UiHelperColors.themeAttrColor(attrId, composer, 0);
    }

    /** Same as resolveThemeColor: the theme colour of the attribute. */
    public static long attrColor(int attrId, Composer composer) {
        return UiHelperColors.themeAttrColor(attrId, composer, 0);
    }

    /** Same as resolveThemeColor: the theme colour of the attribute. */
    public static long getThemeColor(int attrId, Composer composer) {
        return UiHelperColors.themeAttrColor(attrId, composer, 0);
    }

    /** Same as resolveThemeColor: the theme colour of the attribute. */
    public static long getScrim(int attrId, Composer composer) {
        return UiHelperColors.themeAttrColor(attrId, composer, 0);
    }

    /** Same as resolveThemeColor: the theme colour of the attribute. */
    public static long colorAttr(int attrId, Composer composer) {
        return UiHelperColors.themeAttrColor(attrId, composer, 0);
    }

    /** The base text size the user chose (rememberSize): KeepParamTools.font for an Activity, else 16. */
    public static float rememberScreenDensity(Context context, Composer composer) {
        return RememberHelpersKt.rememberSize(context, composer, 0);
    }

    /** The same base text size under the name ViewFinder and MarketViewsKt call it by. */
    public static float baseFontSize(Context context, Composer composer) {
        return RememberHelpersKt.rememberSize(context, composer, 0);
    }

    /**
     * The cover-over-title cell (UiHelperRows.infoRow) with R8's shape: defaults bit 2 = no modifier,
     * bits 3, 4, 5 = padding start, top, end left at 0, 8, 0 dp (grid cells pass a top of 0).
     */
    public static void InfoRow(String cover, String title, Modifier modifier, float paddingStart, float paddingTop,
            float paddingEnd, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed, int defaults) {
        UiHelperRows.infoRow(cover, title, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 8) != 0 ? 0f : paddingStart, (defaults & 16) != 0 ? 8f : paddingTop,
                (defaults & 32) != 0 ? 0f : paddingEnd, onClick, composer, 0);
    }
}
