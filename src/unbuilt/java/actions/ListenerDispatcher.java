package actions;

import android.view.View;

import com.valnolio.android.forum.R;

import editor.toolbar.ContentEditorToolbar;
import editor.toolbar.ImageResultHandler;
import editor.toolbar.SelectionEvent;
import editor.toolbar.SelectionListener;

/**
 * Gap of the project's own, written from its one caller, editor.toolbar.ContentEditorToolbar.onClick:
 * kind 21 is the listener of the toolbar's overflow ("more") popup, which also keeps the tapped anchor view.
 * A picked entry goes to the toolbar's handleMenuClick, except the media entry, which handleMenuClick leaves to
 * onClick's own popup: from the overflow it opens that same picker popup (moreMenuItems with an
 * ImageResultHandler) at the anchor, as onClick does for the toolbar's media button. No file creates other kinds.
 */
public final class ListenerDispatcher implements SelectionListener {

    public final int kind;
    public final ContentEditorToolbar host;
    public final View anchor;

    public ListenerDispatcher(int kind, ContentEditorToolbar host, View anchor) {
        this.kind = kind;
        this.host = host;
        this.anchor = anchor;
    }

    @Override
    public void onSelected(SelectionEvent event) {
        // The media entry reopens the picker at the kept anchor instead of reaching
        // handleMenuClick, which leaves that entry alone. kind is not read here.
        if (event.id == R.id.menu_media) {
            host.showPopupMenu(anchor, host.moreMenuItems, new ImageResultHandler(host));
            return;
        }
        host.handleMenuClick(event.id);
    }
}
