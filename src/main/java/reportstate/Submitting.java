package reportstate;

/**
 * Gap: the result RecommendViewModel holds while a recommend request is out (RecommendTopicActions
 * sets it before sending and ignores a second tap while it stands).
 */
public final class Submitting implements Outcome {
    /**
     * While it stands a second tap is ignored, so no duplicate request goes out.
     */
    public static final Submitting INSTANCE = new Submitting();

    private Submitting() {
    }
}
