/*
 * Sends a view click to one of three handlers chosen by kind, with first, second and third holding
 * that handler's arguments in order. Kind 0 and the default branch each close their owner's popup
 * before passing the chosen item on. Kind 1 hands its three objects and the clicked view to n_2.a.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.evrerio.controller.impl.n_2;

import editor.toolbar.ContentEditorToolbar;
import editor.toolbar.SelectionEvent;
import editor.toolbar.SelectionListener;

import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The objects must match the casts for their kind in onClick, or the click throws
     * ClassCastException.
     */
    public ClickDispatcher(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NoteEditorMenu noteEditorMenu = (NoteEditorMenu) this.first;
                Function1 callback = (Function1) this.second;
                MenuAction menuAction = (MenuAction) this.third;
                PopupWindow popupWindow = noteEditorMenu.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // The popup reference is cleared before the callback runs, so the callback sees no
                // open popup.
                noteEditorMenu.popupWindow = null;
                callback.invoke(menuAction);
                return;
            case 1:
                n_2.a((com.evrerio.pojo.a_2) this.first, (n_2) this.second, (Context) this.third, view);
                return;
            // Any kind other than 0 or 1 comes here and treats the arguments as a toolbar, a
            // listener and an event.
            default:
                ContentEditorToolbar contentEditorToolbar = (ContentEditorToolbar) this.first;
                SelectionListener listener = (SelectionListener) this.second;
                SelectionEvent selectionEvent = (SelectionEvent) this.third;
                PopupWindow popupWindow2 = contentEditorToolbar.popupWindow;
                if (popupWindow2 != null) {
                    popupWindow2.dismiss();
                }
                contentEditorToolbar.popupWindow = null;
                listener.onSelected(selectionEvent);
                return;
        }
    }
}
