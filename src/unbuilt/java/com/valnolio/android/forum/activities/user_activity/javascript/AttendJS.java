/*
 * Exposes two methods to JavaScript in a WebView page so it can accept or decline an invitation.
 * Each parses the id, inviter, attendee and time strings to longs, with 0 as the default given to
 * parseLongSafe. It then sends them with the name and status through UserApi.editInviteUser. The
 * InviteCallback is built with 1 for accept and 0 for decline, and the request itself is the same.
 */
package com.valnolio.android.forum.activities.user_activity.javascript;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.account.request.UserApi;
import app.useractivity.InviteCallback;
import app.utils.CollectionUtils;

import com.valnolio.android.forum.activities.user_activity.AttendActivity;

public final class AttendJS { // Attend invite answers from the web page
    public final Activity activity;
    public final AttendActivity attendActivity ;

    public AttendJS(AttendActivity activity, AttendActivity attendActivity){
        this.activity = activity;
        this.attendActivity = attendActivity;
    }

    @JavascriptInterface
    public final void invite_agree(String attendIdstr, String inviterUidstr, String attendUidstr, String attendTimestr, String attendName, String statusName) {
        // Nothing is sent unless both activity and attendActivity.ac are set.
        if (activity != null && attendActivity.ac != null) {
            final long attendId = CollectionUtils.parseLongSafe(attendIdstr, 0L);
            final long inviterUid = CollectionUtils.parseLongSafe(inviterUidstr, 0L);
            final long AttendUid = CollectionUtils.parseLongSafe(attendUidstr, 0L);
            final long AttendTime = CollectionUtils.parseLongSafe(attendTimestr, 0L);

            // accepted Attend invite
            UserApi api = new UserApi(attendActivity.ac, 1);
            // Methods marked @JavascriptInterface are called on a WebView background thread, not
            // the UI thread, so this request starts off the main thread.
            api.editInviteUser(attendId, inviterUid, AttendUid, AttendTime, attendName, statusName, new InviteCallback(attendActivity, 1));
        }
    }

    @JavascriptInterface
    public final void invite_cancel(String attendIdstr, String inviterUidstr, String attendUidstr, String attendTimestr, String attendName, String statusName) {
        if (activity != null && attendActivity.ac != null) {
            final long attendId = CollectionUtils.parseLongSafe(attendIdstr, 0L);
            final long inviterUid = CollectionUtils.parseLongSafe(inviterUidstr, 0L);
            final long AttendUid = CollectionUtils.parseLongSafe(attendUidstr, 0L);
            final long AttendTime = CollectionUtils.parseLongSafe(attendTimestr, 0L);

            // 拒絕 Attend invite
            UserApi api = new UserApi(attendActivity.ac, 1);
            // This is the same request as invite_agree, so the status the server gets comes from
            // statusName as given by the page; only the callback's 0 differs.
            api.editInviteUser(attendId, inviterUid, AttendUid, AttendTime, attendName, statusName, new InviteCallback(attendActivity, 0));
        }
    }
}
