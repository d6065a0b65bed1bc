package app.observer;

/**
 * Gap: the type of one bonus gallery cell (a gallery item or one of its photos). It declares no members.
 */
public interface PhotoItem {
}
