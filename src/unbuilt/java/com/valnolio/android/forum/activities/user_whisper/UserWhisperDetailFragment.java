/*
 * Shows one whisper's detail page in a WebView and links the page's JavaScript callbacks to native
 * actions. onCreate reads the whisper id and comment flag from the arguments, and onCreateView
 * builds the model that supplies the page URL. init runs from loadDataAPI or pull-to-refresh; it
 * sets up the WebView, registers the JavaScript bridge and loads the URL. Bridge callbacks start
 * requests or activities, and the inner UtilDoUI subclasses handle the replies, toggle the
 * progress view and push changes back into the page. binding is cleared in onDestroyView, so the
 * delayed tasks and most callbacks check it before touching views.
 */
package com.valnolio.android.forum.activities.user_whisper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.luck.picture.lib.thread.PictureThreadUtils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.photo.UnifiedPhotoActivity;
import com.valnolio.android.forum.activities.user_whisper.event.WhisperEvent;
import com.valnolio.android.forum.activities.user_whisper.interfaces.UserWhisperDetailInterfaces;
import com.valnolio.android.forum.activities.user_whisper.javascript.UserWhisperDetailJS;
import com.valnolio.android.forum.activities.user_whisper.model.UserWhisperDetailModel;
import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;
import com.valnolio.android.forum.applink.AppLinkTools;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.bean.PostWhisper;
import com.valnolio.android.forum.bean.WhisperDetail;
import com.valnolio.android.forum.bean.WhisperDetailItem;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.UserWhisperFragmentBinding;
import com.valnolio.android.forum.event.ShowKeywordEvent;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.ForumGetAPIV6;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;
import com.valnolio.android.forum.tools.authenticator.AccountTools;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the bridge target for UserWhisperDetailJS, which passes the page's calls to clap,
 * whisperToolbar, userinfo, comment and photos. As the SwipeRefreshLayout listener, it reloads the
 * page when the user pulls down.
 */
