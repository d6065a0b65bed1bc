package market3;

/**
 * Gap interface: the list's load state (Success).
 */
public interface ListState {
}
