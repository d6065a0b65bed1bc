package app.recommend;

/**
 * Gap class: the results of loading the recommended topics (e.g. TopicsSuccess).
 */
public interface TopicsResult {
}
