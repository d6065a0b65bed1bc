package market3;

/**
 * Gap class written from its callers: the state when bid list loading.
 */
public final class Loading implements ListState {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
