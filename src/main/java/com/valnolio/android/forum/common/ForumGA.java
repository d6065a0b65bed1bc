/*
 * Maps the running Activity to a fixed screen path and passes that path, with optional extra
 * parameters, to AnalyticsTools.initScreenNames. Each SendScreenName overload first returns if the
 * activity is null, then asks the private screenName helper for a path, and forwards it. The
 * helper compares the activity's fully qualified class name against string literals and falls back
 * to Default. The path constants are public so other code can reuse them, and nothing is stored
 * between calls.
 */
package com.valnolio.android.forum.common;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashMap;

public class ForumGA {

    /**
     * Fallback path: screenName starts from it and its default case returns it, so any activity
     * without a case below is reported here.
     */
    public static final String Default = "/v6/mobile01";
    public static final String Home = "/v6/home";
    public static final String Listing = "/v6/listing";
    public static final String Settings = "/v6/settings";
    public static final String Vote = "/v6/vote";
    public static final String Favorites = "/v6/favorite";
    public static final String TopicDetail = "/v6/topic_detail";
    public static final String Video = "/v6/video";
    public static final String NewsList = "/v6/news_list";
    public static final String Articles = "/v6/articles";
    public static final String ShowPhoto = "/v6/show_photo";
    public static final String Search = "/v6/search";
    public static final String Member = "/v6/member";
    public static final String Report = "/v6/report";
    public static final String VIP = "/v6/vip";
    public static final String Notify = "/v6/notify";
    public static final String Message = "/v6/message";
    public static final String MessageUsers = "/v6/message_users";
    public static final String Compose = "/v6/compose";
    public static final String RecommendTopic = "/v6/recommend_topic";
    public static final String ChangePassword = "/v6/change_password";
    public static final String ChangeEmail = "/v6/change_email";
    public static final String Signup = "/v6/signup";
    public static final String Event = "/v6/event";
    public static final String NoteList = "/v6/note_list";
    public static final String BlackList = "/v6/blacklist";
    public static final String LinkToTopics = "/v6/link_to_topics";
    public static final String News = "/v6/news";
    public static final String MessageDetail = "/v6/message_detail";
    public static final String MessageEditor = "/v6/message_editor";
    public static final String SignIn = "/v6/signin";
    public static final String Welcome = "/v6/welcome";
    public static final String Leaderboard = "/v6/leaderboard";
    public static final String QRCode = "/v6/qrcode";
    public static final String QRCodeCapture = "/v6/qrcode_capture";
    public static final String Tag = "/v6/tag";
    public static final String Phone = "/v6/phone";
    public static final String FavoritesControl = "/v6/favorites_control";
    public static final String CodeGenerator = "/v6/code_generator";
    public static final String CodeGeneratorSetting = "/v6/code_generator_setting";
    public static final String GifWebView = "/v6/gif_webview";
    public static final String History = "/v6/history";
    public static final String Draft = "/v6/draft";
    public static final String SpecialEvent = "/v6/special_event";
    public static final String SpecialEventGroup = "/v6/special_event_group";

    /**
     * Same as the two-argument overload with paragrams set to null, so no extra parameters are
     * sent.
     */
    public static void SendScreenName(Activity activity) {
        SendScreenName(activity, null);
    }

    /**
     * Sends the bare screen path. Nothing is sent when the activity is null, or when screenName
     * returns null because the class name is empty; any other activity sends at least Default.
     */
    public static void SendScreenName(Activity activity, HashMap<String, String> paragrams) {
        if (activity == null)
            return;

        String screenName = screenName(activity);
        if (!TextUtils.isEmpty(screenName)) {
            AnalyticsTools.initScreenNames(activity, screenName, paragrams);
        }
    }

    /**
     * Appends postfix verbatim, so the caller supplies any separator: TopicDetailActivity with
     * postfix "/123" becomes "/v6/topic_detail/123". A null or empty postfix leaves the path as it
     * is. Unlike the two-argument overload, the result goes to AnalyticsTools without an emptiness
     * check.
     */
    public static void SendScreenName(Activity activity, String postfix, HashMap<String, String> paragrams) {
        if (activity == null)
            return;

        String screenName = screenName(activity);
        if (!TextUtils.isEmpty(postfix)) {
            screenName += postfix;
        }

        AnalyticsTools.initScreenNames(activity, screenName, paragrams);
    }

