package reportstate;

/**
 * Gap: the result type of a report/recommend request (Result). It declares no members.
 */
public interface Outcome {
}
