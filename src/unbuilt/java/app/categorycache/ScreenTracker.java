/*
 * Maps activity classes to analytics screen paths and reports each screen view to Firebase
 * Analytics. Four insertion-ordered tables, filled once in the static block, hold the paths for
 * the forum, section, tour and market areas. trackScreen turns a category into a table index and
 * looks the activity's runtime class up there, first by exact match and then by the first
 * registered supertype. If nothing matches it uses a per-category default path, then appends an
 * optional suffix and turns the path into an event name. It then sets user properties for mode,
 * theme and font size and logs two events: one named after the screen and carrying the caller's
 * parameters, and a standard screen_view event.
 */
package app.categorycache;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import b4.PathJoiner;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valnolio.android.forum.common.TrackerTools;
import com.valnolio.android.forum.activities.HomeActivity;
import com.valnolio.android.forum.activities.messages.NotifyActivity;
import com.valnolio.android.forum.activities.WelcomeActivity;
import com.valnolio.android.forum.activities.account.CheckEmailOwnershipActivity;
import com.valnolio.android.forum.activities.account.EmailRecallPromptActivity;
import com.valnolio.android.forum.activities.account.FindEmailByPhoneActivity;
import com.valnolio.android.forum.activities.account.PasswordResetRequestActivity;
import com.valnolio.android.forum.activities.activation.ActivationActivity;
import com.valnolio.android.forum.activities.authenticator.PhoneActivity;
import com.valnolio.android.forum.activities.bonus.BonusActivity;
import com.valnolio.android.forum.activities.bonus_topics.BonusTopicsActivity;
import com.valnolio.android.forum.activities.content.RegistrationFormActivity;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.content.TopicPhotosActivity;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.editor.MessageEditorActivity;
import com.valnolio.android.forum.activities.event.EventActivity;
import com.valnolio.android.forum.activities.exclude.ExcludeActivity;
import com.valnolio.android.forum.activities.favorites.FavoritesActivity;
import com.valnolio.android.forum.activities.favorites.FavoritesControlActivity;
import com.valnolio.android.forum.activities.forum.TopicsActivity;
import com.valnolio.android.forum.activities.friend.FriendActivity;
import com.valnolio.android.forum.activities.friend.UserSearchActivity;
import com.valnolio.android.forum.activities.headlines.HeadlinesActivity;
import com.valnolio.android.forum.activities.history.HistoryActivity;
import com.valnolio.android.forum.activities.leaderboard.LeaderboardActivity;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.members.ChangeEmailActivity;
import com.valnolio.android.forum.activities.members.ChangePasswordActivity;
import com.valnolio.android.forum.activities.messages.MessageUsersActivity;
import com.valnolio.android.forum.activities.messages.MessagesDetailActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.activities.news_list.NewsListActivity;
import com.valnolio.android.forum.activities.note.NotesActivity;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;
import com.valnolio.android.forum.activities.notifications.NotificationsActivity;
import com.valnolio.android.forum.activities.photo.UnifiedPhotoActivity;
import com.valnolio.android.forum.activities.promotion.FindPromotionActivity;
import com.valnolio.android.forum.activities.promotion.PromotionActivity;
import com.valnolio.android.forum.activities.promotion.PromotionsActivity;
import com.valnolio.android.forum.activities.qrcode.M01CaptureActivity;
import com.valnolio.android.forum.activities.qrcode.QRCodeActivity;
import com.valnolio.android.forum.activities.report.RecommendTopicActivity;
import com.valnolio.android.forum.activities.report.ReportActivity;
import com.valnolio.android.forum.activities.search.GoogleActivity;
import com.valnolio.android.forum.activities.search.SearchActivity;
import com.valnolio.android.forum.activities.settings.AppSettingsActivity;
import com.valnolio.android.forum.activities.settings.PrivacyActivity;
import com.valnolio.android.forum.activities.settings.RulesActivity;
import com.valnolio.android.forum.activities.settings.TwoStepCodeGeneratorActivity;
import com.valnolio.android.forum.activities.settings.TwoStepSettingActivity;
import com.valnolio.android.forum.activities.settings.notifications.NotificationSettingsActivity;
import com.valnolio.android.forum.activities.settings.sort_category.SortCategoryActivity;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.activities.signup.SignUpActivity;
import com.valnolio.android.forum.activities.special_event.SpecialEventActivity;
import com.valnolio.android.forum.activities.special_event.SpecialEventGroupActivity;
import com.valnolio.android.forum.activities.tag.TagActivity;
import com.valnolio.android.forum.activities.topiclist.CategoryNewsActivity;
import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.activities.topiclist.SelectedTopicsActivity;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.activities.user_activity.AttendActivity;
import com.valnolio.android.forum.activities.user_activity.CheckInActivity;
import com.valnolio.android.forum.activities.user_activity.InvitationsActivity;
import com.valnolio.android.forum.activities.user_activity.TagUserActivity;
import com.valnolio.android.forum.activities.user_activity.UserActivityActivity;
import com.valnolio.android.forum.activities.user_whisper.UserWhisperDetailActivity;
import com.valnolio.android.forum.activities.user_whisper.UserWhisperListActivity;
import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;
import com.valnolio.android.forum.activities.video.VideoActivity;
import com.valnolio.android.forum.activities.vip.VipOrderActivity;
import com.valnolio.android.forum.activities.vote.ContentVoteActivity;
import com.valnolio.android.forum.market.BidCheckoutActivity;
import com.valnolio.android.forum.market.BuyActivity;
import com.valnolio.android.forum.market.BuyerManagementActivity;
import com.valnolio.android.forum.market.CartsActivity;
import com.valnolio.android.forum.market.CheckoutActivity;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.EditorActivity;
import com.valnolio.android.forum.market.ExchangeManagementActivity;
import com.valnolio.android.forum.market.ExchangeMyPairListActivity;
import com.valnolio.android.forum.market.MarketActivity;
import com.valnolio.android.forum.market.SellerManagementActivity;
import com.valnolio.android.forum.market.StoresMyTraceListActivity;
import com.valnolio.android.forum.market.WishContentActivity;
import com.valnolio.android.forum.market.WishPairActivity;
import com.valnolio.android.forum.market.bid.BidActivity;
import com.valnolio.android.forum.market.bidlog.BidLogActivity;
import com.valnolio.android.forum.market.exchanges.ExchangesActivity;
import com.valnolio.android.forum.market.favorite.FavoriteActivity;
import com.valnolio.android.forum.market.hot.HotActivity;
import com.valnolio.android.forum.market.listings.ListingsActivity;
import com.valnolio.android.forum.market.newebpay.NewebpayActivity;
import com.valnolio.android.forum.market.orders.OrderDetailActivity;
import com.valnolio.android.forum.market.qna.QNAActivity;
import com.valnolio.android.forum.market.recent.RecentActivity;
import com.valnolio.android.forum.market.reviews.ReviewsActivity;
import com.valnolio.android.forum.market.setting.StoreSettingActivity;
import com.valnolio.android.forum.market.tags.TagsActivity;
import com.valnolio.android.forum.market.wishcompose.WishComposeActivity;
import com.valnolio.android.forum.market.wishlist.WishListActivity;
import com.valnolio.android.forum.market.wishmanagement.WishManagementActivity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members, so the tables and trackScreen are used through the class itself;
 * being abstract, it cannot be instantiated directly.
 */
