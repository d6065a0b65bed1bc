package app.observer;

/**
 * Gap class written from its callers (GalleryViewModel): a state of the GalleryState flow that carries no data.
 */
public final class LoadingState implements GalleryState {
    /**
     * There is only this instance, so the loading state can be tested by reference.
     */
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }
}
