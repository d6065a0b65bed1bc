package app.composables.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.valnolio.android.forum.compose.common.AdItemKt;
import com.valnolio.android.forum.compose.common.ErrorViewKt;
import com.valnolio.android.forum.compose.common.M01ToolbarKt;
import com.valnolio.android.forum.compose.common.RememberHelpersKt;
import com.valnolio.android.forum.compose.common.SpecialFeatureCardKt;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.activities.topiclist.tools.AdTools;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsHeadlineItem;
import com.valnolio.android.forum.bean.PopularTopicsItem;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.Video;
import com.valnolio.android.forum.bean.SpecialFeature;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.bean.TopicItem;

/**
 * Gap class, so far only the members the built code calls: opening a category listing or a topic
 * from a clicked item, the way ForumComposables opens its popular items.
 */
public final class UiHelpers {

    /**
     * No instances; every member is static.
     */
    private UiHelpers() {
    }

    /**
     * Opens the topic listing of the category: a "category", "forum" or "subcategory" type adds
     * its id as cid, fid or sid; any other type opens the listing without an id.
     */
    public static void openCategory(Context context, Category category) {
        // Built fresh per call. A null or unknown type still opens the listing, just with no id
        // extra.
        Intent intent = new Intent(context, ListingActivity.class);
        String type = category.getType();
        // The constant comes first in each equals, so a null type falls through without throwing.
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
        // The activity is named by a string, so renaming TopicDetailActivity breaks only at run
        // time. The same name appears in openTopicDetail and openVideo.
        Intent intent = new Intent().setClassName(context, "com.valnolio.android.forum.activities.content.TopicDetailActivity");
        Topic topic = item.getTopic();
        // The topic's own category wins. The item's category is used only when the topic or its
        // category is null.
        Category category = topic != null && topic.getCategory() != null ? topic.getCategory() : item.getCategory();
        if (category != null && "forum".equals(category.getType())) {
            intent.putExtra("fid", category.getId());
        }
        // Unlike openTopicDetail, a missing or non-positive topic id still starts the activity,
        // only without tid.
        if (topic != null && topic.getId() > 0L) {
            intent.putExtra("tid", topic.getId());
        }
        // This check covers both null and "", so an empty title extra is never sent.
        if (!TextUtils.isEmpty(item.getTitle())) {
            intent.putExtra("title", item.getTitle());
        }
        context.startActivity(intent);
    }

    /**
     * Opens topic tid of forum fid in TopicDetailActivity; last asks it to start at the last page
     * (navigateToTopicDetail of NavigationHelpers: callers pass "0" and false by default, and
     * an id of 0 or less opens nothing).
     */
    public static void openTopicDetail(Context context, long tid, String fid, boolean last) {
        // All the popular, headline and video paths reach here. This is the one place an id of 0
        // or less, including a failed parse, is dropped.
        if (tid <= 0L) {
            return;
        }
        Intent intent = new Intent().setClassName(context, "com.valnolio.android.forum.activities.content.TopicDetailActivity");
        intent.putExtra("tid", tid);
        // fid is put as given, even null. The callers shown pass "0" when there is no category.
        intent.putExtra("fid", fid);
        // The start-at-last-page flag travels as a boolean under "defaultlast"; false opens at the
        // start.
        intent.putExtra("defaultlast", last);
        context.startActivity(intent);
    }

    /**
     * Opens the popular topic in TopicDetailActivity (compose/common's navigateToTopicDetail for a
     * PopularTopicsTopicsItem): the nested topic's id and category win over the item's own, fid is
     * "0" without a category, and an id that is not a number opens nothing. last asks it to start
     * at the last page (PopularTopicItemContent passes false for the row's own tap and true for
     * its last-post and reply taps).
     */
    public static void openPopularTopic(Context context, PopularTopicsTopicsItem item, boolean last) {
        if (item == null) {
            return;
        }
        TopicBean topic = item.getTopic();
        Category category = topic != null && topic.getCategory() != null ? topic.getCategory() : item.getCategory();
        // Category precedence matches the id below: nested topic first, then the item.
        String fid = category != null && category.getId() != null ? category.getId() : "0";
        String id = topic != null && topic.getId() != null ? topic.getId() : item.getId();
        long tid;
        try {
            // Only a decimal long parses. "123" gives 123, while "abc" or "" gives 0 and so opens
            // nothing. "-5" parses but is then dropped as not positive.
            tid = id != null ? Long.parseLong(id) : 0L;
        } catch (NumberFormatException e) {
            tid = 0L;
        }
        openTopicDetail(context, tid, fid, last);
    }

