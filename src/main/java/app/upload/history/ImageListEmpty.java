package app.upload.history;

/**
 * Gap: the upload history holds no images.
 */
public final class ImageListEmpty implements ImageListState {
    /**
     * The only instance, as the constructor is private; compare by identity.
     */
    public static final ImageListEmpty INSTANCE = new ImageListEmpty();

    private ImageListEmpty() {
    }

    public final String toString() {
        return "Empty";
    }
}