    /**
     * Looks up the path by the activity's exact runtime class name, compared as a string. A
     * subclass of a listed activity, or a listed class that is renamed or moved to another
     * package, no longer matches and is reported as Default; package and class name must both
     * match the literal.
     */
    private static String screenName(Activity activity) {
        String screenName = Default;
        // Returns null rather than Default when the class name is missing, which is why the
        // two-argument SendScreenName checks for an empty result.
        if (activity == null || activity.getClass() == null || TextUtils.isEmpty(activity.getClass().getName())) {
            return null;
        }

        // Java runs default only when no case matches, whatever its position, so placing it first
        // changes nothing; every branch assigns a constant, so the result is never null past this
        // point.
        switch (activity.getClass().getName()) {
            default:
                screenName = Default;
                break;
            // TopicsActivity reports LinkToTopics; the paths do not always echo the class names,
            // so trace a screen by its case, not by the constant's name.
            case "com.valnolio.android.forum.activities.forum.TopicsActivity":
                screenName = ForumGA.LinkToTopics;
                break;
            // This HomeActivity is the one in the forum activities package; TourGA maps a
            // different HomeActivity, from the tour package, using instanceof.
            case "com.valnolio.android.forum.activities.HomeActivity":
                screenName = Home;
                break;
            case "com.valnolio.android.forum.activities.topiclist.ListingActivity":
                screenName = Listing;
                break;
            case "com.valnolio.android.forum.activities.settings.AppSettings":
                screenName = Settings;
                break;
            case "com.valnolio.android.forum.activities.vote.ContentVoteActivity":
                screenName = Vote;
                break;
            case "com.valnolio.android.forum.activities.content.TopicDetailActivity":
                screenName = TopicDetail;
                break;
            case "com.valnolio.android.forum.activities.video.VideoActivity":
                screenName = Video;
                break;
            case "com.valnolio.android.forum.activities.topiclist.CategoryNewsActivity":
                screenName = NewsList;
                break;
            case "com.valnolio.android.forum.activities.content.TopicPhotosActivity":
                screenName = ShowPhoto;
                break;
            case "com.valnolio.android.forum.activities.search.SearchActivity":
                screenName = Search;
                break;
            case "com.valnolio.android.forum.activities.member.MemberActivity":
                screenName = Member;
                break;
            case "com.valnolio.android.forum.activities.report.ReportActivity":
                screenName = Report;
                break;
            case "com.valnolio.android.forum.activities.vip.VipOrderActivity":
                screenName = VIP;
                break;
            case "com.valnolio.android.forum.activities.NotifyActivity":
                screenName = Notify;
                break;
            // Two classes are named MessageEditorActivity: this one in activities.message reports
            // Message, while the one in activities.editors below reports MessageEditor. Only the
            // package tells them apart, which is why full names are compared.
            case "com.valnolio.android.forum.activities.message.MessageEditorActivity":
                screenName = Message;
                break;
            // The package here is messages, plural, unlike the message package of the neighbouring
            // cases; the literal must match it exactly.
            case "com.valnolio.android.forum.activities.messages.MessageUsersActivity":
                screenName = MessageUsers;
                break;
            case "com.valnolio.android.forum.activities.editors.ComposeActivity":
                screenName = Compose;
                break;
            // ChangeEmail and ChangePassword live in the members package, not member as
            // MemberActivity above; each literal must carry the exact package.
            case "com.valnolio.android.forum.activities.members.ChangeEmailActivity":
                screenName = ChangeEmail;
                break;
            case "com.valnolio.android.forum.activities.members.ChangePasswordActivity":
                screenName = ChangePassword;
                break;
            case "com.valnolio.android.forum.activities.report.RecommendTopicActivity":
                screenName = RecommendTopic;
                break;
            case "com.valnolio.android.forum.activities.members.SignupActivity":
                screenName = Signup;
                break;
            case "com.valnolio.android.forum.activities.event.EventActivity":
                screenName = Event;
                break;
            // SelectedTopicsActivity reports Articles, whose path shares no word with the class
            // name.
            case "com.valnolio.android.forum.activities.topiclist.SelectedTopicsActivity":
                screenName = Articles;
                break;
            case "com.valnolio.android.forum.activities.favorites.FavoritesActivity":
                screenName = Favorites;
                break;
            case "com.valnolio.android.forum.activities.note.NotesActivity":
                screenName = NoteList;
                break;
            case "com.valnolio.android.forum.activities.members.black.BlackActivity":
                screenName = BlackList;
                break;
            case "com.valnolio.android.forum.activities.news.NewsActivity":
                screenName = News;
                break;
            case "com.valnolio.android.forum.activities.message.MessagesDetailActivity":
                screenName = MessageDetail;
                break;
            // Same simple name as the activities.message class above, but a different package and
            // so a different path.
            case "com.valnolio.android.forum.activities.editors.MessageEditorActivity":
                screenName = MessageEditor;
                break;
            case "com.valnolio.android.forum.activities.signin.SignInActivity":
                screenName = SignIn;
                break;
            case "com.valnolio.android.forum.activities.WelcomeActivity":
                screenName = Welcome;
                break;
            case "com.valnolio.android.forum.activities.leaderboard.LeaderboardActivity":
                screenName = Leaderboard;
                break;
            case "com.valnolio.android.forum.activities.qrcode.QRCodeActivity":
                screenName = QRCode;
                break;
            case "com.valnolio.android.forum.activities.qrcode.M01CaptureActivity":
                screenName = QRCodeCapture;
                break;
            case "com.valnolio.android.forum.activities.tag.TagActivity":
                screenName = Tag;
                break;
            case "com.valnolio.android.forum.activities.authenticator.PhoneActivity":
                screenName = Phone;
                break;
            case "com.valnolio.android.forum.activities.category.FavoritesControlActivity":
                screenName = FavoritesControl;
                break;
            // Both two-step classes report code_generator paths: one for the generator screen
            // itself and one for its settings screen.
            case "com.valnolio.android.forum.activities.settings.TwoStepCodeGeneratorActivity":
                screenName = CodeGenerator;
                break;
            case "com.valnolio.android.forum.activities.settings.TwoStepSettingActivity":
                screenName = CodeGeneratorSetting;
                break;
            case "com.valnolio.android.forum.activities.editors.GifWebViewActivity":
                screenName = GifWebView;
                break;
            case "com.valnolio.android.forum.activities.history.HistoryActivity":
                screenName = History;
                break;
            case "com.valnolio.android.forum.activities.drafts.DraftActivity":
                screenName = Draft;
                break;
            case "com.valnolio.android.forum.activities.special_event.SpecialEventActivity":
                screenName = SpecialEvent;
                break;
            case "com.valnolio.android.forum.activities.special_event.SpecialEventGroupActivity":
                screenName = SpecialEventGroup;
                break;
        }

        return screenName;
    }
}