    /** rememberIsTopicRead(item, historyVersion): whether the topic is in the reading history. */
    /**
     * Opens a popular item's topic (compose/common's navigateToTopicDetail for a PopularTopicsItem):
     * fid is the item's category id, "0" without one, and an id that is not a number opens nothing.
     */
    public static void openPopularTopic(Context context, PopularTopicsItem item, boolean last) {
        if (item == null) {
            return;
        }
        Category category = item.getCategory();
        String fid = category != null && category.getId() != null ? category.getId() : "0";
        long tid;
        try {
            // Same rule as the other overload: an id that is not a number becomes 0 and opens
            // nothing.
            tid = item.getId() != null ? Long.parseLong(item.getId()) : 0L;
        } catch (NumberFormatException e) {
            tid = 0L;
        }
        openTopicDetail(context, tid, fid, last);
    }

    /**
     * Opens a headline's topic (compose/common's navigateToTopicDetail for a
     * PopularTopicsHeadlineItem): nothing without a topic, fid "0" without a category.
     */
    public static void openHeadline(Context context, PopularTopicsHeadlineItem item) {
        // A null item and an item without a topic both return before any Intent is built.
        Topic topic = item != null ? item.getTopic() : null;
        if (topic == null) {
            return;
        }
        Category category = topic.getCategory();
        String fid = category != null && category.getId() != null ? category.getId() : "0";
        // Headlines always open at the start of the topic (last is false).
        openTopicDetail(context, topic.getId(), fid, false);
    }

