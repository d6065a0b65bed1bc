/*
 * Connects a floating ActionMode to the AdComposables presenter. The presenter fills the menu when
 * the mode is created or prepared, and it supplies the anchor rectangle on request. Its session is
 * closed when the mode ends.
 */
package app.ui.compose2;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallback extends ActionMode.Callback2 implements ActionMode.Callback {
    public final AdComposables presenter;

    public ActionModeCallback(AdComposables adComposables) {
        this.presenter = adComposables;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        this.presenter.getClass();
        // Returning false reports the click as not handled by this callback.
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        this.presenter.populateMenu(menu);
        // An empty menu returns false, which makes Android abandon the action mode.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.presenter.session.close();
    }

    @Override
    public final void onGetContentRect(ActionMode actionMode, View view, Rect rect) {
        androidx.compose.ui.geometry.Rect bounds = this.presenter.contentRectProvider.invoke();
        // Compose bounds are floats, and Math.round converts each edge, so a left of 10.5 becomes
        // 11.
        rect.set(Math.round(bounds.getLeft()), Math.round(bounds.getTop()), Math.round(bounds.getRight()), Math.round(bounds.getBottom()));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.presenter.populateMenu(menu);
    }
}
