package app.evlatra;

/**
 * Gap interface: the Q&A list's load state (QaSuccess).
 */
public interface QaState {
}
