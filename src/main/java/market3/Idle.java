package market3;

/**
 * Gap class written from its callers: the state when bid list not loaded yet.
 */
public final class Idle implements ListState {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
