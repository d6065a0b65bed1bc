/*
 * Pads a view by the system window insets on top of fixed base padding, then queues a re-layout of
 * its owner. The constructor used sets kind. Kind 0 is for a NoteEditorMenu, whose menu bar is
 * laid out again through RefreshRunnable. Kind 1 is for a ContentEditorToolbar, handled through
 * EditorTaskRunnable.
 */
package app.ui2;

import android.view.View;
import android.view.WindowInsets;

import app.editor.controls.EditorTaskRunnable;

import editor.toolbar.ContentEditorToolbar;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;
    /**
     * These are the base padding kept from construction. Each inset pass adds to these values, not
     * to the view's current padding, so repeated passes do not pile up.
     */
    public final int paddingStart;
    public final int paddingTop;
    public final int paddingEnd;
    public final int paddingBottom;
    public final Object target;

    public InsetsListener(int paddingStart, int paddingTop, int paddingEnd, int paddingBottom, NoteEditorMenu target) {
        this.kind = 0;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.target = target;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.kind) {
            case 0:
                NoteEditorMenu noteEditorMenu = (NoteEditorMenu) this.target;
                // Left, right and bottom insets widen the padding while the top stays at its base
                // value. For example, a base bottom of 8 with a bottom inset of 48 gives 56.
                view.setPaddingRelative(windowInsets.getSystemWindowInsetLeft() + this.paddingStart, this.paddingTop, windowInsets.getSystemWindowInsetRight() + this.paddingEnd, this.paddingBottom + windowInsets.getSystemWindowInsetBottom());
                // Posting runs the re-layout later on the view's message queue, after the new
                // padding has been set.
                view.post(new RefreshRunnable(noteEditorMenu, 1));
                // The insets are returned as received, not consumed.
                return windowInsets;
            default:
                ContentEditorToolbar contentEditorToolbar = (ContentEditorToolbar) this.target;
                view.setPaddingRelative(windowInsets.getSystemWindowInsetLeft() + this.paddingStart, this.paddingTop, windowInsets.getSystemWindowInsetRight() + this.paddingEnd, this.paddingBottom + windowInsets.getSystemWindowInsetBottom());
                view.post(new EditorTaskRunnable(8, contentEditorToolbar));
                return windowInsets;
        }
    }

    public InsetsListener(ContentEditorToolbar target, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom) {
        this.kind = 1;
        this.target = target;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }
}
