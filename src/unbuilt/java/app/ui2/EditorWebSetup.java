/*
 * Prepares a WebView-based editor page and builds the text of a draft. configureWebView always
 * runs the base HtmlUtils setup first. It then attaches a JavaScript bridge and a
 * ContentWebViewClient chosen by kind: the note editor for 0, the whisper editor for 1, the
 * content editor for any other kind. buildDraftContent and formatMentions read the payload as a
 * ContentEditorModel. The draft's content or quote has its line breaks and mention tags rewritten,
 * may be wrapped as a quote, and may get tagged users appended. The result is written back into
 * the model and returned.
 */
package app.ui2;

import android.app.Activity;
import android.os.Parcelable;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.note.model.NoteEditorModel;
import app.web.ContentWebViewClient;

import com.valnolio.android.forum.activities.content_editor.javascript.ContentEditorJS;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;
import com.valnolio.android.forum.activities.note_editor.javascript.NoteEditorJS;
import com.valnolio.android.forum.activities.user_whisper_editor.javascript.UserWhisperEditorJS;
import com.valnolio.android.forum.bean.User;
import com.valnolio.android.forum.tools.HtmlUtils;

import com.valnolio.android.forum.activities.content_editor.model.ContentEditorModel;

import app.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;

import helper.EditorHelper;

import text.Strings;

public final class EditorWebSetup extends HtmlUtils {
    public final int kind;
    public final Parcelable payload;
    public final Object extra;

    /**
     * payload and extra are cast by kind: a note model for kind 0, a whisper bridge in extra for
     * kind 1, and a content model plus an EditorHelper for the rest.
     */
    public EditorWebSetup(int i, Parcelable parcelable, Object obj) {
        this.kind = i;
        this.payload = parcelable;
        this.extra = obj;
    }

    @Override
    public final void configureWebView(Activity activity, WebView webView) {
        switch (this.kind) {
            case 0:
                super.configureWebView(activity, webView);
                NoteEditorModel noteEditorModel = (NoteEditorModel) this.payload;
                // Kind 0 requires the activity to be a NoteEditorActivity, otherwise the cast
                // throws.
                NoteEditorActivity noteEditorActivity = (NoteEditorActivity) activity;
                webView.addJavascriptInterface(new NoteEditorJS(noteEditorActivity, webView, noteEditorModel, (NoteEditorActivity) activity), "mobile01js");
                webView.setWebChromeClient(new WebChromeClient());
                webView.setWebViewClient(new ContentWebViewClient(this, webView, noteEditorActivity));
                return;
            case 1:
                super.configureWebView(activity, webView);
                // After the base setup, kind 1 returns with no bridge when either argument is null
                // or when no whisper bridge was supplied.
                if (activity == null || webView == null) {
                    return;
                }
                UserWhisperEditorJS userWhisperEditorJS = (UserWhisperEditorJS) this.extra;
                if (userWhisperEditorJS != null) {
                    webView.addJavascriptInterface(userWhisperEditorJS, "mobile01js");
                    webView.setWebViewClient(new ContentWebViewClient(this, activity, webView, 2));
                    return;
                }
                return;
            default:
                super.configureWebView(activity, webView);
                if (activity == null) {
                    return;
                }
                // Every kind registers its bridge under the same JavaScript name, so page scripts
                // use one object name whichever editor is loaded.
                webView.addJavascriptInterface(new ContentEditorJS(activity, webView, (ContentEditorModel) this.payload, (EditorHelper) this.extra), "mobile01js");
                webView.setWebViewClient(new ContentWebViewClient(this, activity, webView, 3));
                return;
        }
    }

    public String buildDraftContent(Activity activity) {
        ArrayList arrayList;
        ContentEditorModel editorParams = (ContentEditorModel) this.payload;
        // Without an activity or a model, the draft is the empty string and the model is left
        // untouched.
        if (activity == null || editorParams == null) {
            return "";
        }
        String text = editorParams.getContent();
        String str = editorParams.getQuoteAll();
        // In reply mode a non-empty quote takes the place of the content and is not wrapped;
        // otherwise the existing content is used.
        if (!TextUtils.isEmpty(str) && "reply".equals(editorParams.getMode())) {
            // The <br> and <br/> forms, with optional spaces before the close, become newlines
            // before trimming. For example, "hi<br />[@42]" with user 42 named amy becomes
            // "hi\n[@amy]".
            String replaceAll = str.replaceAll("(<br\\s*>)|(<br\\s*/>)", "\n");
            String obj = replaceAll.trim();
            arrayList = editorParams.getTagUsers();
            String formatMentions = formatMentions(obj);
            editorParams.setContent(formatMentions);
        } else if (!TextUtils.isEmpty(text)) {
            ArrayList arrayList2 = editorParams.getTagUsers();
            String replaceAll2 = text.replaceAll("(<br\\s*>)|(<br\\s*/>)", "\n");
            String formatMentions2 = formatMentions(replaceAll2.trim());
            if ("reply".equals(editorParams.getMode())) {
                arrayList = arrayList2;
                // Reply-mode content is wrapped, which gives "<blockquote>hi\n[@amy]</blockquote>"
                // for the example above.
                formatMentions2 = Strings.concat("<blockquote>", formatMentions2, "</blockquote>");
            } else {
                arrayList = arrayList2;
            }
            editorParams.setContent(formatMentions2);
        } else {
            arrayList = editorParams.getTagUsers();
        }
        // Each tagged user is appended as "[@name] " after the content, in list order; a null list
        // appends nothing.
        if (editorParams.isTagUserExport()) {
            StringBuilder sb2 = new StringBuilder();
            for (int i = 0; arrayList != null && i < arrayList.size(); i++) {
                Object obj2 = arrayList.get(i);
                User user2 = (User) obj2;
                sb2.append("[@");
                sb2.append(user2.getUsername());
                sb2.append("] ");
            }
            editorParams.setContent(editorParams.getContent() + sb2);
        }
        // Each call writes back into the model, so a second call works on the already rewritten
        // content.
        return editorParams.getContent();
    }

    // Replaces each [@id] mention tag with [@username].
    public String formatMentions(String str) {
        // Uses the same model as buildDraftContent, and its tag list drives every replacement.
        ContentEditorModel editorParams = (ContentEditorModel) this.payload;
        ArrayList arrayList = editorParams != null ? editorParams.getTagUsers() : null;
        // The input comes back unchanged when it is empty or when isArrayListEmpty reports no
        // tagged users.
        if (TextUtils.isEmpty(str) || CollectionUtils.isArrayListEmpty(arrayList)) {
            return str;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            User user = (User) it.next();
            String replacement = "[@" + user.getUsername() + "]";
            // String.replace is literal and rewrites every occurrence of the tag. Users are
            // applied in list order.
            str = str.replace("[@" + user.getId() + "]", replacement);
        }
        return str;
    }
}