    /**
     * Opens a video (compose/common's navigateToVideo): its topic in TopicDetailActivity when both
     * ids are positive, else its URL through ACTION_VIEW; no URL opens nothing, and a failure shows
     * the cannot-open toast.
     */
    public static void openVideo(Context context, Video video) {
        // This returns before the try, so a missing URL shows no toast either.
        if (video == null || TextUtils.isEmpty(video.getUrl())) {
            return;
        }
        try {
            Intent intent;
            // Both ids must be positive; one alone falls back to opening the URL.
            if (video.getTopicId() > 0 && video.getForumId() > 0) {
                intent = new Intent().setClassName(context, "com.valnolio.android.forum.activities.content.TopicDetailActivity");
                // fid goes as a String, the same type openTopicDetail sends; tid stays a number.
                intent.putExtra("fid", String.valueOf(video.getForumId()));
                intent.putExtra("tid", video.getTopicId());
            } else {
                // Whatever app handles the URL opens it. If none does, startActivity throws and
                // the catch below handles it.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(video.getUrl()));
            }
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, R.string.cannot_open_player, Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    public static boolean isTopicInHistory(PopularTopicsTopicsItem item, int historyVersion, Composer composer) {
        // Passing 0 as changed makes the callee compare its arguments itself on every
        // recomposition.
        return UiHelperComposables.isTopicRead(item, historyVersion, composer, 0);
    }

    /** Same outline as withClickPlain: the back swipe on the screen modifier. */
    public static Modifier pressModifier(Modifier modifier, Function0 onBack) {
        // Every back-swipe alias makes this same call, so a change to swipeToBack changes them
        // all.
        return UiHelperComposables.swipeToBack(modifier, onBack);
    }

    /** The colour the current theme gives the attribute (colorAttribute), as Color's packed long. */
    public static long resolveThemeColor(int attrId, Composer composer) {
        // The six colour names all make this one call. The long is Color's packed value, not an
        // ARGB int.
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

    /** The screen modifier with the back swipe (compose/common swipeToBack at its defaults). */
    public static Modifier withClickPlain(Modifier modifier, Function0 onBack) {
        return UiHelperComposables.swipeToBack(modifier, onBack);
    }

    /** Same outline as withClickPlain: the back swipe on the screen modifier. */
    public static Modifier withClickTracked(Modifier modifier, Function0 onBack) {
        return UiHelperComposables.swipeToBack(modifier, onBack);
    }

    /** Same outline as withClickPlain: the back swipe on the screen modifier. */
    public static Modifier withAction(Modifier modifier, Function0 onBack) {
        return UiHelperComposables.swipeToBack(modifier, onBack);
    }

    /** Same outline as withClickPlain: the back swipe on the screen modifier. */
    public static Modifier withBackHandler(Modifier modifier, Function0 onBack) {
        return UiHelperComposables.swipeToBack(modifier, onBack);
    }

    /** Same outline as withClickPlain: the back swipe on the screen modifier. */
    public static Modifier tapModifier(Modifier modifier, Function0 onBack) {
        return UiHelperComposables.swipeToBack(modifier, onBack);
    }

    /** The remembered date format, with or without the time of day (rememberBasicDateFormat). */
    public static java.text.SimpleDateFormat rememberDateFormat(boolean showTime, Composer composer) {
        return RememberHelpersKt.rememberBasicDateFormat(showTime, composer, 0, 0);
    }

    /** The base text size the user chose (rememberSize): KeepParamTools.font for an Activity, else 16. */
    public static float rememberScreenDensity(Context context, Composer composer) {
        // Despite the name, this returns the base text size, not a density.
        return RememberHelpersKt.rememberSize(context, composer, 0);
    }

    /** The same base text size under the name QaComposablesKt calls it by. */
    public static float getBaseTextSize(Context context, Composer composer) {
        return RememberHelpersKt.rememberSize(context, composer, 0);
    }

    /** The same base text size under the name ViewFinder and MarketViewsKt call it by. */
    public static float baseFontSize(Context context, Composer composer) {
        return RememberHelpersKt.rememberSize(context, composer, 0);
    }

    // The composable members below: R8 merged compose/common's composables into this class. Each
    // hands on to the real composable (through UiHelperComposables where Java cannot name it),
    // passing the caller's $changed/$default ints on in their slots.

    /** The gap labelRow(index, onClick, modifier) (UiHelperRows), $changed/$default in their slots. */
    public static void LabelRow(int index, int changed, int defaults, Composer composer, Function0 onClick, Modifier modifier) {
        // The slots pass through unchanged because labelRow takes index, onClick and modifier in
        // the same order. Reordering its parameters would misplace the bits.
        UiHelperRows.labelRow(index, onClick, modifier, composer, changed, defaults);
    }

    /** AdItem(type, adTools). */
    public static void AdSlot(int type, AdTools adTools, Composer composer, int changed) {
        AdItemKt.AdItem(type, adTools, composer, changed);
    }

    /** ErrorView(message, modifier, showRetryButton, onRetry). */
    public static void EmptyContent(String message, Modifier modifier, boolean showRetryButton, Function0 onRetry, Composer composer, int changed, int defaults) {
        ErrorViewKt.ErrorView(message, modifier, showRetryButton, onRetry, composer, changed, defaults);
    }

    /** EmptyContent under the other names its callers use (the same ErrorView, same slots). */
    public static void showMessage(String message, Modifier modifier, boolean showRetryButton, Function0 onRetry, Composer composer, int changed, int defaults) {
        ErrorViewKt.ErrorView(message, modifier, showRetryButton, onRetry, composer, changed, defaults);
    }

    public static void MessageView(String message, Modifier modifier, boolean showRetryButton, Function0 onRetry, Composer composer, int changed, int defaults) {
        ErrorViewKt.ErrorView(message, modifier, showRetryButton, onRetry, composer, changed, defaults);
    }

    public static void StatusMessage(String message, Modifier modifier, boolean showRetryButton, Function0 onRetry, Composer composer, int changed, int defaults) {
        ErrorViewKt.ErrorView(message, modifier, showRetryButton, onRetry, composer, changed, defaults);
    }

    /** HorizontalCardItem(imageUrl, title, modifier, cardWidth, aspectRatio, maxLines, onClick). */
    public static void ImageCard(String imageUrl, String title, Modifier modifier, float cardWidth, float aspectRatio, int maxLines, Function0 onClick, Composer composer, int changed, int defaults) {
        UiHelperComposables.horizontalCardItem(imageUrl, title, modifier, cardWidth, aspectRatio, maxLines, onClick, composer, changed, defaults);
    }

    /** SectionHeader(title, modifier, horizontalPadding, onShowAllClick). */
    public static void ShowAllButton(String title, Modifier modifier, float horizontalPadding, Function0 onShowAllClick, Composer composer, int changed, int defaults) {
        UiHelperComposables.sectionHeader(title, modifier, horizontalPadding, onShowAllClick, composer, changed, defaults);
    }

    /**
     * HorizontalScrollSection(title, items, modifier, onShowAllClick, horizontalPadding, itemSpacing,
     * itemContent); every caller passes all seven, so R8 dropped the $default int.
     */
    public static void SectionHeader(String title, List items, Modifier modifier, Function0 onShowAllClick, float horizontalPadding, float itemSpacing, Function3 itemContent, Composer composer, int changed) {
        // A $default of 0 means every argument is used as passed, including a null modifier.
        UiHelperComposables.horizontalScrollSection(title, items, modifier, onShowAllClick, horizontalPadding, itemSpacing, itemContent, composer, changed, 0);
    }

    /**
     * HorizontalScrollSection(title, items, onShowAllClick, itemContent) with the modifier and both
     * spacings left at their defaults: its callers (TopicListComposableKt) pass null, 0 and 0 in
     * those places and no $default int, so R8 folded the constant mask (bits 2, 4, 5) into it.
     */
    public static void sectionList(String title, List items, Modifier modifier, Function0 onShowAllClick, float horizontalPadding, float itemSpacing, Function3 itemContent, Composer composer, int changed) {
        // 0x34 sets bits 2, 4 and 5, the slots of modifier, horizontalPadding and itemSpacing. The
        // callee takes its own defaults there, and the values passed for them are ignored.
        UiHelperComposables.horizontalScrollSection(title, items, Modifier.Companion, onShowAllClick, horizontalPadding, itemSpacing, itemContent, composer, changed, 0x34);
    }

    /** ShowAllButton under the name TopicListComposableKt calls it by; a null modifier is the default one. */
    public static void sectionTitle(String title, Modifier modifier, float horizontalPadding, Function0 onShowAllClick, Composer composer, int changed, int defaults) {
        // ShowAllButton passes defaults on unchanged. If the modifier bit is clear, a null would
        // reach the callee, so null is swapped here.
        ShowAllButton(title, modifier == null ? Modifier.Companion : modifier, horizontalPadding, onShowAllClick, composer, changed, defaults);
    }

    /** SpecialFeatureCard(feature, modifier, onClick); every caller passes the modifier. */
    public static void FeatureCard(SpecialFeature feature, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        // Defaults of 0 make the callee use the modifier exactly as passed.
        SpecialFeatureCardKt.SpecialFeatureCard(feature, modifier, onClick, composer, changed, 0);
    }

    /** M01Toolbar(title, onBackClick, scrollBehavior, showShadow, menuContent) in the theme's colours. */
    public static void ToggleRow(String title, Function0 onBackClick, TopAppBarScrollBehavior scrollBehavior, boolean showShadow, Function2 menuContent, Composer composer, int changed, int defaults) {
        M01ToolbarKt.M01Toolbar(title, onBackClick, scrollBehavior, showShadow, menuContent, composer, changed, defaults);
    }

    /** M01Toolbar(title, onBackClick, scrollBehavior, backgroundColor, contentColor, showShadow, menuContent). */
    public static void IconTextRow(String title, Function0 onBackClick, TopAppBarScrollBehavior scrollBehavior, long backgroundColor, long contentColor, boolean showShadow, Function2 menuContent, Composer composer, int changed) {
        UiHelperComposables.m01Toolbar(title, onBackClick, scrollBehavior, backgroundColor, contentColor, showShadow, menuContent, composer, changed, 0);
    }

    /**
     * M01ToolbarFixed(title, onBackClick, showShadow, menuContent): the fixed toolbar. The build R8
     * saw had a modifier in the third place, which the first-commit source no longer has; it is
     * dropped, and the slots of the later parameters move down one in $changed/$default.
     */
    public static void CardTitle(String title, Function0 onBackClick, Modifier modifier, boolean showShadow, Function2 menuContent, Composer composer, int changed, int defaults) {
        // $changed holds a force bit 0, then three bits per parameter. Masking with 0x7f keeps the
        // force bit plus title and onBackClick (bits 1-6). Shifting right by 3 and masking with
        // 0x1f80 moves showShadow and menuContent from bits 10-15 down to 7-12, dropping the
        // modifier's bits 7-9. $default holds one bit per parameter: bits 0-1 stay, and bits 3-4
        // move to 2-3. For example, defaults 0b11010 becomes 0b1110.
        M01ToolbarKt.M01ToolbarFixed(title, onBackClick, showShadow, menuContent, composer,
                (changed & 0x7f) | ((changed >> 3) & 0x1f80), (defaults & 3) | ((defaults >> 1) & 0xc));
    }

    /**
     * CategoryChip(category, text, modifier, backgroundColor, textColor, fontSize, shape,
     * horizontalPadding, verticalPadding, onClick).
     */
    public static void CategoryItem(Category category, String text, Modifier modifier, long backgroundColor, long textColor, long fontSize, Shape shape, float horizontalPadding, float verticalPadding, Function1 onClick, Composer composer, int changed, int defaults) {
        UiHelperComposables.categoryChip(category, text, modifier, backgroundColor, textColor, fontSize, shape, horizontalPadding, verticalPadding, onClick, composer, changed, defaults);
    }

    /**
     * The toolbar under R8's second name: with a TopAppBarScrollBehavior in the third place it is
     * ToggleRow (M01Toolbar); with a Modifier or null there it is CardTitle (M01ToolbarFixed, the
     * modifier dropped). Callers pass null for the modifier, so one member takes both.
     */
    public static void topBar(String title, Function0 onBackClick, Object third, boolean showShadow, Function2 menuContent, Composer composer, int changed, int defaults) {
        // A null third is not an instance, so it goes to CardTitle. Any other type fails the
        // Modifier cast with ClassCastException.
        if (third instanceof TopAppBarScrollBehavior) {
            ToggleRow(title, onBackClick, (TopAppBarScrollBehavior) third, showShadow, menuContent, composer, changed, defaults);
        } else {
            CardTitle(title, onBackClick, (Modifier) third, showShadow, menuContent, composer, changed, defaults);
        }
    }

    /** topBar under the name SettingsScreenKt2 calls it by (same slots). */
    public static void titleBar(String title, Function0 onBackClick, Object third, boolean showShadow, Function2 menuContent, Composer composer, int changed, int defaults) {
        topBar(title, onBackClick, third, showShadow, menuContent, composer, changed, defaults);
    }

    /** topBar under the name ImageHistoryScreens calls it by (same slots; null third = CardTitle). */
    public static void drawTitledSection(String title, Function0 onBackClick, Object third, boolean showShadow, Function2 menuContent, Composer composer, int changed, int defaults) {
        topBar(title, onBackClick, third, showShadow, menuContent, composer, changed, defaults);
    }

    /**
     * Opens the member's profile (MemberActivity with the id under "uid"), the way the app opens a
     * userinfo link (TraceUserClickAction's mode 0).
     */
    public static void openUser(Context context, long uid) {
        // This must stay in step with memberIntent, which builds the same Intent without starting
        // it.
        Intent intent = new Intent().setClassName(context, "com.valnolio.android.forum.activities.member.MemberActivity");
        // If a MemberActivity is already in the task, the activities above it are cleared rather
        // than a new profile stacking on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    /**
     * The release callback's check of the view it is handed back (AdViewFactory), as its create
     * callback checks its Context: a null view throws NullPointerException.
     */
    public static void resetView(View view) {
        // The result is unused; the call is there only to throw on a null view.
        view.getClass();
    }

    /**
     * The cover-over-title cell (UiHelperRows.infoRow) with R8's shape: defaults bit 2 = no modifier,
     * bits 3, 4, 5 = padding start, top, end left at 0, 8, 0 dp (grid cells pass a top of 0).
     */
    public static void InfoRow(String cover, String title, Modifier modifier, float paddingStart, float paddingTop,
            float paddingEnd, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed, int defaults) {
        // For example, defaults 0x38 gives padding 0, 8, 0 dp whatever floats were passed. A null
        // modifier is replaced even when bit 2 is clear. changed goes on as 0, so the cell
        // compares its own arguments.
        UiHelperRows.infoRow(cover, title, (defaults & 4) != 0 || modifier == null ? Modifier.Companion : modifier,
                (defaults & 8) != 0 ? 0f : paddingStart, (defaults & 16) != 0 ? 8f : paddingTop,
                (defaults & 32) != 0 ? 0f : paddingEnd, onClick, composer, 0);
    }

    // More of the names R8 gave the same members, from their call sites.

    /** openPopularTopic under the name the headline rows call it by (same arguments). */
    public static void openPopularTopicsTopic(Context context, PopularTopicsTopicsItem item, boolean last) {
        openPopularTopic(context, item, last);
    }

    /** openTopicDetail(context, tid, fid, last) under the name ItemClickHandler calls it by. */
    public static void openTopic(Context context, long tid, String fid, boolean last) {
        openTopicDetail(context, tid, fid, last);
    }

    /** openUser(context, uid) under the name the market pages' JS bridges call it by. */
    public static void openMember(Context context, long uid) {
        openUser(context, uid);
    }

    /** The Intent openUser starts (MemberActivity with the id under "uid"), for a caller that starts it. */
    public static Intent memberIntent(Context context, long uid) {
        // Keep the class, flag and extra key the same as in openUser.
        Intent intent = new Intent().setClassName(context, "com.valnolio.android.forum.activities.member.MemberActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("uid", uid);
        return intent;
    }

    /** EmptyContent (ErrorView) under the name the offline page calls it by (same slots). */
    public static void errorContent(String message, Modifier modifier, boolean showRetryButton, Function0 onRetry, Composer composer, int changed, int defaults) {
        ErrorViewKt.ErrorView(message, modifier, showRetryButton, onRetry, composer, changed, defaults);
    }

    /** Same outline as withClickPlain: the back swipe on a scaffold's modifier (TopicListScreenKt). */
    public static Modifier handleBack(Modifier modifier, Function0 onBack) {
        return UiHelperComposables.swipeToBack(modifier, onBack);
    }

    /** Same outline as withClickPlain (ForumItemsKt's scaffold). */
    public static Modifier attachCallback(Modifier modifier, Function0 onBack) {
        return UiHelperComposables.swipeToBack(modifier, onBack);
    }

    /** Same outline as withClickPlain (CategoryComposables' scaffold). */
    public static Modifier dismissModifier(Modifier modifier, Function0 onBack) {
        return UiHelperComposables.swipeToBack(modifier, onBack);
    }

    /** Same outline as withClickPlain (MessageComposeKt's screen). */
    public static Modifier withTapHandler(Modifier modifier, Function0 onBack) {
        return UiHelperComposables.swipeToBack(modifier, onBack);
    }

    /** Same outline as withClickPlain (NoteItemViews' scaffold). */
    public static Modifier backGesture(Modifier modifier, Function0 onBack) {
        return UiHelperComposables.swipeToBack(modifier, onBack);
    }

    // The menu list rows ItemContent draws (gaps in UiHelperRows).

    /**
     * The menu row (UiHelperRows.menuButton) with R8's shape: defaults bit 3 = no modifier (the
     * callers pass null); the caller's changed is 0.
     */
    public static void menuButton(int titleResId, int changed, int defaults, Composer composer, Function0 onClick, Modifier modifier) {
        // The modifier is resolved here, so the callee gets 0 for changed and defaults and never
        // applies its own default.
        UiHelperRows.menuButton(titleResId, onClick, (defaults & 8) != 0 || modifier == null ? Modifier.Companion : modifier, composer, 0, 0);
    }

    /** The menu divider (UiHelperRows.menuSeparator); a null modifier is the default one. */
    public static void menuSeparator(Modifier modifier, Composer composer, int changed) {
        // As in menuButton: the null check happens here and the callee gets 0 for both ints.
        UiHelperRows.menuSeparator(modifier == null ? Modifier.Companion : modifier, composer, 0, 0);
    }

    // The sort bar of the topic lists.

    /**
     * FilterBar(label, sortBy, onSortChange, onSelectedClick) with R8's shape: a modifier slot
     * before onSelectedClick (its callers pass null or hand a null on; the first-commit FilterBar has
     * no modifier) and no $default int. The changed bits of onSelectedClick move from slot 4 to 3.
     */
    public static void SelectableLabel(String label, com.valnolio.android.forum.activities.topiclist.viewmodel.SortType sortBy, Function1 onSortChange, Modifier modifier, Function0 onSelectedClick, Composer composer, int changed) {
        // The slots are label, sortBy, onSortChange, modifier and onSelectedClick across bits
        // 1-15. 0x3FF keeps the force bit and the first three slots. Shifting by 3 and masking
        // with 0x1C00 moves onSelectedClick from bits 13-15 to 10-12, dropping the modifier's
        // slot. A $default of 0 makes FilterBar take every argument as passed.
        com.valnolio.android.forum.compose.common.FilterBarKt.FilterBar(label, sortBy, onSortChange, onSelectedClick, composer,
                (changed & 0x3FF) | ((changed >> 3) & 0x1C00), 0);
    }
}
