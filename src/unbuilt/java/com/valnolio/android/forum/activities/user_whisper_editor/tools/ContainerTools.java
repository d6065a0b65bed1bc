/*
 * Sets up the editor WebView and loads the stored content into it. After the base setup, it
 * exposes a JavaScript bridge object and installs a WebViewClient. That client keeps same-origin
 * navigations inside the view and hands every other link to an external activity. When a page
 * finishes loading, the model's content is normalized, written back into the model, pushed into
 * the page, and then followed by delayed emoji conversion and focus. initContent both reads and
 * overwrites the EditorModel's content, so each page load re-processes whatever the model
 * currently holds.
 */
package com.valnolio.android.forum.activities.user_whisper_editor.tools;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valnolio.android.forum.activities.user_whisper_editor.javascript.UserWhisperEditorJS;
import com.valnolio.android.forum.activities.user_whisper_editor.model.EditorModel;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.HtmlEditorTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class ContainerTools extends HtmlEditorTools {

    private final EditorModel model;
    private final UserWhisperEditorJS userWhisperEditorJS;

    public ContainerTools(EditorModel model, UserWhisperEditorJS userWhisperEditorJS){

        this.model = model;
        this.userWhisperEditorJS = userWhisperEditorJS;

    }

    @Override
    public void initWebView(Activity ac, WebView container){
        super.initWebView(ac, container);
        // The base setup runs before this guard, so a missing activity, view or bridge skips only
        // the bridge and the client, not the inherited configuration.
        if(ac==null || container==null || userWhisperEditorJS==null){return;}
        container.addJavascriptInterface(userWhisperEditorJS, "mobile01js");
        container.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri target = request.getUrl();
                if(isSameOrigin(target, view.getUrl())){
                    view.loadUrl(target.toString());
                } else {
                    // startActivity throws when no app can handle the URI, so the exception is
                    // caught to keep a link tap from crashing the editor.
                    try {
                        ac.startActivity(new Intent(Intent.ACTION_VIEW, target));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Returning true in both branches tells the WebView the navigation is already
                // handled, so it never loads the URL itself.
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if(ac==null || view==null){return;}
                // The content is written into the page first, so the emoji conversion and focus
                // calls act on the loaded text.
                overwriteWithHtml(initContent(ac), container);
                updateEmoji(ac, container);
                focusContainer(ac, container);
            }
        });
    }

    // 修正內容
    public String initContent(Activity ac){
        // Returns an empty string rather than null when there is nothing to read from.
        if(ac==null || model==null){return "";}
        String finalContent;
        String originalContent = model.getContent();
        // With empty content nothing is rewritten, and the model's value, possibly null, is
        // returned unchanged.
        if(!TextUtils.isEmpty(originalContent)){
            // Matches <br>, <br >, <br/> and <br />, case-sensitively, so "a<br />b" becomes
            // "a\nb" while <BR> is left alone.
            String alterContent = originalContent.replaceAll("(<br\\s*>)|(<br\\s*/>)", "\n");
            alterContent = alterContent.trim();
            finalContent = tagIdToUsername(alterContent);
            model.setContent(finalContent);
        }
        return model.getContent();
    }

    // 處理Emoji
    public void updateEmoji(Activity ac, WebView container){
        if(ac==null || container==null){return;}
        // The no-argument Handler posts to the calling thread's looper, so the conversion script
        // runs about 100 ms later on that thread.
        new Handler().postDelayed(
                () -> Mobile01UiTools.runThreadJavaScript(container,
                        "(function(){ convertEmojiTextToImageInPlace();})();"),
                100
        );
    }

    private static boolean isSameOrigin(Uri target, String currentUrl){
        // A null target or an empty current URL counts as a different origin, which sends the link
        // to an external activity.
        if(target==null || TextUtils.isEmpty(currentUrl)){return false;}
        Uri current = Uri.parse(currentUrl);
        return TextUtils.equals(target.getScheme(), current.getScheme())
                && TextUtils.equals(target.getHost(), current.getHost())
                && target.getPort()==current.getPort();
    }

    private String tagIdToUsername(String content){
        ArrayList<User> tagUsers = null;
        if(model!=null){
            tagUsers = model.getTagUsers();
        }
        // Content passes through untouched when it is empty or there are no tagged users.
        if(!TextUtils.isEmpty(content) && !UtilTools.isEmpty(tagUsers)) {
            for(User user : tagUsers){
                // Example: a user with id 42 and username amy turns every "[@42]" into "[@amy]",
                // because String.replace rewrites all literal matches.
                String userString = "[@" + user.getUsername() + "]";
                String userStringOriginal = "[@" + user.getId() + "]";
                content = content.replace(userStringOriginal, userString);
            }
        }
        return content;
    }

}
