package app.market;

/**
 * Gap interface: the questions list's load state (QuestionsSuccess).
 */
public interface QaLoadState {
}
