package app.observer;

/**
 * Gap: the state type of the bonus gallery (GalleryLoaded, ErrorState). It declares no members.
 */
public interface GalleryState {
}
