package app.inbox;

/**
 * Gap class written from its caller (InboxViewModel): the state the inbox list starts in, before
 * its first load. Use INSTANCE.
 */
public final class IdleState implements UiState {
    /**
     * Sole instance; equality is by identity.
     */
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
