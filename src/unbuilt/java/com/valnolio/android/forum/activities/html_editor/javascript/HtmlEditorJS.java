/*
 * Bridge object whose @JavascriptInterface methods are called by script in the editor WebView.
 * preview and html first store the page content in the shared EditorModel. preview then opens
 * PreviewActivity with the title and content. html posts the note only when the type is the note
 * type. overwriteWithHtml sends content back into the container. UpdateNote shows a toast after a
 * save, then finishes the activity with RESULT_OK.
 */
package com.valnolio.android.forum.activities.html_editor.javascript;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.valnolio.android.forum.activities.editor.PreviewActivity;
import com.valnolio.android.forum.activities.html_editor.model.EditorModel;
import com.valnolio.android.forum.activities.html_editor.tools.ContainerTools;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.retrofitV6.api.ForumPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

public class HtmlEditorJS {

    private final EditorModel model;

    @Nullable
    private final Activity ac;

    @Nullable
    private final WebView container;

    private final int type;

    /** 新增修改 */
    public HtmlEditorJS(@Nullable Activity ac,
                        @Nullable WebView container,
                        @Nullable EditorModel model,
                        int type) {

        this.ac = ac;
        this.container = container;
        this.model = model;
        this.type = type;
    }

    @JavascriptInterface
    public void preview(String content) {
        if (this.ac == null) return;
        if (this.model == null) return;
        // Updating the model first means the extras below, and any later call, see the latest page
        // content.
        this.model.setContent(content);

        Intent intent = new Intent(this.ac, PreviewActivity.class);
        intent.putExtra("title", this.model.getTitle());
        intent.putExtra("content", this.model.getContent());
        intent.putExtra("mode", "add");
        this.ac.startActivity(intent);
    }

    @JavascriptInterface
    public void html(String content) {
        if (this.ac == null) return;
        if (this.model == null) return;
        this.model.setContent(content);

        String subject = model.getTitle();
        String text = model.getContent();
        ForumPostAPIV6 api6 = new ForumPostAPIV6(this.ac);
        // For forum or message types the content is stored, but no request is sent.
        if (this.type == EditorModel.EDITOR_TYPE_NOTE) {
            long nid = model.getNid();
            // With a positive note id the existing note is edited; with 0 or less a new note is
            // added.
            if(nid > 0) api6.postEditNoteMGT(subject, text, nid, new UpdateNote());
            else api6.postAddNoteMGT(subject, text, new UpdateNote());
        }
    }

    @JavascriptInterface
    public void overwriteWithHtml(String content) {
        if (this.ac == null) return;
        // Null or empty input becomes "", so ContainerTools always gets a non-null string.
        if (TextUtils.isEmpty(content)) content = "";
        ContainerTools.overwriteWithHtml(content, this.container);
    }

    /**
     * Inner, non-static class, so it reaches the outer ac, which may be null.
     */
    private class UpdateNote extends UtilDoUI {

        @Override
        public void onNext(@Nullable DefaultMetaBean data) {
            // Continues only when toastError returns true; otherwise it stops without showing a
            // toast or finishing.
            if (!Mobile01UiTools.toastError(ac, data)) return;
            Toast.makeText(ac, "儲存完成", Toast.LENGTH_LONG).show();
            doFinish();
        }

        public void doFinish() {
            if (ac == null) return;
            Intent intent = new Intent();
            // An empty result intent with RESULT_OK tells the calling screen that the save
            // succeeded.
            ac.setResult(Activity.RESULT_OK, intent);
            ac.finish();
        }
    }
}
