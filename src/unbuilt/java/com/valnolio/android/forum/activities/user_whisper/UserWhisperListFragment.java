/*
 * Shows a list of whispers in a WebView and turns actions taken in that page into native screens,
 * dialogs and network calls. onCreate reads the feed flag and user id from the arguments.
 * onCreateView then builds the view binding and a UserWhisperListModel, which supplies the page
 * URL that init loads. The fragment passes itself to a UserWhisperListJS object registered on the
 * page, and it implements the UserWhisperListInterfaces callbacks: clap, whisperToolbar, userinfo,
 * comment, whisperDetail and photos. Clap and delete results go back into the already-loaded page
 * by running JavaScript functions after a short delay, so the list is not reloaded. The fields ac
 * and binding are shared by every path; binding becomes null in onDestroyView, and nearly every
 * method and posted task returns early when it is null.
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.luck.picture.lib.thread.PictureThreadUtils;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.photo.UnifiedPhotoActivity;
import com.valnolio.android.forum.activities.user_whisper.event.WhisperEvent;
import com.valnolio.android.forum.activities.user_whisper.interfaces.UserWhisperListInterfaces;
import com.valnolio.android.forum.activities.user_whisper.javascript.UserWhisperListJS;
import com.valnolio.android.forum.activities.user_whisper.model.UserWhisperListModel;
import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;
import com.valnolio.android.forum.applink.AppLinkTools;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.bean.PostWhisper;
import com.valnolio.android.forum.bean.WhisperDetail;
import com.valnolio.android.forum.bean.WhisperDetailItem;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.UserWhisperFragmentBinding;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserWhisperListFragment extends ForumControlFragment implements UserWhisperListInterfaces, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and nulled in onDestroyView. A null value means the view is gone, and
     * delayed tasks check it before touching the WebView.
     */
    private UserWhisperFragmentBinding binding = null;
    /**
     * Host activity captured in onCreateView. Used as the Context for intents, dialogs, toasts and
     * API calls.
     */
    private Activity ac = null;
    /**
     * Built from isFeed and userId in onCreateView. It provides the URL that init loads.
     */
    private UserWhisperListModel model = null;

    // param
    private boolean isFeed = false;
    /**
     * Both parameters come from the fragment arguments in onCreate. They stay at false and 0 when
     * no arguments were set.
     */
    private long userId = 0;

    /**
     * Stores the two values under "is_feed" and "user_id", the same keys onCreate reads back.
     * Passing them as arguments rather than through a constructor lets the framework restore them
     * when it recreates the fragment.
     */
    public static UserWhisperListFragment newInstance(boolean isFeed, long userId) {
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("is_feed", isFeed);
        mBundle.putLong("user_id", userId);
        UserWhisperListFragment mFragmentProfile = new UserWhisperListFragment();
        mFragmentProfile.setArguments(mBundle);
        return mFragmentProfile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, or with a missing key, the defaults false and 0 are used.
        Bundle mArgs = getArguments();
        if (mArgs != null) {
            isFeed = mArgs.getBoolean("is_feed", false);
            userId = mArgs.getLong("user_id", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        // The binding is inflated without the container, so the returned root is not attached
        // here.
        binding = UserWhisperFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();
        // The model needs isFeed and userId, so onCreate must already have read the arguments
        // before this runs.
        model = new UserWhisperListModel(ac, isFeed, userId);
        // A pull-to-refresh gesture calls onRefresh on this fragment.
        binding.swipe.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (ac != null && binding != null) {
            // The WebView is paused and resumed together with the fragment, but only while
            // Mobile01UiTools reports it valid.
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
            if (Mobile01UiTools.isWebViewValid(binding.container)) {
                // The WebView is destroyed before binding is cleared. After that, any delayed
                // JavaScript task sees a null binding and does nothing.
                binding.container.destroy();
            }
            binding = null;
        }
    }

    @Override
    public void onRefresh() {
        if (ac != null && binding != null) {
            // The swipe indicator is turned off at once; init then reloads the page without
            // waiting for it to finish.
            Mobile01UiTools.updateSwipe(binding.swipe, false);
            init();
        }
    }

    @Subscribe
    public void onEvent(WhisperEvent event) {
        if (ac == null || event == null) return;
        int type = event.getType();
        // 6600: whisper deleted, 6601: reload list
        if (type == 6600) {
            // Only positive ids are forwarded. deleteUserWhisper then removes that entry from the
            // page already shown.
            if (event.getId() > 0) deleteUserWhisper(event.getId());
        } else if (type == 6601) {
            init();
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // loadDataAPI from ForumControlFragment is one of the three entry points to init. The
        // other two are a swipe refresh and a reload event.
        init();
    }

    //region ================ UserWhisperListInterfaces ================
    @Override
    public void clap(long id, int count) {
        // Clapping needs a live view and a positive id. PostClap keeps the id so a successful
        // response can refresh that one whisper.
        if (ac == null || binding == null) return;
        if (id > 0) {
            new ForumPostAPIV6(ac).postWhisperUpdateClap(id, count, new PostClap(id));
            // The progress bar shown here is hidden again in PostClap.onComplete.
            showProgress(true);
        }
    }

    @Override
    public void whisperToolbar(long id, int count) {
        if (ac == null || binding == null) return;
        if (id > 0) {
            // A positive count fetches the full whisper and shows the edit, delete and share menu.
            // A count of 0 or less only offers sharing; for example, count 0 opens showShareDialog
            // without any network call.
            if (count > 0) {
                new ForumGetAPIV6(ac).getWhisperWhisper(id, new LoadWhisper());
                showProgress(true);
            } else {
                showShareDialog(id);
            }
        }
    }

    @Override
    public void userinfo(long userId) {
        // Opens a separate list screen for the tapped user, keyed by "user_id".
        if (ac == null || userId <= 0) return;
        Intent mIntent = new Intent(ac, UserWhisperListActivity.class);
        mIntent.putExtra("user_id", userId);
        ac.startActivity(mIntent);
    }

    @Override
    public void comment(long id) {
        if (ac == null || id <= 0) return;
        Intent mIntent = new Intent(ac, UserWhisperDetailActivity.class);
        mIntent.putExtra("whisper_id", id);
        // The "is_comment" flag tells this path apart from whisperDetail, which opens the same
        // activity but passes the author's user_id instead.
        mIntent.putExtra("is_comment", true);
        ac.startActivity(mIntent);
    }

    @Override
    public void whisperDetail(long id, long userId) {
        if (ac == null || id <= 0) return;
        Intent mIntent = new Intent(ac, UserWhisperDetailActivity.class);
        mIntent.putExtra("whisper_id", id);
        mIntent.putExtra("user_id", userId);
        ac.startActivity(mIntent);
    }

    @Override
    public void photos(String id, String[] urls) {
        if (ac == null || TextUtils.isEmpty(id)) return;
        ArrayList<NewPhoto> mNewPhotos = new ArrayList<>();
        // With urls null or empty, one photo is built using id as both its original and medium
        // URL. With three urls, three photos are built and id is passed as initial_url.
        if (urls != null && urls.length > 0) {
            for (String url : urls) {
                NewPhoto mNewPhoto = new NewPhoto();
                mNewPhoto.setOriginal(url);
                mNewPhoto.setMedium(url);
                mNewPhotos.add(mNewPhoto);
            }
        } else {
            NewPhoto mNewPhoto = new NewPhoto();
            mNewPhoto.setOriginal(id);
            mNewPhoto.setMedium(id);
            mNewPhotos.add(mNewPhoto);
        }

        Intent mIntent = new Intent(ac, UnifiedPhotoActivity.class);
        mIntent.putParcelableArrayListExtra("photos", mNewPhotos);
        mIntent.putExtra("initial_url", id);
        ac.startActivity(mIntent);
    }
    //endregion UserWhisperListInterfaces

    //region ================ public fun ================
    public void init() {
        // initWebView runs again on every load, so settings, clients and the JavaScript interface
        // are all reapplied before each page load.
        if (ac == null || binding == null || model == null) return;
        initWebView();
        String mUrl = model.getUrl();
        Logger.e(mUrl);
        // Loading stops here when the WebView is not valid or the model returns an empty URL.
        if (!Mobile01UiTools.isWebViewValid(binding.container) || TextUtils.isEmpty(mUrl)) return;

        String mToken = AccountTools.getUnencryptedToken(ac);
        // When there is no token, the page is loaded without headers. Otherwise the token is sent
        // in a "token" request header.
        if (TextUtils.isEmpty(mToken)) {
            binding.container.loadUrl(mUrl);
            return;
        }

        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", mToken);
        binding.container.loadUrl(mUrl, headers);
    }
    //endregion public fun

    //region ================ private fun ================
    private void initWebView() {
        if (ac == null || binding == null) return;

        binding.container.setHorizontalScrollBarEnabled(false);
        binding.container.setVerticalScrollBarEnabled(true);
        // resumeTimers restarts JavaScript timers that an earlier pause may have stopped.
        binding.container.resumeTimers();

        WebSettings mContainerSettings = binding.container.getSettings();
        // Caching is off, so each init fetches the list again.
        mContainerSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mContainerSettings.setLoadsImagesAutomatically(true);
        mContainerSettings.setJavaScriptEnabled(true);
        mContainerSettings.setBlockNetworkImage(false);
        mContainerSettings.setUseWideViewPort(true);
        mContainerSettings.setLoadWithOverviewMode(true);
        mContainerSettings.setDomStorageEnabled(true);
        mContainerSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Text zoom is fixed at 100, so the system font size does not change the page layout.
        mContainerSettings.setTextZoom(100);
        binding.container.setTransitionGroup(true);
        binding.container.setScrollbarFadingEnabled(true);
        binding.container.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The page reaches the bridge object under the name "mobile01js".
        binding.container.addJavascriptInterface(new UserWhisperListJS(ac, this), "mobile01js");
        binding.container.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // When the activity is gone, the default WebChromeClient handling is used.
                if (ac == null) return super.onJsAlert(view, url, message, result);
                // The alert cannot be cancelled, so the only way out is OK. That always calls
                // result.confirm, which lets the page's script continue.
                new AlertDialog.Builder(ac)
                        .setTitle(R.string.app_name)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                        .setCancelable(false)
                        .create()
                        .show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                if (ac == null) return super.onJsConfirm(view, url, message, result);
                // Every way out resolves the result exactly once: OK confirms, while the Cancel
                // button and a back press both cancel, so JavaScript confirm returns false.
                new AlertDialog.Builder(ac)
                        .setTitle(R.string.app_name)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> result.confirm())
                        .setNegativeButton(android.R.string.cancel, (dialog, which) -> result.cancel())
                        .setOnCancelListener(dialog -> result.cancel())
                        .create()
                        .show();
                return true;
            }
        });

        binding.container.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, WebResourceRequest request) {
                // Every navigation is passed to AppLinkTools, and true is returned even on an
                // exception. The WebView therefore never navigates away from the list itself.
                try {
                    Uri url = request.getUrl();
                    AppLinkTools mAppLinkTools = new AppLinkTools(ac);
                    mAppLinkTools.openUrl(url.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

        });

    }

    /**
     * Needs a logged-in account and a positive id. For id 42 it runs "(function(){
     * delete_userwhisper(42);})();" after 100 ms, but only if the view still exists then.
     */
    public void deleteUserWhisper(long id) {
        if (ac == null || binding == null) return;
        if (!AccountTools.isLogin(ac) || id <= 0) return;
        new Handler().postDelayed(() -> {
            if (binding == null) return;
            String mJS = "(function(){ delete_userwhisper(" + id + ");})();";
            Mobile01UiTools.runJavaScript(binding.container, mJS);
        }, 100);
    }

    /**
     * Posted to the UI thread because network callbacks also call it. binding is checked again
     * inside because the view may be destroyed before the task runs.
     */
    private void showProgress(boolean isShow) {
        if (ac == null || binding == null) return;
        PictureThreadUtils.runOnUiThread(() -> {
            if (ac == null || binding == null) return;
            int mVisibility = isShow ? View.VISIBLE : View.GONE;
            binding.progress.setVisibility(mVisibility);
        });
    }

    //endregion private fun

    //region ================ other ================
    private class PostClap extends UtilDoUI {

        /**
         * The id of the whisper that was clapped, used after success to update its clap display in
         * the page.
         */
        private final long id;

        public PostClap(long id) {
            this.id = id;
        }

        @Override
        public void onNext(DefaultMetaBean b) {
            if (ac == null) return;
            int mCode = RetrofitToolsV6.getCheckCode(b);
            // Both 200 and 201 count as success. Any other code shows the server's message, or a
            // generic load-failed string when that message is empty.
            if (mCode == 200 || mCode == 201) {
                updateWhisper(id);
            } else {
                String msg = RetrofitToolsV6.getErrorMessage(b);
                if (TextUtils.isEmpty(msg))
                    msg = ac.getString(R.string.message_load_failed);
                Toast.makeText(ac, msg, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // The progress bar is hidden when the request completes.
            showProgress(false);
        }

        /**
         * Needs a logged-in account and a positive id. For id 42 it builds "(function(){
         * update_clap(42);})();" and runs it on the WebView 100 ms later.
         */
        public void updateWhisper(long id) {
            if (ac == null || binding == null) return;
            if (!AccountTools.isLogin(ac) || id <= 0) return;
            new Handler().postDelayed(() -> {
                if (binding == null) return;
                StringBuffer mFunction = new StringBuffer("(function(){ update_clap(");
                mFunction.append(id).append(");})();");
                Logger.e(mFunction.toString());
                Mobile01UiTools.runJavaScript(binding.container, mFunction.toString());
            }, 100);
        }

    }

    /**
     * Handles the fetch that whisperToolbar starts for a whisper with a positive count. On success
     * it opens an action menu for that whisper.
     */
    private class LoadWhisper extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean b) {
            super.onNext(b);
            int mCode = RetrofitToolsV6.getCheckCode(b);
            // Only code 200 is accepted here, unlike the 200 or 201 accepted for claps, and the
            // response must also be a WhisperDetail.
            if (mCode == 200 && b instanceof WhisperDetail) {
                WhisperDetail mPostWhisper = (WhisperDetail) b;
                showEditDialog(mPostWhisper.getResponse());
            } else {
                String msg = RetrofitToolsV6.getErrorMessage(b);
                if (TextUtils.isEmpty(msg)) msg = ac.getString(R.string.message_load_failed);
                Toast.makeText(ac, msg, Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onComplete() {
            super.onComplete();
            showProgress(false);
        }

        private void showEditDialog(WhisperDetailItem item) {
            if (ac == null || ac.isFinishing() || item == null) return;
            // The menu indices 0, 1 and 2 map to edit, delete and share in the order of this
            // array. Changing one means changing the other.
            CharSequence c[] = new CharSequence[]{ac.getString(R.string.label_edit), ac.getString(R.string.label_delete), ac.getString(R.string.label_share)};
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(ac);
            mBuilder.setTitle(R.string.choose_action);
            mBuilder.setItems(c, (d, index) -> {
                if (ac == null) return;
                if (index == 0) {
                    Intent mIntent = new Intent(ac, UserWhisperEditorActivity.class);
                    // The whole WhisperDetailItem is passed to the editor under "item".
                    mIntent.putExtra("item", item);
                    ac.startActivity(mIntent);
                } else if (index == 1) {
                    // Delete first asks for confirmation. Only OK sends the delete request, and
                    // PostWhisperDoUI handles the result.
                    delete(item.getId());
                } else {
                    share(item.getId());
                }
                if (d != null) d.dismiss();
            });
            mBuilder.setNegativeButton(R.string.cancel, null);
            mBuilder.create().show();
        }

        private void delete(long id) {
            AlertDialog.Builder mBuilder = new AlertDialog.Builder(ac);
            mBuilder.setCancelable(true);
            mBuilder.setTitle(R.string.user_whisper_delete_title);
            mBuilder.setMessage(R.string.user_whisper_delete_message);
            mBuilder.setPositiveButton(getText(android.R.string.ok), (dialog, which) -> {
                if (dialog != null) dialog.dismiss();
                if (ac == null) return;
                new ForumPostAPIV6(ac).postWhisperDeleteUserWhisper(id, new PostWhisperDoUI());
            });
            mBuilder.setNegativeButton(getText(android.R.string.cancel), (dialog, which) -> dialog.dismiss());
            mBuilder.create().show();
        }

    }

    private class PostWhisperDoUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean b) {
            super.onNext(b);
            // Stops here when Mobile01UiTools.toastError returns false for this response.
            if (!Mobile01UiTools.toastError(ac, b)) return;
            int mCode = RetrofitToolsV6.getCheckCode(b);
            String mMessage = RetrofitToolsV6.getErrorMessage(b);
            if ((mCode == 200 || mCode == 201) && b instanceof PostWhisper) {
                PostWhisper item = (PostWhisper) b;
                Toast.makeText(ac, R.string.user_whisper_delete_finish, Toast.LENGTH_LONG).show();
                // On success it posts a WhisperEvent of type 6600 carrying the id from the
                // response, not the requested one. onEvent then removes that entry from the page.
                WhisperEvent mWhisperEvent = new WhisperEvent(6600, item.getId());
                EventBus.getDefault().post(mWhisperEvent);
            } else {
                // A failure with an empty message shows no toast at all.
                if (!TextUtils.isEmpty(mMessage)) {
                    Toast.makeText(ac, mMessage, Toast.LENGTH_LONG).show();
                }
            }
        }

    }
    //endregion other

    //region ================ share / for webview ================
    private void share(long id) {
        // Shares a plain-text link to the whisper's detail page built from id, through the system
        // chooser. Any exception is printed and ignored.
        if (ac == null) return;
        try {
            String mTitle = ac.getString(R.string.share_description);
            String mShareUrl = "https://www.forum.example/userwhisperdetail.php?id=" + id;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, ac.getString(R.string.label_share));
            intent.putExtra(Intent.EXTRA_TEXT, mShareUrl);
            ac.startActivity(Intent.createChooser(intent, mTitle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used when whisperToolbar receives a count of 0 or less. Its single menu entry shares the
     * whisper.
     */
    private void showShareDialog(long id) {
        if (ac == null || ac.isFinishing()) return;
        CharSequence c[] = new CharSequence[]{ac.getString(R.string.label_share)};
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(ac);
        mBuilder.setTitle(R.string.choose_action);
        mBuilder.setItems(c, (d, index) -> share(id));
        mBuilder.setNegativeButton(R.string.cancel, null);
        mBuilder.create().show();
    }
    //endregion share
}
