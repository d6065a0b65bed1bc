package reportstate;

/**
 * Gap: the "nothing sent yet" result RecommendViewModel starts at.
 */
public final class IdleState implements Outcome {
    /**
     * The starting result of RecommendViewModel; it is one shared instance.
     */
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
