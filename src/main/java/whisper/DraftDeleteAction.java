package whisper;

import android.content.Context;
import android.widget.Toast;

/**
 * Gap class, so far only the part its callers in the build use: the R8-merged Runnable of several
 * screens (kind picks the body; first and second are what the lambda captured). No first-commit file
 * holds it.
 * Kind 1: the push service's in-app notice while the app is in front: the message text (second) is
 * shown over the current screen with the service (first) as context.
 * Kinds 6, 9, 10, 13, 14, 15, 19 (SwitchCallable, EditorClickListener, ComposeClickListener, MapDialog,
 * WhisperEditorController, ContentEditorToolbar, ForceVideoDialog) are written when those callers
 * come into the build.
 */
public final class DraftDeleteAction implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DraftDeleteAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Only kind 1 has a body; any other kind is accepted by the constructor and throws only
        // when run.
        switch (this.kind) {
            case 1: {
                // first must be a Context and second a String, or these casts throw
                // ClassCastException.
                Context context = (Context) this.first;
                String content = (String) this.second;
                // Toast.makeText needs a thread with a Looper, normally the main thread.
                Toast.makeText(context, content, Toast.LENGTH_LONG).show();
                return;
            }
            default:
                throw new IllegalStateException("DraftDeleteAction kind " + this.kind + " is not in the build yet");
        }
    }
}
