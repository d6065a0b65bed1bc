package app.dalmelio;

/**
 * Gap class written from its callers (DalmeLioViewModel): the DalmeLioState flow's state while a
 * page request runs; it carries no data.
 */
public final class DalmeLioLoading implements DalmeLioState {
    public static final DalmeLioLoading INSTANCE = new DalmeLioLoading();

    private DalmeLioLoading() {
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
