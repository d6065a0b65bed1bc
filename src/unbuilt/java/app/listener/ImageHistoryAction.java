package app.listener;

import com.valnolio.android.forum.activities.note_editor.NoteImageHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Gap of the project's own, written from its callers: the R8-merged actions ComposeLambda
 * kind 12 hands to ImageHistoryScreens.ContentScreen for NoteImageHistoryActivity.
 * kind 0 is the screen's back action (ContentScreen passes it to the top bar as onBackClick): it
 * finishes the activity. Kinds 1 and 2 are the top bar's menu actions; no file shows their bodies,
 * so they do nothing.
 */
public final class ImageHistoryAction implements Function0 {
    /**
     * The activity the back action finishes; it must be set whenever kind is 0.
     */
    public final NoteImageHistoryActivity activity;
    public final int kind;

    public ImageHistoryAction(NoteImageHistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 skips this and only returns Unit.
        if (this.kind == 0) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
