/*
 * Immutable record of a selectable entry with its id, title resource, enabled flag and an icon
 * resource that may be null.
 */
package editor.toolbar;

public final class SelectionEvent {
    public final int id;
    public final int titleRes;
    public final Integer iconRes;
    public final boolean enabled;

    public SelectionEvent(int id, int titleRes, Integer iconRes, boolean enabled) {
        this.id = id;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.enabled = enabled;
    }
}
