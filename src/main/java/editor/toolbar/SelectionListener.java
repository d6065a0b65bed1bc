/*
 * Callback for a chosen SelectionEvent; ImageResultHandler passes the event id to the toolbar's
 * menu handling.
 */
package editor.toolbar;

public interface SelectionListener {

    void onSelected(SelectionEvent event);
}
