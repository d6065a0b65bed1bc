/*
 * Bridges a WebView page that lists a user's whispers to the hosting UserWhisperFragment, so page
 * script can act on single entries. Each bridge method returns early when the stored activity is
 * null and then checks the fragment's host and, where needed, its binding and a positive id.
 * Toolbar and clap calls start a ForumApi request with a callback tied to the fragment and set it
 * refreshing. comment and whisperdetail both open UserWhisperDetailActivity and share the
 * fragment's lastLoadTime as a 500 ms tap guard, while userinfo and photos start the user list and
 * the photo viewer.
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
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.photo.UnifiedPhotoActivity;
import com.valnolio.android.forum.activities.user_whisper.UserWhisperDetailActivity;
import com.valnolio.android.forum.activities.user_whisper.UserWhisperListActivity;
import com.valnolio.android.forum.bean.NewPhoto;
import forum.response.ResultSubscriber;
import whisper.UserWhisperFragment;
import whisper.WhisperCallback;
import whisper.WhisperDeleteCallback;

import java.util.ArrayList;

public final class UserWhisperListJS {

    public final Activity activity;
    public final UserWhisperFragment presenter;

    public UserWhisperListJS(FragmentActivity fragmentActivity, UserWhisperFragment presenter) {
        this.activity = fragmentActivity;
        this.presenter = presenter;
    }

    /**
     * With own positive, the whisper is fetched again into a WhisperCallback; otherwise a one-item
     * action dialog is shown, and its selection is handled by a WhisperDeleteCallback for this id.
     */
    @JavascriptInterface
    public final void whisper_toolbar(long whisper_id, int own) {
        if (activity == null) {
            return;
        }

        UserWhisperFragment userWhisperFragment = this.presenter;
        if (userWhisperFragment.host == null || userWhisperFragment.binding == null || whisper_id <= 0) {
            return;
        }

        if (own > 0) {
            ForumApi forumApi = new ForumApi(userWhisperFragment.host, 0);
            WhisperCallback whisperUpdateSubscriber = new WhisperCallback(userWhisperFragment, 0);
            forumApi.fetchWhisper(whisper_id, whisperUpdateSubscriber);
            this.presenter.setRefreshing(true);
            return;
        }
        Activity fragmentActivity = this.presenter.host;
        // host already passed the null check above; a finishing host gets no dialog.
        if (fragmentActivity.isFinishing()) {
            return;
        }

        Context context = this.presenter.host;
        String share = context != null ? context.getString(R.string.label_share) : null;
        // If the label is null, the single item shows as an empty string.
        CharSequence[] items = {share == null ? "" : share};

        // Bridge calls arrive on a WebView background thread, so the dialog is built and shown on
        // the UI thread.
        fragmentActivity.runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.presenter.host);
            builder.setTitle(R.string.choose_action);
            builder.setItems(items, new WhisperDeleteCallback(0, whisper_id, presenter));
            builder.setNegativeButton(R.string.cancel, null);
            AlertDialog sMessageDialog = builder.create();
            sMessageDialog.show();
        });
    }

    /**
     * Passes flag through unchanged and calls setRefreshing(true) before any reply arrives; this
     * list version builds its ResultSubscriber with 3, where the detail bridge uses 2.
     */
    @JavascriptInterface
    public final void clap(long whisperId, int flag) {
        if (activity == null) {
            return;
        }

        UserWhisperFragment userWhisperFragment = this.presenter;
        if (userWhisperFragment.host == null || userWhisperFragment.binding == null || whisperId <= 0) {
            return;
        }

        ForumApi forumApi = new ForumApi(userWhisperFragment.host, 1);
        ResultSubscriber clapResultSubscriber = new ResultSubscriber(userWhisperFragment, whisperId, 3);
        forumApi.updateClap(whisperId, flag, clapResultSubscriber);
        this.presenter.setRefreshing(true);
    }

    @JavascriptInterface
    public final void comment(long whisperId) {
        if (activity == null) {
            return;
        }
        UserWhisperFragment userWhisperFragment = this.presenter;
        if (userWhisperFragment.host == null || whisperId <= 0) {
            return;
        }
        // Ignore taps that follow the previous one within 500 ms
        long now = System.currentTimeMillis();
        // lastLoadTime is also written by whisperdetail, so a comment tap within 500 ms of opening
        // a detail is dropped too. For taps at 1000, 1300 and 1600 ms, the first opens and stores
        // 1000, the second is 300 ms later and returns, and the third is 600 ms later and opens.
        if (now - userWhisperFragment.lastLoadTime < 500) {
            return;
        }
        // Written only when a tap passes the guard, so a burst of ignored taps does not push the
        // window forward.
        userWhisperFragment.lastLoadTime = now;
        Intent intent = new Intent(userWhisperFragment.host, UserWhisperDetailActivity.class);
        intent.putExtra("whisper_id", whisperId);
        // The is_comment extra sets this launch apart from a plain whisperdetail launch, which
        // sends user_id instead.
        intent.putExtra("is_comment", true);
        Activity fragmentActivity = this.presenter.host;
        if (fragmentActivity != null) {
            fragmentActivity.startActivity(intent);
        }
    }

    /**
     * whisperId must be positive, but user_id is forwarded as given with no range check.
     */
    @JavascriptInterface
    public final void whisperdetail(long whisperId, long user_id) {
        if (activity == null) {
            return;
        }

        UserWhisperFragment userWhisperFragment = this.presenter;
        if (userWhisperFragment.host == null || whisperId <= 0) {
            return;
        }
        // Ignore taps that follow the previous one within 500 ms
        long now = System.currentTimeMillis();
        if (now - userWhisperFragment.lastLoadTime < 500) {
            return;
        }
        userWhisperFragment.lastLoadTime = now;
        Intent intent = new Intent(userWhisperFragment.host, UserWhisperDetailActivity.class);
        intent.putExtra("whisper_id", whisperId);
        intent.putExtra("user_id", user_id);
        Activity fragmentActivity = this.presenter.host;
        if (fragmentActivity != null) {
            fragmentActivity.startActivity(intent);
        }
    }

    @JavascriptInterface
    public final void userinfo(long userId) {
        if (activity == null) {
            return;
        }

        UserWhisperFragment userWhisperFragment = this.presenter;
        // Ids of zero or less are ignored; otherwise the user's list opens with the id in the
        // user_id extra.
        if (userWhisperFragment.host == null || userId <= 0) {
            return;
        }
        Intent intent = new Intent(userWhisperFragment.host, UserWhisperListActivity.class);
        intent.putExtra("user_id", userId);

        Activity fragmentActivity = this.presenter.host;
        if (fragmentActivity != null) {
            fragmentActivity.startActivity(intent);
        }
    }

    /**
     * imglink must be non-empty and becomes initial_url. When imglinks is null or empty, the
     * viewer gets one photo made from imglink; otherwise it gets one photo per entry, in order,
     * each using its link as both original and medium. For imglink "x" with imglinks empty, the
     * list holds just "x".
     */
    @JavascriptInterface
    public final void photos(String imglink, String[] imglinks) {
        if (activity == null) {
            return;
        }

        UserWhisperFragment userWhisperFragment = this.presenter;
        if (userWhisperFragment.host == null || TextUtils.isEmpty(imglink)) {
            return;
        }

        ArrayList<NewPhoto> photos = new ArrayList<>();
        if (imglinks == null || imglinks.length == 0) {
            NewPhoto photo = new NewPhoto();
            photo.setOriginal(imglink);
            photo.setMedium(imglink);
            photos.add(photo);
        } else {

            for (String link : imglinks) {
                NewPhoto photo2 = new NewPhoto();
                photo2.setOriginal(link);
                photo2.setMedium(link);
                photos.add(photo2);
            }
        }

        Intent intent = new Intent(userWhisperFragment.host, UnifiedPhotoActivity.class);
        intent.putParcelableArrayListExtra("photos", photos);
        intent.putExtra("initial_url", imglink);
        Activity fragmentActivity = this.presenter.host;
        if (fragmentActivity != null) {
            fragmentActivity.startActivity(intent);
        }
    }
}