public abstract class ScreenTracker {
    /**
     * Paths for category index 0. Insertion order matters because trackScreen's supertype scan
     * returns the first assignable key in put order. The map is public and mutable, so entries
     * added at runtime go to the end of that scan.
     */
    public static final LinkedHashMap<Class<? extends Activity>, String> forumPaths = new LinkedHashMap<>();
    /**
     * Paths for category index 1; when no entry matches, trackScreen falls back to "/v6/other".
     */
    public static final LinkedHashMap<Class<? extends Activity>, String> sectionPaths = new LinkedHashMap<>();
    /**
     * Paths for category index 2. This category has no default path, so an unmatched tour screen
     * is logged only when the caller passes a non-empty suffix.
     */
    public static final LinkedHashMap<Class<? extends Activity>, String> tourPaths = new LinkedHashMap<>();
    /**
     * Paths for category index 3; when no entry matches, trackScreen falls back to
     * "/v6/market/other".
     */
    public static final LinkedHashMap<Class<? extends Activity>, String> marketPaths = new LinkedHashMap<>();

    static {
        forumPaths.put(HomeActivity.class, "/v6/home");
        forumPaths.put(NotifyActivity.class, "/v6/notify");
        forumPaths.put(ReportActivity.class, "/v6/report");
        forumPaths.put(RecommendTopicActivity.class, "/v6/recommend_topic");
        forumPaths.put(WelcomeActivity.class, "/v6/welcome");
        forumPaths.put(FavoritesControlActivity.class, "/v6/favorites_control");
        forumPaths.put(FavoritesActivity.class, "/v6/favorite");
        forumPaths.put(HistoryActivity.class, "/v6/history");
        forumPaths.put(QRCodeActivity.class, "/v6/qrcode");
        forumPaths.put(M01CaptureActivity.class, "/v6/qrcode_capture");
        forumPaths.put(AppSettingsActivity.class, "/v6/settings");
        forumPaths.put(TwoStepCodeGeneratorActivity.class, "/v6/code_generator");
        forumPaths.put(TwoStepSettingActivity.class, "/v6/code_generator_setting");
        forumPaths.put(LeaderboardActivity.class, "/v6/leaderboard");
        forumPaths.put(VipOrderActivity.class, "/v6/vip");
        forumPaths.put(TopicsActivity.class, "/v6/link_to_topics");
        forumPaths.put(SpecialEventActivity.class, "/v6/special_event");
        forumPaths.put(SpecialEventGroupActivity.class, "/v6/special_event_group");
        forumPaths.put(TopicDetailActivity.class, "/v6/topic_detail");
        forumPaths.put(ContentVoteActivity.class, "/v6/vote");
        forumPaths.put(NotesActivity.class, "/v6/note_list");
        // The same path is used in sectionPaths for NewsListActivity, so both screens produce the
        // event name "s_v6_news_list".
        forumPaths.put(CategoryNewsActivity.class, "/v6/news_list");
        forumPaths.put(ListingActivity.class, "/v6/listing");
        forumPaths.put(MemberActivity.class, "/v6/member");
        forumPaths.put(SignUpActivity.class, "/v6/signup");
        forumPaths.put(ChangePasswordActivity.class, "/v6/change_password");
        forumPaths.put(ChangeEmailActivity.class, "/v6/change_email");
        forumPaths.put(PhoneActivity.class, "/v6/phone");
        forumPaths.put(TopicPhotosActivity.class, "/v6/show_photo");
        forumPaths.put(MessageUsersActivity.class, "/v6/message_users");
        forumPaths.put(MessageEditorActivity.class, "/v6/message_editor");
        forumPaths.put(SignInActivity.class, "/v6/signin");
        forumPaths.put(SelectedTopicsActivity.class, "/v6/articles");
        forumPaths.put(ActivationActivity.class, "/v6/activation");
        forumPaths.put(BonusActivity.class, "/v6/bonus");
        forumPaths.put(BonusTopicsActivity.class, "/v6/bonus_topics");
        forumPaths.put(RulesActivity.class, "/v6/rules");
        forumPaths.put(PrivacyActivity.class, "/v6/privacy");
        forumPaths.put(GoogleActivity.class, "/v6/google_search");
        forumPaths.put(CheckEmailOwnershipActivity.class, "/v6/check_email_ownership");
        forumPaths.put(EmailRecallPromptActivity.class, "/v6/email_recall_prompt");
        forumPaths.put(FindEmailByPhoneActivity.class, "/v6/find_email_by_phone");
        forumPaths.put(PasswordResetRequestActivity.class, "/v6/password_reset_request");

        sectionPaths.put(NotificationsActivity.class, "/v6/notification_center");
        sectionPaths.put(NotificationSettingsActivity.class, "/v6/notification_manager");
        sectionPaths.put(SearchActivity.class, "/v6/search");
        sectionPaths.put(TagActivity.class, "/v6/tags");
        sectionPaths.put(VideoActivity.class, "/v6/video");
        sectionPaths.put(MessagesListActivity.class, "/v6/messages_list");
        sectionPaths.put(MessagesDetailActivity.class, "/v6/messages_view");
        sectionPaths.put(UserActivityActivity.class, "/v6/user_activity");
        // A nested path keeps all of its segments in the event name: this one becomes
        // "s_v6_user_activity_qr_code".
        sectionPaths.put(CheckInActivity.class, "/v6/user_activity/qr_code");
        sectionPaths.put(EventActivity.class, "/v6/event_list");
        sectionPaths.put(NewsListActivity.class, "/v6/news_list");
        sectionPaths.put(InvitationsActivity.class, "/v6/invitations");
        sectionPaths.put(FriendActivity.class, "/v6/friend");
        sectionPaths.put(UserSearchActivity.class, "/v6/user_search");
        sectionPaths.put(FindPromotionActivity.class, "/v6/find_promotion");
        sectionPaths.put(NoteEditorActivity.class, "/v6/html_editor");
        sectionPaths.put(RegistrationFormActivity.class, "/v6/registration_form");
        sectionPaths.put(SortCategoryActivity.class, "/v6/sort_category");
        sectionPaths.put(TagUserActivity.class, "/v6/user_activity_tag_user");
        sectionPaths.put(UserWhisperListActivity.class, "/v6/user_whisper_list");
        sectionPaths.put(UserWhisperEditorActivity.class, "/v6/user_whisper_editor");
        sectionPaths.put(HeadlinesActivity.class, "/v6/headlines");
        sectionPaths.put(UnifiedPhotoActivity.class, "/v6/photo_viewer");
        sectionPaths.put(ContentEditorActivity.class, "/v6/content_editor");
        sectionPaths.put(ExcludeActivity.class, "/v6/exclude");
        sectionPaths.put(PromotionActivity.class, "/v6/promotion");
        sectionPaths.put(PromotionsActivity.class, "/v6/promotions");
        sectionPaths.put(AttendActivity.class, "/v6/attend");
        sectionPaths.put(UserWhisperDetailActivity.class, "/v6/user_whisper_detail");

        // The tour classes share simple names with forum classes, hence the fully qualified names;
        // each table is keyed by Class, so they never collide in the lookups.
        tourPaths.put(com.valnolio.android.forum.activities.tour.home.HomeActivity.class, "/v6/tour/home");
        tourPaths.put(com.valnolio.android.forum.activities.tour.topics.TopicsActivity.class, "/v6/tour/list");
        tourPaths.put(com.valnolio.android.forum.activities.tour.event.EventActivity.class, "/v6/tour/event");
        tourPaths.put(DetailActivity.class, "/v6/tour/detail");

        marketPaths.put(MarketActivity.class, "/v6/market/home");
        marketPaths.put(ContentActivity.class, "/v6/market/commodity");
        marketPaths.put(OrderDetailActivity.class, "/v6/market/order_detail");
        marketPaths.put(EditorActivity.class, "/v6/market/editor");
        marketPaths.put(WishListActivity.class, "/v6/market/wish_list");
        marketPaths.put(WishPairActivity.class, "/v6/market/wish_pair");
        marketPaths.put(CartsActivity.class, "/v6/market/carts");
        marketPaths.put(CheckoutActivity.class, "/v6/market/checkout");
        marketPaths.put(BuyActivity.class, "/v6/market/buy");
        marketPaths.put(BidCheckoutActivity.class, "/v6/market/bid_checkout");
        marketPaths.put(WishContentActivity.class, "/v6/market/wish");
        marketPaths.put(WishComposeActivity.class, "/v6/market/wish_compose");
        marketPaths.put(WishManagementActivity.class, "/v6/market/wish_management");
        marketPaths.put(ListingsActivity.class, "/v6/market/listings");
        marketPaths.put(com.valnolio.android.forum.market.search.SearchActivity.class, "/v6/market/search");
        marketPaths.put(SellerManagementActivity.class, "/v6/market/seller_management");
        marketPaths.put(BuyerManagementActivity.class, "/v6/market/buyer_management");
        marketPaths.put(FavoriteActivity.class, "/v6/market/favorite");
        marketPaths.put(BidActivity.class, "/v6/market/bid");
        marketPaths.put(BidLogActivity.class, "/v6/market/bid_log");
        marketPaths.put(ReviewsActivity.class, "/v6/market/reviews");
        marketPaths.put(HotActivity.class, "/v6/market/hot");
        marketPaths.put(ExchangesActivity.class, "/v6/market/exchanges");
        marketPaths.put(RecentActivity.class, "/v6/market/recent");
        marketPaths.put(StoreSettingActivity.class, "/v6/market/store_setting");
        marketPaths.put(ExchangeManagementActivity.class, "/v6/market/exchange_management");
        marketPaths.put(ExchangeMyPairListActivity.class, "/v6/market/exchange_my_pair");
        marketPaths.put(StoresMyTraceListActivity.class, "/v6/market/stores_my_trace_list");
        marketPaths.put(NewebpayActivity.class, "/v6/market/newebpay");
        marketPaths.put(QNAActivity.class, "/v6/market/qna");
        marketPaths.put(TagsActivity.class, "/v6/market/tags");
    }

