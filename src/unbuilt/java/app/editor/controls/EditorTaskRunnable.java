/*
 * Runnable that performs one of thirteen small deferred UI tasks, chosen by kind, on the object
 * passed in as target. Each branch casts target to the type it expects, so kind and target must
 * match. The tasks include saving an editor draft through page script, rerunning page scripts in a
 * web view, finishing an action mode, clearing a map dialog's text field and confirming exit from
 * the editor. Others settle a side sheet, update a toolbar layout, dispose a view, and run a
 * compose measure-and-layout pass followed by a semantics check.
 */
package app.editor.controls;

import android.app.Activity;
import android.os.Trace;
import android.view.ActionMode;
import android.webkit.WebView;
import android.widget.EditText;

import com.valnolio.android.forum.databinding.HtmlContentEditorLayoutBinding;

import com.bumptech.glide.f_2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content_editor.ContentEditorActivity;
import com.valnolio.android.forum.activities.content_editor.javascript.ContentEditorJS;
import com.valnolio.android.forum.activities.user_whisper_editor.dialog.MapDialog;

import androidx.appcompat.app.AlertDialog;
import ads.WebViewHolder;
import app.click.DialogClickListener;
import app.dialog4.BlackDescDialogFragment;
import app.dialog4.FriendDescDialogFragment;
import androidx.customview.widget.ViewDragHelper;
import settle.SideSheetState;
import app.core2.ItemActionState;
import app.ui.compose2.ActionModeHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import editor.toolbar.ContentEditorToolbar;

import compose.ComposeRoot;
import compose.ViewDisposer;

public final class EditorTaskRunnable implements Runnable {
    public final /* synthetic */ Object target;
    public final /* synthetic */ int kind;

    public /* synthetic */ EditorTaskRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The target is the draft timer's observer, which posts this runnable from its
                // onNext after a delay.
                EditorSaveObserver editorSaveObserver = (EditorSaveObserver) obj;
                ContentEditorActivity contentEditorActivity = (ContentEditorActivity) editorSaveObserver.payload;
                // The state is checked again here because the subscription may have been disposed,
                // or the activity finished or destroyed, during the delay. The draft script runs
                // only when all of these checks pass.
                if (!editorSaveObserver.isDisposed()) {
                    Activity activity = contentEditorActivity.activity;
                    if (activity != null && !activity.isFinishing() && !contentEditorActivity.activity.isDestroyed()) {
                        HtmlContentEditorLayoutBinding c1Var = contentEditorActivity.viewBinding;
                        if (c1Var != null) {
                            Mobile01UiTools.runJavaScript(c1Var.container, "(function(){ var html = getFullTextContent(); mobile01js.draft(html);})();");
                            break;
                        }
                    }
                }
                break;
            case 1:
                try {
                    // Any exception, including a ClassCastException for a wrong target, is printed
                    // and not rethrown.
                    Mobile01UiTools.runSingleScript(((WebViewHolder) ((ItemActionState) obj).target).webView, " page(); getTopicId(); getFavorite(); ");
                    break;
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
            case 2:
                ActionModeHolder actionModeHolder = (ActionModeHolder) obj;
                ActionMode actionMode = actionModeHolder.actionMode;
                if (actionMode != null) {
                    // A null action mode means none is active, so there is nothing to finish.
                    actionMode.finish();
                }
                break;
            case 3:
                MapDialog mapDialog = (MapDialog) obj;
                // Clears the text field only while the dialog still holds both its activity and
                // its binding.
                if (mapDialog.activity != null && mapDialog.binding != null) {
                    ((EditText) mapDialog.binding.k_2).setText("");
                    break;
                }
                break;
            case 4:
                ContentEditorJS contentEditorJS = (ContentEditorJS) obj;
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(contentEditorJS.activity);
                alertDialogBuilder.setMessage(R.string.compose_exit_description);
                alertDialogBuilder.setNegativeButton(R.string.compose_exit_no, null);
                // Only the positive button has a listener, built with this JS bridge. The dialog
                // cannot be cancelled by back or by an outside touch, so the user has to choose
                // one of the two buttons.
                alertDialogBuilder.setPositiveButton(R.string.compose_exit, new DialogClickListener(22, contentEditorJS));
                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.create().show();
                break;
            case 5:
                com.evrerio.controller.impl.b_2.a((com.evrerio.controller.impl.b_2) obj);
                break;
            case 6:
                com.evrerio.controller.impl.c_2.a((com.evrerio.controller.impl.c_2) obj);
                break;
            case 7:
                SideSheetState sideSheetState = (SideSheetState) obj;
                // The flag is cleared before the branches below, one of which schedules another
                // settle step.
                sideSheetState.isPosted = false;
                SideSheetBehavior sideSheetBehavior = sideSheetState.behavior;
                ViewDragHelper dragHelper = sideSheetBehavior.i;
                // While the drag helper reports motion still to settle, another step is scheduled
                // toward the same target state. Otherwise, if getState returns 2, s is called with
                // the target state.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    sideSheetState.scheduleSettle(sideSheetState.targetState);
                    break;
                } else if (sideSheetBehavior.getState() == 2) {
                    sideSheetBehavior.s(sideSheetState.targetState);
                    break;
                }
                break;
            case 8:
                ((ContentEditorToolbar) obj).updateToolbarLayout();
                break;
            case 9:
                ((ViewDisposer) obj).dispose();
                break;
            case 10:
                ComposeRoot composeRoot = (ComposeRoot) obj;
                // Each phase runs inside its own trace section, closed in finally, so an exception
                // still ends the section and begin/end calls stay paired.
                Trace.beginSection("measureAndLayout");
                try {
                    composeRoot.measureAndLayoutDelegate.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    composeRoot.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // The pending flag is cleared only after both phases finish; an exception in
                // either phase leaves it set.
                composeRoot.semanticsCheckPending = false;
                break;
            case 11:
                // Kind 11 and the default kind pass a dialog fragment's activity to the same
                // helper.
                f_2.H(((BlackDescDialogFragment) obj).activity);
                break;
            default:
                f_2.H(((FriendDescDialogFragment) obj).activity);
                break;
        }
    }
}
