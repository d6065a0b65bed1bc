/*
 * Runs NoteEditorMenu.layoutMenuBar when executed, and every kind does the same, so kind only tags
 * the instance. InsetsListener posts it with kind 1 after changing padding.
 */
package app.ui2;

public final class RefreshRunnable implements Runnable {
    public final int kind;
    public final NoteEditorMenu menu;

    public RefreshRunnable(NoteEditorMenu noteEditorMenu, int i) {
        this.kind = i;
        this.menu = noteEditorMenu;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.menu.layoutMenuBar();
                return;
            case 1:
                this.menu.layoutMenuBar();
                return;
            case 2:
                this.menu.layoutMenuBar();
                return;
            default:
                this.menu.layoutMenuBar();
                return;
        }
    }
}
