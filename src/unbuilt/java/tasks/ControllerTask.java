package tasks;

import android.app.Activity;

import app.core.AppController;
import app.editor.TextInsertListener;

import io.reactivex.rxjava3.functions.Action;

/**
 * Gap of the project's own, written from its one caller, app/compose/dialogs/ResultSubscriber
 * kind 1 (the editors' uploaded-image result on the AppController image helper): an R8-merged Rx
 * Action built as new ControllerTask(kind, controller, value).
 * kind 9 (the completion of the upload-history save): the uploaded URL is inserted through the
 *   helper's TextInsertListener (controller.third) while the activity (controller.second) is neither
 *   finishing nor destroyed, as the failure path of the same save (app/forum/popup/RequestWrapper's
 *   accept) does.
 * Kind left out (no file shows its body): 8 (the upload-history save itself, run on the io
 *   scheduler with the UploadBean); it does nothing.
 */
public final class ControllerTask implements Action {
    public final int kind;
    public final Object target;
    public final Object value;

    public ControllerTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kind 8 and every other kind do nothing when run.
        if (this.kind == 9) {
            AppController controller = (AppController) this.target;
            Activity activity = (Activity) controller.second;
            // A finishing or destroyed activity drops the URL; nothing is inserted.
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                ((TextInsertListener) controller.third).insertImage2((String) this.value);
            }
        }
    }
}
