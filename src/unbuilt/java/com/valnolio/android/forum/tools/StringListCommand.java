package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.javascript.TopicDetailJS;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.util.ArrayList;

import app.observer.ResponseObserver;
import app.topic.TopicDetailViewController;
import app.topicdetail.callback.TopicDetailCommand;

/**
 * Gap of the project's own, written from its callers: the R8-merged command that TopicDetailJS hands to
 * runOnMainThread with a string and a string list. Kind 12 (TopicDetailJS.vote) is the vote that R8 inlined from
 * the first-commit content/viewcontroller/TopicDetailViewController.vote(id, options): sign-in check with the
 * need_login_to_vote_title toast, then ForumPostAPIV6.postVote with the vote-refresh subscriber (ResponseObserver
 * kind 5, the copy of that controller's PostVote). No other kind is constructed by any file.
 */
public final class StringListCommand implements TopicDetailCommand {
    public final TopicDetailJS topicDetail;
    public final String value;
    public final ArrayList<String> list;
    public final int kind;

    public StringListCommand(TopicDetailJS topicDetail, String value, ArrayList<String> list, int kind) {
        this.topicDetail = topicDetail;
        this.value = value;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The controller is read from the bridge on every run, so the vote goes to whichever
        // controller the bridge holds at that moment.
        TopicDetailViewController controller = topicDetail.listener;
        Activity activity = controller.getActivity();
        // A signed-out user gets only the toast. A null activity falls through to the next check,
        // which also needs one, so a detached controller does nothing.
        if (activity != null && !AccountTools.isLogin(activity)) {
            Toast.makeText(activity, R.string.need_login_to_vote_title, Toast.LENGTH_LONG).show();
            return;
        }
        // The vote is posted only with a non-empty id and at least one chosen option; kind is
        // never read.
        if (activity != null && !TextUtils.isEmpty(value) && !UtilTools.isEmpty(list)) {
            // Observer kind 5 gets the controller and the same id, so the reply is tied to this
            // vote.
            new ForumPostAPIV6(activity).postVote(value, list, new ResponseObserver(5, controller, value, false));
        }
    }
}
