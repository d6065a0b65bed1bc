/*
 * Sets up the note editor's WebView on top of the base HtmlEditorTools setup. It exposes a
 * NoteEditorJS bridge to page scripts as "mobile01js". Links on the same origin as the current
 * page stay in the WebView, and all other links go to an ACTION_VIEW intent. When a page finishes
 * loading, the model's content is written into the editor, emoji conversion is scheduled, and the
 * container is focused. The model given to the constructor is shared with the JavaScript bridge.
 */
package com.valnolio.android.forum.activities.note_editor.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valnolio.android.forum.activities.note_editor.javascript.NoteEditorJS;
import app.note.model.NoteEditorModel;
import com.valnolio.android.forum.tools.HtmlEditorTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class ContainerTools extends HtmlEditorTools {
    private final NoteEditorModel model;

    /**
     * The model is kept so that onPageFinished can read its content and the bridge can use it.
     */
    public ContainerTools(final NoteEditorModel noteEditorModel) {
        super();

        model = noteEditorModel;
    }

    @Override
    public void initWebView(final Activity ac, final WebView container) {
        // The base setup runs before the null check, so it still runs when the activity or WebView
        // is null; only the wiring below is skipped.
        super.initWebView(ac, container);

        if (ac == null || container == null) {
            return;
        }

        // set web client
        container.addJavascriptInterface(new NoteEditorJS((com.valnolio.android.forum.activities.note_editor.NoteEditorActivity) ac, container, model, (com.valnolio.android.forum.activities.note_editor.NoteEditorActivity) ac), "mobile01js");
        // A plain WebChromeClient is installed so the default chrome behaviour applies to the
        // editor page.
        container.setWebChromeClient(new WebChromeClient());
        container.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                final Uri uri = request.getUrl();

                // same origin as the editor page stays in the editor
                if (isSameOrigin(view.getUrl(), uri)) {
                    // Loading the URL here and returning true replaces the default handling, so
                    // same-origin pages stay in this WebView.
                    view.loadUrl(uri.toString());
                    return true;
                }

                // other pages open outside the editor
                try {
                    // If no app can handle the intent, the exception is printed and the link is
                    // dropped. Returning true in both cases keeps the WebView from loading the
                    // page itself.
                    ac.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Content is written first, so that the delayed emoji pass and the focus both act
                // on the loaded text. A null model or empty content writes an empty string, which
                // leaves the editor blank.
                if (ac == null || view == null) {
                    return;
                }

                // get content
                final String content = !(model != null && !TextUtils.isEmpty(model.content))
                        ? ""
                        : model.content;

                // overwrite content
                overwriteWithHtml(content, container);

                // update emoji
                updateEmoji(ac, container);

                // focus
                focusContainer(ac, container);
            }
        });
    }

    private static boolean isSameOrigin(final String currentUrl, final Uri target) {
        if (TextUtils.isEmpty(currentUrl) || target == null) {
            return false;
        }

        final Uri current = Uri.parse(currentUrl);
        return TextUtils.equals(current.getScheme(), target.getScheme())
                && TextUtils.equals(current.getHost(), target.getHost())
                && current.getPort() == target.getPort();
    }

    /**
     * Runs convertEmojiTextToImageInPlace in the page 100 ms later. The new Handler binds to the
     * calling thread's looper, so callers must be on a thread that has one, such as the main
     * thread.
     */
    public void updateEmoji(final Activity ac, final WebView container) {
        if (ac == null || container == null) {
            return;
        }

        // get handler
        final Handler handler = new Handler();
        handler.postDelayed(() -> {
            // run javascript
            final String javascript = "(function(){ convertEmojiTextToImageInPlace();})();";
            Mobile01UiTools.runThreadJavaScript(container, javascript);
        }, 100);
    }
}
