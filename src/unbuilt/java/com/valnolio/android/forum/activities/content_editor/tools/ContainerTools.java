/*
 * Sets up the editor WebView and fills it with starting text once the page loads. initWebView adds
 * the JavaScript bridge and a client whose onPageFinished writes initContent's result into the
 * page, then converts emoji and focuses the editor. initContent builds that text from the model.
 * In reply mode, quote-all text takes precedence; otherwise the existing content is cleaned and,
 * for replies, quoted. Id-based tag markers are rewritten to usernames, and tagged users may be
 * appended. The model's content is updated as it goes, so the model and the page start from the
 * same text.
 */
package com.valnolio.android.forum.activities.content_editor.tools;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valnolio.android.forum.activities.content_editor.javascript.ContentEditorJS;
import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.HtmlEditorTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class ContainerTools extends HtmlEditorTools {

    private final ContentEditorModel model;

    private final SendTools sendTools;

    public ContainerTools(ContentEditorModel model, SendTools sendTools) {
        this.model = model;
        this.sendTools = sendTools;
    }

    @Override
    public void initWebView(final Activity ac, final WebView container) {
        // The bridge and client are added after the parent's setup, so the client set here
        // replaces any client the parent set.
        super.initWebView(ac, container);

        if (ac != null && container != null) {
            ContentEditorJS js = new ContentEditorJS(ac, container, model, sendTools);
            container.addJavascriptInterface(js, "mobile01js");

            container.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Tapped links open outside this WebView, so the bridge stays limited to the
                    // editor page.
                    try {
                        ac.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                    } catch (ActivityNotFoundException ignored) {
                    }
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (ac != null && view != null) {
                        overwriteWithHtml(initContent(ac), container);
                        // 顯示表情符號
                        updateEmoji(ac, container);
                        focusContainer(ac, container);
                    }
                }
            });
        }
    }

    public void updateEmoji(Activity ac, WebView container) {
        if (ac != null && container != null) {
            // The emoji script runs after a 100 ms delay, through a Handler bound to the calling
            // thread's looper.
            new Handler().postDelayed(() -> Mobile01UiTools.runThreadJavaScript(container, "(function(){ convertEmojiTextToImageInPlace();})();"), 100);
        }
    }

    public String initContent(Activity ac) {
        String result = "";
        if (ac != null && model != null) {
            String content = model.getContent();
            String quoteAll = model.getQuoteAll();
            // Reply mode with quote-all text uses that text in place of the content and does not
            // wrap it in a blockquote; other modes ignore quoteAll.
            if (!TextUtils.isEmpty(quoteAll) && "reply".equals(model.getMode())) {
                // Both <br> and <br/>, with optional whitespace before the closing part, become
                // newlines before trimming; for example, "a<br />b<br>" becomes "a\nb\n" and then
                // "a\nb".
                quoteAll = quoteAll.replaceAll("(<br\\s*>)|(<br\\s*/>)", "\n");
                quoteAll = quoteAll.trim();
                quoteAll = tagIdToUsername(quoteAll);
                model.setContent(quoteAll);
            } else if (!TextUtils.isEmpty(content)) {
                content = content.replaceAll("(<br\\s*>)|(<br\\s*/>)", "\n");
                content = content.trim();
                content = tagIdToUsername(content);
                if ("reply".equals(model.getMode())) {
                    content = "<blockquote>" + content + "</blockquote>";
                }
                model.setContent(content);
            }

            // Each tagged user is appended after the content as "[@name] "; for example, users x
            // and y add "[@x] [@y] ".
            if (model.isTagUserExport()) {
                StringBuilder sb = new StringBuilder();
                ArrayList<User> users = model.getTagUsers();
                for (int i = 0; users != null && i < users.size(); i++) {
                    User u = users.get(i);
                    sb.append("[@").append(u.getUsername()).append("] ");
                }
                content = model.getContent() + sb;
                model.setContent(content);
            }
            return model.getContent();
        }
        return "";
    }

    private String tagIdToUsername(String content) {
        ArrayList<User> tagUsers = null;
        if (model != null) {
            tagUsers = model.getTagUsers();
        }
        if (!TextUtils.isEmpty(content) && !UtilTools.isEmpty(tagUsers)) {
            // Each tagged user's "[@id]" marker is replaced everywhere by "[@username]"; for
            // example, "[@42]" becomes "[@foo]" when user 42 is named foo.
            for (User user : tagUsers) {
                content = content.replace("[@" + user.getId() + "]", "[@" + user.getUsername() + "]");
            }
        }
        return content;
    }
}
