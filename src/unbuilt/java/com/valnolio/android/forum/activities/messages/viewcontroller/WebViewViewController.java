/*
 * Hosts a private-message thread in a WebView and links the page's script to native screens and to
 * a paging API. initWebView sets up the view, registers a Mobile01JS bridge object and installs a
 * client that swaps failed loads for a bundled error page. After each load, the client asks the
 * page to remove duplicate messages and to report its message ids. Page script then calls the
 * bridge: pagemids stores ids in messageIds, nextpage fetches more messages whose LoadUI result is
 * passed back through loadMore, and pmmenu opens an action dialog whose MoreDoUI result deletes,
 * revokes, edits or reports a message. Each script call back into the page is posted with a 100 ms
 * delay.
 */
package com.valnolio.android.forum.activities.messages.viewcontroller;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.member.MemberActivity;
import com.valnolio.android.forum.activities.messages.MessageEditorActivity;
import com.valnolio.android.forum.activities.messages.dialog.MessageMoreDialog;
import com.valnolio.android.forum.activities.messages.tools.MessageWebViewClient;
import com.valnolio.android.forum.activities.photo.UnifiedPhotoActivity;
import com.valnolio.android.forum.bean.DefaultBean;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MessageItem;
import com.valnolio.android.forum.bean.MessagesDetail;
import com.valnolio.android.forum.bean.MessagesView;
import com.valnolio.android.forum.bean.NewPhoto;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.PMGetAPIV6;
import com.valnolio.android.forum.tools.DefaultUI;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class WebViewViewController {
    private final FragmentActivity ac;

    private final WebView content;

    /**
     * Thread location passed both to api.getView for paging and to the action dialog.
     */
    private final String location;

    private final long uid;

    /**
     * Message id of the thread, used only as the paging key in nextpage.
     */
    private final long mid;

    /**
     * Argument text reported by the page through pagemids; it stays null until the page reports,
     * and delDuplicate skips while it is empty.
     */
    private String messageIds = null;

    private final PMGetAPIV6 api;

    public WebViewViewController(FragmentActivity ac, WebView content, String location, long uid, long mid) {
        this.ac = ac;
        this.content = content;
        this.location = location;
        this.uid = uid;
        this.mid = mid;
        api = new PMGetAPIV6(ac);
    }

    public void initWebView() {
        if (ac == null || content == null)
            return;
        final WebSettings ws = content.getSettings();
        ws.setLoadsImagesAutomatically(true);
        ws.setJavaScriptEnabled(true);
        ws.setBlockNetworkImage(false);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        final boolean isNight = KeepParamTools.isNight(ac);
        int colorInt = isNight ? R.color.mockup_black_background4 : R.color.mockup_light_background4;
        content.setBackgroundColor(ContextCompat.getColor(ac, colorInt));
        content.setScrollbarFadingEnabled(true);
        content.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Page script reaches the Mobile01JS methods through this registered name.
        content.addJavascriptInterface(new Mobile01JS(), "mobile01js");
        content.setWebChromeClient(new WebChromeClient());
        content.setWebViewClient(new MessageWebViewClient(ac, content) {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Only the deprecated overload is overridden, and ERROR_UNKNOWN is ignored; any
                // other code replaces the page with the bundled error file that matches night
                // mode.
                if (view != null && ac != null) {
                    if (errorCode != WebViewClient.ERROR_UNKNOWN) {
                        String url = "file:///android_asset/";
                        if (KeepParamTools.isNight(ac))
                            url += "black_error.html";
                        else
                            url += "light_error.html";
                        view.loadUrl(url);
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Both calls post with the same 100 ms delay, so delDuplicate runs first with the
                // ids from the previous pagemids report; on the first load messageIds is still
                // null and nothing is removed.
                delDuplicate();
                pageMids();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels every navigation, so tapped links never leave the thread;
                // taps reach native code only through the bridge.
                return true;
            }
        });
    }

    private void pageMids() {
        new Handler().postDelayed(() -> {
            if (content == null)
                return;
            try {
                String script = " pageMids();";
                Mobile01UiTools.runSingleScript(content, script);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 100);
    }

    /**
     * The id comes from MoreDoUI after the server confirms; ids of 0 or below, which are what an
     * unparseable id becomes, are ignored.
     */
    private void delPM(final long pid) {
        new Handler().postDelayed(() -> {
            if (content == null || pid <= 0)
                return;
            try {
                String script = " delPm(" + pid + ");";
                Mobile01UiTools.runSingleScript(content, script);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 100);
    }

    private void revokePM(final long pid) {
        new Handler().postDelayed(() -> {
            if (content == null || pid <= 0)
                return;
            try {
                String script = " revokePm(" + pid + ");";
                Mobile01UiTools.runSingleScript(content, script);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 100);
    }

    private void delDuplicate() {
        new Handler().postDelayed(() -> {
            if (content == null || TextUtils.isEmpty(messageIds))
                return;
            try {
                // messageIds is inserted as-is as the call's argument text, so it must already be
                // valid script.
                String script = " delDuplicate(" + messageIds + ");";
                Mobile01UiTools.runSingleScript(content, script);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 100);
    }

    /**
     * Called from LoadUI after a successful page fetch; a count of 0 or an empty access id means
     * there is nothing to append.
     */
    private void updateMore(int count, String access) {
        new Handler().postDelayed(() -> {
            if (content == null)
                return;
            if (count <= 0 || TextUtils.isEmpty(access))
                return;
            // The access id goes inside a single-quoted script string, where a raw newline would
            // end the literal; for example count 20 and "ab\ncd" give " loadMore(20,'abcd');".
            String cleanAccess = access.replaceAll("\n", "");
            try {
                String script = " loadMore(" + count + ",'" + cleanAccess + "');";
                Mobile01UiTools.runSingleScript(content, script);
            } catch (Exception e) {
                e.printStackTrace();
            }
            updateHeight();
        }, 100);
    }

    /**
     * Records the content height now, checks again after 1000 ms, and then after 50 ms more
     * scrolls by one pixel.
     */
    private void updateHeight() {
        if (content == null)
            return;
        final int contentHeight = content.getContentHeight();
        new Handler().postDelayed(() -> {
            if (content == null) {
                return;
            }
            final int webViewContentY = content.getScrollY();
            // Skips the nudge only when the height has changed and the user has also scrolled away
            // from the top; if either is false the one-pixel scroll still happens.
            if (contentHeight != content.getContentHeight() && webViewContentY != 0) {
                return;
            }
            new Handler().postDelayed(() -> {
                if (content == null) {
                    return;
                }
                content.scrollBy(0, 1);
            }, 50);
        }, 1000);
    }

    /**
     * Result handler for nextpage: count and access id are read only from a MessagesView, so any
     * other bean gives 0 and null, and updateMore then does nothing.
     */
    private class LoadUI extends DefaultUI {
        @Override
        public void onNext(DefaultBean o) {
            MessagesView bean = o instanceof MessagesView ? (MessagesView) o : null;
            int count = bean != null ? bean.getCount() : 0;
            String access = bean != null ? bean.getAccessId() : null;
            if (RetrofitToolsV6.getCheckCode(o) == 200) {
                RetrofitToolsV6.updateMessageInbox(ac, o);
                updateMore(count, access);
            }
        }
    }

    /**
     * Result handler for the action dialog; message is the parsed id from pmmenu, and getTag names
     * the action that was chosen.
     */
    private class MoreDoUI extends DefaultUI {
        private final long message;

        public MoreDoUI(long message) {
            this.message = message;
        }

        @Override
        public void onNext(DefaultBean o) {
            if (ac == null)
                return;
            // An unrecognised tag still updates the inbox but runs no branch; a failed result
            // shows the server's error, or a generic load-failed text when it has none.
            if (RetrofitToolsV6.getCheckCode(o) == 200 && !TextUtils.isEmpty(getTag())) {
                RetrofitToolsV6.updateMessageInbox(ac, o);
                final String tag = getTag();
                switch (tag) {
                    case "edit":
                        edit(o);
                        break;
                    case "delete":
                        delPM(message);
                        break;
                    case "revoke":
                        revokePM(message);
                        break;
                    case "report":
                        Toast.makeText(ac, R.string.string_report_successfully, Toast.LENGTH_LONG).show();
                        break;
                }
            } else {
                String msg = RetrofitToolsV6.getErrorMessage(o);
                if (TextUtils.isEmpty(msg)) {
                    msg = ac.getString(R.string.message_load_failed);
                }
                Toast.makeText(ac, msg, Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Opens the editor only when the result is a MessagesDetail whose message and author are
         * both present; the reply returns to the activity's onActivityResult under request code
         * 2025.
         */
        private void edit(DefaultMetaBean o) {
            if (ac == null || !(o instanceof MessagesDetail))
                return;
            MessageItem item = ((MessagesDetail) o).getMessage();
            if (item == null || item.getUser() == null)
                return;
            final Intent intent = new Intent(ac, MessageEditorActivity.class);
            intent.putExtra("mode", "edit");
            intent.putExtra("message", item);
            ac.startActivityForResult(intent, 2025);
        }
    }

    /**
     * Methods called from page script; each returns early when the activity or API is null.
     */
    public class Mobile01JS {
        @JavascriptInterface
        public void userinfo(final String uid) {
            // Non-numeric text parses to 0, so it is dropped together with ids of 0 or below.
            final long userId = UtilTools.getLong(uid, 0);
            if (ac == null || api == null || userId <= 0)
                return;
            final Intent userinfo = new Intent(ac, MemberActivity.class);
            userinfo.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            userinfo.putExtra("uid", userId);
            ac.startActivity(userinfo);
        }

        @JavascriptInterface
        public void nextpage(final String access) {
            if (ac == null || api == null)
                return;
            api.getView(location, mid, access, new LoadUI());
        }

        @JavascriptInterface
        public void photos(String url) {
            if (ac == null || api == null || TextUtils.isEmpty(url))
                return;
            // Builds a one-photo list using the same URL as both original and medium, and passes
            // it again as the initial photo to show.
            final ArrayList<NewPhoto> photos = new ArrayList<>();
            NewPhoto photo = new NewPhoto();
            photo.setOriginal(url);
            photo.setMedium(url);
            photos.add(photo);

            final Intent photo_intent = new Intent(ac, UnifiedPhotoActivity.class);
            photo_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            photo_intent.putParcelableArrayListExtra("photos", photos);
            photo_intent.putExtra("initial_url", url);
            ac.startActivity(photo_intent);
        }

        @JavascriptInterface
        public void pagemids(String mids) {
            if (ac == null || api == null)
                return;
            // Keeps the page's id text for the next delDuplicate call, which runs after the next
            // page load finishes.
            messageIds = mids;
        }

        @JavascriptInterface
        public void pmmenu(String from, String message, boolean report, boolean del, boolean revoke, boolean edit, boolean block, boolean unblock) {
            if (ac == null || api == null)
                return;
            // These locals shadow the uid and mid fields; either id becomes 0 when its text does
            // not parse.
            final long uid = UtilTools.getLong(from, 0);
            final long mid = UtilTools.getLong(message, 0);
            MessageMoreDialog dialog = MessageMoreDialog.newInstance(location, uid, mid, report, del, revoke, edit, block, unblock);
            // MoreDoUI receives the clicked message's id, so delete or revoke acts on that message
            // rather than on the thread id.
            dialog.setDoUI(new MoreDoUI(mid));
            Mobile01UiTools.showDialogFragment(ac, dialog, "MessageMoreDialog");
        }
    }

}
