package app.specialevent;

/**
 * Gap class written from its callers (SpecialEventListObserver, SpecialEventStateContent): the special-event list loaded with no items.
 */
public final class ListEmpty implements ListState {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final ListEmpty instance = new ListEmpty();

    private ListEmpty() {
    }
}