public class UserWhisperDetailFragment extends ForumControlFragment implements UserWhisperDetailInterfaces, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Host activity, captured in onCreateView. It serves as the Context for requests, dialogs and
     * intents, and each entry point checks it for null.
     */
    private Activity ac;
    private UserWhisperFragmentBinding binding;

    /**
     * Built in onCreateView from whisperId, so init does nothing until the view has been created.
     */
    private UserWhisperDetailModel model = null;

    /**
     * Read from the "whisper_id" argument. It stays 0 when no arguments were set.
     */
    private long whisperId = 0;
    /**
     * When true, the first page load after creation scrolls to the bottom. It is reset to false
     * once the scroll attempts end, so later reloads keep their scroll position.
     */
    private boolean isComment = false;

    public UserWhisperDetailFragment() {
        super();
    }

    /**
     * Stores the id and flag in the arguments Bundle so that onCreate can read them back,
     * including when the system recreates the fragment.
     */
    public static UserWhisperDetailFragment newInstance(long id, boolean isComment) {
        Bundle args = new Bundle();
        args.putLong("whisper_id", id);
        args.putBoolean("is_comment", isComment);

        UserWhisperDetailFragment fragment = new UserWhisperDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();

        // Without arguments, the defaults stay: id 0 and no auto-scroll.
        if (bundle != null) {
            this.whisperId = bundle.getLong("whisper_id", 0);
            this.isComment = bundle.getBoolean("is_comment", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = UserWhisperFragmentBinding.inflate(getLayoutInflater());

        ac = getActivity();

        // The model gets the activity and id here, so a refresh reuses the same model and URL.
        model = new UserWhisperDetailModel(ac, whisperId);
        binding.swipe.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses the WebView along with the fragment, but only if the container is still valid.
        if (ac != null && binding != null) {
            if (Mobile01UiTools.isWebViewValid(binding.container)) {
                binding.container.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac);

        if (ac != null && binding != null) {
            if (Mobile01UiTools.isWebViewValid(binding.container)) {
                binding.container.onResume();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (ac != null && binding != null) {
            // The WebView is destroyed only while it is still valid. binding is then nulled so
            // that delayed tasks and callbacks see the view is gone.
            if (Mobile01UiTools.isWebViewValid(binding.container)) {
                binding.container.destroy();
            }

            binding = null;
        }
    }

    @Override
    public void onRefresh() {
        if (ac != null && binding != null) {
            // Stops the refresh spinner right away. The page itself reloads through init, and it
            // has no indicator of its own here.
            Mobile01UiTools.updateSwipe(binding.swipe, false);

            init();
        }
    }

    /**
     * The base class triggers this load. The first page load comes through this path.
     */
    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();

        init();
    }

    @Override
    public void clap(long id, int page) {
        Logger.w("UserWhisperDetailJS clap\nwhisperId:" + id + " page:" + page);

        // Only positive ids are sent. PostClap keeps the id so that a successful reply can update
        // that whisper's clap count in the page.
        if (ac != null && binding != null && id > 0) {
            new ForumPostAPIV6(ac).postWhisperUpdateClap(id, page, new PostClap(id));

            // The spinner is hidden again in PostClap.onComplete.
            showProgress(true);
        }
    }

    @Override
    public void whisperToolbar(long id, int edit) {
        Logger.w("UserWhisperDetailJS whisperToolbar\nwhisperId:" + id + " editWhisper:" + edit);

        if (ac != null && binding != null && id > 0) {
            // A positive edit value fetches the whisper first, and LoadWhisper then offers edit,
            // delete and share. Any other value shows a dialog with sharing only.
            if (edit > 0) {
                new ForumGetAPIV6(ac).getWhisperWhisper(id, new LoadWhisper());

                showProgress(true);
            } else {
                showShareDialog(id);
            }
        }
    }

    @Override
    public void userinfo(long uid) {
        // Opens the whisper list for the given user id. Zero or negative ids are ignored.
        if (ac != null && uid > 0) {
            Intent intent = new Intent(ac, UserWhisperListActivity.class);
            intent.putExtra("user_id", uid);
            ac.startActivity(intent);
        }
    }

    @Override
    public void comment(long id) {
        Logger.w("UserWhisperDetailJS comment\nwhisperId:" + id);
        // show the keyword input for commenting
        EventBus.getDefault().post(new ShowKeywordEvent());
    }

    @Override
    public void photos(String photoUrl, String[] photosLink) {
        // Does nothing when the tapped URL is empty.
        if (ac != null && !TextUtils.isEmpty(photoUrl)) {
            ArrayList<NewPhoto> photos = new ArrayList<>();
            // The viewer gets the full gallery when the page sends one, with each link used as
            // both the original and the medium size. For example, links [a, b, c] with a tapped b
            // give three photos opening at b. With no links, the list holds only the tapped URL.
            if (photosLink != null && photosLink.length > 0) {
                for (String image : photosLink) {
                    NewPhoto photo = new NewPhoto();
                    photo.setOriginal(image);
                    photo.setMedium(image);

                    photos.add(photo);
                }
            } else {
                NewPhoto photo = new NewPhoto();
                photo.setOriginal(photoUrl);
                photo.setMedium(photoUrl);

                photos.add(photo);
            }

            Intent intent = new Intent(ac, UnifiedPhotoActivity.class);
            intent.putParcelableArrayListExtra("photos", photos);
            // The viewer receives the tapped URL so it can start at that photo.
            intent.putExtra("initial_url", photoUrl);
            ac.startActivity(intent);
        }
    }

    /**
     * Reconfigures the WebView and reloads it from the model's URL. Both pull-to-refresh and
     * loadDataAPI end up here.
     */
    public void init() {
        if (ac != null && binding != null && model != null) {

            // Settings, clients and the bridge are applied again on each call, before loadUrl, so
            // they are already in place when the page starts running.
            initWebView();

            String url = model.getUrl();
            Logger.e(url);

            if (Mobile01UiTools.isWebViewValid(binding.container) && !TextUtils.isEmpty(url)) {
                // If a token is available, it is sent as a "token" request header on the page
                // request. Otherwise the URL loads without extra headers.
                String unencryptedToken = AccountTools.getUnencryptedToken(ac);
                if (!TextUtils.isEmpty(unencryptedToken)) {
                    Map<String, String> extra_headers = new HashMap<>();
                    extra_headers.put("token", unencryptedToken);
                    binding.container.loadUrl(url, extra_headers);
                } else {
                    binding.container.loadUrl(url);
                }
            }
        }

    }

    private void initWebView() {
        if (ac != null && binding != null) {
            binding.container.setHorizontalScrollBarEnabled(false);
            binding.container.setVerticalScrollBarEnabled(true);
            // Resumes the WebView's JavaScript timers before loading, since they may have been
            // paused.
            binding.container.resumeTimers();

            WebSettings settings = binding.container.getSettings();

            // Disables the cache, so each refresh fetches the page again instead of showing a
            // stale copy.
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

            settings.setLoadsImagesAutomatically(true);
            settings.setJavaScriptEnabled(true);
            settings.setBlockNetworkImage(false);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDomStorageEnabled(true);
            // Compatibility mode lets an HTTPS page load some HTTP subresources instead of
            // blocking all of them.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            // Fixes text scaling at 100 percent so that the system font size does not reflow the
            // page.
            settings.setTextZoom(100);

            binding.container.setTransitionGroup(true);
            binding.container.setScrollbarFadingEnabled(true);
            binding.container.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

            // The page calls the UserWhisperDetailJS methods through the global name mobile01js,
            // so this name must match what the page script uses.
            binding.container.addJavascriptInterface(new UserWhisperDetailJS(ac, this), "mobile01js");

            binding.container.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                    if (ac == null) {
                        return super.onJsAlert(view, url, message, result);
                    }

                    // Replaces the WebView's default alert with an app-titled dialog. It cannot be
                    // cancelled, so the page's alert() call is always released by
                    // result.confirm().
                    new AlertDialog.Builder(ac).setTitle(R.string.app_name).setMessage(message)
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                            .setCancelable(false).create().show();

                    return true;
                }

                @Override
                public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                    if (ac == null) {
                        return super.onJsConfirm(view, url, message, result);
                    }

                    // Each way out of the dialog ends the JsResult: OK confirms, while Cancel or
                    // dismissing with back cancels. This way the page's confirm() never waits
                    // forever.
                    new AlertDialog.Builder(ac).setTitle(R.string.app_name).setMessage(message)
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                            .setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel())
                            .setOnCancelListener(dialog -> result.cancel()).create().show();

                    return true;
                }

            });

            binding.container.setWebViewClient(new WebViewClient() {
                // The limit and counter live inside this client instance. onPageFinished resets
                // the counter on each load.
                private final int MAX_SCROLL_ATTEMPTS = 5;
                private int scrollAttempts = 0;

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    try {
                        Uri uri = request.getUrl();
                        new AppLinkTools(ac).openUrl(uri.toString());
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return true;
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // The bottom scroll happens only while isComment is set and the view still
                    // exists.
                    if (isComment && binding != null) {
                        scrollAttempts = 0;
                        attemptScrollToBottom();
                    }
                }

                // repeatedly scrolls to the bottom, since the page height may still grow after loading
                private void attemptScrollToBottom() {
                    // Stops once the view is gone or after five scrolls, and clears isComment so
                    // no later load starts another sequence.
                    if (binding == null || !Mobile01UiTools.isWebViewValid(binding.container) || scrollAttempts >= MAX_SCROLL_ATTEMPTS) {
                        isComment = false;
                        return;
                    }

                    // Each attempt runs 500 ms after scheduling and schedules the next only after
                    // it has run. Five attempts therefore reach about 2.5 seconds after the page
                    // finishes.
                    binding.container.postDelayed(() -> {
                        if (binding == null || !Mobile01UiTools.isWebViewValid(binding.container)) {
                            isComment = false;
                            return;
                        }

                        binding.container.evaluateJavascript("window.scrollTo(0, document.body.scrollHeight);", null);

                        scrollAttempts++;
                        // Counter example: after the fifth scroll, scrollAttempts is 5, so no
                        // further attempt is posted and isComment is cleared.
                        if (scrollAttempts < MAX_SCROLL_ATTEMPTS) {
                            attemptScrollToBottom();
                        } else {
                            isComment = false;
                        }
                    }, 500);
                }
            });
        }
    }

    /**
     * Runs only for a logged-in user and still existing view. After 100 ms it scrolls the
     * .comment_btn element to the centre, then calls the page's updateCommentItem with the comment
     * id and the current user id. For example, id 42 and user 7 produce updateCommentItem(42,7).
     */
    public void updateComment(long id) {
        if (ac != null && binding != null && AccountTools.isLogin(ac)) {
            new Handler().postDelayed(() -> {
                if (binding == null) {
                    return;
                }
                String js =
                        "(function(){ document.querySelector('.comment_btn').scrollIntoView({  " +
                                "behavior: 'smooth', block: 'center' " +
                                "}); " +
                                "updateCommentItem(" + id + ","
                                + AccountTools.getUserId(ac)
                                + ");})();";

                Mobile01UiTools.runJavaScript(binding.container, js);

                // Hides the progress view, even though this method never shows it itself.
                showProgress(false);
            }, 100);
        }
    }

    /**
     * Moves the visibility change onto the UI thread, so callers on other threads can use it.
     * binding is checked again inside, since it may be cleared before the posted task runs.
     */
    public void showProgress(boolean show) {
        if (ac != null && binding != null) {
            PictureThreadUtils.runOnUiThread(() -> {
                if (ac == null || binding == null) {
                    return;
                }

                int visibility = show ? View.VISIBLE : View.GONE;
                binding.progress.setVisibility(visibility);
            });
        }
    }

    private void share(long id) {
        if (ac == null) return;

        try {
            String title = ac.getString(R.string.share_description);
            // The shared link is built from the whisper id alone. For example, id 42 gives
            // ...userwhisperdetail.php?id=42.
            String url = "https://www.forum.example/userwhisperdetail.php?id=" + id;

            Intent share_intent = new Intent(Intent.ACTION_SEND);
            share_intent.setType("text/plain");
            share_intent.putExtra(Intent.EXTRA_SUBJECT, ac.getString(R.string.label_share));
            share_intent.putExtra(Intent.EXTRA_TEXT, url);

            // Errors from building or launching the chooser are caught, so a failed share never
            // crashes the fragment.
            ac.startActivity(Intent.createChooser(share_intent, title));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showShareDialog(long id) {
        // Skips the dialog while the activity is finishing, since showing it then could fail.
        if (ac != null && !ac.isFinishing()) {
            CharSequence[] items = {ac.getString(R.string.label_share)};

            AlertDialog.Builder builder = new AlertDialog.Builder(ac);
            builder.setTitle(R.string.choose_action);
            builder.setItems(items, (dialog, item) -> share(id));

            builder.setNegativeButton(R.string.cancel, null);

            builder.create().show();
        }
    }

    /**
     * Handles the reply to a clap request for the stored whisper id.
     */
    private class PostClap extends UtilDoUI {

        private final long id;

        public PostClap(long id) {
            this.id = id;
        }

        @Override
        public void onNext(@NonNull DefaultMetaBean jsonObject) {
            if (ac == null) {
                return;
            }

            int checkCode = RetrofitToolsV6.getCheckCode(jsonObject);
            // Both 200 and 201 count as success and trigger the in-page update. Any other code
            // shows the server message, or a generic load-failed text when that message is empty.
            if (checkCode == 200 || checkCode == 201) {
                updateWhisper(id);
            } else {
                String message = RetrofitToolsV6.getErrorMessage(jsonObject);

                if (TextUtils.isEmpty(message)) {
                    message = ac.getString(R.string.message_load_failed);
                }

                Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // Hides the spinner that clap showed.
            showProgress(false);
        }

        public void updateWhisper(long id) {
            // Runs only for a logged-in user with a positive id. The script calls the page's
            // update_clap, so id 42 yields (function(){ update_clap(42);})(); after a 100 ms
            // delay.
            if (ac != null && binding != null && AccountTools.isLogin(ac)) {
                if (id > 0) {
                    new Handler().postDelayed(() -> {
                        if (binding == null) {
                            return;
                        }
                        StringBuffer sb = new StringBuffer("(function(){ update_clap(");
                        sb.append(id);
                        sb.append(");})();");

                        Logger.e(sb.toString());

                        Mobile01UiTools.runJavaScript(binding.container, sb.toString());
                    }, 100);
                }
            }
        }
    }

    /**
     * Handles the whisper fetch that whisperToolbar starts for an editable whisper.
     */
    private class LoadWhisper extends UtilDoUI {

        @Override
        public void onNext(@NonNull DefaultMetaBean jsonObject) {
            super.onNext(jsonObject);

            int checkCode = RetrofitToolsV6.getCheckCode(jsonObject);
            // Only code 200 with a WhisperDetail payload opens the action dialog. Anything else
            // shows the server message or a generic failure text.
            if (checkCode == 200 && jsonObject instanceof WhisperDetail) {
                WhisperDetail detail = (WhisperDetail) jsonObject;
                showEditDialog(detail.getResponse());
            } else {
                String message = RetrofitToolsV6.getErrorMessage(jsonObject);

                if (TextUtils.isEmpty(message)) {
                    message = ac.getString(R.string.message_load_failed);
                }

                Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            showProgress(false);
        }

        /**
         * The items map to the dialog index in a fixed order: 0 opens the editor with the item, 1
         * asks before deleting, and any other index shares. Reordering the array therefore changes
         * which action each item triggers.
         */
        private void showEditDialog(WhisperDetailItem item) {
            if (ac != null && !ac.isFinishing() && item != null) {
                CharSequence[] items = {ac.getString(R.string.label_edit),
                        ac.getString(R.string.label_delete),
                        ac.getString(R.string.label_share)};

                AlertDialog.Builder builder = new AlertDialog.Builder(ac);
                builder.setTitle(R.string.choose_action);
                builder.setItems(items, (dialog, which) -> {
                    if (ac == null) {
                        return;
                    }

                    if (which == 0) {
                        Intent intent = new Intent(ac, UserWhisperEditorActivity.class);
                        intent.putExtra("item", item);
                        ac.startActivity(intent);
                    } else if (which == 1) {
                        delete(item.getId());
                    } else {
                        share(item.getId());
                    }

                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton(R.string.cancel, null);

                builder.create().show();
            }
        }

        /**
         * Asks for confirmation first. The delete request is sent only after OK, and
         * PostWhisperDoUI handles the reply.
         */
        private void delete(long id) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ac);

            builder.setCancelable(true);
            builder.setTitle(R.string.user_whisper_delete_title);
            builder.setMessage(R.string.user_whisper_delete_message);

            builder.setPositiveButton(getText(android.R.string.ok), (dialog, which) -> {
                if (dialog != null) {
                    dialog.dismiss();
                }

                if (ac == null) return;

                new ForumPostAPIV6(ac).postWhisperDeleteUserWhisper(id, new PostWhisperDoUI());
            });

            builder.setNegativeButton(getText(android.R.string.cancel), (dialog, which) -> dialog.dismiss());

            builder.create().show();
        }
    }

    /**
     * Handles the reply to the delete request.
     */
    private class PostWhisperDoUI extends UtilDoUI {

        @Override
        public void onNext(@NonNull DefaultMetaBean jsonObject) {
            super.onNext(jsonObject);

            // The rest runs only when Mobile01UiTools.toastError returns true for this reply.
            if (Mobile01UiTools.toastError(ac, jsonObject)) {
                int checkCode = RetrofitToolsV6.getCheckCode(jsonObject);
                String message = RetrofitToolsV6.getErrorMessage(jsonObject);

                // On 200 or 201 with a PostWhisper payload, it confirms the deletion and posts a
                // WhisperEvent with the returned id for EventBus subscribers. It then finishes the
                // host activity, since the whisper shown is gone.
                if ((checkCode == 200 || checkCode == 201) && jsonObject instanceof PostWhisper) {
                    PostWhisper response = (PostWhisper) jsonObject;
                    Toast.makeText(ac, R.string.user_whisper_delete_finish, Toast.LENGTH_LONG).show();
                    WhisperEvent event = new WhisperEvent(6600, response.getId());
                    EventBus.getDefault().post(event);
                    ac.finish();
                } else {
                    // A failed reply shows its server message only when that message is non-empty.
                    if (message != null && !TextUtils.isEmpty(message)) {
                        Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
    }

}
