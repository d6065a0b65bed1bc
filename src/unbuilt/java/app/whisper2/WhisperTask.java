/*
 * Runs one deferred step of the whisper editor, chosen by action. The step is an exit confirmation
 * dialog, one of two scripts that pass the editor page's full text back through a JavaScript
 * bridge, or an image list refresh.
 */
package app.whisper2;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.user_whisper_editor.UserWhisperEditorActivity;


import androidx.appcompat.app.AlertDialog;

import com.valnolio.android.forum.databinding.UserWhisperEditorBinding;

import com.valnolio.android.forum.tools.Mobile01UiTools;

import app.click.DialogClickListener;

public final class WhisperTask implements Runnable {
    public final int action;
    public final UserWhisperEditorActivity activity;

    public WhisperTask(UserWhisperEditorActivity userWhisperEditorActivity, int index) {
        this.action = index;
        this.activity = userWhisperEditorActivity;
    }

    @Override
    public final void run() {
        UserWhisperEditorActivity userWhisperEditorActivity = this.activity;
        switch (action) {
            case 0: {
                // The dialog needs the activity's context. It is not cancelable, so it closes only
                // through its buttons, and the exit button hands the activity to
                // DialogClickListener mode 18.
                UserWhisperEditorActivity owner = userWhisperEditorActivity.context;
                if (owner != null) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner);
                    dialogBuilder.setMessage(R.string.compose_exit_description);
                    dialogBuilder.setNegativeButton(R.string.compose_exit_no, null);
                    dialogBuilder.setPositiveButton(R.string.compose_exit, new DialogClickListener(18, userWhisperEditorActivity));
                    dialogBuilder.setCancelable(false);
                    dialogBuilder.create().show();
                }
                return;
            }
            case 1: {
                UserWhisperEditorBinding binding = userWhisperEditorActivity.binding;
                // A missing binding passes a null view to runJavaScript.
                Mobile01UiTools.runJavaScript(binding != null ? binding.container : null, "(function(){ var html = getFullTextContent(); mobile01js.close(html);})();");
                return;
            }
            case 2:
                // Refreshes the whole image adapter, only while a context and an adapter exist.
                if (userWhisperEditorActivity.context != null) {
                    RecyclerView.Adapter recyclerAdapter = userWhisperEditorActivity.imageAdapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            // Every action other than 0, 1 and 2, including 3 from WhisperClickListener, runs the
            // script that ends in the html call.
            default: {
                UserWhisperEditorBinding binding = userWhisperEditorActivity.binding;
                Mobile01UiTools.runJavaScript(binding != null ? binding.container : null, "(function(){ var html = getFullTextContent(); mobile01js.html(html);})();");
                return;
            }
        }
    }
}
