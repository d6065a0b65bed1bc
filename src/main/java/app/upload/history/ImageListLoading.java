package app.upload.history;

/**
 * Gap: the upload history list while a first page is loading.
 */
public final class ImageListLoading implements ImageListState {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final ImageListLoading INSTANCE = new ImageListLoading();

    private ImageListLoading() {
    }

    public final String toString() {
        return "Loading";
    }
}
