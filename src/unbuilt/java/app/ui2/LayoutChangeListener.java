/*
 * Re-lays out a view's owner when the view's size changes. Kind 0 lays out the note menu bar, kind
 * 1 posts a DispatchRunnable for a carousel layout manager, and any other kind updates the editor
 * toolbar.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

import dispatch.DispatchRunnable;

import editor.toolbar.ContentEditorToolbar;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0:
                // Width is right minus left, compared with the old width. For example, a span of 0
                // to 1080 against an old 0 to 720 triggers, while a move at the same size does
                // not.
                if (i3 - i != i7 - i5) {
                    ((NoteEditorMenu) this.target).layoutMenuBar();
                    return;
                }
                return;
            case 1:
                // Only kind 1 also reacts to a change in height.
                if (i3 - i != i7 - i5 || i4 - i2 != i8 - i6) {
                    view.post(new DispatchRunnable(17, (CarouselLayoutManager) this.target));
                    return;
                }
                return;
            default:
                if (i3 - i != i7 - i5) {
                    ((ContentEditorToolbar) this.target).updateToolbarLayout();
                    return;
                }
                return;
        }
    }
}
