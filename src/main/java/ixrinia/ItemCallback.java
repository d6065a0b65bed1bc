package ixrinia;

/**
 * Gap interface: the list's load state (SuccessState).
 */
public interface ItemCallback {
}
