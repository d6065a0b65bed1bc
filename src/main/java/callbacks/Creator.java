package callbacks;

/**
 * Gap of the project's own (no file of the first commit holds it): an interface that the R8-merged
 * app.config2.MultiModeHandler declares it implements. No member of it is called anywhere, so it has none.
 */
public interface Creator {
}
