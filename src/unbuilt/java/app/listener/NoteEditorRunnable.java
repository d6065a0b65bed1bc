/*
 * Runs one step of the note editor as a task, picked by an action number fixed at construction: a
 * JavaScript snippet in the binding's WebView, or the recovery dialog. Each script path reads the
 * activity's binding when it runs, so binding must be set by then or an uninitialized-property
 * exception is thrown. NoteEditorClickListener posts action 4 after 100 ms and action 5 after 500
 * ms on the main looper.
 */
package app.listener;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.ql_2;
import com.valnolio.android.forum.activities.note_editor.NoteEditorActivity;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import kotlin.jvm.internal.Intrinsics;

/**
 * action picks one script. Every script reads getFullTextContent() and passes it to a different
 * mobile01js callback. Action 2 shows the recovery dialog instead.
 */
public final class NoteEditorRunnable implements Runnable {
    /**
     * Maps to a script as 0 draft, 1 ready, 3 html and 4 preview; 2 is the dialog and every other
     * value falls to close.
     */
    public final int action;
    /**
     * Fields such as resumed, recoveryPending and binding are read when run() executes, not at
     * construction, so changes during a posting delay are seen.
     */
    public final NoteEditorActivity activity;

    public NoteEditorRunnable(NoteEditorActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Cases 0 and 1 run only while the activity is resumed and neither finishing nor
        // destroyed. Case 1 also waits until no recovery is pending. Cases 3, 4 and default skip
        // these checks.
        switch (action) {
            case 0:
                NoteEditorActivity activity = this.activity;
                // A run skipped here is not posted again by this class, so that draft save is
                // simply dropped.
                if (activity.resumed && !activity.isFinishing() && !activity.isDestroyed()) {
                    ql_2 detailViews = activity.binding;
                    if (detailViews == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Mobile01UiTools.runJavaScript(
                            (WebView) detailViews.b,
                            "(function(){ var html = getFullTextContent(); mobile01js.draft(html); })();"
                    );
                }
                break;

            case 1:
                NoteEditorActivity noteEditor = this.activity;
                // Any one of these four conditions skips the ready callback for this run; nothing
                // here retries it later.
                if (!noteEditor.resumed || noteEditor.recoveryPending || noteEditor.isFinishing() || noteEditor.isDestroyed()) {
                    break;
                }
                ql_2 binding = noteEditor.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Mobile01UiTools.runJavaScript(
                        (WebView) binding.b,
                        "(function(){ var html = getFullTextContent(); mobile01js.ready(html); })();"
                );
                break;

            // Loads no script. It shows the recovery dialog only if one is not already pending.
            case 2:
                NoteEditorActivity editorActivity = this.activity;
                // Returning here ends run() the same way break does.
                if (editorActivity.isFinishing() || editorActivity.isDestroyed()) {
                    return;
                }
                if (!editorActivity.recoveryPending) {
                    editorActivity.showRecoveryDialog();
                }
                break;

            case 3:
                // No lifecycle check happens here, so this runs even after the activity has been
                // paused.
                ql_2 detailViews = this.activity.binding;
                if (detailViews == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Mobile01UiTools.runJavaScript(
                        (WebView) detailViews.b,
                        "(function(){ var html = getFullTextContent(); mobile01js.html(html); })();"
                );
                break;

            case 4:
                ql_2 detailViews2 = this.activity.binding;
                if (detailViews2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Mobile01UiTools.runJavaScript(
                        (WebView) detailViews2.b,
                        "(function(){ var html = getFullTextContent(); mobile01js.preview(html); })();"
                );
                break;

            // Any action outside 0 to 4 posts the close callback. NoteEditorClickListener relies
            // on this when it passes action 5.
            default:
                // For example, NoteEditorClickListener's action 5 lands here after its 500 ms
                // delay and sends the content to mobile01js.close.
                ql_2 detailViews3 = this.activity.binding;
                if (detailViews3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Mobile01UiTools.runJavaScript(
                        (WebView) detailViews3.b,
                        "(function(){ var html = getFullTextContent(); mobile01js.close(html); })();"
                );
                break;
        }
    }
}
