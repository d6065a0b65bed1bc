package app.dalmelio;

/**
 * Gap interface: the list's load state (DalmeLioSuccess).
 */
public interface DalmeLioState {
}
