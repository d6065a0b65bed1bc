/*
 * Runnable that asks the editor's web view to read its full text content through page script and
 * pass the HTML to one of three bridge callbacks, chosen by kind.
 */
package app.editor.controls;

import android.webkit.WebView;

import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;

import com.valnolio.android.forum.tools.Mobile01UiTools;

public final class EditorDelayedRunnable implements Runnable {
    public final /* synthetic */ ContentEditorActivity editor;
    public final /* synthetic */ int kind;

    public /* synthetic */ EditorDelayedRunnable(ContentEditorActivity contentEditorActivity, int i) {
        this.kind = i;
        this.editor = contentEditorActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls close with the content, 1 calls preview, and any other value calls html.
        // viewBinding is read here without a check, so it must be non-null when this runs.
        switch (this.kind) {
            case 0:
                Mobile01UiTools.runJavaScript(this.editor.viewBinding.container, "(function(){ var html = getFullTextContent(); mobile01js.close(html);})();");
                break;
            case 1:
                Mobile01UiTools.runJavaScript(this.editor.viewBinding.container, "(function(){ var html = getFullTextContent(); mobile01js.preview(html);})();");
                break;
            default:
                Mobile01UiTools.runJavaScript(this.editor.viewBinding.container, "(function(){ var html = getFullTextContent(); mobile01js.html(html);})();");
                break;
        }
    }
}
