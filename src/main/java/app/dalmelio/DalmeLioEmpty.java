package app.dalmelio;

/**
 * Gap class written from its callers (DalmeLioObserver): the DalmeLioState flow's state when the
 * answer holds no items; it carries no data.
 */
public final class DalmeLioEmpty implements DalmeLioState {
    public static final DalmeLioEmpty INSTANCE = new DalmeLioEmpty();

    private DalmeLioEmpty() {
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
