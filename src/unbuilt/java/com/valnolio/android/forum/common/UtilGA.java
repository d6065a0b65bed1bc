/*
 * Sends a screen-view record for an activity. The activity's runtime class is mapped to a fixed
 * "/v6/..." path, an optional suffix is added, and the result goes to
 * AnalyticsTools.initScreenNames with optional custom dimensions. The shorter overloads pass null
 * for the suffix and dimensions. A null activity sends nothing.
 */
package com.valnolio.android.forum.common;

import android.app.Activity;
import android.text.TextUtils;

import com.valnolio.android.forum.activities.account.CheckEmailOwnershipActivity;
import com.valnolio.android.forum.activities.account.EmailRecallPromptActivity;
import com.valnolio.android.forum.activities.account.FindEmailByPhoneActivity;
import com.valnolio.android.forum.activities.account.PasswordResetRequestActivity;
import com.valnolio.android.forum.activities.activation.ActivationActivity;
import com.valnolio.android.forum.activities.bonus.BonusActivity;
import com.valnolio.android.forum.activities.content.RegistrationFormActivity;
import com.valnolio.android.forum.activities.event.EventActivity;
import com.valnolio.android.forum.activities.friend.FriendActivity;
import com.valnolio.android.forum.activities.friend.UserSearchActivity;
import com.valnolio.android.forum.activities.headlines.HeadlinesActivity;
import com.valnolio.android.forum.activities.messages.MessagesDetailActivity;
import com.valnolio.android.forum.activities.messages.MessagesListActivity;
import com.valnolio.android.forum.activities.news_list.NewsListActivity;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;
import com.valnolio.android.forum.activities.photo.UnifiedPhotoActivity;
import com.valnolio.android.forum.activities.promotion.FindPromotionActivity;
import com.valnolio.android.forum.activities.search.SearchActivity;
import com.valnolio.android.forum.activities.settings.notifications.NotificationsActivity;
import com.valnolio.android.forum.activities.settings.sort_category.SortCategoryActivity;
import com.valnolio.android.forum.activities.tag.TagActivity;
import com.valnolio.android.forum.activities.user_activity.CheckInActivity;
import com.valnolio.android.forum.activities.user_activity.InvitationsActivity;
import com.valnolio.android.forum.activities.user_activity.TagUserActivity;
import com.valnolio.android.forum.activities.user_activity.UserActivityActivity;
import com.valnolio.android.forum.activities.user_whisper.UserWhisperListActivity;
import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;
import com.valnolio.android.forum.sample.SampleActivity;

import java.util.HashMap;

public class UtilGA {

    public static void SendScreenName(Activity activity) {
        SendScreenName(activity, null, null);
    }

    public static void SendScreenName(Activity activity, String screenNameExtra) {
        SendScreenName(activity, screenNameExtra, null);
    }

    public static void SendScreenName(Activity activity, String screenNameExtra, HashMap<String, String> customDimensions) {
        if (activity == null) {
            return;
        }

        StringBuffer sb = screenName(activity);        //根據不同 activity 名字
        if (!TextUtils.isEmpty(screenNameExtra)) {
            // The suffix is appended with no separator, so SearchActivity with "/keyword" produces
            // "/v6/search/keyword". The caller must include any leading slash.
            sb.append(screenNameExtra);    //連接上參數
        }

        String INFO = sb.toString();
        // customDimensions may be null when called through the shorter overloads, and is passed on
        // as given.
        AnalyticsTools.initScreenNames(activity, INFO, customDimensions);
    }

    private static StringBuffer screenName(Activity activity) {
        if (activity == null) {
            // A null activity gets an empty path rather than the "/v6/other" fallback.
            return new StringBuffer();
        }

        StringBuffer sb = new StringBuffer();
        // The instanceof checks run in order and the first match wins. A subclass of an activity
        // listed earlier is reported under that earlier path, so new entries for subclasses must
        // go above their parent class.
        if (activity instanceof NotificationsActivity) {
            sb.append("/v6/notification_manager");
        } else if (activity instanceof SampleActivity) {
            sb.append("/v6/sample");
        } else if (activity instanceof SearchActivity) {
            sb.append("/v6/search");
        } else if (activity instanceof TagActivity) {
            sb.append("/v6/tags");
        } else if (activity instanceof BonusActivity) {
            sb.append("/v6/bonus");
        } else if (activity instanceof MessagesListActivity) {
            sb.append("/v6/messages_list");
        } else if (activity instanceof MessagesDetailActivity) {
            sb.append("/v6/messages_view");
        } else if (activity instanceof UserActivityActivity) {
            sb.append("/v6/user_activity");
        } else if (activity instanceof CheckInActivity) {
            sb.append("/v6/user_activity/qr_code");
        } else if (activity instanceof EventActivity) {
            sb.append("/v6/event_list");
        } else if (activity instanceof NewsListActivity) {
            sb.append("/v6/news_list");
        } else if (activity instanceof ActivationActivity) {
            sb.append("/v6/activation");
        } else if (activity instanceof InvitationsActivity) {
            sb.append("/v6/invitations");
        } else if (activity instanceof FriendActivity) {
            sb.append("/v6/friend");
        } else if (activity instanceof UserSearchActivity) {
            sb.append("/v6/user_search");

        } else if (activity instanceof FindPromotionActivity) {
            sb.append("/v6/find_promotion");
        } else if (activity instanceof NoteEditorActivity) {
            sb.append("/v6/html_editor");

        } else if (activity instanceof RegistrationFormActivity) {
            sb.append("/v6/registration_form");
        } else if (activity instanceof CheckEmailOwnershipActivity) {
            sb.append("/v6/check_email_ownership");
        } else if (activity instanceof EmailRecallPromptActivity) {
            sb.append("/v6/email_recall_prompt");
        } else if (activity instanceof FindEmailByPhoneActivity) {
            sb.append("/v6/find_email_by_phone");
        } else if (activity instanceof PasswordResetRequestActivity) {
            sb.append("/v6/password_reset_request");
        } else if (activity instanceof SortCategoryActivity) {
            sb.append("/v6/sort_category");
        } else if (activity instanceof TagUserActivity) {
            sb.append("/v6/user_activity_tag_user");
        } else if (activity instanceof UserWhisperListActivity) {
            sb.append("/v6/user_whisper_list");
        } else if (activity instanceof UserWhisperEditorActivity) {
            sb.append("/v6/user_whisper_editor");
        } else if (activity instanceof HeadlinesActivity) {
            sb.append("/v6/headlines");
        } else if (activity instanceof UnifiedPhotoActivity) {
            sb.append("/v6/photo_viewer");
        } else {
            // Any activity not matched above is grouped under a single catch-all path.
            sb.append("/v6/other");
        }
        return sb;
    }
}
