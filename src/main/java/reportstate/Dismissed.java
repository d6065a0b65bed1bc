package reportstate;

/**
 * Gap: the result RecommendTopicActions publishes on RecommendViewModel just before it closes the
 * recommend screen, so collectors see the screen go.
 */
public final class Dismissed implements Outcome {
    /**
     * Published just before the recommend screen closes; it is one shared instance.
     */
    public static final Dismissed INSTANCE = new Dismissed();

    private Dismissed() {
    }
}
