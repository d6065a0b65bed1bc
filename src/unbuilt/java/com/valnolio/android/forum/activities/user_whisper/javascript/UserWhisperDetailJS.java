/*
 * Exposes methods that a WebView page showing one whisper can call through the JavaScript bridge,
 * and turns each call into an action on the hosting WhisperDetailFragment. Every method first
 * returns if the stored activity is null, and most then check the fragment's host and, for whisper
 * actions, its binding and a positive id. Toolbar and clap calls start a ForumApi request with a
 * subscriber tied to the fragment and then set it refreshing. A comment call posts an event on the
 * default EventBus, and user and photo calls start other activities from the fragment's host.
 */
package com.valnolio.android.forum.activities.user_whisper.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import app.account.request.ForumApi;
import app.log.Logger2;
import bytes.HashCombiner;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.photo.UnifiedPhotoActivity;
import com.valnolio.android.forum.activities.user_whisper.UserWhisperListActivity;
import com.valnolio.android.forum.bean.NewPhoto;
import event.CommentEvent;
import forum.response.ResultSubscriber;
import org.greenrobot.eventbus.EventBus;
import whisper.WhisperDeleteListener;
import whisper.WhisperDetailFragment;
import whisper.WhisperHolder;

import java.util.ArrayList;

public final class UserWhisperDetailJS {

    /**
     * Only checked for null at the top of each bridge method; dialogs and intents use the
     * presenter's host instead.
     */
    public final Activity activity;
    public final WhisperDetailFragment presenter;

    public UserWhisperDetailJS(FragmentActivity fragmentActivity, WhisperDetailFragment presenter) {
        this.activity = fragmentActivity;
        this.presenter = presenter;
    }

    /**
     * When own is positive, the whisper is fetched again into a WhisperHolder bound to the
     * fragment; otherwise a one-item action dialog is shown, and its selection goes to a
     * WhisperDeleteListener for this id.
     */
    @JavascriptInterface
    public final void whisper_toolbar(long whisper_id, int own) {
        if (activity == null) {
            return;
        }
        Logger2.warn("UserWhisperDetailJS whisperToolbar\nwhisperId:" + whisper_id + " editWhisper:" + own);

        WhisperDetailFragment whisperDetailFragment = this.presenter;
        // A missing host or binding, or an id of zero or less, drops the call; the isFinishing
        // test below relies on host having passed this null check.
        if (whisperDetailFragment.host == null || whisperDetailFragment.binding == null || whisper_id <= 0) {
            return;
        }

        if (own > 0) {
            ForumApi forumApi = new ForumApi(whisperDetailFragment.host, 0);
            WhisperHolder whisperUpdateSubscriber = new WhisperHolder(whisperDetailFragment, 0);
            forumApi.fetchWhisper(whisper_id, whisperUpdateSubscriber);
            this.presenter.setRefreshing(true);
            return;
        }
        Activity fragmentActivity = this.presenter.host;
        if (fragmentActivity.isFinishing()) {
            return;
        }
        Context context = this.presenter.host;
        String share = context != null ? context.getString(R.string.label_share) : null;
        // If the label lookup gives null, the single item shows as an empty string.
        CharSequence[] items = {share == null ? "" : share};
        // Bridge calls arrive on a WebView background thread, so the dialog is built and shown on
        // the UI thread.
        fragmentActivity.runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.presenter.host);
            builder.setTitle(R.string.choose_action);
            builder.setItems(items, new WhisperDeleteListener(this.presenter, whisper_id, 0));
            builder.setNegativeButton(R.string.cancel, null);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        });
    }

    /**
     * Sends flag unchanged with the id through updateClap and calls setRefreshing(true) without
     * waiting for the reply, which goes to a ResultSubscriber built with the fragment and id.
     */
    @JavascriptInterface
    public final void clap(long whisperId, int flag) {
        if (activity == null) {
            return;
        }
        Logger2.warn("UserWhisperDetailJS clap\nwhisperId:" + whisperId + " page:" + flag);

        WhisperDetailFragment whisperDetailFragment = this.presenter;
        if (whisperDetailFragment.host == null || whisperDetailFragment.binding == null || whisperId <= 0) {
            return;
        }

        ForumApi forumApi = new ForumApi(whisperDetailFragment.host, 1);
        ResultSubscriber clapResultSubscriber = new ResultSubscriber(whisperDetailFragment, whisperId, 2);
        forumApi.updateClap(whisperId, flag, clapResultSubscriber);
        this.presenter.setRefreshing(true);
    }

    /**
     * Only the activity null check guards this call, so any id, including zero, leads to a
     * CommentEvent that carries no data; the id is only logged.
     */
    @JavascriptInterface
    public final void comment(long whisperId) {
        if (activity == null) {
            return;
        }
        Logger2.warn(HashCombiner.concat(whisperId, "UserWhisperDetailJS comment\nwhisperId:"));
        EventBus.getDefault().post(new CommentEvent());
    }

    @JavascriptInterface
    public final void userinfo(long userId) {
        if (activity == null) {
            return;
        }

        WhisperDetailFragment whisperDetailFragment = this.presenter;
        // Ids of zero or less are ignored.
        if (whisperDetailFragment.host == null || userId <= 0) {
            return;
        }
        Intent intent = new Intent(whisperDetailFragment.host, UserWhisperListActivity.class);
        intent.putExtra("user_id", userId);

        Activity fragmentActivity = this.presenter.host;
        if (fragmentActivity != null) {
            fragmentActivity.startActivity(intent);
        }
    }

    /**
     * imglink must be non-empty and becomes initial_url. With imglink "b" and imglinks ["a","b"],
     * two photos are sent and the viewer starts at "b"; with imglinks null or empty, only "b" is
     * sent.
     */
    @JavascriptInterface
    public final void photos(String imglink, String[] imglinks) {
        if (activity == null) {
            return;
        }

        WhisperDetailFragment whisperDetailFragment = this.presenter;
        if (whisperDetailFragment.host == null || TextUtils.isEmpty(imglink)) {
            return;
        }

        ArrayList<NewPhoto> photos = new ArrayList<>();
        if (imglinks == null || imglinks.length == 0) {
            NewPhoto photo = new NewPhoto();
            // The same link serves as both original and medium size, here and in the loop below.
            photo.setOriginal(imglink);
            photo.setMedium(imglink);
            photos.add(photo);
        } else {
            for (String str : imglinks) {
                NewPhoto photo2 = new NewPhoto();
                photo2.setOriginal(str);
                photo2.setMedium(str);
                photos.add(photo2);
            }
        }

        Intent intent = new Intent(whisperDetailFragment.host, UnifiedPhotoActivity.class);
        intent.putParcelableArrayListExtra("photos", photos);
        intent.putExtra("initial_url", imglink);
        Activity fragmentActivity = this.presenter.host;
        if (fragmentActivity != null) {
            fragmentActivity.startActivity(intent);
        }
    }
}