    /**
     * Does nothing when activity is null. The suffix is appended as given, and a null or empty
     * suffix is ignored. params is a raw map from String keys to values that are expected to be
     * Strings; it may be null and is only read, never changed.
     */
    public static void trackScreen(Activity activity, int category, String suffix, HashMap params) {
        Map map;
        String path;
        String screenPath;
        if (activity != null) {
            Class<?> activityClass = activity.getClass();
            // The category's index picks the path table to look the activity up in
            int index = PathJoiner.ordinal(category);
            // Index 0 selects forumPaths, 1 sectionPaths, 2 tourPaths and 3 marketPaths; any other
            // index leaves no table, so the lookup is skipped.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        map = index != 3 ? null : marketPaths;
                    } else {
                        map = tourPaths;
                    }
                } else {
                    map = sectionPaths;
                }
            } else {
                map = forumPaths;
            }
            if (map != null) {
                // An exact lookup by the runtime class comes first, covering every class
                // registered directly.
                path = (String) map.get(activityClass);
                if (path == null) {
                    // On a miss, the entries are scanned in insertion order for the first key that
                    // the runtime class equals or extends. For example, a subclass of BidActivity
                    // tracked with index 3 misses the exact get, matches the BidActivity entry and
                    // gets "/v6/market/bid". If no key matches, path stays null.
                    Iterator it = map.entrySet().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            if (((Class) entry.getKey()).isAssignableFrom(activityClass)) {
                                path = (String) entry.getValue();
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            } else {
                // With no table for the index, path is null and the fallback below decides the
                // path.
                path = null;
            }
            if (path == null) {
                int fallbackIndex = PathJoiner.ordinal(category);
                // The fallback is chosen by the same index: 1 gives "/v6/other", 2 gives an empty
                // string, 3 gives "/v6/market/other", and 0 or any other index gives the
                // forum-wide default path.
                if (fallbackIndex != 1) {
                    if (fallbackIndex != 2) {
                        screenPath = fallbackIndex != 3 ? "/v6/mobile01" : "/v6/market/other";
                    } else {
                        // An empty path means unmatched tour screens are dropped unless a suffix
                        // follows. For example, suffix "/42" makes the path "/42" and the event
                        // name "s_42".
                        screenPath = "";
                    }
                } else {
                    screenPath = "/v6/other";
                }
            } else {
                screenPath = path;
            }
            // The suffix is joined without a separator, so the caller supplies any leading slash.
            // For example, "/v6/topic_detail" plus "/123" gives "/v6/topic_detail/123".
            if (screenPath != null && suffix != null && suffix.length() != 0) {
                screenPath = screenPath.concat(suffix);
            }
            // An empty path ends the call here: no user property is set and no event is logged.
            if (!TextUtils.isEmpty(screenPath)) {
                // A null params is replaced with an empty map, so the bundle loop and the "mode"
                // check below can run without null checks.
                if (params == null) {
                    params = new HashMap();
                }
                if (!TextUtils.isEmpty(screenPath)) {
                    // Only one trailing "?" is removed, so "/v6/search?" becomes "/v6/search". A
                    // "?" anywhere else stays and ends up in the event name.
                    String trimmed = screenPath.replaceAll("\\?$", "");
                    // Every slash becomes an underscore and an "s" is prefixed, so the name starts
                    // with a letter. For example, "/v6/market/home" becomes "s_v6_market_home".
                    String screenName = "s".concat(trimmed.replaceAll("/", "_"));
                    Bundle bundle = new Bundle();
                    // Each value is read as a String; null and empty values are left out, so they
                    // never reach the logged event.
                    for (String key : (Set<String>) params.keySet()) {
                        String value = (String) params.get(key);
                        if (!TextUtils.isEmpty(value)) {
                            bundle.putString(key, value);
                        }
                    }
                    // If no analytics instance is returned, nothing below runs: no properties are
                    // set and neither event is logged.
                    FirebaseAnalytics analytics = TrackerTools.initFirebase(activity);
                    if (analytics != null) {
                        FirebaseAnalytics measurement = analytics;
                        // The Mode property is set only when the caller passes a "mode" key, even
                        // if its value is empty; otherwise it is not touched by this call.
                        if (params.containsKey("mode")) {
                            String mode = (String) params.get("mode");
                            measurement.getClass();
                            measurement.setUserProperty("Mode", mode);
                        }
                        // Theme and font size are read from the activity on every call and set
                        // before the events are logged. The font value is passed through
                        // String.valueOf because user properties take strings.
                        String theme = TrackerTools.getTheme(activity);
                        measurement.getClass();
                        measurement.setUserProperty("Theme", theme);
                        String fontSize = String.valueOf(TrackerTools.getFont(activity));
                        measurement.getClass();
                        measurement.setUserProperty("FontSize", fontSize);
                        measurement.getClass();
                        // The first event is named after the screen and carries the filtered
                        // caller parameters.
                        measurement.logEvent(screenName, bundle);
                        Bundle screenBundle = new Bundle();
                        screenBundle.putString("screen_name", screenName);
                        // screen_class uses the simple class name. The tour and forum HomeActivity
                        // therefore report the same class and differ only by screen_name.
                        screenBundle.putString("screen_class", activity.getClass().getSimpleName());
                        measurement.getClass();
                        measurement.logEvent("screen_view", screenBundle);
                    }
                }
            }
        }
    }
}
