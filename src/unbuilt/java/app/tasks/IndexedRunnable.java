package app.tasks;

import ui.photo.FilterPopupWindow;

/**
 * Gap of the project's own, written from its caller: an R8-merged Runnable whose int kind picks the body.
 * Kind 21 (ui.photo.FilterPopupWindow.dismiss): the deferred dismissal posted on the anchor view, which closes the
 * popup through FilterPopupWindow.superDismiss (the PopupWindow's own dismiss) once the fade-out has been set up.
 * No other kind is constructed anywhere.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Only kind 21 has a body; other kinds return silently. It is posted later so that the
        // popup closes after its fade-out has been set up.
        switch (this.kind) {
            case 21:
                FilterPopupWindow.superDismiss((FilterPopupWindow) this.target);
                return;
            default:
                return;
        }
    }
}
